/*
 * Builds the login-related requests: password login, phone-code login, sending and checking a
 * verification code, a log-record call and third-party union login. Each method fills a fresh
 * local TreeMap with its parameters. It passes that map, the Api interface and the fixed base URL
 * to RetrofitCreateHelper.createApi. It then calls the matching Api method with the same values
 * and composes the result with RxHelper.rxSchedulerHelper(). No state is kept between calls, so
 * the methods can be called in any order, and newInstance just returns a new object.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.LoginContract;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class LoginModel implements LoginContract.ILoginModel {

    public static LoginModel newInstance() {
        return new LoginModel();
    }

    @Override
    public Observable<BaseEntity<Session>> login(String userName, String password) {
        // The comparator orders keys by String.compareTo, which is the same as natural String
        // order, so the map iterates keys in ascending code-unit order; here that gives password
        // before userName because 'p' sorts before 'u'. A null key would throw a
        // NullPointerException inside compare.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("userName", userName);
        map.put("password", password);
        // The same two values go into the map and into Api.login; the map itself is handed only to
        // createApi.
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .login(userName, password)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<Session>> loginByPhone(String phone, String code, String requestid, String refer) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2); } });
        // Concatenating with an empty string turns a null phone or code into the text "null"
        // instead of storing null, while requestid and refer are stored as given, and TreeMap
        // accepts null values. Keys iterate as code, phone, refer, requestid, type.
        map.put("phone", ""+phone);
        map.put("code", ""+code);
        map.put("requestid", requestid);
        map.put("refer", refer);
        // The type entry is fixed to "login", and the same literal is passed to Api.loginByPhone
        // below.
        map.put("type","login");
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .loginByPhone(phone,code,requestid,refer,"login")
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> getCode(String type, String phone,String requestid) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("phone", "" + phone);
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getCode(phone,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> getCheckCode(String type, String phone, String code,String requestid) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("phone", "" + phone);
        map.put("code", "" + code);
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getCheckCode(phone,code,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> getLogRecord(String requestid, String type, String cartoonId, String chapterId, String refer, int is_once_login) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The version entry exists only in the map and is not an argument of getLogRecordV3. Keys
        // iterate as cartoon_id, chapter_id, is_once_login, refer, requestid, type, version.
        map.put("version", "v1");
        map.put("requestid", requestid);
        map.put("type", type);
        map.put("cartoon_id", cartoonId);
        map.put("chapter_id", chapterId);
        map.put("refer", refer);
        // String.valueOf gives the decimal text of the int, so 1 becomes "1"; getLogRecordV3
        // receives the int itself.
        map.put("is_once_login",String.valueOf(is_once_login));
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getLogRecordV3(requestid,type,cartoonId,chapterId,refer,is_once_login)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<Session>> unionLogin(int type, String code,String openid, String access_token) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The map holds type as text via String.valueOf, so 2 becomes "2", while unionLogin
        // receives the int.
        map.put("type", String.valueOf(type));
        map.put("code", code);
        map.put("openid",openid);
        map.put("access_token",access_token);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .unionLogin(type, code,openid,access_token)
                .compose(RxHelper.rxSchedulerHelper());
    }

}
