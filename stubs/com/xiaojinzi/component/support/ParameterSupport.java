// Small working replacement for the XiaoJinzi Component router 1.7 (not served): reads route extras.
package com.xiaojinzi.component.support;

import android.content.Intent;

public class ParameterSupport {

    /** A boolean extra, or a "true"/"false" string extra; defaultValue when absent. */
    public static boolean getBoolean(Intent intent, String key, boolean defaultValue) {
        if (intent == null || intent.getExtras() == null) return defaultValue;
        Object value = intent.getExtras().get(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return defaultValue;
    }
}
