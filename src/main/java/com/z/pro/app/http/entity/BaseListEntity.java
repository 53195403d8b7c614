package com.z.pro.app.http.entity;

import java.util.List;

/**
 * One page of a paged list: the rows and the page count.
 */
public class BaseListEntity<T> {

    private int totalpage;
    private List<T> list;

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
