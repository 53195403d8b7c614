/*
 * Second load-more footer, which uses the brvah_load_more_view_two layout. It returns the same
 * view ids as RvLoadMoreView, so that layout must define the loading, failed and ended ids from
 * the common module.
 */
package com.z.pro.app.ui.discover.adapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.mu.cartoon.app.R;

/**
 * loadmoreview 2
 */
public class RvLoadMoreViewTwo extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_load_more_view_two;
    }

    @Override
    protected int getLoadingViewId() {
        return com.z.common.R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return com.z.common.R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return com.z.common.R.id.load_more_load_end_view;
    }
}
