/*
 * Requests a filtered listing, a log record and the top categories over two request paths.
 * getClassificationCartoon builds its own sorted map and goes through RetrofitCreateHelper and
 * RxHelper. getLogRecord and getTopCategory call createMap from BaseModel, fill the map through
 * getMap, and pass it to RetrofitHelper.createTextApi with RxUtil's scheduler transformer. Each of
 * those two methods calls createMap before putting any field.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.contract.ClassificationContract;
import com.z.pro.app.ych.mvp.response.TopCategoryResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ClassificationModel extends BaseModel implements ClassificationContract.IClassificationModel {
    public static ClassificationModel newInstance(){
        return new ClassificationModel();
    }

    @Override
    public Observable<BaseEntity<BaseListEntity<CartoonContentsBean>>> getClassificationCartoon(int cate, int rate, int sort, int page, String requestid) {
        Map<String,String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // All four int filters become text by concatenation, so cate 3 gives "3". In the sorted
        // map the keys iterate as cate, page, rate, requestid, sort.
        map.put("cate", cate + "");
        map.put("rate", rate + "");
        map.put("sort", sort + "");
        map.put("page", page + "");
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getClassificationCartoon(cate, rate, sort, page, requestid).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> getLogRecord(String requestid, String type, String cartoonId, String chapterId) {
        createMap();
        getMap().put("requestid",requestid);
        getMap().put("type", type);
        getMap().put("cartoon_id", cartoonId);
        getMap().put("chapter_id", chapterId);
        getMap().put("refer", "");
        // refer is put in the map as an empty string, and two empty strings are passed as the last
        // two arguments of getLogRecord.
        return RetrofitHelper.createTextApi(getMap()).getLogRecord(requestid, type, cartoonId, chapterId,"","").compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<TopCategoryResponse> getTopCategory(String requestid) {
        createMap();
        getMap().put("requestid",requestid);
        return RetrofitHelper.createTextApi(getMap()).getTopCategory(requestid).compose(RxUtil.rxSchedulerHelper());
    }


}
