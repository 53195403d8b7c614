/*
 * Same as BaseCompatAdapter except that every constructor installs the RvLoadMoreViewTwo footer,
 * so subclasses get the second load-more layout with load-more already enabled.
 */
package com.z.pro.app.ui.discover.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseCompatAdapterTwo<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseCompatAdapterTwo(int layoutResId, List<T> data) {
        super(layoutResId, data);
        init();
    }

    public BaseCompatAdapterTwo(List<T> data) {
        super(data);
        init();
    }

    public BaseCompatAdapterTwo(int layoutResId) {
        super(layoutResId);
        init();
    }

    private void init(){
        setLoadMoreView(new RvLoadMoreViewTwo());
        setEnableLoadMore(true);
    }

}
