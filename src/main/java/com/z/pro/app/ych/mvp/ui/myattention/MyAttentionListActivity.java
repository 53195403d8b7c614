/*
 * Shows a paged list of users for the user id passed in. When the presenter reports it empty, it
 * switches to suggested users from hot_focus_user. Both lists share one RecyclerView, swapped
 * through the binding's adapter variable, and they share one follow-button flow. pointPosition and
 * isEmpty remember which row and which list a tap targeted, so the confirm dialog and
 * addAttentionSuccess act on that same row. currentPage advances after each page the presenter
 * delivers.
 */
package com.z.pro.app.ych.mvp.ui.myattention;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityMyAttentionListBinding;
import com.z.common.R;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ych.mvp.adapter.MyAttentionListAdapter;
import com.z.pro.app.ych.mvp.adapter.MyAttentionListEmptyAdapter;
import com.z.pro.app.ych.mvp.contract.myattentionlist.MyAttentionListContract;
import com.z.pro.app.ych.mvp.contract.myattentionlist.MyAttentionListPresenter;
import com.z.pro.app.ych.mvp.response.MyAttentionListResponse;
import com.z.pro.app.ych.mvp.ui.myhomepage.MyHomePageActivity;
import com.z.pro.app.ych.mvp.ui.otherhomepage.OtherHomePageActivity;
import com.z.pro.app.ych.utils.DialogUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MyAttentionListContract.View {


    @InjectPresenter
    private MyAttentionListPresenter mPresenter;
    private ActivityMyAttentionListBinding binding;

    private MyAttentionListAdapter mAdapter;
    private MyAttentionListEmptyAdapter mEmptyAdapter;
    /**
     * Next page to request; it starts at 1 and is raised only after a page arrives, so a failed
     * request retries the same page.
     */
    private int currentPage = 1;
    /**
     * Created only when the button on a row with is_focus 1 or 9 is tapped; the tv_cancel and
     * tv_submit cases in onClick dismiss it and assume it exists.
     */
    private AlertDialog mAttentionDialog;
    private Bundle bundle;


    private String mTitle;
    private int mType;
    private String mUserId;
    /**
     * Latest full response from showNewData or showEmpty; the click handlers read rows from it by
     * position.
     */
    private MyAttentionListResponse.DataBeanX mData;
    /**
     * Row index and list choice from the last follow-button tap, read back by the dialog submit
     * and by addAttentionSuccess.
     */
    private int pointPosition;
    private boolean isEmpty =false;

    @Override
    protected void initBinding() {
        StatusBarUtils.changeStatusBarTextColor(this, true);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_my_attention_list);

    }

    @Override
    protected View getLoadingTargetView() {
        return binding.flHud;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mUserId = extras.getString("OTHER_USERID");
        mTitle = extras.getString("FANS_TITLE");
        mType = extras.getInt("FANS_TYPE");

    }

    @Override
    protected void initView() {
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText(mTitle);
        // Loading stays shown until showNewData, showEmpty, showNoMore or showFauild turns it off.
        toggleShowLoading(true, "请稍候");
        initRecycler();
    }

    private void initRecycler() {
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new MyAttentionListAdapter(new ArrayList<>(), mContext, mType);
        // Load-more is attached to rvMyAttention and calls onLoadMoreRequested; only mAdapter gets
        // it, so the suggested list never pages.
        mAdapter.setOnLoadMoreListener(this, binding.rvMyAttention);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.ll_item:
                        // Tapping your own entry opens your home page; any other user's id is
                        // passed on as OTHER_USERID.
                        if (mData.getData().get(position).getUser_id() == AccountHelper.getUserId()) {
                            readyGo(MyHomePageActivity.class);
                        } else {
                            bundle = new Bundle();
                            bundle.putString("OTHER_USERID", String.valueOf(mData.getData().get(position).getUser_id()));
                            readyGo(OtherHomePageActivity.class, bundle);
                        }
                        break;
                    case com.mu.cartoon.app.R.id.btn_attention:
                        isEmpty =false;
                        pointPosition = position;
                        // is_focus 0 follows at once with type 1; 1 and 9 both ask for
                        // confirmation first and unfollow with type 2 on submit; any other value
                        // does nothing.
                        if (mData.getData().get(position).getIs_focus() == 0) {
                            mPresenter.addAttention(String.valueOf(mData.getData().get(position).getUser_id()), 1,isEmpty);
                        } else if (mData.getData().get(position).getIs_focus() == 1||mData.getData().get(position).getIs_focus()== 9) {
                            mAttentionDialog = DialogUtils.initAttentions(mContext, com.mu.cartoon.app.R.layout.dialog_attention, "确定取消关注吗？");
                        }
                        break;
                }

            }
        });
        mEmptyAdapter = new MyAttentionListEmptyAdapter(new ArrayList<>(), mContext, mType);
        mEmptyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.ll_item:
                        if (mData.getHot_focus_user().get(position).getUser_id() == AccountHelper.getUserId()) {
                            readyGo(MyHomePageActivity.class);
                        } else {
                            bundle = new Bundle();
                            bundle.putString("OTHER_USERID", String.valueOf(mData.getHot_focus_user().get(position).getUser_id()));
                            readyGo(OtherHomePageActivity.class, bundle);
                        }
                        break;
                    case com.mu.cartoon.app.R.id.btn_attention:
                        // Same handling as above but against hot_focus_user, with isEmpty true so
                        // that submit and success use the suggested list.
                        isEmpty=true;
                        pointPosition = position;
                        if (mData.getHot_focus_user().get(position).getIs_focus() == 0) {
                            mPresenter.addAttention(String.valueOf(mData.getHot_focus_user().get(position).getUser_id()), 1,isEmpty);
                        } else if (mData.getHot_focus_user().get(position).getIs_focus() == 1||mData.getHot_focus_user().get(position).getIs_focus()==9) {
                            mAttentionDialog = DialogUtils.initAttentions(mContext, com.mu.cartoon.app.R.layout.dialog_attention, "确定取消关注吗？");
                        }
                        break;
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.rl_back:
                finish();
                break;
            case com.mu.cartoon.app.R.id.tv_cancel:
                mAttentionDialog.dismiss();
                break;
            case com.mu.cartoon.app.R.id.tv_submit:
                mAttentionDialog.dismiss();
                // isEmpty and pointPosition still hold the values from the tap that opened this
                // dialog.
                if (isEmpty){
                    mPresenter.addAttention(String.valueOf(mData.getHot_focus_user().get(pointPosition).getUser_id()), 2,isEmpty);
                }else {
                    mPresenter.addAttention(String.valueOf(mData.getData().get(pointPosition).getUser_id()), 2,isEmpty);
                }

                break;
        }
    }

    @Override
    protected void initData() {
        // initData and onLoadMoreRequested make the same call with currentPage; which view
        // callback answers is up to the presenter.
        mPresenter.getMyAttentionList(mUserId, currentPage);
    }


    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMyAttentionList(mUserId, currentPage);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showNewData(MyAttentionListResponse.DataBeanX data) {
        // Hides the empty banner and rebinds mAdapter, undoing an earlier showEmpty.
        binding.llTopEmpty.setVisibility(View.GONE);
        mData = data;
        toggleShowLoading(false, null);
        // After page 1 arrives currentPage becomes 2, which the next load-more requests.
        currentPage++;
        binding.setAdapter(mAdapter);
        mAdapter.setNewData(data.getData());
        // When current_page reaches last_page, for example 3 of 3, load-more ends and is disabled;
        // otherwise it is re-enabled for the next page.
        if (data.getCurrent_page() >= data.getLast_page()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showLoadMore(MyAttentionListResponse.DataBeanX response) {
        // Appends to the rows already shown instead of replacing them.
        currentPage++;
        mAdapter.addData(response.getData());
        if (response.getCurrent_page() >= response.getLast_page()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showEmpty(MyAttentionListResponse.DataBeanX data) {
        mData = data;
        toggleShowLoading(false, null);
        binding.llTopEmpty.setVisibility(View.VISIBLE);
        // Swaps the RecyclerView to the suggestion adapter and shows the top empty banner.
        binding.setAdapter(mEmptyAdapter);
        mEmptyAdapter.setNewData(data.getHot_focus_user());
    }

    @Override
    public void showNoMore() {
        toggleShowLoading(false, null);
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showFauild(Throwable throwable) {
        toggleShowLoading(false, null);
        // Marks the load-more footer failed; currentPage is unchanged, so the next request asks
        // for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void addAttentionSuccess(String fansNumber, boolean isEmpty) {
        // Posts event code 41 on the default bus; posting needs no registration, so it works even
        // though isBindEventBusHere returns false.
        EventBus.getDefault().post(new EventCenter<>(41));
        // isEmpty, as passed to addAttention, picks which adapter's row at pointPosition flips: 0
        // becomes 1, and 1 or 9 becomes 0. The whole list is then redrawn.
        if (isEmpty){
            if (mEmptyAdapter.getData().get(pointPosition).getIs_focus() == 0) {
                mEmptyAdapter.getData().get(pointPosition).setIs_focus(1);
            } else if (mEmptyAdapter.getData().get(pointPosition).getIs_focus() == 1||mEmptyAdapter.getData().get(pointPosition).getIs_focus() == 9) {
                mEmptyAdapter.getData().get(pointPosition).setIs_focus(0);
            }
            mEmptyAdapter.notifyDataSetChanged();
        }else {
            if (mAdapter.getData().get(pointPosition).getIs_focus() == 0) {
                mAdapter.getData().get(pointPosition).setIs_focus(1);
            } else if (mAdapter.getData().get(pointPosition).getIs_focus() == 1||mAdapter.getData().get(pointPosition).getIs_focus() == 9) {
                mAdapter.getData().get(pointPosition).setIs_focus(0);
            }
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
