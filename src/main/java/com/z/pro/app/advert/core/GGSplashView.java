/*
 * Runs a splash-screen ad on one of three ad SDKs, then leaves the splash screen for the next
 * activity. showSplashView arms a 5000 ms deadline on the WeakHandler and, based on the config's
 * sktype, starts getGDTSplash (SplashAD), getBDSplash (SplashAd) or getCSJSplash (TTAdNative).
 * Each SDK's callbacks clear the deadline when an ad appears. They report load, display, click and
 * download events through ReportUtil, using a ClickInfo built from the last touch, and post
 * MSG_GO_MAIN when the ad ends or is skipped. On failure, hasNextSDK blacklists that SDK and
 * starts the next one PolicyController picks, under the same deadline; with none left, navigation
 * waits until at least 2000 ms have passed since the first request. The host must forward onResume
 * and onDestroy, so that a clicked ad navigates on return and pending messages end with the
 * screen.
 */
package com.z.pro.app.advert.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.ads.splash.SplashOrder;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.CustomLandingPageListener;
import com.qq.e.comm.pi.SOI;
import com.qq.e.comm.util.AdError;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.core.csj.config.TTAdManagerHolder;
import com.z.pro.app.advert.core.csj.utils.WeakHandler;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.advert.httpwork.response.ClickInfo;
import com.z.pro.app.advert.report.ReportUtil;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.general.enter.InterestActivity;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ych.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 广告显示类（开屏广告）
 */
public class GGSplashView implements WeakHandler.IHandler {

    private static final String TAG = "GGSplashView";
    /**
     * The caller's intent is kept by reference and later retargeted to MainActivity, so its extras
     * travel along to MainActivity.
     */
    private Intent mIntent;
    private Context mContext;
    private RelativeLayout mSplashContainer;
    private RelativeLayout mSplashBottomLogo;
    private TextView skipView;
    /**
     * Holds the sdk ids that failed during this splash. It only grows and is never cleared, which
     * is what stops hasNextSDK from picking a failed SDK again.
     */
    private List<String> noADSDKs = new ArrayList<>();
    private int minSplashTimeWhenNoAD = 2000;// 没广告时开屏显示的最小时间
    /**
     * Set once in showSplashView and not reset by fallbacks, so the 2000 ms minimum counts from
     * the first SDK request, not from the latest one.
     */
    private long fetchSplashADTime = 0;
    /**
     * The current config, which hasNextSDK replaces. mDownloadListener reads this field, while
     * each SDK listener uses the config it was started with.
     */
    private AdConfigInfo adConfigInfo;
    private static final int MSG_GO_MAIN = 1;// 超时--直接跳进首页
    /**
     * Serves both as the whole-splash deadline and as the request timeout passed to
     * TTAdNative.loadSplashAd.
     */
    private static final int AD_TIME_OUT = 5000;// 广告加载超时时间
    /**
     * Delivers messages to handleMsg. Every navigation goes through MSG_GO_MAIN on this handler,
     * and removeCallbacksAndMessages(null) is how callbacks cancel the deadline.
     */
    private final WeakHandler mHandler = new WeakHandler(this);
    /**
     * Shared by all three SDKs. Any ad click sets it, which holds back navigation when the
     * countdown ends or the ad is dismissed, and makes onResume navigate when the user returns.
     * Download callbacks clear it again.
     */
    public boolean gdtADClicked = false;// 开屏广告是否点击状态
    public boolean onTimeOver = false;// 开屏广告时间是否到时
    private GGSplashView() {
    }

    /**
     * context must be an Activity, because goToMainActivity and SplashAD both cast it.
     */
    public GGSplashView(Context context, Intent intent) {
        mContext = context;
        mIntent = intent;
    }

    /**
     * info must carry a non-null SkSet. Each call posts another deadline message, so the method is
     * meant to be called once per instance.
     */
    public void showSplashView(AdConfigInfo info, final RelativeLayout mSplashContainer, RelativeLayout mSplashBottomLogo, final TextView skipView) {
        this.mSplashContainer = mSplashContainer;
        this.mSplashBottomLogo = mSplashBottomLogo;
        this.adConfigInfo = info;
        this.skipView = skipView;
        // The touch listener is attached before any load starts, so touches on the container feed
        // the coordinates that getClickInfo reports.
        this.mSplashContainer.setOnTouchListener(touchListener);
        // Deadline message: navigates unless a callback clears it first, so a fallback SDK has to
        // present before this same deadline.
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);// 超时--直接跳进首页
        fetchSplashADTime = System.currentTimeMillis();
        // An sktype other than 1, 2 or 3 starts no SDK, leaving only the 5000 ms deadline to
        // navigate.
        switch (info.getSkSet().getSktype()) {
            case 1://广点通
                getGDTSplash(info);
                break;
            case 2://百度
                getBDSplash(info);
                break;
            case 3://穿山甲
                getCSJSplash(info);
                break;
        }
    }

    /**
     * After an ad click, the user has gone to a landing page or app. Coming back clears pending
     * messages and navigates at once. Without a click this does nothing, and the deadline or an
     * SDK callback handles navigation.
     */
    public void onResume() {
        TLog.i("GGSplashView onResume()");
        if (gdtADClicked) {
            mHandler.removeCallbacksAndMessages(null);
            goToMainActivity();
        }
    }

    public void onPause() {
        TLog.i("GGSplashView onPause()");
    }

    public void onStop() {
        TLog.i("GGSplashView onStop()");
    }

    public void onDestroy() {
        TLog.i("GGSplashView onDestroy()");
        // Drops pending messages so that no MSG_GO_MAIN fires after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMsg(Message msg) {
        // Only MSG_GO_MAIN is handled; any other what value is ignored.
        switch (msg.what) {
            case MSG_GO_MAIN:
                goToMainActivity();
                break;
        }
    }

    private void goToMainActivity() {
        // The stored version defaults to -1 when nothing was written yet.
        int versionCode = RxSPTool_PreferenceHelper.readInt(mContext, PreferenceKeyConstant.KEY_PREF_NAME, "KEY_FRIST_START", -1);
        // Example: stored 11 with installed 12, or nothing stored, takes the first-start branch,
        // while stored 12 with installed 12 goes straight to MainActivity.
        if (versionCode < getVersionCode()) {// 是否第一次登录
            if (SPUtils.getBoolean(mContext, "IS_FIRST_LOGIN", true)) {
                // The current version is written before the interest screen opens, so it is
                // offered at most once per version code. This branch starts InterestActivity
                // without finishing the splash activity.
                RxSPTool_PreferenceHelper.write(mContext, PreferenceKeyConstant.KEY_PREF_NAME, "KEY_FRIST_START", getVersionCode());
                TLog.e("进入InterestActivity");
                mContext.startActivity(new Intent(mContext, InterestActivity.class));
            } else {
                // When IS_FIRST_LOGIN is false, the stored version is left unchanged, so the same
                // check runs again on later launches and lands here each time.
                mIntent.setClass(mContext, MainActivity.class);
                mContext.startActivity(mIntent);
                ((Activity) mContext).finish();
            }
        } else {
            mIntent.setClass(mContext, MainActivity.class);
            mContext.startActivity(mIntent);
            ((Activity) mContext).finish();
        }
    }

    /**
     * Reads the versionCode of the app's own package, or 0 when NameNotFoundException is thrown. 0
     * still exceeds the -1 default, so an empty preference takes the first-start branch.
     */
    private int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = mContext.getApplicationContext().getPackageManager().getPackageInfo(mContext.getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }


    /*****************************************穿山甲广告****************************************************/
    private void getCSJSplash(final AdConfigInfo adConfigInfo) {
        // Loads a splash through TTAdNative, puts its view inside mSplashContainer, and maps its
        // callbacks onto the shared navigation and reporting rules.
        TLog.i(TAG + " getCSJSplash--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        // The CSJ and Baidu paths hide skipView; only the GDT path shows it and wires it as a skip
        // button.
        if (null != skipView)
            skipView.setVisibility(View.GONE);
        // Runs on every CSJ attempt with this config's appid, before createAdNative needs the
        // manager.
        TTAdManagerHolder.init(App.getInstance(), adConfigInfo.getSkSet().getAppid());
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        // Requests portrait 1080x1920 images and allows deep links.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfigInfo.getSkSet().getPosid())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // Reset per SDK attempt, so reported durations count from this request rather than from
        // the first SDK's.
        adLoadStartTime = System.currentTimeMillis();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            @Override
            public void onError(int code, String message) {
                TLog.i(TAG + message);
                // A true result means another SDK's load is already under way, racing the deadline
                // armed in showSplashView.
                boolean hasNextSDK = hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp());// 智能轮换下一个渠道SDK
                if (!hasNextSDK) {
                    long uesdTime = System.currentTimeMillis() - fetchSplashADTime;
                    // Example: a failure after 600 ms posts navigation in 1400 ms, and one after
                    // 2500 ms posts it at once, so a splash without an ad stays at least 2000 ms.
                    long delayTime = uesdTime > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - uesdTime;
                    mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, delayTime);
                }
            }

            @Override
            public void onTimeout() {
                TLog.i(TAG + " CSJ--onTimeout()");
                // The SDK's own timeout drops the deadline and navigates immediately, without
                // trying another SDK.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 0);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                TLog.i(TAG + " CSJ--onSplashAdLoad开屏广告请求成功");
                // A null ad leaves navigation to the still-pending deadline.
                if (ad == null) {
                    return;
                }
                mHandler.removeCallbacksAndMessages(null);//清除所有消息——解决广告太晚显示时显示后瞬间被隐藏的正常现象
                View view = ad.getSplashView();
                // A loaded ad that returns no view navigates at once instead of waiting for the
                // cleared deadline.
                if (view != null) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    //把SDK开屏view添加到容器中
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashBottomLogo.setVisibility(View.VISIBLE);
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 0);
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdShow(View view, int type) {
                        TLog.i(TAG + " CSJ--onAdShow type:" + type);
                        ClickInfo clickInfo = getClickInfo();
                        reportDisPlay(adConfigInfo, clickInfo);
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        TLog.i(TAG + " CSJ--onAdClicked type:" + type);
                        // Marking the click keeps onAdTimeOver from navigating and lets onResume
                        // navigate when the user returns.
                        gdtADClicked = true;
                        // Type 3 has no break and runs into the 1/2 branch, so it logs twice and
                        // reports a click. Types 1 to 4 and unknown types send a click report;
                        // type 5 only logs.
                        switch (type) {
                            case 3:
                                TLog.i(TAG + " CSJ--type " + type);
                            case 1:
                            case 2:
                                TLog.i(TAG + " CSJ--type " + type);
                                ClickInfo clickInfo1 = getClickInfo();
                                reportOnClick(adConfigInfo, clickInfo1);
                                break;
                            case 4:
                                TLog.i(TAG + " CSJ--type " + type);
                                ClickInfo clickInfo2 = getClickInfo();
                                reportOnClick(adConfigInfo, clickInfo2);
                                break;
                            case 5:
                                TLog.i(TAG + " CSJ--type " + type);
                                break;
                            default:
                                TLog.i(TAG + " CSJ--type " + type);
                                ClickInfo clickInfo = getClickInfo();
                                reportOnClick(adConfigInfo, clickInfo);
                                break;
                        }
                    }

                    @Override
                    public void onAdSkip() {
                        TLog.i(TAG + " CSJ--onAdSkip");
                        // Any pending message is cleared first, so the skip leads to a single
                        // navigation message.
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 0);
                    }

                    @Override
                    public void onAdTimeOver() {
                        TLog.i(TAG + " CSJ--onAdTimeOver");
                        onTimeOver = true;
                        // After a click, navigation is left to onResume so the landing page or
                        // download can open first.
                        if (gdtADClicked == false) {
                            gdtADClicked = false;
                            mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 0);
                        }
                    }
                });
                //***********此处为重点回调，针对不同交互形式注意区分********
                switch (ad.getInteractionType()) {
                    // Only the download type (4) gets mDownloadListener. Case 3 runs into case 2's
                    // log, and an unknown type also shows a toast.
                    case 3: // 落地页
                        TLog.i(TAG + " CSJ--INTERACTION_TYPE_LANDING_PAGE");
                    case 2: // 浏览器
                        TLog.i(TAG + " CSJ--INTERACTION_TYPE_BROWSER");
                        break;
                    case 4: // 下载
                        TLog.i(TAG + " CSJ--INTERACTION_TYPE_DOWNLOAD");
                        ad.setDownloadListener(mDownloadListener);
                        break;
                    case 5: // 拨号
                        TLog.i(TAG + " CSJ--INTERACTION_TYPE_DIAL");
                        break;
                    default: //INTERACTION_TYPE_UNKNOWN
                        TLog.i(TAG + " CSJ--交互类型异常");
                        Toast.makeText(mContext, "交互类型异常", Toast.LENGTH_SHORT).show();
                }
                // The load report is sent even when the view was null and navigation is already
                // posted.
                ClickInfo loadClick = getClickInfo();
                reportLoadAD(adConfigInfo, loadClick);
            }
        }, AD_TIME_OUT);
    }

    /**
     * One instance per GGSplashView. The start, finish and install flags make each of those
     * reports fire at most once, even if several CSJ ads load. Every callback clears gdtADClicked,
     * so a later onResume no longer navigates on its own.
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
        boolean start = false;
        boolean finish = false;
        boolean install = false;
        boolean hasShow = false;

        @Override
        public void onIdle() {
            TLog.i(TAG + " CSJ--onIdle()");
            gdtADClicked = false;
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            TLog.i(TAG + " CSJ--onDownloadActive() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
            gdtADClicked = false;
            if (!hasShow) {
                hasShow = true;
            }
            // Only the first progress callback reports, with the appname supplied by the SDK
            // replacing the empty one from getClickInfo.
            if (!start) {
                start = true;
                ClickInfo info = getClickInfo();
                info.setAppname(appName);
                reportLoading(adConfigInfo, info);
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            TLog.i(TAG + " CSJ--onDownloadPaused() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
            gdtADClicked = false;
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            TLog.i(TAG + " CSJ--onDownloadFailed() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
            gdtADClicked = false;
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            TLog.i(TAG + " CSJ--onDownloadFinished() " + totalBytes + " " + fileName + " " + appName);
            gdtADClicked = false;
            // Same once-only rule as the start report, keyed on its own flag.
            if (!finish) {
                finish = true;
                ClickInfo info = getClickInfo();
                info.setAppname(appName);
                reportLoadFinish(adConfigInfo, info);
            }
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            TLog.i(TAG + " CSJ--onInstalled() " + fileName + " " + appName);
            gdtADClicked = false;
            if (!install) {
                install = true;
                ClickInfo info = getClickInfo();
                info.setAppname(appName);
                reportInstall(adConfigInfo, info);
            }
        }
    };

    /********************************广点通GDT广告******************************************/
    private void getGDTSplash(final AdConfigInfo adConfigInfo) {
        // Fetches a splash through SplashAD and shows it directly in mSplashContainer. skipView
        // serves as both the SDK's skip view and a manual skip button.
        TLog.i(TAG + " getGDTSplash--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        // Kept only so onADTick can log the product type of a clicked ad.
        SplashOrder splashOrder = new SplashOrder(mContext, adConfigInfo.getSkSet().getAppid());
        adLoadStartTime = System.currentTimeMillis();
        if (null != skipView) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(new View.OnClickListener() {// 立即跳过广告
                @Override
                public void onClick(View view) {
                    TLog.i(TAG + " GDT--skipView onClick");
                    // A manual skip clears the deadline and any pending message, then navigates at
                    // once.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 0);
                }
            });
        }
        // The trailing 5000 is passed to SplashAD as its fetch time limit, separate from the
        // handler deadline.
        SplashAD splashAD = new SplashAD((Activity) mContext, skipView, adConfigInfo.getSkSet().getAppid(), adConfigInfo.getSkSet().getPosid(), new SplashADListener() {
                    @Override
                    public void onADDismissed() {
                        TLog.i(TAG + " GDT--onADDismissed");
                        // Navigation comes from the countdown reaching 0, the skip button or a
                        // pending message.
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        TLog.i(TAG + " GDT--onNoAD " + adError.getErrorMsg());
                        // 判断是否有其他渠道SDK， 判断是进首页还是轮换下一个渠道SDK
                        boolean hasNextSDK = hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp());// 智能轮换下一个渠道SDK
                        if (!hasNextSDK) {
                            // Same minimum-time rule as the CSJ error path, measured from the
                            // first request.
                            long uesdTime = System.currentTimeMillis() - fetchSplashADTime;
                            long delayTime = uesdTime > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - uesdTime;
                            mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, delayTime);
                        }
                    }

                    @Override
                    public void onADPresent() {
                        TLog.i(TAG + " GDT--onADPresent");
                        // Clearing the deadline lets the ad run its whole countdown instead of
                        // being cut off at 5000 ms.
                        mHandler.removeCallbacksAndMessages(null);
                        mSplashContainer.setVisibility(View.VISIBLE);
                        mSplashBottomLogo.setVisibility(View.VISIBLE);
                        ClickInfo loadClick = getClickInfo();
                        reportLoadAD(adConfigInfo, loadClick);
                    }

                    @Override
                    public void onADClicked() {
                        TLog.i(TAG + " GDT--onADClicked");
                        gdtADClicked = true;
                        ClickInfo clickInfo = getClickInfo();
                        reportOnClick(adConfigInfo, clickInfo);
                    }

                    /**
                     * 倒计时回调
                     * @param millisUntilFinished
                     */
                    @Override
                    public void onADTick(long millisUntilFinished) {
                        TLog.i(TAG + " GDT--onADTick   millisUntilFinished=" + millisUntilFinished);
                        if (null != skipView)
                            skipView.setText(Math.round(millisUntilFinished / 1000f) + "S");
                        // Math.round rounds 0.5 up, so this branch runs only when under 500 ms
                        // remain: 400 gives 0, but 500 gives 1.
                        if (Math.round(millisUntilFinished / 1000f) == 0) {
                            TLog.i(TAG + "Math.round(millisUntilFinished / 1000f) == 0");
                            onTimeOver = true;
                            if (gdtADClicked == false) {
                                gdtADClicked = false;
                                mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 0);
                            } else {// 判断展示什么广告样式
                                if (splashOrder.getSplashProductType() == SOI.AdProductType.APP) {
                                    TLog.i("splashOrder.getSplashProductType() " + splashOrder.getSplashProductType() + " 点击进入应用");
                                } else if (splashOrder.getSplashProductType() == SOI.AdProductType.MINI_PROGRAM) {
                                    TLog.i("splashOrder.getSplashProductType() " + splashOrder.getSplashProductType() + "点击进入小程序");
                                } else {
                                    TLog.i("splashOrder.getSplashProductType() " + splashOrder.getSplashProductType() + "点击了解详情");
                                }
                            }
                        }
                    }

                    @Override
                    public void onADExposure() {
                        TLog.i(TAG + " GDT--onADExposure暴露");
                        ClickInfo clickInfo = getClickInfo();
                        reportDisPlay(adConfigInfo, clickInfo);
                    }
                },
                5000);
        // Starts the request and shows the ad into the container; all callbacks above are already
        // attached.
        splashAD.fetchAndShowIn(mSplashContainer);

        // Registered through GlobalSetting, so it applies beyond this instance. It returns false
        // for every landing page and deep link URL.
        GlobalSetting.setCustomLandingPageListener(new CustomLandingPageListener() {
            @Override
            public boolean jumpToCustomLandingPage(Context context, String landingPageUrl, String deepLinkUrl) {
                return false;
            }
        });
    }

    /******************************************************百度广告**********************************************************/
    private void getBDSplash(final AdConfigInfo adConfigInfo) {
        // Requests a splash through the Baidu SplashAd, which draws into mSplashContainer itself.
        TLog.i(TAG + " getBDSplash--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        if (null != skipView)
            skipView.setVisibility(View.GONE);
        adLoadStartTime = System.currentTimeMillis();
        SplashAdListener listener = new SplashAdListener() {

            @Override
            public void onAdDismissed() {
                TLog.i(TAG + " BD--onAdDismissed");
                // As on the other SDKs, a clicked ad leaves navigation to onResume.
                if (!gdtADClicked) {
                    gdtADClicked = false;
                    // The deadline is cleared before posting, so the dismissal yields a single
                    // navigation message.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 0);
                }
            }

            @Override
            public void onAdFailed(String error) {
                TLog.i(TAG + " BD--onAdFailed " + error);
                boolean hasNextSDK = hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp());// 智能轮换下一个渠道SDK
                if (!hasNextSDK) {
                    long uesdTime = System.currentTimeMillis() - fetchSplashADTime;
                    long delayTime = uesdTime > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - uesdTime;
                    mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, delayTime);
                }
            }

            @Override
            public void onAdPresent() {
                TLog.i(TAG + " BD--onADPresent");
                // Clearing the deadline here keeps a shown ad from being cut off at 5000 ms.
                mHandler.removeCallbacksAndMessages(null);
                mSplashContainer.setVisibility(View.VISIBLE);
                mSplashBottomLogo.setVisibility(View.VISIBLE);
                ClickInfo loadClick = getClickInfo();
                reportLoadAD(adConfigInfo, loadClick);
            }

            @Override
            public void onAdClick() {
                TLog.i(TAG + " BD--onAdClick");
                gdtADClicked = true;
                ClickInfo clickInfo = getClickInfo();
                reportOnClick(adConfigInfo, clickInfo);
            }

        };
        // The app sid and the HTTPS setting are static settings applied before the ad is created.
        AdView.setAppSid(mContext, adConfigInfo.getSkSet().getAppid());
        AdSettings.setSupportHttps(false);
        String posId = adConfigInfo.getSkSet().getPosid();
        // The SplashAd instance is not kept; the listener callbacks carry every outcome.
        new SplashAd(mContext, mSplashContainer, listener, posId, true);
    }

    /***************************************************上报**********************************************************/
    private long adLoadStartTime = System.currentTimeMillis();

    // 上报加载广告数据
    private void reportLoadAD(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        // Example: a request at 10000 ms presenting at 11200 ms reports metatime 1200.
        clickInfo.setMetatime(System.currentTimeMillis() - adLoadStartTime);// 广告加载时长
        // Each report helper passes a fixed event code to ReportUtil. Only the load, display and
        // click helpers add a duration, each measured from adLoadStartTime.
        ReportUtil.getInstance(mContext).report(6, adConfigInfo, clickInfo);
    }

    // 广告上报广告展示数据
    private void reportDisPlay(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        // Display time is taken from the same request start as the load time, not from the moment
        // of display.
        clickInfo.setAdcache(System.currentTimeMillis() - adLoadStartTime);// 广告从请求到显示时间
        ReportUtil.getInstance(mContext).report(1, adConfigInfo, clickInfo);
    }

    // 上报广告点击数据
    private void reportOnClick(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        // Click time is also measured from the request start, so it includes the load and display
        // time.
        clickInfo.setAdshow(System.currentTimeMillis() - adLoadStartTime);// 广告从加载到点击广告时长
        ReportUtil.getInstance(mContext).report(0, adConfigInfo, clickInfo);
    }

    private void reportLoading(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        // Adds no timing. The caller has already set appname from the download callback.
        ReportUtil.getInstance(mContext).report(1000, adConfigInfo, clickInfo);
    }

    private void reportLoadFinish(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        ReportUtil.getInstance(mContext).report(1001, adConfigInfo, clickInfo);
    }

    private void reportInstall(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        ReportUtil.getInstance(mContext).report(1002, adConfigInfo, clickInfo);
    }

    private void reportDeepLink(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        // Sends its fixed code with the ClickInfo as given, adding no timing.
        ReportUtil.getInstance(mContext).report(10000, adConfigInfo, clickInfo);
    }

    /**
     * x坐标:相对view的左边
     * y坐标:相对view的上边
     * 获得: getX(), getY()
     * 相对广告的：getAd_up_x，getAd_up_y，getAd_down_x，getAd_down_y
     * 绝对屏幕坐标：getRawX()，getRawY()
     * 控件大小：getWidth()，getHeight()
     */
    private int clickDownX = -999;
    /**
     * -999 means no touch has been recorded yet. getClickInfo reports these values as they are, so
     * events before any touch carry -999 coordinates.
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
     * Keeps the last down and up positions seen on mSplashContainer; moves are ignored. The click
     * and ad fields both come from getX/getY, relative to the container, so they hold equal
     * values, while the screen fields use raw screen coordinates.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clickDownX = (int) event.getX();
                    clickDownY = (int) event.getY();
                    screenDownX = (int) event.getRawX();
                    screenDownY = (int) event.getRawY();
                    adDownX = (int) event.getX();
                    adDownY = (int) event.getY();
                    TLog.i("clickUpX:" + clickUpX + " clickUpY:" + clickUpY + " screenDownX:" + screenDownX
                            + " screenDownY:" + screenDownY + " adUpX:" + adUpX + " adUpY:" + adUpY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    clickUpX = (int) event.getX();
                    clickUpY = (int) event.getY();
                    screenUpX = (int) event.getRawX();
                    screenUpY = (int) event.getRawY();// 绝对坐标
                    adUpX = (int) event.getX();
                    adUpY = (int) event.getY();// 获得相对广告的位置
                    TLog.i("clickUpX:" + clickUpX + " clickUpY:" + clickUpY + " screenDownX:" + screenDownX
                            + " screenDownY:" + screenDownY + " adUpX:" + adUpX + " adUpY:" + adUpY);
                    break;
            }
            //因为我们需要关心ACTION_DOWN事件，就不能吧TuchListener屏蔽掉
            //这里直接return false。或者return v.onTouchEvent(event)都一样
            return false;
        }
    };

    /**
     * Builds a fresh ClickInfo on each call. It takes the container size (0 before layout), the
     * last touch coordinates, empty app and package names, user agent and location from
     * MobileUserHelper, and zeroed video fields. Callers may then overwrite appname.
     */
    private ClickInfo getClickInfo() {
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.setAd_width(mSplashContainer.getWidth());
        clickInfo.setAd_height(mSplashContainer.getHeight());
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
        clickInfo.setUa(MobileUserHelper.getMobileUser().getUa());
        clickInfo.setLng(MobileUserHelper.getMobileUser().getLng());
        clickInfo.setLat(MobileUserHelper.getMobileUser().getLat());
        clickInfo.setPlaymode(0);
        clickInfo.setProgress(0);
        clickInfo.setVideotime(0);
        clickInfo.setStarttime(0);
        return clickInfo;
    }

    // 智能轮换下一个广告渠道
    private boolean hasNextSDK(String sdkId, String placeId) {// 先将失败的SDK保存在黑名单中，然后再根据策略选择相同广告位的另外渠道SDK
        // The failing id is added before the lookup so the policy excludes it. An id that fails
        // twice is added twice.
        noADSDKs.add(sdkId);
        // The replacement is chosen for the KP00000001 splash placement among SDKs not in
        // noADSDKs. A null result, or one without SkSet, means no SDK is left.
        AdConfigInfo adConfigInfo = PolicyController.getAdConfigInfoByRemoved(PlaceIdInApp.KP00000001.getPlaceId(), noADSDKs);
        if (adConfigInfo != null && adConfigInfo.getSkSet() != null) {
            // Updating the field makes mDownloadListener report against the new config.
            this.adConfigInfo = adConfigInfo;
            // The next SDK starts right away, and its own failure calls back here, so the chain
            // walks through SDKs until the policy returns none. An sktype outside 1 to 3 still
            // returns true, starting nothing and leaving navigation to the deadline.
            switch (adConfigInfo.getSkSet().getSktype()) {
                case 1://广点通
                    getGDTSplash(adConfigInfo);
                    break;
                case 2://百度
                    getBDSplash(adConfigInfo);
                    break;
                case 3://穿山甲
                    getCSJSplash(adConfigInfo);
                    break;
            }
            return true;
        }
        return false;
    }
}
