/*
 * Builds the one-step login and log-record requests. Each method resets the base model's parameter
 * map and fills it with the values it also passes to the API call. It then creates an Api client
 * from that map and applies the shared scheduler transform before returning the Observable.
 */
package com.z.pro.app.ych.mvp.contract.onekeylogin;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.Observable;

public class OneKeyLoginModel extends BaseModel implements OneKeyLoginContract.Model {
  @Override
  public Observable<BaseEntity<Session>> oneKeyLogin(String requestId, String gyuid, String token, String refer) {
    createMap();
    getMap().put("requestid", requestId);
    getMap().put("gyuid", gyuid);
    getMap().put("token", token);
    getMap().put("refer", refer);

    return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
        .oneKeyLogin(requestId, gyuid, token, refer)
        .compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<BaseResponse> getLogRecord(String requestid, String type, String refer) {
    createMap();
    getMap().put("requestid", requestid);
    getMap().put("type", type);
    // cartoon_id and chapter_id go into the map as empty strings, matching the empty strings
    // passed positionally to getLogRecord below; the sixth argument of that call is also empty.
    getMap().put("cartoon_id", "");
    getMap().put("chapter_id", "");
    getMap().put("refer", refer);
    return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
        .getLogRecord(requestid, type, "", "", refer, "")
        .compose(RxHelper.rxSchedulerHelper());
  }
}
