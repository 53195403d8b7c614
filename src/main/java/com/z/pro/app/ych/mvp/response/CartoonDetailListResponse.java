/*
 * Holds one chapter entry of a cartoon's chapter list, filled in full by its constructor and
 * changed afterwards through setters. Unlike the other response classes here, it does not extend
 * BaseResponse.
 */
package com.z.pro.app.ych.mvp.response;

public class CartoonDetailListResponse {

    private int id;
    private int chapter_num;
    private String chapter_name;
    /**
     * if_update and lock are kept as raw ints, not booleans.
     */
    private int if_update;
    private int lock;
    /**
     * The two boolean flags are read through isDownload() and isCurrent() and written through
     * setDownload and setCurrent; the setter names drop the "is" prefix.
     */
    private boolean isDownload;
    private boolean isCurrent;

    /**
     * Arguments are taken in field order and stored without checks, so a null chapter_name is kept
     * and getChapter_name then returns null.
     */
    public CartoonDetailListResponse(int id, int chapter_num, String chapter_name, int if_update, int lock, boolean isDownload, boolean isCurrent) {
        this.id = id;
        this.chapter_num = chapter_num;
        this.chapter_name = chapter_name;
        this.if_update = if_update;
        this.lock = lock;
        this.isDownload = isDownload;
        this.isCurrent = isCurrent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getIf_update() {
        return if_update;
    }

    public void setIf_update(int if_update) {
        this.if_update = if_update;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }
}
