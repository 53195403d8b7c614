/*
 * Shows a paged list of related works for a search keyword and opens a work's detail screen when
 * an item is tapped. The keyword and hot flag arrive as extras, initData asks the presenter for
 * page 1, and each later request goes through the same presenter call with the current page.
 * Results come back through getRedactSuccess or getRedactFalse, which hide the loading indicator
 * and end any refresh or load-more in progress. Pull-to-refresh resets page to 1 and re-enables
 * load-more, while the adapter's load-more callback fetches the page stored by the last success.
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
import com.mu.cartoon.app.databinding.ActivitySearchRedactMoreBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.z.pro.app.mvp.bean.SearchResultMoreBean;
import com.z.pro.app.mvp.contract.SearchRedactMoreContract;
import com.z.pro.app.mvp.presenter.SearchRedactMorePresenter;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.search.adapter.SearchMoreAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the presenter's view, receiving getRedactSuccess and getRedactFalse, and as the
 * adapter's load-more listener through onLoadMoreRequested.
 */
public class SearchRedactMoreActivity extends BaseActivity<SearchRedactMorePresenter> implements SearchRedactMoreContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @InjectPresenter
    private SearchRedactMorePresenter mPresenter;
    private ActivitySearchRedactMoreBinding binding;
    private SearchMoreAdapter mAdapter;
    private String keywords;
    private int isHotWords;
    private String requestId;
    /**
     * Reused buffer: each jump clears it and writes the refer value before reading it into the
     * bundle.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private Bundle bundle;
    private int page = 1;
    /**
     * Total page count from the latest successful response, compared with that response's current
     * page to decide when to stop load-more.
     */
    private int totalPage;

    @Override
    protected void initBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_redact_more);
        // Dark status bar icons, and statusBarView is given the status bar's height so the title
        // bar is not drawn under it.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both extras come from the related-works "more" tap in SearchResultFragmentV2, which
        // sends IS_HOT as 1 for a hot search and 2 otherwise; the value goes unchanged into every
        // list request.
        keywords = extras.getString("KEYWORDS");
        isHotWords = extras.getInt("IS_HOT");
    }

    @Override
    protected void initView() {
        // One request id for this screen, sent with every page request and passed on to the detail
        // screen.
        requestId = RequestIDUtils.getRequestID(this);
        binding.tvTitlebarCenter.setText("相关作品");
        // The loading indicator stays visible until the first response. Both success and failure
        // hide it.
        binding.llAnimator.setVisibility(View.VISIBLE);


        binding.rlTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        binding.rvSearchRedactMore.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchMoreAdapter(R.layout.item_searchresult_recyclerview, new ArrayList<>());

        // Scrolling to the list's end calls onLoadMoreRequested, which requests the page held in
        // page.
        mAdapter.setOnLoadMoreListener(this, binding.rvSearchRedactMore);

        binding.rvSearchRedactMore.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A child click opens the detail screen for the tapped item's id.
                jump2Contents(mAdapter.getData().get(position).getId());

            }
        });

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshl) {

                refresh();

            }
        });


    }

    private void refresh() {

        binding.refreshLayout.setEnabled(true);
        // Load-more may have been switched off after the last page, so a refresh turns it back on
        // before asking for page 1.
        mAdapter.setEnableLoadMore(true);
        page = 1;
        mPresenter.getSearchRedactMoreList(requestId, page, keywords, isHotWords);

    }

    @Override
    protected void initData() {

        page = 1;
        mPresenter.getSearchRedactMoreList(requestId, page, keywords, isHotWords);

    }

    @Override
    protected void initViewsEvent() {

    }

    //详情页
    private void jump2Contents(int mId) {
        stringBuffer.setLength(0);
        stringBuffer.append("search_related_more");


        bundle = new Bundle();
        bundle.putInt("mId", mId);
        bundle.putInt("type", 0);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", stringBuffer.toString());
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putString("MODULEID", "");
        // This second KEYWORDS entry replaces the empty one written above, so the detail screen
        // receives keywords.
        bundle.putString("KEYWORDS", keywords);

        Intent intent = new Intent(SearchRedactMoreActivity.this, CartoonDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    //阅读页面
    private void jump2Read(int mId, int cId, int status) {
        stringBuffer.setLength(0);
        stringBuffer.append("search_related_more");
        bundle = new Bundle();
        bundle.putString("ARGS_KEY", mId + File.separator + cId);//漫画id/章节id
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keywords);
        bundle.putString("REFER", stringBuffer.toString());
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putString("SORT", "");
        bundle.putString("MODULEID", "");
        bundle.putInt("AUTHID_KEY", status);
        readyGo(ChapterReadActivityV2.class, bundle);
    }


    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void getRedactSuccess(SearchResultMoreBean searchResultMoreBean) {

        binding.llAnimator.setVisibility(View.GONE);
        binding.refreshLayout.finishRefresh();
        // The next load-more asks for the page after the one this response reports, and refresh
        // puts it back to 1. With three pages the requests go 1, 2, 3 and page ends at 4.
        page = searchResultMoreBean.getData().getCurrentPage() + 1;
        mAdapter.loadMoreComplete();
        totalPage = searchResultMoreBean.getData().getTotalPage();
        // Page 1, from the first load or a refresh, replaces the list; any later page is appended.
        if (searchResultMoreBean.getData().getCurrentPage() == 1) {

            mAdapter.setNewData(searchResultMoreBean.getData().getList());

        } else {
            mAdapter.addData(searchResultMoreBean.getData().getList());
        }

        mAdapter.loadMoreComplete();

        // Reaching the last page stops load-more until refresh re-enables it; with totalPage 1 it
        // stops after the first response.
        if (searchResultMoreBean.getData().getCurrentPage() == totalPage) {
            mAdapter.setEnableLoadMore(false);
        }

    }

    @Override
    public void getRedactFalse(String msg) {

        binding.llAnimator.setVisibility(View.GONE);
        binding.refreshLayout.finishRefresh();
        // page only changes on success or refresh, so after a failure the next load-more asks for
        // the same page again.
        mAdapter.loadMoreFail();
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
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Requests page as the last success or refresh left it, with the same id, keyword and hot
        // flag as the first load.
        mPresenter.getSearchRedactMoreList(requestId, page, keywords, isHotWords);
    }
}
