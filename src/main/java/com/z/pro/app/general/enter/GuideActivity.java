/*
 * Guide screen that shows a three-page banner and, at startup, gathers device data for an
 * ad-settings request into the cached MobileUser. The user agent and user id are stored at once,
 * the public IP comes from a background task, and the location comes from a GPS listener. On
 * Android 6+ with target SDK 23+ the missing permissions are requested first, and the ad fetch
 * starts only when all are granted. fetchSplashAD starts GPS and, after 1.5 s, posts an encrypted
 * request; the decrypted reply is cached. The IP task, the ad reply and the location listener all
 * feed the shared handler (codes 1, 2 and 3) by calling handleMessage directly, so each runs on
 * the caller's thread. The enter button opens InterestActivity and closes this screen.
 */
package com.z.pro.app.general.enter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.pro.app.advert.encrypt.DecryptaUtil;
import com.z.pro.app.advert.encrypt.EncryptUtil;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.httpwork.request.MobileUser;
import com.z.pro.app.advert.httpwork.response.ADResponseBean;
import com.z.pro.app.advert.httpwork.util.IpGetUtils;
import com.z.pro.app.advert.httpwork.util.OkHttpUtil;
import com.z.pro.app.advert.httpwork.util.TemUtil;
import com.z.pro.app.advert.location.GPSLocationListener;
import com.z.pro.app.advert.location.GPSLocationManager;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.contract.GenderContract;
import com.z.pro.app.mvp.presenter.GenderPresenter;
import com.z.pro.app.utils.RequestIDUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 引导页，介绍app
 *
 */

public class GuideActivity extends BaseMVPSupportActivity<GenderContract.GenderPresenter, GenderContract.GenderModel> implements GenderContract.GenderView {

	private BGABanner mForegroundBanner;
    /**
     * Assigned only in fetchSplashAD, so it is null until the ad fetch starts; onPause checks for
     * this.
     */
    private GPSLocationManager gpsLocationManager;

    private final String mPageName = "GuideActivity";

    private String[] mPerms = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE
    };
    private static final int PERMISSIONS = 100;     //手机权限
    /**
     * Filled by initFirstIn just before it is sent to the presenter.
     */
    String requestid = "";

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.commonactivity_guide);
        // MobileUser is read, edited and written back; handler cases 1 and 3 follow the same
        // read-modify-write pattern for the IP and the location.
        MobileUser mobileUser = MobileUserHelper.getMobileUser();
        // A WebView is created here only to read the device's default user agent string.
        String userAgent = new WebView(this).getSettings().getUserAgentString();
        // A logged-in user is recorded by id as a string; anyone else is recorded as "0".
        mobileUser.setUserid(AccountHelper.isLogin() ? "" +AccountHelper.getUserId() : "0");
        TLog.i(userAgent);
        mobileUser.setUa(userAgent);
        MobileUserHelper.updateMobileUserCache(mobileUser);
        TLog.i("用户id："+(AccountHelper.isLogin() ? "" +AccountHelper.getUserId() : "0"));
        //透明状态栏和导航栏
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        //判断有网没网 有网就请求网络数据
        if (RxNetTool.isNetworkAvailable(this)) {   //有网络，开启异步线程
            // The IP lookup runs off the main thread and its result is stored through handler case
            // 1; without a network no lookup is made.
            new RequestNetworkDataTask().execute();
        }
        // If the package lookup fails, this stays 0, which sends control to the else branch and
        // fetches the ad without asking for permissions.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Runtime permission checks apply only when both the device and the target SDK are Android
        // 6.0 or higher; otherwise the ad fetch starts directly.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (targetSdkVersion >= Build.VERSION_CODES.M)) {        //android 6.0以上手机适配
            TLog.i();
            checkAndRequestPermission();
        } else {
            TLog.i();
            fetchSplashAD();
        }

        // The banner is built on both branches, so the guide pages show even while a permission
        // dialog is pending.
        initView();
        setListener();
        processLogic();
    }

    private void initView() {
        mForegroundBanner = (BGABanner) findViewById(R.id.banner_guide_foreground);
    }

    private void setListener() {
        // 设置进入按钮和跳过按钮控件资源 id 及其点击事件
        mForegroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                startActivity(new Intent(GuideActivity.this, InterestActivity.class));
                // finish removes the guide from the back stack, so Back does not return to it.
                finish();
            }
        });
    }

    private void processLogic() {

        // The three drawables become the banner pages in this order.
        mForegroundBanner.setData(R.drawable.guide_one, R.drawable.guide_two, R.drawable.guide_three);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName); //手动统计页面("GuideActivity"为页面名称，可自定义)
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        if(gpsLocationManager!=null){
            // GPS is stopped whenever the screen is paused and is not restarted in onResume.
            gpsLocationManager.stop();
        }

        MobclickAgent.onPageEnd(mPageName); //手动统计页面("GuideActivity"为页面名称，可自定义)
        MobclickAgent.onPause(this); //统计时长
    }

    private void checkAndRequestPermission() {
        // Collects whichever of six permissions are not yet granted: phone state, storage write,
        // coarse and fine location, Wi-Fi state and camera.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE))) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!(checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION))) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!(checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE))) {
            lackedPermission.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (!(checkSelfPermission(this, Manifest.permission.CAMERA))) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }

        // 权限都已经有了
        if (lackedPermission.size() == 0) {
            TLog.i();
            fetchSplashAD();
        } else {
            TLog.i();
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1000 must match the check in onRequestPermissionsResult.
            requestPermissions(requestPermissions, 1000);
        }
    }

    private void initFirstIn() {
        requestid = RequestIDUtils.getRequestID(App.appContext);
        TLog.e(requestid);
        // Passes a fixed 3 together with a newly fetched request id.
        mPresenter.getFirstIn(requestid, 3);
        TLog.e("getFirstIn+成功");

    }

    /**
     * Calls Context.checkSelfPermission through reflection on Android 6.0 and higher; below that,
     * or if the reflective call throws, it returns true, so the permission counts as granted.
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Method method = Context.class.getMethod("checkSelfPermission", String.class);
                int result = (Integer) method.invoke(context, permission);
                return result == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array passes hasAllPermissionsGranted, so a cancelled request is
        // treated as fully granted.
        if (requestCode == 1000 && hasAllPermissionsGranted(grantResults)) {
            TLog.i();
            // 如果所需权限都允许了
            fetchSplashAD();
            // The "launch" record is sent only on this path, after the user grants the
            // permissions.
            mPresenter.getLogRecord(RequestIDUtils.getRequestID(App.appContext), "launch", "", "");
        } else {
            // 如果需要的一些权限没同意
            Toast.makeText(GuideActivity.this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            // 调到设置页面
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Opens this app's system details page so the user can grant permissions there; the
            // guide screen then finishes.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns false at the first denied entry and true for an empty array.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    private void fetchSplashAD() {
        TLog.i();
        //GPS
        gpsLocationManager = GPSLocationManager.getInstances(this);
        gpsLocationManager.start(new MyListener());
        // The handler was created on the activity's thread, so this runnable runs there 1500 ms
        // later; the network is checked again at that moment, and nothing is sent when offline.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (RxNetTool.isNetworkAvailable(GuideActivity.this)) {
                    TLog.i();
                    getAdInfo();
                } else {
                    TLog.i();
                }
            }
        }, 1500);
    }

    /**
     * 获取广告设置信息
     */
    private void getAdInfo() {
        TLog.i();
        try {
            // The same key encrypts the request body and, captured by the callback, decrypts the
            // reply.
            String key = EncryptUtil.get16Key();
            String jsonStr = TemUtil.getInstance().getParamJson(this);
            String encStr = "";
            try {
                // The parameter JSON is URL-encoded and then encrypted; onResponse reverses this
                // by decrypting first and URL-decoding second.
                encStr = URLEncoder.encode(jsonStr, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            OkHttpUtil.getInstance(this).postAsyn("http://ads.example/index2.php", new OkHttpUtil.ResultCallback<String>() {

                @Override
                public void onError(Request request, Exception e) {
                    TLog.i(e.getMessage());
                    loadAdInfoError();
                }

                @Override
                public void onResponse(String response) {
                    TLog.i(response);
                    String resp = DecryptaUtil.aesdecode(response, key);
                    try {
                        resp = URLDecoder.decode(resp, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    TLog.i(resp);
                    //解析返回数据
                    try {
                        ADResponseBean responseBean = new Gson().fromJson(resp, ADResponseBean.class);
                        if (responseBean != null) {
                            // Both accepted codes pass the decoded reply to the data cache; any
                            // other code, a null bean or a parse exception goes to
                            // loadAdInfoError.
                            if (responseBean.getCode() == 0 || responseBean.getCode() == 10003) {        //0 成功 10003 未获取到广告
                                //解析成功
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = resp;
                                // handleMessage is called directly instead of through sendMessage,
                                // so case 2 runs at once on the callback's thread.
                                handler.handleMessage(msg);
                            } else {    //返回错误
                                TLog.i();
                                Log.e("GGLoadRequester", "GGLoadRequester ----  onResponse(GGLoadRequester.java:86)" + responseBean);
                                loadAdInfoError();
                            }
                        } else {    //返回错误
                            TLog.i();
                            Log.e("GGLoadRequester", "GGLoadRequester ----  onResponse(GGLoadRequester.java:86)" + responseBean);
                            loadAdInfoError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        TLog.i();
                        loadAdInfoError();
                    }
                }
            }, EncryptUtil.getEncodeObj(key, encStr));
        } catch (Exception e) {
            e.printStackTrace();
            TLog.i();
            loadAdInfoError();
        }
    }



    /**
     * Failures are only logged; there is no retry or fallback.
     */
    private void loadAdInfoError() {
        TLog.i();
    }

  @Override
  public BasePresenter initPresenter() {
    // Supplies a GenderPresenter for the MVP base; it backs the getFirstIn and getLogRecord calls
    // made through mPresenter.
    return new GenderPresenter();
  }

    @Override
    public void getFirstIn() {
        TLog.e("getFirstIn()");
    }

    @Override
  public void onSuccess() {
    TLog.e("日志访问成功");
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    /**
     * doInBackground does the IP lookup on a worker thread, and onPostExecute hands the result to
     * handler case 1 on the main thread.
     */
    class RequestNetworkDataTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            return IpGetUtils.getNetIp(GuideActivity.this);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = s;
            handler.handleMessage(msg);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Dispatches three kinds of result: 1 stores the public IP, 2 caches the ad reply, and 3
     * stores the latitude and longitude.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String cIp = (String) msg.obj;
                    TLog.i(cIp);
                    MobileUser mobileUser = MobileUserHelper.getMobileUser();
                    mobileUser.setCip(cIp);
                    MobileUserHelper.updateMobileUserCache(mobileUser);
                    break;
                case 2:         //成功
                    TLog.i();
                    String resp = (String) msg.obj;
                    NetDataHelper.updateDataCache(resp);
                    break;
                case 3:
                    Location location = (Location) msg.obj;
                    MobileUser mobileUser2 = MobileUserHelper.getMobileUser();
                    mobileUser2.setLat(location.getLatitude());
                    mobileUser2.setLng(location.getLongitude());
                    MobileUserHelper.updateMobileUserCache(mobileUser2);
                    TLog.i("经度：" + location.getLongitude() + "纬度：" + location.getLatitude());
                    // Stopping after the first stored fix means one location per start.
                    gpsLocationManager.stop();
                    break;
            }
        }
    };

    class MyListener implements GPSLocationListener {

        @Override
        public void UpdateLocation(Location location) {
            // Null locations are ignored, so only a real fix reaches handler case 3.
            if (location != null) {
                Message msg = new Message();
                msg.what = 3;
                msg.obj = location;
                handler.handleMessage(msg);
            }
        }

        @Override
        public void UpdateStatus(String provider, int status, Bundle extras) {
            if ("gps".equals(provider)) {
                TLog.i("定位类型："+provider);
            }
        }

        @Override
        public void UpdateGPSProviderStatus(int gpsStatus) {
            // Status values 0 to 4 are logged; any other value is ignored.
            switch (gpsStatus) {
                case 0:
                    TLog.i("GPS开启");
                    break;
                case 1:
                    TLog.i("GPS关闭");
                    break;
                case 2:
                    TLog.i("GPS不可用");
                    break;
                case 3:
                    TLog.i("GPS暂时不可用");
                    break;
                case 4:
                    TLog.i("GPS可用啦");
                    break;
            }
        }
    }

}
