/*
 * Shows one top banner ad inside a caller-supplied RelativeLayout, picking the SDK by the sktype
 * in an AdConfigInfo: 3 uses TTAdNative, 1 uses NativeExpressAD and 2 uses the AdView banner.
 * showTopBannerView stores the container and config, installs a touch listener that records the
 * last down and up coordinates, and starts the matching request. Each SDK's callbacks turn load,
 * display, click and download events into ClickInfo snapshots sent through ReportUtil. When a
 * request fails, hasNextSDK marks that skid as failed, asks PolicyController for another config
 * for the same placement and starts that request instead. The container is collapsed only when no
 * config is left. All paths share adLoadStartTime, the touch fields and adConfigInfo, so a
 * fallback request overwrites what the previous attempt set.
 */
package com.z.pro.app.advert.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.mu.cartoon.app.R;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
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
import com.z.pro.app.global.GlideApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * 顶部横幅广告.
 */

public class GGTopBannerView {
    private static final String TAG = "GGTopBannerView";

    private Context mContext;
    private RelativeLayout mTopBannerContainer;
    private AdConfigInfo adConfigInfo;
    /**
     * Skids that already failed in this instance. It only grows, so across repeated
     * showTopBannerView calls on the same object, earlier failures stay excluded from
     * PolicyController's choice.
     */
    private List<String> noADSDKs = new ArrayList<>(); //已经失败的skid
    /**
     * Maps each view holder to the download listener bound last for it. A listener compares itself
     * with this entry, so a replaced listener ignores later callbacks. The weak keys let an entry
     * go once its holder is no longer reachable.
     */
    private Map<AdViewHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Start of the latest ad request. Each getXxxTopBanner call resets it, and the load, display
     * and click reports use it to compute elapsed milliseconds.
     */
    private long adLoadStartTime = System.currentTimeMillis();
    /**
     * -999 marks a coordinate not yet recorded. The touch listener overwrites the click, screen
     * and ad pairs, and getClickInfo copies whatever values are current at report time.
     */
    private int clickDownX = -999;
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
     * Private so every instance is built with the Context used for inflation, SDK objects, toasts
     * and reports.
     */
    private GGTopBannerView() {
    }

    public GGTopBannerView(Context context) {
        this.mContext = context;
    }

    /**
     * Entry point. The container and config are stored before the request starts because the
     * callbacks and getClickInfo read these fields. An sktype other than 1, 2 or 3 starts no
     * request and leaves the container untouched.
     */
    public void showTopBannerView(final AdConfigInfo adcfg, RelativeLayout container) {
        this.mTopBannerContainer = container;
        this.adConfigInfo = adcfg;
        // Attached before any request so touch coordinates are already being collected when the
        // first click report is built.
        container.setOnTouchListener(touchListener);
        switch (adcfg.getSkSet().getSktype()) {
            case 3: // 穿山甲
                getCSJTopBanner(adcfg);
                break;
            case 1: // 广点通
                getGDTTopBanner(adcfg);
                break;
            case 2: // 百度
                getBDTopBanner(adcfg);
                break;
        }

    }

    // 获取穿山甲 顶部横幅
    private void getCSJTopBanner(final AdConfigInfo adcfg) {
        // Initializes the SDK holder with the config's appid, then requests one banner-type native
        // ad with an accepted image size of 640 by 100. The result is bound into a view built by
        // getCSJAdView.
        TLog.i("GGTopBannerView getCSJTopBanner---" + " " +
                adcfg.getPlaceIdInApp() + "  " + adcfg.getSkSet().getAppid() + "  +  " + adcfg.getSkSet().getPosid());

        TTAdManagerHolder.init(App.getInstance(), adcfg.getSkSet().getAppid());
        TTAdManager mTTAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(mContext);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adcfg.getSkSet().getPosid())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 100)
                .setNativeAdType(AdSlot.TYPE_BANNER)
                .setAdCount(1)
                .build();
        // The timer restarts right before the load call, so the reported load time excludes SDK
        // setup and permission handling.
        adLoadStartTime = System.currentTimeMillis();
        //请求广告，调用feed广告异步请求接口
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                TLog.i("GGTopBannerView CSJ--onError " + "code" + code + " message " + message);
                // The returned flag is true when a fallback request has already been started. Only
                // when it is false is the container emptied, given height 0 and hidden so it takes
                // no space. The container must already have LayoutParams, which holds once it sits
                // in a parent.
                boolean noLeftSDK = hasNextSDK(adcfg.getSkSet().getSkid(), adcfg.getPlaceIdInApp()); // 是否还还有可尝试的sdk
                if (!noLeftSDK) {
                    mTopBannerContainer.removeAllViews();
                    ViewGroup.LayoutParams lp = mTopBannerContainer.getLayoutParams();
                    lp.height = 0;
                    mTopBannerContainer.setLayoutParams(lp);
                    mTopBannerContainer.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {

                TLog.i("GGTopBannerView CSJ--onNativeAdLoad");
                // Only the first ad is used, matching setAdCount(1). A null first entry leaves the
                // container as it was and sends no load report.
                if (ads.get(0) == null) {

                    return;
                }
                TTNativeAd ad = ads.get(0);
                mTopBannerContainer.removeAllViews();
                // The container was just emptied, so getChildAt(0) is null here and getCSJAdView
                // inflates a fresh layout with a new holder.
                mTopBannerContainer.addView(getCSJAdView(mTopBannerContainer.getChildAt(0), mTopBannerContainer, ad));
                ClickInfo info = getClickInfo();
                // Load is reported as soon as the view is added, before the image has finished
                // loading.
                reportLoadAD(adcfg, info);
            }
        });
    }

    // 穿山甲返回的广告view
    private View getCSJAdView(View convertView, ViewGroup container, TTNativeAd ad) {
        // When given a view, reuses the holder stored in its tag; otherwise inflates the layout
        // and stores a new holder as the tag. It then binds listeners and shows the first valid
        // image.
        AdViewHolder adViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gg_csj_topbanner, container, false);
            adViewHolder = new AdViewHolder();
            adViewHolder.mSmallImage = convertView.findViewById(R.id.iv_native_image);
            adViewHolder.mIcon = convertView.findViewById(R.id.iv_native_icon);
            convertView.setTag(adViewHolder);
        } else {
            adViewHolder = (AdViewHolder) convertView.getTag();
        }
        bindCSJData(convertView, adViewHolder, ad);

        // Every image URL is logged, but only the first image is displayed, and only when it is
        // valid. Other entries are ignored.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            for (TTImage image : ad.getImageList()) {
                TLog.i(image.getImageUrl());
            }
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                ImageView img = convertView.findViewById(R.id.iv_native_image);
                FitCenter fitCenter = new FitCenter();
                int w = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
                // Height follows width at a 1.44 ratio, e.g. a 720 px screen gives 720 / 1.44 =
                // 500 px. These RelativeLayout params replace whatever size the layout file set.
                int h = (int) (w / 1.44);
                img.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
                TLog.i(image.getImageUrl());
                // FitCenter is applied both to ordinary bitmaps and, through
                // WebpDrawableTransformation, to animated WebP drawables, so both scale the same
                // way.
                GlideApp.with(mContext)
                        .load(image.getImageUrl())
                        .optionalTransform(fitCenter)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(fitCenter))
                        .into(img);
            }
        }
        return convertView;
    }

    // 绑定穿山甲数据
    private void bindCSJData(View convertView, final AdViewHolder adViewHolder, TTNativeAd ad) {

        // Shows the ad's logo bitmap in the icon view and registers the whole inflated view as
        // both the container and the clickable view. For download ads it also prepares download
        // tracking.
        adViewHolder.mIcon.setImageBitmap(ad.getAdLogo());
        /**
         * 设置广告事件监听
         */
        ad.registerViewForInteraction((ViewGroup) convertView, convertView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdShow(TTNativeAd ad) {
                // Display reports use the adConfigInfo field rather than a captured parameter, so
                // they carry the config most recently set by showTopBannerView or hasNextSDK.
                TLog.i("GGTopBannerView CSJ--onAdShow " + ad.getTitle() + " 展示");
                if (ad != null) {
                    ClickInfo info = getClickInfo();
                    reportDisPlay(adConfigInfo, info);
                }
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                TLog.i("GGTopBannerView CSJ--onAdClicked" + ad.getTitle() + " 被点击" + "  type:" + ad.getInteractionType());

                if (ad != null) {
                    // Download clicks, landing-page clicks (which fall through to the browser
                    // case) and unknown types each send one click report. Dial clicks are only
                    // logged.
                    switch (ad.getInteractionType()) {
                        case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            ClickInfo info = getClickInfo();
                            reportOnClick(adConfigInfo, info);
                            break;
                        case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            // 继续按浏览器类型处理
                        case TTAdConstant.INTERACTION_TYPE_BROWSER:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            info = getClickInfo();
                            reportOnClick(adConfigInfo, info);
                            break;
                        case TTAdConstant.INTERACTION_TYPE_DIAL:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            break;
                        default:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            info = getClickInfo();
                            reportOnClick(adConfigInfo, info);
                    }
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

                // Creative-button clicks follow the same rules as body clicks, so each callback
                // from either path sends at most one report.
                TLog.i("GGTopBannerView CSJ--onAdCreativeClick " + ad.getTitle() + " 被创意按钮被点击" + " " + " type:" + ad.getInteractionType());
                if (ad != null) {
                    switch (ad.getInteractionType()) {
                        case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            ClickInfo info = getClickInfo();
                            reportOnClick(adConfigInfo, info);
                            break;
                        case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            // 继续按浏览器类型处理
                        case TTAdConstant.INTERACTION_TYPE_BROWSER:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            info = getClickInfo();
                            reportOnClick(adConfigInfo, info);
                            break;
                        case TTAdConstant.INTERACTION_TYPE_DIAL:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            break;
                        default:
                            TLog.i("GGTopBannerView CSJ--type " + ad.getInteractionType());
                            info = getClickInfo();
                            reportOnClick(adConfigInfo, info);
                    }
                }
            }
        });

        // This switch runs once at bind time, unlike the listener switches above, which run on
        // every click.
        switch (ad.getInteractionType()) {
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                TLog.i("GGTopBannerView CSJ--INTERACTION_TYPE_DOWNLOAD");
                //如果初始化ttAdManager.createAdNative(getApplicationContext())没有传入activity 则需要在此传入activity
                if (mContext instanceof Activity) {
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                bindDownloadListener(adViewHolder, ad);
                break;
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                TLog.i("GGTopBannerView CSJ--INTERACTION_TYPE_LANDING_PAGE");
                // 继续按浏览器类型处理
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
                TLog.i("GGTopBannerView CSJ--INTERACTION_TYPE_BROWSER");
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                TLog.i("GGTopBannerView CSJ--INTERACTION_TYPE_DIAL");
                break;
            default:
                TLog.i("GGTopBannerView CSJ--交互类型异常");
                // Unknown interaction types show a short toast and bind no download listener.
                Toast.makeText(mContext, "交互类型异常", Toast.LENGTH_SHORT).show();
        }
    }

    // 绑定穿山甲下载监听
    private void bindDownloadListener(AdViewHolder adViewHolder, TTNativeAd mAdData) {
        // Each of start, finish and install is reported at most once per listener. The flags live
        // in this anonymous object, so binding again creates a new listener with fresh flags.
        TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
            boolean start = false;
            boolean finish = false;
            boolean install = false;

            @Override
            public void onIdle() {
                TLog.i("GGTopBannerView CSJ--onIdle()");
                // Callbacks from a listener that is no longer the one stored for its holder return
                // at once.
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGTopBannerView CSJ--onDownloadActive() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                if (!start) {
                    start = true;
                    ClickInfo info = getClickInfo();
                    // The SDK's appName replaces the empty default set by getClickInfo.
                    info.setAppname(appName);
                    reportLoading(adConfigInfo, info);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGTopBannerView CSJ--onDownloadPaused() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGTopBannerView CSJ--onDownloadFailed() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TLog.i("GGTopBannerView CSJ--onDownloadFinished() " + totalBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                if (!finish) {
                    finish = true;
                    ClickInfo info = getClickInfo();
                    info.setAppname(appName);
                    reportLoadFinish(adConfigInfo, info);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TLog.i("GGTopBannerView CSJ--onInstalled() " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                if (!install) {
                    install = true;
                    ClickInfo info = getClickInfo();
                    info.setAppname(appName);
                    reportInstall(adConfigInfo, info);
                }
            }

            private boolean isValid() {
                // Compares by identity: a newer put for the same holder, or the loss of the weak
                // key, makes this false.
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }

        };
        // The listener is stored after it is set on the ad. Any callback that arrives before the
        // put finds isValid false and is ignored.
        mAdData.setDownloadListener(mDownloadListener);
        mTTAppDownloadListenerMap.put(adViewHolder, mDownloadListener);
    }

    //获取广点通 顶部横幅
    private void getGDTTopBanner(final AdConfigInfo adcfg) {
        // Builds a NativeExpressAD with the config's appid and posid and asks for one ad. The
        // loaded view is attached to the container and rendered, and every report here uses the
        // captured adcfg.
        TLog.i("GGTopBannerView getGDTTopBanner---" + " " +
                adcfg.getPlaceIdInApp() + "  " + adcfg.getSkSet().getAppid() + "  +  " + adcfg.getSkSet().getPosid());
        adLoadStartTime = System.currentTimeMillis();
        int w = -1;
        int h = -2;
        ADSize adSize = new ADSize(w, h);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(mContext, adSize, adcfg.getSkSet().getAppid(), adcfg.getSkSet().getPosid(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                TLog.i("GGTopBannerView GDT--onNoAD " + adError.getErrorMsg());
                // Same fallback rule as the other error paths: the container collapses only when
                // no other skid remains.
                boolean noLeftSDK = hasNextSDK(adcfg.getSkSet().getSkid(), adcfg.getPlaceIdInApp()); // 是否还还有可尝试的sdk
                if (!noLeftSDK) {
                    mTopBannerContainer.removeAllViews();
                    ViewGroup.LayoutParams lp = mTopBannerContainer.getLayoutParams();
                    lp.height = 0;
                    mTopBannerContainer.setLayoutParams(lp);
                    mTopBannerContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                TLog.i("GGTopBannerView GDT--onFeedAdLoad");
                if (ads == null || ads.isEmpty()) {
                    TLog.i("GGTopBannerViewads == null || ads.isEmpty()");
                    return;
                }
                // Only the first returned view is used. An empty or null list leaves the container
                // unchanged.
                NativeExpressADView adView = ads.get(0);
                mTopBannerContainer.removeAllViews();
                // Destroys the ad view when it leaves the window. This releases it when a later
                // load empties the container or when the screen goes away.
                adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        ((NativeExpressADView) v).destroy();
                    }
                });
                mTopBannerContainer.addView(adView);
                // render is called after addView. The load report follows at once, without waiting
                // for onRenderSuccess.
                adView.render();
                ClickInfo info = getClickInfo();
                reportLoadAD(adcfg, info);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                TLog.i("GGTopBannerView GDT--onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                TLog.i("GGTopBannerView GDT--onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                TLog.i("GGTopBannerView GDT--onADExposure");
                ClickInfo info = getClickInfo();
                // Exposure, not load or render, triggers the display report on this path.
                reportDisPlay(adcfg, info);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                TLog.i("GGTopBannerView GDT--onADClicked");
                ClickInfo info = getClickInfo();
                reportOnClick(adcfg, info);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                TLog.i("GGTopBannerView GDT--onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                TLog.i("GGTopBannerView GDT--onADLeftApplication");

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                TLog.i("GGTopBannerView GDT--onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                TLog.i("GGTopBannerView GDT--onADCloseOverlay");
            }
        });
        nativeExpressAD.loadAD(1);
    }

    // 获取百度的顶部横幅
    private void getBDTopBanner(final AdConfigInfo adcfg) {
        // Creates the banner view for the posid and adds it to the container right away. No
        // separate load call is made; readiness, display and click arrive through the listener.
        TLog.i("GGTopBannerView getBDTopBanner---" + " " +
                adcfg.getPlaceIdInApp() + "  " + adcfg.getSkSet().getAppid() + "  +  " + adcfg.getSkSet().getPosid());
        adLoadStartTime = System.currentTimeMillis();
        AdView adView = new AdView(mContext, adcfg.getSkSet().getPosid());
        adView.setListener(new AdViewListener() {

            @Override
            public void onAdFailed(String s) {
                TLog.i("GGTopBannerView BD--onNativeFail " + "reason:" + s);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Same fallback rule as the other error paths: the container collapses only when
                // no other skid remains.
                boolean noLeftSDK = hasNextSDK(adcfg.getSkSet().getSkid(), adcfg.getPlaceIdInApp()); // 是否还还有可尝试的sdk
                if (!noLeftSDK) {
                    mTopBannerContainer.removeAllViews();
                    ViewGroup.LayoutParams containerLp = mTopBannerContainer.getLayoutParams();
                    containerLp.height = 0;
                    mTopBannerContainer.setLayoutParams(containerLp);
                    mTopBannerContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdReady(AdView adView) {
                TLog.i("GGTopBannerView BD--onAdReady " + adView);
                // onAdReady is the load event for this path, so metatime is measured up to this
                // callback.
                ClickInfo info = getClickInfo();
                reportLoadAD(adcfg, info);

            }

            @Override
            public void onAdShow(JSONObject jsonObject) {
                TLog.i("GGTopBannerView BD--onAdShow " + jsonObject.toString());
                ClickInfo info = getClickInfo();
                reportDisPlay(adcfg, info);
            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
                TLog.i("GGTopBannerView BD--onAdClick " + jsonObject.toString());
                ClickInfo info = getClickInfo();
                reportOnClick(adcfg, info);

            }

            @Override
            public void onAdSwitch() {
                TLog.i("GGTopBannerView BD--onAdSwitch");

            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                TLog.i("GGTopBannerView BD--onAdClose");
            }
        });
        // Pins the banner to the top of the container, using the screen width and a height derived
        // from it.
        int w = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        // Height is width divided by 1.44, e.g. 1080 px wide gives 750 px.
        int h = (int) (w / 1.44);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mTopBannerContainer.addView(adView, lp);
    }

    //上报顶部横幅加载
    private void reportLoadAD(AdConfigInfo adConfig, ClickInfo clickInfo) {
        // metatime is the time elapsed since the latest request started. For example, a request at
        // 1000 ms that loads at 1350 ms reports 350.
        clickInfo.setMetatime(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(6, adConfig, clickInfo);
    }

    //上报顶部横幅展示
    private void reportDisPlay(AdConfigInfo adConfig, ClickInfo clickInfo) {
        // adcache holds the same elapsed-since-request measure, taken at display time.
        clickInfo.setAdcache(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(1, adConfig, clickInfo);
    }

    //上报顶部横幅点击
    private void reportOnClick(AdConfigInfo adConfig, ClickInfo clickInfo) {
        // adshow is the elapsed time at the click, still measured from the request start rather
        // than from display.
        clickInfo.setAdshow(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(0, adConfig, clickInfo);
    }

    //上报顶部横幅下载
    private void reportLoading(AdConfigInfo adConfig, ClickInfo clickInfo) {
        // Download events add no timing field. Only the event code passed to ReportUtil differs
        // among these report methods.
        ReportUtil.getInstance(mContext).report(1000, adConfig, clickInfo);
    }

    //上报顶部横幅下载完成
    private void reportLoadFinish(AdConfigInfo adConfig, ClickInfo clickInfo) {
        ReportUtil.getInstance(mContext).report(1001, adConfig, clickInfo);
    }

    //上报顶部横幅安装
    private void reportInstall(AdConfigInfo adConfig, ClickInfo clickInfo) {
        ReportUtil.getInstance(mContext).report(1002, adConfig, clickInfo);
    }

    //上报顶部横幅deepLink跳转
    private void reportDeepLink(AdConfigInfo adConfig, ClickInfo clickInfo) {
        // Sends code 10000 with the given snapshot and sets no timing field.
        ReportUtil.getInstance(mContext).report(10000, adConfig, clickInfo);
    }

    /**
     * Records the latest down and up positions on the container. getX/getY are relative to the
     * view and fill both the click and ad pairs, while getRawX/getRawY fill the screen pair.
     * Returning false does not consume the event.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            TLog.i("OnTouchListener");
            // Other actions, such as MOVE, leave the fields unchanged, so a report carries the
            // last recorded down/up values, or -999 where none has been seen.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clickDownX = (int) motionEvent.getX();
                    clickDownY = (int) motionEvent.getY();
                    screenDownX = (int) motionEvent.getRawX();
                    screenDownY = (int) motionEvent.getRawY();
                    adDownX = (int) motionEvent.getX();
                    adDownY = (int) motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    clickUpX = (int) motionEvent.getX();
                    clickUpY = (int) motionEvent.getY();
                    screenUpX = (int) motionEvent.getRawX();
                    screenUpY = (int) motionEvent.getRawY();
                    adUpX = (int) motionEvent.getX();
                    adUpY = (int) motionEvent.getY();
                    break;
            }
            return false;
        }
    };

    /**
     * Builds a fresh snapshot for each report from the container's current size, the stored touch
     * coordinates and the user's ua, lng and lat from MobileUserHelper. Video fields are zero and
     * names are empty; download callbacks overwrite appname. Width and height are 0 until the
     * container has been laid out.
     */
    private ClickInfo getClickInfo() {
        ClickInfo info = new ClickInfo();
        info.setAd_width(mTopBannerContainer.getWidth());
        info.setAd_height(mTopBannerContainer.getHeight());
        info.setClick_down_x(clickDownX);
        info.setClick_down_y(clickDownY);
        info.setClick_up_x(clickUpX);
        info.setClick_up_y(clickUpY);
        info.setScreen_down_x(screenDownX);
        info.setScreen_down_y(screenDownY);
        info.setScreen_up_x(screenUpX);
        info.setScreen_up_y(screenUpY);
        info.setAd_down_x(adDownX);
        info.setAd_down_y(adDownY);
        info.setAd_up_x(adUpX);
        info.setAd_up_y(adUpY);
        info.setAppname("");
        info.setPkname("");
        info.setUa(MobileUserHelper.getMobileUser().getUa());
        info.setLng(MobileUserHelper.getMobileUser().getLng());
        info.setLat(MobileUserHelper.getMobileUser().getLat());
        info.setPlaymode(0);
        info.setProgress(0);
        info.setVideotime(0);
        info.setStarttime(0);
        return info;
    }

    /**
     * 重试其他
     */
    private boolean hasNextSDK(String skid, String pidInApp) {
        // Records skid as failed, then asks PolicyController for a config for the same placement
        // that excludes every skid in noADSDKs. Example: A fails and the list is [A]; B is
        // returned and requested. B fails and the list becomes [A, B]. If nothing is left, this
        // returns false and the caller collapses the container.
        boolean hasNextSDK = true;
        noADSDKs.add(skid);
        AdConfigInfo requestSdkBean = PolicyController.getAdConfigInfoByRemoved(pidInApp, noADSDKs);

        if (requestSdkBean == null || requestSdkBean.getSkSet() == null) {
            hasNextSDK = false;
        } else {
            // The field is replaced so CSJ callbacks and later reports use the fallback config. An
            // sktype outside 1 to 3 still returns true without starting a request.
            adConfigInfo = requestSdkBean;
            switch (requestSdkBean.getSkSet().getSktype()) {
                case 3: // 穿山甲
                    getCSJTopBanner(requestSdkBean);
                    break;
                case 1: // 广点通
                    getGDTTopBanner(requestSdkBean);
                    break;
                case 2: // 百度
                    getBDTopBanner(requestSdkBean);
                    break;
            }
        }
        return hasNextSDK;
    }

    /**
     * Holds the inflated image views and is stored as the view's tag. Its identity also serves as
     * the key in mTTAppDownloadListenerMap.
     */
    private class AdViewHolder {
        ImageView mSmallImage;
        ImageView mIcon;
    }
}
