/*
 * Supplies a SmartRefreshLayout load-more footer whose view is the inflated
 * bookrack_history_footer layout. Every constructor inflates that layout into this view, and the
 * footer moves with the content. Releasing a pull calls finishLoadMore at once. The state
 * callbacks route three states to onFinish, which only returns 0, so the footer has no progress
 * display or animation of its own.
 */
package com.z.pro.app.ych.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BookrackHistoryClassicsFooter extends LinearLayout implements RefreshFooter {

    public BookrackHistoryClassicsFooter(Context context) {
        super(context);
        initView(context);
    }

    public BookrackHistoryClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookrackHistoryClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        //加载布局
        View.inflate(context, R.layout.bookrack_history_footer, this);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 获取变换方式
     *
     * @return Translate 平移
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * 当加载被释放
     *
     * @param refreshLayout 刷新布局
     * @param height        加载完成的高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The pull is finished as soon as it is released.
        refreshLayout.finishLoadMore();
    }

    /**
     * 状态发生变化处理
     *
     * @param refreshLayout 刷新布局
     * @param oldState      旧的状态
     * @param newState      新的状态
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None, PullUpToLoad and TwoLevelReleased each log the same message and call onFinish;
        // other states are ignored.
        switch (newState) {
            case None:
                Log.e("TAG", "上滑了");
                onFinish(refreshLayout, true);
                break;
            case PullUpToLoad:
                Log.e("TAG", "上滑了");
                onFinish(refreshLayout, true);
                break;
            case TwoLevelReleased:
                Log.e("TAG", "上滑了");
                onFinish(refreshLayout, true);
                break;
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The return value is the finish animation's duration in milliseconds; 0 means none.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }



    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning true reports the no-more-data setting as handled.
        return true;
    }
}
