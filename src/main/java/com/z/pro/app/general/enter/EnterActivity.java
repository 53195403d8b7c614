/*
 * Runs the app's launch screen. It fills a cached mobile-user profile with the network IP, an
 * interest sign, the user agent, the user id and a GPS fix, and it checks runtime permissions. It
 * then shows a splash ad from cached ad data and, when online, fetches fresh ad data. Last, it
 * routes to the interest screen on a first start after install or upgrade, or else to the main
 * screen, carrying deep-link or push extras. Async callbacks write their results through the
 * shared handler's message codes 1 to 4. The path is permission check, then fetchSplashAD, jump,
 * getAdInfo and finally redirectTo, with message 100 as a timed fallback.
 */
package com.z.pro.app.general.enter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.CommonactivityEnterBinding;
import com.mu.cartoon.app.databinding.HwCommonactivityEnterBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.common.view.SkipCountDownButton;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGSplashView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.encrypt.DecryptaUtil;
import com.z.pro.app.advert.encrypt.EncryptUtil;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.httpwork.request.MobileUser;
import com.z.pro.app.advert.httpwork.response.ADResponseBean;
import com.z.pro.app.advert.httpwork.util.IpBean;
import com.z.pro.app.advert.httpwork.util.IpGetUtils;
import com.z.pro.app.advert.httpwork.util.OkHttpUtil;
import com.z.pro.app.advert.httpwork.util.TemUtil;
import com.z.pro.app.advert.location.GPSLocationListener;
import com.z.pro.app.advert.location.GPSLocationManager;
import com.z.pro.app.advert.service.PollingUtil;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.InterestSign;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.MiitHelper;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.mvp.contract.enter.EnterContract;
import com.z.pro.app.ych.mvp.contract.enter.EnterPresenter;
import com.z.pro.app.ych.utils.FileUtils;
import com.z.pro.app.ych.utils.SPUtils;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.Request;

/**
 * Acts as the view side of the enter contract. The presenter is used only for a launch log record
 * and the home update request. The contract callbacks showMessage and onSuccess are left empty.
 */
public class EnterActivity extends BaseActivity<EnterPresenter> implements EnterContract.View {
    /**
     * 请求状态码
     */
    private static final int PERMISSIONS = 100;
    @InjectPresenter
    private EnterPresenter mPresenter;
    private CommonactivityEnterBinding binding;
    private HwCommonactivityEnterBinding hwbinding;
    /**
     * Holds the subscription from the interest-sign request so onDestroy can dispose it if it is
     * still live.
     */
    private Disposable mDisposable;
    private final String mPageName = "EnterActivity";
    /**
     * Stays null until getAdInfo creates it, which is why onPause checks for null. Handler case 3
     * stops it after the first fix.
     */
    private GPSLocationManager gpsLocationManager;

    /**
     * Holds the version code saved the last time the interest screen was shown, or -1 if none was
     * ever saved. When it is below currentVersion the launch counts as a first start. Example:
     * saved 5 and installed 6 gives 5 < 6, which is a first start. -1 against any real version
     * also counts as a first start.
     */
    private int cacheVersion;
    private int currentVersion;
    /**
     * Filled from the deep-link query by redirectTo and getH5Parameter. h5Type falls back to 0
     * when the type is missing or not numeric.
     */
    private int h5Type;
    private int authId;
    private int cartoonId;
    private int chapterId;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;

    private TimerTask timeTask;
    /**
     * The countdown seconds used by TimerTask. They are decremented before display, so the first
     * tick shows 2s.
     */
    private int waitTime=3;
    private TextView skipView;
    private SkipCountDownButton skipCountDownButton;
    private View view;
    private MiitHelper miitHelper;

    /**
     * Collects async results into the cached mobile user. Callers invoke handleMessage directly,
     * so cases 1 to 4 run at once on the caller's thread, not through the queue. Only message 100
     * goes through the queue. Each profile case reads the cached MobileUser, changes one field and
     * writes it back.
     */
    private Handler handler = new Handler() {  //刚进入app时处理
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The failure paths of getNetIp send an empty string, so the stored IP is
                    // cleared rather than left at an older value.
                    String ip = (String) msg.obj;
                    TLog.i(ip);
                    MobileUser mobileUser = MobileUserHelper.getMobileUser();
                    mobileUser.setCip(ip);
                    MobileUserHelper.updateMobileUserCache(mobileUser);
                    break;
                case 2:
                    TLog.i();
                    // msg.obj is the decrypted, URL-decoded ad response JSON that getAdInfo
                    // accepted. It becomes the cache that NetDataHelper.hasPrfData checks on the
                    // next jump.
                    NetDataHelper.updateDataCache((String) msg.obj);
                    break;
                case 3:
                    // Stops GPS after storing the fix, so only the first location reported per
                    // start reaches the profile.
                    Location mapLocation = (Location) msg.obj;
                    mobileUser = MobileUserHelper.getMobileUser();
                    mobileUser.setLat(mapLocation.getLatitude());
                    mobileUser.setLng(mapLocation.getLongitude());
                    MobileUserHelper.updateMobileUserCache(mobileUser);
                    TLog.i("经度：" + mapLocation.getLongitude() + "纬度：" + mapLocation.getLatitude());
                    gpsLocationManager.stop();
                    break;
                case 4:
                    String result = (String) msg.obj;
                    TLog.i(result);
                    mobileUser = MobileUserHelper.getMobileUser();
                    mobileUser.setInterestSign(result);
                    MobileUserHelper.updateMobileUserCache(mobileUser);
                    break;
                // Fallback navigation, posted 5 seconds after fetchSplashAD runs. It fires only if
                // jump did not clear the handler because cached ad data existed, and this screen
                // has not been destroyed.
                case 100:
                    mPresenter.getLogRecord(RequestIDUtils.getRequestID(EnterActivity.this), "launch", "", "");
                    redirectTo("100");
                    break;
            }
        }
    };

    String requestid = "";

    @Override
    protected void initBinding() {
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = (CommonactivityEnterBinding) DataBindingUtil.setContentView(this, R.layout.commonactivity_enter);

        // These views are handed to ggSplashView.showSplashView in jump, so the binding must be
        // set before jump runs.
        mSplashContainer = binding.splashContainer;
        mSplashBottomLogo = binding.splashBottom;
        skipView=binding.skipView;
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags( WindowManager .LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//导航栏
        }

        //根据包名查询应用的targetSdkVersion
            PackageInfo packageInfo;
            try {
                packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                int targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }


    }

    @Override
    protected void initView() {

    }

    /**
     * 生成uuid写入外部存储，并读回打印
     */
    private void adapterAndroidQ() {
        // A random UUID without dashes is 32 hex characters, down from 36. It is written through
        // FileUtils and read back from the external OAID path only to be logged.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        FileUtils.getString(uuid);
        String string = FileUtils.ReadTxtFile(Constants.PATH_SDCARD_OAID);
        Log.e("TAG","获取uuid值为："+string);

        Log.e("TAG","外部存储："+Constants.PATH_SDCARD_OAID);
    }

    @Override
    protected void initViewsEvent() {
        adapterAndroidQ();

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags( WindowManager .LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//导航栏
        }

        // onResume, onPause, onStop and onDestroy all call ggSplashView without a null check, so
        // it must be created here first.
        ggSplashView = new GGSplashView(this, getIntent());
        boolean isFirst = SPUtils.getBoolean(mContext, "IS_FIRST_LOGIN", true);
        Log.e("TAG", "第一次值:" + isFirst);
        // Defaults to -1 when the key was never written. That makes any real version code compare
        // as newer.
        cacheVersion = RxSPTool_PreferenceHelper.readInt(this, PreferenceKeyConstant.KEY_PREF_NAME, "KEY_FRIST_START", -1);
        currentVersion = getVersionCode();
        // Starts the IP request and the interest-sign task right away, independent of the
        // permission outcome. Both write into the profile through the handler.
        getNetIp(EnterActivity.this);

        PhoneUserDataTask phoneUsetDataTask = new PhoneUserDataTask();
            phoneUsetDataTask.execute();

        int targetSdkVersion = 0;
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Runtime permissions are requested only when both the device and the app's target SDK are
        // at least API 23. Otherwise the splash flow starts directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
            TLog.e("请求权限2");
            checkAndRequestPermission();
        } else {
            TLog.e("直接进入2");
            fetchSplashAD("版本低于23");
        }
    }

    private GGSplashView ggSplashView;

    private RelativeLayout mSplashContainer;
    private RelativeLayout mSplashBottomLogo;

    @Override
    protected void onResume() {
        // Forwards each lifecycle step to the splash view so it can pause or resume what it is
        // showing.
        ggSplashView.onResume();
        super.onResume();
        ImmersionBar.with(this) .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .init();
        ImmersionBar.with(this);

        /** 给状态栏沉浸的套一个没有子View的布局 **/
        ImmersionBar.setStatusBarView(this,
                binding.statusBarView              //statusBarView是一个没有子View的Layout
        );
        // The page start here and the page end in onPause are kept in pairs under the same page
        // name.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ggSplashView.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
        if(gpsLocationManager != null){
            gpsLocationManager.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ggSplashView.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // A screen that already went on must not go on again when message 100 comes due.
        handler.removeCallbacksAndMessages(null);
        ggSplashView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back and home key events, so pressing them does not close the launch screen
        // while it decides where to go.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The address is only a label that travels into redirectTo's log. It first stores the user
     * agent and the user id ("0" when logged out) in the profile. It then starts three polling
     * actions every 600000 ms (10 minutes). The WebView is created only to read its default user
     * agent, so this must run on the main thread.
     */
    private void fetchSplashAD(final String address) {
        MobileUser mobileUser = MobileUserHelper.getMobileUser();
        String useragent = new WebView(mContext).getSettings().getUserAgentString();
        mobileUser.setUserid(AccountHelper.isLogin() ? AccountHelper.getUserId() + "" : "0");
        TLog.i(useragent);
        mobileUser.setUa(useragent);
        MobileUserHelper.updateMobileUserCache(mobileUser);
        TLog.i("用户id：" + (AccountHelper.isLogin() ? AccountHelper.getUserId() + "" : "0"));
        PollingUtil.startPollingService(this, "ACTION_CHECK_IP_UPDATE", 10 * 60 * 1000);
        PollingUtil.startPollingService(this, "ACTION_CHECK_LOCATION_UPDATE", 10 * 60 * 1000);
        PollingUtil.startPollingService(this, "ACTION_CHECK_ADPRE_UPDATE", 10 * 60 * 1000);
        TLog.i();

        //超时到跳转页面
        handler.sendEmptyMessageDelayed(100, 5 * 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jump(address);
            }
        }, 1500);
    }

     AdConfigInfo adConfigInfo;

    /**
     * 有缓存的广告数据时展示开屏广告，有网络时再请求广告数据
     * @param address
     */
    private void jump(String address) {
        // With cached ad data, it clears every pending message and runnable, including the
        // 5-second fallback, and shows the splash for the opening-screen placement. It redirects
        // straight away only if that placement has no config. The fresh ad request below runs
        // either way, so it refreshes the cache for the next launch.
        if (NetDataHelper.hasPrfData()) {
            handler.removeCallbacksAndMessages(null);
            TLog.i();

            adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.KP00000001.getPlaceId());

            if (adConfigInfo != null) {
                ggSplashView.showSplashView(adConfigInfo,  mSplashContainer,mSplashBottomLogo,skipView);
            } else {
                redirectTo(address + "  handler:adConfigInfo为空");
            }
        }

        if (RxNetTool.isNetworkAvailable(this)) {
            TLog.i();
            getAdInfo();
        } else {
            TLog.i();
        }
    }

    /**
     * Returns 0 if the package lookup fails. Because 0 is above the -1 default, a failed lookup
     * can still count as a first start.
     */
    private int getVersionCode() {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packInfo = null;
        int versionCode = 0;
        try {
            packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * Stores the link values in fields. keywords, refer, cate and rate may be null when absent.
     */
    private void getH5Parameter(Uri uri, int i, Intent intent) {
            // cartoonId and authId must be present and numeric in every handled link, or
            // Integer.parseInt throws to redirectTo. chapterId is read only for type 2.
            cartoonId = Integer.parseInt(uri.getQueryParameter("cartoonId"));
            authId = Integer.parseInt(uri.getQueryParameter("authId"));
            if (i == 2){
                chapterId = Integer.parseInt(uri.getQueryParameter("chapterId"));
            }
        keywords = uri.getQueryParameter("keywords");
        refer = uri.getQueryParameter("refer");
        cate = uri.getQueryParameter("cate");
        rate = uri.getQueryParameter("rate");

    }

    /**
     * 首页
     */
    private void redirectTo(String s) {
        // Picks one of three routes. A push_notice refer forwards this same intent, with all its
        // extras, to MainActivity. A first start goes to InterestActivity. Anything else goes to
        // MainActivity with link extras.
        Log.e("address",s);
        Log.e("TAG","cacheVersion值为："+cacheVersion);
        Log.e("TAG","currentVersion值为："+currentVersion);
        Log.e("TAG","IS_FIRST_LOGIN："+SPUtils.getBoolean(mContext, "IS_FIRST_LOGIN", true));
        Intent intent1 = getIntent();
        Uri uri = intent1.getData();

        // Only types 1 and 2 read further parameters. Any other type still forwards h5Type and the
        // current field values. A link whose numbers are missing or not numeric opens the app as
        // type 0.
        if (uri != null) {
            try {
                h5Type = Integer.parseInt(uri.getQueryParameter("type"));
                switch (h5Type) {
                    case 1:
                        getH5Parameter(uri, 1, intent1);
                        break;
                    case 2:
                        getH5Parameter(uri, 2, intent1);
                }
            } catch (NumberFormatException e) {
                h5Type = 0;
            }
        }
        // These locals hide the fields of the same names. So the KEYWORDS, REFER, CATE and RATE
        // extras put later come from the incoming intent's extras, not from the query values that
        // getH5Parameter stored.
        String requestid = intent1.getStringExtra("REQUESTID");
        String keywords = intent1.getStringExtra("KEYWORDS");
        String refer = intent1.getStringExtra("REFER");
        String cate = intent1.getStringExtra("CATE");
        String rate = intent1.getStringExtra("RATE");
        String type = intent1.getStringExtra("type");
        String mId = intent1.getStringExtra("mId");
        String authId = intent1.getStringExtra("AUTHID_KEY");
        String target = intent1.getStringExtra("TARGET");
        TLog.e("获取到requestId值：" + requestid);
        TLog.e("获取到keywords值：" + keywords);
        TLog.e("获取到refer值：" + refer);
        TLog.e("获取到cate值：" + cate);
        TLog.e("获取到rate值：" + rate);
        TLog.e("获取到typetype值：" + type);
        TLog.e("获取到mId值：" + mId);
        TLog.e("获取到authId值：" + authId);
        TLog.e("获取到target值：" + target);

        // The push check comes before the first-start check, so a push launch always goes to
        // MainActivity, even on a first start.
        if (!(TextUtils.isEmpty(refer)) && refer.equals("push_notice")) {
            TLog.e("IS_FIRST_LOGIN"+SPUtils.getBoolean(mContext, "IS_FIRST_LOGIN", true));
            intent1.setClass(EnterActivity.this, MainActivity.class);
            startActivity(intent1);
            EnterActivity.this.finish();
        } else {
            TLog.e("cacheVersion值为："+cacheVersion);
            TLog.e("currentVersion值为："+currentVersion);
            // 判断是否是第一次登陆
            // 点击到百分百兴趣页
            if (cacheVersion < currentVersion && SPUtils.getBoolean(mContext, "IS_FIRST_LOGIN", true)) {
                RxSPTool_PreferenceHelper.write(EnterActivity.this, PreferenceKeyConstant.KEY_PREF_NAME, "KEY_FRIST_START", currentVersion);
                TLog.e("进入InterestActivity");
                startActivity(new Intent(this, InterestActivity.class));
                EnterActivity.this.finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                // Link extras are added only when the launch intent carried a data URI. mId takes
                // cartoonId and REQUESTID takes a fresh request id. CHAPTERID is added only for
                // type 2.
                if (uri != null) {
                    intent.putExtra("type",h5Type);
                    intent.putExtra("mId", cartoonId);
                    intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(this));
                    intent.putExtra("KEYWORDS", keywords);
                    intent.putExtra("REFER", refer);
                    intent.putExtra("CATE", cate);
                    intent.putExtra("RATE", rate);
                    if (h5Type == 2){
                        intent.putExtra("CHAPTERID", chapterId);
                    }
                }
                startActivity(intent);
                EnterActivity.this.finish();
            }
        }
    }

    /**
     * Asks the label API for the client IP. A non-empty IP goes to handler case 1. A failure or a
     * thrown exception sends an empty string to case 1 instead. The paramMap is empty and sorted
     * by natural key order.
     */
    private void getNetIp(Context context) {
        final IpBean ipBean = new IpBean();
        ipBean.setIp("");
        TreeMap<String, Object> paramMap = new TreeMap<String, Object>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });

        try {
            RetrofitCreateHelper.createApi(Api.class, "http://label.adhub.example/app/", paramMap)
                    .getIP("ip")
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(new BaseObserver<IpBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        protected void onSuccees(BaseEntity<IpBean> entity) throws Exception {
                            TLog.i("" + entity.getData().getIp());
                            if (!TextUtils.isEmpty(entity.getData().getIp())) {
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = entity.getData().getIp() + "";
                                handler.handleMessage(msg);
                            }
                        }

                        @Override
                        protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                            TLog.i("");
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = "";
                            handler.handleMessage(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            TLog.i();
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "";
            handler.handleMessage(msg);
        }
    }

    /**
     * Fetches the interest sign. The one-cell String[1][1] is used because the anonymous observer
     * can only write through a final reference. doInBackground returns whatever the cell holds
     * when subscribe returns, starting from "". onPostExecute forwards it to case 4 only when it
     * is non-empty.
     */
    class PhoneUserDataTask extends AsyncTask<String,Integer,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            final String[] [] result = new String[1][1];
            result[0][0] = "";

            TreeMap<String, Object> paramMap = new TreeMap<String, Object>(new Comparator<String>() {
                @Override
                public int compare(String obj1, String obj2) {
                    return obj1.compareTo(obj2);
                }
            });
            RetrofitCreateHelper.createApi(Api.class, "http://label.adhub.example/app/", paramMap)
                    .getUserSign()
                    .subscribe(new BaseObserver<InterestSign>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept in mDisposable so onDestroy can cancel this request.
                            mDisposable = d;
                        }

                        @Override
                        protected void onSuccees(BaseEntity<InterestSign> entity) throws Exception {
                            result[0][0] = entity.getData().getInterest_sign();
                            TLog.i(result[0][0]);

                        }

                        @Override
                        protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {

                        }
                    });
            return result[0][0];
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            TLog.i("result:" + result);
            if (!TextUtils.isEmpty(result)) {
                Message msg = new Message();
                msg.what = 4;
                msg.obj = result;
                handler.handleMessage(msg);
            }
        }

        @Override
        protected void onCancelled() {//取消时触发
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {//更新UI
            super.onProgressUpdate(values);
        }
    }

        /**
         * Gets the network IP through IpGetUtils off the main thread. A non-empty result goes to
         * handler case 1, the same path getNetIp uses.
         */
        class RequestNetworkDataTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() { //UI任务
        super.onPreExecute();
        TLog.i();
        }

        @Override
        protected String doInBackground(String... params) {//子线程任务
        String ip = IpGetUtils.getNetIp(EnterActivity.this);
        TLog.i("IP:" + ip);
        return ip;
        }

        @Override
        protected void onPostExecute(String result) {//接收doInBackground的返回值，进行UI操作
        super.onPostExecute(result);
        TLog.i("IP:" + result);
        if (!TextUtils.isEmpty(result)) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.handleMessage(msg);
        }
        }

        @Override
        protected void onCancelled() {//取消时触发
        super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {//更新UI
        super.onProgressUpdate(values);
        }
        }

        /**
         * Feeds GPS updates into the handler. Only a non-null location reaches case 3. The status
         * callbacks only log.
         */
        class MyListener implements GPSLocationListener {

        @Override
        public void UpdateLocation(Location location) {
        if (null!=location) {
        Message msg = new Message();
        msg.what = 3;
        msg.obj = location;
        handler.handleMessage(msg);
        }
        }

        @Override
        public void UpdateStatus(String provider, int status, Bundle extras) {
        if ("gps" == provider){
        TLog.i("定位类型：" + provider);
        }
        }

        @Override
        public void UpdateGPSProviderStatus(int gpsStatus) {
        // Maps status codes 0 to 4 to log messages. Any other value is ignored.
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

        /**
         * 去网络请求广告数据，并本地缓存
         */
        private void getAdInfo() {
        TLog.i();
        gpsLocationManager = GPSLocationManager.getInstances(this);
        gpsLocationManager.start(new MyListener());

        try {
        final  String  key = EncryptUtil.get16Key();
        String content = "";
            String paramJson = TemUtil.getInstance().getParamJson(EnterActivity.this);
            try {
                content = URLEncoder.encode(paramJson, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        OkHttpUtil.getInstance(EnterActivity.this).postAsyn("http://acgg.adhub.example/index2.php", new OkHttpUtil.ResultCallback<String>() {
        @Override
        public void onError(Request request, Exception e) {
        TLog.i(e.getMessage());
        loadAdInfoError();
        }
        @Override
        public void onResponse(String sjson) {
        TLog.i(sjson);
        // Undoes the request encoding in reverse order: AES-decode with the same key, then
        // URL-decode, then parse as ADResponseBean.
        String dejson =DecryptaUtil.aesdecode(sjson,key);
            try {
                dejson = URLDecoder.decode(dejson, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        TLog.i(dejson);
        try {
        ADResponseBean responseBean = new Gson().fromJson(dejson, ADResponseBean.class);
        // Only codes 0 and 10003 are accepted and cached through case 2. A null bean, any other
        // code, a parse exception or a request error all end in loadAdInfoError.
        if (null != responseBean && (0 == responseBean.getCode() ||  10003 == responseBean.getCode())) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = dejson;
        handler.handleMessage(msg);
        } else {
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
        }, EncryptUtil.getEncodeObj(key, content));

        } catch (Exception e) {
        e.printStackTrace();
        TLog.i();
        loadAdInfoError();
        }
        }

    /**
     * On a first start it does not redirect. Navigation is then left to whatever is still pending,
     * such as message 100, which routes to the interest screen. Otherwise it redirects at once.
     */
    private void loadAdInfoError() {
        TLog.i();
        if (cacheVersion < currentVersion && SPUtils.getBoolean(mContext, "IS_FIRST_LOGIN", true)) {
            // do nothing
        } else {
            redirectTo("loadAdInfoError");
        }
    }

    /**
     * 通过反射检查权限，API 23 以下视为已授权
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Method method = Context.class.getMethod("checkSelfPermission", new Class[]{String.class});
                Object result = method.invoke(context, new Object[]{permission});
                return ((Integer) result).intValue() == 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * Checks six permissions. If none are missing, it logs the launch, requests the home update
     * and starts the splash flow. If any are missing, it asks only for those under request code
     * 1000, and the flow continues in onRequestPermissionsResult.
     */
    private void checkAndRequestPermission() {

        List<String> lackedPermission = new ArrayList<>();
        if (!(checkSelfPermission(EnterActivity.this, Manifest.permission.READ_PHONE_STATE))) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(EnterActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(EnterActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!(checkSelfPermission(EnterActivity.this, Manifest.permission.ACCESS_FINE_LOCATION))) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!(checkSelfPermission(EnterActivity.this, Manifest.permission.ACCESS_WIFI_STATE))) {
            lackedPermission.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (!(checkSelfPermission(EnterActivity.this, Manifest.permission.CAMERA))) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }
        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            TLog.e("进入app");
            mPresenter.getLogRecord(RequestIDUtils.getRequestID(EnterActivity.this), "launch", "", "");
            mPresenter.getHomeUpdateCartoon();
            fetchSplashAD("有权限");
        } else {
            TLog.e("Q请求权限");
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues only for request code 1000 with every result granted. This path skips the
        // launch log that the already-granted path sends. Any denial shows a toast, opens this
        // app's settings page and finishes the screen.
        if (requestCode == 1000 && hasAllPermissionsGranted(grantResults)) {
            mPresenter.getHomeUpdateCartoon();
            fetchSplashAD("权限申请成功");
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns true for an empty array, because the loop never runs. Example: {GRANTED, DENIED}
     * returns false at the second entry.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returning false keeps this screen off the event bus, so onEventComming receives nothing
     * here.
     */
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
    protected View getLoadingTargetView() {
        return null;
    }



    /**
     * Each tick decrements waitTime, shows it and reposts itself one second later on
     * App.appHandler while it is above 0. Example: starting from 3, it shows 2s, 1s, then 0s. At 0
     * it hides the skip text and the bottom image and calls jump.
     */
    private class TimerTask implements Runnable{

        @Override
        public void run() {
            hwbinding.skipView.setText((--waitTime) + "s");
            if (waitTime > 0) {
                App.appHandler.postDelayed(timeTask, 1000);
            }else if(waitTime == 0){
                hwbinding.skipView.setVisibility(View.INVISIBLE);
                jump("版本低于23");
                hwbinding.ivBottomHw.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onSuccess() {

    }
}
