/*
 * Builds the integral-detail requests without keeping any state. Each call creates its own sorted
 * parameter map, passes it to RetrofitCreateHelper.createApi together with the Api class and a
 * base URL, and composes the resulting Observable with an rxSchedulerHelper transformer:
 * getIntegralTopData uses RxHelper's and getIntegralOperate uses RxUtil's.
 */
package com.z.pro.app.ych.mvp.contract.integraldetail;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class IntegralDetailModel implements IntegralDetailContract.IIntegralDetailModel {
    /**
     * Returns a new model on each call; instances hold no fields.
     */
    public static IntegralDetailModel newInstance() {
        return new IntegralDetailModel();
    }

    @Override
    public Observable<IntegralDetailResponse> getIntegralTopData(String requestid) {
        // The comparator is plain String ordering, so keys iterate alphabetically, with requestid
        // coming before version.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("version", "v1");
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getIntegralTopData(requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String token, int cartoon_id, int chapter_id) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("version", "v1");
        map.put("requestid", requestid);
        // token is used as its own key. A null token throws NullPointerException from the
        // comparator's compareTo, and a token equal to an existing key such as version replaces
        // that entry.
        map.put(token, token);
        // Resulting order is cartoonId, chapterId, requestid, version, with the token key placed
        // by the same rule.
        map.put("cartoonId", String.valueOf(cartoon_id));
        map.put("chapterId", String.valueOf(chapter_id));
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getIntegralOperate(requestid, token, cartoon_id, chapter_id)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
