/*
 * Holds one chapter for the reader as a single DataBean. It carries the comic and chapter ids and
 * names, lock values for this chapter and the ones before and after it, and an ordered list of
 * page images with their sizes. Every field is private and has only a getter, and there is no
 * constructor that takes values. Whatever fills the fields must write them directly; any field it
 * skips keeps the Java default of 0 or null.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** One chapter for the ych reader (v8/rchapter). */
public class ComicReadResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int cartoon_id;
        private int chapter_id;
        private String car_name;
        private String chapter_name;
        private String coverx;
        private String desc;
        private int current_lock;
        /**
         * prev_id, next_id, prev_lock and next_lock describe the neighbouring chapters. Nothing
         * here gives a value for a missing neighbour, so an unfilled one reads as 0.
         */
        private int prev_id;
        private int next_id;
        private int prev_lock;
        private int next_lock;
        /**
         * getContents returns this list itself, not a copy. It is null when nothing filled it.
         */
        private List<ContentsBean> contents;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getCoverx() {
            return coverx;
        }

        public String getDesc() {
            return desc;
        }

        public int getCurrent_lock() {
            return current_lock;
        }

        public int getPrev_id() {
            return prev_id;
        }

        public int getNext_id() {
            return next_id;
        }

        public int getPrev_lock() {
            return prev_lock;
        }

        public int getNext_lock() {
            return next_lock;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public static class ContentsBean {

            private String image;
            private int width;
            private int height;

            public String getImage() {
                return image;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
