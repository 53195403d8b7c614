/*
 * Ties a category listing's parts together. The model fetches paged cartoon lists, top categories
 * and a log record as Observables, and the presenter declares matching requests. The view extends
 * IBaseFragment rather than IBaseActivity and receives list, empty, loading and error states.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.ych.mvp.response.TopCategoryResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ClassificationContract {

    /**
     * MVP Model层
     */
    public interface IClassificationModel extends IBaseModel {

        /**
         * Paging is driven by page and pageSize; the presenter's getClassificationCartoonData
         * takes the same five arguments in the same order.
         */
        Observable<BaseEntity<BaseListEntity<CartoonContentsBean>>> getClassificationCartoon(int page, int sex, int type, int pageSize, String category);
        /**
         * Returns BaseResponse here, whereas the four-argument getLogRecord in the reader
         * contracts returns BaseEntity.
         */
        Observable<BaseResponse> getLogRecord(String noncestr, String cache, String sign, String timestamp);
        Observable<TopCategoryResponse> getTopCategory(String noncestr);
    }

    /**
     * MVP View层
     */
    public interface IClassificationView extends IBaseFragment {
        //加载中隐藏
        void loadingHide();

        //加载中显示
        void loadingShow();

        //无更多数据
        void showNoMoreData();

        //网络错误
        void showNetworkError();

        //加载更多失败
        void showLoadMoreError();

        //二级分类列表
        void updateContentList(List<CartoonContentsBean> cartoonBeans);

        //加载更多列表
        void updateMoreContentList(List<CartoonContentsBean> cartoonBeans, int count);

        /**
         * showEmpty, showNoMoreData and showLoadMoreError are separate callbacks, so the view can
         * tell an empty first page apart from an exhausted list or a failed extra page.
         */
        void showEmpty();

        void showTopCategory(TopCategoryResponse response);
    }


    /**
     * MVP Presenter层
     */
    public abstract class  ClassificationPresenter extends BasePresenter<IClassificationModel, IClassificationView> {

        public abstract void getClassificationCartoonData(
                int page, int sex, int type, int pageSize, String category);
        public abstract void getLogRecord(String noncestr, String cache, String sign,String timestamp);
        public abstract void getTopCategory(String noncestr);
    }
}
