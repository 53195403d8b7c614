/*
 * Opens a lottery web page in a WebView and hands it a signed set of device, app and account
 * parameters. initView derives a carrier code from the SIM operator name, fills a key-sorted map
 * with the parameters, signs it through getSign and copies it into a JSON object. The WebView
 * keeps every navigation inside itself. Each time a page with the same scheme, host and port as
 * lotteryUrl finishes loading, the JSON is passed to the page's callJsFunction. The static MD5 and
 * case-mapping helpers are called only from getSign here.
 */
package com.z.pro.app.ui.userinfo;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.alibaba.fastjson.JSONObject;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityLotteryBinding;
import com.z.common.tools.RxDeviceTool;
import com.z.common.tools.RxTimeTool;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.FileUtils;

import java.security.MessageDigest;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Request;

public class LotteryActivity extends BaseActivity {

    private ActivityLotteryBinding binding;
    private Request.Builder requestHeader;
    /**
     * Copy of keys, sign included, that is written into the JavaScript call after each matching
     * page load.
     */
    private JSONObject json;
    /**
     * Kept sorted by key so getSign joins the parameters in a fixed order.
     */
    private Map<String, String> keys;
    /**
     * Carrier code sent as "carrier"; it stays "0" when the operator name matches none of the
     * three checks.
     */
    private String simOperatorNameType = "0";
    /**
     * The address first loaded; isLotteryPage compares finished pages against its scheme, host and
     * port.
     */
    private String lotteryUrl;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {
        String simOperatorName = RxDeviceTool.getSimOperatorName(App.getInstance());
        // The checks run in order and do not exclude each other, so a name matching more than one
        // would keep the last match.
        if (simOperatorName.contains("移动")) {
            simOperatorNameType = "1";
        }
        if (simOperatorName.contains("联通")) {
            simOperatorNameType = "2";
        }
        if (simOperatorName.contains("电信")) {
            simOperatorNameType = "3";
        }
        // Ascending String.compareTo is case-sensitive, so capitals sort before lower case: appId
        // comes before appver because 'I' is below 'v'.
        keys = new TreeMap<>(new Comparator<String>() {

            /*
             *int compare(Object o1, Object o2) 返回一个基本类型的整型，
             *返回负数表示：o1 小于o2，
             *返回0 表示：o1和o2相等，
             *返回正数表示：o1大于o2。
             */
            @Override
            public int compare(String o1, String o2) {

                //指定排序规则
                return o1.compareTo(o2);//升顺排列
            }

        });
        keys.put("time", String.valueOf(RxTimeTool.getCurTimeMills()));//时间戳
        keys.put("aptype", "2");
        keys.put("did", RxDeviceTool.getDeviceIdIMEI(App.getInstance()));//设备IMEI
        keys.put("androidid", RxDeviceTool.getAndroidId(App.getInstance()));
        keys.put("conn", App.getInstance().netType + "");
        keys.put("carrier", simOperatorNameType);  //运营商：0未知 1移动 2联通 3电信
        keys.put("vos", Build.VERSION.RELEASE);
        keys.put("appver", RxDeviceTool.getAppVersionName(App.getInstance()));
        keys.put("model", Build.MODEL);
        keys.put("vendor", Build.BRAND);


        keys.put("packageName", "com.mu.cartoon.app");
        keys.put("appId", "APP_ID_PLACEHOLDER");
        keys.put("channelId", "XM");
        keys.put("oaid", EncodeUtils.encodeHeadInfo(FileUtils.ReadTxtFile(Constants.PATH_SDCARD_OAID)));
        keys.put("token", AccountHelper.getCookie());
        // sign is put last because getSign walks keys at this moment, so the signature covers
        // every other entry but not itself.
        keys.put("sign", getSign());

        json = new JSONObject();
        json.putAll(keys);
        // JavaScript must be on for the callJsFunction call in onPageFinished to run.
        binding.wbLottery.getSettings().setJavaScriptEnabled(true);//启用支持javascript
        binding.wbLottery.getSettings().setSupportZoom(true);
        binding.wbLottery.getSettings().setBuiltInZoomControls(true);
        binding.wbLottery.getSettings().setAllowContentAccess(true);
        binding.wbLottery.getSettings().setDomStorageEnabled(true);
        binding.wbLottery.getSettings().setAllowFileAccess(true);
        binding.wbLottery.getSettings().setAppCacheEnabled(true);
        String url = "null" + AccountHelper.getUser()
                .getCookie()
                .replaceAll("/", "%2f");
        // Stored before any page can finish, so isLotteryPage has an origin to compare against.
        lotteryUrl = url;

        binding.wbLottery.loadUrl(url);
        binding.wbLottery.canGoBack();
        binding.wbLottery.canGoForward();
        // Page callbacks arrive asynchronously, so a client set right after loadUrl still sees the
        // first load finish.
        binding.wbLottery.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true stops the WebView
                // from handling it any other way.
                view.loadUrl(url);
                return true;
            }

            //页面完成时调用
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only pages on the lottery origin receive the parameters; other pages load
                // without the injection.
                if (!isLotteryPage(url)) {
                    return;
                }
                // Posting defers the injection to a later turn of the UI thread's queue, after
                // this callback has returned.
                binding.wbLottery.post(new Runnable() {
                    @Override
                    public void run() {
                        // The JSON object's text is placed inline as the argument, e.g.
                        // callJsFunction({"aptype":"2",...}).
                        binding.wbLottery.loadUrl("javascript:callJsFunction(" + json + ")");
                    }
                });
            }
        });
    }

    private boolean isLotteryPage(String pageUrl) {
        if (pageUrl == null || lotteryUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(lotteryUrl);
        String scheme = home.getScheme();
        String host = home.getHost();
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(page.getScheme())
                && host.equalsIgnoreCase(page.getHost())
                && home.getPort() == page.getPort();
    }

    /**
     * Joins every current entry as &key=value in sorted key order and drops the leading '&' with
     * substring(1). It then takes the MD5, upper-cases it, appends a fixed suffix, hashes again
     * and lower-cases the result. Example: entries aptype=2 and time=5 give "aptype=2&time=5" as
     * the first input. The result is 32 lowercase hex characters.
     */
    private String getSign() {
        StringBuffer params = new StringBuffer();
        for (String key : keys.keySet()) {
            params.append("&" + key + "=" + keys.get(key));
        }
        String signs = toMD5(exChangeUP(toMD5(params.substring(1, params.length()))) + "SIGN_SALT_PLACEHOLDER");
        // Lowercase hex from toMD5 passes through this mapping unchanged.
        return exChangeLOW(signs);
    }

    /**
     * Maps ASCII a-z to A-Z by subtracting 32, keeps A-Z and 0-9 and turns any other character
     * into '*'. For the hex text "3fa9" the result is "3FA9".
     */
    public static String exChangeUP(String Md5) {
        char ch;
        StringBuffer s = new StringBuffer();
        for (int i = 0; i <= Md5.length() - 1; i++) {
            if (Md5.charAt(i) >= 97 && Md5.charAt(i) <= 122) {
                ch = (char) (Md5.charAt(i) - 32);
            } else if (Md5.charAt(i) >= 65 && Md5.charAt(i) <= 90) {
                ch = Md5.charAt(i);
            } else if (Md5.charAt(i) >= 48 && Md5.charAt(i) <= 57) {
                ch = Md5.charAt(i);
            } else ch = '*';
            s.append(ch);
        }
        return s.toString();
    }

    /**
     * Mirror of exChangeUP: A-Z become a-z by adding 32, a-z and digits stay, anything else
     * becomes '*', so "3FA9" turns back into "3fa9".
     */
    public static String exChangeLOW(String Md5) {
        char ch;
        StringBuffer s = new StringBuffer();
        for (int i = 0; i <= Md5.length() - 1; i++) {
            if (Md5.charAt(i) >= 97 && Md5.charAt(i) <= 122) {
                ch = Md5.charAt(i);
            } else if (Md5.charAt(i) >= 65 && Md5.charAt(i) <= 90) {
                ch = (char) (Md5.charAt(i) + 32);
            } else if (Md5.charAt(i) >= 48 && Md5.charAt(i) <= 57) {
                ch = Md5.charAt(i);
            } else ch = '*';
            s.append(ch);
        }
        return s.toString();
    }

    /**
     * Returns the MD5 of str's bytes in the platform default charset as 32 lowercase hex
     * characters, or null if any exception is thrown, as with a null str.
     */
    public static final String toMD5(String str) {

        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            byte[] strTemp = str.getBytes();    //得到一个操作系统默认的字节编码格式的字节数组
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");    //得到 MD5 加密算法的对象
            mdTemp.update(strTemp);//update(byte[] input)方法需要传递的参数是一个字节数组.
            byte[] md = mdTemp.digest();//得到加密后的结果。也是一个字节数组。
            int j = md.length;

            char[] str1 = new char[j * 2];//存放16进制的字符串    一个byte是八位二进制，也就是2位十六进制字符（2的8次方等于16的2次方）
            int k = 0;
            for (byte byte0 : md) { //从第一个字节开始，对 MD5 的每一个字节
                // byte0 is sign-extended to int before the shift, so the & 0xf keeps only the high
                // nibble: byte 0xA3 becomes 0xFFFFFFA3, and >>> 4 then & 0xf give 0xA, written
                // 'a', while the next line writes '3'.
                str1[k++] = hexDigits[byte0 >>> 4 & 0xf];    //无符号向右移动四位  在转换成十六进制 0xf是十六进制 15 和 00001111 进行 & 位运算
                str1[k++] = hexDigits[byte0 & 0xf];// 即最低位
            }
            return new String(str1);  //返回经过加密后的字符串
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewsEvent() {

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
}
