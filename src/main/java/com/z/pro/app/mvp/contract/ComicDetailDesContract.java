/*
 * Defines the contract for a comic detail description page. The model returns Observables for the
 * detail data, a paged comment list and a price upload. The view receives the detail bean, the
 * comments, a price result and messages or network errors. The presenter is bound to both through
 * BasePresenter, and each model call has a matching void presenter method.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.ComicDetailDesBean;
import com.z.pro.app.ych.mvp.response.CommentListResponse;

import io.reactivex.Observable;

public interface ComicDetailDesContract {

    interface IComicDetailDesModel extends IBaseModel {
        Observable<BaseEntity<ComicDetailDesBean>> getComicDetailData(int id);

        /**
         * This overload adds channel, version, sign, timestamp and token to the id. The
         * one-argument form above sends only the id.
         */
        Observable<BaseEntity<ComicDetailDesBean>> getComicDetailData(int id, String channel, String version, String sign, String timestamp, String token);

        /**
         * offset and limit together select which page of comments to fetch.
         */
        Observable<CommentListResponse> getCommentList(int comicId, int offset, int limit);

        /**
         * 上传漫画价格
         */
        Observable<BaseResponse> price(int comicId, int number, int chapterPrice, int areaId);

    }

    interface IComicDetailDesView extends IBaseFragment {

        void updataCommentList(CommentListResponse comicCommentListBean);
        void updateContent(ComicDetailDesBean content);
        /**
         * 价格更新成功回调
         */
        void priceSuccess(String msg, int tag);

        void showMessage(String msg);

        void showNetworkError();


    }

    abstract class ComicDetailDesPresenter extends BasePresenter<IComicDetailDesModel, IComicDetailDesView> {
        public abstract void getDetailDes(int id);
        public abstract void getDetailDes(int id, String channel, String version, String sign, String timestamp, String token);
        public abstract void getCommentList(int id, int offest,int limit);

        /**
         * 上传漫画价格
         */
        public abstract void price(int id, int number, int chapterPrice, int type);

    }
}
