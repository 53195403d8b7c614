/*
 * Serves as the app's main screen, and its onCreate does the startup work in sequence. It asks for
 * runtime permissions, records the web user agent and user id in the cached mobile user, runs the
 * teenager-mode time check and at most one update check per calendar day. It then loads the root
 * fragment, sets up both push SDKs and opens any detail screen named by the launch intent or a
 * deep link. A broadcast receiver registered in onResume handles logout and teenager time-out.
 * EventBus subscribers relay login and teenager events, and reward-video callbacks hide the
 * progress overlay that blocks the back key.
 */
package com.z.pro.app.ui.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.appupdate.UpdateWrapper;
import com.z.appupdate.bean.VersionModel;
import com.z.appupdate.net.CheckUpdateTask;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.common.tools.RxTimeTool;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.encrypt.EncryptUtil;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.advert.httpwork.request.MobileUser;
import com.z.pro.app.advert.service.PollingScheduler;
import com.z.pro.app.advert.service.PollingUtil;
import com.z.pro.app.base.activity.BaseSupportActivity;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.login.LoginEvent;
import com.z.pro.app.general.login.QuiteEvent;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.ActionKeyConstant;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.gtpush.GTPushIntentService;
import com.z.pro.app.gtpush.GTPushService;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.ui.teenager.TeenagerEvent;
import com.z.pro.app.ui.teenager.TeenagerHintActivity;
import com.z.pro.app.ui.userinfo.AboutWeActivity;
import com.z.pro.app.update.CustomsUpdateActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.MessageEvent;
import com.z.pro.app.ych.floatball.FloatLogoMenu;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.FileUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @des 主界面
 */

public class MainActivity extends BaseSupportActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, GGRewardVideoView.PlayListener {
    /**
     * Static flag read outside this class: it is set true at the end of onCreate and false in
     * onPause.
     */
    public static boolean isForeground = false;
    public static final String KEY_TITLE = "top_title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    private final String mPageName = "MainActivity";
    
    private static final int PERMISSIONS = 100;
    
    GGRewardVideoView rewardVideoView;
    /**
     * Permissions requested together at startup by requestPermission; the same array is checked
     * again when EasyPermissions re-runs that method.
     */
    private String[] mPerms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE};
    private MainFragment mainFragment = null;
    public Set<String> tags = new TreeSet<>();
    private String update = "";
    private Calendar calendar;
    private int day;
    
    /**
     * Handles the two actions in intentFilter. Logout clears the cached account and posts
     * QuiteEvent on this activity's scoped bus and a MessageEvent on the global bus. Time-out
     * opens the teenager hint screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both checks are separate ifs, but an intent carries one action, so at most one
            // branch runs.
            if (ActionKeyConstant.INTENT_ACTION_LOGOUT.equals(intent.getAction())) {
                TLog.i();
                AccountHelper.clearUserCache();
                EventBusActivityScope.getDefault(MainActivity.this).post(new QuiteEvent());
                EventBus.getDefault().post(new MessageEvent(11));
            }
            if (ActionKeyConstant.TIME_OUT.equals(intent.getAction())) {
                TLog.i();
                showQSNTimeOut();
            }
        }
    };
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter;
    private String requestId;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;
    private int h5Type;
    private int cartoonId;
    private int authId;
    private int chapterId;
    Messenger mService;
    boolean mBound;
    private FloatLogoMenu mFloatMenu;
    private ImmersionBar mImmersionBar;
    private View mProgressBarView;
    
    
    Binder mBinder;
    
    /**
     * Holds the Messenger while a bound service is connected; mService and mBound are set together
     * and cleared together on disconnect.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            mService = new Messenger(service);
            mBound = true;
        }
        
        public void onServiceDisconnected(ComponentName className) {
            mService = null;
            mBound = false;
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Permissions are requested before the layout is set, so the system dialog can appear over
        // the first frame.
        super.onCreate(savedInstanceState);
        //检测权限申请
        requestPermission();
        setContentView(R.layout.commonactivity_main);
        setNavigation();
        //接收内部h5给客户端的参数
        Intent intent = getIntent();
        // Extras from an internal page: a type of 1 forwards the cartoon id and tracking strings
        // to the detail screen at once, and any other type only keeps the values in fields.
        if (intent != null) {
            h5Type = intent.getIntExtra("type", 0);
            cartoonId = intent.getIntExtra("mId", 0);
            requestId = intent.getStringExtra("REQUESTID");
            keywords = intent.getStringExtra("KEYWORDS");
            refer = intent.getStringExtra("REFER");
            cate = intent.getStringExtra("CATE");
            rate = intent.getStringExtra("RATE");
            chapterId = intent.getIntExtra("CHAPTERID", 0);
            if (h5Type == 1) {
                Log.e("TAG", "要进入详情了:" + h5Type);
                Intent intent1 = new Intent(this, CartoonDetailActivity.class);
                intent1.putExtra("mId", cartoonId);
                intent1.putExtra("REQUESTID", requestId);
                intent1.putExtra("KEYWORDS", keywords);
                intent1.putExtra("REFER", refer);
                intent1.putExtra("CATE", cate);
                intent1.putExtra("RATE", rate);
                startActivity(intent1);
            }
        }
        
        mProgressBarView = findViewById(R.id.progressbar);
        //ua信息首次启动加载赋值
        MobileUser mobileUser = MobileUserHelper.getMobileUser();
        // A throwaway WebView exists only to read the default user agent string, which is stored
        // into the cached MobileUser below.
        WebView mWebView = new WebView(this);
        WebSettings webSettings = mWebView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        
        // A logged-out user is recorded with the id "0"; a logged-in user gets the account id
        // turned into a string.
        String bestMobileUser = AccountHelper.isLogin() ? AccountHelper.getUserId() + "" : "0";
        mobileUser.setUserid(bestMobileUser);
        TLog.i(userAgent);
        mobileUser.setUa(userAgent);
        MobileUserHelper.updateMobileUserCache(mobileUser);
        TLog.i("用户id：" + (AccountHelper.isLogin() ? AccountHelper.getUserId() + "" : "0"));
        // Runs after the mobile user cache is written and before the root fragment is loaded, so
        // the hint screen may open before the main UI appears.
        checkQSN();
        
        //检查更新
        calendar = Calendar.getInstance();
        // The day of the year is stored as a string under "key_update". For example, on day 45 the
        // stored value becomes "45" and a later launch on the same day skips the check.
        day = calendar.get(Calendar.DAY_OF_YEAR);
        update = RxSPTool_PreferenceHelper.readString(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME
                , "key_update", "");
        
        // The marker is written before the check starts, so a failed check is not retried until
        // the next day.
        if (!update.equals(day + "")) {
            RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME
                    , "key_update", day + "");
            checkUpdate(0, CustomsUpdateActivity.class);
        }
        
        
        mainFragment = MainFragment.newInstance();
        // A new MainFragment is built every time, but it is loaded only when none is attached yet;
        // a fragment restored by the system is kept.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, mainFragment);
        }
        
        
        // The filter is only built here; onResume registers the receiver with it, so onCreate must
        // run first.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ActionKeyConstant.INTENT_ACTION_LOGOUT);
        intentFilter.addAction(ActionKeyConstant.TIME_OUT); //接收时间到的广播
        EventBus.getDefault().register(this);
        
        
        // Both push setups read the interest tags from the MobileUser cache that was updated
        // above.
        setGTPush();
        isForeground = true;
        //设置jpush的tag
        setJPush();
        // A push notice and a deep link are checked one after the other, so one intent can open
        // two screens if it matches both.
        fromPush();//判断推送跳转
        fromH5(getIntent());//判断h5跳转
    }
    
    
    /**
     * 接收h5支持聚合
     * type 1漫画详情
     * type 2漫画阅读
     */
    private void fromH5(Intent intent) {
        // Only intents carrying a data Uri are handled here, and type values other than 1 or 2 are
        // ignored without any action.
        Uri data = intent.getData();
        if (data != null) {
            // A link whose numbers are missing or not numeric opens nothing.
            try {
                int typeId = Integer.parseInt(data.getQueryParameter("type"));
                switch (typeId) {
                    case 1:
                        getH5Parameter(data, 1, intent);
                        break;
                    case 2:
                        getH5Parameter(data, 2, intent);
                        break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 接收h5聚合参数
     *
     * @param data
     * @param type
     * @param intent
     */
    private void getH5Parameter(Uri data, int type, Intent intent) {
        // The query values are parsed as integers; a missing or non-numeric value throws
        // NumberFormatException, which fromH5 catches before any screen opens.
        cartoonId = Integer.parseInt(data.getQueryParameter("cartoonId"));
        authId = Integer.parseInt(data.getQueryParameter("authId"));
        // Only type 2 reads chapterId, but it is stored in the field only; the detail intent built
        // below does not carry it.
        if (type == 2) {
            chapterId = Integer.parseInt(data.getQueryParameter("chapterId"));
        }
        keywords = data.getQueryParameter("keywords");
        refer = data.getQueryParameter("refer");
        cate = data.getQueryParameter("cate");
        rate = data.getQueryParameter("rate");
        Intent detailIntent = new Intent(this, CartoonDetailActivity.class);
        detailIntent.putExtra("mId", cartoonId);
        // Unlike the onCreate path, which forwards the REQUESTID extra, a deep link gets a fresh
        // request id from RequestIDUtils.
        detailIntent.putExtra("REQUESTID", RequestIDUtils.getRequestID(this));
        detailIntent.putExtra("KEYWORDS", keywords);
        detailIntent.putExtra("REFER", refer);
        detailIntent.putExtra("CATE", cate);
        detailIntent.putExtra("RATE", rate);
        startActivity(detailIntent);
    }
    
    
    /**
     * 设置透明状态栏和导航栏
     */
    private void initState() {
        // Adds translucent status bar and navigation bar flags on API 19 and above; older versions
        // are left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
    
    
    /**
     * 判断推送是否跳转
     */
    private void fromPush() {
        // Reads the push extras as strings and logs them; only refer and target decide what
        // happens.
        Intent d = getIntent();
        String requestID = d.getStringExtra("REQUESTID");
        String keywords = d.getStringExtra("KEYWORDS");
        String refer = d.getStringExtra("REFER");
        String cate = d.getStringExtra("CATE");
        String rate = d.getStringExtra("RATE");
        String typeId = d.getStringExtra("type");
        String mId = d.getStringExtra("mId");
        String authID = d.getStringExtra("AUTHID_KEY");
        String target = d.getStringExtra("TARGET");
        
        TLog.e("获取到requestId值：" + requestID);
        TLog.e("获取到keywords值：" + keywords);
        TLog.e("获取到refer值：" + refer);
        TLog.e("获取到cate值：" + cate);
        TLog.e("获取到rate值：" + rate);
        TLog.e("获取到type值：" + typeId);
        TLog.e("获取到mId值：" + mId);
        TLog.e("获取到authId值：" + authID);
        TLog.e("获取到target值：" + target);
        
        
        // A screen opens only when refer is exactly "push_notice" and target names one of the two
        // known screens. All original extras are copied to the new intent, so the target screen
        // reads the same keys.
        if (!TextUtils.isEmpty(refer) && refer.equals("push_notice")) {
            if (!TextUtils.isEmpty(target) && target.equals("ComicDetailActivity")) {
                Intent pushIntent = new Intent(this, ComicDetailActivity.class);
                pushIntent.putExtras(d);
                startActivity(pushIntent);
            } else if (!TextUtils.isEmpty(target) && target.equals("AboutWeActivity")) {
                Intent pushIntent = new Intent(this, AboutWeActivity.class);
                pushIntent.putExtras(d);
                startActivity(pushIntent);
            }
        }
    }
    
    /**
     * Runs when an existing instance gets a new intent, so deep links are handled again without
     * onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fromH5(intent);
        // An "in" extra of 1 forces an update check and bypasses the once-a-day marker kept in
        // onCreate.
        if (intent.getIntExtra("in", 0) == 1) {
            checkUpdate(0, CustomsUpdateActivity.class);
        }
    }
    
    
    /**
     * Lays content behind the status and navigation bars and hides the navigation bar; the
     * immersive flag keeps it hidden until the user swipes from the edge.
     */
    public void setNavigation() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.initStatusBar(this, true);
        // The receiver is registered with a permission string, so Android delivers only broadcasts
        // from senders that hold that permission.
        registerReceiver(receiver, intentFilter, "com.mu.cartoon.app.permission.APP_BROADCAST", null);
        MobclickAgent.onResume(this);
    }
    
    /**
     * dp转px
     */
    private int dip2px(float dpValue) {
        // Converts dp to pixels rounded to the nearest whole pixel; at density 1.5, 10 dp gives 10
        // * 1.5 + 0.5 = 15.5, cast down to 15.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onDestroy() {
        // Polling started by checkQSN is stopped before the activity is torn down.
        PollingUtil.stopPollingServices();
        super.onDestroy();
        if (mFloatMenu != null) {
            mFloatMenu.destoryFloat();
        }
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
    }
    
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The no-op animator turns off fragment transition animations for every fragment this
        // activity hosts.
        return new DefaultNoAnimator();
    }
    
    
    private void checkUpdate(long time, Class<? extends FragmentActivity> activity) {
        TLog.i();
        // The builder gets the delay, the icon, the version file address and a fixed local version
        // code; the update library compares that code with the remote one.
        UpdateWrapper.Builder builder = new UpdateWrapper.Builder(getApplicationContext())
                .setTime(time)
                .setNotificationIcon(R.mipmap.ic_launcher)
                .setUrl("https://downloads.example/update_release.txt")
                .setIsShowToast(false)
                .setLocalVersionCode(173)
                .setCallback(new CheckUpdateTask.Callback() {
                    // Stores the remote versionCode and versionName in preferences so other
                    // screens can read them.
                    @Override
                    public void callBack(VersionModel info) {
                        TLog.d("new version :" + info.getVersionName());
                        RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME
                                , "versionCode", info.getVersionCode());
                        RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME
                                , "versionName", info.getVersionName());
                    }
                });
        // A null activity keeps the library's default update dialog; callers here always pass
        // CustomsUpdateActivity.
        if (activity != null) {
            builder.setCustomsActivity(activity); //自定义更新Dialog
        }
        builder.build().start();
    }
    
    /**
     * 青少年检查
     */
    private void checkQSN() {
        // "----" is the default for a missing value; it and an empty string both mean no teenager
        // password is set, so the scheduled check is cleared.
        String password = RxSPTool_PreferenceHelper.readString(MainActivity.this, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", "----");
        if ("----".equals(password) || TextUtils.isEmpty(password)) {//没有设置密码
            PollingScheduler.getInstance().clearScheduleTaskByJobId("ACTION_CHECK_TEENAGER_UPDATE");
        } else {
            String startTime = RxSPTool_PreferenceHelper.readString(MainActivity.this, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_LASTSTARTED", "-1");
            long lastStartTime = 0;
            // A missing start time or "-1" leaves lastStartTime at 0.
            if (!TextUtils.isEmpty(startTime) && !startTime.equals("-1")) {
                lastStartTime = Long.parseLong(startTime);
            }
            TLog.d("startTime:" + startTime + " lastStartTime:" + lastStartTime);
            // On the same day, the free minutes counted so far decide the case. With a limit of
            // 40, a total of 40 or more opens the hint screen, and 39 starts polling every 60000
            // ms.
            if (RxTimeTool.isToday(lastStartTime)) {
                int totalMinute = RxSPTool_PreferenceHelper.readInt(MainActivity.this, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_TOTALFREE", 0);
                int freeTime = 40;
                TLog.d(TAG + " totalMinute:" + totalMinute + " freeTime:" + freeTime);
                if (totalMinute >= freeTime) {
                    showQSNTimeOut();
                } else if (totalMinute < freeTime) {
                    PollingUtil.startPollingService(MainActivity.this, "ACTION_CHECK_TEENAGER_UPDATE", 60000L);
                }
            } else {
                // On a new day the start time is reset to now and the counted minutes to 0 before
                // polling restarts, so each day starts with the full 40 minutes.
                TLog.d(TAG);
                RxSPTool_PreferenceHelper.write(MainActivity.this, PreferenceKeyConstant.KEY_TEENAGER_NAME
                        , "KEY_SERVICE_LASTSTARTED", System.currentTimeMillis() + "");
                RxSPTool_PreferenceHelper.write(MainActivity.this, PreferenceKeyConstant.KEY_TEENAGER_NAME
                        , "KEY_SERVICE_TOTALFREE", 0);
                PollingUtil.startPollingService(MainActivity.this, "ACTION_CHECK_TEENAGER_UPDATE", 60000L);
            }
        }
    }
    
    /**
     * 跳转青少年超时
     */
    private void showQSNTimeOut() {
        // Opens the teenager hint screen; it is used by both checkQSN and the time-out broadcast.
        Intent intent1 = new Intent(MainActivity.this, TeenagerHintActivity.class);
        startActivity(intent1);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * 获取读写内存，电话，摄像头权限
     */
    @AfterPermissionGranted(PERMISSIONS)
    private void requestPermission() {
        // The annotation makes EasyPermissions call this method again once every permission is
        // granted; by then hasPermissions is true and nothing more is requested.
        if (!EasyPermissions.hasPermissions(this, mPerms)) {
            EasyPermissions.requestPermissions(this, "获取读写内存权限,相机权限和wifi权限",
                    PERMISSIONS, mPerms);
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    
    
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        TLog.d(TAG + "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }
    
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        TLog.d(TAG + "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The settings dialog appears only when at least one permission was denied with "don't ask
        // again"; an ordinary denial is only logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，应用程序可能无法正常工作。打开设置以修改应用权限")
                    .setTitle("必需权限")
                    .build().show();
        }
    }
    
    @Override
    public void onRationaleAccepted(int requestCode) {
        TLog.d(TAG + "onRationaleAccepted:" + requestCode);
    }
    
    @Override
    public void onRationaleDenied(int requestCode) {
        TLog.d(TAG + "onRationaleDenied:" + requestCode);
    }
    
    
    /**
     * Only logs the login event, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(LoginEvent event) {
        TLog.i("" + event.isOnlyLogin);
    }
    
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    
    /**
     * Initialises the Getui SDK with its service and intent service, then binds the alias and tags
     * as shown below.
     */
    private void setGTPush() {
        // 推送初始化
        PushManager.getInstance().initialize(App.getInstance(), GTPushService.class);
        // 注册个推接收服务
        PushManager.getInstance().registerPushIntentService(App.getInstance(), GTPushIntentService.class);
        String oaid = EncodeUtils.encodeHeadInfo(FileUtils.ReadTxtFile(Constants.PATH_SDCARD_OAID));
        Log.e("MainActivity", "setGTPush oaid=====" + oaid);
        // The alias source joins the IMEI, the Android id and the encoded OAID read from a file on
        // external storage. Its MD5 hash is the alias, so the same device gives the same alias in
        // both push SDKs.
        String deviceId = RxDeviceTool.getDeviceIdIMEI(App.getInstance()) + RxDeviceTool.getAndroidId(App.getInstance()) + oaid;
        TLog.e("aliasStr=====" + deviceId);
        String deviceIdNew = EncryptUtil.md5(deviceId);
        TLog.e("alias=====" + deviceIdNew);
        // 设置别名
        PushManager.getInstance().bindAlias(App.getInstance(), deviceIdNew);
        // The interest sign is a comma-separated list; for example "a,b" gives two Tag objects
        // named "a" and "b".
        String mobileUserStr = MobileUserHelper.getMobileUser().getInterestSign();
        String tag;
        if (!TextUtils.isEmpty(mobileUserStr)) {
            String tags[] = mobileUserStr.split(",");
            if (tags.length > 0) {
                // Unlike setJPush, no "Android" tag is added and duplicate names stay in the
                // array.
                com.igexin.sdk.Tag[] tagArr = new com.igexin.sdk.Tag[tags.length];
                for (int i = 0; i < tags.length; i++) {
                    com.igexin.sdk.Tag t = new com.igexin.sdk.Tag();
                    t.setName(tags[i]);
                    tagArr[i] = t;
                }
                // The current time in milliseconds is passed as a string in the third argument,
                // giving each call a different value.
                int setTagState = PushManager.getInstance().setTag(App.getInstance(), tagArr, System.currentTimeMillis() + "");
                // The code is only turned into a log message as the strings below describe;
                // nothing is retried or changed on failure.
                switch (setTagState) {
                    case 0:
                        tag = "设置标签成功";
                        break;
                    case 20001:
                        tag = "设置标签失败, tag数量过大, 最大不能超过200个";
                        break;
                    case 20002:
                        tag = "设置标签失败, 频率过快, 两次间隔应大于1s";
                        break;
                    case 20003:
                        tag = "设置标签失败, 标签重复";
                        break;
                    case 20004:
                        tag = "设置标签失败, 服务未初始化成功";
                        break;
                    case 20005:
                        tag = "设置标签失败, 未知异常";
                        break;
                    case 20006:
                        tag = "设置标签失败, tag 为空";
                        break;
                    case 20008:
                        tag = "还未登陆成功";
                        break;
                    case 20009:
                        tag = "该应用已经在黑名单中,请联系售后支持!";
                        break;
                    case 20010:
                        tag = "已存 tag 超过限制";
                        break;
                    default:
                        tag = "设置标签失败,未知异常";
                        break;
                }
                TLog.i(tag);
            }
        }
        TLog.e("GT--CID:" + PushManager.getInstance().getClientid(App.getInstance()));
    }
    
    /**
     * Debug mode is on and JPush starts with this activity as context before the alias and tags
     * are set.
     */
    private void setJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);     		// 初始化 JPush
        // A HashSet drops duplicate interests, so "a,b,a" plus the platform tag gives {a, b,
        // Android}.
        Set<String> sets = new HashSet();
        sets.clear();
        String mobileUserStr = MobileUserHelper.getMobileUser().getInterestSign();
        if (!TextUtils.isEmpty(mobileUserStr)) {
            String tags[] = mobileUserStr.split(",");
            if (tags.length > 0) {
                for (int i = 0; i < tags.length; i++) {
                    sets.add(tags[i]);
                }
            }
        }
        // 平台标签
        sets.add("Android");
        TLog.e("tags:" + sets);
        String oaid = EncodeUtils.encodeHeadInfo(FileUtils.ReadTxtFile(Constants.PATH_SDCARD_OAID));
        Log.e("MainActivity", "setJPush oaid=====" + oaid);
        // The alias is built the same way as in setGTPush, so both SDKs get the same hashed device
        // alias.
        String aliasStr19 = RxDeviceTool.getDeviceIdIMEI(App.getInstance()) + RxDeviceTool.getAndroidId(App.getInstance()) + oaid;
        TLog.e("aliasStr=====" + aliasStr19);
        String aliasStr19New = EncryptUtil.md5(aliasStr19);
        TLog.e("alias=====" + aliasStr19New);
        // The callback only logs. Code 0 is success and 6002 is the time-out that the comments
        // below describe, but no retry is scheduled here.
        JPushInterface.setAliasAndTags(App.getInstance(), aliasStr19New, sets, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                TLog.e("demoapp_" + AccountHelper.getUserId());
                switch (i) {
                    // 0 表示极光推送别名设置成功
                    case 0:
                        TLog.e("Set tag and alias success" + "极光推送别名设置成功");
                        TLog.i("code:" + i + " s:" + s + " set:" + set);
                        break;
                    // 6002 表示极光推送 Failed to set alias and tags due to timeout. Try again after 60s.
                    case 6002:
                        TLog.e("Failed to set alias and tags due to timeout. Try again after 60s." + "极光推送别名设置失败，60秒后重试");
                        TLog.i("code:" + i + " s:" + s + " set:" + set);
                        break;
                    default:
                        TLog.e("极光推送设置失败，Failed with errorCode = " + i);
                        TLog.i("code:" + i + " s:" + s + " set:" + set);
                        break;
                }
            }
        });
    }
    
    /**
     * 青少年事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void teenagerEvent(TeenagerEvent event) {
        // Relays a global TeenagerEvent onto this activity's scoped bus as a new event with the
        // same value, so fragments that listen only on the scoped bus receive it.
        EventBusActivityScope.getDefault(this).post(new TeenagerEvent(event.getTeenagerEvent()));
    }
    
    
    /**
     * Set by play and cleared by complete and failed; incomplete leaves it unchanged.
     */
    private boolean hasVideoPlay = false; // 标记视频是否在播放
    
    /**
     * Each reward-video callback hides the progress overlay, so the back key works again once
     * playback starts, ends or fails.
     */
    @Override
    public void play() {
        hasVideoPlay = true;
        hideRewardProgress();
    }
    
    @Override
    public void complete() {
        hasVideoPlay = false;
        hideRewardProgress();
        
    }
    
    @Override
    public void incomplete(int playPos) {
        hideRewardProgress();
    }
    
    @Override
    public void failed() {
        hasVideoPlay = false;
        hideRewardProgress();
    }
    
    @Override
    public void onBackPressedSupport() {
        // The back key does nothing while the progress overlay is visible.
        if (mProgressBarView != null && mProgressBarView.getVisibility() == View.VISIBLE) {
        } else {
            super.onBackPressedSupport();
        }
    }
    
    /**
     * The view is looked up again when needed, because hideRewardProgress clears the reference.
     */
    private void showRewardProgress() {
        if (mProgressBarView == null) {
            mProgressBarView = findViewById(R.id.progressbar);
        }
        mProgressBarView.setVisibility(View.VISIBLE);
    }
    
    
    private void hideRewardProgress() {
        if (mProgressBarView != null) {
            mProgressBarView.setVisibility(View.GONE);
            // Clearing the reference makes later back presses reach super even though the view
            // still exists in the layout.
            mProgressBarView = null;
        }
    }
}
