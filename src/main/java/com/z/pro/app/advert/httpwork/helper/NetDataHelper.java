/*
 * Holds the last ad configuration as an ADResponseBean, parsed with Gson from JSON cached through
 * RxSPTool under the "adcofig" key. init creates the singleton, and a later init re-reads and
 * re-parses the cached JSON. getPrfResponse feeds every check method and loads from the cache on
 * demand. updateDataCache stores a new response both parsed in memory and as raw JSON. The checks
 * combine the response code with the ad list size.
 */
package com.z.pro.app.advert.httpwork.helper;

import android.app.Application;

import com.google.gson.Gson;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool;
import com.z.pro.app.advert.httpwork.response.ADResponseBean;

public final class NetDataHelper {
    private static final String TAG = NetDataHelper.class.getSimpleName();

    private static NetDataHelper instances = null;

    private Application application;
    private ADResponseBean data;

    private NetDataHelper(Application application) {
        TLog.i();
        this.application = application;
    }

    /**
     * 初始化，必须在Application中进行实现
     *
     * @param application
     */
    public static void init(Application application) {
        if (instances == null) {
            TLog.i();
            instances = new NetDataHelper(application);
        } else {
            TLog.i();
            String responseData = RxSPTool.readJSONCache(instances.application, "adcofig");

            Gson gson = new Gson();
            // Re-parsing replaces the in-memory response with whatever updateDataCache last wrote.
            instances.data = gson.fromJson(responseData, ADResponseBean.class);

            TLog.d("init reload:" + instances.data);
        }

    }

    public static boolean hasPrfData() {
        TLog.i();

        // A missing list gives size -1, so it fails here just as an empty list does.
        return getResponseCode() == 0 && getADListSize() > 0;
    }

    //视频广告时返回码10003也视为有效
    public static boolean hasVideoPrfData(){
        TLog.i();
        return (getResponseCode() == 0 || getResponseCode() == 10003) && getADListSize() >0;
    }

    public static boolean hasResponseData(){
        return getResponseCode() == 0;
    }

    public static int getResponseCode() {
        return getPrfResponse().getCode();
    }

    public static int getADListSize() {
        // Each call goes through getPrfResponse, and it returns -1 for a missing list and 0 for an
        // empty one; both fail the > 0 checks.
        return getPrfResponse().getAd_list() != null ? getPrfResponse().getAd_list().size() : -1;
    }

    public static synchronized ADResponseBean getPrfResponse() {
        TLog.i();
        if (instances == null) {
            TLog.e("NetDataHelper instances is null, you need call init() method.");
            return new ADResponseBean();
        }
        if (instances.data == null) {
            String responseData = RxSPTool.readJSONCache(instances.application, "adcofig");
            Gson gson = new Gson();
            // Gson returns null for a null string, so an empty cache falls through to the default
            // below.
            instances.data = gson.fromJson(responseData, ADResponseBean.class);
        }
        if (instances.data == null) {
            instances.data = new ADResponseBean();
        }

        return instances.data;
    }

    public static synchronized boolean updateDataCache(String newData) {
        TLog.i();
        if (newData == null) {
            return false;
        }
        Gson gson = new Gson();
        // Parsing comes first, so JSON that Gson rejects throws here before anything is written to
        // the cache.
        instances.data = gson.fromJson(newData, ADResponseBean.class);

        RxSPTool.putJSONCache(instances.application, "adcofig", newData);

        // Returns true for any non-null input; the result of the cache write is not reported.
        return true;

    }

}
