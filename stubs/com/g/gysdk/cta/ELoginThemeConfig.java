// Stand-in for the Getui GYSDK one-key (carrier) login, a host service that cannot be had here: carrier login is never available.
// Theme of the carrier auth page, which is never shown here; the builder records each setting by name.
package com.g.gysdk.cta;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Built only through Builder; get(name) returns that setter's arguments in call order, e.g.
 * get("statusBar") gives {color, navColor, lightColor}, or null for a setting never set.
 */
public class ELoginThemeConfig {
    private final Map<String, Object[]> values;

    private ELoginThemeConfig(Map<String, Object[]> values) {
        this.values = values;
    }

    public Object[] get(String setting) {
        return values.get(setting);
    }

    public static class Builder {
        private final Map<String, Object[]> values = new HashMap<>();

        private Builder put(String key, Object... v) {
            // A second call to the same setter replaces the first, so only the last values of each
            // setting are kept.
            values.put(key, v);
            return this;
        }

        public Builder setAuthBGImgPath(String path) {
            return put("authBGImgPath", path);
        }

        public Builder setStatusBar(int color, int navColor, boolean lightColor) {
            return put("statusBar", color, navColor, lightColor);
        }

        public Builder setAuthNavLayout(int color, int height, boolean transparent, boolean hidden) {
            return put("authNavLayout", color, height, transparent, hidden);
        }

        public Builder setAuthNavTextViewTypeface(Typeface title, Typeface web) {
            return put("authNavTextViewTypeface", title, web);
        }

        public Builder setAuthNavReturnImgView(String img, int width, int height, boolean hidden, int offsetX) {
            return put("authNavReturnImgView", img, width, height, hidden, offsetX);
        }

        public Builder setLogoImgView(String img, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return put("logoImgView", img, width, height, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return put("numberView", color, size, offsetY, offsetBottomY, offsetX);
        }

        public Builder setNumberViewTypeface(Typeface typeface) {
            return put("numberViewTypeface", typeface);
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return put("switchView", text, color, size, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setSwitchViewTypeface(Typeface typeface) {
            return put("switchViewTypeface", typeface);
        }

        public Builder setLogBtnLayout(String img, int width, int height, int offsetY, int offsetBottomY, int offsetX) {
            return put("logBtnLayout", img, width, height, offsetY, offsetBottomY, offsetX);
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return put("logBtnTextView", text, color, size);
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return put("sloganView", color, size, offsetY, offsetBottomY, offsetX);
        }

        public Builder setSloganViewTypeface(Typeface typeface) {
            return put("sloganViewTypeface", typeface);
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX) {
            return put("privacyLayout", width, offsetY, offsetBottomY, offsetX);
        }

        public Builder setPrivacyCheckBox(String unchecked, String checked, boolean isChecked, int width, int height) {
            return put("privacyCheckBox", unchecked, checked, isChecked, width, height);
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return put("privacyClauseView", baseColor, clauseColor, size);
        }

        public Builder setPrivacyTextView(String start, String and, String separator, String end) {
            return put("privacyTextView", start, and, separator, end);
        }

        public Builder setPrivacyClauseViewTypeface(Typeface base, Typeface clause) {
            return put("privacyClauseViewTypeface", base, clause);
        }

        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3, String url3) {
            return put("privacyClauseText", name1, url1, name2, url2, name3, url3);
        }

        public Builder setPrivacyUnCheckedToastText(String text) {
            return put("privacyUnCheckedToastText", text);
        }

        public ELoginThemeConfig build() {
            // The map is copied, so setters called on the builder after build() do not change
            // configs already built.
            return new ELoginThemeConfig(new HashMap<>(values));
        }
    }
}
