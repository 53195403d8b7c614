/*
 * Holds one entry of a comic's chapter list, with its lock state, update flag and two local flags
 * for the current and downloaded chapter. The current flag is derived: setting last_view compares
 * it with this entry's id.
 */
package com.z.pro.app.mvp.bean;

import java.io.Serializable;

public class ContentsBean implements Serializable {

    /**
     * Status codes 0 to 5; nothing in this class stores or checks them, so lock is not limited to
     * these values.
     */
    public static final int FREE = 0;//免费
    public static final int IMAGE = 1;//图片
    public static final int VIDEO = 2;//视频
    public static final int LOCK = 3;//上锁（加密码）
    public static final int UNLOCK = 4;//支付
    public static final int INTEGRAL_UNLOCK = 5;//钻石解锁

    /**
     * id : 1
     * chapter_num : 0
     * chapter_name : 漏交公费
     * last_view	最近阅读章节	未曾阅读过-1
     * if_update	最近是否更新	1已更新
     * lock 是否为阅读最后一关章节	0否	1是
     */

    private int id;

    private int chapter_num;

    private String chapter_name;

    private int last_view;

    private int if_update;

    private int lock;

    //是否当前
    private boolean isCurrent;
    //是否下载
    private boolean isDownload;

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

    public int getLast_view() {
        return last_view;
    }

    /**
     * Order matters: id must be set before last_view. With id 20, setLast_view(20) marks the entry
     * current. If setLast_view(20) runs while id is still 0, isCurrent stays false, and a later
     * setId(20) doesn't recompute it. Code that writes fields without calling this setter leaves
     * isCurrent unchanged.
     */
    public void setLast_view(int last_view) {
        this.last_view = last_view;
        if (last_view == this.id) {
            setCurrent(true);
        } else {
            setCurrent(false);
        }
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
}
