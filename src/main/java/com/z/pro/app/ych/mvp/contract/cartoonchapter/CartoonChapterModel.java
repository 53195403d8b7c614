/*
 * Builds the comic-chapter requests. Each method calls createMap, copies its arguments into the
 * map with ints turned into decimal text, and passes the map and the same arguments to an Api
 * created by RetrofitCreateHelper. It then returns that Observable with a scheduler transformer
 * applied. The request starts only when CartoonChapterPresenter subscribes.
 */
package com.z.pro.app.ych.mvp.contract.cartoonchapter;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.CartoonChapterResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class CartoonChapterModel extends BaseModel implements CartoonChapterContract.Model{


    @Override
    public Observable<BaseResponse> collectCartoon(int cartoon_id,int type,String requestid) {
        createMap();
        // int+"" gives the decimal text, so a cartoon_id of 42 becomes "42"; type is converted the
        // same way.
        getMap().put("cartoon_id", cartoon_id+"");
        getMap().put("type", type+"");
        getMap().put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).collect(cartoon_id, type, requestid).compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<CartoonChapterResponse> getCartoonChapter(int id, int cartoonId,String requestid,String keywords, String refer, String cate, String rate, String sort, int viewed_video) {
        createMap();
        getMap().put("id", id+"");
        getMap().put("cartoon_id", cartoonId+"");
        getMap().put("requestid", requestid);
        getMap().put("keywords", keywords);
        getMap().put("refer", refer);
        getMap().put("cate", cate);
        getMap().put("rate", rate);
        getMap().put("sort", sort);
        // viewed_video is always sent as text, so 0 becomes "0" rather than being left out.
        getMap().put("viewed_video", viewed_video+"");
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getCartoonChapter(id, cartoonId, requestid, keywords, refer, cate, rate, sort, viewed_video).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<CartoonChapterResponse> getUpFeachCartoonChapter(int id, int cartoonId, String requestid, String keywords, String refer, String cate, String rate, String sort, int viewed_video) {
        createMap();
        getMap().put("id", id+"");
        getMap().put("cartoon_id", cartoonId+"");
        getMap().put("requestid", requestid);
        getMap().put("keywords", keywords);
        getMap().put("refer", refer);
        getMap().put("cate", cate);
        getMap().put("rate", rate);
        getMap().put("sort", sort);
        getMap().put("viewed_video", viewed_video+"");
        // This calls the Api's getCartoonChapter endpoint, the same one that getCartoonChapter
        // uses.
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getCartoonChapter(id, cartoonId, requestid, keywords, refer, cate, rate, sort, viewed_video).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<MenuDetailResponse> getMenuDetail(int id, String requestid, String keywords, String refer, String cate, String rate, String sort) {
        createMap();
        getMap().put("id", id+"");
        getMap().put("requestid", requestid);
        getMap().put("keywords", keywords);
        getMap().put("cate", cate);
        getMap().put("rate", rate);
        getMap().put("sort", sort);
        // An empty string fills the Api's eighth parameter, and the scheduler transformer comes
        // from RxUtil rather than RxHelper.
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getMenuDetail(id,requestid,keywords,refer,cate,rate,sort,"").compose(RxUtil.rxSchedulerHelper());
    }
    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String sessionId,String requestid, String ruleType, String cartoonId,String chapterId) {
        createMap();
        getMap().put("requestid", requestid);
        getMap().put("ruleType", ruleType);
        getMap().put("cartoonId", cartoonId);
        getMap().put("chapterId", chapterId);
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getIntegralOperate(requestid,ruleType,cartoonId,chapterId).compose(RxHelper.rxSchedulerHelper());
    }
}
