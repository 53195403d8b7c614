package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/commentShow for the reader: the first comments and their total. */
public class ReadCommentBean {

    private int totalCount;
    private List<ChapterReadItemBean.ItemContentListBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ChapterReadItemBean.ItemContentListBean> getData() {
        return data;
    }
}
