/*
 * Shows a paged list of praise entries fetched through the injected presenter. initData asks for
 * page 1, pull-to-refresh resets to page 1 and clears the adapter, and the adapter's load-more
 * callback asks for the current page. The presenter answers through the View callbacks:
 * showNewData replaces the list, showLoadMore appends to it, and showEmpty, showNoMore and
 * showFauild stop the spinners and set the footer state. The page counter advances only when a
 * page arrives, so a failed load-more asks for the same page again. Tapping an item opens one of
 * two detail screens, chosen by the item's type.
 */
package com.z.pro.app.ych.mvp.ui.mypraiselist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityMyPraiseListBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.common.R;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.MyPraiseListAdapter;
import com.z.pro.app.ych.mvp.contract.mypraiselist.MyPraiseListContract;
import com.z.pro.app.ych.mvp.contract.mypraiselist.MyPraiseListPresenter;
import com.z.pro.app.ych.mvp.response.MyPraiseListResponse;
import com.z.pro.app.ych.mvp.ui.commentdetail.CommentDetailActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPraiseListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MyPraiseListContract.View {

    /**
     * Passed to both onPageStart and onPageEnd, so each analytics page start is closed under the
     * same name.
     */
    private final String mPageName = "MyPraiseListActivity";
    private ActivityMyPraiseListBinding binding;
    /**
     * Next page to request; it starts at 1 and is incremented only by showNewData and
     * showLoadMore.
     */
    private int page = 1;
    private MyPraiseListAdapter mAdapter;
    /**
     * Holds the list last given to showNewData; the item click handler looks up entries in it by
     * adapter position.
     */
    private List<MyPraiseListResponse.DataBean> mData;
    @InjectPresenter
    private MyPraiseListPresenter mPresenter;

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_my_praise_list);
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.flHud;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText("我的点赞");
        // The loading overlay covers flHud, which getLoadingTargetView returns, until a response
        // callback hides it.
        toggleShowLoading(true, "请稍候");
        initRecycler();
    }


    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        // The refresh spinner shows during the first request, and every response callback except
        // showLoadMore turns it off.
        binding.swLayout.setRefreshing(true);
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new MyPraiseListAdapter(new ArrayList<>(), mContext);
        // Registering against rvMyPraise lets the adapter call onLoadMoreRequested when the list
        // is scrolled near its end.
        mAdapter.setOnLoadMoreListener(this, binding.rvMyPraise);
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("CARTOONID", mData.get(position).getId());
                // Type 0 opens CommentListDetailActivity and any other type opens
                // CommentDetailActivity; both get the item id under "CARTOONID".
                if (mData.get(position).getType() == 0) {
                    readyGo(CommentListDetailActivity.class, bundle);
                } else {
                    readyGo(CommentDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initData() {
        mPresenter.getMyPraiseList(page);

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
        ToastUtils.show(mContext, string);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.mu.cartoon.app.R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Example: after two pages have loaded, page is 3; refresh sets it to 1, and the page-1
        // response moves it to 2.
        page = 1;
        // Load-more is turned off while the list is emptied and page 1 is re-fetched; showNewData
        // turns it back on.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mPresenter.getMyPraiseList(page);

    }

    @Override
    public void onLoadMoreRequested() {
        // Sends page unchanged; because only a successful response increments it, a retry after
        // loadMoreFail asks for the same page.
        mPresenter.getMyPraiseList(page);
    }

    @Override
    public void showNewData(List<MyPraiseListResponse.DataBean> data) {
        mData = data;
        toggleShowLoading(false, null);
        // Moves to the following page, so after page 1 arrives the next load-more asks for page 2.
        page++;
        binding.swLayout.setRefreshing(false);
        mAdapter.setNewData(data);
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMore(List<MyPraiseListResponse.DataBean> data) {
        page++;
        // Appends the new entries after those already shown; loadMoreComplete lets the adapter
        // accept the next load-more request.
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // The empty layout is inflated against rvMyPraise's parent, and the adapter shows it while
        // it holds no items.
        mAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(mContext, com.mu.cartoon.app.R.layout.my_praise_list_empty, (ViewGroup) binding.rvMyPraise.getParent()));
    }

    @Override
    public void showNoMore() {
        binding.swLayout.setRefreshing(false);
        // Marks the end of the list, so the adapter stops calling onLoadMoreRequested.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showFauild(Throwable e) {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // Re-enables load-more, which onRefresh may have turned off, then marks it failed so the
        // user can retry the same page.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause.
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
