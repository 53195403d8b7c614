/*
 * Fetches a page of collected items and deletes a set of them. Each method builds a sorted map of
 * its fields, passes it with the Api class and base URL to RetrofitCreateHelper.createApi, calls
 * the matching Api method and applies RxHelper's scheduler transformer. The class declares no
 * fields.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.contract.CollectContract;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class CollectModel implements CollectContract.ICollectModel {
    public static CollectModel newInstance(){
        return new CollectModel();
    }

    @Override
    public Observable<BaseEntity<BaseListEntity<CartoonBook>>> getCollect(int  page, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
                public int compare(String obj1, String obj2) {
                    return obj1.compareTo(obj2);
                }
            });
        map.put("page", page + "");
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getCollect(page,requestid).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> delBooks(String ids, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
                public int compare(String obj1, String obj2) {
                    return obj1.compareTo(obj2);
                }
            }
        );
        map.put("version", "v1");
        try {
            // The ids are URL-encoded only for the map, so "1,2" becomes "1%2C2", while the raw
            // string goes to the delBooks call. If the charset were rejected the raw ids would be
            // stored instead, but UTF-8 is a standard charset that every Java platform supports.
            map.put("cartoon_ids", URLEncoder.encode(ids, "utf-8"));
        } catch (final UnsupportedEncodingException e) {
            map.put("cartoon_ids", ids);
            e.printStackTrace();
        }
        // The map's type "2" matches the literal 2 passed to delBooks, so the two must change
        // together.
        map.put("type", "2");
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).delBooks(ids,2,requestid).compose(RxHelper.rxSchedulerHelper());
    }
}
