/*
 * Loads and shows one rewarded video ad through one of three ad SDK branches (GDT, BD or CSJ),
 * chosen by the config's sktype, and falls back to another config from PolicyController whenever
 * loading or playback fails. showVideoView stores the listener and four tracking ids, then a
 * per-SDK method sends the request, shows the ad once it is loaded or cached, and maps SDK
 * callbacks to PlayListener calls and numbered ReportUtil events. Each report carries a fresh
 * ClickInfo built from the last recorded touch coordinates, screen size and mobile user data, with
 * timings measured from adLoadStartTime, which every request resets. The shared playCompleted flag
 * decides whether closing the ad counts as complete.
 */
package com.z.pro.app.advert.core;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.core.csj.config.TTAdManagerHolder;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.advert.httpwork.response.ClickInfo;
import com.z.pro.app.advert.report.ReportUtil;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GGRewardVideoView {


    private static final String TAG = "GGRewardVideoView";
    /**
     * Used to build every SDK request, for toasts and for screen size; the CSJ branch casts it to
     * Activity to show the ad, so it must be an Activity there.
     */
    private Context mContext = null;

    private AdConfigInfo adConfigInfo;

    private PlayListener listener;

    /**
     * Kept private so every instance has the context that all request and report paths read.
     */
    private GGRewardVideoView() {
    }

    public GGRewardVideoView(Context context) {
        this.mContext = context;
    }

    /**
     * Entry point for one ad request; a sktype other than 1, 2 or 3 falls to the default branch,
     * so nothing is requested and the listener gets no callback at all.
     */
    public void showVideoView(AdConfigInfo adConfigInfo, PlayListener listener) {
        this.listener = listener;
        // Cleared so network ids that failed in an earlier call on this instance do not exclude
        // those networks from this call's fallbacks.
        noADSDKs.clear();
        // 增加传入参数，authId、chapterId、procId、innerChannelId
        this.adConfigInfo = adConfigInfo;
        // Saved in fields because hasNextSDK copies these four values onto each fallback config,
        // replacing the ids that config came with.
        authId = adConfigInfo.getAuthId();
        chapterId = adConfigInfo.getChapterId();
        procId = adConfigInfo.getProcId();
        innerChannelid = adConfigInfo.getInnerChannelid();

        // 1:广点通 2:百度 3:穿山甲
        switch (adConfigInfo.getSkSet().getSktype()) {
            case 1:
                getGDTVideo(adConfigInfo);
                break;
            case 2:
                getBDVideo(adConfigInfo);
                break;
            case 3:
                getCSJVideo(adConfigInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Set by CSJ onVideoComplete, GDT onReward or onVideoComplete and BD playCompletion, and read
     * by each close callback; a close with the flag still false gives no complete() call.
     */
    boolean playCompleted = false;


    /**
     * 穿山甲视频广告
     */
    private void getCSJVideo(final AdConfigInfo adConfigInfo) {
        // Initializes the CSJ SDK with the config's appid on each call, then requests an ad for
        // the posid at the config's size, with fixed reward name, amount, user id and orientation.
        // The load callback only stores the ad and attaches listeners; showing waits for
        // onRewardVideoCached.
        TLog.i(TAG+" getCSJVideo--- "+adConfigInfo.getPlaceIdInApp()+"  "+adConfigInfo.getSkSet().getAppid()+"  +  "+adConfigInfo.getSkSet().getPosid());
        //step1:初始化sdk
        TTAdManagerHolder.init(App.getInstance(), adConfigInfo.getSkSet().getAppid());
        //step3:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);

        //穿山甲激励视频
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfigInfo.getSkSet().getPosid())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(adConfigInfo.getWidth(), adConfigInfo.getHeight())
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(1) //期望视频的播放方向
                .build();

        // 请求开始时间
        adLoadStartTime = System.currentTimeMillis();

        //step6:调用loadRewardVideoAd请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A failed load hands this config's skid to hasNextSDK, which records it and starts a
            // request on another network.
            @Override
            public void onError(int code, String message) {
                TLog.i(TAG+" CSJ--onError code" + code + " message " + message);
                hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp());
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                TLog.i(TAG+" CSJ--onRewardVideoAdLoad");
                // Stored so onRewardVideoCached can show this ad; without it the cached callback
                // would have nothing to show.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onVideoError() {
                        TLog.i(TAG+" CSJ--onVideoError");
                        // A playback error also starts a fallback request, so a second network can
                        // load after this ad has already begun.
                        hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp());
                    }

                    @Override
                    public void onAdShow() {
                        TLog.i(TAG+" CSJ--onAdShow");
                        // play() fires on show, and the display report (event 1) records adcache
                        // as milliseconds since the request started.
                        if (listener != null) {
                            listener.play();
                        }
                        // ad is the captured load parameter; each report here builds a new
                        // ClickInfo from the current touch state.
                        if (ad != null) {
                            ClickInfo clickInfo = getClickInfo();
                            reportDisPlay(adConfigInfo, clickInfo);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        TLog.i(TAG+" CSJ--onVideoComplete");
                        // Marks completion so the later close callback calls complete(); the
                        // play-stop report is event 102.
                        playCompleted = true;
                        if (ad != null) {
                            ClickInfo clickInfo = getClickInfo();
                            reportPlayStop(adConfigInfo, clickInfo);
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        TLog.i(TAG+" CSJ--onRewardVerify rewardVerify "+rewardVerify +" rewardAmount "+rewardAmount +" rewardName "+rewardName);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        TLog.i(TAG+" CSJ--onAdShow");
                        // Reports event 0 straight through ReportUtil, so unlike reportOnClick no
                        // adshow timing is set on the ClickInfo.
                        if (ad != null) {
                            ClickInfo clickInfo = getClickInfo();
                            ReportUtil.getInstance(mContext).report(0, adConfigInfo, clickInfo);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        TLog.i(TAG+" CSJ--onAdClose");
                        // complete() needs both a listener and a finished video, but the close
                        // report (event 2) below is sent either way.
                        if (listener != null && playCompleted) {
                            listener.complete();
                        }
                        if (ad != null) {
                            ClickInfo clickInfo = getClickInfo();
                            ReportUtil.getInstance(mContext).report(2, adConfigInfo, clickInfo);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        TLog.i(TAG+" CSJ--onSkippedVideo");
                    }
                });

                //设置下载相关的事件
                int interactionType = ad.getInteractionType();
                // Type 4 attaches the shared download listener, so download, finish and install
                // reports only come from download ads; type 5 only logs; case 3 has no break and
                // also logs the case 2 line; any other value shows a toast.
                switch (interactionType) {
                    case 4:
                        TLog.i(TAG+" CSJ--INTERACTION_TYPE_DOWNLOAD");
                        mttRewardVideoAd.setDownloadListener(mDownloadListener);
                        break;
                    case 5:
                        TLog.i(TAG+" CSJ--INTERACTION_TYPE_DIAL");
                        break;
                    case 3:
                        TLog.i(TAG+" CSJ--INTERACTION_TYPE_LANDING_PAGE");
                    case 2:
                        TLog.i(TAG+" CSJ--INTERACTION_TYPE_BROWSER");
                        break;
                    default:
                        TLog.i(TAG+" CSJ--交互类型异常");
                        Toast.makeText(mContext, "交互类型异常", Toast.LENGTH_SHORT).show();
                }

                // Sends the load report (event 6); metatime is now minus adLoadStartTime, e.g. a
                // request at 1,000 ms loaded at 1,850 ms reports 850.
                ClickInfo clickInfo = getClickInfo();
                reportLoadAD(adConfigInfo, clickInfo);
            }

            @Override
            public void onRewardVideoCached() {
                TLog.i(TAG+" CSJ--onRewardVideoCached");
                if (mttRewardVideoAd != null) {
                    //step8:在获取到广告后展示
                    mttRewardVideoAd.showRewardVideoAd((Activity) mContext);
                    // Cleared after showing so a repeated cached callback cannot show the same ad
                    // twice.
                    mttRewardVideoAd = null;
                }

            }
        });

    }

    //穿山甲下载行为的监听，开始下载、下载完成、安装各只上报一次

    private boolean mHasShowDownloadActive = false;

    /**
     * One listener per instance with flags that are never reset, so each of the loading, finished
     * and installed reports (1000, 1001, 1002) is sent at most once per GGRewardVideoView, across
     * fallbacks and later showVideoView calls.
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {

        boolean start = false;
        boolean finish = false;
        boolean install = false;

        @Override
        public void onIdle() {
            TLog.i(TAG+" CSJ--onIdle()");
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            TLog.i(TAG+" CSJ--onDownloadActive() " + totalBytes + " " + currBytes+ " " + fileName+ " " + appName);
            // Only the first progress callback reports; later progress updates just log.
            if (start) return;
            start = true;
            ClickInfo clickInfo = getClickInfo();
            // Replaces the empty app name that getClickInfo sets.
            clickInfo.setAppname(appName);
            // Reads the adConfigInfo field rather than a parameter, so after a fallback the report
            // carries the fallback config.
            reportLoading(adConfigInfo, clickInfo);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            TLog.i(TAG+" CSJ--onDownloadPaused() " + totalBytes + " " + currBytes+ " " + fileName+ " " + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            TLog.i(TAG+" CSJ--onDownloadFailed() " + totalBytes + " " + currBytes+ " " + fileName+ " " + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            TLog.i(TAG+" CSJ--onDownloadFinished() " + totalBytes +  " " + fileName+ " " + appName);
            // Same once-only guard as the start flag, for the finished event.
            if (finish) return;
            finish = true;
            ClickInfo clickInfo = getClickInfo();
            clickInfo.setAppname(appName);
            reportLoadFinish(adConfigInfo, clickInfo);
        }


        @Override
        public void onInstalled(String fileName, String appName) {
            TLog.i(TAG+" CSJ--onInstalled() " + fileName + " " + appName);
            // Same once-only guard, for the installed event.
            if (install) return;
            install = true;
            ClickInfo clickInfo = getClickInfo();
            clickInfo.setAppname(appName);
            reportInstall(adConfigInfo, clickInfo);
        }
    };

    /**
     * Non-null only between a CSJ load and the cached callback that shows it.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * 广点通视频广告
     */
    private RewardVideoAD rewardVideoAD;

    /**
     * The caller's tracking ids from the last showVideoView, stamped onto every fallback config.
     */
    private String authId;
    private String chapterId;
    private String procId;
    private String innerChannelid;

    /**
     * Creates a new GDT RewardVideoAD for the config's appid and posid on each call and starts
     * loading; both onADLoad and onVideoCached call showAD behind hasShown, so whichever callback
     * runs first shows the ad and the other skips.
     */
    private void getGDTVideo(final AdConfigInfo adConfigInfo) {

        TLog.i(TAG+" getGDTVideo--- "+adConfigInfo.getPlaceIdInApp()+"  "+adConfigInfo.getSkSet().getAppid()+"  +  "+adConfigInfo.getSkSet().getPosid());
        // Resets the timing base so load, display and click timings count from this request, not
        // from an earlier failed one.
        adLoadStartTime = System.currentTimeMillis();
        rewardVideoAD = new RewardVideoAD(mContext, adConfigInfo.getSkSet().getAppid(), adConfigInfo.getSkSet().getPosid(),
                new RewardVideoADListener() {

                    @Override
                    public void onADLoad() {
                        // Logs the eCPM value and level the SDK reports for the loaded ad.
                        TLog.i(TAG+" GDT--onADLoad eCPM = " + rewardVideoAD.getECPM() + " , eCPMLevel = " + rewardVideoAD.getECPMLevel());
                        // The arithmetic treats the expire timestamp as elapsedRealtime-based:
                        // wall clock 1,000,000, elapsed 5,000 and expire 65,000 give a Date at
                        // 1,060,000, 60 seconds ahead.
                        String msg = "load ad success ! expireTime = " + new Date(System.currentTimeMillis()
                                + rewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime());
                        // Guarded by hasShown so the later onVideoCached does not show the ad a
                        // second time.
                        if (!rewardVideoAD.hasShown()) {
                            rewardVideoAD.showAD();
                        }
                        ClickInfo clickInfo = getClickInfo();
                        // The load report is sent after showAD returns, so metatime also includes
                        // the time showAD took.
                        reportLoadAD(adConfigInfo, clickInfo);

                    }

                    @Override
                    public void onVideoCached() {
                        TLog.i(TAG+" GDT--onVideoCached");
                        if (!rewardVideoAD.hasShown()) {
                            rewardVideoAD.showAD();
                        }
                    }

                    @Override
                    public void onADShow() {
                        TLog.i(TAG+" GDT--onADShow");
                        if (listener != null) {
                            listener.play();
                        }
                        ClickInfo clickInfo = getClickInfo();
                        reportDisPlay(adConfigInfo, clickInfo);
                    }

                    @Override
                    public void onADExpose() {
                        TLog.i(TAG+" GDT--onADExpose");
                    }

                    @Override
                    public void onReward() {
                        TLog.i(TAG+" GDT--onReward");
                        // A reward callback alone marks completion, so a reward given before the
                        // video ends still leads to complete() on close.
                        playCompleted = true;
                    }

                    @Override
                    public void onADClick() {
                        TLog.i(TAG+" GDT--onADClick");
                        // Reads the clickUrl entry from the SDK extras map only for the log line.
                        TLog.i(TAG+" GDT--onADClick clickUrl: " + (String) rewardVideoAD.getExts().get("clickUrl"));
                        ClickInfo clickInfo = getClickInfo();
                        // Click report (event 0) with adshow set to milliseconds since the
                        // request.
                        reportOnClick(adConfigInfo, clickInfo);

                    }

                    @Override
                    public void onVideoComplete() {
                        TLog.i(TAG+" GDT--onVideoComplete");
                        playCompleted = true;
                        ClickInfo clickInfo = getClickInfo();
                        // Play-stop report (event 102); completion is also flagged here in case no
                        // reward callback came.
                        reportPlayStop(adConfigInfo, clickInfo);
                    }

                    @Override
                    public void onADClose() {
                        TLog.i(TAG+" GDT--onADClose");
                        // The GDT close sends no report, unlike the CSJ close, which reports event
                        // 2.
                        if (listener != null && playCompleted) {
                            listener.complete();
                        }
                    }

                    @Override
                    public void onError(AdError error) {
                        TLog.i(TAG+" GDT--onError " + error.getErrorMsg());
                        String errorString = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                                error.getErrorCode(), error.getErrorMsg());
                        // Any GDT error moves to the next network through hasNextSDK.
                        hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp());
                    }
                }, false);
        rewardVideoAD.loadAD();
    }
    /********************************************* 百度视频广告 *********************************************/

    RewardVideoAd mRewardVideoAd;

    /**
     * Requests a BD rewarded video by posid only; the config's appid is logged but not passed. The
     * ad is shown in onVideoDownloadSuccess, and either failure callback starts a fallback.
     */
    private void getBDVideo(final AdConfigInfo adConfigInfo) {
        TLog.i(TAG+" getBDVideo--- "+adConfigInfo.getPlaceIdInApp()+"  "+adConfigInfo.getSkSet().getAppid()+"  +  "+adConfigInfo.getSkSet().getPosid());
        adLoadStartTime = System.currentTimeMillis();
        mRewardVideoAd = new RewardVideoAd(mContext, adConfigInfo.getSkSet().getPosid(), new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                TLog.i(TAG+" BD--onAdShow()");
                if (listener != null) {
                    listener.play();
                }
                ClickInfo clickInfo = getClickInfo();
                // Display report (event 1) with adcache timing from the request start.
                reportDisPlay(adConfigInfo, clickInfo);
            }

            @Override
            public void onAdClick() {
                TLog.i(TAG+" BD--onAdClick()");
                ClickInfo clickInfo = getClickInfo();
                // Click report (event 0) with adshow timing.
                reportOnClick(adConfigInfo, clickInfo);

            }

            @Override
            public void onAdClose(float playScale) {
                // playScale is only logged; whether close counts as complete depends only on
                // playCompleted.
                TLog.i(TAG+" BD--onAdClose() " + playScale);
                if (listener != null && playCompleted) {
                    listener.complete();
                }
            }

            @Override
            public void playCompletion() {
                TLog.i(TAG+" BD--playCompletion()");
                // Flags completion for the close callback and sends the play-stop report (event
                // 102).
                playCompleted = true;
                ClickInfo clickInfo = getClickInfo();
                reportPlayStop(adConfigInfo, clickInfo);
            }

            @Override
            public void onAdFailed(String reason) {
                TLog.i(TAG+" BD--onAdFailed() " + reason);
                // An ad failure starts the fallback chain with this config's skid.
                hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp());
            }

            @Override
            public void onVideoDownloadSuccess() {
                TLog.i(TAG+" BD--onVideoDownloadSuccess()");
                if (mRewardVideoAd != null) {
                    // Shows as soon as the video is downloaded, then sends the load report, so
                    // metatime includes the show call.
                    mRewardVideoAd.show();
                }
                ClickInfo clickInfo = getClickInfo();
                reportLoadAD(adConfigInfo, clickInfo);
            }

            @Override
            public void onVideoDownloadFailed() {
                TLog.i(TAG+" BD--onVideoDownloadFailed()");
                // A failed video download is handled like an ad failure and moves on to the next
                // network.
                hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp());
            }
        }, false);
        mRewardVideoAd.load();
    }

    /********************************************* 时间上报 *********************************************/

    private long adLoadStartTime = System.currentTimeMillis();

    /**
     * Load report (event 6); metatime holds the milliseconds from adLoadStartTime to this call.
     */
    private void reportLoadAD(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " " + "chapterId:" + adConfigInfo.getChapterId() + " " +
                "procId:" + adConfigInfo.getProcId() + " " + "innerChannelid:" +adConfigInfo.getInnerChannelid());
        clickInfo.setMetatime(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(6, adConfigInfo, clickInfo);
    }

    /**
     * Display report (event 1); the elapsed time goes into adcache.
     */
    private void reportDisPlay(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " " + "chapterId:" + adConfigInfo.getChapterId() + " " +
                "procId:" + adConfigInfo.getProcId() + " " + "innerChannelid:" +adConfigInfo.getInnerChannelid());
        clickInfo.setAdcache(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(1, adConfigInfo, clickInfo);
    }

    /**
     * Play-stop report (event 102), sent without any timing field.
     */
    private void reportPlayStop(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " " + "chapterId:" + adConfigInfo.getChapterId() + " " +
                "procId:" + adConfigInfo.getProcId() + " " + "innerChannelid:" +adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(102, adConfigInfo, clickInfo);
    }

    /**
     * Click report (event 0); the elapsed time goes into adshow.
     */
    private void reportOnClick(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " " + "chapterId:" + adConfigInfo.getChapterId() + " " +
                "procId:" + adConfigInfo.getProcId() + " " + "innerChannelid:" +adConfigInfo.getInnerChannelid());
        clickInfo.setAdshow(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(0, adConfigInfo, clickInfo);
    }

    /**
     * Download start report (event 1000), without timing; the caller sets the app name.
     */
    private void reportLoading(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " " + "chapterId:" + adConfigInfo.getChapterId() + " " +
                "procId:" + adConfigInfo.getProcId() + " " + "innerChannelid:" +adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1000, adConfigInfo, clickInfo);
    }


    /**
     * Download finished report (event 1001), without timing.
     */
    private void reportLoadFinish(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " " + "chapterId:" + adConfigInfo.getChapterId() + " " +
                "procId:" + adConfigInfo.getProcId() + " " + "innerChannelid:" +adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1001, adConfigInfo, clickInfo);
    }

    /**
     * Install report (event 1002), without timing.
     */
    private void reportInstall(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " " + "chapterId:" + adConfigInfo.getChapterId() + " " +
                "procId:" + adConfigInfo.getProcId() + " " + "innerChannelid:" +adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1002, adConfigInfo, clickInfo);
    }

    /**
     * Deep link report (event 10000), built the same way as the other reports, without timing.
     */
    private void reportDeepLink(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " " + "chapterId:" + adConfigInfo.getChapterId() + " " +
                "procId:" + adConfigInfo.getProcId() + " " + "innerChannelid:" +adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(10000, adConfigInfo, clickInfo);
    }


    /********************************************* 一些事件的记录 *********************************************/

    private int clickDownX = -999;
    /**
     * Every coordinate starts at -999 and keeps that value until touchListener records a touch, so
     * reports sent before any touch carry -999.
     */
    private int clickDownY = -999;
    private int clickUpX = -999;
    private int clickUpY = -999;

    private int screenDownX = -999;
    private int screenDownY = -999;
    private int screenUpX = -999;
    private int screenUpY = -999;

    private int adDownX = -999;
    private int adDownY = -999;
    private int adUpX = -999;
    private int adUpY = -999;


    /**
     * ACTION_DOWN and ACTION_UP record view-relative getX/getY into both the click and ad pairs
     * and raw screen coordinates into the screen pair; other actions are ignored. Returning false
     * leaves the event unconsumed, so the view keeps its own handling, and the latest values stay
     * for every later report.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TLog.i("OnTouchListener");
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://点击手指按到屏幕上
                    clickDownX = (int) event.getX();
                    clickDownY = (int) event.getY();
                    screenDownX = (int) event.getRawX();
                    screenDownY = (int) event.getRawY();

                    adDownX = (int) event.getX();
                    adDownY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP://点击手指从屏幕上移开
                    clickUpX = (int) event.getX();
                    clickUpY = (int) event.getY();

                    screenUpX = (int) event.getRawX();
                    screenUpY = (int) event.getRawY();

                    adUpX = (int) event.getX();
                    adUpY = (int) event.getY();
                    break;
            }
            return false;
        }
    };


    /**
     * Builds a new ClickInfo on each call, so callers that set the app name change only their own
     * copy; width and height come from the screen, not from the ad view.
     */
    private ClickInfo getClickInfo(){
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.setAd_width(RxDeviceTool_ScreenUtil.getScreenWidth(mContext));
        clickInfo.setAd_height(RxDeviceTool_ScreenUtil.getScreenHeight(mContext));

        clickInfo.setClick_down_x(clickDownX);
        clickInfo.setClick_down_y(clickDownY);

        clickInfo.setClick_up_x(clickUpX);
        clickInfo.setClick_up_y(clickUpY);

        clickInfo.setScreen_down_x(screenDownX);
        clickInfo.setScreen_down_y(screenDownY);

        clickInfo.setScreen_up_x(screenUpX);
        clickInfo.setScreen_up_y(screenUpY);

        clickInfo.setAd_down_x(adDownX);
        clickInfo.setAd_down_y(adDownY);

        clickInfo.setAd_up_x(adUpX);
        clickInfo.setAd_up_y(adUpY);

        clickInfo.setAppname("");
        clickInfo.setPkname("");
        // Reads the shared mobile user three times, for user agent, longitude and latitude.
        clickInfo.setUa(MobileUserHelper.getMobileUser().getUa());
        clickInfo.setLng(MobileUserHelper.getMobileUser().getLng());
        clickInfo.setLat(MobileUserHelper.getMobileUser().getLat());
        // 相对于广点通的
        clickInfo.setPlaymode(0);
        clickInfo.setProgress(0);
        clickInfo.setVideotime(0);
        clickInfo.setStarttime(0);
        return clickInfo;
    }


    /********************************************* Next SDK *********************************************/

    private List<String> noADSDKs = new ArrayList<>();

    /**
     * Records the failed network id before asking for another config, so each network that has
     * failed in this showVideoView call is excluded from its later fallbacks. For example, after
     * CSJ fails and then GDT fails, the list holds both ids and only a third network can be
     * chosen. When no
     * config with an SDK set remains, the listener is told the play failed and this returns false.
     */
    private boolean hasNextSDK(String skid, String placeId) {
        // The id is added before the lookup so PolicyController leaves out this network along with
        // every earlier failure in this call.
        noADSDKs.add(skid);
        // Returns null, or a config without an SDK set, once no candidate remains; both cases go
        // to the failed branch.
        AdConfigInfo videoAdConfigInfo = PolicyController.getVideoAdConfigInfoByRemoved(placeId, noADSDKs);
        if (videoAdConfigInfo != null && videoAdConfigInfo.getSkSet() != null) {
            AdConfigInfo nextAdConfigInfo = videoAdConfigInfo;
            // Replacing the field makes the download reports, which read the field, use the
            // fallback config.
            adConfigInfo = nextAdConfigInfo;
            // 不能拿源getAdInfo里面的authId、chapterId、procId、innerChannelId，需要拿提共的4个
            nextAdConfigInfo.setProcId(procId);
            nextAdConfigInfo.setChapterId(chapterId);
            nextAdConfigInfo.setAuthId(authId);
            nextAdConfigInfo.setInnerChannelid(innerChannelid);
            // The new request's own failure callbacks call hasNextSDK again, so the chain
            // continues one network at a time until no config is left; an unknown sktype ends it
            // with no further callback.
            switch (nextAdConfigInfo.getSkSet().getSktype()) {
                case 1:
                    getGDTVideo(nextAdConfigInfo);
                    break;
                case 2:
                    getBDVideo(nextAdConfigInfo);
                    break;
                case 3:
                    getCSJVideo(nextAdConfigInfo);
                    break;
                default:
                    break;
            }
            return true;
        } else {
            // Reached when no network is left; the listener is called without a null check.
            listener.failed();
            return false;
        }
    }


    /**
     * 播放状态回调
     */
    public interface PlayListener {
        /**
         * 播放失败
         */
        void failed();

        /**
         * 播放完成
         */
        void complete();

        /**
         * 播放中断
         */
        void incomplete(int stopPlayTime);

        /**
         * 开始播放
         */
        void play();
    }
}
