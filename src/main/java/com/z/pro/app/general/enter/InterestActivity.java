/*
 * Lets the user pick up to five interest tags from a list loaded through the presenter, then
 * either uploads the chosen tag codes or skips straight to MainActivity. initData asks the
 * presenter for the tags and showInterestSuccess puts them into the adapter. Taps on an item go to
 * changeImg, which flips the item's choose flag and keeps the counter max equal to the number of
 * chosen items. The submit button joins the chosen codes with commas and calls upLoadInterest.
 * upLoadInterestSucess opens MainActivity and finishes, while upLoadInterestFalse dismisses the
 * HUD and shows a toast.
 */
package com.z.pro.app.general.enter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityIsInterestedBinding;
import com.z.common.R;
import com.z.common.log.TLog;
import com.z.pro.app.general.enter.adapter.InterestAdapter;
import com.z.pro.app.mvp.bean.InterestBean;
import com.z.pro.app.mvp.contract.InterestContract;
import com.z.pro.app.mvp.presenter.InterestPresenter;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.utils.HudUtil;

import java.util.ArrayList;

/**
 * @Des : 选择自己感兴趣的目录
 */
public class InterestActivity extends BaseActivity<InterestPresenter> implements View.OnClickListener, InterestContract.View {

    /**
     * Serves both requests of this screen: loading the tag list and uploading the selection.
     */
    @InjectPresenter
    private InterestPresenter presenter;

    /**
     * Number of items whose choose flag is set, held between 0 and 5 by changeImg; submit checks
     * it to tell whether anything is chosen.
     */
    private int max = 0;

    private InterestAdapter mAdapter;
    private ActivityIsInterestedBinding binding;

    @Override
    protected void initBinding() {

        // Colours the status bar white and switches its text colour before the content view is
        // set.
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // initView and changeImg read binding, so this must have run before them.
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_is_interested);
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no view is given to the base class as a loading target.
        return null;
    }

    @Override
    protected void initView() {
        binding.tvSkip.setOnClickListener(this);
        binding.btSelectedInterest.setOnClickListener(this);

        // Three columns in a staggered grid, so tags of different sizes pack tightly.
        binding.rvInterest.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Starts with an empty list; showInterestSuccess supplies the tags later.
        mAdapter = new InterestAdapter(com.mu.cartoon.app.R.layout.item_interested, new ArrayList<>());
        binding.rvInterest.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the image, the container or the text of an item toggles it;
                // InterestAdapter.convert registers the text view as a clickable child.
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.iv_interest:
                    case com.mu.cartoon.app.R.id.ll_interest:
                    case com.mu.cartoon.app.R.id.tv_interest:
                        changeImg(position);
                        break;
                }
            }
        });
    }

    private void changeImg(int position) {
        // Example: with five chosen, tapping an unchosen item only shows the toast; tapping a
        // chosen one clears it and max drops to 4.
        if (!mAdapter.getData().get(position).isChoose()) {
            if (max < 5) {
                mAdapter.getData().get(position).setChoose(true);
                max++;
                // Any choice makes the submit button active and gives it the selected background.
                binding.btSelectedInterest.setClickable(true);
                binding.btSelectedInterest.setBackground(getDrawable(com.mu.cartoon.app.R.drawable.shape_selected_interested));
            } else {
                ToastUtils.show(this, "最多可选5个呦");
            }
        } else {
            mAdapter.getData().get(position).setChoose(false);
            max--;
            // Only removing the last chosen item makes the button inactive again.
            if (max == 0) {
                binding.btSelectedInterest.setClickable(false);
                binding.btSelectedInterest.setBackground(getDrawable(com.mu.cartoon.app.R.drawable.shape_in_select_interested));
            }
        }
        // Redraws the whole list so convert repaints every item's background from its flag.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initData() {
        Log.e("TAG", "请求兴趣标签页面数据");
        // The result arrives at showInterestSuccess or showInterestFalse.
        presenter.getInterestData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.mu.cartoon.app.R.id.tv_skip:
                // Skip opens the main screen without uploading, and finish keeps Back from
                // returning here.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case com.mu.cartoon.app.R.id.bt_selected_interest:
                StringBuffer interest = new StringBuffer();
                // A non-zero count means at least one code was appended, so there is a trailing
                // comma to delete. Example: codes 3 and 7 chosen give "3,7," and then "3,7".
                if (max != 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isChoose()) {
                            interest.append(mAdapter.getData().get(i).getCode()).append(",");
                        }
                    }

                    interest.deleteCharAt(interest.length() - 1);
                    TLog.e(interest.toString());
                    // The HUD stays up until upLoadInterestSucess or upLoadInterestFalse dismisses it.
                    HudUtil.showHUD(this, "请稍候...");
                    presenter.upLoadInterest(interest.toString(), RequestIDUtils.getRequestID(this));
                } else {
                    ToastUtils.show(this, "您还没有选择哦～");
                }
                break;
        }
    }

    @Override
    public void showInterestSuccess(InterestBean bean) {
        // Replaces the adapter's list; each item's choose flag comes from the loaded bean.
        mAdapter.setNewData(bean.getData());
        TLog.e(bean.toString());
    }

    @Override
    public void showInterestFalse(Throwable e) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, telling the base class not to register this screen on the event bus.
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
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void upLoadInterestSucess(BaseResponse o) {
        HudUtil.dismissHud(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void upLoadInterestFalse(Throwable e) {
        // The screen stays open with its selection kept, so the user can submit again.
        HudUtil.dismissHud(this);
        ToastUtils.show(this, "上传失败");
    }

    @Override
    public void onSuccess() {
        TLog.e("日志访问成功");
    }
}
