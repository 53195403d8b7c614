/*
 * Fetches search suggestions for a keyword. It fills a fresh key-sorted map, builds an Api through
 * RetrofitCreateHelper.createApi with the fixed base URL and returns a raw Observable with
 * RxHelper schedulers applied.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.contract.LinkWordsContract;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class LinkWordsModel implements LinkWordsContract.LinkWordsModel {

    public static LinkWordsModel newInstance() {
        return new LinkWordsModel();
    }


    @Override
    public Observable getSearchlink(String keywords, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // The key is "Keywords" with a capital K, and its value is not URL-encoded. Since 'K' (75)
        // sorts before 'r' (114), the keys run Keywords, requestid.
        map.put("Keywords", keywords);
        map.put("requestid", requestid);

        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getSearchlink(keywords,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
