/*
 * Fetches the hot-search list and keyword suggestions. Each method fills a fresh key-sorted map,
 * builds an Api through RetrofitCreateHelper.createApi with the fixed base URL and applies
 * RxHelper.rxSchedulerHelper() to the Observable.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.HotSearchBean;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.contract.HotSearchContract;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HotSearchModel implements HotSearchContract.IHotSearchModel {

    public static HotSearchModel newInstance() {
        return new HotSearchModel();
    }

    @Override
    public Observable<BaseEntity<List<HotSearchBean>>> getHotSearch(String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // requestid is the only entry in the map.
        map.put("requestid", requestid);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getHotSearch(requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<List<LinkWordsBean>>> getSearchlink(String Keywords, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // s starts empty, so if encoding throws, the map still gets a keywords entry holding "".
        String s = "";
        try {
            // The map gets the UTF-8 URL-encoded form, e.g. "a b" becomes "a+b", while
            // getSearchlink below receives the raw Keywords. A null Keywords makes
            // URLEncoder.encode throw a NullPointerException, and nothing here catches it.
            s = URLEncoder.encode(Keywords,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The key is lower-case keywords even though the parameter is named Keywords; the keys
        // sort as keywords, requestid.
        map.put("keywords", s);
        map.put("requestid", requestid);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getSearchlink(Keywords,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
