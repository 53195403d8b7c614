/*
 * Wraps the chapter reading requests as RxJava Observables: chapter pictures, posting and listing
 * comments, log records, integral operations, praise, collect and menu detail. Every method
 * follows one pattern: it fills a TreeMap of request values whose keys iterate in String order,
 * then passes that map and the https base URL to RetrofitCreateHelper.createApi. It then calls the
 * Api method with the same values as arguments and composes a scheduler transformer onto the
 * Observable. No state lives in the model between calls, because each map is a local built fresh
 * for every request.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.global.App;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.ChapterReadBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.LogRecordBean;
import com.z.pro.app.mvp.bean.ReadCommentBean;
import com.z.pro.app.mvp.contract.ChapterReadContract;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.TreeMap;

public class ChapterReadModel implements ChapterReadContract.IChapterReadModel {
    public static ChapterReadModel newInstance() {
        return new ChapterReadModel();
    }


    @Override
    public Observable<BaseEntity<ChapterReadBean>> getChapterContents(int user_id, int id, String request_id, String keywords, String refer, String cate, String rate, String sort, String moduleId, int isVideoAd) {
        // Raw TreeMap with a String comparator: keys must stay Strings, as any other key type
        // throws ClassCastException and a null key throws NullPointerException inside compareTo,
        // while null values such as an absent keywords string are accepted.
        TreeMap map = new TreeMap(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // Ints enter the map as decimal strings through concatenation, e.g. user_id 7 and
        // isVideoAd 1 give "7" and "1".
        map.put("id", user_id + "");
        map.put("cartoon_id", id + "");
        map.put("requestid", request_id);
        map.put("keywords", keywords);
        map.put("refer", refer);
        map.put("cate", cate);
        map.put("rate", rate);
        map.put("sort", sort);
        map.put("moduleId", moduleId);
        // isVideoAd is stored under the key viewed_video, while the Api call receives it as a
        // plain int.
        map.put("viewed_video", isVideoAd + "");
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getChapterPic(user_id, id, request_id, keywords, refer, cate, rate, isVideoAd, sort)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> sendComment(int id, int chapterId, String comment) {
        // Each value goes both into this map and into the Api call's arguments, so adding or
        // renaming a request parameter means editing both places.
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The map carries version v1 even though sendCommentV2 receives no version argument.
        params.put("version", "v1");
        // The request id is fetched once and reused, so the map and the call get the same value.
        String requestId = RequestIDUtils.getRequestID(App.getInstance());
        params.put("cartoon_id", String.valueOf(id));
        params.put("chapter_id", String.valueOf(chapterId));
        params.put("content", comment);
        params.put("requestid", requestId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).sendCommentV2(id, chapterId, comment, requestId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<ReadCommentBean>> getCommentList(int id, int cartoonId, int chapterId) {
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        String requestId = RequestIDUtils.getRequestID(App.getInstance());
        // Keys iterate as cartoon_id, chapter_id, requestid: the first two differ at their second
        // letter, 'a' before 'h', and 'c' precedes 'r'.
        params.put("cartoon_id", String.valueOf(cartoonId));
        params.put("chapter_id", String.valueOf(chapterId));
        params.put("requestid", requestId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).getCommentListV2(id, cartoonId, chapterId, requestId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * This overload sends the full reading context (refer, cate, rate, keywords, moduleId) through
     * getLogRecordV and returns a LogRecordBean, while the four-argument overload below uses
     * getLogRecordV2 and returns a plain BaseEntity.
     */
    @Override
    public Observable<LogRecordBean> getLogRecord(String requestId, String type, String cartoonId, String chapterId, String refer, String cate, String rate, String keywords, String moduleId) {
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        params.put("version", "v1");
        params.put("requestid", requestId);
        params.put("type", type);
        params.put("cartoon_id", cartoonId);
        params.put("chapter_id", chapterId);
        params.put("refer", refer);
        params.put("cate", cate);
        params.put("rate", rate);
        params.put("keywords", keywords);
        params.put("moduleId", moduleId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).getLogRecordV(requestId, type, cartoonId, chapterId, refer, cate, rate, keywords, moduleId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> praise(int id, int type, int status) {
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        params.put("version", "v1");
        String requestId = RequestIDUtils.getRequestID(App.getInstance());
        // id goes under the key type_id, and type and status are sent as decimal strings, e.g.
        // status 0 becomes "0".
        params.put("type_id", String.valueOf(id));
        params.put("type", String.valueOf(type));
        params.put("status", String.valueOf(status));
        params.put("requestid", requestId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).priceV2(id, type, status, requestId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> getLogRecord(String requestId, String type, String cartoonId, String chapterId) {
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        params.put("version", "v1");
        params.put("requestid", requestId);
        params.put("type", type);
        params.put("cartoon_id", cartoonId);
        params.put("chapter_id", chapterId);
        // refer is fixed to the empty string both here and in the getLogRecordV2 call, so the map
        // and the arguments stay in step.
        params.put("refer", "");
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).getLogRecordV2(requestId, type, cartoonId, chapterId, "").compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The getIntegralOperate overloads with two, three and four values build maps over the same
     * keys: requestid and ruleType, plus cartoonId, plus chapterId. Each one calls the Api
     * overload with the matching argument count.
     */
    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestId, String ruleType, String cartoonId, String chapterId) {
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // With all four keys the map iterates cartoonId, chapterId, requestid, ruleType: cartoonId
        // precedes chapterId at the second letter, and requestid precedes ruleType because 'e'
        // comes before 'u'.
        params.put("requestid", requestId);
        params.put("ruleType", ruleType);
        params.put("cartoonId", cartoonId);
        params.put("chapterId", chapterId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).getIntegralOperate(requestId, ruleType, cartoonId, chapterId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestId, String ruleType) {
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        params.put("requestid", requestId);
        params.put("ruleType", ruleType);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).getIntegralOperate(requestId, ruleType).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestId, String ruleType, String cartoonId) {
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        params.put("requestid", requestId);
        params.put("ruleType", ruleType);
        params.put("cartoonId", cartoonId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).getIntegralOperate(requestId, ruleType, cartoonId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> wfavorites(int userId, int cartoonId, String requestId) {
        TreeMap<String, String> params = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        params.put("cartoon_id", userId + "");
        params.put("type", cartoonId + "");
        params.put("requestid", requestId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).collect(userId, cartoonId, requestId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Same request as ChapterContentsModel.getMenuDetail, composing RxUtil's transformer rather
     * than the RxHelper transformer used by the other methods in this class.
     */
    @Override
    public Observable<MenuDetailResponse> getMenuDetail(int user_id, String request_id, String keywords, String refer, String cate, String rate, String sort, String moduleId) {
        TreeMap map = new TreeMap(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("id", user_id + "");
        map.put("requestid", request_id);
        map.put("keywords", keywords);
        map.put("cate", cate);
        map.put("rate", rate);
        map.put("sort", sort);
        map.put("moduleId", moduleId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getMenuDetail(user_id, request_id, keywords, refer, cate, rate, sort, moduleId).compose(RxUtil.rxSchedulerHelper());
    }

    /**
     * Builds the same four-key map and makes the same Api call as the four-argument overload
     * above.
     */
    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String userId, String requestId, String ruleType, String cartoonId, String chapterId) {
        TreeMap<String, String> params = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        params.put("requestid", requestId);
        params.put("ruleType", ruleType);
        params.put("cartoonId", cartoonId);
        params.put("chapterId", chapterId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", params).getIntegralOperate(requestId, ruleType, cartoonId, chapterId).compose(RxHelper.rxSchedulerHelper());
    }


}
