/*
 * Defines the contract for a comic contents page. Model Observables fetch the contents data for a
 * comic and chapter, write a favorite status, and send a log record. The view is told of new
 * content, a change to favorites, or a network error. The abstract presenter extends BasePresenter
 * with this model and view.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.CartoonContentsBean;

import io.reactivex.Observable;

public interface ContentsContract {
    interface IContentsView extends IBaseFragment {
        void updateContent(CartoonContentsBean content);
        void updateFavorites();
        void showNetworkError();
    }
    interface IContentsModel extends IBaseModel {
        Observable<BaseEntity<CartoonContentsBean>> getContentsTopData(int id,int ChapterId);
        /**
         * This overload adds channel, version, sign, timestamp and token to the comic id and
         * chapter id.
         */
        Observable<BaseEntity<CartoonContentsBean>> getContentsTopData(int id,int ChapterId, String channel, String version, String sign, String timestamp, String token);
        /**
         * status is an int sent with the comic id and token. The reply is a raw BaseEntity with no
         * typed payload.
         */
        Observable<BaseEntity> wfavorites(int id, int status, String token);
        Observable<BaseEntity> getLogRecord(String log_action, String path, String reference, String token);

    }

    abstract class ContentsPresenter extends BasePresenter<IContentsModel, IContentsView> {
        /**
         * Both presenter overloads take only comicId, while the model's methods also need a
         * chapter id, so callers never supply the chapter.
         */
        public abstract void getContentsTopData(int comicId);
        public abstract void getContentsTopData(int comicId, String channel, String version, String sign, String timestamp, String token);
        public abstract void wfavorites(int id, int status, String token);
        public abstract void getLogRecord(String log_action, String path, String reference, String token);

    }
}
