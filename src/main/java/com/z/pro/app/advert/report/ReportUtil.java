/*
 * Sends ad tracking reports. The public report builds a JSON body from device, app, user and ad
 * data, URL-encodes it, then walks the ad config's trackings. For each tracking whose type matches
 * the report type, every tracking URL has its placeholders filled in and is requested
 * asynchronously through OkHttpUtil. The request is a POST with an encoded body when the tracking
 * method is 1, and a GET otherwise. One instance is shared process-wide, and results are only
 * logged.
 */
package com.z.pro.app.advert.report;

import android.content.Context;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.z.common.log.TLog;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.encrypt.EncryptUtil;
import com.z.pro.app.advert.httpwork.request.MobileUser;
import com.z.pro.app.advert.httpwork.request.PhoneDevice;
import com.z.pro.app.advert.httpwork.request.RequestAppInfo;
import com.z.pro.app.advert.httpwork.response.ClickInfo;
import com.z.pro.app.advert.httpwork.response.PostObj;
import com.z.pro.app.advert.httpwork.response.Tracking;
import com.z.pro.app.advert.httpwork.util.OkHttpUtil;
import com.z.pro.app.advert.httpwork.util.PhoneInfoUtil;
import com.z.pro.app.general.account.AccountHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Request;

/**
 * 上报工具类
 */
public class ReportUtil {
    private static final String TAG = "ReportUtil";
    /**
     * Lazily created singleton. It is volatile so the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    private static volatile ReportUtil mInfoUtil;
    private Context mContext;
    private Gson mGson;

    private ReportUtil(Context context) {
        mContext = context;
        mGson = new Gson();
    }

    public static ReportUtil getInstance(Context context) {
        if (mInfoUtil == null) {
            synchronized (ReportUtil.class) {
                if (mInfoUtil == null) {
                    // Only the application context is kept, so the shared instance does not hold
                    // whichever component called first. Later calls ignore their context argument.
                    mInfoUtil = new ReportUtil(context.getApplicationContext());
                }
            }
        }
        return mInfoUtil;
    }

    /**
     * Trackings are matched by type, not by position. With trackings of types 0 and 1 and
     * clickType 1, only the type-1 URLs are hit. Each URL gets its own request, and none is
     * awaited.
     */
    private void report(int clickType, List<Tracking> trackings, AdConfigInfo adConfigInfo, String postString) {
        // If URL-encoding fails, the exception is only printed and the body stays empty, but the
        // trackings are still sent.
        String post = "";
        try {
            post = URLEncoder.encode(postString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (trackings != null && trackings.size() > 0) {
            for (Tracking tracking : trackings) {
                if (tracking.getType() == clickType) {
                    List<String> trackingurls = tracking.getTrackingurls();
                    if (trackingurls != null && trackingurls.size() > 0) {
                        for (String url : trackingurls) {
                            TLog.i(url);
                            String urlIndex = getUrlIndex(adConfigInfo, url);
                            TLog.i(urlIndex);
                            // Method 1 means POST. Any other value falls through to GET, which
                            // sends no body.
                            if (tracking.getMethod() == 1) {
                                try {
                                    // The POST body is the URL-encoded JSON passed through
                                    // EncryptUtil.getEncodeObj with a key from get16Key. Failures
                                    // there or in sending are caught and only logged.
                                    OkHttpUtil.getInstance(mContext).postAsyn(urlIndex, new OkHttpUtil.ResultCallback<String>() {
                                        @Override
                                        public void onError(Request request, Exception e) {
                                            TLog.i(request.body().toString() + " e.getMessage()=" + e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            TLog.i(response);
                                        }
                                    }, EncryptUtil.getEncodeObj(EncryptUtil.get16Key(), post));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    TLog.i();
                                }
                            } else {
                                try {
                                    OkHttpUtil.getInstance(mContext).getAsyn(urlIndex, new OkHttpUtil.ResultCallback<String>() {
                                        @Override
                                        public void onError(Request request, Exception e) {
                                            TLog.i(request.url() + " e.getMessage()=" + e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            TLog.i(response);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    TLog.i();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 上报
     *
     * @param clickType    上报类型
     * @param adConfigInfo 广告配置
     * @param clickInfo    点击信息
     */
    public void report(int clickType, AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        // The summary line is logged before any request. adConfigInfo must be non-null, since it
        // is dereferenced here and in getPostStr.
        TLog.i("report-reqid: " + adConfigInfo.getRequestId() + " actionType:" + clickType + " getPlaceIdInApp:" + adConfigInfo.getPlaceIdInApp() + " getInnerChannelid:" + adConfigInfo.getInnerChannelid() + " getAuthId:" + adConfigInfo.getAuthId() + " getProcId:" + adConfigInfo.getProcId() + " getChapterId:" + adConfigInfo.getChapterId());
        report(clickType, adConfigInfo.getTrackings(), adConfigInfo, getPostStr(clickType, adConfigInfo, clickInfo));
    }

    /**
     * Builds the JSON report body. Device, app and user data come from PhoneInfoUtil, ad fields
     * come from adConfigInfo, and timing fields come from clickInfo and the clock.
     */
    private String getPostStr(int clickType, AdConfigInfo adConfigInfo, ClickInfo clickInfo) {
        PostObj postObj = new PostObj();
        RequestAppInfo appInfo = PhoneInfoUtil.getInstance(mContext).getAppInfo();
        PhoneDevice phoneDevice = PhoneInfoUtil.getInstance(mContext).getPhoneDevice();
        MobileUser mobileUser = PhoneInfoUtil.getInstance(mContext).getMobileUser();
        postObj.setDevice(phoneDevice);
        postObj.setReqid(adConfigInfo.getRequestId());
        // Wall-clock time of this report, unlike sysrun below, which counts milliseconds since
        // boot.
        postObj.setShowtime(System.currentTimeMillis());
        postObj.setShowad(adConfigInfo.getSkSet().getSkid());
        postObj.setChannelid(adConfigInfo.getInnerChannelid());
        postObj.setAuthid(adConfigInfo.getAuthId());
        postObj.setProcid(adConfigInfo.getProcId());
        postObj.setChapterid(adConfigInfo.getChapterId());
        postObj.setAppqd(appInfo.getAppqd());
        postObj.setAppkey(appInfo.getId());
        postObj.setAppver(appInfo.getAppver());
        // Logged-out users are reported as user "0" rather than left empty.
        if (AccountHelper.isLogin()) {
            postObj.setAppuser("" + AccountHelper.getUser().getId());
        } else {
            postObj.setAppuser("0");
        }
        postObj.setReqip(mobileUser.getCip());
        postObj.setAdshow(clickInfo.getAdshow());
        postObj.setAdcache(clickInfo.getAdcache());
        postObj.setMetatime(clickInfo.getMetatime());
        postObj.setSysrun(SystemClock.elapsedRealtime());//启动毫秒数
        // For other types ckinfo is left unset. clickInfo is still read above for every type, so
        // it must be non-null.
        if (clickType == 0) {//点击类型才上报点击信息
            postObj.setCkinfo(clickInfo);
        }
        String postString = mGson.toJson(postObj);
        return postString;
    }

    /**
     * Turns a tracking URL template into the URL to request. The template is URL-decoded first, so
     * percent-encoded braces also count as placeholders; then every {{TIMESTAMP}}, {{REQID}},
     * {{ADID}} and {{UA}} is replaced. For example, "t?r={{REQID}}" with request id "r1" becomes
     * "t?r=r1". Substituted values are inserted as they are, without encoding.
     */
    private String getUrlIndex(AdConfigInfo adConfigInfo, String url) {
        url = URLDecoder.decode(url);
        PhoneDevice phoneDevice = PhoneInfoUtil.getInstance(mContext).getPhoneDevice();
        if (url.contains("{{TIMESTAMP}}")) {
            // Current epoch milliseconds, read once per URL, so two URLs in one report may carry
            // different values.
            url = url.replace("{{TIMESTAMP}}", System.currentTimeMillis() + "");
        }
        if (url.contains("{{REQID}}")) {
            url = url.replace("{{REQID}}", adConfigInfo.getRequestId());
        }
        if (url.contains("{{ADID}}")) {
            url = url.replace("{{ADID}}", adConfigInfo.getPlaceIdInApp());
        }
        if (url.contains("{{UA}}")) {
            url = url.replace("{{UA}}", phoneDevice.getCua());
        }
        return url;
    }
}
