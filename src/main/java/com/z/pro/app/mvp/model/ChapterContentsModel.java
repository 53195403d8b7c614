/*
 * Requests a menu detail listing as an RxJava Observable. The filter values are put into a
 * key-sorted map, which goes with the https base URL to RetrofitCreateHelper to build the Api
 * client; the same values are then passed again as arguments to getMenuDetail, and RxUtil's
 * scheduler transformer is composed onto the result.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.mvp.contract.ChapterContentsContract;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.TreeMap;

public class ChapterContentsModel implements ChapterContentsContract.IChapterContentsModel {
    public static ChapterContentsModel newInstance() {
        return new ChapterContentsModel();
    }


    @Override
    public Observable<MenuDetailResponse> getMenuDetail(int user_id, String request_id, String keywords, String refer, String cate, String rate, String sort, String moduleId) {
        TreeMap map = new TreeMap(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // user_id enters the map as a decimal string, e.g. 42 becomes "42".
        map.put("id", user_id + "");
        map.put("requestid", request_id);
        map.put("keywords", keywords);
        map.put("cate", cate);
        map.put("rate", rate);
        map.put("sort", sort);
        map.put("moduleId", moduleId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getMenuDetail(user_id, request_id, keywords, refer, cate, rate, sort, moduleId).compose(RxUtil.rxSchedulerHelper());
    }
}
