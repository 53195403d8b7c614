/*
 * Builds the recommendation screen's network requests. Each method first calls createMap(), then
 * fills the map with the same values it passes as call arguments, and hands that map to a
 * RetrofitHelper factory. It then wraps the resulting Observable with RxUtil.rxSchedulerHelper().
 * Home data and integral calls use createApi, while log and module-change calls use createTextApi.
 */
package com.z.pro.app.ych.mvp.contract.fragmentrecommend;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.HomeModelChangeBean;
import com.z.pro.app.mvp.bean.HomeNetDataBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

/**
 * @desc   首页推荐
 */
public class RecommendModel extends BaseModel implements RecommendContract.Model {
    @Override
    public Observable<BaseEntity<HomeNetDataBean>> getHomeData(String requestId) {
        createMap();
        // The map key is lowercase "requestid", unlike the camel-case parameter name.
        getMap().put("requestid",requestId);
        return RetrofitHelper.createApi(getMap()).getHomeData(requestId)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> getLogRecord(String requestId, String type, String cartoonId, String chapterId, String moduleId) {
        createMap();
        getMap().put("requestid",requestId);
        getMap().put("type",type);
        getMap().put("cartoon_id",cartoonId);
        getMap().put("chapter_id",chapterId);
        // refer has no parameter, so the map and the API call get the same literal value.
        getMap().put("refer", "");
        getMap().put("moduleId",moduleId);
        return RetrofitHelper.createTextApi(getMap()).getLogRecord(requestId, type, cartoonId, chapterId, "", moduleId)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<HomeModelChangeBean>> getChangeModel(String requestId, int page, int id, int pointId, String moduleNum) {
        createMap();
        getMap().put("requestid",requestId);
        // The map holds strings, so ints are converted first: page 2 is stored as "2".
        getMap().put("page",String.valueOf(page));
        getMap().put("id",String.valueOf(id));
        getMap().put("pointid",String.valueOf(pointId));
        // moduleNum is already a String and goes in unconverted.
        getMap().put("moduleNum",moduleNum);
        return RetrofitHelper.createTextApi(getMap()).getChangeModel(requestId,page,id,pointId,moduleNum)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String keyA, String keyB, int cartoonId, int chapterId) {
        //添加key
        createMap();
        getMap().put(keyA,keyA);
        getMap().put(keyB,keyA);
        //添加业务参数
        getMap().put("cartoonId",String.valueOf(cartoonId));
        // The business parameters sit in the same map as the two key entries added above.
        getMap().put("chapterId",String.valueOf(chapterId));
        return RetrofitHelper.createApi(map).getIntegralOperate(keyA,keyB,cartoonId,chapterId)
                .compose(RxUtil.rxSchedulerHelper());
    }

    /**
     * Same as the four-argument version but without the cartoonId and chapterId entries.
     */
    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String keyA, String keyB) {
        //添加key
        createMap();
        getMap().put(keyA,keyA);
        getMap().put(keyB,keyA);
        return RetrofitHelper.createApi(map).getIntegralOperate(keyA,keyB)
                .compose(RxUtil.rxSchedulerHelper());
    }


}
