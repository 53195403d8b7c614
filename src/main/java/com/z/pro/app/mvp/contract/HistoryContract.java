/*
 * Defines the contract for a reading-history list. The model pages history by offset with a token,
 * deletes books given as one String, and runs an integral operation. The view receives first,
 * empty-state and later pages, delete results and errors. The abstract presenter's getHistory and
 * getMoreHistory take no offset, so the paging position the model needs is worked out inside the
 * presenter rather than passed in.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.IntegralOperateBean;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryContract {
    interface IHistoryView extends IBaseFragment {
        void updateContentList(List<CartoonBook> list);
        void updateNodataList(List<CartoonBook> list);
        void updateMoreContentList(List<CartoonBook> list);
        void showLoadMoreError();
        void showNoMoreData();
        void showNetworkError();
        void delBookSuccess();
        void delBookFail();
        void showintegralOperate(IntegralOperateBean integralOperateBean);
    }
    interface IHistoryModel extends IBaseModel {
        Observable<BaseEntity<BaseListEntity<CartoonBook>>> getHistory(int offset, String token);
        Observable<BaseEntity> delBooks(String books, String token);
        /**
         * This takes the same four arguments, in the same order, as the presenter's
         * getIntegralOperate below.
         */
        Observable<IntegralOperateBean> getIntegralOperate(String ids,String req, int date, int page);
    }
    abstract class HistoryPresenter extends BasePresenter<IHistoryModel, IHistoryView> {
        public abstract void getHistory(String token);
        public abstract void getMoreHistory(String token);
        public abstract void delBooks(String books, String token);
        // 每日任务
        public abstract void getIntegralOperate(String ids,String req, int date, int page);
    }
}
