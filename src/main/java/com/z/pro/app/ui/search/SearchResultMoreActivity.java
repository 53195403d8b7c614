/*
 * Shows a paged list of search results for the keyword passed in by the previous screen, with
 * pull-to-refresh and scroll-to-load-more. The presenter fetches pages and answers through
 * getResultSuccess or getResultFalse. A success replaces the list when the response reports page
 * 1, appends otherwise, and turns load-more off once the reported page equals the total. The
 * shared page field carries the next page to ask for between refresh, initData and
 * onLoadMoreRequested. Tapping a clickable part of an item opens the detail screen with the item
 * id, request id and keyword.
 */
package com.z.pro.app.ui.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivitySearchResultMoreBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.z.pro.app.mvp.bean.SearchResultMoreBean;
import com.z.pro.app.mvp.contract.SearchResultMoreContract;
import com.z.pro.app.mvp.presenter.SearchResultMorePresenter;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.search.adapter.SearchMoreAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import java.io.File;
import java.util.ArrayList;

public class SearchResultMoreActivity extends BaseActivity<SearchResultMorePresenter> implements SearchResultMoreContract.SearchResultMoreView, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivitySearchResultMoreBinding binding;
    private String keywords;
    private SearchMoreAdapter mAdapter;
    /**
     * Last page number from the latest successful response. It is compared with the page that
     * response reports.
     */
    private int totalPage;

    private Bundle bundle;

    @InjectPresenter
    private SearchResultMorePresenter mPresenter;
    private String requestId;
    /**
     * Reused buffer, cleared before each navigation so that REFER holds only the fixed tag.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    /**
     * Next page to request. refresh and initData set it to 1, and only a success moves it on. A
     * failed load-more therefore asks for the same page again.
     */
    private int page = 1;
    /**
     * The IS_HOT extra, passed unchanged to every request.
     */
    private int isHotWords;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result_more);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        //获取上一个页面的数据
        keywords = extras.getString("KEYWORDS");
        // Bundle.getInt gives 0 when the extra is absent.
        isHotWords = extras.getInt("IS_HOT");
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initView() {
        // Fetched once here, then sent with every page request and passed on to the detail screen.
        requestId = RequestIDUtils.getRequestID(this);
        binding.tvTitlebarCenter.setText(keywords);
        // Loading indicator. Either callback hides it, so it stays up until the first answer of
        // any kind.
        binding.llAnimator.setVisibility(View.VISIBLE);
        binding.rlTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rvSearchMore.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchMoreAdapter(R.layout.item_searchresult_recyclerview, new ArrayList<>());
        // Binding the listener to the recycler view lets the adapter call onLoadMoreRequested when
        // the end of the list is reached.
        mAdapter.setOnLoadMoreListener(this, binding.rvSearchMore);
        binding.rvSearchMore.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both child views that SearchMoreAdapter registers, the book row and the
                // begin-read button, reach this listener. So both open the detail screen for the
                // item's id.
                jump2Contents(mAdapter.getData().get(position).getId());
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();

            }
        });
    }

    /**
     * Restarts from page 1 and turns load-more back on, so a list that already reached its last
     * page can page again. The page-1 response then replaces the data rather than appending.
     */
    private void refresh() {
        //拉取数据
        page = 1;
        binding.refreshLayout.setEnabled(true);
        mAdapter.setEnableLoadMore(true);
        mPresenter.getSearchResultList(requestId,page,keywords,isHotWords);
    }

    @Override
    protected void initData() {
        //拉取数据
        page = 1;
        mPresenter.getSearchResultList(requestId, page, keywords, isHotWords);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    public void getResultSuccess(SearchResultMoreBean bean) {
        binding.llAnimator.setVisibility(View.GONE);

        // The same callback serves refresh, first load and load-more, so both progress indicators
        // are stopped whichever request produced the response.
        binding.refreshLayout.finishRefresh();
        mAdapter.loadMoreComplete();
        // Counts successes only. The next page follows the page this response reports.
        page = bean.getData().getCurrentPage() + 1;
        totalPage = bean.getData().getTotalPage();
        // Example: a refresh returns currentPage 1 and the list is replaced. A load-more then
        // returns page 2 and those items are appended after the first page.
        if (bean.getData().getCurrentPage() == 1) {
            mAdapter.setNewData(bean.getData().getList());
        } else {
            mAdapter.addData(bean.getData().getList());
        }
        // Example: with totalPage 3, the arrival of page 3 stops further load requests. With
        // totalPage 0 and currentPage 1 the two never match, so load-more stays on.
        if (bean.getData().getCurrentPage() == totalPage) {
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Page and data are left as they were, so the next pull or scroll asks for the same page
     * again.
     */
    @Override
    public void getResultFalse(String s) {
        binding.llAnimator.setVisibility(View.GONE);
        binding.refreshLayout.finishRefresh();
        mAdapter.loadMoreComplete();

    }

    /**
     * 跳转详情页
     */
    private void jump2Contents(int id) {
        stringBuffer.setLength(0);
        stringBuffer.append("search_more");
        bundle = new Bundle();
        bundle.putInt("mId", id);
        bundle.putInt("type", 0);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keywords);
        bundle.putString("REFER", stringBuffer.toString());
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putString("MODULEID", "");
        bundle.putString("KEYWORDS", keywords);
        Intent intent = new Intent(this, CartoonDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * 跳转阅读页
     * @param cartoonId
     * @param chapterId
     * @param authId
     */
    private void jump2Read(int cartoonId, int chapterId, int authId) {
        stringBuffer.setLength(0);
        stringBuffer.append("search_more");
        bundle = new Bundle();
        // Joins the two ids with the platform file separator. On Android, cartoon 12 and chapter 5
        // give "12/5".
        bundle.putString("ARGS_KEY", cartoonId + File.separator + chapterId);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keywords);
        bundle.putString("REFER", stringBuffer.toString());
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putString("SORT", "");
        bundle.putString("MODULEID", "");
        bundle.putInt("AUTHID_KEY", authId);
        readyGo(ChapterReadActivityV2.class, bundle);
    }
    @Override
    public void onLoadMoreRequested() {
        // Asks for the page stored by the last success, or 1 after a reset. The separate presenter
        // method is used for pages after the first.
        mPresenter.getSearchResultMoreList(requestId,page,keywords,isHotWords);

    }
}
