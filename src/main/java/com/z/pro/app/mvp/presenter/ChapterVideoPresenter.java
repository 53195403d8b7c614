/*
 * Presenter for the chapter video screen that deducts points for a chapter through the model and
 * signals only success or failure to the view, with no data attached.
 */
package com.z.pro.app.mvp.presenter;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.ChapterVideoContract;
import com.z.pro.app.mvp.model.ChapterVideoModel;

import io.reactivex.disposables.Disposable;

public class ChapterVideoPresenter extends ChapterVideoContract.ChapterVideoPresenter {

    public static ChapterVideoPresenter newInstance() {
        return new ChapterVideoPresenter();
    }

    @Override
    public ChapterVideoContract.IChapterVideoModel getModel() {
        return ChapterVideoModel.newInstance();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void deductPoints(String uid, String cartoonId, int chapterId, int point) {
        // Without a model no request is made and the view gets no callback.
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
                // The view is told only that the deduction succeeded; nothing from the response
                // reaches it.
                mIView.deductPointsSucc();
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                // Network errors and API errors both lead to the same deductPointsFail call.
                mIView.deductPointsFail();
            }
        });
    }
}
