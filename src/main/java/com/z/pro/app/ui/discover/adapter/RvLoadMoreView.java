/*
 * Load-more footer for BaseQuickAdapter lists. It supplies the brvah_load_more_view layout and the
 * ids of its loading, failed and ended views from the common module's resources; the base class
 * switches between these views as the paging state changes.
 */
package com.z.pro.app.ui.discover.adapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.mu.cartoon.app.R;

/**
 * loadmoreview 1
 */
public class RvLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_load_more_view;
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
