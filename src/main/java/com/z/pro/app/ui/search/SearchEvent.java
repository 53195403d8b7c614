package com.z.pro.app.ui.search;

import java.io.Serializable;

/**
 * A search request for the word typed or picked. Serializable because SearchResultFragmentV2
 * carries it as its ARGS_KEY argument.
 */
public class SearchEvent implements Serializable {

    public String word;

    public SearchEvent() {
    }

    public SearchEvent(String word) {
        this.word = word;
    }
}
