/*
 * Requests one page of SearchResultMoreBean results for a keyword. It fills the map inherited from
 * BaseModel, passes it to RetrofitHelper.createApi, and composes the getSearchRedactMoreData call
 * with RxUtil.rxSchedulerHelper().
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.mvp.bean.SearchResultMoreBean;
import com.z.pro.app.mvp.contract.SearchRedactMoreContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class SearchRedactMoreModel extends BaseModel implements SearchRedactMoreContract.Model {

    public static SearchRedactMoreModel newInstance() {
        return new SearchRedactMoreModel();
    }

    @Override
    public Observable<SearchResultMoreBean> getSearchRedactMoreList(String requestid,
                                                                    int page,
                                                                    String keywords,
                                                                    int isHotWords) {
        // page and isHotWords become text by concatenation, so page 2 becomes "2". keywords enter
        // the map as given, whereas SearchResultModel URL-encodes them first.
        getMap();
        map.put("requestid",requestid);
        map.put("page",page+"");
        map.put("keywords",keywords);
        map.put("isHotWords",isHotWords+"");
        return RetrofitHelper.createApi(map)
                .getSearchRedactMoreData(requestid, page, keywords, isHotWords)
                .compose(RxUtil.rxSchedulerHelper());
    }

}
