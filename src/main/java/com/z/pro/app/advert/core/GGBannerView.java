/*
 * Loads one banner ad into a caller-supplied RelativeLayout from one of three ad SDKs, chosen by
 * the sktype of the AdConfigInfo given to showBannerView, and reports load, display, click and
 * download events through ReportUtil. Each SDK path clears the container, attaches its view and
 * sends its callbacks to the shared report helpers. Those helpers take a ClickInfo snapshot from
 * getClickInfo, built from the touch coordinates and container size held in fields. When a load
 * fails, hasNextSDK marks that SDK as having no ad, asks PolicyController for another config for
 * the same place and restarts the matching loader; only when none remains is the container
 * emptied, set to height 0 and hidden. showBannerView must run first, since it sets the container
 * and the pass-through fields that every other method reads.
 */
package com.z.pro.app.advert.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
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
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public class GGBannerView {
    private static final String TAG = "GGBannerView";
    /**
     * Used to build SDK views and report helpers; the GDT loader and the dislike callback cast it
     * to Activity, so it must be one for those paths.
     */
    private Context mContext;
    private RelativeLayout mBannerContainer;
    /**
     * SDK ids whose load failed for this instance; the list only grows, so each fallback excludes
     * every SDK that has already failed here.
     */
    private List<String> noADSDKs = new ArrayList<>();
    /**
     * Weakly keyed, so an entry goes away once its holder is no longer reachable;
     * bindDownloadListener stores each listener here and the listener checks this map to see
     * whether it is still the current one.
     */
    private Map<AdViewHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Reset when each SDK load starts; the report helpers subtract it from the current time, so a
     * fallback load restarts the clock.
     */
    private long adLoadStartTime = System.currentTimeMillis();
    /**
     * -999 marks a coordinate with no touch recorded yet; getClickInfo copies whatever is held
     * here, so reports made before any touch carry -999.
     */
    private int clickDownX = -999;  //控件按下的坐标
    private int clickDownY = -999;
    private int clickUpX = -999;    //控件抬起的坐标
    private int clickUpY = -999;

    private int screenDownX = -999;    //控件按下相对于全屏的坐标
    private int screenDownY = -999;
    private int screenUpX = -999;      //控件抬起相对于全屏的坐标
    private int screenUpY = -999;

    private int adDownX = -999;        //控件按下相对于当前广告的坐标
    private int adDownY = -999;
    private int adUpX = -999;          //控件抬起相对于当前广告的坐标
    private int adUpY = -999;
    /**
     * Replaced by hasNextSDK with the fallback config, so listeners that read this field rather
     * than their own parameter report against the latest SDK.
     */
    private AdConfigInfo adConfigInfo;
    /**
     * Copied out of the first config in showBannerView so that hasNextSDK can write them onto each
     * fallback config, which PolicyController returns without them.
     */
    private String authId,chapterId,procId,innerChannelid;
    private int width,height;
    /**
     * Attached to the GDT and BD banner views only. Down and up events overwrite the shared
     * coordinate fields: the click and ad pairs both take view-relative getX/getY, while the
     * screen pair takes raw screen coordinates. Returning false leaves the event unconsumed, so
     * the ad view still handles the tap.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clickDownX = (int) motionEvent.getX();
                    clickDownY = (int) motionEvent.getY();

                    screenDownX = (int) motionEvent.getRawX();
                    screenDownY = (int) motionEvent.getRawY();

                    adDownX = (int) motionEvent.getX();
                    adDownY = (int) motionEvent.getY();

                    TLog.i("clickUpX:" + clickUpX + " clickUpY:" + clickUpY + " screenDownX:" + screenDownX + " screenDownY:" + screenDownY + " adUpX:" + adUpX + " adUpY:" + adUpY);
                    break;

                case MotionEvent.ACTION_UP:
                    clickUpX = (int) motionEvent.getX();
                    clickUpY = (int) motionEvent.getY();

                    screenUpX = (int) motionEvent.getRawX();
                    screenUpY = (int) motionEvent.getRawY();

                    adUpX = (int) motionEvent.getX();
                    adUpY = (int) motionEvent.getY();
                    TLog.i("clickUpX:" + clickUpX + " clickUpY:" + clickUpY + " screenDownX:" + screenDownX + " screenDownY:" + screenDownY + " adUpX:" + adUpX + " adUpY:" + adUpY);
                    break;

                default:
                    break;
            }

            return false;
        }
    };

    /**
     * Closed off so that every instance is built with a Context.
     */
    private GGBannerView() {
    }

    public GGBannerView(Context context) {
        this.mContext = context;
    }


    /**
     * Entry point: stores the container and the pass-through values, then starts the loader for
     * the configured SDK type. An sktype other than 1, 2 or 3 starts nothing and leaves the
     * container as it was.
     */
    public void showBannerView(final AdConfigInfo adConfigInfo, RelativeLayout relayoutBannerContainer) {
        this.mBannerContainer = relayoutBannerContainer;
        this.adConfigInfo = adConfigInfo;
        authId = adConfigInfo.getAuthId();
        chapterId = adConfigInfo.getChapterId();
        procId = adConfigInfo.getProcId();
        innerChannelid = adConfigInfo.getInnerChannelid();
        width = adConfigInfo.getWidth();
        height = adConfigInfo.getHeight();
        // 1: GDT, 2: BD, 3: CSJ
        switch (adConfigInfo.getSkSet().getSktype()) {
            case 3:
                getCSJBanner(adConfigInfo);
                break;
            case 1:
                getGDTBanner(adConfigInfo);
                break;
            case 2:
                getBDBanner(adConfigInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Requests a CSJ express banner. The SDK is initialised with the config's appid on every call,
     * and the slot asks for one ad at an accepted size of 640 by 100, whatever the config's width
     * and height are.
     */
    private void getCSJBanner(final AdConfigInfo adConfigInfo) {
        TLog.i("GGBannerView getCSJBanner--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid() + "  +  " + adConfigInfo.getWidth() + "  +  " + adConfigInfo.getHeight());
        //appid初始化
        TTAdManagerHolder.init(App.getInstance(), adConfigInfo.getSkSet().getAppid());
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfigInfo.getSkSet().getPosid())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(640, 100)
                .setAdCount(1)
                .build();
        // Marks the start of this load for the metatime that reportLoadAD later computes.
        adLoadStartTime = System.currentTimeMillis();

        TTAdNative.NativeExpressAdListener nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                TLog.i("GGBannerView CSJ--onError code" + i + " message " + s);
                // hasNextSDK both checks for and starts the fallback; the container is collapsed
                // only when no other SDK is left for this place.
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mBannerContainer.removeAllViews();
                    // Height 0 collapses the row along with GONE.
                    ViewGroup.LayoutParams param = mBannerContainer.getLayoutParams();
                    //没广告时高度置0
                    param.height = 0;
                    mBannerContainer.setLayoutParams(param);
                    mBannerContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TLog.i("GGBannerView CSJ--onNativeExpressAdLoad");
                // An empty result hides the container without trying another SDK and without
                // setting its height to 0.
                if (ads == null || ads.isEmpty()) {
                    TLog.i("GGBannerView ads == null || ads.isEmpty()");
                    mBannerContainer.removeAllViews();
                    mBannerContainer.setVisibility(View.GONE);
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);

                // The container may have been hidden by an earlier failure, so it is made visible
                // again before the ad renders into it.
                if (mBannerContainer.getVisibility() != View.VISIBLE) {
                    mBannerContainer.setVisibility(View.VISIBLE);
                }

                if (mBannerContainer.getChildCount() > 0) {
                    mBannerContainer.removeAllViews();
                }

                // The listener is bound before render() so that the render callbacks reach
                // onRenderSuccess, which is what puts the rendered view into the container.
                bindAdListener(mTTAd);
                mTTAd.render();

                // The load is reported as soon as the ad arrives, before rendering finishes; CSJ
                // views have no touch listener, so the coordinates are -999 or whatever earlier
                // GDT or BD touches left.
                ClickInfo clickInfo = getClickInfo();
                reportLoadAD(adConfigInfo, clickInfo);
            }
        };

        mTTAdNative.loadBannerExpressAd(adSlot, nativeExpressAdListener);

        // A second load is issued with the same slot. Its listener matches the first except that
        // an empty result returns without touching the container; each ad that arrives renders,
        // replaces the container's contents and is reported separately.
        TTAdNative.NativeExpressAdListener feedAdRListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                TLog.i("GGBannerView CSJ--onError code" + code + " message " + message);
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mBannerContainer.removeAllViews();
                    ViewGroup.LayoutParams param = mBannerContainer.getLayoutParams();
                    //没广告时高度置0
                    param.height = 0;
                    mBannerContainer.setLayoutParams(param);
                    mBannerContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TLog.i("GGBannerView CSJ--onFeedAdLoad");
                if (ads == null || ads.isEmpty()) {
                    TLog.i("GGBannerView ads == null || ads.isEmpty()");
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);

                if (mBannerContainer.getVisibility() != View.VISIBLE) {
                    mBannerContainer.setVisibility(View.VISIBLE);
                }

                if (mBannerContainer.getChildCount() > 0) {
                    mBannerContainer.removeAllViews();
                }

                bindAdListener(mTTAd);
                mTTAd.render();

                ClickInfo clickInfo = getClickInfo();
                reportLoadAD(adConfigInfo, clickInfo);
            }
        };

        mTTAdNative.loadBannerExpressAd(adSlot, feedAdRListener);
    }

    /**
     * Routes the express ad's show, click and render callbacks to the report helpers and the
     * container, then adds the dislike handler. These callbacks read the adConfigInfo field, so
     * after a fallback they report with the config that hasNextSDK stored.
     */
    private void bindAdListener(TTNativeExpressAd mTTAd) {
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
                TLog.i("GGBannerView CSJ--onAdShow " + mTTAd.getMediaExtraInfo() + " 展示");
                if (mTTAd != null) {
                    ClickInfo clickInfo = getClickInfo();

                    reportDisPlay(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onAdClicked(View view, final int type) {
                TLog.i("GGBannerView CSJ--onAdClicked" +mTTAd.getMediaExtraInfo() + " 被点击  type:"+mTTAd.getInteractionType());
                if (mTTAd != null) {
                    // Interaction type 4 and every type other than 5 each produce one click report
                    // through reportOnClick; type 3 has no break and falls into default.
                    switch (mTTAd.getInteractionType()) {
                        case 4:
                            TLog.i("GGBannerView CSJ--type " + mTTAd.getInteractionType());
                            ClickInfo clickInfoLoad = getClickInfo();
                            reportOnClick(adConfigInfo, clickInfoLoad);
                            break;
                        case 5:
                            // 该类型点击不上报
                            TLog.i("GGBannerView CSJ--type " + mTTAd.getInteractionType());
                            break;
                        case 3:
                            TLog.i("GGBannerView CSJ--type " + mTTAd.getInteractionType());
                        default:
                            TLog.i("GGBannerView CSJ--type " + mTTAd.getInteractionType());
                            ClickInfo clickInfo1 = getClickInfo();
                            reportOnClick(adConfigInfo, clickInfo1);
                            break;
                    }
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                TLog.i("GGBannerView CSJ--onRenderSuccess " + mTTAd.getMediaExtraInfo() + " 渲染");
                // The rendered view replaces anything already in the container and is sized to
                // fill it, centred.
                mBannerContainer.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                view.setLayoutParams(params);
                mBannerContainer.addView(view);
            }

            @Override
            public void onRenderFail(View view, String s, int code) {
                TLog.i("GGBannerView CSJ--onError code" + code + " message " + s);
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mBannerContainer.removeAllViews();
                    // This cast requires the container's parent to give it
                    // RecyclerView.LayoutParams; any other parent makes it throw
                    // ClassCastException.
                    RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) mBannerContainer.getLayoutParams();
                    //没广告时高度置0
                    param.height = 0;
                    mBannerContainer.setLayoutParams(param);
                    mBannerContainer.setVisibility(View.GONE);
                }
            }
        });

        bindDislike(mTTAd);
        int interactionType = mTTAd.getInteractionType();
        if (interactionType != 4) {
            return;
        }
    }


    /**
     * When the user picks a dislike reason, the banner is removed and the container collapsed with
     * the same RecyclerView.LayoutParams cast; cancelling leaves the banner shown. The context is
     * cast to Activity here.
     */
    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback(((Activity) mContext), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s) {
                mBannerContainer.removeAllViews();
                RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) mBannerContainer.getLayoutParams();
                //没广告时高度置0
                param.height = 0;
                mBannerContainer.setLayoutParams(param);
                mBannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Gives one native ad its own download listener and records it against the holder. The start,
     * finish and install reports each fire at most once per listener, guarded by the three flags,
     * and every callback does nothing once isValid fails.
     */
    private void bindDownloadListener(final AdViewHolder adViewHolder, TTNativeAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            boolean start = false;
            boolean finish = false;
            boolean install = false;
            @Override
            public void onIdle() {
                TLog.i("GGBannerView CSJ--onIdle()");
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGBannerView CSJ--onDownloadActive() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                // Progress callbacks can arrive many times as bytes come in; the flag limits the
                // download-start report to the first of them.
                if (!start) {
                    start = true;
                    ClickInfo clickInfo = getClickInfo();
                    // The appname is set after getClickInfo, which starts it as an empty string.
                    clickInfo.setAppname(appName);
                    reportLoading(adConfigInfo,clickInfo);
                }

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGBannerView CSJ--onDownloadPaused() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGBannerView CSJ--onDownloadFailed() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TLog.i("GGBannerView CSJ--onDownloadFinished() " + totalBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                if (!finish) {
                    finish = true;
                    ClickInfo clickInfo = getClickInfo();
                    clickInfo.setAppname(appName);
                    reportLoadFinish(adConfigInfo,clickInfo);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TLog.i("GGBannerView CSJ--onInstalled() " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                if (!install) {
                    install = true;
                    ClickInfo clickInfo = getClickInfo();
                    clickInfo.setAppname(appName);
                    reportInstall(adConfigInfo,clickInfo);
                }
            }

            /**
             * viewHolder持有了downloadListener的引用，所以使用弱引用的map来保存listener，保证viewHolder回收的时候，listener也会被回收掉。
             */
            private boolean isValid() {
                // Identity check: if another listener was later stored for the same holder, or the
                // entry has been dropped, this one stops reporting.
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }
        };

        // 注意：需要设置不同的downloadListener给各自的广告对象哦
        ad.setDownloadListener(downloadListener);
        // Storing this listener replaces any earlier one for the same holder, which then fails
        // isValid.
        mTTAppDownloadListenerMap.put(adViewHolder, downloadListener);
    }

    /**
     * Builds a GDT unified banner from the config's appid and posid; the context must be an
     * Activity for the cast.
     */
    private void getGDTBanner(final AdConfigInfo adConfigInfo) {
        TLog.i("GGBannerView getGDTBanner--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        adLoadStartTime = System.currentTimeMillis();
        UnifiedBannerView adView = new UnifiedBannerView((Activity) mContext, adConfigInfo.getSkSet().getAppid(), adConfigInfo.getSkSet().getPosid(),
                new UnifiedBannerADListener() {

                    @Override
                    public void onNoAD(AdError error) {
                        TLog.i("GGBannerView GDT--" + "onNoAD " + error.getErrorMsg());
                        if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                            mBannerContainer.removeAllViews();
                            ViewGroup.LayoutParams param = mBannerContainer.getLayoutParams();
                            //没广告时高度置0
                            param.height = 0;
                            mBannerContainer.setLayoutParams(param);
                            mBannerContainer.setVisibility(View.GONE);
                        }
                    }

                    // onADReceive reports the load and onADExposure the display; both measure
                    // elapsed time from the same adLoadStartTime but store it in different
                    // ClickInfo fields.
                    @Override
                    public void onADReceive() {
                        TLog.i("GGBannerView GDT--onADReceive");
                        ClickInfo clickInfo = getClickInfo();
                        reportLoadAD(adConfigInfo, clickInfo);
                    }

                    @Override
                    public void onADExposure() {
                        TLog.i("GGBannerView GDT--onADExposure");
                        ClickInfo clickInfo = getClickInfo();
                        reportDisPlay(adConfigInfo, clickInfo);
                    }

                    // Closing collapses the container straight away; no fallback is tried.
                    @Override
                    public void onADClosed() {
                        TLog.i("GGBannerView GDT--onADClosed");
                        mBannerContainer.removeAllViews();
                        ViewGroup.LayoutParams param = mBannerContainer.getLayoutParams();
                        //没广告时高度置0
                        param.height = 0;
                        mBannerContainer.setLayoutParams(param);
                        mBannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onADClicked() {
                        TLog.i("GGBannerView GDT--onADClicked");
                        ClickInfo clickInfo = getClickInfo();
                        reportOnClick(adConfigInfo, clickInfo);
                    }

                    @Override
                    public void onADLeftApplication() {
                        TLog.i("GGBannerView GDT--onADLeftApplication");
                    }

                    @Override
                    public void onADOpenOverlay() {
                        TLog.i("GGBannerView GDT--onADOpenOverlay");
                    }

                    @Override
                    public void onADCloseOverlay() {
                        TLog.i("GGBannerView GDT--onADCloseOverlay");
                    }


                });
        // The view is attached at the computed banner size before loadAD, and the touch listener
        // is set so that taps on it update the coordinate fields.
        mBannerContainer.removeView(adView);
        adView.setRefresh(0);
        adView.setOnTouchListener(touchListener);
        mBannerContainer.removeAllViews();
        mBannerContainer.addView(adView, getUnifiedBannerLayoutParams());
        adView.loadAD();
    }

    /**
     * Width is the screen width less 20dp, and height keeps a 6.4:1 ratio to the screen width. On
     * a 1080px-wide screen where dip2px gives 60, the result is 1020 by round(168.75) = 169
     * pixels.
     */
    private RelativeLayout.LayoutParams getUnifiedBannerLayoutParams() {
        int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        return new RelativeLayout.LayoutParams(screenWidth - RxDeviceTool_ScreenUtil.dip2px(mContext, 20), Math.round(screenWidth / 6.4f));
    }

    /**
     * Builds a BD AdView for the config's posid and adds it to the container at the same size as
     * the GDT banner; no explicit load call follows once the view is attached.
     */
    private void getBDBanner(final AdConfigInfo adConfigInfo) {
        TLog.i("GGBannerView getBDBanner--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());

        adLoadStartTime = System.currentTimeMillis();
        AdView mAdView = new AdView(mContext, adConfigInfo.getSkSet().getPosid());
        mAdView.setListener(new AdViewListener() {

            public void onAdSwitch() {
                TLog.i("GGBannerView BD--onAdSwitch");
            }


            public void onAdShow(JSONObject info) {
                TLog.i("GGBannerView BD--onAdShow " + info.toString());
                ClickInfo clickInfo = getClickInfo();
                reportDisPlay(adConfigInfo, clickInfo);
            }


            // onAdReady reports the load, onAdShow the display and onAdClick a click, each with a
            // fresh ClickInfo snapshot.
            public void onAdReady(AdView adView) {
                TLog.i("GGBannerView BD--onAdReady " + adView);
                ClickInfo clickInfo = getClickInfo();
                reportLoadAD(adConfigInfo, clickInfo);
            }


            public void onAdFailed(String reason) {
                TLog.i("GGBannerView BD--onAdFailed " + reason);
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mBannerContainer.removeAllViews();
                    ViewGroup.LayoutParams param = mBannerContainer.getLayoutParams();
                    //没广告时高度置0
                    param.height = 0;
                    mBannerContainer.setLayoutParams(param);
                    mBannerContainer.setVisibility(View.GONE);
                }
            }


            // As with the GDT close, this collapses the container without looking for another SDK.
            public void onAdClose(JSONObject info) {
                TLog.i("GGBannerView BD--onAdClose");
                mBannerContainer.removeAllViews();
                ViewGroup.LayoutParams param = mBannerContainer.getLayoutParams();
                //没广告时高度置0
                param.height = 0;
                mBannerContainer.setLayoutParams(param);
                mBannerContainer.setVisibility(View.GONE);
            }


            public void onAdClick(JSONObject info) {
                TLog.i("GGBannerView BD--onAdClick " + info.toString());
                ClickInfo clickInfo = getClickInfo();
                reportOnClick(adConfigInfo, clickInfo);
            }
        });
        mBannerContainer.removeAllViews();
        mAdView.setOnTouchListener(touchListener);
        mBannerContainer.addView(mAdView, getUnifiedBannerLayoutParams());
    }

    /**
     * Sets metatime to the milliseconds since the current load began, then sends event code 6. For
     * example, a load started at 10,000 ms that arrives at 10,350 ms reports 350.
     */
    private void reportLoadAD(final AdConfigInfo adConfigInfo, final ClickInfo clickInfo) {
        TLog.e("authId:" +adConfigInfo.getAuthId() + " chapterId:" +adConfigInfo.getChapterId() + " procId:"+adConfigInfo.getProcId() + " innerChannelid:" +adConfigInfo.getInnerChannelid());
        clickInfo.setMetatime(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(6, adConfigInfo, clickInfo);
    }

    /**
     * Same timing as reportLoadAD, but stored in adcache and sent with event code 1.
     */
    private void reportDisPlay(final AdConfigInfo info, final ClickInfo clickInfo) {
        TLog.e("authId:" +info.getAuthId() + " chapterId:" +info.getChapterId() + " procId:"+info.getProcId() + " innerChannelid:" +info.getInnerChannelid());
        clickInfo.setAdcache(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(1, info, clickInfo);
    }

    /**
     * Stores the elapsed time in adshow, then posts the report one second later. new Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread. The ClickInfo was already filled from the touch fields, so touches during the
     * delay do not change it.
     */
    private void reportOnClick(final AdConfigInfo adConfigInfo, final ClickInfo clickInfo) {
        TLog.e("authId:" +adConfigInfo.getAuthId() + " chapterId:" +adConfigInfo.getChapterId() + " procId:"+adConfigInfo.getProcId() + " innerChannelid:" +adConfigInfo.getInnerChannelid());
        clickInfo.setAdshow(System.currentTimeMillis() - adLoadStartTime);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TLog.i(clickInfo.getScreen_up_x() + " " + clickInfo.getScreen_up_y());
                ReportUtil.getInstance(mContext).report(0, adConfigInfo, clickInfo);
            }
        }, 1000);
    }

    /**
     * The download reports add no timing and send codes 1000, 1001 and 1002; the download listener
     * calls them on start, finish and install respectively.
     */
    private void reportLoading(AdConfigInfo info, ClickInfo clickInfo) {
        TLog.e("authId:" +info.getAuthId() + " chapterId:" +info.getChapterId() + " procId:"+info.getProcId() + " innerChannelid:" +info.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1000, info, clickInfo);
    }

    private void reportLoadFinish(AdConfigInfo info, ClickInfo clickInfo) {
        TLog.e("authId:" +info.getAuthId() + " chapterId:" +info.getChapterId() + " procId:"+info.getProcId() + " innerChannelid:" +info.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1001, info, clickInfo);
    }

    private void reportInstall(AdConfigInfo info, ClickInfo clickInfo) {
        TLog.e("authId:" +info.getAuthId() + " chapterId:" +info.getChapterId() + " procId:"+info.getProcId() + " innerChannelid:" +info.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1002, info, clickInfo);
    }

    private void reportDeepLink(AdConfigInfo info, ClickInfo clickInfo) {
        TLog.e("authId:" +info.getAuthId() + " chapterId:" +info.getChapterId() + " procId:"+info.getProcId() + " innerChannelid:" +info.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(10000, info, clickInfo);
    }

    /**
     * Builds a fresh snapshot for every report: the container size at this moment (0 before
     * layout), the last recorded touch coordinates, empty app and package names, and the UA and
     * location from MobileUserHelper.
     */
    private ClickInfo getClickInfo() {
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.setAd_width(mBannerContainer.getWidth());
        clickInfo.setAd_height(mBannerContainer.getHeight());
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

        //视频上报需要数值信息：playmode:播放模式,(int)progress:播放进度,videotime:时长,starttime：开始时间
        clickInfo.setPlaymode(0);
        clickInfo.setProgress(0);
        clickInfo.setVideotime(0);
        clickInfo.setStarttime(0);
        return clickInfo;
    }

    /**
     * Records skid as having no ad, then asks PolicyController for a config for the same place
     * that excludes every SDK in noADSDKs. If one comes back with an SDK set, it receives the
     * stored pass-through values, becomes the adConfigInfo field and has its loader started, and
     * true tells the caller not to collapse. Otherwise the caller collapses the container. Calling
     * it twice for the same skid adds a duplicate entry.
     */
    private boolean hasNextSDK(String skid, String placeIdInApp) {
        noADSDKs.add(skid);
        AdConfigInfo adConfigInfo1 = PolicyController.getAdConfigInfoByRemoved(placeIdInApp, noADSDKs);
        if (adConfigInfo1 != null && adConfigInfo1.getSkSet() != null) {
            //数据透传
            adConfigInfo = adConfigInfo1;
            adConfigInfo.setProcId(procId);
            adConfigInfo.setChapterId(chapterId);
            adConfigInfo.setAuthId(authId);
            adConfigInfo.setInnerChannelid(innerChannelid);
            adConfigInfo.setWidth(width);
            adConfigInfo.setHeight(height);

            // The dispatch mirrors showBannerView; an unknown sktype still returns true, so the
            // container stays as it was with nothing loading.
            switch (adConfigInfo1.getSkSet().getSktype()) {
                case 3:
                    getCSJBanner(adConfigInfo1);
                    break;
                case 1:
                    getGDTBanner(adConfigInfo1);
                    break;
                case 2:
                    getBDBanner(adConfigInfo1);
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }


    /**
     * Used in this class as the weak key that links a download listener to its view.
     */
    private class AdViewHolder {
        ImageView mIcon;
        ImageView mSmallImage;
        TextView mTitle;
        TextView mDescription;
    }
}
