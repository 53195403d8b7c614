/*
 * Shows one module's cartoon books as a paged list with pull-to-refresh, load-more, favorite
 * toggling and a jump to each book's detail page. onCreate reads the launch extras and builds the
 * views in initView, then asks the presenter for the first data. The presenter answers through
 * updateContentList, updateMoreContentList, showNoMoreData and showLoadMoreError. Favorite taps
 * store the tapped row's state in fields, so a login finished later (EventBus code 46) can repeat
 * the same request. updateFavorites then flips the row's flag locally.
 */
package com.z.pro.app.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.contract.HomeModuleContract;
import com.z.pro.app.mvp.presenter.HomeModulePresenter;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.fragment.adapter.HomeModuleAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.GYManagerUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 介绍：精选界面更多作品
 */
public class HomemoduleActivity extends BaseMVPSupportActivity<HomeModuleContract.HomeModulePresenter, HomeModuleContract.IHomeModuleModel> implements HomeModuleContract.IHomeModuleView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    private int moduleId;
    private String moduleName;
    private String requestid;
    private String keywords;
    private String referId;
    private String cate;
    private String rate;
    /**
     * Chooses the adapter's channel id in initView; it defaults to 0 when the extra is absent.
     */
    private int position;
    /**
     * Only whether this is null matters: when it is non-null, both the first load and a refresh
     * call getGuessModule instead of the module requests.
     */
    private String guessLike;
    private TextView tv_titlebar_center;
    private RelativeLayout rl_titlebar_left;
    protected View errorView;
    private View statusBarView;

    private LinearLayout llLoading;
    private FrameLayout llError;
    private FrameLayout llEnd;
    private FrameLayout llBottom;
    private Intent intent;
    private HomeModuleAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_homemodule);
        Intent it = getIntent();
        // The extras must be read before initView, which uses moduleName for the title and
        // position for the channel id.
        moduleId = it.getIntExtra("MODEL_ID", 0);
        moduleName = it.getStringExtra("MODEL_NAME");
        requestid = it.getStringExtra("REQUESTID");
        keywords = it.getStringExtra("KEYWORDS");
        referId = it.getStringExtra("REFER");
        cate = it.getStringExtra("CATE");
        rate = it.getStringExtra("RATE");
        position = it.getIntExtra("ARGS_KEY", 0);
        //判断是否是猜你喜欢,如果是猜你喜欢,需要请求不同的接口
        guessLike = it.getStringExtra("GUESS_LIKE");
        TLog.i(moduleId+"    :"+requestid);
        initView();

        // The first non-guess load uses getMoreHomeModule; its result reaches
        // updateMoreContentList, which fills the empty adapter with setNewData.
        if (guessLike != null) {
            mPresenter.getGuessModule();
        } else {
            mPresenter.getMoreHomeModule(moduleId, requestid, referId);

        }
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public BasePresenter initPresenter() {
        return HomeModulePresenter.newInstance();
    }

    private void initView() {
        // Registered here and unregistered in onDestroy, so onEventComming receives the login
        // result for the whole life of the screen.
        EventBus.getDefault().register(this);//注册eventbus
        tv_titlebar_center = (TextView) findViewById(R.id.tv_titlebar_center);
        tv_titlebar_center.setText(moduleName);
        rl_titlebar_left = (RelativeLayout) findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);
        statusBarView = (View) findViewById(R.id.status_bar_view);

        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        // Turning off change animations keeps the row redrawn by notifyItemChanged in
        // updateFavorites from cross-fading.
        animator.setSupportsChangeAnimations(false);
        mAdapter = new HomeModuleAdapter(R.layout.item_homemodule_recyclerview, this);
        // Positions map in pairs, for example 3 or 4 gives "CISX"; 0 (the default when the extra
        // is missing) and anything above 10 fall to "CISQ", the same as 9 and 10.
        switch (position) {
            case 1:
            case 2:
                mAdapter.setChannelIdInApp("CISB");
                break;
            case 3:
            case 4:
                mAdapter.setChannelIdInApp("CISX");
                break;
            case 5:
            case 6:
                mAdapter.setChannelIdInApp("CISR");
                break;
            case 7:
            case 8:
                mAdapter.setChannelIdInApp("CISJ");
                break;
            case 9:
            case 10:
                mAdapter.setChannelIdInApp("CISQ");
                break;
            default:
                mAdapter.setChannelIdInApp("CISQ");
                break;

        }

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_modulemore_collect:  //收藏按钮
                    case R.id.rl_home_more_collect:
                        // The bookshelf event is posted before the login check, so it is sent even
                        // when addCollect ends up starting a login instead of a request.
                        EventBus.getDefault().post(new BookShelfEvent(1));
                        // Kept in fields rather than locals because onEventComming reuses them to
                        // retry after login, and updateFavorites uses nowPosition to find the row
                        // to flip.
                        nowPosition = position;
                        isFav = ((HomeModuleAdapter) adapter).getItem(position).getIs_favorite();
                        cartoonIds = ((HomeModuleAdapter) adapter).getItem(position).getId();
                        addCollect(isFav, nowPosition, cartoonIds);
                        break;
                    case R.id.arf_homemodule_base:
                        // The detail page receives this screen's tracking extras unchanged, plus
                        // the module id as "module_" followed by the number.
                        int id = ((HomeModuleAdapter) adapter).getItem(position).getId();
                        Intent intent = new Intent(HomemoduleActivity.this, CartoonDetailActivity.class);
                        intent.putExtra("mId", id);
                        intent.putExtra("type", 0);
                        intent.putExtra("REQUESTID", requestid);
                        intent.putExtra("KEYWORDS", keywords);
                        intent.putExtra("REFER", referId);
                        intent.putExtra("CATE", cate);
                        intent.putExtra("RATE", rate);
                        intent.putExtra("MODULEID", "module_" + moduleId);
                        // The tapped book must have a non-null author here, or this line throws.
                        intent.putExtra("AUTHID_KEY", ((HomeModuleAdapter) adapter).getItem(position).getAuthor().getAuthor_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        //上拉加载
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }
    /**
     * Both hold the last tapped book's values and start at 0 until a favorite button is tapped.
     */
    private int isFav;//是否收藏
    private int cartoonIds;

    //收藏所需
    int nowPosition;

    /**
     * Maps the current flag to a request: 1 (already favorite) sends action 2, 0 sends action 1,
     * and any other value sends nothing. A guest's book id is saved under "cartoon_id" and a login
     * is started with code 46, which later comes back through onEventComming.
     */
    private void addCollect(int isfavorate, int nowPosition, int cartoons_id) {
        if (AccountHelper.isLogin()) {
            if (isfavorate == 1) {
                mPresenter.wfavorites(cartoons_id, 2, RequestIDUtils.getRequestID(this));
            } else if (isfavorate == 0) {
                mPresenter.wfavorites(cartoons_id, 1, RequestIDUtils.getRequestID(this));
            }
        } else {
            RxSPTool_PreferenceHelper.write(this, PreferenceKeyConstant.KEY_PREF_NAME, "cartoon_id", cartoons_id);
           GYManagerUtils.getInstance().isPreLoginResultValid(mContext,"login_more_favorite","",46);
        }
    }

    @Override
    public void updateFavorites() {
        // Flips 1 to 0 or 0 to 1 with a matching toast; any other value is left as is, but the row
        // is still redrawn.
        if (mAdapter.getItem(nowPosition).getIs_favorite() == 1) {
            mAdapter.getItem(nowPosition).setIs_favorite(0);
            showToast("取消收藏");
        } else if (mAdapter.getItem(nowPosition).getIs_favorite() == 0) {
            mAdapter.getItem(nowPosition).setIs_favorite(1);
            showToast("收藏成功");
        }
        mAdapter.notifyItemChanged(nowPosition);
    }

    //登录成功后的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventCenter eventCenter) {
        // Only code 46 is handled: it repeats addCollect with the saved flag, position and id, and
        // now the account is logged in.
        switch (eventCenter.getEventCode()) {
            case 46://gy的登录
                addCollect(isFav, nowPosition, cartoonIds);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 1 returns result 2, the id saved by addCollect is read back and always sent
        // with action 1 (add), whatever the row's current flag.
        if (requestCode == 1 && resultCode == 2) {//返回页面再次点击收藏
            int cartoon_id = RxSPTool_PreferenceHelper.readInt(this, PreferenceKeyConstant.KEY_PREF_NAME, "cartoon_id");
            mPresenter.wfavorites(cartoon_id, 1, RequestIDUtils.getRequestID(this));
        }
    }

    private final String mPageName = "HomemoduleActivity";

    @Override
    public void onResume() {
        TLog.i(toString());
        super.onResume();
        // Dark status-bar text suits the white bar, and setStatusBarView sizes statusBarView to
        // the status bar height.
        ImmersionBar.with(this)
                // 以白色状态栏是传true，黑色的用false
                // 当前是白色，
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, new View[]{statusBarView});
        // Page start and resume here are paired with page end and pause in onPause for Umeng
        // analytics.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unregisters the subscriber that initView registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Loads the same kind of list as onCreate.
        if (guessLike != null) {
            mPresenter.getGuessModule();
        } else {
            // The first page again: it replaces the list through updateContentList.
            mPresenter.getHomeModule(moduleId, requestid, referId);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // updateMoreContentList, showNoMoreData or showLoadMoreError set the final state.
        mPresenter.getMoreHomeModule(moduleId, requestid, referId);
    }

    /**
     * 首次请求初始化数据
     */
    @Override
    public void updateContentList(List<CartoonBook> list) {
        // Stops the refresh spinner first; an empty list keeps the rows already shown and only
        // shows a toast.
        mRefreshLayout.setRefreshing(false);
        if (list.size() == 0) {
            showToast("没有更多作品了");
        } else {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void updateMoreContentList(List<CartoonBook> list) {
        mRefreshLayout.setRefreshing(false);
        // When the adapter is still empty, as on the first load, the page replaces the data and no
        // load-more completion is signalled; later pages are appended and the load-more footer is
        // reset.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setNewData(list);
        } else {
            /**
             * add one more page of data
             */
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showNoMoreData() {
        // Shows the end footer, and the adapter stops asking onLoadMoreRequested for more pages.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showLoadMoreError() {
        // Puts the load-more footer into its failed state instead of leaving it loading.
        mAdapter.loadMoreFail();
    }
}
