/*
 * Runs as a scheduled polling service that acts on the intent action it is started with: it
 * fetches and caches the encrypted ad configuration, refreshes the cached user IP and GPS
 * position, counts daily teenager-mode minutes, and bumps an ad show counter. Network and location
 * callbacks pass their results to one handler, which writes them into the MobileUserHelper and
 * NetDataHelper caches. The teenager job cancels itself through PollingScheduler when no password
 * is stored or the daily limit is reached. A GPS manager started by a location poll is kept in a
 * field so the handler and onDestroy can stop it.
 */
package com.z.pro.app.advert.service;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.common.tools.RxTimeTool;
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
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.ActionKeyConstant;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.http.rxjava.RxHelper;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.TreeMap;

import okhttp3.Request;

/**
 * Each action constant below is sent as the intent action, and PollingUtil also uses it as the
 * scheduler job id.
 */
public class PollingService extends PollingIntentService {
    public static final String ACTION_CHECK_ADPRE_UPDATE = "ACTION_CHECK_ADPRE_UPDATE";
    public static final String ACTION_CHECK_ADVIDEOFREE_UPDATE = "ACTION_CHECK_ADVIDEOFREE_UPDATE";
    public static final String ACTION_CHECK_ADEVERYDAYFREE_UPDATE = "ACTION_CHECK_ADEVERYDAYFREE_UPDATE";
    public static final String ACTION_CHECK_TEENAGER_UPDATE = "ACTION_CHECK_TEENAGER_UPDATE";
    public static final String ACTION_CHECK_IP_UPDATE = "ACTION_CHECK_IP_UPDATE";
    public static final String ACTION_CHECK_LOCATION_UPDATE = "ACTION_CHECK_LOCATION_UPDATE";

    public static final String ACTION_CHECK_AD_SHOW_INTERVAL = "action_check_ad_show_interval";

    /**
     * Interval values are in milliseconds, so one minute is 60000 and thirty minutes is 1800000.
     */
    public static final long POLLING_INTERVAL_1MINUTE = 1000 * 60;
    public static final long POLLING_INTERVAL_5MINUTES = POLLING_INTERVAL_1MINUTE * 5;
    public static final long POLLING_INTERVAL_10MINUTES = POLLING_INTERVAL_1MINUTE * 10;
    public static final long POLLING_INTERVAL_30MINUTES = POLLING_INTERVAL_1MINUTE * 30;
    public static final long POLLING_INTERVAL_1HOUR = POLLING_INTERVAL_1MINUTE * 10;

    /**
     * Stays null until a location poll runs; the handler's location case and onDestroy both use it
     * to stop updates.
     */
    private GPSLocationManager gpsLocationManager;

    /**
     * Callers invoke handleMessage directly rather than posting a message, so each update runs at
     * once on the calling thread. Case 1 stores an IP, case 2 stores ad config JSON, and case 3
     * stores a location.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String ip = (String) msg.obj;
                    MobileUser mobileUser = MobileUserHelper.getMobileUser();
                    mobileUser.setCip(ip);
                    // An empty IP string is stored as well, so a failed lookup clears the cached
                    // IP.
                    MobileUserHelper.updateMobileUserCache(mobileUser);


                    break;
                case 2:
                    String response = (String) msg.obj;
                    NetDataHelper.updateDataCache(response);
                    break;
                case 3:
                    Location location = (Location) msg.obj;
                    MobileUser mUser = MobileUserHelper.getMobileUser();
                    mUser.setLat(location.getLatitude());
                    mUser.setLng(location.getLongitude());
                    MobileUserHelper.updateMobileUserCache(mUser);
                    // Stopping after the first fix makes each location poll take a single
                    // position.
                    gpsLocationManager.stop();

                    break;
            }
        }
    };

    public static final String TAG = "PollingService";

    public PollingService() {
        super("PollingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TLog.d("PollingService" + "onCreate");

    }


    @Override
    protected void onHandleIntent(Intent intent) {

        // Intents redelivered without data can arrive as null, and there is nothing to act on
        // then.
        if (null == intent) {
            return;
        }

        TLog.d("PollingService" + "action " + intent.getAction());
        String action = intent.getAction();
        // Actions that match no branch are ignored, and the video-free and everyday-free actions
        // are accepted but do nothing.
        if (ACTION_CHECK_ADPRE_UPDATE.equals(action)) {
            checkADPreUpdate();
        } else if (ACTION_CHECK_ADVIDEOFREE_UPDATE.equals(action) ||
                ACTION_CHECK_ADEVERYDAYFREE_UPDATE.equals(action)) {

        } else if (ACTION_CHECK_TEENAGER_UPDATE.equals(action)) {
            checkQSNUpdate();
        } else if (ACTION_CHECK_IP_UPDATE.equals(action)) {
            checkIPUpdate();
        } else if (ACTION_CHECK_LOCATION_UPDATE.equals(action)) {
            checkLocationUpdate();
        } else if (ACTION_CHECK_AD_SHOW_INTERVAL.equals(action)) {
            writeInterval();
        }
    }

    /**
     * Increments a stored counter; the default of 0 makes the first call store 1.
     */
    private void writeInterval() {
        int interval = RxSPTool_PreferenceHelper.readInt(this, PreferenceKeyConstant.KEY_PREF_NAME, "show_interval", 0);
        interval++;
        RxSPTool_PreferenceHelper.write(PollingService.this, PreferenceKeyConstant.KEY_PREF_NAME, "show_interval", interval);
    }

    private void checkADPreUpdate() {
        TLog.d("PollingService" + "广告配置请求轮询中............");
        getAdInfo();

    }

    private void checkQSNUpdate() {

        TLog.d("PollingService" + "青少年倒计时轮询中............");
        // The "----" default marks a missing password, and an empty value is treated the same way.
        String password = RxSPTool_PreferenceHelper.readString(this, PreferenceKeyConstant.KEY_TEENAGER_NAME,
                "KEY_TEENAGER_PASSWORD", "----");
        if ("----".equals(password) || TextUtils.isEmpty(password)) {
            // With teenager mode off, the job removes its own schedule so it stops polling.
            PollingScheduler.getInstance().clearScheduleTaskByJobId(ACTION_CHECK_TEENAGER_UPDATE);
        } else {
            String startTime = RxSPTool_PreferenceHelper.readString(this, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_LASTSTARTED", "-1");
            long lastStartTime = 0;
            if (!TextUtils.isEmpty(startTime) && !startTime.equals("-1")) {
                // The stored start time is epoch milliseconds written as a string; with no start
                // time, 0 is used, which is never today and so starts a new day.
                lastStartTime = Long.parseLong(startTime);
            }
            TLog.d("startTime:" + startTime + " lastStartTime:" + lastStartTime);
            // Counts one unit per poll within a day. The first call of a day writes 1; the call
            // that reads 39 writes 40, and the next call reads 40, broadcasts TIME_OUT and cancels
            // the job.
            if (RxTimeTool.isToday(lastStartTime)) {
                int totalMinute = RxSPTool_PreferenceHelper.readInt(this, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_TOTALFREE", 0);
                int freeTime = 40;
                TLog.d("PollingService" + " totalMinute:" + totalMinute + " freeTime:" + 40);
                if (totalMinute >= freeTime) {
                    Intent intent = new Intent();
                    intent.setAction(ActionKeyConstant.TIME_OUT);
                    sendBroadcast(intent);
                    PollingScheduler.getInstance().clearScheduleTaskByJobId(ACTION_CHECK_TEENAGER_UPDATE);
                } else if (totalMinute < freeTime) {
                    RxSPTool_PreferenceHelper.write(PollingService.this, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_TOTALFREE", totalMinute + 1);
                }
            } else {
                TLog.d("PollingService");
                // Starting a new day records now as the start time and resets the counter to 1,
                // which counts this poll.
                RxSPTool_PreferenceHelper.write(this, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_LASTSTARTED", (System.currentTimeMillis() + ""));
                RxSPTool_PreferenceHelper.write(PollingService.this, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_TOTALFREE", 1);
            }
        }
    }

    private void checkIPUpdate() {
        TLog.d("PollingService" + "IP轮询中............");

        getNetIp(App.getInstance().getApplicationContext());
    }

    private void checkLocationUpdate() {
        TLog.d("PollingService" + "定位轮询中............");
        // The listener's first fix goes to handler case 3, which saves it and stops the manager
        // again.
        gpsLocationManager = GPSLocationManager.getInstances(this);
        gpsLocationManager.start(new MyListener());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        TLog.d("PollingService" + "onDestroy............");

        // Only a location poll sets the manager, so this guard covers services that never polled
        // for location.
        if (gpsLocationManager != null) {
            gpsLocationManager.stop();
        }
    }

    /**
     * A fresh key encrypts the request and also decrypts the reply. The request parameter JSON is
     * URL-encoded and encrypted, then posted; the reply is decrypted, URL-decoded and parsed, and
     * accepted codes cache the JSON.
     */
    private void getAdInfo() {
        try {
            // Declared final because the anonymous callback reads it to decrypt the reply.
            final String key1 = EncryptUtil.get16Key();
            String paramJson = TemUtil.getInstance().getParamJson(PollingService.this);
            String encodeJson = "";
            try {
                // If encoding fails, encodeJson stays empty and that empty string is what gets
                // encrypted and sent.
                encodeJson = URLEncoder.encode(paramJson, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            OkHttpUtil.getInstance(this)
                    .postAsyn("http://ads.example/index2.php", new OkHttpUtil.ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {

                            TLog.i(e.getMessage());

                            loadAdInfoError();

                        }

                        @Override
                        public void onResponse(String response) {
                            String json = DecryptaUtil.aesdecode(response, key1);
                            try {
                                json = URLDecoder.decode(json, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            try {
                                ADResponseBean bean = new Gson().fromJson(json, ADResponseBean.class);
                                // Codes 0 and 10003 are both accepted as success; a null bean or
                                // any other code goes to the error path.
                                if (bean != null && (bean.getCode() == 0 || bean.getCode()==10003)) {

                                    //更新缓存
                                    handler.removeCallbacksAndMessages(null);
                                    Message message = new Message();
                                    message.what=2;
                                    message.obj=json;
                                    // The decoded JSON string is cached, not the parsed bean.
                                    handler.handleMessage(message);

                                } else {
                                    TLog.i();
                                    Log.e("GGLoadRequester", "GGLoadRequester ----  onResponse(GGLoadRequester.java:86)" + bean);
                                    loadAdInfoError();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                TLog.i();
                                loadAdInfoError();
                            }
                        }
                    }, EncryptUtil.getEncodeObj(key1, encodeJson));
        } catch (Exception e) {
            e.printStackTrace();
            TLog.i();
            loadAdInfoError();
        }
    }


    /**
     * Failures are only logged, so the existing cached config stays in place until a later poll
     * succeeds.
     */
    private void loadAdInfoError() {
        TLog.i();
    }

    /**
     * Gets the public IP through IpGetUtils on a background thread and hands the result to handler
     * case 1 in onPostExecute.
     */
    class RequestNetworkDataTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String result = "";
            result = IpGetUtils.getNetIp(App.getInstance().getApplicationContext());
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Message message = new Message();
            message.what = 1;
            message.obj = result;
            handler.handleMessage(message);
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
     * Asks the IP service through Retrofit and forwards the result to handler case 1. A non-empty
     * IP is stored; an empty reply changes nothing, while a failure or exception stores an empty
     * IP.
     */
    private void getNetIp(Context context) {
        IpBean bean = new IpBean();
        bean.setIp("");

        // Sorts keys in ascending natural string order; the map is passed empty, so it adds no
        // parameters.
        TreeMap<String, String> maps = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });

        try {
            Api service = RetrofitCreateHelper.createApi(Api.class, "http://ip.example/app/", maps);
            service.getIP("ip")
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(new BaseObserver<IpBean>() {
                        @Override
                        protected void onSuccees(BaseEntity<IpBean> respInput) throws Exception {
                            TLog.i("" + respInput.getData().getIp());
                            // An empty IP in a successful reply is ignored and the cached IP is
                            // kept.
                            if (!TextUtils.isEmpty(respInput.getData().getIp())) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = "" + respInput.getData().getIp();
                                handler.handleMessage(message);
                            }
                        }

                        @Override
                        protected void onFailure(ApiException e, boolean isNetokErr) throws Exception {
                            TLog.i("");
                            Message message = new Message();
                            message.what = 1;
                            message.obj = "";
                            handler.handleMessage(message);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            TLog.i();
            Message message = new Message();
            message.what = 1;
            message.obj = "";
            handler.handleMessage(message);
        }
    }

    /**
     * Forwards the first non-null position to the handler and only logs provider and GPS status
     * changes.
     */
    class MyListener implements GPSLocationListener {

        @Override
        public void UpdateLocation(Location location) {
            //位置发生改变之后会调用该方法
            if (location != null) {
                Message message = new Message();
                message.what = 3;
                message.obj = location;
                handler.handleMessage(message);

            }
        }

        @Override
        public void UpdateStatus(String provider, int status, Bundle extras) {
            // Only status changes for the "gps" provider are logged.
            if ("gps".equals(provider)) {
                TLog.i("定位类型：" + provider);
            }
        }

        @Override
        public void UpdateGPSProviderStatus(int gpsStatus) {
            // Codes 0 to 4 each log a status text; any other code is ignored.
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
