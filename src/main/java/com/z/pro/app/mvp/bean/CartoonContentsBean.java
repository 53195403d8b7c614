/*
 * Holds a comic's table-of-contents page: the book's details, the reader's last viewed chapter and
 * the list of chapters as ContentsBean items. Its adapter item type is taken from the ggao field,
 * so the same bean selects different layouts in a multi-type list depending on the server's ad
 * flag.
 */
package com.z.pro.app.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CartoonContentsBean implements MultiItemEntity, Serializable {

    /**
     * cartoon_name : 嘛嘛小说
     * cover_img :
     * if_finish : 1
     * author : {"id":1,"author_name":"张三","if_follow":0}
     * category : 漏交公费
     * description : 嘛嘛啊嘛嘛啊嘛嘛啊嘛嘛啊嘛嘛啊嘛嘛啊
     * chapter : [{"id":1,"chapter_num":0,"chapter_name":"漏交公费","last_view":-1,"if_update":0,"lock":0},
     * {"id":20,"chapter_num":1,"chapter_name":"猴子登基","last_view":-1,"if_update":0,"lock":0}]
     */

    private int id;                                 //漫画id
    private String cartoon_name;                    //漫画名字
    private String description;                     //书本简介
    private String category;                        //分类
    private CartoonAuthor author;                    //作者
    private String cover_img;                       //漫画封面
    private int if_finish;                          //是否已经完结1是0否
    /**
     * Named if_favorite here but is_favorite in CartoonBook, so the two beans read different keys
     * for the favourite flag.
     */
    private int if_favorite;                           //是否收藏漫画0不是收藏,1是收藏
    private int last_view;                          //最近阅读章节 未曾阅读过-1
    /**
     * May be null when no chapters were set; each item's current flag depends on that item's own
     * id and last_view, not on this bean's last_view.
     */
    private List<ContentsBean> chapter;                //章节列表
    /**
     * lock is an int code; nothing in this class interprets it.
     */
    private int lock;                                       //当前是否解锁
    /**
     * An int here, so a missing value reads as 0 chapters.
     */
    private int total_chapter;                         //可阅读的章节
    private int ggao;           //是否显示广告
    /**
     * top and popularity are text, as in CartoonBook.
     */
    private String top;               //排行
    private String popularity;        //人气
    /**
     * A missing value leaves 0, outside the listed codes 1 to 4.
     */
    private int    if_top;//是否置顶推荐	1 普通（不用置顶）	2 新作置顶	3 口碑置顶	4 投票置顶

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCartoon_name() {
        return cartoon_name;
    }

    public void setCartoon_name(String cartoon_name) {
        this.cartoon_name = cartoon_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public CartoonAuthor getAuthor() {
        return author;
    }

    public void setAuthor(CartoonAuthor author) {
        this.author = author;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getIf_finish() {
        return if_finish;
    }

    public void setIf_finish(int if_finish) {
        this.if_finish = if_finish;
    }

    public int getIf_favorite() {
        return if_favorite;
    }

    public void setIf_favorite(int if_favorite) {
        this.if_favorite = if_favorite;
    }

    public int getLast_view() {
        return last_view;
    }

    public void setLast_view(int last_view) {
        this.last_view = last_view;
    }

    public List<ContentsBean> getChapter() {
        return chapter;
    }

    public void setChapter(List<ContentsBean> chapter) {
        this.chapter = chapter;
    }

    public int getTotal_chapter() {
        return total_chapter;
    }

    public void setTotal_chapter(int total_chapter) {
        this.total_chapter = total_chapter;
    }

    public int getGgao() {
        return ggao;
    }

    public void setGgao(int ggao) {
        this.ggao = ggao;
    }

    @Override
    public int getItemType() {
        // Returns ggao directly, so the ad flag picks the view type: with ggao 0 the item uses
        // type 0, and with ggao 1 it uses type 1. Each ggao value that occurs must have a matching
        // layout in the adapter.
        return this.ggao;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public int getIf_top() {
        return if_top;
    }

    public void setIf_top(int if_top) {
        this.if_top = if_top;
    }
}
