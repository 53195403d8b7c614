// Small working replacement for BaseRecyclerViewAdapterHelper 2.9 (not served): the load-more footer and its states.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Holds the footer's load status and turns it into child visibility: convert shows only the view
 * for the current status, while createView inflates getLayoutId() or, when that id is 0, builds a
 * progress bar and two text views in code with the three ids.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        return mLoadMoreEndGone;
    }

    /** Shows the child view matching the current status. */
    public void convert(BaseViewHolder holder) {
        int s = mLoadMoreStatus;
        holder.setGone(getLoadingViewId(), s == STATUS_LOADING);
        holder.setGone(getLoadFailViewId(), s == STATUS_FAIL);
        holder.setGone(getLoadEndViewId(), s == STATUS_END && !mLoadMoreEndGone);
    }

    /** Inflates getLayoutId(); a layout id of 0 builds a plain view in code with the three ids. */
    public View createView(ViewGroup parent) {
        if (getLayoutId() != 0) {
            return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        }
        FrameLayout root = new FrameLayout(parent.getContext());
        int h = (int) (40 * parent.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        ProgressBar loading = new ProgressBar(parent.getContext());
        loading.setId(getLoadingViewId());
        root.addView(loading, new FrameLayout.LayoutParams(h, h, Gravity.CENTER));
        String[] texts = {"加载失败，点击重试", "没有更多数据"};
        int[] ids = {getLoadFailViewId(), getLoadEndViewId()};
        for (int i = 0; i < 2; i++) {
            TextView tv = new TextView(parent.getContext());
            tv.setId(ids[i]);
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            root.addView(tv, new FrameLayout.LayoutParams(-1, -1));
        }
        return root;
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** Default footer, built in code. */
    public static class Simple extends LoadMoreView {
        private static final int LOADING = View.generateViewId();
        private static final int FAIL = View.generateViewId();
        private static final int END = View.generateViewId();

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        protected int getLoadingViewId() {
            return LOADING;
        }

        @Override
        protected int getLoadFailViewId() {
            return FAIL;
        }

        @Override
        protected int getLoadEndViewId() {
            return END;
        }
    }
}
