/*
 * Abstract BaseQuickAdapter base whose three constructors mirror the parent's and each then
 * installs the RvLoadMoreView footer and enables load-more. Subclasses only implement convert and
 * get paging by default.
 */
package com.z.pro.app.ui.discover.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseCompatAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseCompatAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        init();
    }

    public BaseCompatAdapter(List<T> data) {
        super(data);
        init();
    }

    public BaseCompatAdapter(int layoutResId) {
        super(layoutResId);
        init();
    }

    private void init(){
        setLoadMoreView(new RvLoadMoreView());
        setEnableLoadMore(true);
    }

}
