// Small working replacement for SmartRefreshLayout 1.1 (not served): a ViewGroup holding one content view
// plus an optional RefreshHeader/RefreshFooter; dragging down at the top refreshes, dragging up at the
// bottom (or scrolling to the end) loads more. Header and footer move with the content (Translate).
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library's layout, which also takes part in nested scrolling with its children, this
 * one drives a pull only from its own onInterceptTouchEvent and onTouchEvent.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mNoMoreData = false;
    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private int mHeaderHeight;
    private int mFooterHeight;
    private float mDownY;
    private boolean mDragging;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private final int mDefaultHeight;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (canLoadMore() && !mDragging && canScroll(mContent, -1) && !canScroll(mContent, 1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set only reaches the ViewGroup constructor; the library's layout reads its own
     * XML attributes such as srlEnableLoadMore, srlHeaderHeight or srlDragRate, which have no
     * effect here, where the enable flags start from the field values and the drag resistance and
     * the 2.5 maximum drag rate are fixed in code.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children beyond the first header, the first footer and the first other view are silently
        // ignored here, while the library's layout throws when it is given more than three
        // children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        if (mContent == null) {
            for (int i = 0; i < getChildCount() && mContent == null; i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshInternal)) {
                    mContent = child;
                }
            }
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            w = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            h = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        w = resolveSize(Math.max(w + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        h = resolveSize(Math.max(h + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(w, h);
        if (mContent != null && mContent.getVisibility() != GONE) {
            // the content fills the layout
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            mContent.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
        if (mHeader != null) {
            mHeaderHeight = measureEdge(mHeader, widthSpec, heightSpec);
        }
        if (mFooter != null) {
            mFooterHeight = measureEdge(mFooter, widthSpec, heightSpec);
        }
    }

    private int measureEdge(RefreshInternal edge, int widthSpec, int heightSpec) {
        View view = edge.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int hs = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : heightSpec;
        view.measure(widthSpec, hs);
        int height = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : mDefaultHeight;
        int old = edge == mHeader ? mHeaderHeight : mFooterHeight;
        if (old != height) {
            edge.onInitialized(this, height, (int) (height * 2.5f));
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            View v = mHeader.getView();
            v.layout(0, top - v.getMeasuredHeight(), v.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            View v = mFooter.getView();
            int bottom = getMeasuredHeight() - getPaddingBottom();
            v.layout(0, bottom, v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
        }
    }

    /**
     * Plain margin params are made here, so the per-child attributes of the library's own
     * LayoutParams, such as a spinner style, are not read or applied.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch ----

    private boolean canRefresh() {
        return isEnabled() && mEnableRefresh && mState == RefreshState.None && mContent != null;
    }

    private boolean canLoadMore() {
        return isEnabled() && mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null
                && mState == RefreshState.None && mContent != null;
    }

    /** Whether the view, or a scrolling view inside it, can still scroll in that direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof ScrollingView)
                && !(view instanceof AbsListView) && !(view instanceof ScrollView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return checkDrag(ev);
    }

    /** Starts a drag once the finger moves past the slop towards a side that can refresh or load. */
    private boolean checkDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 ? canRefresh() && !canScroll(mContent, -1) : canLoadMore() && !canScroll(mContent, 1)) {
                        mDragging = true;
                        mDownY += dy > 0 ? mTouchSlop : -mTouchSlop;
                    }
                }
                break;
            default:
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging && !checkDrag(ev)) {
            // keep receiving the gesture when no child takes it
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && (canRefresh() || canLoadMore());
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - mDownY) / 2; // resistance
                if (mState == RefreshState.None || isPulling()) {
                    boolean down = mState == RefreshState.None ? dy > 0 : isPullingDown();
                    int spinner = down ? (int) Math.max(0, Math.min(dy, mHeaderHeight() * 2.5f))
                            : (int) Math.min(0, Math.max(dy, -mFooterHeight() * 2.5f));
                    moveSpinner(spinner, true);
                    if (down) {
                        setState(spinner >= mHeaderHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        setState(-spinner >= mFooterHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (isPulling()) {
                    setState(isPullingDown() ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
                    animSpinner(0, RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean isPulling() {
        return isPullingDown() || mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad;
    }

    private boolean isPullingDown() {
        return mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh;
    }

    private int mHeaderHeight() {
        return mHeaderHeight > 0 ? mHeaderHeight : mDefaultHeight;
    }

    private int mFooterHeight() {
        return mFooterHeight > 0 ? mFooterHeight : mDefaultHeight;
    }

    // ---- spinner and states ----

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(spinner, 0));
            if (spinner >= 0) {
                int h = mHeaderHeight();
                mHeader.onMoving(dragging, spinner / (float) h, spinner, h, (int) (h * 2.5f));
            }
        }
        if (mFooter != null) {
            mFooter.getView().setTranslationY(Math.min(spinner, 0));
            if (spinner <= 0) {
                int h = mFooterHeight();
                mFooter.onMoving(dragging, -spinner / (float) h, -spinner, h, (int) (h * 2.5f));
            }
        }
    }

    private void animSpinner(int target, final RefreshState endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endState != null) {
                    setState(endState);
                }
            }
        });
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        int h = mHeaderHeight();
        setState(RefreshState.RefreshReleased);
        if (mHeader != null) {
            mHeader.onReleased(this, h, (int) (h * 2.5f));
        }
        animSpinner(mHeader != null ? h : 0, null);
        setState(RefreshState.Refreshing);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, h, (int) (h * 2.5f));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        int h = mFooterHeight();
        setState(RefreshState.LoadReleased);
        if (mFooter != null) {
            mFooter.onReleased(this, h, (int) (h * 2.5f));
        }
        animSpinner(mFooter != null ? -h : 0, null);
        setState(RefreshState.Loading);
        if (mFooter != null) {
            mFooter.onStartAnimator(this, h, (int) (h * 2.5f));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void finish(RefreshState finishState, RefreshInternal edge, boolean success) {
        setState(finishState);
        int delay = edge != null ? edge.onFinish(this, success) : 0;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animSpinner(0, RefreshState.None);
            }
        }, Math.max(0, delay));
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        mHeaderHeight = 0;
        if (header != null) {
            addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        mFooterHeight = 0;
        if (footer != null) {
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.setNoMoreData(mNoMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    /**
     * The library's autoRefresh first animates the header down through the pull states before
     * refreshing; this one jumps straight to RefreshReleased and Refreshing and calls the listener
     * at once, with the header sliding into place on its 250 ms animation.
     */
    @Override
    public boolean autoRefresh() {
        if (!canRefresh()) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased) {
            finish(RefreshState.RefreshFinish, mHeader, success);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            finish(RefreshState.LoadFinish, mFooter, success);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }
}
