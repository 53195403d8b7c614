/*
 * Requests one page of SearchResultMoreBean results for a keyword. It fills the map inherited from
 * BaseModel, passes it to RetrofitHelper.createApi, and composes the getSearchResultMoreData call
 * with RxUtil.rxSchedulerHelper().
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.mvp.bean.SearchResultMoreBean;
import com.z.pro.app.mvp.contract.SearchResultMoreContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class SearchResultMoreModel extends BaseModel implements SearchResultMoreContract.SearchResultMoreModel{

    public static SearchResultMoreModel newInstance() {
        return new SearchResultMoreModel();
    }

    @Override
    public Observable<SearchResultMoreBean> getSearchResultMoreList(String requestid,
                                                                    int page,
                                                                    String keywords,
                                                                    int isHotWords) {
        // The map has the same layout as in SearchRedactMoreModel: keys iterate as given by
        // BaseModel's map, page and isHotWords become text by concatenation, and keywords are
        // stored without URL encoding.
        getMap();
        map.put("requestid",requestid);
        map.put("page",page+"");
        map.put("keywords",keywords);
        map.put("isHotWords",isHotWords+"");
        return RetrofitHelper.createApi(map)
                .getSearchResultMoreData(requestid, page, keywords, isHotWords)
                .compose(RxUtil.rxSchedulerHelper());
    }

}
