/*
 * Defines the search results screen: a plain search, a paged search and keyword-link suggestions,
 * bound through an abstract BasePresenter subclass to a fragment view. The view has separate
 * callbacks for first results, further pages, end of data, load-more errors, network errors,
 * suggestion words and an empty-result list.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.bean.SearchResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchResultContract {

    interface IMallSearchResultModel extends IBaseModel {
        /**
         * getList is overloaded. This form takes word, tv and free and returns a SearchResultBean.
         * The second form is paged, with pageNum and limit, and returns cartoons wrapped in
         * BaseEntity and BaseListEntity.
         */
        Observable<SearchResultBean> getList(String word, String tv, int free);
        Observable<BaseEntity<List<LinkWordsBean>>> getSearchlink(String keyword, String tab);
        Observable<BaseEntity<BaseListEntity<CartoonContentsBean>>> getList(String keyword, int pageNum, String searchType, String transfee,int limit);
    }

    abstract class MallSearchResultPresenter extends BasePresenter<IMallSearchResultModel, IMallSearchResultView> {
        public abstract void getList(String word, String tv, int free);
        /**
         * This returns the suggestion list directly instead of through a view callback, even
         * though the model delivers it as an Observable. updateLinkWordsList is the view-side
         * route for the same data.
         */
        public abstract List<LinkWordsBean> getSearchlink(String word, String tv);
    }

    interface IMallSearchResultView extends IBaseFragment {
        void showLoadMoreError();
        /**
         * updateContentList is overloaded to accept either the whole SearchResultBean or a bare
         * list of CartoonContentsBean, matching the two getList result types.
         */
        void updateContentList(SearchResultBean searchMallListBean);
        void updateContentList(List<CartoonContentsBean> resultBeanData);
        void updateMoreContentList(List<CartoonContentsBean> resultBeanData);
        void showNoMoreData();
        void showNetworkError();
        void updateLinkWordsList(List<LinkWordsBean> resultBeanData);
        void updateNodataList(List<CartoonContentsBean> resultBeanData);
    }
}
