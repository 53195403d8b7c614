/*
 * Loads one feed ad into a caller-supplied RelativeLayout from the GDT, Baidu or CSJ SDK, chosen
 * by the config's sktype. When an SDK reports no ad or fails, it falls back to the next configured
 * SDK. showFeedView records the request identifiers and dispatches to a loader. Each loader's
 * callbacks put the ad view into the shared container and send load, display and click events
 * through ReportUtil; CSJ download ads also send download events. Every report carries a ClickInfo
 * built from the last touch coordinates, the container size and mobile user data, with timings
 * measured from adLoadStartTime. When hasNextSDK finds no fallback, the container is emptied,
 * given zero height and hidden.
 */
package com.z.pro.app.advert.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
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

public class GGFeedView {

    private static final String TAG = "GGFeedView";
    /**
     * Ids of SDKs that have already failed for this instance. The list only grows, so each later
     * hasNextSDK call excludes every one of them, not just the latest.
     */
    private List<String> noADSDKs = new ArrayList<>();
    private Context mContext;
    /**
     * Download listener per container tag. The weak keys let an entry go once its tag object is
     * collected. The map also lets an older listener bound for the same tag see that it has been
     * replaced.
     */
    private Map<Object, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<Object, TTAppDownloadListener>();
    private RelativeLayout mFeedContainer;
    /**
     * Request identifiers copied from the first config in showFeedView; hasNextSDK puts them back
     * onto each fallback config.
     */
    private String procId;
    private String chapterId;
    private String authId;
    private String innerChannelid;
    /**
     * Current config. hasNextSDK replaces it, and the CSJ interaction, dislike and download
     * callbacks read this field rather than a loader's parameter.
     */
    private AdConfigInfo adConfigInfo;

    /**
     * Reset at the start of every SDK request. The report methods subtract it from the current
     * time, so after a fallback the timings count from the fallback request, not the first one.
     */
    private long adLoadStartTime = System.currentTimeMillis();

    /**
     * -999 marks a coordinate that no touch has set yet. Values persist across touches and ads,
     * and are copied into every ClickInfo.
     */
    private int clickDownX = -999;
    private int clickDownY = -999;
    private int clickUpX = -999;
    private int clickUpY = -999;

    /**
     * Raw screen coordinates, unlike the view-relative click and ad values.
     */
    private int screenDownX = -999;
    private int screenDownY = -999;

    private int screenUpX = -999;
    private int screenUpY = -999;

    private int adDownX = -999;
    private int adDownY = -999;

    private int adUpX = -999;
    private int adUpY = -999;
    /**
     * Stores view-relative and raw coordinates on down and up. In this class it is attached only
     * to the Baidu ad view, so for GDT and CSJ ads the coordinates stay -999 unless an earlier
     * Baidu touch in the same instance set them.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    clickDownX = (int) event.getX();
                    clickDownY = (int) event.getY();
                    screenDownX = (int) event.getRawX();
                    screenDownY = (int) event.getRawY();
                    // The ad coordinates take the same getX/getY values as the click coordinates,
                    // so both groups in ClickInfo match.
                    adDownX = (int) event.getX();
                    adDownY = (int) event.getY();
                    TLog.i("clickUpX:" + clickUpX + " clickUpY:" + clickUpY + " screenDownX:" + screenDownX + " screenDownY:" + screenDownY + " adUpX:" + adUpX + " adUpY:" + adUpY);
                }
                break;
                case MotionEvent.ACTION_UP: {
                    clickUpX = (int) event.getX();
                    clickUpY = (int) event.getY();
                    screenUpX = (int) event.getRawX();
                    screenUpY = (int) event.getRawY();
                    adUpX = (int) event.getX();
                    adUpY = (int) event.getY();
                    TLog.i("clickUpX:" + clickUpX + " clickUpY:" + clickUpY + " screenDownX:" + screenDownX + " screenDownY:" + screenDownY + " adUpX:" + adUpX + " adUpY:" + adUpY);
                }
                break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs and the SDK can still fire its click callback.
            return false;
        }
    };

    /**
     * Hidden so that every instance has a Context, which the loaders, layout inflation and
     * ReportUtil all need.
     */
    private GGFeedView() {

    }

    public GGFeedView(Context context) {
        this.mContext = context;
        TLog.i("new GGFeedView");
    }

    /**
     * Entry point; it must run before any callback, since it sets the container and the
     * identifiers that hasNextSDK and the reports use. An sktype other than 1, 2 or 3 matches no
     * case, so nothing loads and the container is left as it is.
     */
    public void showFeedView(AdConfigInfo adConfigInfo, RelativeLayout feedContainer) {
        this.mFeedContainer = feedContainer;
        this.adConfigInfo = adConfigInfo;
        authId = adConfigInfo.getAuthId();
        chapterId = adConfigInfo.getChapterId();
        procId = adConfigInfo.getProcId();
        innerChannelid = adConfigInfo.getInnerChannelid();
        int sktype = adConfigInfo.getSkSet().getSktype();
        // 1: GDT, 2: Baidu, 3: CSJ
        switch (sktype) {
            case 1:
                getGDTFeed(adConfigInfo);
                break;
            case 2:
                getBDFeed(adConfigInfo);
                break;
            case 3:
                getCSJFeed(adConfigInfo);
                break;
        }
    }

    private void getCSJFeed(AdConfigInfo adConfigInfo) {
        TLog.i("GGFeedView getCSJFeed--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid() + "  +  " + adConfigInfo.getWidth() + "  +  " + adConfigInfo.getHeight());
        // The CSJ manager is initialised with this config's app id before the native loader is
        // created from mContext.
        TTAdManagerHolder.init(App.getInstance(), adConfigInfo.getSkSet().getAppid());
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        // Requests a single express ad with deep-link support at a fixed accepted size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfigInfo.getSkSet().getPosid())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(377, 102)
                .setAdCount(1)
                .build();
        adLoadStartTime = System.currentTimeMillis();
        // Inside this listener, adConfigInfo is the method parameter, so the fallback check below
        // uses the config that made this request.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                TLog.i("GGFeedView CSJ--onError code" + code + " message " + message);
                // hasNextSDK starts the next SDK's request itself. Only when it returns false is
                // the container collapsed: emptied, height 0 and set to gone.
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mFeedContainer.removeAllViews();
                    ViewGroup.LayoutParams layoutParams = mFeedContainer.getLayoutParams();
                    layoutParams.height = 0;
                    mFeedContainer.setLayoutParams(layoutParams);
                    mFeedContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TLog.i("GGFeedView CSJ--onFeedAdLoad");
                // An empty result neither falls back nor collapses, so the container keeps
                // whatever it already showed.
                if (ads == null || ads.isEmpty()) {
                    TLog.i("GGFeedView ads == null || ads.isEmpty()");
                    return;
                }
                final TTNativeExpressAd ad = ads.get(0);
                // Restores visibility in case an earlier failure or dislike hid the container.
                if (mFeedContainer.getVisibility() != View.VISIBLE) {
                    mFeedContainer.setVisibility(View.VISIBLE);
                }
                if (mFeedContainer.getChildCount() > 0) {
                    mFeedContainer.removeAllViews();
                }
                // Listeners are bound before render so that the render results reach them. The ad
                // view itself is added only in onRenderSuccess.
                bindAdListener(ad);
                ad.render();
                // Load is reported as soon as render is requested, without waiting for render
                // success or failure.
                ClickInfo clickInfo = getClickInfo();
                reportLoadAD(adConfigInfo, clickInfo);
            }
        });
    }

    /**
     * Wires the CSJ express callbacks. Show and click events are reported, render success swaps
     * the view into the container, and render failure falls back like a load error. It also binds
     * dislike handling and, for download ads, download tracking.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        final TTNativeExpressAd mTTAd = ad;
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                TLog.i("GGFeedView CSJ--onAdClicked" + ad.getMediaExtraInfo() + " 被点击" + "  type:" + ad.getInteractionType());
                if (mTTAd == null) {
                    return;
                }
                // Type 3 logs and falls through into 2, so both report a click, as do 4 and
                // default. Type 5 only logs and sends no click report.
                switch (mTTAd.getInteractionType()) {
                    case 3:
                        TLog.i("GGFeedView CSJ--type " + ad.getInteractionType());
                        // falls through
                    case 2:
                        TLog.i("GGFeedView CSJ--type " + ad.getInteractionType());
                        ClickInfo clickInfo = getClickInfo();
                        reportOnClick(adConfigInfo, clickInfo);
                        break;
                    case 4:
                        TLog.i("GGFeedView CSJ--type " + ad.getInteractionType());
                        ClickInfo clickInfo2 = getClickInfo();
                        reportOnClick(adConfigInfo, clickInfo2);
                        break;
                    case 5:
                        TLog.i("GGFeedView CSJ--type " + ad.getInteractionType());
                        break;
                    default:
                        TLog.i("GGFeedView CSJ--type " + ad.getInteractionType());
                        ClickInfo clickInfo3 = getClickInfo();
                        reportOnClick(adConfigInfo, clickInfo3);
                        break;
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                TLog.i("GGFeedView CSJ--onAdShow " + ad.getMediaExtraInfo() + " 展示");
                if (mTTAd != null) {
                    ClickInfo clickInfo = getClickInfo();
                    reportDisPlay(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                TLog.i("GGFeedView CSJ--onError code" + code + " message " + msg);
                // Falls back on render failure the same way as on a load error. Here the check
                // reads the adConfigInfo field, which an earlier hasNextSDK may have replaced.
                if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                    mFeedContainer.removeAllViews();
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mFeedContainer.getLayoutParams();
                    layoutParams.height = 0;
                    mFeedContainer.setLayoutParams(layoutParams);
                    mFeedContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TLog.i("GGFeedView CSJ--onRenderSuccess ");
                // Clears any earlier child so that the container holds only the newly rendered
                // view.
                mFeedContainer.removeAllViews();
                mFeedContainer.addView(view);
            }
        });
        bindDislike(ad);
        // 4: download ad
        if (ad.getInteractionType() == 4) {
            // Keyed by the container's tag, so a later download ad bound for the same tag takes
            // over tracking from this one.
            bindDownloadListener(mFeedContainer.getTag(), ad);
        }
    }

    /**
     * Collapses the container when the user picks a dislike reason; cancel leaves it untouched.
     * mContext must be an Activity here, or the cast throws ClassCastException.
     */
    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                mFeedContainer.removeAllViews();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mFeedContainer.getLayoutParams();
                layoutParams.height = 0;
                mFeedContainer.setLayoutParams(layoutParams);
                mFeedContainer.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Creates download tracking for this ad. Start, finish and install are each reported once,
     * with the app name from the SDK replacing the empty name set by getClickInfo.
     */
    private void bindDownloadListener(Object tag, TTNativeExpressAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            // One-shot flags: repeated progress callbacks, such as many onDownloadActive calls
            // while downloading, produce only one reportLoading.
            boolean hasShowDownloadActive = false;
            boolean hasShowDownloadFinished = false;
            boolean hasShowInstalled = false;

            @Override
            public void onIdle() {
                TLog.i("GGFeedView CSJ--onIdle()");
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGFeedView CSJ--onDownloadActive() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                if (!hasShowDownloadActive) {
                    hasShowDownloadActive = true;
                    ClickInfo clickInfo = getClickInfo();
                    clickInfo.setAppname(appName);
                    reportLoading(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TLog.i("GGFeedView CSJ--onDownloadFinished() " + totalBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                if (!hasShowDownloadFinished) {
                    hasShowDownloadFinished = true;
                    ClickInfo clickInfo = getClickInfo();
                    clickInfo.setAppname(appName);
                    reportLoadFinish(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TLog.i("GGFeedView CSJ--onInstalled() " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
                if (!hasShowInstalled) {
                    hasShowInstalled = true;
                    ClickInfo clickInfo = getClickInfo();
                    clickInfo.setAppname(appName);
                    reportInstall(adConfigInfo, clickInfo);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGFeedView CSJ--onDownloadPaused() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TLog.i("GGFeedView CSJ--onDownloadFailed() " + totalBytes + " " + currBytes + " " + fileName + " " + appName);
                if (!isValid()) {
                    return;
                }
            }

            // True only while the map still maps tag to this listener. Once bindDownloadListener
            // registers another listener for the same tag, this one stops reporting.
            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(tag) == this;
            }
        };
        ad.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(tag, downloadListener);
    }

    /**
     * GDT loader. The view is added to the container before render is requested, and the display
     * and click reports come from the SDK's exposure and click callbacks.
     */
    private void getGDTFeed(AdConfigInfo adConfigInfo) {
        TLog.i("GGFeedView getGDTFeed--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        adLoadStartTime = System.currentTimeMillis();
        // Full width and automatic height, as given by the SDK's size constants.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        NativeExpressAD adManager = new NativeExpressAD(mContext, adSize, adConfigInfo.getSkSet().getAppid(), adConfigInfo.getSkSet().getPosid(),
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        TLog.i("GGFeedView GDT--onNoAD " + adError.getErrorMsg());
                        // Uses the method parameter, so the failed skid is the one this request
                        // was made with.
                        if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                            mFeedContainer.removeAllViews();
                            ViewGroup.LayoutParams layoutParams = mFeedContainer.getLayoutParams();
                            layoutParams.height = 0;
                            mFeedContainer.setLayoutParams(layoutParams);
                            mFeedContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        TLog.i("GGFeedView GDT--onFeedAdLoad");
                        if (list == null || list.isEmpty()) {
                            TLog.i("GGFeedViewads == null || ads.isEmpty()");
                            return;
                        }
                        NativeExpressADView ad = list.get(0);
                        // Replaces any earlier child with the first loaded ad view.
                        mFeedContainer.removeAllViews();
                        mFeedContainer.addView(ad);
                        ad.render();

                        ClickInfo clickInfo = getClickInfo();
                        reportLoadAD(adConfigInfo, clickInfo);

                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        // Render failure here is only logged: unlike a load failure, it neither
                        // falls back nor collapses the container.
                        TLog.i("GGFeedView GDT--onRenderFail");
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        TLog.i("GGFeedView GDT--onRenderSuccess");
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                        TLog.i("GGFeedView GDT--onADExposure");
                        ClickInfo clickInfo = getClickInfo();
                        reportDisPlay(adConfigInfo, clickInfo);
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        TLog.i("GGFeedView GDT--onADClicked");
                        ClickInfo clickInfo = getClickInfo();
                        reportOnClick(adConfigInfo, clickInfo);
                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        TLog.i("GGFeedView GDT--onADClosed");
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                        TLog.i("GGFeedView GDT--onADLeftApplication");

                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                        TLog.i("GGFeedView GDT--onADOpenOverlay");

                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                        TLog.i("GGFeedView GDT--onADCloseOverlay");

                    }
                });
        // Requests one ad; only the first view in the result list is used.
        adManager.loadAD(1);
    }

    /**
     * Baidu loader. It builds the ad view itself from the NativeResponse, attaches touchListener
     * so coordinates are captured, and reports load and clicks. No display report is sent on this
     * path.
     */
    private void getBDFeed(AdConfigInfo adConfigInfo) {
        TLog.i("GGFeedView getBDFeed--- " + adConfigInfo.getPlaceIdInApp() + "  " + adConfigInfo.getSkSet().getAppid() + "  +  " + adConfigInfo.getSkSet().getPosid());
        adLoadStartTime = System.currentTimeMillis();
        BaiduNative baidu = new BaiduNative(mContext, adConfigInfo.getSkSet().getPosid(),
                new BaiduNative.FeedLpCloseListener() {
                    @Override
                    public void onNativeFail(NativeErrorCode errorCode) {
                        TLog.i("GGFeedView BD--onNativeFail reason:" + errorCode.name());
                        if (!hasNextSDK(adConfigInfo.getSkSet().getSkid(), adConfigInfo.getPlaceIdInApp())) {
                            mFeedContainer.removeAllViews();
                            ViewGroup.LayoutParams layoutParams = mFeedContainer.getLayoutParams();
                            layoutParams.height = 0;
                            mFeedContainer.setLayoutParams(layoutParams);
                            mFeedContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNativeLoad(List<NativeResponse> responses) {
                        TLog.i("GGFeedView BD--onNativeLoad");
                        // A null or empty list just logs; it does not fall back or collapse the
                        // container.
                        if (responses != null && responses.size() > 0) {
                            NativeResponse bAd = responses.get(0);
                            mFeedContainer.removeAllViews();
                            // The container was just emptied, so getChildAt(0) returns null and
                            // getBDAdView inflates a fresh layout.
                            View ads = getBDAdView(mFeedContainer.getChildAt(0), mFeedContainer, bAd);
                            // Only Baidu views get the touch listener, so only their touches fill
                            // the coordinate fields that later reports send.
                            ads.setOnTouchListener(touchListener);
                            mFeedContainer.addView(ads);
                            ClickInfo clickInfo = getClickInfo();
                            reportLoadAD(adConfigInfo, clickInfo);
                        }
                    }

                    @Override
                    public void onLpClosed() {
                        TLog.i("GGFeedView BD--onLpClosed");
                    }

                    @Override
                    public void onAdClick(NativeResponse response) {
                        TLog.i("GGFeedView BD--onAdClick");
                        ClickInfo clickInfo = getClickInfo();
                        reportOnClick(adConfigInfo, clickInfo);
                    }
                });
        // Every request carries the same download-confirm policy and the same fixed set of extra
        // key/value pairs.
        baidu.makeRequest(new RequestParameters.Builder().downloadAppConfirmPolicy(1)
                .addExtra("sex", "1").addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_title", "测试书名")
                .addExtra("page_content_id","10930484090")
                .addExtra("page_content_category", "一级分类/二级分类")
                .addExtra("page_content_label","标签1/标签2/标签3")
                .build());
    }

    /**
     * ViewHolder-style binding. When convertView is null, it inflates the layout and caches the
     * child lookups in the view's tag; otherwise it reads the holder back from the tag. Then it
     * binds the text and logo and loads the main image.
     */
    private View getBDAdView(View convertView, ViewGroup parent, NativeResponse respo) {

        AdViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.gg_item_feedad_recyclerview, parent, false);
            holder = new AdViewHolder();
            holder.mTitle = convertView.findViewById(R.id.tv_feedad_title);
            holder.mDescription = convertView.findViewById(R.id.tv_feedad_subscript);
            holder.mSmallImage = convertView.findViewById(R.id.iv_feedad_img);
            holder.mIcon = convertView.findViewById(R.id.iv_native_icon);
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }

        bindBDData(convertView, holder, respo);
        // The main image loads only when the response has a non-empty URL. It uses a placeholder
        // and Glide's rounded corners with a 10 px radius.
        if (respo != null && !TextUtils.isEmpty(respo.getImageUrl())) {
            GlideApp.with(App.getInstance())
                    .load(respo.getImageUrl())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(holder.mSmallImage);
        }
        return convertView;
    }

    /**
     * Sets title and description, then loads the logo with a corner radius converted from 9 dp to
     * pixels for this screen.
     */
    private void bindBDData(View convertView, AdViewHolder holder, NativeResponse responce) {
        NativeResponse nrAd = responce;
        holder.mTitle.setText(nrAd.getTitle());
        holder.mDescription.setText(nrAd.getDesc());
        GlideApp.with(App.getInstance())
                .load(nrAd.getBaiduLogoUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(RxDeviceTool_ScreenUtil.dip2px(mContext, 9))))
                .into(holder.mIcon);
    }

    /**
     * Sends the load report with code 6. metatime is the milliseconds since adLoadStartTime: for a
     * request started at 10 000 and a callback at 10 850, it is 850.
     */
    private void reportLoadAD(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId() + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        clickInfo.setMetatime(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(6, adConfigInfo, clickInfo);
    }

    /**
     * Display report with code 1. The elapsed time since the request goes into adcache, e.g. 1 200
     * when exposure comes 1.2 s after the request.
     */
    private void reportDisPlay(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId() + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        clickInfo.setAdcache(System.currentTimeMillis() - adLoadStartTime);
        ReportUtil.getInstance(mContext).report(1, adConfigInfo, clickInfo);
    }

    /**
     * Click report with code 0. adshow is computed at click time, but the send is posted 1000 ms
     * later. new Handler() binds to the calling thread's Looper, so this must run on a thread that
     * has one.
     */
    private void reportOnClick(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId() + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        clickInfo.setAdshow(System.currentTimeMillis() - adLoadStartTime);

        // The ClickInfo was filled before the delay, so touches during that second do not change
        // what is sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TLog.i(clickInfo.getScreen_up_x() + " " + clickInfo.getScreen_up_y());
                ReportUtil.getInstance(mContext).report(0, adConfigInfo, clickInfo);
            }
        }, 1000);
    }

    /**
     * Download-start report with code 1000; unlike load, display and click, it sets no elapsed
     * time.
     */
    private void reportLoading(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId() + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1000, adConfigInfo, clickInfo);
    }

    /**
     * Download-finish report with code 1001, sent at most once per download listener.
     */
    private void reportLoadFinish(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId() + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1001, adConfigInfo, clickInfo);
    }

    /**
     * Install report with code 1002, sent at most once per download listener.
     */
    private void reportInstall(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId() + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(1002, adConfigInfo, clickInfo);//install
    }

    /**
     * Same logging as the others, with report code 10000 and no elapsed time set.
     */
    private void reportDeepLink(AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        TLog.e("authId:" + adConfigInfo.getAuthId() + " chapterId:" + adConfigInfo.getChapterId() + " procId:" + adConfigInfo.getProcId() + " innerChannelid:" + adConfigInfo.getInnerChannelid());
        ReportUtil.getInstance(mContext).report(10000, adConfigInfo, clickInfo);
    }

    /**
     * Builds a fresh ClickInfo on every call. It holds the container's current size (0 after a
     * collapse), the last captured touch coordinates (-999 if none), the user agent and location
     * from MobileUserHelper, empty app and package names, and zeroed video fields.
     */
    private ClickInfo getClickInfo() {
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.setAd_width(mFeedContainer.getWidth());
        clickInfo.setAd_height(mFeedContainer.getHeight());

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

    /**
     * 将当前广告sdk标记为无广告，并尝试加载该广告位的下一级广告sdk
     *
     * @param skid            当前无广告的sdk id
     * @param placeIdInApp    广告位
     * @return true 已开始加载下一级广告 false 无下一级广告
     */
    private boolean hasNextSDK(String skid, String placeIdInApp) {
        // Recorded before the lookup, so the policy query excludes this SDK along with every
        // earlier failure.
        noADSDKs.add(skid);
        AdConfigInfo adConfigInfoByRemoved = PolicyController.getAdConfigInfoByRemoved(placeIdInApp,noADSDKs);
        // A config without an SK set counts as having no fallback, so the caller collapses the
        // container.
        if (adConfigInfoByRemoved == null || adConfigInfoByRemoved.getSkSet() == null) {
            return false;
        }
        // The fallback config replaces the field and gets the identifiers from the original
        // request, since only showFeedView read them from a config.
        adConfigInfo = adConfigInfoByRemoved;
        adConfigInfo.setProcId(procId);
        adConfigInfo.setChapterId(chapterId);
        adConfigInfo.setAuthId(authId);
        adConfigInfo.setInnerChannelid(innerChannelid);

        // Dispatches like showFeedView. The new loader's callbacks can call hasNextSDK again,
        // walking down the chain until a load succeeds or no config remains.
        int sktype1 = adConfigInfoByRemoved.getSkSet().getSktype();
        switch (sktype1) {
            case 1:
                getGDTFeed(adConfigInfoByRemoved);
                break;
            case 2:
                getBDFeed(adConfigInfoByRemoved);
                break;
            case 3:
                getCSJFeed(adConfigInfoByRemoved);
                break;
        }
        // Returns true even if sktype matches no case and nothing loads; the caller then leaves
        // the container as it is.
        return true;
    }

    /**
     * Cached in the inflated view's tag by getBDAdView so that a reused view skips the
     * findViewById lookups.
     */
    private class AdViewHolder {
        TextView mTitle;
        TextView mDescription;
        ImageView mSmallImage;
        ImageView mIcon;
    }
}
