/*
 * Highlights a keyword inside a text by putting a colour span over each literal match, returning a
 * SpannableString ready for a TextView.
 */
package com.z.pro.app.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class KeyWordUtil {

    /**
     * Returns text with every occurrence of keyword (literal, case-sensitive) in color.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // A null text becomes an empty span string, so callers always get a non-null result.
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            int end = start + keyword.length();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching again from end keeps matches from overlapping: keyword "aa" in "aaa"
            // colours only the first two characters.
            start = text.indexOf(keyword, end);
        }
        return s;
    }
}
