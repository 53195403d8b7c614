/*
 * Shows a paged, pull-to-refresh list of comments for one cartoon and lets the user like them,
 * open a comment's detail, open a commenter's home page or start a new comment. initView shows a
 * loading overlay and sets up the list, and initData asks the presenter for page 1. The presenter
 * answers through showNewData, showLoadMore, showEmpty, showNoMore or showFauild, and each
 * successful page advances page so the next load-more request asks for the following one. A like
 * stores the tapped row in pointPosition before calling the presenter, and priceSuccess later
 * flips that row's like flag and count locally.
 */
package com.z.pro.app.ych.mvp.ui.commentlist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityCommentListBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.common.R;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.CommentListAdapter;
import com.z.pro.app.ych.mvp.contract.commentlist.CommentListContract;
import com.z.pro.app.ych.mvp.contract.commentlist.CommentListPresenter;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.mvp.ui.myhomepage.MyHomePageActivity;
import com.z.pro.app.ych.mvp.ui.otherhomepage.OtherHomePageActivity;
import com.z.pro.app.ych.mvp.ui.publishcommet.PublishCommentActivity;
import com.z.pro.app.ych.utils.GYManagerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentListActivity extends BaseActivity<CommentListPresenter> implements View.OnClickListener, CommentListContract.View, BaseView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @InjectPresenter
    private CommentListPresenter mPresenter;
    /**
     * Next page number to request; starts at 1 and goes up by one after each page that arrives.
     */
    private int page;
    private CommentListAdapter mAdapter;
    private ActivityCommentListBinding binding;
    private int cartoonId;
    private Intent intent;
    private String title;
    private int chapterId;
    /**
     * The row whose like request is pending. It is -1 until a like is sent, and again after a
     * refresh.
     */
    private int pointPosition;
    /**
     * Scratch value used only inside priceSuccess to hold the row's like count while it is
     * adjusted.
     */
    private int praiseNum;
    /**
     * List last passed to showNewData; the click handlers index it by adapter position, so it is
     * null until the first page arrives.
     */
    private List<CommentListResponse.DataBeanX.DataBean> mData;

    //统计Layout界面名称
    private final String mPageName = "CommentListActivity";

    public CommentListActivity() {
        // First request asks for page 1, and pointPosition -1 means no like is pending.
        page = 1;
        chapterId = 0;
        pointPosition = -1;
    }

    @Override
    protected void initBinding() {
        // The status bar is styled before the layout is inflated; the binding created here is used
        // by getLoadingTargetView and every view method below.
        StatusBarUtils.changeStatusBarTextColor(this, true);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_comment_list);
    }

    @Override
    protected View getLoadingTargetView() {
        // toggleShowLoading draws its loading overlay inside this container.
        return binding.flHud;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        cartoonId = bundle.getInt("CARTOONID");
        chapterId = bundle.getInt("");
        title = bundle.getString("TITLE");
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventCenter eventCenter) {
        // An event with code 18 reloads the list from page 1 through onRefresh; other codes are
        // ignored.
        switch (eventCenter.getEventCode()) {
            case 18:
                onRefresh();
                break;

        }
    }

    @Override
    protected void initView() {
        binding.ivSendTopic.setOnClickListener(this);
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText(title);
        // The overlay stays up until showNewData, showEmpty or showFauild hides it.
        toggleShowLoading(true, "请稍候");
        initRecycler();

    }

    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        // The spinner is shown at once, and the first response handler stops it.
        binding.swLayout.setRefreshing(true);
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new CommentListAdapter(new ArrayList<>(), mContext);
        mAdapter.setOnLoadMoreListener(this, binding.rvComment);
        binding.setAdapter(mAdapter);
        // The ll_item case and the describe logo/number case do the same thing. The rl_one_praise
        // case and the praise logo/number case also do the same thing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.ll_item: {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the comment's own id under the CARTOONID key.
                        bundle.putInt("CARTOONID", mData.get(position).getId());
                        readyGo(CommentListDetailActivity.class, bundle);
                        break;
                    }
                    case com.mu.cartoon.app.R.id.rl_one_praise:
                        if (AccountHelper.isLogin()) {
                            // The row is stored so that priceSuccess knows which item to update
                            // when the like call succeeds. The current isPraise value is sent
                            // along with the comment id.
                            pointPosition = position;
                            mPresenter.price(mData.get(position).getId(), 0, mData.get(position).getIsPraise());
                        } else {
                            // Users who are not logged in get no like request; this helper is
                            // called with a tag for this screen instead.
                            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_list", "", 0);
                        }
                        break;
                    case com.mu.cartoon.app.R.id.ll_user_home_page: {
                        // The author id is compared with the logged-in user. A match opens the
                        // user's own home page; any other author is passed as a string extra to
                        // the other-user page.
                        if (mData.get(position).getUser_id() == AccountHelper.getUserId()) {
                            readyGo(MyHomePageActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("OTHER_USERID", String.valueOf(mData.get(position).getUser_id()));
                            readyGo(OtherHomePageActivity.class, bundle);
                        }
                        break;
                    }
                    case com.mu.cartoon.app.R.id.iv_item_one_describe_logo:
                    case com.mu.cartoon.app.R.id.tv_item_one_describe_num: {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CARTOONID", mData.get(position).getId());
                        readyGo(CommentListDetailActivity.class, bundle);
                        break;
                    }
                    case com.mu.cartoon.app.R.id.iv_item_one_praise_logo:
                    case com.mu.cartoon.app.R.id.tv_item_one_praise_num:
                        if (AccountHelper.isLogin()) {
                            pointPosition = position;
                            mPresenter.price(mData.get(position).getId(), 0, mData.get(position).getIsPraise());
                        } else {
                            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_list", "", 0);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCommentList(page, cartoonId, chapterId);
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    public void onRefresh() {
        // Reset to 1 so the refresh asks for the first page. Load more stays off until showNewData
        // or showFauild turns it back on, so no older page is requested while the list is being
        // replaced.
        page = 1;
        // Row indexes from the old list no longer apply, so a like response that comes back after
        // the refresh is ignored by priceSuccess.
        pointPosition = -1;
        mAdapter.setEnableLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mPresenter.getCommentList(page, cartoonId, chapterId);
    }

    @Override
    public void onLoadMoreRequested() {
        // page has already been advanced by the last successful load, so after page 1 this asks
        // for page 2.
        mPresenter.getCommentList(page, cartoonId, chapterId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.iv_send_topic://发布评论
                if (AccountHelper.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARTOONID", cartoonId);
                    readyGo(PublishCommentActivity.class, bundle);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_list_topic", "", 0);
                }
                break;
            case com.mu.cartoon.app.R.id.rl_back://返回
                finish();
                break;
        }
    }

    @Override
    public void priceSuccess(String msg) {
        ToastUtils.show(this, msg);
        // A like answer that comes after a refresh, or with no like pending, only shows the toast.
        if (pointPosition < 0) {
            return;
        }
        // The flag and count are flipped locally instead of reloading the list. For example,
        // isPraise 1 with 5 likes becomes 0 with 4, and isPraise 0 with 5 becomes 1 with 6. Only
        // the changed row is redrawn.
        praiseNum = mData.get(pointPosition).getPraiseNum();
        if (mData.get(pointPosition).getIsPraise() == 1) {
            mData.get(pointPosition).setIsPraise(0);
            mData.get(pointPosition).setPraiseNum(--praiseNum);
        } else {
            mData.get(pointPosition).setIsPraise(1);
            mData.get(pointPosition).setPraiseNum(++praiseNum);
        }
        mAdapter.notifyItemChanged(pointPosition);
    }

    @Override
    public void onloading() {

    }

    @Override
    public void showNewData(List<CommentListResponse.DataBeanX.DataBean> data) {
        Log.e("TAG", "showNewData");
        mData = data;
        toggleShowLoading(false, null);
        // After page 1 arrives, page becomes 2 for the next load-more request.
        page++;
        binding.swLayout.setRefreshing(false);
        mAdapter.setNewData(data);
        mAdapter.loadMoreComplete();
        // Turns paging back on after onRefresh switched it off.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMore(List<CommentListResponse.DataBeanX.DataBean> data) {
        // Adds the page below the rows already shown and advances page. The spinner is not touched
        // because this path only runs for load-more requests.
        page++;
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // An empty result clears the rows and hides both loading indicators. page and mData are
        // left as they were.
        mAdapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showNoMore() {
        binding.swLayout.setRefreshing(false);
        // Ends load-more, so no further page is requested until a refresh.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showFauild(Throwable error) {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // page is not advanced here, so a retry asks for the same page again. Paging is re-enabled
        // in case the failure came during a refresh, when onRefresh had turned it off.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-start and page-end events are paired by mPageName so the analytics library can time
        // this screen; onPause closes the pair.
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
