/*
 * Presenter for category browsing. getClassificationCartoonData loads one page of cartoons for a
 * category, sort and id. The caller supplies the page number, and page 1 gets the full loading
 * indicator and the empty-state view. Each result ends in one of these calls: an update with the
 * list and its page number, showEmpty, showNoMoreData, a load-more error or a toast. getLogRecord
 * sends the bottom-tab log entry and only writes the outcome to Logcat. getTopCategory hands the
 * top category menu to the view.
 */
package com.z.pro.app.mvp.presenter;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.contract.ClassificationContract;
import com.z.pro.app.mvp.model.ClassificationModel;
import com.z.pro.app.ych.mvp.response.TopCategoryResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ClassificationPresenter extends ClassificationContract.ClassificationPresenter {

    private String mDttype;
    private final int mPageStrip = 20;
    public int mCurrentPage;
    private boolean isLoading;

    public static ClassificationPresenter newInstance() {
        return new ClassificationPresenter();
    }

    @Override
    public ClassificationContract.IClassificationModel getModel() {
        return ClassificationModel.newInstance();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getClassificationCartoonData(final int type, final int sort, final int id, final int page, String dttype) {

        // Only the first page shows the loading view; a load-more request does not cover the list.
        if (page == 1) {
            mIView.loadingShow();
        }

        mIModel.getClassificationCartoon(type, sort, id, page, dttype).subscribe(new BaseObserver<BaseListEntity<CartoonContentsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<BaseListEntity<CartoonContentsBean>> responseBean) throws Exception {

                // The hide is paired with the show above, so both happen for page 1 only.
                if (page == 1) {
                    mIView.loadingHide();
                }

                Log.e("TAG", "访问成功");
                if (responseBean != null) {

                    // An empty list ends the call without updating the list. On page 1 the
                    // category is shown as empty; on later pages, for example page 3, the view is
                    // told there is no more data.
                    if (responseBean.getData().getList().size()<= 0) {
                        //该分类下没数据
                        if (page == 1) {
                            Log.e("TAG", "第一页没有数据");
                            mIView.showEmpty();
                        } else {
                            Log.e("TAG", "没有更多数据");
                            mIView.showNoMoreData();
                        }
                        return;
                    }

                    // Both branches make the same call; the page number is passed along with the
                    // list to the view.
                    if (page == 1) {
                        Log.e("TAG", "第一页数据成功");
                        mIView.updateMoreContentList(responseBean.getData().getList(), page);
                    }else{
                        Log.e("TAG", "上拉加载成功");
                        mIView.updateMoreContentList(responseBean.getData().getList(), page);
                    }

                } else {
                    // A null response is handled the same way as reaching the end of the list.
                    mIView.showNoMoreData();
                }
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                // The loading view for page 1 is also hidden on failure, so it does not stay on
                // screen.
                if (page == 1) {
                    mIView.loadingHide();
                }
                // Network errors show the load-more error. Other API failures show their message.
                if (isNetWorkError) {
                    mIView.showLoadMoreError();
                } else {
                    mIView.showToast(t.getMessage());
                }

            }
        });

    }


    /*
     *底部TAB日志记录
     * */
    @Override
    public void getLogRecord(String oldCartoonId, String cartoonId, String chapterId, String token) {
        // The response content is ignored, and neither outcome is reported to the view.
        mIModel.getLogRecord(oldCartoonId, cartoonId, chapterId, token).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                Log.e("TAG", "底部TAB日志成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("TAG", "底部TAB日志失败");
            }
        });
    }

    /*
     *获取顶部分类菜单
     * */
    @Override
    public void getTopCategory(String token) {
        // The whole TopCategoryResponse goes to the view unchanged; an error shows its message as
        // a toast.
        mIModel.getTopCategory(token).subscribe(new Consumer<TopCategoryResponse>() {
            @Override
            public void accept(TopCategoryResponse topCategoryResponse) throws Exception {
                mIView.showTopCategory(topCategoryResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mIView.showToast(throwable.getMessage());
            }
        });
    }

}
