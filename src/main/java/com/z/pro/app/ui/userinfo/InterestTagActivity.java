/*
 * Lets the user pick up to five interest tags from a list the server supplies, then submits the
 * picks. initData requests the list with a fresh request id. The success callback fills the
 * adapter and seeds the counter max from the server's count. Item clicks toggle a tag through
 * changeImg, which keeps max in step with the flags and rewrites the submit label. The submit
 * click joins the selected codes with commas and sends them with the same request id; on success
 * the reply becomes the cached user's interest tag and the screen closes.
 */
package com.z.pro.app.ui.userinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityInterestTagBinding;
import com.z.common.log.TLog;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.mvp.bean.GetUserSelectSignBean;
import com.z.pro.app.mvp.contract.GetUserSelectSignContract;
import com.z.pro.app.mvp.presenter.GetUserSelectSignPresenter;
import com.z.pro.app.ui.userinfo.adapter.InterestTabAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;

import java.util.ArrayList;

public class InterestTagActivity extends BaseActivity<GetUserSelectSignPresenter> implements View.OnClickListener, GetUserSelectSignContract.View {

    @InjectPresenter
    private GetUserSelectSignPresenter presenter;
    private ActivityInterestTagBinding binding;
    /**
     * Set once in initData and reused by the upload in onClick, so the fetch and the submit carry
     * the same id.
     */
    private String requestId;
    private InterestTabAdapter mAdapter;
    /**
     * Count of selected tags, kept between 0 and 5 by changeImg; a non-zero value makes onClick
     * build a code list instead of sending an empty string.
     */
    private int max = 0;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interest_tag);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {
        mAdapter = new InterestTabAdapter(R.layout.item_interested, new ArrayList<>());
        binding.rlTitlebarLeft.setOnClickListener(this);
        binding.tvSubmitTag.setOnClickListener(this);
        // Lays the tags out in three vertical staggered columns.
        binding.rvTabInterest.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rvTabInterest.setAdapter(mAdapter);
        // Selection is driven by clicks on child views inside an item, not by whole-item clicks.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                changeImg(position);

            }
        });
    }

    /**
     * Toggles the selected flag of the tag at position. Selecting is refused with a toast once max
     * is 5, so max never goes above 5; deselecting always decrements. Example: with max at 5,
     * tapping an unselected tag changes nothing, while tapping a selected one drops max to 4 and
     * the label to (4/5).
     */
    private void changeImg(int position) {
        if (!mAdapter.getData().get(position).isIs_select()) {
            if (max < 5) {
                mAdapter.getData().get(position).setIs_select(true);
                max++;
            } else {
                ToastUtils.show(this, "最多可选5个呦");
            }
        } else {
            mAdapter.getData().get(position).setIs_select(false);
            max--;
        }
        // The label is rewritten on every tap, the refused one included, so it always shows the
        // current count.
        binding.tvSubmitTag.setText("我选好了("+max+"/5)");
        // A full refresh redraws every chip from its is_select flag.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initData() {
        requestId = RequestIDUtils.getRequestID(this);
        presenter.getUserSelectSign(requestId);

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
    public void getUserSelectSignSucess(GetUserSelectSignBean getUserSelectSignBean) {
        // Seeds the counter from the server so tags that arrive already selected count toward the
        // five-tag limit; this number and the list's flags must agree or the cap and label drift.
        max=Integer.valueOf(getUserSelectSignBean.getData().getSelectNum());
        mAdapter.setNewData(getUserSelectSignBean.getData().getList());
        binding.tvSubmitTag.setText("我选好了("+max+"/5)");
    }

    @Override
    public void getUserSelectSignfalse(String msg) {

    }

    @Override
    public void upUserSelectSignSucess(String msg) {
        // The server's reply string is stored as the user's interest tag and written to the
        // account cache before the toast and finish.
        User user = AccountHelper.getUser();
        user.setInterestTag(msg);
        TLog.e(user.getInterestTag());
        AccountHelper.updateUserCache(user);
        ToastUtils.show(this, "修改成功");
        finish();
    }

    @Override
    public void upUserSelectSignfalse(String msg) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left:
                finish();
                break;
            case R.id.tv_submit_tag:
                // Example: with codes 3 and 7 selected the loop builds "3,7," and deleteCharAt
                // trims the trailing comma, sending "3,7".
                if(max!=0){
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isIs_select()) {
                            sb.append(mAdapter.getData().get(i).getCode());
                            sb.append(",");
                        }
                    }
                    sb.deleteCharAt(sb.length()-1);

                    presenter.upUserSelectSign(requestId, sb.toString());
                }else {
                    // With nothing selected the tags are cleared by sending an empty string.
                    presenter.upUserSelectSign(requestId, "");
                }

                break;
        }
    }
}
