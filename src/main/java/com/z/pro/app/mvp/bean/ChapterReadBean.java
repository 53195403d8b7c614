/*
 * Holds one chapter as opened in the reader: its ids, number and title, links to the previous and
 * next chapter with their lock flags, the list of page items, and display extras such as covers
 * and a QR-code text. It is plain data with getters and setters, and the neighbouring chapters
 * appear only as ids and lock flags.
 */
package com.z.pro.app.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class ChapterReadBean implements Serializable {

    /**
     * coverx :
     * if_finish : 1
     * chapter_id : 1
     * chapter_num : 0
     * chapter_name : 漏交公费
     * qrcodeContent : null
     * current_lock
     * prev_id : 0
     * next_id : 20
     * paid_cpt : 16
     * prev_lock; 纳积分解锁	0否	1是
     * next_lock; 纳积分解锁	0否	1是
     * contents : [{"type":1,"filename":"..."}]
     */

    private int authId;                                   //作者Id
    private String coverx;                                //封面
    private String covery;                                //更新结束封面
    private int if_finish;                                //是否已经完结1是0否
    /**
     * chapter_id identifies the chapter, while chapter_num is its position number; the sample
     * pairs id 1 with number 0, so the two can't be used interchangeably.
     */
    private int chapter_id;                               //本章ID
    private int chapter_num;                              //本章编号
    private String chapter_name;                          //本章标题
    private int prev_id;                                  //上一章ID
    private int next_id;                                  //下一章ID
    /**
     * Text even though the sample shows a number, so it must be converted before any arithmetic or
     * comparison with chapter ids.
     */
    private String paid_cpt;                              //已支付的章节
    private String desc;                                  //文章描述
    private int if_favorite;                              //是否收藏
    private int cartoon_id;                               //漫画Id
    /**
     * freeVideoNum, like authId, desc, covery, car_name, cartoon_id, if_favorite and currentType,
     * is not among the sample keys in the class comment; the camelCase names differ from the
     * snake_case style of the rest.
     */
    private int freeVideoNum;//免费视频数量

    /**
     * Stays null until set.
     */
    private List<ChapterReadItemBean> contents;            //当前章节的漫画项
    private String car_name;                               //漫画名字
    /**
     * current_lock, prev_lock and next_lock are separate int flags, so locking the current chapter
     * says nothing about its neighbours.
     */
    private int current_lock;
    /**
     * A plain int with no check against the three constants below, so any value can be stored.
     */
    private int currentType;//当前章节类型

    /**
     * Three position codes numbered in reading order: previous 1, current 2, next 3. The class
     * itself never assigns them to any field.
     */
    public static final int CURRENT_CHAPTER = 2;
    public static final int PRE_CHAPTER = 1;
    public static final int NEXT_CHAPTER = 3;

    /**
     * The sample gives null, so the getter can return null.
     */
    private String qrcodeContent; //二维码内容

    private int prev_lock; //纳积分解锁	0否	1是
    private int next_lock; //纳积分解锁	0否	1是

    public int getIf_favorite() {
        return if_favorite;
    }

    public void setIf_favorite(int if_favorite) {
        this.if_favorite = if_favorite;
    }

    public String getQrcodeContent() {
        return qrcodeContent;
    }

    public void setQrcodeContent(String qrcodeContent) {
        this.qrcodeContent = qrcodeContent;
    }

    public int getCurrent_lock() {
        return current_lock;
    }

    public void setCurrent_lock(int current_lock) {
        this.current_lock = current_lock;
    }

    public int getCartoon_id() {
        return cartoon_id;
    }

    public void setCartoon_id(int cartoon_id) {
        this.cartoon_id = cartoon_id;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCovery() {
        return covery;
    }

    public void setCovery(String covery) {
        this.covery = covery;
    }

    public String getCoverx() {
        return coverx;
    }

    public void setCoverx(String coverx) {
        this.coverx = coverx;
    }

    public int getIf_finish() {
        return if_finish;
    }

    public void setIf_finish(int if_finish) {
        this.if_finish = if_finish;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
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

    public int getPrev_id() {
        return prev_id;
    }

    public void setPrev_id(int prev_id) {
        this.prev_id = prev_id;
    }

    public int getNext_id() {
        return next_id;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }

    public String getPaid_cpt() {
        return paid_cpt;
    }

    public void setPaid_cpt(String paid_cpt) {
        this.paid_cpt = paid_cpt;
    }

    public List<ChapterReadItemBean> getContents() {
        return contents;
    }

    public void setContents(List<ChapterReadItemBean> contents) {
        this.contents = contents;
    }

    public int getPrev_lock() {
        return prev_lock;
    }

    public void setPrev_lock(int prev_lock) {
        this.prev_lock = prev_lock;
    }

    public int getNext_lock() {
        return next_lock;
    }

    public void setNext_lock(int next_lock) {
        this.next_lock = next_lock;
    }

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public int getFreeVideoNum() {
        return freeVideoNum;
    }

    public void setFreeVideoNum(int freeVideoNum) {
        this.freeVideoNum = freeVideoNum;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }
}
