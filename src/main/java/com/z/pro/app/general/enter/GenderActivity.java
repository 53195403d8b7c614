/*
 * Shows the first-run gender choice, with a boy and a girl option, each made of an image and a
 * label. A tap stores the gender code in preferences (1 for boy, 2 for girl), tints that label and
 * asks the presenter to report the choice with requestId and sign. It then clears the first-login
 * flag and opens EnterActivity, closing this screen. sign is read from the launching intent in
 * initBinding and requestId is fetched in initViewsEvent, so both are set before any tap. onResume
 * and onPause report page start, page end and duration to the analytics agent.
 */
package com.z.pro.app.general.enter;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.bumptech.glide.Glide;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.CommonactivityGenderActivityBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.ParamsBean;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.contract.gender.GenderContract;
import com.z.pro.app.ych.mvp.contract.gender.GenderPresenter;
import com.z.pro.app.ych.utils.SPUtils;

public class GenderActivity extends BaseActivity<GenderPresenter> implements View.OnClickListener, GenderContract.View, BaseView {
    private CommonactivityGenderActivityBinding binding;

    private int gender;
    @InjectPresenter
    private GenderPresenter mPresenter;
    private ParamsBean paramsBean;
    /**
     * Fetched from RequestIDUtils in initViewsEvent and sent with each gender report.
     */
    private String requestId;
    /**
     * Value of the launching intent's "sign" extra, forwarded to the presenter unchanged; it is
     * null if the extra was not supplied.
     */
    private String sign;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initBinding() {
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding has to exist before initViews runs, because initViews reads all four option
        // views from it.
        binding= DataBindingUtil.setContentView(this, R.layout.commonactivity_gender_activity);
        sign = getIntent().getStringExtra("sign");
    }


    @Override
    protected void initViewsEvent() {
        requestId = RequestIDUtils.getRequestID(this);
        initViews();

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    private void initViews() {
        Glide.with(this).load(R.mipmap.commonactivity_gender_boy).into(binding.ivCommomGenderBoy);
        Glide.with(this).load(R.mipmap.commonactivity_gender_girl).into(binding.ivCommonGenderGirl);
        // The image and the label of each option share one listener, so either one selects that
        // option.
        binding.ivCommomGenderBoy.setOnClickListener(this);
        binding.tvCommenGenderBoy.setOnClickListener(this);
        binding.ivCommonGenderGirl.setOnClickListener(this);
        binding.tvCommonGenderGirl.setOnClickListener(this);
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        // Each pair of cases joins an image id and a label id, so both views of an option run the
        // same branch.
        switch (v.getId()) {
            case R.id.iv_commom_gender_boy:
            case R.id.tv_commen_gender_boy:
                // Stores 1 under KEY_FRITST_GENDER for a boy; the girl branch stores 2 under the
                // same key.
                RxSPTool_PreferenceHelper.write(this, PreferenceKeyConstant.KEY_PREF_NAME, "KEY_FRITST_GENDER", 1);
                binding.tvCommenGenderBoy.setTextColor(Color.parseColor("#333333"));
                mPresenter.getFirstIn(requestId, 1, sign);
                SPUtils.saveBoolean(mContext, "IS_FIRST_LOGIN", false);
                // Navigation comes last, after the preference writes and the presenter call have
                // been issued.
                readyGoThenKill(EnterActivity.class);
                break;
            case R.id.iv_common_gender_girl:
            case R.id.tv_common_gender_girl:
                RxSPTool_PreferenceHelper.write(this, PreferenceKeyConstant.KEY_PREF_NAME, "KEY_FRITST_GENDER", 2);
                binding.tvCommonGenderGirl.setTextColor(Color.parseColor("#333333"));
                SPUtils.saveBoolean(mContext, "IS_FIRST_LOGIN", false);
                mPresenter.getFirstIn(requestId, 2, sign);
                readyGoThenKill(EnterActivity.class);
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    //获取版本号
    private int getVersionCode() {
        int versionCode = 0;
        try {
            // Returns 0 when the package lookup throws, because the empty catch leaves the initial
            // value unchanged.
            versionCode = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * The same page name is passed to both onPageStart and onPageEnd, so the two analytics calls
     * pair up.
     */
    private final String mPageName = "GenderActivity";
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName); //手动统计页面("GenderActivity"为页面名称，可自定义)
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName); //手动统计页面("GenderActivity"为页面名称，可自定义)
        MobclickAgent.onPause(this); //统计时长
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter mEventCenter) {

    }



}
