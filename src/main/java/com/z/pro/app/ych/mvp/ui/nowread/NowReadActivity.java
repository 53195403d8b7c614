/*
 * Shows another user's recently read titles in a three-column grid, for the user id passed as
 * "OTHER_USERID". Paging is driven by the NestedScrollView reaching its bottom, not by the
 * adapter's load-more. The footer's three child views (loading, fail, end) are switched by hand.
 * currentPage is taken from the server's current_page plus one. isNoMore is set once current_page
 * reaches last_page or the list is empty, and isSuccess stops a second request while one is
 * pending. The presenter reports back through showNewData, showLoadMore, showEmpty, showNoMore and
 * showFauild, and each of these sets the footer and the two flags again.
 */
package com.z.pro.app.ych.mvp.ui.nowread;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityNowReadBinding;
import com.z.common.R;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.adapter.NowReadListAdapter;
import com.z.pro.app.ych.mvp.contract.nowread.NowReadContract;
import com.z.pro.app.ych.mvp.contract.nowread.NowReadPresenter;
import com.z.pro.app.ych.mvp.response.NowReadListResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import java.util.ArrayList;

public class NowReadActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, NowReadContract.View {

    private ActivityNowReadBinding binding;
    /**
     * User whose list is loaded; it is sent with every request, including refresh and load-more.
     */
    private String mUserId;
    /**
     * Next page to request; it is set from the response's current_page rather than incremented
     * locally.
     */
    private int currentPage = 1;
    private NowReadListAdapter mAdapter;
    @InjectPresenter
    private NowReadPresenter mPresenter;
    /**
     * Created once in initView and passed to every detail screen opened from this list.
     */
    private String mRequestId;
    /**
     * Once true, reaching the bottom of the scroll view sends no request until a response with
     * more pages clears it.
     */
    private boolean isNoMore;
    /**
     * Guards against duplicate requests: a bottom-reached load-more clears it, and only a page
     * arriving sets it again. Repeated scroll events at the bottom therefore send one request, and
     * showFauild sets it again so a later scroll can retry.
     */
    private boolean isSuccess;
    /**
     * Latest response given to showNewData; the item click handler reads ids from its data list by
     * position.
     */
    private NowReadListResponse.DataBeanX mData;
    private Bundle bundle;

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_now_read);
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.flHud;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mUserId = extras.getString("OTHER_USERID");
    }

    @Override
    protected void initView() {
        toggleShowLoading(true, "请稍候");
        mRequestId = RequestIDUtils.getRequestID(mContext);
        binding.commentHeader.tvTittle.setText("最近在看");
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.nes.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The bottom is reached when scrollY equals the child's height minus the scroll view's
            // height, e.g. 2400 − 1600 = 800. A load fires there only if more pages remain and no
            // request is pending.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断滑动的距离
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //滑动到了底部
                    if (!isNoMore && isSuccess) {
                        isSuccess = false;
                        Log.e("TAG", "滑倒底部");
                        onLoadMoreRequested();
                    }
                }
            }
        });
        initRecycler();
    }

    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        // Three items per row.
        binding.setLayoutmanager(new GridLayoutManager(mContext, 3));
        mAdapter = new NowReadListAdapter(new ArrayList<>(), mContext);
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_item child open details; the screen gets the item id, the
                // request id and the referral tag "home_history_list", with the other extras left
                // empty.
                if (view.getId() == com.mu.cartoon.app.R.id.ll_item) {
                    bundle = new Bundle();
                    bundle.putInt("mId", mData.getData().get(position).getId());
                    bundle.putString("REQUESTID", mRequestId);
                    bundle.putString("KEYWORDS", "");
                    bundle.putString("REFER", "home_history_list");
                    bundle.putString("CATE", "");
                    bundle.putString("RATE", "");
                    readyGo(CartoonDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initData() {

        // The first request asks for page 1 of mUserId's list.
        mPresenter.getNowRead(mUserId, currentPage);

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void showMessage(String string) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.mu.cartoon.app.R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1. isNoMore and isSuccess keep their values until a response callback
        // sets them again.
        currentPage = 1;

        mPresenter.getNowRead(mUserId, currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // The footer is shown in its loading state, and fail or end views left from an earlier
        // attempt are hidden.
        binding.bottomLoadingView.setVisibility(View.VISIBLE);
        binding.bottomLoadingView.findViewById(R.id.load_more_loading_view).setVisibility(View.VISIBLE);
        binding.bottomLoadingView.findViewById(R.id.load_more_load_fail_view).setVisibility(View.GONE);
        binding.bottomLoadingView.findViewById(R.id.load_more_load_end_view).setVisibility(View.GONE);
        // currentPage is only moved by responses, so a retry after a failure asks for the same
        // page.
        mPresenter.getNowRead(mUserId, currentPage);
    }

    @Override
    public void showNewData(NowReadListResponse.DataBeanX data) {
        mData = data;
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        mAdapter.setNewData(data.getData());
        // Example: current_page 3 with last_page 3 marks the end; current_page 1 with last_page 3
        // sets currentPage to 2.
        if (data.getCurrent_page() >= data.getLast_page()) {
            binding.bottomLoadingView.setVisibility(View.VISIBLE);
            isNoMore = true;
        } else {
            currentPage = data.getCurrent_page() + 1;
            isNoMore = false;
        }
        // Allows the next bottom-of-scroll event to request the following page.
        isSuccess = true;
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMore(NowReadListResponse.DataBeanX data) {
        binding.swLayout.setRefreshing(false);
        // The footer is hidden first and shown again, with only its end view, when this was the
        // last page.
        binding.bottomLoadingView.setVisibility(View.GONE);
        // Same rule as showNewData: when current_page reaches last_page, further bottom scrolls do
        // nothing.
        if (data.getCurrent_page() >= data.getLast_page()) {
            binding.bottomLoadingView.setVisibility(View.VISIBLE);
            binding.bottomLoadingView.findViewById(R.id.load_more_loading_view).setVisibility(View.GONE);
            binding.bottomLoadingView.findViewById(R.id.load_more_load_fail_view).setVisibility(View.GONE);
            binding.bottomLoadingView.findViewById(R.id.load_more_load_end_view).setVisibility(View.VISIBLE);
            isNoMore = true;
        } else {
            currentPage = data.getCurrent_page() + 1;
            isNoMore = false;
        }
        isSuccess = true;
        mAdapter.addData(data.getData());
    }

    @Override
    public void showEmpty() {
        toggleShowLoading(false, null);
        // An empty result counts as the end, so bottom scrolls send nothing, and the grid is
        // cleared.
        isNoMore = true;
        binding.swLayout.setRefreshing(false);
        mAdapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showNoMore() {
        isNoMore = true;
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // The footer switches from loading to its end view, and the adapter is told no more data
        // follows.
        binding.bottomLoadingView.setVisibility(View.VISIBLE);
        binding.bottomLoadingView.findViewById(R.id.load_more_loading_view).setVisibility(View.GONE);
        binding.bottomLoadingView.findViewById(R.id.load_more_load_end_view).setVisibility(View.VISIBLE);
        binding.swLayout.setRefreshing(false);
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showFauild(Throwable e) {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // The footer switches from loading to its fail view. Setting isSuccess lets the next
        // scroll to the bottom retry the same currentPage.
        binding.bottomLoadingView.findViewById(R.id.load_more_loading_view).setVisibility(View.GONE);
        binding.bottomLoadingView.findViewById(R.id.load_more_load_fail_view).setVisibility(View.VISIBLE);
        isSuccess = true;
    }
}
