/*
 * Builds a fresh request on every call: one SlotInfo per PlaceIdInApp constant in declaration
 * order, a new random UUID as the request id, and the device, app and user parts from
 * PhoneInfoUtil, then serializes it with a shared Gson.
 */
package com.z.pro.app.advert.httpwork.util;

import android.content.Context;

import com.google.gson.Gson;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.httpwork.request.ADRequestBean;
import com.z.pro.app.advert.httpwork.request.SlotInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Builds the JSON body of the ad policy request (index2.php): every ad place of the app with its style. */
public class TemUtil {

    private static TemUtil sInstance;
    /**
     * Gson instances are thread-safe, so one is reused across calls.
     */
    private final Gson mGson = new Gson();

    public static synchronized TemUtil getInstance() {
        if (sInstance == null) {
            sInstance = new TemUtil();
        }
        return sInstance;
    }

    public String getParamJson(Context context) {
        PhoneInfoUtil phoneInfo = PhoneInfoUtil.getInstance(context);
        List<SlotInfo> slots = new ArrayList<>();
        for (PlaceIdInApp place : PlaceIdInApp.values()) {
            slots.add(new SlotInfo(place.getPlaceId(), place.getViewType()));
        }
        ADRequestBean bean = new ADRequestBean();
        bean.setRequestid(UUID.randomUUID().toString());
        bean.setSupportdpl(1);
        // getPhoneDevice rereads device state and updates DeviceHelper's cache as a side effect of
        // building the body.
        bean.setDevice(phoneInfo.getPhoneDevice());
        bean.setReqestapp(phoneInfo.getAppInfo());
        bean.setSlotinfo(slots);
        bean.setUser(phoneInfo.getMobileUser());
        return mGson.toJson(bean);
    }
}
