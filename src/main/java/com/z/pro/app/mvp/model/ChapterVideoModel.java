/*
 * Holds one request, deductPoints. It puts requestid, ruleType, cartoonId and chapterId into a
 * sorted map, passes that map with the Api class and base URL to RetrofitCreateHelper.createApi,
 * calls deductPoints with the same values and applies RxHelper's scheduler transformer. It matches
 * ChapterReadModelV2.deductPoints and declares no fields.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.ChapterVideoContract;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ChapterVideoModel implements ChapterVideoContract.IChapterVideoModel {
    public static ChapterVideoModel newInstance() {
        return new ChapterVideoModel();
    }

    @Override
    public Observable<BaseEntity<IntegralOperateBean.DataBean>> deductPoints(String requestid, String ruleType, int cartoonId, int chapterId) {
        Map<String,String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("requestid",requestid);
        map.put("ruleType",ruleType);
        // Int ids become text by concatenation, so cartoonId 12 becomes "12".
        map.put("cartoonId",cartoonId+"");
        map.put("chapterId",chapterId+"");
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map)
                .deductPoints(requestid,ruleType,cartoonId,chapterId).compose(RxHelper.rxSchedulerHelper());
    }
}
