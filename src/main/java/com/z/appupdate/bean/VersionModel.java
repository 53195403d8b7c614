/*
 * Plain holder that Gson fills from the update file by field name. It travels to the update
 * activity as a Serializable intent extra and offers only getters.
 */
package com.z.appupdate.bean;

import java.io.Serializable;

/**
 * The update file's content: {"versionCode":174,"versionName":"1.7.4","content":"...","url":"..."}.
 */
public class VersionModel implements Serializable {

    /**
     * Compared by UpdateWrapper; a file without it leaves 0.
     */
    private int versionCode;
    private String versionName;
    private String content;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
