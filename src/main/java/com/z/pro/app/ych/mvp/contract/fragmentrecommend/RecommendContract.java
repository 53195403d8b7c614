/*
 * Declares the home recommendation feature as a Model, View and Presenter trio. The Model returns
 * RxJava Observables for home data, a log record, a module change page and two integral
 * operations. The Presenter has a method for each of these, and the View has a callback for each
 * kind of result. Presenter.getChangeModel also takes isLoadMore and pos, which the Model call
 * lacks but View.showModelChangeSuccess receives.
 */
package com.z.pro.app.ych.mvp.contract.fragmentrecommend;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.HomeModelChangeBean;
import com.z.pro.app.mvp.bean.HomeNetDataBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;

import io.reactivex.Observable;

/**
 * @desc   首页推荐
 */
public interface RecommendContract {
    /**
     * Network side: each method builds a request and returns a not-yet-subscribed Observable.
     */
    interface Model {
        Observable<BaseEntity<HomeNetDataBean>> getHomeData(String requestId);
        Observable<BaseResponse> getLogRecord(String requestId,String type,String cartoonId,String chapterId,String moduleId);
        /**
         * page, id and pointId are ints here; the implementation turns them into strings for its
         * parameter map.
         */
        Observable<BaseEntity<HomeModelChangeBean>> getChangeModel(String requestId, int page, int id, int pointId, String moduleNum);
        Observable<IntegralOperateBean> getIntegralOperate(String keyA, String keyB, int cartoonId, int chapterId);
        /**
         * Overload without cartoonId and chapterId, for an integral operation not tied to a
         * chapter.
         */
        Observable<IntegralOperateBean> getIntegralOperate(String keyA, String keyB);
    }

    /**
     * Result sink: each method receives data from one kind of Presenter request, while errors go
     * through BaseView.
     */
    interface View extends BaseView {
        void showSuccess(HomeNetDataBean data);
        void showModelChangeSuccess(HomeModelChangeBean data, int pos, boolean isLoadMore);
        /**
         * Gets the result of the four-argument getIntegralOperate; newIntegralOperate gets the
         * two-argument one.
         */
        void showintegralOperate(IntegralOperateBean data);
        void newIntegralOperate(IntegralOperateBean data);
    }

    interface Presenter {
        /**
         * 获取首页推荐数据
         */
        void getRecommendDetail(String requestId);
        void getLogRecord(String requestId,String type,String cartoonId,String chapterId,String moduleId);
        /**
         * isLoadMore and pos are not sent to the Model; they only travel through to the View
         * callback.
         */
        void getChangeModel(boolean isLoadMore,String requestId,int page,int id,int pos ,int pointId,String moduleNum);
        void getIntegralOperate(String keyA, String keyB, int cartoonId, int chapterId);
        void getIntegralOperate(String keyA, String keyB);
    }
}
