/*
 * Shows a paged list of updated cartoons and sends taps on it to the reader, detail, search and
 * sign-in screens. Every page comes from mPresenter.getCartoonDetail(page, requestId, 2). The
 * success callbacks either replace or append the adapter data and copy the server's paging into
 * currentPage and totalPage. Load-more keeps asking for the next page until totalPage is reached,
 * while pull-to-refresh and event code 28 start again from page 1. A tap on an item stores its ids
 * in fields, and showintegralOperate later reads them to pick between the reader and the integral
 * screen.
 */
package com.z.pro.app.ych.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseFragment;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.databinding.FragmentRecommendUpdateBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaojinzi.component.impl.RxRouter;
import com.z.common.R;
import com.z.common.log.TLog;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.integral.SignInActivity;
import com.z.pro.app.ui.main.MainFragment;
import com.z.pro.app.ui.search.SearchActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.adapter.FragmentUpdateAdapter;
import com.z.pro.app.ych.mvp.contract.fragmentupdate.UpdateContract;
import com.z.pro.app.ych.mvp.contract.fragmentupdate.UpdatePresenter;
import com.z.pro.app.ych.mvp.response.UpdateResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐页更新
 */

public class UpdataFragment extends BaseFragment<UpdatePresenter> implements View.OnClickListener, UpdateContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set in initBinding, and every other view step reads it, so initBinding must run before
     * initViewsAndEvents and onResume.
     */
    private FragmentRecommendUpdateBinding binding;

    @InjectPresenter
    private UpdatePresenter mPresenter;
    /**
     * Created in initRecycler with an empty list, then filled only by the two success callbacks.
     */
    private FragmentUpdateAdapter mAdapter;
    /**
     * Filled once in initView and sent with every list request and every screen bundle.
     */
    private String requestId;
    /**
     * Starts at 1. onLoadMoreRequested increments it before the request goes out, and
     * changeCurrentPage then overwrites it with the page the server reports.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first response arrives, so a load-more before that ends loading: 1 < 0 is
     * false.
     */
    private int totalPage;
    /**
     * Shared by every navigation method, and each one replaces it with a new Bundle before filling
     * it.
     */
    private Bundle bundle;
    /**
     * Written by the item tap handler and read by showintegralOperate, so they hold the most
     * recently tapped item.
     */
    private int cartoonId, chapterId, authorId, lastChapterNum;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        // Sets dark status bar text on a white status bar for the host activity.
        StatusBarUtils.changeStatusBarTextColor(getActivity(), true);
        StatusBarUtils.setWindowStatusBarColor(getActivity(), R.color.white);
        binding = FragmentRecommendUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Posts EventCenter code 22 or 23 for the two tab labels. The search and sign-in icons
        // share a case with their surrounding layouts.
        switch (view.getId()) {
            case com.mu.cartoon.app.R.id.tv_recommend:
                EventBus.getDefault().post(new EventCenter<>(22));
                break;
            case com.mu.cartoon.app.R.id.tv_list:
                EventBus.getDefault().post(new EventCenter<>(23));
                break;
            case com.mu.cartoon.app.R.id.iv_search:
            case com.mu.cartoon.app.R.id.rl_search:
                goHomeSearch();
                break;
            case com.mu.cartoon.app.R.id.iv_suspension_sign:
            case com.mu.cartoon.app.R.id.rl_suspension_sign:
                // Routes to app/SignIn through the "app.login" interceptor with request code 1. On
                // success, the parent must be a MainFragment, because the code casts it to clear
                // the unread mark on bottom bar item 3 before starting SignInActivity.
                RxRouter.with(this)
                        .host("app")
                        .path("SignIn")
                        .interceptorNames("app.login")
                        .putString("refer", "login_home_sign")
                        .requestCode(1)
                        .intentCall()
                        .subscribe(new Consumer<Intent>() {
                            @Override
                            public void accept(Intent intent) throws Exception {
                                ((MainFragment)getParentFragment()).mBottomBar.getItem(3).setUnreadCount(false);
                                startActivity(new Intent(getActivity(), SignInActivity.class));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A routing failure is only logged, and no screen opens.
                                TLog.i(throwable.getMessage());
                            }
                        });
                break;
        }
    }

    public static UpdataFragment newInstance() {
        // The arguments bundle is empty, so the fragment reads nothing from it.
        Bundle args = new Bundle();
        UpdataFragment fragment = new UpdataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        // Only event code 28 reloads. It resets the page to 1 before requesting it.
        if (eventCenter.getEventCode() == 28) {
            currentPage = 1;
            initData();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        // Returning null means the base class gets no loading target view.
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // initView must come first because initData sends requestId. initRecycler must come before
        // initData so the adapter exists when the response lands.
        initView();
        initRecycler();
        initData();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true registers the fragment with EventBus, which is what lets
        // onEventMainThread receive code 28.
        return true;
    }

    private void initView() {
        requestId = RequestIDUtils.getRequestID(mContext);
    }

    private void initRecycler() {
        // Pull-to-refresh resets to page 1 and sends the same request that initData sends.
        binding.swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                mPresenter.getCartoonDetail(currentPage, requestId, 2);
            }
        });
        // Stops any refresh indicator during setup.
        binding.swLayout.finishRefresh();
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        // The second argument, 2, matches the 2 passed on every getCartoonDetail call.
        mAdapter = new FragmentUpdateAdapter(new ArrayList<>(), 2);
        // Scrolling to the end of rvUpdate calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, binding.rvUpdate);
        binding.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.iv_update_comic_img:
                    case com.mu.cartoon.app.R.id.ll_update_name:
                    case com.mu.cartoon.app.R.id.tv_describe:
                        // chapterId and lastChapterNum are both parsed from getLast_chapter_id.
                        // Integer.parseInt throws NumberFormatException if that string is not a
                        // decimal integer.
                        cartoonId = mAdapter.getData().get(position).getCartoon_id();
                        chapterId = Integer.parseInt(mAdapter.getData().get(position).getLast_chapter_id());
                        authorId = mAdapter.getData().get(position).getAuthor().getAuthor_id();
                        lastChapterNum = Integer.parseInt(mAdapter.getData().get(position).getLast_chapter_id());
                        goChapterRead(position);
                        break;
                    case com.mu.cartoon.app.R.id.ll_more:
                        // Opens the detail screen with the cartoon id under "mId" and refer
                        // "home_update". Keywords, category and rate are left empty.
                        bundle = new Bundle();
                        bundle.putInt("mId", mAdapter.getData().get(position).getCartoon_id());
                        bundle.putString("REQUESTID", requestId);
                        bundle.putString("KEYWORDS", "");
                        bundle.putString("REFER", "home_update");
                        bundle.putString("CATE", "");
                        bundle.putString("RATE", "");
                        readyGo(CartoonDetailActivity.class, bundle);

                        break;
                }
            }
        });
    }

    private void goChapterRead(int position) {
        bundle = new Bundle();
        // ARGS_KEY joins the cartoon id and the last chapter id with File.separator, so cartoon 15
        // and chapter "203" give "15/203" on Android.
        bundle.putString("ARGS_KEY", mAdapter.getData().get(position).getCartoon_id() + File.separator + mAdapter.getData().get(position).getLast_chapter_id());
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", "home_update");
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putInt("AUTHID_KEY", mAdapter.getData().get(position).getAuthor().getAuthor_id());
        // Flags the reader as opened from this update tab.
        bundle.putBoolean("isHomeTabUpdate", true);
        readyGo(ChapterReadActivityV2.class, bundle);
    }

    private void initData() {
        // The request always uses the current value of currentPage, so callers set it first, as
        // onEventMainThread does by resetting it to 1.
        mPresenter.getCartoonDetail(currentPage, requestId, 2);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showUpdateSuccess(UpdateResponse updateResponse) {
        // A full reload replaces the adapter data, so earlier pages are dropped. Load-more is
        // turned back on after any earlier loadMoreEnd.
        binding.swLayout.finishRefresh();
        changeCurrentPage(updateResponse);
        mAdapter.setNewData(updateResponse.getData().getList());
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showUpdateMoreSuccess(UpdateResponse updateResponse) {
        // Appends the next page to the list without touching the refresh indicator.
        changeCurrentPage(updateResponse);
        mAdapter.addData(updateResponse.getData().getList());
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showNewWorkSuccess(UpdateResponse updateResponse) {

    }

    @Override
    public void showNewWorkMoreSuccess(UpdateResponse updateResponse) {

    }

    //=============================检测有误积分的回调-复用积分类===================================
    @Override
    public void showintegralOperate(IntegralOperateBean integralOperateBean) {
        // An isRead of 2 goes straight to the reader with the task score. Any other value opens
        // IntegralNoHaveActivity with the stored ids and the integral fields.
        if (integralOperateBean.getData().getIsRead() == 2) {
            goChapterReads(cartoonId, chapterId, authorId, true, integralOperateBean.getData().getTask_score());
        } else {
            bundle = new Bundle();
            bundle.putInt("cartoonId", cartoonId);
            bundle.putInt("chapterId", chapterId);
            bundle.putInt("authorId", authorId);
            bundle.putInt("lastChapterNum", lastChapterNum);
            bundle.putString("integral_title", integralOperateBean.getData().getTitle());
            bundle.putInt("task_score", integralOperateBean.getData().getTask_score());
            bundle.putInt("discountIntegral", integralOperateBean.getData().getDiscountIntegral());
            bundle.putString("icon", integralOperateBean.getData().getIcon());
            bundle.putString("task_name", integralOperateBean.getData().getTask_name());
            bundle.putInt("lookAd", integralOperateBean.getData().getLookAd());
            bundle.putInt("read_chapter", integralOperateBean.getData().getRead_chapter());
            bundle.putInt("current_score", integralOperateBean.getData().getCurrent_score());
            bundle.putBoolean("isHomeTabUpdate", true);
            readyGo(IntegralNoHaveActivity.class, bundle);
        }

    }

    private void changeCurrentPage(UpdateResponse updateResponse) {
        // A non-empty list takes the server's page numbers, so current 2 of total 5 makes the next
        // load-more ask for page 3. A null or empty list resets both to 1, so the next load-more
        // ends, because 1 < 1 is false.
        if (updateResponse.getData().getList() != null && updateResponse.getData().getList().size() > 0) {
            currentPage = updateResponse.getData().getCurrent_page();
            totalPage = updateResponse.getData().getTotal_page();
        } else {
            //列表为空时页码置为1
            currentPage = 1;
            totalPage = 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //        状态栏黑色文字
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("TAG", "当前页面为：" + currentPage + "--------总页码为：" + totalPage);
        // With currentPage 2 and totalPage 3, page 3 is requested. With 3 and 3, loading ends.
        if (currentPage < totalPage) {
            mPresenter.getCartoonDetail(++currentPage, requestId, 2);
        } else {
            mAdapter.loadMoreEnd();//没有更多了
        }
    }

    private void goHomeSearch() {
        bundle = new Bundle();
        // The search screen gets a fixed source label and an empty starting word.
        bundle.putString("search", "主页");
        bundle.putString("searchWord", "");
        readyGo(SearchActivity.class, bundle);
    }
    //跳转阅读页
    private void goChapterReads(int cartoonId, int chapterId, int authorId, boolean isIntegral, int integralTaskScore) {
        bundle = new Bundle();
        // This builds the same key format as goChapterRead but from the stored fields, with refer
        // "homefavo". Both integral values are passed as strings, for example "true" and "10".
        bundle.putString("ARGS_KEY", cartoonId + File.separator + chapterId);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", "homefavo");
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putInt("AUTHID_KEY", authorId);
        if (isIntegral) {
            bundle.putString("integral_type", "true");
            bundle.putString("integral_task_score", String.valueOf(integralTaskScore));
        }
        bundle.putBoolean("isHomeTabUpdate", true);
        readyGo(ChapterReadActivityV2.class, bundle);
    }
}
