/*
 * Shows a screen standing between the reader and a chapter: the points a task pays, a struck-out
 * discount price, the points for watching a video ad, and the current balance. The reader can go
 * to a task screen or watch a rewarded video. Values passed in by the caller fill the view once,
 * and a request id made in initView tags each presenter call. Presenter results come back through
 * showintegralOperate and getIntegral. Depending on the isTask and isLogin flags, these open
 * ChapterReadActivity through goChapterRead. An event with code 25 also triggers a fresh operate
 * request.
 */
package com.z.pro.app.ych.mvp.ui.integralnohave;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityIntegralNoHaveBinding;
import com.z.common.log.TLog;
import com.z.common.widget.MyToast;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ui.fragment.ChapterReadActivity;
import com.z.pro.app.ui.integral.IntegralTaskActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.contract.integrainohave.IntegralNoHaveContract;
import com.z.pro.app.ych.mvp.contract.integrainohave.IntegralNoHavePresenter;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.utils.ButtonUtil;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.HudUtil;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralNoHaveActivity extends BaseActivity implements View.OnClickListener, IntegralNoHaveContract.View {


    private ActivityIntegralNoHaveBinding binding;
    private Intent intent;
    /**
     * Copied from the launching extras in getBundleExtras; a missing key leaves 0, as
     * Bundle.getInt returns by default.
     */
    private int chapterId, cartoonId, authorId, lastChapterNum,task_score,discountIntegral,lookAd,read_chapter,current_score;
    private String icon, title,task_name;
    /**
     * Filled only from presenter responses in showintegralOperate and forwarded by goChapterRead;
     * until a response arrives they stay null and 0, separate from the snake_case extras above.
     */
    private String taskName;
    private int taskScore,currentScore,readChapters;
    /**
     * Set once the task screen reports back with result 1, so that the following operate response
     * opens the reader.
     */
    private boolean isTask = false;
    private Bundle bundle;
    /**
     * Created in initView, then passed with every presenter call and put into the reader bundle.
     */
    private String requestId;
    @InjectPresenter
    private IntegralNoHavePresenter mPresenter;
    private boolean isHomeTabUpdate;
    /**
     * Set by getIntegral when the total reaches 50; from then on any operate response finishes
     * this screen and opens the reader.
     */
    private boolean isLogin=false;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_no_have);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        StatusBarUtils.setWindowStatusBarColor(IntegralNoHaveActivity.this, com.z.common.R.color.white);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        chapterId = extras.getInt("chapterId");
        cartoonId = extras.getInt("cartoonId");
        authorId = extras.getInt("authorId");
        lastChapterNum=extras.getInt("lastChapterNum");
        title = extras.getString("integral_title");
        icon = extras.getString("icon");
        task_score=extras.getInt("task_score");
        discountIntegral=extras.getInt("discountIntegral");
        task_name=extras.getString("task_name");
        lookAd=extras.getInt("lookAd");
        read_chapter=extras.getInt("read_chapter");
        current_score=extras.getInt("current_score");
        isHomeTabUpdate=extras.getBoolean("isHomeTabUpdate");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(EventCenter eventCenter) {
        // Code 25 asks for operate data with only the request id, through the presenter's
        // one-argument overload.
        if (eventCenter.getEventCode() == 25) {
            mPresenter.getIntegralOperate(requestId);
        }

    }


    @Override
    protected void initView() {
        requestId = RequestIDUtils.getRequestID(mContext);
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.tvGoDoTask.setOnClickListener(this);
        binding.rlAd.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText(title);
        Glide.with(this).load(icon).into(binding.ivIcon);
        binding.tvTaskName.setText(task_name);
        binding.tvTaskScore.setText(task_score+"");
        // Strikes through the discount figure, so for example 30 shows as "30积分" with a line
        // through it.
        binding.tvDiscountIntegral.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvDiscountIntegral.setText(discountIntegral + "积分");
        binding.tvLoodAd.setText("+"+lookAd +" 积分");
        binding.tvReadChapter.setText(read_chapter + "话");
        binding.tvCurrentScore.setText("积分余额：" + current_score);
    }

    @Override
    protected void initData() {
        // Logs a "blocking_tips" record for this cartoon and chapter as soon as data loading
        // starts.
        mPresenter.getLogRecord(requestId,"blocking_tips",String.valueOf(cartoonId),String.valueOf(chapterId));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_go_do_task:
                // Only signed-in users reach the task screen, with request code 200 matched later
                // in onActivityResult; others go to the pre-login check with the "login_no_score"
                // source.
                if (AccountHelper.isLogin()){
                    Intent intent = new Intent(IntegralNoHaveActivity.this, IntegralTaskActivity.class);
                    intent.putExtra("task_score",task_score);
                    intent.putExtra("CHAPTERID", chapterId);
                    intent.putExtra("CARTOONID", cartoonId);
                    intent.putExtra("AUTHORID", authorId);
                    startActivityForResult(intent,200);
                }else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext,"login_no_score","",0);
                }

                break;
            case R.id.rl_ad:
                // Rejects a repeated tap on the same view id before the HUD is shown, so a second
                // video is not started.
                if (ButtonUtil.isFastDoubleClick(v.getId())) {
                    ToastUtils.show(this, "操作太过频繁，请稍后再试");
                    return;
                }
                HudUtil.showHUD(this, "请稍候...");

                // Without video preference data the ad step is skipped and the reader opens
                // straight away.
                if (NetDataHelper.hasVideoPrfData()) {
                    AdConfigInfo adConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                    // A null config for place SP00000011 is treated as the daily video limit being
                    // reached; the HUD is closed here because no video will follow to close it.
                    if (null == adConfigInfo) {
                        MyToast.showToast(mContext, "今日视频广告已达上限").show();
                        HudUtil.dismissHud(IntegralNoHaveActivity.this);
                        return;
                    }
                    // The operate request goes out before the video plays, so it is sent whether
                    // or not the video completes.
                    mPresenter.getIntegralOperate(requestId,"lookChapterVideoAd",cartoonId,chapterId);
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
                    // The config carries the chapter id as ProcId and lastChapterNum as ChapterId.
                    adConfigInfo.setAuthId(authorId + "");
                    adConfigInfo.setProcId(chapterId + "");
                    adConfigInfo.setChapterId(lastChapterNum + "");
                    GGRewardVideoView rewardVideoView = new GGRewardVideoView(mContext);
                    rewardVideoView.showVideoView(adConfigInfo, new GGRewardVideoView.PlayListener() {

                        @Override
                        public void play() {

                        }

                        @Override
                        public void complete() {
                            // Only a completed video closes the HUD, finishes this screen and
                            // opens the reader; the other callbacks do nothing here.
                            HudUtil.dismissHud(IntegralNoHaveActivity.this);
                            finish();
                            goChapterRead(chapterId, cartoonId, authorId);
                        }

                        @Override
                        public void incomplete(int progress) {
                        }

                        @Override
                        public void failed() {
                        }
                    });
                } else {
                    finish();
                    goChapterRead(chapterId, cartoonId, authorId);
                }
                break;


            default:
                break;
        }
    }


    /**
     * 跳转阅读界面
     *
     * @param mChapterId
     * @param mCartoonId
     */
    private void goChapterRead(int mChapterId, int mCartoonId, int authorId) {
        // ARGS_KEY joins the ids with the platform separator, so cartoon 12 and chapter 345 give
        // "12/345" on Android. The task fields come from the last operate response and are null or
        // 0 if none has arrived.
        bundle = new Bundle();
        bundle.putString("ARGS_KEY", mCartoonId + File.separator + mChapterId);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", "homefavo");
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putInt("AUTHID_KEY", authorId);
        bundle.putString("taskName", taskName);
        bundle.putInt("taskScore", taskScore);
        bundle.putInt("currentScore", currentScore);
        bundle.putInt("readChapters", readChapters);
        bundle.putBoolean("isHomeTabUpdate",isHomeTabUpdate);
        readyGo(ChapterReadActivity.class, bundle);
    }





    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the task screen counts; any other result sets no flag and sends
        // nothing.
        if (requestCode == 200 && resultCode == 1) {
            TLog.e("chapterId:" + chapterId);
            isTask = true;
            mPresenter.getIntegralOperate(requestId, "readChapter", cartoonId,chapterId);
        }
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showintegralOperate(IntegralOperateBean response) {
        // isLogin wins: once getIntegral has seen at least 50 points, a response just finishes and
        // opens the reader without storing the task fields.
        if (isLogin) {
            finish();
            goChapterRead(chapterId, cartoonId, authorId);
        } else {

            taskName = response.getData().getTask_name();
            taskScore = response.getData().getTask_score();
            currentScore = response.getData().getCurrent_score();
            readChapters = response.getData().getRead_chapter();

            // Without isTask the fields are only stored for a later goChapterRead. With it, the
            // reader opens but, unlike the other paths, this screen is not finished.
            if (isTask) {
                TLog.e("isTask:" + isTask);
                goChapterRead(chapterId, cartoonId, authorId);
            }
        }
    }

    @Override
    public void getIntegral(IntegralDetailResponse response) {
        int integralTotal = response.getData().getIntegralTotal();
        // A total of exactly 50 sets the flag, while 49 does nothing. The follow-up request's
        // response then takes the isLogin branch in showintegralOperate.
        if (integralTotal>=50){
            isLogin = true;
            mPresenter.getIntegralOperate(requestId,"lookChapterVideoAd",cartoonId,chapterId);
        }
    }
}
