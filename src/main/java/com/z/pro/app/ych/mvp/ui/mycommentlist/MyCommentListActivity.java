/*
 * Shows a paged list of comment entries with pull-to-refresh and load-more. initView shows the
 * loading overlay and builds the list, then initData asks the presenter for page 1. The presenter
 * answers through showNewData, showLoadMore, showEmpty, showNoMore or showFauild. The page counter
 * advances only when data arrives, so a failed request asks for the same page again. Tapping an
 * entry opens one of two detail screens, chosen by the entry's reply flag. onResume and onPause
 * report page start and end to the Umeng analytics agent.
 */
package com.z.pro.app.ych.mvp.ui.mycommentlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityMyCommentListBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.common.R;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.MyCommentListAdapter;
import com.z.pro.app.ych.mvp.contract.mycommentlist.MyCommentListContract;
import com.z.pro.app.ych.mvp.contract.mycommentlist.MyCommentListPresenter;
import com.z.pro.app.ych.mvp.response.MyCommentListResponse;
import com.z.pro.app.ych.mvp.ui.commentdetail.CommentDetailActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCommentListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MyCommentListContract.View, BaseView {

    @InjectPresenter
    private MyCommentListPresenter mPresenter;

    private ActivityMyCommentListBinding binding;


    private MyCommentListAdapter mAdapter;
    /**
     * Number of the next page to request. It starts at 1, and onRefresh resets it to 1. It rises
     * only in showNewData and showLoadMore, so after the first page arrives it is 2 and the next
     * load-more asks for page 2.
     */
    private int page = 1;
    /**
     * The list from the last showNewData; item clicks look up the tapped entry in it by position.
     */
    private List<MyCommentListResponse.DataBean.CommentDataBean> mData;
    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    private final String mPageName = "MyCommentListActivity";

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // The binding has to exist before getLoadingTargetView and initView run, because both read
        // it.
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_my_comment_list);
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.flHud;
    }

    @Override
    protected void initView() {
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText("我的评论");
        // The overlay stays up until a response callback calls toggleShowLoading(false, null).
        toggleShowLoading(true, "请稍候");
        initRecycler();
    }

    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        // The spinner starts at once because initData fires the first fetch with no user gesture.
        binding.swLayout.setRefreshing(true);
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new MyCommentListAdapter(new ArrayList<>(), mContext);
        // Load-more fires when rvMyComment scrolls near its end and calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, binding.rvMyComment);
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The entry's id goes to the detail screen under the "CARTOONID" key.
                bundle.putInt("CARTOONID", mData.get(position).getId());
                // Entries whose reply flag is set open CommentDetailActivity; all others open
                // CommentListDetailActivity.
                if (mData.get(position).isIsReply()) {
                    readyGo(CommentDetailActivity.class, bundle);
                } else {
                    readyGo(CommentListDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initData() {
        mPresenter.getMyCommentList(page);
    }

    @Override
    protected void initViewsEvent() {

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
    public void showMessage(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is off while the list is cleared and refetched, so it cannot ask for a later
        // page at the same time; showNewData turns it back on.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mPresenter.getMyCommentList(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already holds the next page number, because the last success incremented it.
        mPresenter.getMyCommentList(page);
    }

    @Override
    public void showNewData(List<MyCommentListResponse.DataBean.CommentDataBean> data) {
        mData = data;
        toggleShowLoading(false, null);
        page++;
        binding.swLayout.setRefreshing(false);
        mAdapter.setNewData(data);
        // Ends the adapter's load-more state in case this page arrived while a load-more was
        // pending.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMore(List<MyCommentListResponse.DataBean.CommentDataBean> data) {
        page++;
        // Appends to the adapter only; mData is left as the list from showNewData.
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // The empty layout is inflated against the recycler's parent and shown by the adapter in
        // place of the rows.
        mAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(mContext, com.mu.cartoon.app.R.layout.my_comment_list_empty, (ViewGroup) binding.rvMyComment.getParent()));

    }

    @Override
    public void showNoMore() {
        binding.swLayout.setRefreshing(false);
        // Marks the list as fully loaded, so scrolling to the end no longer calls
        // onLoadMoreRequested.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showFauild(Throwable e) {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // page is left unchanged, so retrying the load-more asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd/onPause in onPause so that each visible period is reported once.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }
}
