/*
 * Builds search requests: a search result, a paged search of cartoon contents, and keyword link
 * suggestions. Each method URL-encodes the keyword with UTF-8 for the map and fills a local sorted
 * TreeMap. It passes that map to RetrofitCreateHelper.createApi with the Api interface and base
 * URL, then composes the call with RxHelper. The Api methods receive the keyword as given, so only
 * the map carries the encoded form.
 */
package com.z.pro.app.mvp.model;

import com.z.common.log.TLog;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.bean.SearchResultBean;
import com.z.pro.app.mvp.contract.SearchResultContract;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SearchResultModel implements SearchResultContract.IMallSearchResultModel {

    public static SearchResultModel newInstance() {
        return new SearchResultModel();
    }

    /**
     * This overload has no page or refer arguments and yields a SearchResultBean directly, whereas
     * the paged overload below wraps its result in BaseEntity.
     */
    @Override
    public Observable<SearchResultBean> getList(String keywords, String requestid, int isHotWords) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // With utf-8, "one piece" encodes to "one+piece", and TLog.i logs that encoded text. A
        // null keyword throws a NullPointerException, which is not caught; on
        // UnsupportedEncodingException the stack trace is printed and the initial value is kept.
        String keywords_search = "";
        try {
            keywords_search = URLEncoder.encode(keywords, "utf-8");
            TLog.i(keywords_search);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("keywords", keywords_search);
        map.put("requestid", requestid);
        map.put("isHotWords", "" + isHotWords);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getSearch(keywords, requestid, isHotWords)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<BaseListEntity<CartoonContentsBean>>> getList(String keywords, int page, String requestid, String refer, int isHotWords) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        String keywords_search = "";
        try {
            keywords_search = URLEncoder.encode(keywords, "utf-8");
            TLog.i(keywords_search);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Keys iterate as isHotWords, keywords, page, refer, requestid, and page and isHotWords
        // become text by concatenation.
        map.put("keywords", keywords_search);
        map.put("page", ""+page);
        map.put("requestid", requestid);
        map.put("refer", refer);
        map.put("isHotWords", "" + isHotWords);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getSearch(keywords, page,requestid, refer,isHotWords)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<List<LinkWordsBean>>> getSearchlink(String keywords, String requestid) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The keyword is encoded the same way as in getList, but this method does not log it.
        String keywords_link = "";
        try {
            keywords_link = URLEncoder.encode(keywords, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("keywords", keywords_link);
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getSearchlink(keywords,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
