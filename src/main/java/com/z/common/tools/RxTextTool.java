/*
 * A Builder keeps one pending piece: its text, color, underline and click span. applyLast flushes
 * that piece into a SpannableStringBuilder and resets the pending style. append flushes before
 * taking the next piece, and into flushes the last one and sets the text on the TextView. Style
 * setters must therefore follow the piece they style.
 */
package com.z.common.tools;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each setter styles the piece given last to getBuilder or
 * append.
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        /**
         * An Integer, so that no color (null) differs from every int color, including 0.
         */
        private Integer mForegroundColor;
        private boolean mUnderline;
        /**
         * The given span instance itself is attached to the text.
         */
        private ClickableSpan mClickSpan;

        private Builder(CharSequence text) {
            mText = text;
        }

        public Builder setForegroundColor(int color) {
            mForegroundColor = color;
            return this;
        }

        public Builder setUnderline() {
            mUnderline = true;
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            mClickSpan = clickSpan;
            return this;
        }

        public Builder append(CharSequence text) {
            applyLast();
            mText = text;
            return this;
        }

        private SpannableStringBuilder create() {
            applyLast();
            return mBuilder;
        }

        /**
         * A ClickableSpan reacts to taps only when the TextView has a LinkMovementMethod; into
         * does not set one.
         */
        public void into(TextView textView) {
            textView.setText(create());
        }

        private void applyLast() {
            // With nothing pending, as after into or append(null), nothing is added.
            if (mText == null) {
                return;
            }
            // Example: with "Agree " (6 chars) already flushed, a pending "terms" is styled from 6
            // to 11.
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking this style.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (mForegroundColor != null) {
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, flag);
            }
            if (mUnderline) {
                mBuilder.setSpan(new UnderlineSpan(), start, end, flag);
            }
            if (mClickSpan != null) {
                mBuilder.setSpan(mClickSpan, start, end, flag);
            }
            // Reset so that the next piece starts unstyled.
            mText = null;
            mForegroundColor = null;
            mUnderline = false;
            mClickSpan = null;
        }
    }
}
