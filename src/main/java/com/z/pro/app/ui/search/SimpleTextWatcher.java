package com.z.pro.app.ui.search;

/**
 * TextWatcher with empty callbacks for this package (SearchFragment uses it without an import).
 */
public abstract class SimpleTextWatcher extends com.z.pro.app.ych.utils.SimpleTextWatcher {
}
