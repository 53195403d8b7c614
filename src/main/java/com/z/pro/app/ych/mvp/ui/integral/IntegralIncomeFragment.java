/*
 * Shows the points-income records as a list that loads page by page. The first request is sent
 * only when the fragment first becomes visible, and later requests come from the adapter's
 * load-more trigger. page and totalPage are passed to the presenter each time, and the presenter
 * answers through showNewData, showLoadMore or showNoMore. Those callbacks update the two counters
 * that the next request uses.
 */
package com.z.pro.app.ych.mvp.ui.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseFragment;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.FragmentIntegralincomeBinding;
import com.z.pro.app.ych.mvp.adapter.IntegraIIncomeAdapter;
import com.z.pro.app.ych.mvp.contract.IntegraIIncome.IntegraIIncomeContract;
import com.z.pro.app.ych.mvp.contract.IntegraIIncome.IntegraIIncomePresenter;
import com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse;

import java.util.ArrayList;

public class IntegralIncomeFragment extends BaseFragment<IntegraIIncomePresenter> implements IntegraIIncomeContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @InjectPresenter
    private IntegraIIncomePresenter mPresenter;

    private FragmentIntegralincomeBinding binding;

    private IntegraIIncomeAdapter mAdapter;
    /**
     * page is the next page to request, starting at 1. totalPage stays 0 until the first response
     * arrives.
     */
    private int page = 1,totalPage=0;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentIntegralincomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onFirstUserVisible() {
        // The list is fetched lazily, the first time the user sees this tab, not when the fragment
        // is created.
        initData();
    }

    @Override
    protected void initViewsAndEvents() {
        initRecycler();
    }

    private void initData() {
        mPresenter.getIntegraIIncomeList(page,totalPage);
    }

    private void initRecycler() {
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        // Starts empty. Attaching the load-more listener to rv_integral_income makes scrolling to
        // the end call onLoadMoreRequested.
        mAdapter = new IntegraIIncomeAdapter(new ArrayList<>(), mContext);
        mAdapter.setOnLoadMoreListener(this, binding.rvIntegralIncome);
        binding.setAdapter(mAdapter);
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
        // Sends the current page and totalPage; the presenter decides whether to call showLoadMore
        // or showNoMore.
        mPresenter.getIntegraIIncomeList(page,totalPage);
    }

    /**
     * 没有更多
     */
    @Override
    public void showNoMore() {
        // Shows the adapter's end-of-list state so no further loads are triggered.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showNewData(IntegraIIncomeResponse.DataBean data, int totalPage) {
        this.totalPage=totalPage;
        // Replaces the whole list with the first page.
        mAdapter.setNewData(data.getIncomeData());
        // For example, with totalPage 3 and page 1, page becomes 2 and load-more is turned on.
        // With totalPage 1, page stays 1 and load-more is turned off.
        if (this.totalPage>page){
            page++;
            mAdapter.setEnableLoadMore(true);
        }else {
            mAdapter.setEnableLoadMore(false);
        }
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMore(IntegraIIncomeResponse.DataBean data, int totalPage) {
        this.totalPage=totalPage;
        // Here page advances whatever totalPage is; for example, 2 becomes 3 after the second page
        // is appended.
        page++;
        mAdapter.addData(data.getIncomeData());
        // Clears the loading state so the next scroll to the end can trigger another request.
        mAdapter.loadMoreComplete();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }
}
