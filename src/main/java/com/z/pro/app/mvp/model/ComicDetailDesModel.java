/*
 * Loads an item's detail data and a page of its comments, and sends a status change through price,
 * over two request paths. Both getComicDetailData overloads build their own sorted map and use
 * RetrofitCreateHelper with RxHelper, returning BaseEntity<ComicDetailDesBean>. getCommentList and
 * price instead call BaseModel's createMap, fill the map through getMap, and use
 * RetrofitHelper.createApi with RxUtil. In those two methods createMap comes before any put.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.global.App;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.ComicDetailDesBean;
import com.z.pro.app.mvp.contract.ComicDetailDesContract;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ComicDetailDesModel extends BaseModel implements ComicDetailDesContract.IComicDetailDesModel {
    public static ComicDetailDesModel newInstance() {
        return new ComicDetailDesModel();
    }
    @Override
    public Observable<BaseEntity<ComicDetailDesBean>> getComicDetailData(int id) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("id",id+"");
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getComicDetailData(id).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<ComicDetailDesBean>> getComicDetailData(int id, String requestid, String keywords, String refer, String cate, String rate) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The longer overload adds requestid, keywords, refer, cate and rate to the map. The
        // one-argument overload sends only id.
        map.put("id",id+"");
        map.put("requestid",requestid);
        map.put("keywords",keywords);
        map.put("refer",refer);
        map.put("cate",cate);
        map.put("rate",rate);
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getComicDetailData(id,requestid,keywords,refer,cate,rate).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<CommentListResponse> getCommentList(int page,int cartoon_id,int chapter_id) {
        createMap();
        getMap().put("cartoon_id",String.valueOf(cartoon_id));
        getMap().put("chapter_id",String.valueOf(chapter_id));
        // The request id is generated here rather than taken from the caller, both for the map
        // entry and for the getCommentList argument.
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitHelper.createApi(getMap()).getCommentList(page,cartoon_id,chapter_id,RequestIDUtils.getRequestID(App.getInstance())).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> price(int cartoon_id, int type, int status, int chapter_id) {
        createMap();
        // As in ChapterReadModelV2.praise, the cartoon id goes under the key type_id.
        getMap().put("type_id",String.valueOf(cartoon_id));
        getMap().put("type",String.valueOf(type));
        getMap().put("status",String.valueOf(status));
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitHelper.createApi(getMap()).price(cartoon_id,type,status,RequestIDUtils.getRequestID(App.getInstance())).compose(RxUtil.rxSchedulerHelper());
    }
}
