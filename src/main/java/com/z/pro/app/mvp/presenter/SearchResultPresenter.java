/*
 * Fetches search results for a token, user and page, and link-word suggestions for a language and
 * key. Each request goes through the contract's model (mIModel), and its response is pushed into
 * the view (mIView). Every callback first checks that the view is still present, so a response
 * that arrives after the view is gone is dropped instead of dereferencing null. Results reach the
 * caller only through these view callbacks, never through return values.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.bean.SearchResultBean;
import com.z.pro.app.mvp.contract.SearchResultContract;
import com.z.pro.app.mvp.model.SearchResultModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 描述:搜索结果
 */
public class SearchResultPresenter extends SearchResultContract.MallSearchResultPresenter {

    private int mCurrentPage = 1;
    private boolean isLoading;

    private final int mPageStrip = 10;

    public SearchResultPresenter() {
    }

    public static SearchResultPresenter newInstance(){
        return new SearchResultPresenter();
    }

    /**
     * Supplies the model for the contract base class. Each call is logged with TLog.e() and
     * returns whatever SearchResultModel.newInstance() yields.
     */
    @Override
    public SearchResultContract.IMallSearchResultModel getModel() {
        TLog.e();
        return SearchResultModel.newInstance();
    }

    @Override
    public void onStart() {
        TLog.e();
    }

    /**
     * A result goes straight to updateContentList. Any error, whatever its cause, shows the same
     * network-error screen, because the throwable itself is never inspected.
     */
    @Override
    public void getList(String token, String userId, int page) {
        mIModel.getList(token,userId,page).subscribe(new Consumer<SearchResultBean>() {
            @Override
            public void accept(SearchResultBean searchResultBean)throws Exception {
                if (mIView == null) return;
                mIView.updateContentList(searchResultBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable)throws Exception {
                if (mIView == null) return;
                mIView.showNetworkError();
            }
        });

    }

    @Override
    public List<LinkWordsBean> getSearchlink(String lang, String key) {
        // Through BaseObserver's hooks, a successful entity's getData() list is handed to
        // updateLinkWordsList.
        mIModel.getSearchlink(lang,key).subscribe(new BaseObserver<List<LinkWordsBean>>() {
            @Override
            protected void onSuccees(BaseEntity<List<LinkWordsBean>> baseEntity) throws Exception {
                if (mIView == null) return;
                mIView.updateLinkWordsList(baseEntity.getData());
            }

            // The failure hook is empty, so the view receives no callback when suggestions fail to
            // load.
            @Override
            protected void onFailure(ApiException ex, boolean isNetWorkError) throws Exception {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
        return null;
    }
}
