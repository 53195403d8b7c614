/*
 * Declares the new-works/updates list feature. One Model list call serves both lists, with type
 * choosing which. The Presenter is meant to map the result to one of four View callbacks,
 * depending on the type and on whether the page is the first.
 */
package com.z.pro.app.ych.mvp.contract.fragmentupdate;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.UpdateResponse;

import io.reactivex.Observable;

/**
 * @desc   新作更新
 */
public interface UpdateContract {
    interface Model {
        /**
         * type 1 asks for new works; the Model sends every other value to the update list.
         */
        Observable<UpdateResponse> getUpdateList(int page, String requestId, int type);
        Observable<IntegralOperateBean> getIntegralOperate(String keyA, String keyB, int cartoonId, int chapterId);
    }

    /**
     * Each list has a callback for the first page and one for later pages.
     */
    interface View extends BaseView {
        void showUpdateSuccess(UpdateResponse response);
        void showUpdateMoreSuccess(UpdateResponse response);
        void showNewWorkSuccess(UpdateResponse response);
        void showNewWorkMoreSuccess(UpdateResponse response);
        void showintegralOperate(IntegralOperateBean data);
    }

    interface Presenter {
        /**
         * 获取漫画列表
         */
        void getCartoonDetail(int page, String requestId, int type);
        void getIntegralOperate(String keyA, String keyB, int cartoonId, int chapterId);
    }
}
