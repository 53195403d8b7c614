/*
 * Shows a paged, pull-to-refresh list of updated cartoons and sends the user on to the reader, the
 * detail page, search or sign-in. The presenter is asked for pages through getCartoonDetail(page,
 * requestId, 1), and its results come back through showNewWorkSuccess, which replaces the list, or
 * showNewWorkMoreSuccess, which appends to it. Both pass through changeCurrentPage, which stores
 * the currentPage and totalPage values that onLoadMoreRequested later compares. An item click
 * stores the cartoon, chapter and author ids in fields, and showintegralOperate reads them back to
 * open either the reader or the integral screen.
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
import com.mu.cartoon.app.databinding.FragmentRecommendNewworkBinding;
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
 * 首页 - 推荐/上新Tab页/列表页
 */

public class NewWorkFragment extends BaseFragment<UpdatePresenter> implements View.OnClickListener, UpdateContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in initBinding; every later access to swLayout, rvNewWork and statusBarView goes
     * through it.
     */
    private FragmentRecommendNewworkBinding binding;
    private FragmentUpdateAdapter mAdapter;
    /**
     * Shared by all navigation paths; each path assigns a fresh Bundle before filling it, so no
     * extras carry over from an earlier click.
     */
    private Bundle bundle;
    /**
     * Set on an item click and forwarded only in the bundle for IntegralNoHaveActivity.
     */
    private int lastChapterNum;
    /**
     * Fetched once in initView, then sent with every page request and every navigation bundle.
     */
    private String requestId;
    /**
     * One-based page last shown. Refresh resets it, and changeCurrentPage overwrites it with the
     * server's value.
     */
    private int currentPage = 1;
    // 跳转章节阅读
    private int cartoonId, authorId;
    //跳转章节阅读
    private int chapterId;
    @InjectPresenter
    private UpdatePresenter mPresenter;
    /**
     * Starts at 0, so a load-more request before any response ends loading, because 1 < 0 is
     * false.
     */
    private int totalPage;


    /**
     * The arguments bundle is empty, so the fragment reads nothing from it.
     */
    public static NewWorkFragment newInstance() {
        Bundle args = new Bundle();
        NewWorkFragment fragment = new NewWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        // Sets dark status-bar text on a white status bar before the layout is inflated.
        StatusBarUtils.changeStatusBarTextColor(getActivity(), true);
        StatusBarUtils.setWindowStatusBarColor(getActivity(), R.color.white);
        binding = FragmentRecommendNewworkBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        // The event code is read but nothing acts on it, so events received here have no effect.
        eventCenter.getEventCode();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The order matters: initData sends requestId, which initView sets, and the adapter must
        // exist before any page result arrives.
        initView();
        initRecycler();
        initData();
    }

    private void initView() {
        requestId = RequestIDUtils.getRequestID(mContext);
    }

    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page one, so the following load-more requests continue
                // from page two.
                currentPage = 1;
                mPresenter.getCartoonDetail(currentPage, requestId, 1);
            }
        });


        binding.swLayout.finishRefresh();
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list and fills once the first page arrives.
        mAdapter = new FragmentUpdateAdapter(new ArrayList<>(), 1);
        // The adapter calls onLoadMoreRequested when rvNewWork scrolls to the end of the list.
        mAdapter.setOnLoadMoreListener(this, binding.rvNewWork);
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The cover, name row and description all open the reader, while ll_more opens
                    // the detail page.
                    case com.mu.cartoon.app.R.id.iv_update_comic_img:
                    case com.mu.cartoon.app.R.id.ll_update_name:
                    case com.mu.cartoon.app.R.id.tv_describe:
                        // These ids are kept in fields because showintegralOperate reads them
                        // later. Integer.parseInt throws NumberFormatException if last_chapter_id
                        // is null or not numeric.
                        cartoonId = mAdapter.getData().get(position).getCartoon_id();
                        chapterId = Integer.parseInt(mAdapter.getData().get(position).getLast_chapter_id());
                        authorId = mAdapter.getData().get(position).getAuthor().getAuthor_id();
                        lastChapterNum = Integer.parseInt(mAdapter.getData().get(position).getLast_chapter_id());
                        // goChapterRead reads the item straight from the adapter again rather than
                        // from the fields just set.
                        goChapterRead(position);
                        break;
                    case com.mu.cartoon.app.R.id.ll_more:
                        bundle = new Bundle();
                        bundle.putInt("mId", mAdapter.getData().get(position).getCartoon_id());
                        bundle.putString("REQUESTID", requestId);
                        bundle.putString("KEYWORDS", "");
                        bundle.putString("REFER", "home_update_new");
                        bundle.putString("CATE", "");
                        bundle.putString("RATE", "");
                        readyGo(CartoonDetailActivity.class, bundle);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    private void goChapterRead(int position) {
        bundle = new Bundle();
        // The cartoon id and last chapter id are joined with the path separator. For example,
        // cartoon 12 and chapter "345" give "12/345" on Android.
        bundle.putString("ARGS_KEY", mAdapter.getData().get(position).getCartoon_id() + File.separator + mAdapter.getData().get(position).getLast_chapter_id());
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", "home_update_new");
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putInt("AUTHID_KEY", mAdapter.getData().get(position).getAuthor().getAuthor_id());
        bundle.putBoolean("isHomeTabUpdate", true);
        readyGo(ChapterReadActivityV2.class, bundle);
    }

    private void initData() {
        mPresenter.getCartoonDetail(currentPage, requestId, 1);
    }

    @Override
    public void showNewWorkSuccess(UpdateResponse entity) {
        // Stops the refresh animation, whether this response came from a pull or from initData.
        binding.swLayout.finishRefresh();
        // Updates the page counters before the list changes, so the next load-more uses the
        // server's page numbers.
        changeCurrentPage(entity);
        //设置数据
        mAdapter.setNewData(entity.getData().getList());
        mAdapter.loadMoreComplete();
        // Load-more is switched on again here, after an earlier loadMoreEnd may have switched it
        // off.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showUpdateSuccess(UpdateResponse entity) {

    }

    @Override
    public void showNewWorkMoreSuccess(UpdateResponse entity) {
        // For example, if the server reports current page 2 of 5, the next load-more asks for page
        // 3.
        changeCurrentPage(entity);
        //设置数据
        mAdapter.addData(entity.getData().getList());
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showUpdateMoreSuccess(UpdateResponse entity) {

    }

    private void changeCurrentPage(UpdateResponse entity) {
        // A null or empty list sets both counters to 1. Load-more then ends at once, because 1 < 1
        // is false.
        if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
            currentPage = entity.getData().getCurrent_page();
            totalPage = entity.getData().getTotal_page();
        } else {
            currentPage = 1;
            totalPage = 1;
        }
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {

    }

    @Override
    public void showintegralOperate(IntegralOperateBean data) {
        if (data.getData().getIsRead() == 2) {//2:允许阅读
            // Passes true so the reader bundle also carries the integral type and task score.
            goChapterReads(cartoonId, chapterId, authorId, true, data.getData().getTask_score());
        } else {
            // Otherwise opens IntegralNoHaveActivity with the ids cached on the last item click
            // and every quota value from the response.
            bundle = new Bundle();
            bundle.putInt("cartoonId", cartoonId);
            bundle.putInt("chapterId", chapterId);
            bundle.putInt("authorId", authorId);
            bundle.putInt("lastChapterNum", lastChapterNum);
            bundle.putString("integral_title", data.getData().getTitle());//页面提示内容
            bundle.putInt("task_score", data.getData().getTask_score());
            bundle.putInt("discountIntegral", data.getData().getDiscountIntegral());
            bundle.putString("icon", data.getData().getIcon());
            bundle.putString("task_name", data.getData().getTask_name());
            bundle.putInt("lookAd", data.getData().getLookAd());
            bundle.putInt("read_chapter", data.getData().getRead_chapter());
            bundle.putInt("current_score", data.getData().getCurrent_score());
            bundle.putBoolean("isHomeTabUpdate", true);
            readyGo(IntegralNoHaveActivity.class, bundle);
        }
    }

    private void goChapterReads(int cartoonId, int chapterId, int authorId, boolean addIntegral, int task_score) {

        bundle = new Bundle();
        // Built the same way as in goChapterRead, but from the cached ids instead of an adapter
        // row.
        bundle.putString("ARGS_KEY", cartoonId + File.separator + chapterId);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", "homefavo");
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putInt("AUTHID_KEY", authorId);
        // Both values are passed as strings; for example, a task_score of 5 becomes "5".
        if (addIntegral) {
            bundle.putString("integral_type", "true");
            bundle.putString("integral_task_score", String.valueOf(task_score));
        }
        bundle.putBoolean("isHomeTabUpdate", true);
        readyGo(ChapterReadActivityV2.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.tv_recommend:
                // Other subscribers receive codes 22 and 23; this fragment's own handler does
                // nothing with any code.
                EventBus.getDefault().post(new EventCenter(22));
                break;
            case com.mu.cartoon.app.R.id.tv_list:
                EventBus.getDefault().post(new EventCenter<>(23));
                break;
            case com.mu.cartoon.app.R.id.rl_search:
            case com.mu.cartoon.app.R.id.iv_search:
                bundle = new Bundle();
                bundle.putString("search", "\u4e3b\u9875");
                // Search opens with an empty search word.
                bundle.putString("searchWord", "");
                readyGo(SearchActivity.class, bundle);
                break;
            case com.mu.cartoon.app.R.id.rl_suspension_sign:
            case com.mu.cartoon.app.R.id.iv_suspension_sign:
                //---------------路由框架    app 模块内调用------------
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
                                // 请求成功后的调用
                                ((MainFragment) getParentFragment()).mBottomBar.getItem(3).setUnreadCount(false);
                                startActivity(new Intent(getActivity(), SignInActivity.class));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //请求失败后的调用
                                TLog.i(throwable.getMessage());
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 设置沉浸式
     */
    @Override
    public void onResume() {
        super.onResume();
        // Dark status-bar font is applied on every resume, and statusBarView is sized as the
        // status-bar placeholder.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("TAG", "当前页面为：" + currentPage + "--------总页码为：" + totalPage);
        // For example, with page 2 of 3, page 3 is requested. With page 3 of 3, loadMoreEnd stops
        // further requests until a later success turns load-more on again.
        if (currentPage < totalPage) {
            // The counter moves forward before the request, and the response then overwrites it
            // through changeCurrentPage.
            currentPage++;
            mPresenter.getCartoonDetail(currentPage, requestId, 1);
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
