/*
 * Declares the MVP contract for a comic chapter screen: the presenter relays favouriting, chapter
 * loading, menu detail and integral-operate requests to the model. The model's Observables yield
 * responses that the presenter hands to the matching View callback. On the view side a chapter
 * load arrives in one of three ways, as a main load, an upward prefetch or a bottom load, and all
 * three carry the same CartoonChapterResponse type.
 */
package com.z.pro.app.ych.mvp.contract.cartoonchapter;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.CartoonChapterResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.Observable;

public interface CartoonChapterContract {
    interface View extends BaseView{
        void updateFavorites();
        void showCartoonChapterSuccess(CartoonChapterResponse cartoonResponse);
        void showUpFeachCartoonChapterSuccess(CartoonChapterResponse cartoonResponse);
        void showBottomCartoonChapterSuccess(CartoonChapterResponse cartoonResponse);
        void showMenuDetailSuccess(MenuDetailResponse menuDetailResponse);
        void showIntegralOperateSuccess(String type, IntegralOperateBean integralOperateBean);

    }


    interface Model{
        Observable<BaseResponse> collectCartoon(int cartoon_id, int type,String requestid);
        /**
         * Filter parameters are plain strings; the numeric ids and viewed_video are ints that the
         * model turns into text.
         */
        Observable<CartoonChapterResponse> getCartoonChapter(int id, int cartoonId, String requestid, String keywords, String refer, String cate, String rate, String sort, int viewed_video);
        Observable<CartoonChapterResponse> getUpFeachCartoonChapter(int id, int cartoonId, String requestid, String keywords, String refer, String cate, String rate, String sort, int viewed_video);
        Observable<MenuDetailResponse> getMenuDetail(int id, String requestid, String keywords, String refer, String cate, String rate, String sort);
        Observable<IntegralOperateBean> getIntegralOperate(String sessionId,String requestid ,String ruleType, String cartoonId,String chapterId);
    }


    interface Presenter{
        void collectCartoon(int cartoon_id,int type,String  requestid);
        void getCartoonChapter(int id, int cartoonId,String requestid,String keywords, String refer, String cate, String rate, String sort, int viewed_video);
        /**
         * Takes the same filters as getCartoonChapter plus isBottom, which decides whether the
         * result goes to showBottomCartoonChapterSuccess or to showUpFeachCartoonChapterSuccess.
         */
        void getUpFeachCartoonChapter(int id, int cartoonId,String requestid,String keywords, String refer, String cate, String rate, String sort, int viewed_video,boolean isBottom);
        void getMenuDetail(int id,String requestid,String keywords, String refer, String cate, String rate, String sort);
        void getIntegralOperate(String sessionId,String requestid ,String ruleType, String cartoonId,String chapterId);
    }
}
