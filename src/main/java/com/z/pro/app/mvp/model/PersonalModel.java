/*
 * Sends profile edits and a points-operation request, each built on its own local sorted TreeMap.
 * editInfo stores a URL-encoded nickname in the map and goes through RetrofitCreateHelper with the
 * Api interface and base URL, then through RxHelper. getIntegralOperate goes through
 * RetrofitHelper and RxUtil. The class does not extend BaseModel, so both methods use only their
 * local maps.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.PersonalContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class PersonalModel implements PersonalContract.IPersonalModel {

    public static PersonalModel newInstance() {
        return new PersonalModel();
    }

    @Override
    public Observable<BaseEntity> editInfo(int gender, String birthday, String nickname, String requestid) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // URLEncoder with utf-8 turns a space into a plus and non-ASCII characters into percent
        // escapes, so "a b" becomes "a+b". Every Java platform supports UTF-8; if the exception
        // were thrown, the stack trace is printed and the initial value is kept. A null nickname
        // makes encode throw a NullPointerException, which is not caught here.
        String nickname_ = "";
        try {
            nickname_ = URLEncoder.encode(nickname, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Concatenation turns a null birthday into the text "null". Map keys iterate as birthday,
        // gender, nickname, requestid.
        map.put("gender", "" + gender);
        map.put("birthday", "" + birthday);
        map.put("nickname", "" + nickname_);
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .editInfo(gender, birthday, nickname, requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String user_id) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put(requestid,requestid);
        map.put(user_id,requestid);
        return RetrofitHelper.createApi(map)
                .getIntegralOperate(requestid,user_id)
                .compose(RxUtil.rxSchedulerHelper());
    }

}
