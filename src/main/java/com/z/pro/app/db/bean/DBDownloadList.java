/*
 * Realm record of one chapter download, holding an id, a chapter id, the chapter number as text, a
 * download URL, a progress value and a status code. Each public getter and setter goes through a
 * realmGet$ or realmSet$ accessor, and here those accessors read or write the plain field. A Realm
 * proxy subclass overrides them to work on the stored object instead. Callers should therefore use
 * the getters and setters, not the fields.
 */
package com.z.pro.app.db.bean;

import io.realm.DBDownloadListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DBDownloadList extends RealmObject implements DBDownloadListRealmProxyInterface {

    //id
    private int id;
    //漫画id
    private int chapterId;
    //第几话
    private String chapterNum;
    //下载地址
    private String downLoadUrl;
    //下载进度
    private int progress;
    //下载状态
    private int status;

    /**
     * Realm needs a public no-argument constructor. When the instance is a proxy, its object
     * context is injected here, before any accessor runs.
     */
    public DBDownloadList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through the accessor instead of returning id directly is what lets a managed proxy
     * return the stored value.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getChapterId() {
        return realmGet$chapterId();
    }

    public void setChapterId(int chapterId) {
        realmSet$chapterId(chapterId);
    }

    public String getChapterNum() {
        return realmGet$chapterNum();
    }

    public void setChapterNum(String chapterNum) {
        realmSet$chapterNum(chapterNum);
    }

    public String getDownLoadUrl() {
        return realmGet$downLoadUrl();
    }

    public void setDownLoadUrl(String downLoadUrl) {
        realmSet$downLoadUrl(downLoadUrl);
    }

    public int getProgress() {
        return realmGet$progress();
    }

    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * These accessors touch only the Java fields, which hold the data while the object is not
     * managed by a Realm.
     */
    @Override
    public int realmGet$chapterId() {
        return chapterId;
    }

    @Override
    public String realmGet$chapterNum() {
        return chapterNum;
    }

    @Override
    public String realmGet$downLoadUrl() {
        return downLoadUrl;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$chapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public void realmSet$chapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    @Override
    public void realmSet$downLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
