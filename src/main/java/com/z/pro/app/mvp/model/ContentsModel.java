/*
 * Builds the network calls behind the contents screen. Each method puts its request values into a
 * fresh key-sorted map and passes that map, the Api interface and the fixed base URL to
 * RetrofitCreateHelper.createApi. It then calls the matching Api method and applies
 * RxHelper.rxSchedulerHelper() to the Observable it returns. Calls share no state, since each one
 * builds its own map and Api instance.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.contract.ContentsContract;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ContentsModel implements ContentsContract.IContentsModel {

    /**
     * Static factory that returns a new instance each time; the class has no fields.
     */
    public static ContentsModel newInstance() {
        return new ContentsModel();
    }

    @Override
    public Observable<BaseEntity<CartoonContentsBean>> getContentsTopData(int id, int userId) {
        // The comparator gives the same ascending String.compareTo order as natural ordering, so
        // these keys come out as id, then user_id.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // Concatenating with "" turns each int into its decimal text, e.g. 42 becomes "42".
        map.put("id", "" + id);
        map.put("user_id", "" + userId);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getContentsTopData(id, userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<CartoonContentsBean>> getContentsTopData(int id, int userid, String requestid, String keywords,
                                                                          String extra, String cate, String rate) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });


        // Only six values go into the map, and extra is passed to the Api call alone. Sorted, the
        // keys run cate, id, keywords, rate, requestid, user_id.
        map.put("id", "" + id);
        map.put("user_id", "" + userid);
        map.put("requestid", requestid);
        map.put("keywords", keywords);
        map.put("cate", cate);
        map.put("rate", rate);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getContentsTopData(id, userid, requestid, keywords, extra, cate, rate)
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

        // The keys sort as cartoon_id, requestid, type, and type is sent as its decimal text.
        map.put("cartoon_id", "" + cartoonId);
        map.put("type", "" + type);
        map.put("requestid", requestId);

        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.wfavorites(cartoonId, type, requestId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> getLogRecord(String requestid, String type, String cartoonId, String chapterId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // The map also gets version "v1" and an empty refer, and neither is passed as an argument;
        // the Api call takes an empty string as its last argument. Sorted, the keys run
        // cartoon_id, chapter_id, refer, requestid, type, version.
        map.put("version", "v1");
        map.put("requestid", requestid);
        map.put("type", type);
        map.put("cartoon_id", cartoonId);
        map.put("chapter_id", chapterId);
        map.put("refer", "");
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getLogRecordV2(requestid, type, cartoonId, chapterId,"")
                .compose(RxHelper.rxSchedulerHelper());
    }
}
