package com.z.pro.app.ui.search;

import android.content.Intent;
import android.os.Bundle;

import com.mu.cartoon.app.R;
import com.z.pro.app.base.activity.BaseSupportActivity;

/**
 * Hosts SearchFragment. Extras: "search" (the page the search starts from) and "searchWord" (hint
 * and fallback query).
 */
public class SearchActivity extends BaseSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonactivity_main);
        // After a restore the fragment stack (search or its result page) comes back by itself.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            loadRootFragment(R.id.fl_container, SearchFragment.newInstance(intent.getStringExtra("search"), intent.getStringExtra("searchWord")));
        }
    }
}
