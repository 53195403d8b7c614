/*
 * Lists downloaded items by page, deletes some by id and looks up a point operation.
 * getComicDownload and delectDownloadComic each build a sorted map and go through
 * RetrofitCreateHelper with RxHelper. getIntegralOperate calls BaseModel's createMap, fills the
 * map through getMap, and goes through RetrofitHelper.createApi with RxUtil. The class declares no
 * fields of its own.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.common.log.TLog;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.ComicDownloadBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.ComicDownloadContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ComicDownloadModel extends BaseModel implements ComicDownloadContract.Model{
    public static ComicDownloadModel newInstance(){
        return new ComicDownloadModel();
    }

    @Override
    public Observable<BaseEntity<ComicDownloadBean>> getComicDownload(int page) {
        TLog.e();
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The page number alone forms the map, so page 1 gives {page=1}.
        map.put("page",page+"");
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getComicDownload(page).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> delectDownloadComic(String ids) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // ids is already a String, so appending an empty string leaves non-null input unchanged
        // and turns null into the text "null".
        map.put("ids", ids + "");
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).drlectDownloadComic(ids).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String ruleType, int cartoonId, int chapterId) {
        createMap();
        getMap().put("requestid",requestid);
        getMap().put("ruleType", ruleType);
        // cartoonId and chapterId arrive as ints and are converted by concatenation, whereas
        // ChapterReadModelV2 takes them as strings in its four-argument getIntegralOperate.
        getMap().put("cartoonId", cartoonId + "");
        getMap().put("chapterId",chapterId+"");
        return RetrofitHelper.createApi(map).getIntegralOperate(requestid,ruleType,cartoonId,chapterId).compose(RxUtil.rxSchedulerHelper());
    }
}
