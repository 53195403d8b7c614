/*
 * Runs the daily sign-in screen. initData asks for sign info. The success callback fills in the
 * streak text and the exclusive list, which is shown only when it has 3 or more items. It also
 * sets the day label and signed or unsigned image of each of the seven day slots. If today is not
 * yet signed, it signs in automatically by requesting the integral operation with the key the
 * server sent. Each successful operation adds one to the local signDays unless it was the reward
 * claim. On reaching 7 with the "sign_seven_day" preference false, it claims "signInReward" one
 * second later. The isRewardClaim flag keeps that second success from counting as another day.
 */
package com.z.pro.app.ui.integral;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivitySignInBinding;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGBannerView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.SignInfoBean;
import com.z.pro.app.mvp.contract.SignInContract;
import com.z.pro.app.mvp.presenter.SignInPresenter;
import com.z.pro.app.ui.integral.adapter.SignInAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.SPUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc  : 签到页
 * </pre>
 */
public class SignInActivity extends BaseActivity<SignInPresenter> implements SignInContract.View, View.OnClickListener {

    @InjectPresenter
    private SignInPresenter mPresenter;
    private SignInAdapter mAdapter;
    /**
     * The streak from the server, raised by one locally after each successful sign-in; it picks
     * the slot image to mark as signed.
     */
    private int signDays;
    /**
     * Always overwritten from the "sign_seven_day" preference before it is read.
     */
    private boolean isSign = true;
    /**
     * Set true just before the reward request so its callback does not count as another day; both
     * the success and the failure callback reset it.
     */
    private boolean isRewardClaim;
    private ActivitySignInBinding binding;
    private String channelIdInApp;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initBinding() {
        // Status bar styling and FLAG_FORCE_NOT_FULLSCREEN are applied before setContentView,
        // keeping the status bar shown in the sign color.
        StatusBarUtils.changeStatusBarTextColor(this, false);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.colorSignTop);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Every later method reads binding, so this must run before initView.
        binding = (ActivitySignInBinding)DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
    }

    @Override
    protected void initView() {
        binding.rlTitlebarLeft.setOnClickListener(this);
        binding.rlTitlebarRight.setOnClickListener(this);
        // Starts empty; getSignInInfoSuccess fills it only when there are at least 3 exclusive
        // items.
        mAdapter = new SignInAdapter(R.layout.item_sign_exclusive, new ArrayList<>());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The cover image and the title both open the detail screen. The extras carry
                    // the cartoon id, a fresh request id, RATE "integral_exclusive", AUTHID_KEY 0
                    // and empty keyword, refer and category.
                    case R.id.iv_book_img: //图片点击事件
                    case R.id.tv_title:
                        Intent intent = new Intent(SignInActivity.this, CartoonDetailActivity.class);
                        intent.putExtra("mId", mAdapter.getItem(position).getCartoon_id());
                        intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(SignInActivity.this));
                        intent.putExtra("KEYWORDS", "");
                        intent.putExtra("REFER", "");
                        intent.putExtra("CATE", "");
                        intent.putExtra("RATE", "integral_exclusive");
                        intent.putExtra("AUTHID_KEY", 0);
                        startActivity(intent);
                        break;
                }
            }
        });
        binding.rvExclusive.setAdapter(mAdapter);
        // Horizontal, so the exclusive items scroll sideways in one row.
        binding.rvExclusive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvExclusive.clearFocus();

        // Runs last in initView because it needs binding.rlGg laid out in the bound view.
        showAD();
    }

    private void showAD(){

        // Without prefetched data it returns before touching rlGg, so the container keeps whatever
        // visibility the layout gives it.
        if (!NetDataHelper.hasPrfData()) {
            return;
        }
        final int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        RelativeLayout.LayoutParams widthParams = (RelativeLayout.LayoutParams) binding.rlGg.getLayoutParams();

        // The container is stretched to the full screen width in pixels.
        widthParams.width = screenWidth;
        AdConfigInfo adConfigInfo = null;
        String adId = PlaceIdInApp.XQ00000008.getPlaceId();
        adConfigInfo = PolicyController.getAdConfigInfo(adId);
        if (adConfigInfo != null) {
            adConfigInfo.setPlaceIdInApp(PlaceIdInApp.XQ00000008.getPlaceId());
            binding.rlGg.setVisibility(View.VISIBLE);
            // Height is width divided by 6.4 and cut to an int, e.g. 1080 px wide gives 168.75, so
            // 168 px.
            widthParams.height = (int) (screenWidth / 6.4);
            binding.rlGg.setLayoutParams(widthParams);
            adConfigInfo.setChapterId("");
            // The banner is built with this activity as context and drawn into rlGg.
            new GGBannerView(this).showBannerView(adConfigInfo,binding.rlGg);
        } else {
            // GONE, so an absent config leaves no empty space.
            binding.rlGg.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViewsEvent() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initData() {
        //发起获取签到信息网络请求
        mPresenter.getSignInInfo(RequestIDUtils.getRequestID(this));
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
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left: //关闭按钮
                showMessage("关闭");
                finish();
                break;

            case R.id.rl_titlebar_right: //签到规则
                readyGo(SignInRuleActivity.class);
                break;
        }
    }

    @Override
    public void getSignInInfoSuccess(SignInfoBean mBean) {

        // Replaces any local count with the server's streak, which is then the base for later
        // local increments.
        signDays=mBean.getData().getSign_days();
        binding.tvContinuousSignDay.setText("已连续签到" + signDays + "天");
        // With fewer than 3 exclusive items, e.g. 2, both title and list are hidden and the
        // adapter keeps its old data.
        if (mBean.getData().getExclusive().size()<3){
            binding.tvExclusive.setVisibility(View.GONE);
            binding.rvExclusive.setVisibility(View.GONE);
        }else {
            binding.tvExclusive.setVisibility(View.VISIBLE);
            binding.rvExclusive.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mBean.getData().getExclusive());
        }

        // Entry i fills slot i, from 0 to 6; extra entries are ignored and a shorter list leaves
        // the remaining slots as they were. sign_date 0 selects the unsigned image and 1 the
        // signed one; any other value leaves the image unchanged.
        for (int i = 0; i < mBean.getData().getSign_day_list().size(); i++) {
            int sign_date = mBean.getData().getSign_day_list().get(i).getSign_date();
            String day = mBean.getData().getSign_day_list().get(i).getDay();
            switch (i) {
                case 0:
                    binding.tvFirstDay.setText(day);
                    switch (sign_date) {
                        case 0:
                            binding.ivFirstDay.setImageResource(R.drawable.integral_100);
                            break;
                        case 1:
                            binding.ivFirstDay.setImageResource(R.drawable.integral_100_signed);
                            break;
                    }
                    break;
                case 1:
                    binding.tvSecondDay.setText(day);
                    switch (sign_date) {
                        case 0:
                            binding.ivSecondDay.setImageResource(R.drawable.integral_150);
                            break;
                        case 1:
                            binding.ivSecondDay.setImageResource(R.drawable.integral_150_signed);
                            break;
                    }
                    break;
                case 2:
                    binding.tvThirdDay.setText(day);
                    switch (sign_date) {
                        case 0:
                            binding.ivThirdDay.setImageResource(R.drawable.integral_200);
                            break;
                        case 1:
                            binding.ivThirdDay.setImageResource(R.drawable.integral_200_signed);
                            break;
                    }
                    break;
                case 3:
                    binding.tvForthDay.setText(day);
                    switch (sign_date) {
                        case 0:
                            binding.ivForthDay.setImageResource(R.drawable.integral_250);
                            break;
                        case 1:
                            binding.ivForthDay.setImageResource(R.drawable.integral_250_signed);
                            break;
                    }
                    break;
                case 4:
                    binding.tvFifthDay.setText(day);
                    switch (sign_date) {
                        case 0:
                            binding.ivFifthDay.setImageResource(R.drawable.integral_300);
                            break;
                        case 1:
                            binding.ivFifthDay.setImageResource(R.drawable.integral_300_signed);
                            break;
                    }
                    break;
                case 5:
                    binding.tvSixthDay.setText(day);
                    switch (sign_date) {
                        case 0:
                            binding.ivSixthDay.setImageResource(R.drawable.integral_350);
                            break;
                        case 1:
                            binding.ivSixthDay.setImageResource(R.drawable.integral_350_signed);
                            break;
                    }
                    break;
                case 6:
                    // The seventh slot uses its own pair of drawables, not an integral image pair.
                    binding.tvSeventhDay.setText(day);
                    switch (sign_date) {
                        case 0:
                            binding.ivSeventhDay.setImageResource(R.drawable.baoxiang);
                            break;
                        case 1:
                            binding.ivSeventhDay.setImageResource(R.drawable.huibaoxiang_signed);
                            break;
                    }
                    break;
            }
        }
        TLog.e(mBean.getData().getCurrent_day_status() + "");
        // Status 0 counts as not yet signed today. The time is saved under IS_SIGN_TODAY_FIRST,
        // then sign-in is requested with the server-supplied current_day_sign key, so opening the
        // screen signs in.
        if (mBean.getData().getCurrent_day_status()==0){

            SPUtils.saveLong(mContext,"IS_SIGN_TODAY_FIRST",System.currentTimeMillis());
            mPresenter.getIntegralOperate(RequestIDUtils.getRequestID(this),mBean.getData().getCurrent_day_sign());
        }
    }

    @Override
    public void getSignInInfoFalse(String message) {

    }

    /*=======================完成签到成功======================*/
    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean bean) {
        // Broadcasts EventCenter code 39 after every successful operation, including the reward
        // claim.
        EventBus.getDefault().post(new EventCenter(39));
        TLog.e("签到成功:"+signDays);
        // Example: signDays 6 with the flag false. The sign-in succeeds and signDays becomes 7, so
        // the reward is scheduled. The reward success then finds isRewardClaim true, resets it and
        // keeps 7. It then reads the preference as true, so neither branch runs.
        if (isRewardClaim) {
            isRewardClaim = false;
        } else {
            signDays = signDays+1;
        }
        TaskToast.show(getApplicationContext(), getLayoutInflater(), bean.getData().getTask_name(), bean.getData().getTask_score(),
                bean.getData().getCurrent_score(), bean.getData().getRead_chapter());
        // Read fresh each time, since the delayed runnable may have just written it.
        isSign = RxSPTool_PreferenceHelper.readBoolean(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "sign_seven_day", false);
        if (signDays==7 && !isSign){
        // The Handler is made on the main thread, so the runnable runs there one second after this
        // call.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                    //执行任务
                    isRewardClaim = true;
                    mPresenter.getIntegralOperate(RequestIDUtils.getRequestID(SignInActivity.this), "signInReward");
                    RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "sign_seven_day", true);
                }
            }, 1000);
        }else if (signDays!=7){
            // Any streak other than 7 clears the preference so a later seventh day can claim
            // again; at 7 with the preference true nothing is written.
            RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "sign_seven_day", false);
        }

        binding.tvContinuousSignDay.setText("已连续签到" + signDays + "天");
        // Marks only the slot matching the new count, e.g. 3 turns the third slot signed; counts
        // outside 1 to 7 change no image.
        switch (signDays) {
            case 1:
                binding.ivFirstDay.setImageResource(R.drawable.integral_100_signed);
                break;
            case 2:
                binding.ivSecondDay.setImageResource(R.drawable.integral_150_signed);
                break;
            case 3:
                binding.ivThirdDay.setImageResource(R.drawable.integral_200_signed);
                break;
            case 4:
                binding.ivForthDay.setImageResource(R.drawable.integral_250_signed);
                break;
            case 5:
                binding.ivFifthDay.setImageResource(R.drawable.integral_300_signed);
                break;
            case 6:
                binding.ivSixthDay.setImageResource(R.drawable.integral_350_signed);
                break;
            case 7:
                binding.ivSeventhDay.setImageResource(R.drawable.huibaoxiang_signed);
                break;
        }
    }

    @Override
    public void getIntegralOperateFalse(String message) {
        // Clearing it here means the next success is counted as a normal sign-in day.
        isRewardClaim = false;
        TLog.e("签到失败"+message);
    }
    /**
     * Stores the value in channelIdInApp.
     */
    public void setChannelIdInApp(String channelIdInApp) {
        this.channelIdInApp = channelIdInApp;
    }
}
