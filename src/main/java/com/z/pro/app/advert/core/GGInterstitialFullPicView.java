/*
 * Loads one full-picture ad into a caller-supplied RelativeLayout from one of three ad SDKs,
 * chosen by the config's sktype (1 GDT, 2 BD, 3 CSJ), and reports load, display, click and
 * download events through ReportUtil. showInterFullPicView starts the chain. Every load or render
 * failure calls hasNextSDK, which records the failing source, asks PolicyController for a config
 * without it and starts that SDK, so sources are tried in turn until one fills or none remains.
 * When none remains, the failure callback empties the container, gives it zero height and hides
 * it. Each report builds a fresh ClickInfo from the last touch coordinates and the time since
 * adLoadStartTime, which every request resets.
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

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.baidu.mobads.component.FeedNativeView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.z.common.log.TLog;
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

/**
 * One instance serves one container at a time. Its fields hold the state of the request in
 * progress, so calling showInterFullPicView again on the same instance replaces the container, the
 * config and the exclusion list of the earlier call.
 */
public class GGInterstitialFullPicView {
    private Context mContext;
    private RelativeLayout mInterFullPicContainer;
    private static final String TAG = "GGInterstitialFullPicView";

    //未返回广告的广告源
    private List<String> noADSDKs = new ArrayList<>();
    /**
     * Config of the most recent request; hasNextSDK overwrites it with each fallback config. The
     * CSJ interaction and download listeners and the BD interaction listener report against this
     * field rather than against a captured parameter.
     */
    private AdConfigInfo adConfigInfo;

    /**
     * Request identifiers taken from the first config in showInterFullPicView and copied onto each
     * fallback config by hasNextSDK, so reports from a later source carry the same ids as the
     * first.
     */
    private String authId;
    private String chapterId;
    private String procId;
    private String innerChannelid;

    /**
     * The last GDT ad view, kept so that a later GDT load and onDestroy can call destroy on it;
     * CSJ and BD ad objects are not held in fields.
     */
    private NativeExpressADView nativeExpressADView;

    /**
     * CSJ download listeners keyed by the container's tag; the weak map drops an entry once its
     * key object is otherwise unreferenced. Storing a new listener under the same tag makes older
     * listeners fail isValid and ignore their callbacks.
     */
    private Map<Object, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    /**
     * Start time of the latest request in milliseconds. Every get*InterFullPic resets it, and
     * reportLoadAD, reportDisPlay and reportOnClick send the time elapsed since then. Example: a
     * request starting at 10000 and a load callback at 10420 give a metatime of 420.
     */
    private long adLoadStartTime = System.currentTimeMillis();

    /**
     * Hidden so that an instance is always built with a Context, which the SDK loaders and
     * ReportUtil.getInstance receive.
     */
    private GGInterstitialFullPicView() {
    }

    public GGInterstitialFullPicView(Context context) {
        mContext = context;
    }

    /**
     * Entry point, and it must run before any SDK callback, because those callbacks dereference
     * mInterFullPicContainer. Clearing noADSDKs makes each call start a fresh fallback chain, so a
     * source that failed in an earlier call is tried again.
     */
    public void showInterFullPicView(AdConfigInfo info, RelativeLayout container) {
        mInterFullPicContainer = container;
        noADSDKs.clear();
        adConfigInfo = info;
        authId = info.getAuthId();
        chapterId = info.getChapterId();
        procId = info.getProcId();
        innerChannelid = info.getInnerChannelid();
        // An sktype other than 1, 2 or 3 starts no request and leaves the container as it is.
        int skType = info.getSkSet().getSktype();
        switch (skType) {
            case 1:
                getGDTInterFullPic(info);
                break;
            case 2:
                getBDInterFullPic(info);
                break;
            case 3:
                getCSJInterFullPic(info);
                break;
        }
    }

    public void onResume() {
        TLog.i("GGInterstitialFullPicView onResume()");
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Releases the GDT view and empties the container. CSJ and BD ads are not kept in fields, so
     * for them only the container removal applies here.
     */
    public void onDestroy() {
        TLog.i("GGInterstitialFullPicView onDestroy()");
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (mInterFullPicContainer != null) {
            mInterFullPicContainer.removeAllViews();
        }
    }

    /*******************************************start*CSJ***********************************************/

    private void getCSJInterFullPic(final AdConfigInfo adConfigInfo) {
        TLog.i("GGInterstitialFullPicView getCSJInterFullPic--- "
                + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        // Initialises the shared CSJ manager with this config's appid before each request, then
        // lets it request any permissions it needs through mContext.
        TTAdManagerHolder.init(App.getInstance(), adConfigInfo.getSkSet().getAppid());
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        TTAdNative mTTAdNative = ttAdManager.createAdNative(mContext);
        AdSlot adSlot;

        // Requests one express ad sized 379 by 272. The rendered view arrives later through
        // onRenderSuccess, not with the load callback.
        adSlot = new AdSlot.Builder()
                .setCodeId(adConfigInfo.getSkSet().getPosid()) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(379, 272)
                .setAdCount(1) //请求广告数量
                .build();

        // Reset just before the request, so metatime measures this source alone and not the time
        // spent on sources that failed before it.
        adLoadStartTime = System.currentTimeMillis();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onError code" + i + " message " + s);
                // hasNextSDK both decides and acts: when it returns true it has already started
                // the next source's request, so this branch only has to collapse the slot when no
                // source remains.
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mInterFullPicContainer.removeAllViews();

                    //隐藏广告位所占高度，位置
                    ViewGroup.LayoutParams params = mInterFullPicContainer.getLayoutParams();
                    // Zero height together with GONE collapses the slot, so the surrounding layout
                    // keeps no empty gap where the ad would have been.
                    params.height = 0;
                    mInterFullPicContainer.setLayoutParams(params);
                    mInterFullPicContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onNativeAdLoad");
                // A null or empty list, or a null first entry, counts as a failure and takes the
                // same fallback path as onError.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                        mInterFullPicContainer.removeAllViews();

                        //隐藏广告位所占高度，位置
                        ViewGroup.LayoutParams params = mInterFullPicContainer.getLayoutParams();
                        params.height = 0;
                        mInterFullPicContainer.setLayoutParams(params);
                        mInterFullPicContainer.setVisibility(View.GONE);
                    }
                    return;
                }
                TTNativeExpressAd ttNativeExpressAd = list.get(0);

                // A slot hidden by an earlier failed chain is shown again and cleared before the
                // new ad's view arrives.
                if (mInterFullPicContainer.getVisibility() != View.VISIBLE) {
                    mInterFullPicContainer.setVisibility(View.VISIBLE);
                }

                if (mInterFullPicContainer.getChildCount() > 0) {
                    mInterFullPicContainer.removeAllViews();
                }

                //设置监听器
                bindAdListener(ttNativeExpressAd);
                // The listeners must be set before render, because onRenderSuccess is what adds
                // the rendered view to the container.
                ttNativeExpressAd.render();

                // The load is reported as soon as the ad data arrives, before rendering finishes,
                // so a render failure can still follow a reported load.
                ClickInfo clickInfo = getClickInfo();
                reportLoadAD(adConfigInfo, clickInfo);
            }
        });
    }

    /**
     * Wires the CSJ ad's interaction and render callbacks to the container and to the reports. For
     * type 4 ads, which the comment below marks as downloads, it also adds a download listener.
     * The reports here read the adConfigInfo field, the config of the latest request.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onAdClicked" + ad.getMediaExtraInfo() + " 被点击" + "  type:" + ad.getInteractionType());
                if (ad != null) {
                    // Type 3 falls through into type 2; types 3, 2, 4 and any unlisted type each
                    // send one click report, while type 5 only logs.
                    switch (ad.getInteractionType()) {
                        case 3:
                            TLog.i("GGInterstitialFullPicView " + "CSJ--type " + ad.getInteractionType());
                            // fall through
                        case 2:
                            TLog.i("GGInterstitialFullPicView " + "CSJ--type " + ad.getInteractionType());
                            ClickInfo clickInfo = getClickInfo();
                            reportOnClick(adConfigInfo, clickInfo);
                            break;
                        case 4:
                            TLog.i("GGInterstitialFullPicView " + "CSJ--type " + ad.getInteractionType());
                            ClickInfo clickInfo1 = getClickInfo();
                            reportOnClick(adConfigInfo, clickInfo1);
                            break;
                        case 5:
                            TLog.i("GGInterstitialFullPicView " + "CSJ--type " + ad.getInteractionType());
                            break;
                        default:
                            TLog.i("GGInterstitialFullPicView " + "CSJ--type " + ad.getInteractionType());
                            ClickInfo clickInfo4 = getClickInfo();
                            reportOnClick(adConfigInfo, clickInfo4);
                            break;
                    }
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onAdShow " + ad.getMediaExtraInfo() + " 展示");
                if (ad != null) {
                    // Each show callback sends a display report whose adcache is the time since
                    // this request started.
                    ClickInfo clickInfo = getClickInfo();
                    reportDisPlay(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onError code" + i + " message " + s);
                // A render failure is handled like a load failure: it moves on to the next source,
                // or collapses the slot when none remains.
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mInterFullPicContainer.removeAllViews();

                    //隐藏广告位所占高度，位置
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mInterFullPicContainer.getLayoutParams();
                    params.height = 0;
                    mInterFullPicContainer.setLayoutParams(params);
                    mInterFullPicContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onRenderSuccess ");
                // Replaces whatever the container holds with the rendered express view; in the CSJ
                // path this is the only place the ad view is added.
                mInterFullPicContainer.removeAllViews();
                mInterFullPicContainer.addView(view);
            }
        });
        // 仅下载类广告需要下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Keyed by the container's tag, so loading a new download ad into the same container
        // replaces the entry and silences the previous listener.
        bindDownloadListener(mInterFullPicContainer.getTag(), ad);
    }

    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //隐藏广告位所占高度，位置
                mInterFullPicContainer.removeAllViews();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mInterFullPicContainer.getLayoutParams();
                params.height = 0;
                mInterFullPicContainer.setLayoutParams(params);
                mInterFullPicContainer.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Each listener keeps its own start, finish and install flags, so the loading, load-finish and
     * install reports are each sent at most once per listener, however many callbacks arrive.
     */
    private void bindDownloadListener(Object tag, TTNativeExpressAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            boolean start = false;
            boolean finish = false;
            boolean install = false;

            @Override
            public void onIdle() {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onIdle()");
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onDownloadActive() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                // onDownloadActive fires repeatedly with progress. The flag lets only the first
                // call report, with the callback's app name written over the empty default from
                // getClickInfo.
                if (!start) {
                    start = true;
                    ClickInfo clickInfo = getClickInfo();
                    clickInfo.setAppname(appName);
                    reportLoading(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onDownloadPaused() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onDownloadFailed() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onDownloadFinished() " + l + " " + s + " " + s1);
                if (!isValid()) {
                    return;
                }
                if (!finish) {
                    finish = true;
                    ClickInfo clickInfo = getClickInfo();
                    // appname comes from the callback's second string argument and replaces the
                    // empty value that getClickInfo sets.
                    clickInfo.setAppname(s1);
                    reportLoadFinish(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onInstalled(String s, String s1) {
                TLog.i("GGInterstitialFullPicView " + "CSJ--onInstalled() " + s + " " + s1);
                if (!isValid()) {
                    return;
                }
                if (!install) {
                    install = true;
                    ClickInfo clickInfo = getClickInfo();
                    clickInfo.setAppname(s1);
                    reportInstall(adConfigInfo, clickInfo);
                }
            }

            // True only while this listener is still the one stored for its tag. Once a newer ad
            // registers under the same tag, or the weak entry has gone, every callback here
            // returns early.
            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(tag) == this;
            }
        };

        // The listener is attached to the ad and then recorded; the map entry is what isValid
        // compares against.
        ad.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(tag, downloadListener);
    }

    /*******************************************start*GDT***********************************************/

    private void getGDTInterFullPic(final AdConfigInfo adConfigInfo) {
        TLog.i("GGInterstitialFullPicView getGDTInterFullPic--- "
                + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        // Reset for each source so the timing covers this GDT request alone.
        adLoadStartTime = System.currentTimeMillis();
        // Full parent width and content height, so the ad view decides its own vertical size.
        ADSize adSize = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        NativeExpressAD nativeExpressAD = new NativeExpressAD(mContext, adSize,
                adConfigInfo.getSkSet().getAppid(), adConfigInfo.getSkSet().getPosid(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onNoAD " + adError.getErrorMsg());
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mInterFullPicContainer.removeAllViews();

                    //隐藏广告位所占高度，位置
                    ViewGroup.LayoutParams params = mInterFullPicContainer.getLayoutParams();
                    params.height = 0;
                    mInterFullPicContainer.setLayoutParams(params);
                    mInterFullPicContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onADLoaded");
                // An empty result takes the fallback path. On success only the first view is used,
                // because loadAD asks for a single ad.
                if (list == null || list.isEmpty()) {
                    TLog.i("GGInterstitialFullPicView" + "ads == null || ads.isEmpty()");
                    if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                        mInterFullPicContainer.removeAllViews();
                        ViewGroup.LayoutParams params = mInterFullPicContainer.getLayoutParams();
                        params.height = 0;
                        mInterFullPicContainer.setLayoutParams(params);
                        mInterFullPicContainer.setVisibility(View.GONE);
                    }
                } else {
                    // 释放前一个NativeExpressADView的资源
                    if (nativeExpressADView != null) {
                        // The previous view is destroyed before it is replaced, and the field then
                        // points at the new one, so onDestroy releases the latest view.
                        nativeExpressADView.destroy();
                    }

                    if (mInterFullPicContainer.getVisibility() != View.VISIBLE) {
                        mInterFullPicContainer.setVisibility(View.VISIBLE);
                    }

                    if (mInterFullPicContainer.getChildCount() > 0) {
                        mInterFullPicContainer.removeAllViews();
                    }

                    nativeExpressADView = list.get(0);

                    // The touch listener only records coordinates for later reports and does not
                    // consume the event, so the SDK still handles the tap.
                    nativeExpressADView.setOnTouchListener(touchListener);

                    mInterFullPicContainer.addView(nativeExpressADView);
                    // The view is added before render, so it is already attached when it draws;
                    // onRenderSuccess then only logs.
                    nativeExpressADView.render();

                    ClickInfo clickInfo = getClickInfo();
                    reportLoadAD(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onRenderFail");
                // If a view that was already added fails to render, the chain still moves on or
                // collapses the slot; a later source clears the container in its own success path.
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mInterFullPicContainer.removeAllViews();

                    //隐藏广告位所占高度，位置
                    ViewGroup.LayoutParams params = mInterFullPicContainer.getLayoutParams();
                    params.height = 0;
                    mInterFullPicContainer.setLayoutParams(params);
                    mInterFullPicContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onADExposure");
                // The display report is tied to exposure rather than load, so adcache measures the
                // time from the request to the ad being shown.
                ClickInfo clickInfo = getClickInfo();
                reportDisPlay(adConfigInfo, clickInfo);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onADClicked");
                // The ClickInfo is built now, with the coordinates recorded so far; reportOnClick
                // then waits one second before sending it.
                ClickInfo clickInfo = getClickInfo();
                reportOnClick(adConfigInfo, clickInfo);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView noad) {
                TLog.i("GGInterstitialFullPicView " + "GDT--onADCloseOverlay");
            }
        });

        // Starts the request for a single ad; results come back through the listener above.
        nativeExpressAD.loadAD(1);
    }

    /**
     * Records the latest down and up positions. click_* and ad_* both take view-relative
     * coordinates, and screen_* take raw screen coordinates. Returning false leaves the event
     * unconsumed. It is set only on GDT views, so with CSJ and BD ads the coordinates stay at -999
     * unless a GDT view on this instance was touched earlier.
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
                    TLog.i("clickUpX:" + clickUpX + " clickUpY:" + clickUpY + " screenDownX:" + screenDownX + " screenDownY:" + screenDownY + " adUpX:" + adUpX + " adUpY:" + adUpY);
                    break;
                case MotionEvent.ACTION_UP:
                    clickUpX = (int) event.getX();
                    clickUpY = (int) event.getY();
                    screenUpX = (int) event.getRawX();
                    screenUpY = (int) event.getRawY();
                    adUpX = (int) event.getX();
                    adUpY = (int) event.getY();
                    TLog.i("clickUpX:" + clickUpX + " clickUpY:" + clickUpY + " screenDownX:" + screenDownX + " screenDownY:" + screenDownY + " adUpX:" + adUpX + " adUpY:" + adUpY);
                    break;
            }
            return false;
        }
    };

    private class AdViewHolder {
        ImageView mSmallImage;
        ImageView mIcon;
    }

    /*******************************************start*BD***********************************************/

    private void getBDInterFullPic(final AdConfigInfo adConfigInfo) {
        TLog.i("GGInterstitialFullPicView getBDInterFullPic--- "
                + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        adLoadStartTime = System.currentTimeMillis();
        // Built for each request from the posid alone; this path passes no appid, unlike the GDT
        // and CSJ paths.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(mContext, adConfigInfo.getSkSet().getPosid());
        // downloadAppConfirmPolicy(1) and the same fixed extras are sent with every BD request,
        // whatever the config holds.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)    //设置应用下载二次确认
                .addExtra("sex", "1")
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3") // fav_book: 类型和类型之间用“/”进行分割
                .addExtra("page_title", "测试书名")// 当前阅读页面的标题
                .addExtra("page_content_id", "10930484090")
                .addExtra("page_content_category", "一级分类/二级分类") // page_content_category类型和类型之间用“/”进行分割
                .addExtra("page_content_label", "标签1/标签2/标签3")// page_content_label 当前阅读页面的标签，标签和标签之间用“/”进行分割
                .build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                TLog.i("GGInterstitialFullPicView " + "BD--onNativeLoad:" + (list != null ? list.size() : null));
                // Only the first response is shown. A null or empty list goes down the fallback
                // path, as onNativeFail does.
                if (list != null && list.size() > 0) {
                    final NativeResponse nrAd = list.get(0);
                    setView(nrAd, mInterFullPicContainer);

                    ClickInfo clickInfo = getClickInfo();
                    // The load is reported right after setView, before any exposure callback.
                    reportLoadAD(adConfigInfo, clickInfo);
                } else {
                    if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                        mInterFullPicContainer.removeAllViews();

                        //隐藏广告位所占高度，位置
                        ViewGroup.LayoutParams params = mInterFullPicContainer.getLayoutParams();
                        params.height = 0;
                        mInterFullPicContainer.setLayoutParams(params);
                        mInterFullPicContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode arg0) {
                TLog.w("GGInterstitialFullPicView " + "BD--onNativeFail reason:" + arg0.name());
                // A failed BD request moves on to the next source, or collapses the slot when none
                // remains.
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mInterFullPicContainer.removeAllViews();

                    //隐藏广告位所占高度，位置
                    ViewGroup.LayoutParams params = mInterFullPicContainer.getLayoutParams();
                    params.height = 0;
                    mInterFullPicContainer.setLayoutParams(params);
                    mInterFullPicContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onVideoDownloadSuccess() {
            }
        });
    }

    /**
     * Replaces the container's content with a new FeedNativeView bound to the response. It then
     * makes the whole container clickable and registers it with the response, so that exposure and
     * click callbacks report against the adConfigInfo field.
     */
    private void setView(final NativeResponse nrAd, final RelativeLayout convertView) {
        convertView.removeAllViews();
        FeedNativeView feedView = new FeedNativeView(mContext);

        if (feedView.getParent() != null) {
            ((ViewGroup) feedView.getParent()).removeView(feedView);
        }

        // A response of any other type throws ClassCastException here.
        final XAdNativeResponse nativeResponse = ((XAdNativeResponse) nrAd);
        feedView.setAdData(nativeResponse);

        convertView.addView(feedView);

        // A tap anywhere on the container is forwarded to the response's handleClick, with the
        // container as the clicked view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nrAd.handleClick(convertView);
            }
        });

        // 注册广告行为监听器以获得广告状态变化回调
        nrAd.registerViewForInteraction(convertView, new NativeResponse.AdInteractionListener() {
            @Override
            public void onAdClick() {
                TLog.i("GGInterstitialFullPicView " + "BD--onAdClick:" + nrAd.getTitle());
                ClickInfo clickInfo = getClickInfo();
                reportOnClick(adConfigInfo, clickInfo);
            }

            @Override
            public void onADExposed() {
                TLog.i("GGInterstitialFullPicView " + "BD--onADExposed:" + nrAd.getTitle());
                ClickInfo clickInfo = getClickInfo();
                reportDisPlay(adConfigInfo, clickInfo);
            }

            @Override
            public void onADStatusChanged() {
                // Status changes are only logged, with getBtnText describing the download state.
                TLog.i("GGInterstitialFullPicView " + "BD--onADStatusChanged:" + getBtnText(nrAd));
            }
        });
    }

    /**
     * 根据下载状态获取按钮文案
     *
     * @return 文案字符串
     */
    private String getBtnText(NativeResponse nrAd) {
        // Returns an empty string for a null response. For download ads, status 0 to 100 becomes a
        // percentage label, 101 to 104 each get a fixed label, and any other value gets a default
        // label; other ads get a single details label. Example: status 37 gives the progress label
        // ending in 37%.
        String text = "";
        if (null == nrAd) {
            return text;
        }
        if (nrAd.isDownloadApp()) {
            int downloadStatus = nrAd.getDownloadStatus();
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                text = "下载中：" + downloadStatus + "%";
            } else if (downloadStatus == 101) {
                text = "点击安装";
            } else if (downloadStatus == 102) {
                text = "继续下载";
            } else if (downloadStatus == 103) {
                text = "点击启动";
            } else if (downloadStatus == 104) {
                text = "重新下载";
            } else {
                text = "点击下载";
            }
        } else {
            text = "查看详情";
        }
        return text;
    }

    /*******************************************report***********************************************/

    private int clickDownX = -999;
    /**
     * -999 marks a coordinate that was never recorded. Only touchListener updates these fields and
     * nothing resets them, so later reports reuse the last touch.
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
     * metatime is the number of milliseconds from the request start to the load callback; the
     * report is sent with code 6.
     */
    private void reportLoadAD(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId()
                + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        clickInfo.setMetatime(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(6, adConfigInfo, clickInfo);
    }

    /**
     * adcache is the number of milliseconds from the request start to the display callback; the
     * report is sent with code 1.
     */
    private void reportDisPlay(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId()
                + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        clickInfo.setAdcache(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(1, adConfigInfo, clickInfo);
    }

    /**
     * adshow is computed at call time, but the report is posted one second later. Handler() binds
     * to the calling thread's Looper and throws if that thread has none.
     */
    private void reportOnClick(final AdConfigInfo adConfigInfo, final ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId()
                + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        clickInfo.setAdshow(System.currentTimeMillis() - adLoadStartTime);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ReportUtil.getInstance(mContext).report(0, adConfigInfo, clickInfo);
            }
        }, 1000);
    }

    /**
     * The download-stage reports carry no timing field. The three CSJ download callbacks send
     * codes 1000, 1001 and 1002, each at most once per listener.
     */
    private void reportLoading(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId()
                + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1000, adConfigInfo, clickInfo);
    }

    private void reportLoadFinish(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId()
                + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1001, adConfigInfo, clickInfo);
    }

    private void reportInstall(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId()
                + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1002, adConfigInfo, clickInfo);
    }

    private void reportDeepLink(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId()
                + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(10000, adConfigInfo, clickInfo);
    }

    /**
     * Builds a new ClickInfo on each call from: the container's current size (0 before layout),
     * the stored touch coordinates, and user agent and location from MobileUserHelper. App,
     * package and video fields get empty or zero values that callers can overwrite; the download
     * callbacks set appname.
     */
    private ClickInfo getClickInfo() {
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.setAd_width(mInterFullPicContainer.getWidth());
        clickInfo.setAd_height(mInterFullPicContainer.getHeight());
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

    //加载下一个广告
    private boolean hasNextSDK(String skid, String placeIdInApp) {
        // The failing source is added before the lookup, so PolicyController excludes it along
        // with every earlier failure in this chain. Example: GDT source A fails and the list
        // becomes [A]; if the returned BD source B also fails, the list becomes [A, B].
        noADSDKs.add(skid);
        AdConfigInfo info = PolicyController.getAdConfigInfoByRemoved(placeIdInApp, noADSDKs);
        if (null != info && null != info.getSkSet()) {
            // The fallback config replaces the field and receives the first request's ids, so
            // reports from the fallback source carry the same authId, chapterId, procId and
            // innerChannelid.
            adConfigInfo = info;
            adConfigInfo.setProcId(procId);
            adConfigInfo.setChapterId(chapterId);
            adConfigInfo.setAuthId(authId);
            adConfigInfo.setInnerChannelid(innerChannelid);
            int skType = info.getSkSet().getSktype();
            switch (skType) {
                case 1:
                    getGDTInterFullPic(info);
                    break;
                case 2:
                    getBDInterFullPic(info);
                    break;
                case 3:
                    getCSJInterFullPic(info);
                    break;
            }
            // true tells the caller that another request has started and the slot must stay; false
            // leaves collapsing the slot to the caller.
            return true;
        }
        return false;
    }
}
