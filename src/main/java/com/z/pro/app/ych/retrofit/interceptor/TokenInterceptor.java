/*
 * Adds signed device and app headers to each outgoing OkHttp request. On each call intercept
 * refreshes the shared key map with the current time, device, network and build values. Then,
 * while still holding the map's lock, addHeader copies the listed entries into headers and getSign
 * hashes every entry in the map into the sign header. A token header is added only for a logged-in
 * account with a non-empty cookie, and the request goes down the chain after the lock is released.
 */
package com.z.pro.app.ych.retrofit.interceptor;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool;
import com.z.common.tools.RxTimeTool;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.FileUtils;
import com.z.pro.app.ych.utils.TokenUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    /**
     * Carrier code sent in the carrier header. It starts as "0" and only a name match in intercept
     * changes it, so with no match it keeps its current value.
     */
    private String simOperatorNameType = "0";

    /**
     * Supplied by the caller and written on every request. Any entries it already holds go into
     * the sign but are not sent as headers.
     */
    private Map<String, String> keys;

    public TokenInterceptor(Map<String, String> keys) {
       this.keys = keys;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 根据 SIM 运营商名称确定 carrier 类型
        String simOperatorName = RxDeviceTool.getSimOperatorName(App.getInstance());
        // The three checks run in order and none stops early, so a name containing more than one
        // match takes the last matching code.
        if(simOperatorName.contains("移动")){
            simOperatorNameType = "1";
        }
        if(simOperatorName.contains("联通")){
            simOperatorNameType = "2";
        }
        if(simOperatorName.contains("电信")){
            simOperatorNameType = "3";
        }
        Request newRequest;
        // The lock covers writing the map and reading it in addHeader and getSign, so a concurrent
        // request cannot change the time between the time header and the sign.
        synchronized (keys) {
        //=================初始化要添加的
        keys.put("time", RxTimeTool.getCurTimeMills() + "");
        keys.put("aptype", "2");
        keys.put("did",RxDeviceTool.getDeviceIdIMEI(App.getInstance()));
        keys.put("androidid",getAndroidId(App.getInstance()));
        keys.put("conn",App.getInstance().netType + "");
        keys.put("carrier",simOperatorNameType);
        keys.put("vos",Build.VERSION.RELEASE);
        keys.put("appver",RxDeviceTool.getAppVersionName(App.getInstance()));
        keys.put("model",Build.MODEL);
        keys.put("vendor",Build.BRAND);
        keys.put("packageName","com.mu.cartoon.app");
        keys.put("appId","YOUR_APP_ID");
        keys.put("channelId","XM");
        // When the IMEI lookup gives an empty value, oaid is the encoded content of the file at
        // the SD-card path; otherwise it is sent empty.
        keys.put("oaid",TextUtils.isEmpty(RxDeviceTool.getDeviceIdIMEI(App.getInstance())) ? EncodeUtils.encodeHeadInfo(FileUtils.ReadTxtFile(Constants.PATH_SDCARD_OAID)) : "");
        Log.e("后台数据",RxDeviceTool.getDeviceIdIMEI(App.getInstance()));
        if(AccountHelper.isLogin()){
            if(TextUtils.isEmpty(AccountHelper.getCookie())){
                newRequest = addHeader(chain.request(), keys, false);
            } else {
                newRequest = addHeader(chain.request(), keys, true);
            }
        }else{
            newRequest = addHeader(chain.request(), keys, false);
        }
        }
        // Proceeding outside the synchronized block keeps the lock from being held during the
        // network call.
        return chain.proceed(newRequest);
    }

    /**
     * 添加头部到request请求头
     * @param request 请求
     * @param maps 请求头参数
     * @param isLogin 是否添加token
     * @return 返回从新添加头部的request
     */
    private Request addHeader(Request request, Map<String, String> maps, boolean isLogin) {
        // OkHttp's addHeader appends rather than replaces and rejects a null value, so each
        // looked-up entry must be present in the map.
        Request.Builder requestHeader = request.newBuilder()
                .addHeader("sign", getSign())
                .addHeader("time", maps.get("time"))
                .addHeader("aptype", maps.get("aptype"))
                .addHeader("did", maps.get("did"))
                .addHeader("androidid", maps.get("androidid"))
                .addHeader("conn", maps.get("conn"))
                .addHeader("carrier", maps.get("carrier"))
                .addHeader("vos", maps.get("vos"))
                .addHeader("appver", maps.get("appver"))
                .addHeader("model", maps.get("model"))
                .addHeader("vendor", maps.get("vendor"))
                .addHeader("packageName", maps.get("packageName"))
                .addHeader("appId", maps.get("appId"))
                .addHeader("channelId", maps.get("channelId"))
                .addHeader("oaid", maps.get("oaid"));
        if(isLogin){
            requestHeader.addHeader("token", AccountHelper.getCookie());
        }
        return requestHeader.build();
    }

    /**
     * 获取加密后的sign
     */
    private String getSign(){
        StringBuffer stringBuffer = new StringBuffer();
        // Entries are joined as &key=value in the map's iteration order and the leading & is
        // dropped; for example time=1 and aptype=2 give time=1&aptype=2. The sign therefore
        // depends on that order and on every entry in the map.
        for (String temp : keys.keySet()) {
            stringBuffer.append("&" + temp + "=" + keys.get(temp));
        }
        TLog.i("a::" + stringBuffer);
        String	signstring=TokenUtils.toMD5(stringBuffer.substring(1,stringBuffer.length()));
        TLog.i("b::" + signstring);
        // The first MD5 result goes through exChangeUP and gets the salt appended. It is then
        // hashed again and passed through exChangeLOW.
        String key1 = TokenUtils.exChangeUP(signstring);
        String key = key1 + "YOUR_SIGN_SALT";
        String sign = TokenUtils.toMD5(key);
        TLog.i("sign::" + sign);
        sign = TokenUtils.exChangeLOW(sign);
        return sign;
    }
    /**
     * androidid
     * @param context context
     * @return androidid
     */
    private String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
