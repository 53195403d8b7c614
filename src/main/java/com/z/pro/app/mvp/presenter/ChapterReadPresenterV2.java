/*
 * Presenter for the chapter reading screen. Each public method passes its arguments to the model,
 * subscribes to the stream the model returns, and turns the result into calls on mIView. There are
 * two subscription styles. BaseObserver subclasses register their Disposable with mRxManager and
 * get onSuccees/onFailure callbacks; Consumer pairs are not registered and receive the raw
 * response or Throwable. sendComment and praise both end by calling getCommentList, which fetches
 * the first comment page again and gives the view a cloned item together with the server's
 * message.
 */
package com.z.pro.app.mvp.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.ChapterReadBean;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.LogRecordBean;
import com.z.pro.app.mvp.bean.ReadCommentBean;
import com.z.pro.app.mvp.contract.ChapterReadContractV2;
import com.z.pro.app.mvp.model.ChapterReadModelV2;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ChapterReadPresenterV2 extends ChapterReadContractV2.ChapterReadPresenterV2 {

    private boolean isLoading;

    public static ChapterReadPresenterV2 newInstance() {
        return new ChapterReadPresenterV2();
    }

    @Override
    public ChapterReadContractV2.IChapterReadModelV2 getModel() {
        return ChapterReadModelV2.newInstance();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getChapterContents(int cartoonId, int chapterId, String oldCartoonId, int currentType) {
        // currentType is captured by the callbacks so that a failed load can tell the view which
        // kind of load it was.
        mIModel.getChapterContents(cartoonId, chapterId, oldCartoonId, currentType).subscribe(new BaseObserver<ChapterReadBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the Disposable with mRxManager keeps this request attached to the
                // presenter's subscription manager.
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<ChapterReadBean> baseBean) throws Exception {
                isLoading = false;
                if (null == mIView) {
                    return;
                }
                ChapterReadBean chapterReadBean = baseBean.getData();
                // The index starts at 1, so the first page of the chapter is numbered 1, not 0.
                int tmepIndex = 1;
                // Each page item gets the chapter-level fields copied onto it. Each item also gets
                // its 1-based position and the item count. For example, three items get index 1, 2
                // and 3, and each has total 3.
                for (ChapterReadItemBean itemBean : chapterReadBean.getContents()) {
                    itemBean.setIsFinish(chapterReadBean.getIf_finish());
                    itemBean.setCar_name(chapterReadBean.getCar_name());
                    itemBean.setCartoon_id(chapterReadBean.getCartoon_id());
                    itemBean.setChapter_name(chapterReadBean.getChapter_name());
                    itemBean.setChapter_id(chapterReadBean.getChapter_id());
                    itemBean.setAuthId(chapterReadBean.getAuthId());
                    itemBean.setIndex(tmepIndex);
                    // The size is the same on every pass, so every item gets the same total.
                    itemBean.setTotal(chapterReadBean.getContents().size());
                    tmepIndex++;
                }
                // The view receives the same bean whose items were just changed in place, not a
                // copy.
                mIView.updateContent(chapterReadBean);
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
                // Only currentType goes to the view; the ApiException and the network flag are not
                // passed on.
                mIView.updateContentFail(currentType);
            }
        });
    }

    @Override
    public void initCurrentChapter2Ser(int cartoonId, int chapterId, String uid, String redishash, String cartoonIds, String carName, String chapterName, String chapterNum, int getBefre, String oldCartoonId) {
        // Only a successful response reaches the view; a failure resets the flag and nothing else.
        mIModel.initCurrentChapter2Ser(cartoonId, chapterId, uid, redishash, cartoonIds, carName, chapterName, chapterNum, getBefre, oldCartoonId).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity s) throws Exception {
                if (null == mIView) {
                    return;
                }
                mIView.initCurrentChapter2SerSuccess();
                isLoading = false;
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
            }
        });
    }

    @Override
    public void deductPoints(int currentType, String uid, String cartoonId, int chapterId, int point) {
        if (null == mIModel) {
            return;
        }
        mIModel.deductPoints(uid, cartoonId, chapterId, point).subscribe(new BaseObserver<IntegralOperateBean.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<IntegralOperateBean.DataBean> baseBean) throws Exception {
                if (null == mIView) {
                    return;
                }
                IntegralOperateBean.DataBean dataBean = baseBean.getData();
                // Only isRead == 2 counts as a successful deduction. Any other value still reaches
                // the view, through deductPointsFail with the returned bean.
                if (dataBean.getIsRead() == 2) {
                    mIView.deductPointsSucc(currentType, dataBean);
                } else {
                    mIView.deductPointsFail(currentType, dataBean);
                }

                isLoading = false;
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
                // A request failure passes null instead of a bean, so deductPointsFail must handle
                // both a bean and null.
                mIView.deductPointsFail(currentType, null);
            }
        });
    }

    @Override
    public void sendComment(ChapterReadItemBean data, String content) {
        // The cartoon and chapter ids come from the item the comment is attached to, and the same
        // item is reused to reload its comments.
        mIModel.sendComment(data.getCartoon_id(), data.getChapter_id(), content).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity s) throws Exception {
                if (null == mIView) {
                    return;
                }
                // The server's message from the post is passed through so that updateComment can
                // show it with the refreshed list.
                getCommentList(data, s.getMsg());
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;

            }
        });
    }

    private void getCommentList(ChapterReadItemBean data, String msg) {
        // Always requests page 1, so after a post or a like the view gets the first page of
        // comments again, not the page it was on.
        mIModel.getCommentList(1, data.getCartoon_id(), data.getChapter_id()).subscribe(new BaseObserver<ReadCommentBean>() {


            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<ReadCommentBean> s) throws Exception {
                if (null == mIView) {
                    return;
                }

                // The view gets a clone rather than the item it passed in; what the clone shares
                // with the original depends on ChapterReadItemBean.clone.
                ChapterReadItemBean beanData = (ChapterReadItemBean) data.clone();
                // Items of type 3 or 4 become type 3 and get the fetched comment list. Their
                // ifMore is set from totalCount; for example, a type-4 item with totalCount 12
                // becomes type 3 with ifMore 12. Items of any other type are passed on as an
                // unchanged clone.
                if (data.getItemType() == 3 || data.getItemType() == 4) {
                    Log.e("TAG", "组装数据");
                    beanData.setItemType(3);
                    beanData.setItemContentList(s.getData().getData());
                    beanData.setIfMore(s.getData().getTotalCount());
                }
                mIView.updateComment(beanData, msg);
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getIntegralOperate(String uid, String cartoonId, String chapterId, String token) {
        // A Consumer pair is used here, so this subscription is not registered with mRxManager; an
        // error sends the Throwable's message to the view.
        mIModel.getIntegralOperate(uid, cartoonId, chapterId, token)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean integralOperateBean) throws Exception {
                        mIView.getIntegralOperateSuccess(integralOperateBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != mIView)
                            mIView.getIntegralOperateFalse(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getIntegralOperate(String uid, String token) {
        // Unlike the overload above, this one returns without a request when no model is set, and
        // it checks the view in both callbacks.
        if (null == mIModel) {
            return;
        }
        mIModel.getIntegralOperate(uid, token).subscribe(new Consumer<IntegralOperateBean>() {
            @Override
            public void accept(IntegralOperateBean integralOperateBean) throws Exception {
                if (null != mIView)
                    mIView.getIntegralOperateSuccess(integralOperateBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != mIView)
                    mIView.getIntegralOperateFalse(throwable.getMessage());
            }
        });
    }

    @Override
    public void praise(int commentId, int type, int isLaudatory, final ChapterReadItemBean data) {
        // On success this refreshes the comments the same way sendComment does, using the item
        // captured as data.
        mIModel.praise(commentId, type, isLaudatory).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity s) throws Exception {
                if (null == mIView) {
                    return;
                }
                getCommentList(data, s.getMsg());
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
                // Only a display message that is exactly "no login" prompts a login; any other
                // failure produces no view call.
                if (t.getDisplayMessage().equals("no login")) {
                    mIView.showNoLogin();
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    @Override
    public void wfavorites(int cartoonId, int userId, String token) {
        // The view is told to update favourites whatever the BaseResponse contains; only a stream
        // error shows a toast.
        mIModel.wfavorites(cartoonId, userId, token).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (null != mIView)
                    mIView.updateFavorites();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != mIView)
                    mIView.showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void getLogRecord(String uid, String cartoonId, String chapterId, String token) {
        if (null == mIModel) {
            return;
        }
        // The success result of this overload is not forwarded to the view.
        mIModel.getLogRecord(uid, cartoonId, chapterId, token).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity s) throws Exception {
                if (null == mIView) {
                    return;
                }
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getLogRecord(String uid, String logType, String cartoonId, String chapterId, String readTime, String token, String dttype, String version, String sign) {
        if (null == mIModel) {
            return;
        }
        // The LogRecordBean goes to readTimeIntegral, and errors are dropped without any view
        // call.
        mIModel.getLogRecord(uid, logType, cartoonId, chapterId, readTime, token, dttype, version, sign).subscribe(new Consumer<LogRecordBean>() {
            @Override
            public void accept(LogRecordBean logRecordBean) throws Exception {
                if (null != mIView)
                    mIView.readTimeIntegral(logRecordBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getMenuDetail(int cartoonId, String cartoonIds, String chapterId, String token, String dttype, String version, String app, String sign) {
        // The menu response is passed to the view unchanged, and any error message is shown as a
        // toast.
        mIModel.getMenuDetail(cartoonId, cartoonIds, chapterId, token, dttype, version, app, sign).subscribe(new Consumer<MenuDetailResponse>() {
            @Override
            public void accept(MenuDetailResponse menuDetailResponse) throws Exception {
                if (null != mIView)
                    mIView.showMenuDetailSuccess(menuDetailResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != mIView)
                    mIView.showToast(throwable.getMessage());
            }
        });
    }
}
