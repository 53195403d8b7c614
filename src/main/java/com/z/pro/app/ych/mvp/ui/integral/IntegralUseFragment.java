/*
 * Lists the points-usage records and loads further pages as the user scrolls. The first request
 * waits until the fragment is first visible, and the adapter's load-more trigger sends each later
 * one. Both requests pass page and totalPage to the presenter, which replies through showNewData,
 * showLoadMore or showNoMore. Each reply moves the counters used by the next request.
 */
package com.z.pro.app.ych.mvp.ui.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseFragment;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.FragmentIntegraluseBinding;
import com.z.pro.app.ych.mvp.adapter.IntegraIUseAdapter;
import com.z.pro.app.ych.mvp.contract.integraluse.IntegraIUseContract;
import com.z.pro.app.ych.mvp.contract.integraluse.IntegralUsePresenter;
import com.z.pro.app.ych.mvp.response.IntegralUseResponse;

import java.util.ArrayList;

public class IntegralUseFragment extends BaseFragment<IntegralUsePresenter> implements IntegraIUseContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @InjectPresenter
    private IntegralUsePresenter mPresenter;
    private FragmentIntegraluseBinding binding;
    /**
     * page is the next page to request, starting at 1. totalPage is 0 until a response supplies
     * the real count.
     */
    private int page = 1,totalPage=0;
    private IntegraIUseAdapter mAdapter;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentIntegraluseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onFirstUserVisible() {
        // Fetches only on the first visit to this tab; later visits send no new first-page
        // request.
        initData();
    }

    @Override
    protected void initViewsAndEvents() {
        initRecycler();
    }

    private void initData() {
        mPresenter.getIntegraIUseList(page,totalPage);
    }

    private void initRecycler() {
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        // An empty list is the starting data. Attaching the load-more listener to rv_integral_use
        // makes reaching the bottom call onLoadMoreRequested.
        mAdapter = new IntegraIUseAdapter(new ArrayList<>(), mContext);
        mAdapter.setOnLoadMoreListener(this, binding.rvIntegralUse);
        binding.setAdapter(mAdapter);
    }

    @Override
    public void showNoMore() {
        // Puts the adapter into its end-of-list state, which stops further load-more calls.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showNewData(IntegralUseResponse.DataBean data, int totalPage) {
        this.totalPage=totalPage;
        // The first page replaces whatever the list held.
        mAdapter.setNewData(data.getUseData());
        Log.e("IntegralUseFragment", "当前page值为：" + page);
        Log.e("IntegralUseFragment", "当前totalPage值为：" + totalPage);
        // Load-more stays on only while pages remain. With totalPage 2 and page 1, page becomes 2
        // and loading is enabled; with totalPage 1, it is disabled.
        if (this.totalPage>page){
            page++;
            mAdapter.setEnableLoadMore(true);
        }else {
            mAdapter.setEnableLoadMore(false);
        }
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMore(IntegralUseResponse.DataBean data, int totalPage) {
        this.totalPage=totalPage;
        // Advances page on every appended batch, without comparing it to totalPage.
        page++;
        mAdapter.addData(data.getUseData());
        // Ends the current loading state so the footer can request the next page.
        mAdapter.loadMoreComplete();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventMainThread(EventCenter center) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        // Passes the counters as they stand; the presenter picks showLoadMore or showNoMore.
        mPresenter.getIntegraIUseList(page,totalPage);
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }
}
