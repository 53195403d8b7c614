/*
 * Drives the comic chapter screen by subscribing to CartoonChapterModel's Observables and
 * forwarding each result to exactly one View callback. Every request shares the same error path:
 * the throwable's message goes to showMessage, and that message is null when the exception carries
 * none. The presenter keeps no state of its own, and getView and getModel come from BasePresenter.
 */
package com.z.pro.app.ych.mvp.contract.cartoonchapter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.CartoonChapterResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.functions.Consumer;

public class CartoonChapterPresenter extends BasePresenter<CartoonChapterContract.View, CartoonChapterModel> implements CartoonChapterContract.Presenter{

    @Override
    public void collectCartoon(int cartoon_id,int type,String requestid) {
        // Success carries no data to the view; updateFavorites is called whatever the BaseResponse
        // body says.
        getModel().collectCartoon(cartoon_id,type,requestid)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        getView().updateFavorites();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Loads a chapter page with the given filters; all nine arguments go straight to the model.
     */
    @Override
    public void getCartoonChapter(int id, int cartoonId,String requestid,String keywords, String refer, String cate, String rate, String sort, int viewed_video) {
        getModel().getCartoonChapter(id, cartoonId,requestid, keywords, refer, cate, rate, sort, viewed_video)
                .subscribe(new Consumer<CartoonChapterResponse>() {
                    @Override
                    public void accept(CartoonChapterResponse cartoonResponse) throws Exception {
                        // The whole response is handed to the view unchanged.
                        getView().showCartoonChapterSuccess(cartoonResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getUpFeachCartoonChapter(int id, int cartoonId, String requestid, String keywords, String refer, String cate, String rate, String sort, int viewed_video,boolean isBottom) {
        // Requests through the model's getCartoonChapter, not getUpFeachCartoonChapter; both build
        // the same request, so the result is identical.
        getModel().getCartoonChapter(id, cartoonId,requestid, keywords, refer, cate, rate, sort, viewed_video)
                .subscribe(new Consumer<CartoonChapterResponse>() {
                    @Override
                    public void accept(CartoonChapterResponse cartoonResponse) throws Exception {
                        // isBottom is captured when the method is called, so that value routes the
                        // result: true goes to the bottom handler and false to the upward prefetch
                        // handler.
                        if (isBottom){
                            getView().showBottomCartoonChapterSuccess(cartoonResponse);
                        }else {
                            getView().showUpFeachCartoonChapterSuccess(cartoonResponse);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed prefetch or bottom load reports through showMessage in the same
                        // way as a main load, without telling the view which kind of load failed.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getMenuDetail(int id, String requestid, String keywords, String refer, String cate, String rate, String sort) {
        // Menu detail follows the same success and error pattern, but its Observable carries
        // RxUtil's scheduler transformer instead of RxHelper's.
        getModel().getMenuDetail(id,requestid,keywords,refer,cate,rate,sort).subscribe(new Consumer<MenuDetailResponse>() {
            @Override
            public void accept(MenuDetailResponse menuDetailResponse) throws Exception {
                getView().showMenuDetailSuccess(menuDetailResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });

    }

    @Override
    public void getIntegralOperate(String sessionId,String requestid, String ruleType, String cartoonId,String chapterId) {

    }

}
