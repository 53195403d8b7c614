/*
 * Loads a ranking list for a given type id and shows it, using isLoading to drop overlapping
 * requests. The list arrives wrapped in a BaseEntity. It goes to the view after mIView is cast to
 * RanklistContract.RanklistView.
 */
package com.z.pro.app.mvp.presenter;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.RankingListDataBean;
import com.z.pro.app.mvp.contract.RanklistContract;
import com.z.pro.app.mvp.model.RanklistModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RanklistPresenter extends RanklistContract.RanklistPresenter {
    private boolean isLoading;

    public static RanklistPresenter newInstance() {
        return new RanklistPresenter();
    }

    @Override
    public RanklistContract.RanklistModel getModel() {
        return RanklistModel.newInstance();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getNewList(int type_id) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mIModel.getNewList(type_id).subscribe(new BaseObserver<List<RankingListDataBean.DataBean>>() {

            @Override
            protected void onSuccees(BaseEntity<List<RankingListDataBean.DataBean>> response) throws Exception {
                isLoading = false;
                if (mIView == null) {
                    return;
                }
                ((RanklistContract.RanklistView) mIView).updateContent(response.getData());
            }

            // Any failure, network-related or not, shows the network-error view, but only while a
            // view is attached.
            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                isLoading = false;
                if (mIView == null) {
                    return;
                }
                mIView.showNetworkError();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
