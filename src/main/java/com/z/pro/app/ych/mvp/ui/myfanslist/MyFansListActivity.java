/*
 * Shows a paged list of users for the user id passed in the extras, with the title and list type
 * also taken from the extras. Tapping a row opens the viewer's own home page or another user's
 * page. A follow button on each row follows at once when the row's is_focus is 0. When it is 1 or
 * 9, the button first shows a confirmation dialog, whose submit sends an unfollow. When the follow
 * call succeeds, addAttentionSuccess flips the flag of the row saved in pointPosition. An empty
 * result shows a built-in panel whose button opens PublishCommentActivity with the book id that
 * showEmpty received.
 */
package com.z.pro.app.ych.mvp.ui.myfanslist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityMyFansListBinding;
import com.z.common.R;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ych.mvp.adapter.MyFansListAdapter;
import com.z.pro.app.ych.mvp.contract.myfanslist.MyFansListContract;
import com.z.pro.app.ych.mvp.contract.myfanslist.MyFansListPresenter;
import com.z.pro.app.ych.mvp.response.MyFansListResponse;
import com.z.pro.app.ych.mvp.ui.myhomepage.MyHomePageActivity;
import com.z.pro.app.ych.mvp.ui.otherhomepage.OtherHomePageActivity;
import com.z.pro.app.ych.mvp.ui.publishcommet.PublishCommentActivity;
import com.z.pro.app.ych.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFansListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, MyFansListContract.View {

    @InjectPresenter
    private MyFansListPresenter mPresenter;
    private ActivityMyFansListBinding binding;

    /**
     * Next page to request. It starts at 1, onRefresh resets it to 1, and it rises only in
     * showNewData and showLoadMore.
     */
    private int currentPage = 1;
    private MyFansListAdapter mAdapter;
    /**
     * The list from the last showNewData; button and row clicks look up the tapped user in it by
     * position.
     */
    private List<MyFansListResponse.DataBeanX.DataBean> mData;
    private String mUserId;
    private Bundle bundle;
    private String mTitle;
    /**
     * List type from the "FANS_TYPE" extra, handed to the adapter.
     */
    private int mType;
    /**
     * Book id given by showEmpty and sent to PublishCommentActivity from the empty panel's button.
     */
    private int mCartoonId;
    /**
     * Row of the last follow-button tap. The dialog's submit and addAttentionSuccess read it,
     * because neither receives a position.
     */
    private int pointPosition;
    /**
     * Confirmation dialog for unfollowing, built on each tap of a button whose row is already
     * followed.
     */
    private AlertDialog mAttentionDialog;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Extras keys read here: "OTHER_USERID" is the list owner, "FANS_TITLE" is the header text
        // and "FANS_TYPE" is the adapter's type.
        mUserId = extras.getString("OTHER_USERID");
        mTitle = extras.getString("FANS_TITLE");
        mType = extras.getInt("FANS_TYPE");
    }

    @Override
    protected void initBinding() {
        StatusBarUtils.changeStatusBarTextColor(this, true);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_my_fans_list);
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.flHud;
    }

    @Override
    protected void initView() {
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText(mTitle);
        (binding.myFansListEmpty.tvGoSend).setOnClickListener(this);
        toggleShowLoading(true, "请稍候");
        initRecycler();
    }

    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new MyFansListAdapter(new ArrayList<>(), mContext, mType);
        mAdapter.setOnLoadMoreListener(this, binding.rvMyFans);
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int uid;
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.btn_attention:
                        // The position is saved before any request, since the success callback
                        // only gets a string.
                        pointPosition = position;
                        // is_focus 0 sends addAttention(uid, 1) with no dialog. is_focus 1 or 9
                        // opens the dialog instead, and any other value does nothing.
                        if (mData.get(position).getIs_focus() == 0) {
                            mPresenter.addAttention(String.valueOf(mData.get(position).getUser_id()), 1);
                        } else if (mData.get(position).getIs_focus() == 1 || mData.get(position).getIs_focus() == 9) {
                            mAttentionDialog = DialogUtils.initAttentionFans(mContext, com.mu.cartoon.app.R.layout.dialog_attention, "确定取消关注吗？");
                        }
                        break;
                    case com.mu.cartoon.app.R.id.ll_item:
                        uid = mData.get(position).getUser_id();
                        // If the row's user id equals AccountHelper.getUserId(),
                        // MyHomePageActivity opens with no extras. Otherwise OtherHomePageActivity
                        // gets the id as a string under "OTHER_USERID".
                        if (uid == AccountHelper.getUserId()) {
                            readyGo(MyHomePageActivity.class);
                        } else {
                            bundle = new Bundle();
                            bundle.putString("OTHER_USERID", String.valueOf(mData.get(position).getUser_id()));
                            readyGo(OtherHomePageActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getMyFansList(mUserId, currentPage);
    }

    @Override
    protected void initViewsEvent() {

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
    public void onRefresh() {
        // Unlike load-more, a refresh leaves the adapter's rows in place; showNewData replaces
        // them when page 1 arrives.
        currentPage = 1;
        mPresenter.getMyFansList(mUserId, currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMyFansList(mUserId, currentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.rl_back:
                finish();
                break;
            case com.mu.cartoon.app.R.id.tv_go_send:
                bundle = new Bundle();
                // Passes the book id from showEmpty and channel id 20 to the publish screen.
                bundle.putInt("CARTOONID", mCartoonId);
                bundle.putInt("channelId", 20);
                readyGo(PublishCommentActivity.class, bundle);
                break;

            // tv_cancel and tv_submit are ids of the attention dialog's buttons, and this listener
            // handles their clicks.
            case com.mu.cartoon.app.R.id.tv_cancel:
                mAttentionDialog.dismiss();
                break;

            case com.mu.cartoon.app.R.id.tv_submit:
                mAttentionDialog.dismiss();
                // Type 2 is the confirmed unfollow, for the row saved in pointPosition when the
                // dialog was opened.
                mPresenter.addAttention(String.valueOf(mData.get(pointPosition).getUser_id()), 2);
                break;
        }
    }

    @Override
    public void showNewData(List<MyFansListResponse.DataBeanX.DataBean> data) {
        // Hides the empty panel that showEmpty may have shown earlier.
        binding.myFansListEmpty.llEmpty.setVisibility(View.GONE);
        mData = data;
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        currentPage++;
        mAdapter.setNewData(data);
        mAdapter.loadMoreComplete();
        // Re-enables load-more, which showNoMore turns off.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMore(List<MyFansListResponse.DataBeanX.DataBean> data) {
        currentPage++;
        // Only the adapter grows, while mData keeps the first page's list.
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showEmpty(int bookId) {
        mCartoonId = bookId;
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // Clears old rows so only the empty panel is visible.
        mAdapter.setNewData(new ArrayList<MyFansListResponse.DataBeanX.DataBean>());
        binding.myFansListEmpty.llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoMore() {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        mAdapter.loadMoreEnd();
        // After loadMoreEnd, load-more is also turned off; showNewData turns it back on after a
        // refresh.
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void showFauild(Throwable e) {
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        // currentPage is unchanged, so a retry asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void addAttentionSuccess(String data) {
        // Flips the saved row's flag: 0 becomes 1, and 1 or 9 becomes 0. For example, a row at 9
        // whose unfollow succeeds ends at 0. Other values stay as they are, and
        // notifyDataSetChanged redraws every row.
        if (mAdapter.getData().get(pointPosition).getIs_focus() == 0) {
            mAdapter.getData().get(pointPosition).setIs_focus(1);
        } else if (mAdapter.getData().get(pointPosition).getIs_focus() == 1 || mAdapter.getData().get(pointPosition).getIs_focus() == 9) {
            mAdapter.getData().get(pointPosition).setIs_focus(0);
        }
        mAdapter.notifyDataSetChanged();
    }
}
