/*
 * Loads home modules and the guess list, and toggles favorites. Each method fills a fresh
 * key-sorted map, builds an Api through RetrofitCreateHelper.createApi with the fixed base URL,
 * calls the matching Api method and applies RxHelper.rxSchedulerHelper(). Calls share no state.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.contract.HomeModuleContract;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class HomeModuleModel implements HomeModuleContract.IHomeModuleModel {

    /**
     * Static factory; the class has no fields, so every instance behaves the same.
     */
    public static HomeModuleModel newInstance() {
        return new HomeModuleModel();
    }

    @Override
    public Observable<BaseEntity<BaseListEntity<CartoonBook>>> getHomeModule(int id, int type, int page, String requestid, String refer) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // id and page become decimal text, e.g. page 2 becomes "2". Sorted, the keys run id, page,
        // refer, requestid.
        map.put("id", "" + id);
        map.put("page", "" + page);
        map.put("requestid", requestid);
        map.put("refer", refer);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getHomeModule(id,
                page, requestid,refer)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<BaseListEntity<CartoonBook>>> getGuessModule() {
        // No request values are put, so the map passed to createApi stays empty.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getGuessModule()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> wfavorites(int cartoonId, int type, String requestId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });

        // cartoonId and type go in as decimal text and requestId goes in as given; the keys sort
        // as cartoon_id, requestid, type.
        map.put("cartoon_id", "" + cartoonId);
        map.put("type", "" + type);
        map.put("requestid", requestId);

        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        // The Observable carries a raw BaseEntity, so callers get no typed payload from this
        // request.
        return serverApi.wfavorites(cartoonId, type, requestId)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
