/*
 * Serves the reading-history screen: loading a page of history, deleting books from it and sending
 * an integral operation. Loading and deleting each build a fresh key-sorted map, create an Api
 * through RetrofitCreateHelper with the fixed base URL and use RxHelper schedulers. The integral
 * operation passes its map to RetrofitHelper.createApi and uses RxUtil schedulers. No state is
 * kept between calls.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.HistoryContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class HistoryModel implements HistoryContract.IHistoryModel {

    public static HistoryModel newInstance() {
        return new HistoryModel();
    }

    @Override
    public Observable<BaseEntity<BaseListEntity<CartoonBook>>> getHistory(int page, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // page is sent as decimal text, and the keys sort as page, requestid.
        map.put("page", "" + page);
        map.put("requestid", requestid);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getHistory(page, requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> delBooks(String cartoonIds, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // The map gets version "v1" and type "1", while the Api call gets the raw cartoonIds and
        // the int 1. Sorted, the keys run cartoon_ids, requestid, type, version.
        map.put("version","v1");
        try {
            // Only the map copy is URL-encoded in UTF-8, e.g. "3,7" becomes "3%2C7"; if encoding
            // throws, the raw text is stored instead.
            map.put("cartoon_ids", URLEncoder.encode(cartoonIds,"utf-8"));

        } catch (UnsupportedEncodingException e) {
            map.put("cartoon_ids", cartoonIds);
            e.printStackTrace();
        }
        map.put("type", "1");
        map.put("requestid", requestid);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.delBooks(cartoonIds, 1, requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String operate, String operateType, int cartoonId, int chapterId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // The keys here are the values of operate and operateType, and both hold operate as their
        // value, so equal arguments leave a single entry. cartoonId and chapterId go in as decimal
        // text.
        map.put(operate,operate);
        map.put(operateType,operate);
        map.put("cartoonId",String.valueOf(cartoonId));
        map.put("chapterId",String.valueOf(chapterId));
        return RetrofitHelper.createApi(map).getIntegralOperate(operate,operateType,cartoonId,chapterId).compose(RxUtil.rxSchedulerHelper());
    }
}
