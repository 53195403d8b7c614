/*
 * Row model for the reader list. MultiItemEntity lets the adapter choose a layout from itemType,
 * and Serializable lets a whole row be written out. clone gives a shallow copy whose scalar fields
 * can be changed without touching the original, while both lists stay shared between the copies.
 */
package com.z.pro.app.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the V2 reader: itemType 1 page, 2 ad, 3 comments, 4 no comments, 5 last-chapter
 * recommendations. The chapter fields and index/total/position are filled on the client.
 */
public class ChapterReadItemBean implements MultiItemEntity, Serializable, Cloneable {

    /**
     * This is what getItemType returns to the adapter, so setItemType changes the layout used for
     * the row.
     */
    private int itemType;
    private String image;
    /**
     * width and height have no setters, so they keep whatever the parser filled in, or 0 when the
     * body leaves them out.
     */
    private int width;
    private int height;
    private List<ItemContentListBean> itemContentList;
    /**
     * ifMore and isFinish are int flags with setters, so their values may differ from what the
     * server sent.
     */
    private int ifMore;
    private List<RecommendInfoBean> recommendInfo;
    private int isFinish;
    private String car_name;
    private int cartoon_id;
    private String chapter_name;
    private int chapter_id;
    private int authId;
    private int index;
    private int total;
    private int position;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<ItemContentListBean> getItemContentList() {
        return itemContentList;
    }

    public void setItemContentList(List<ItemContentListBean> itemContentList) {
        this.itemContentList = itemContentList;
    }

    public int getIfMore() {
        return ifMore;
    }

    public void setIfMore(int ifMore) {
        this.ifMore = ifMore;
    }

    public List<RecommendInfoBean> getRecommendInfo() {
        return recommendInfo;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public int getCartoon_id() {
        return cartoon_id;
    }

    public void setCartoon_id(int cartoon_id) {
        this.cartoon_id = cartoon_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * super.clone copies field by field. Ints and String references are copied, but
     * itemContentList and recommendInfo point to the same lists as the original, so adding or
     * removing entries shows in both copies.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable. Wrapping the checked
            // exception in AssertionError means clone need not declare it.
            throw new AssertionError(e);
        }
    }

    /**
     * Must be Serializable because the outer row is Serializable and holds a list of these; a
     * non-serializable element would make serializing the row fail. It has getters only, so every
     * field comes from the parser.
     */
    public static class ItemContentListBean implements Serializable {

        private int id;
        private String userPhoto;
        private String userNum;
        private String commentInfo;
        private String commentDate;
        private String comicInfo;
        private int commentNum;
        private int praiseNum;
        private int isPraise;

        public int getId() {
            return id;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserNum() {
            return userNum;
        }

        public String getCommentInfo() {
            return commentInfo;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getComicInfo() {
            return comicInfo;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getIsPraise() {
            return isPraise;
        }
    }

    /**
     * Serializable for the same reason as the comment rows. over is kept as a String, exactly as
     * sent.
     */
    public static class RecommendInfoBean implements Serializable {

        private int id;
        private String car_name;
        private String cartoon_name;
        private String cover_img;
        private String over;

        public int getId() {
            return id;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getCartoon_name() {
            return cartoon_name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getOver() {
            return over;
        }
    }
}
