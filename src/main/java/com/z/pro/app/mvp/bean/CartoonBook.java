/*
 * Holds one comic-book record for lists and shelves: server fields describing the comic and the
 * reader's progress, plus two local flags for multi-select editing. It implements MultiItemEntity
 * from BaseRecyclerViewAdapterHelper, but its item type is fixed, so a mixed adapter always
 * renders it with the same layout. Instances are Serializable and can be stored whole in intents
 * or bundles.
 */
package com.z.pro.app.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CartoonBook implements Serializable, MultiItemEntity {
    /**
     * id : 1
     * cartoon_name : 非人哉
     * cartoon_desc : 非人哉非人哉非人哉非人哉非人哉非人哉非人哉非人哉
     * cover_img :
     * if_finish : 1
     * chapter_num : 1
     * author : {"id":1,"author_name":"...","if_follow":1}
     * category : 亲情
     * description : 非人哉非人哉非人哉非人哉非人哉非人哉非人哉非人哉
     * is_favorite	否是否收藏漫画0不是收藏,1是收藏
     * last_view	最近阅读章节	未曾阅读过-1
     * last_chapter_num	阅读章节编号
     * tj_type	推荐类型	0 正常	1热点 2限时 3专属 4推广
     * if_update	最近是否更新1已更新
     * type	套餐类型	0普通区	1会员
     * ggao	广告章节是否存在0不存在1存在
     * lock	是否为阅读最后一关章节	0否	1是
     * if_top	是否置顶推荐	1 普通（不用置顶）	2 新作置顶	3 口碑置顶	4 投票置顶
     * pop
     * top
     */


    private boolean isChildSelected;//是否被多选选中
    /**
     * isChildSelected and isEditing are UI state only; they are not among the keys in the class
     * comment and start false on every new instance.
     */
    private boolean isEditing;//是否在编辑状态

    private String cartoon_name;               //漫画名字
    private String cartoon_desc;               //漫画简介
    private String cover_img;                  //漫画封面
    private int id;                            //漫画ID
    private int if_finish;                     //是否已经完结1是0否
    private int chapter_num;                   //章节数
    private CartoonAuthor author;                    //作者
    private String category;                   //分类
    private String description;                //书本简介
    private int is_favorite;                   //是否收藏漫画0不是收藏,1是收藏
    private int last_view;                     //最近阅读章节
    private int last_chapter_num;              //阅读章节编号

    /**
     * ggao is stored here but, unlike in CartoonContentsBean, it is not used as the item type.
     */
    private int ggao;
    //推荐类型
    // 0 正常
    // 1热点
    // 2限时
    // 3专属
    // 4推广
    private int tj_type;
    //最近是否更新1已更新
    private int if_update;
    //套餐类型
    //0普通区
    //1会员
    private int type;

    /**
     * lock is an int code like the other flags; nothing in this class interprets it.
     */
    private int lock; //是否为阅读最后一关章节	0否	1是

    /**
     * total_chapter is text here while CartoonContentsBean declares the same key as an int, so
     * values move between the two beans only through conversion.
     */
    private String total_chapter;
    /**
     * A missing value leaves if_top at 0, which is outside the listed codes 1 to 4, so a switch on
     * it falls to its default branch.
     */
    private int if_top;//	是否置顶推荐	1 普通（不用置顶）	2 新作置顶	3 口碑置顶	4 投票置顶
    /**
     * popularity and top are kept as text, so any ordering by them is string ordering unless they
     * are converted first.
     */
    private String popularity;//人气
    private String top;

    public boolean isChildSelected() {
        return isChildSelected;
    }

    /**
     * The setter is named setIsChildSelected rather than setChildSelected, so tools that pair
     * getters and setters by bean naming will not see it as this property's setter.
     */
    public void setIsChildSelected(boolean childSelected) {
        isChildSelected = childSelected;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean editing) {
        isEditing = editing;
    }

    public String getCartoon_name() {
        return cartoon_name;
    }

    public void setCartoon_name(String cartoon_name) {
        this.cartoon_name = cartoon_name;
    }

    public String getCartoon_desc() {
        return cartoon_desc;
    }

    public void setCartoon_desc(String cartoon_desc) {
        this.cartoon_desc = cartoon_desc;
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

    public int getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public CartoonAuthor getAuthor() {
        return author;
    }

    public void setAuthor(CartoonAuthor author) {
        this.author = author;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public String getTotal_chapter() {
        return total_chapter;
    }

    public void setTotal_chapter(String total_chapter) {
        this.total_chapter = total_chapter;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getLast_view() {
        return last_view;
    }

    public void setLast_view(int last_view) {
        this.last_view = last_view;
    }

    public int getLast_chapter_num() {
        return last_chapter_num;
    }

    public void setLast_chapter_num(int last_chapter_num) {
        this.last_chapter_num = last_chapter_num;
    }

    public int getTj_type() {
        return tj_type;
    }

    public void setTj_type(int tj_type) {
        this.tj_type = tj_type;
    }

    public int getIf_update() {
        return if_update;
    }

    public void setIf_update(int if_update) {
        this.if_update = if_update;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGgao() {
        return ggao;
    }

    public void setGgao(int ggao) {
        this.ggao = ggao;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getIf_top() {
        return if_top;
    }

    public void setIf_top(int if_top) {
        this.if_top = if_top;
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

    @Override
    public int getItemType() {
        // Always 0, so every CartoonBook maps to view type 0 in a multi-type adapter regardless of
        // ggao, type or any other field.
        return 0;
    }
}
