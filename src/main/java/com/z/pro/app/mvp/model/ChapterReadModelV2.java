/*
 * Builds the network requests for reading a chapter: loading its contents, deducting points,
 * registering the current chapter, liking, commenting, listing comments, adding to favorites,
 * logging, point operations and the menu detail. Each method puts its request fields into a new
 * sorted map and passes that map, with the Api class and the base URL, to
 * RetrofitCreateHelper.createApi. It then calls the matching Api method with the same values and
 * composes a scheduler transformer onto the returned Observable. The class declares no fields and
 * each call builds its own map, so the methods do not depend on one another and can run in any
 * order.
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
import com.z.pro.app.mvp.contract.ChapterReadContractV2;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ChapterReadModelV2 implements ChapterReadContractV2.IChapterReadModelV2 {

    /**
     * Returns a new instance on every call; because the class holds no state, any instance serves
     * as well as another.
     */
    public static ChapterReadModelV2 newInstance() {
        return new ChapterReadModelV2();
    }

    @Override
    public Observable<BaseEntity<ChapterReadBean>> getChapterContents(int id,
                                                                      int cartoon_id,
                                                                      String requestid,
                                                                      int currentType) {
        // The comparator is plain String.compareTo, the same order a TreeMap uses by default: keys
        // are ordered by UTF-16 code units, so uppercase sorts before lowercase. Here the keys
        // iterate as cartoon_id, currentType, id, requestid, version, since 'a' < 'u' puts
        // cartoon_id before currentType. Keys must be non-null because compareTo is called on
        // them.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The version entry exists only in the map; it is not an argument of getChapterPic.
        map.put("version", "v8");
        // Ints become text by concatenation with an empty string, so id 42 becomes "42".
        map.put("id", id + "");
        map.put("cartoon_id", cartoon_id + "");
        map.put("requestid", requestid);
        map.put("currentType",currentType+"");
        // The same four values travel twice: once in the map given to createApi and once as
        // arguments to getChapterPic, so a new field has to be added in both places.
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getChapterPic(id, cartoon_id, requestid, currentType).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<IntegralOperateBean.DataBean>> deductPoints(String requestid, String ruleType, int cartoonId,
                                                                             int chapterId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // These keys are camelCase (cartoonId, chapterId), unlike the snake_case keys of
        // getChapterContents. They sort as cartoonId, chapterId, requestid, ruleType, since 'e' <
        // 'u' puts requestid first among the r keys.
        map.put("requestid", requestid);
        map.put("ruleType", ruleType);
        map.put("cartoonId", cartoonId + "");
        map.put("chapterId", chapterId + "");
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .deductPoints(requestid, ruleType, cartoonId, chapterId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> initCurrentChapter2Ser(int id, int cartoon_id, String requestid, String keywords, String refer, String cate, String rate, String sort, int viewed_video, String moduleId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("id", id + "");
        map.put("cartoon_id", cartoon_id + "");
        map.put("requestid", requestid);
        map.put("keywords", keywords);
        map.put("cate", cate);
        map.put("rate", rate);
        map.put("sort", sort);
        // viewed_video is an int turned into text, so 0 becomes "0".
        map.put("viewed_video", viewed_video + "");
        map.put("moduleId", moduleId);
        // The return type is the raw BaseEntity, without a type argument, as in praise and
        // sendComment.
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).initCurrentChapter2Ser(id, cartoon_id, requestid, keywords, refer, cate, rate, sort, viewed_video, moduleId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> praise(int cartoonId, int type, int status) {

        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("version", "v1");
        // The request id is generated here, not passed in by the caller. It is fetched once into a
        // local so the map entry and the priceV2 argument carry the same value.
        String requestid = RequestIDUtils.getRequestID(App.getInstance());
        // The cartoon id goes under the key type_id, not cartoon_id. String.valueOf(7) gives "7",
        // the same text as 7 + "".
        map.put("type_id", String.valueOf(cartoonId));
        map.put("type", String.valueOf(type));
        map.put("status", String.valueOf(status));
        map.put("requestid", requestid);

        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).
                priceV2(cartoonId, type, status, requestid).
                compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> sendComment(int cartoon_id, int chapter_id, String content) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("version", "v1");
        // As in praise, the request id is fetched once and shared by the map and the sendCommentV2
        // call.
        String requestid = RequestIDUtils.getRequestID(App.getInstance());
        map.put("cartoon_id", String.valueOf(cartoon_id));
        map.put("chapter_id", String.valueOf(chapter_id));
        // The comment text goes into the map as given; CollectModel.delBooks, by contrast,
        // URL-encodes its ids first.
        map.put("content", content);
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).
                sendCommentV2(cartoon_id, chapter_id, content, requestid).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<ReadCommentBean>> getCommentList(int currentPage, int cartoon_id, int chapter_id) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The request id comes from RequestIDUtils here, as in praise and sendComment, rather than
        // from the caller.
        String requestid = RequestIDUtils.getRequestID(App.getInstance());
        map.put("cartoon_id", String.valueOf(cartoon_id));
        map.put("chapter_id", String.valueOf(chapter_id));
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).
                getCommentListV2(currentPage, cartoon_id, chapter_id, requestid).
                compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> wfavorites(int id, int status, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("cartoon_id", id + "");
        // The status parameter is stored under the key type, and the Api method used is collect.
        map.put("type", status + "");
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).collect(id, status, requestid).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<LogRecordBean> getLogRecord(String requestid, String type, String cartoonId, String chapterId, String refer, String cate, String rate, String keywords, String moduleId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // Unlike the four-argument overload, this one takes refer, cate, rate, keywords and
        // moduleId from the caller, calls getLogRecordV, and returns Observable<LogRecordBean>
        // rather than a BaseEntity.
        map.put("version", "v1");
        map.put("requestid", requestid);
        map.put("type", type);
        map.put("cartoon_id", cartoonId);
        map.put("chapter_id", chapterId);
        map.put("refer", refer);
        map.put("cate", cate);
        map.put("rate", rate);
        map.put("keywords", keywords);
        map.put("moduleId", moduleId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getLogRecordV(requestid, type, cartoonId, chapterId, refer, cate, rate, keywords, moduleId).compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public Observable<BaseEntity> getLogRecord(String requestid, String type, String cartoonId, String chapterId) {

        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("version", "v1");
        map.put("requestid", requestid);
        map.put("type", type);
        map.put("cartoon_id", cartoonId);
        map.put("chapter_id", chapterId);
        // refer is fixed to the empty string both in the map and as the last argument of
        // getLogRecordV2.
        map.put("refer", "");
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getLogRecordV2(requestid, type, cartoonId, chapterId, "").compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String ruleType, String cartoonId, String chapterId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The three getIntegralOperate overloads differ only in whether cartoonId and chapterId
        // are added. In each, the map holds exactly the fields passed to the matching Api
        // overload.
        map.put("requestid", requestid);
        map.put("ruleType", ruleType);
        map.put("cartoonId", cartoonId);
        map.put("chapterId", chapterId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getIntegralOperate(requestid, ruleType, cartoonId, chapterId).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String ruleType) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("requestid", requestid);
        map.put("ruleType", ruleType);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getIntegralOperate(requestid, ruleType).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String ruleType, String cartoonId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("requestid", requestid);
        map.put("ruleType", ruleType);
        map.put("cartoonId", cartoonId);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getIntegralOperate(requestid, ruleType, cartoonId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取综合菜单详情接口
     */
    @Override
    public Observable<MenuDetailResponse> getMenuDetail(int id, String requestid, String keywords, String refer, String cate, String rate, String sort, String moduleId) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("id", id + "");
        map.put("requestid", requestid);
        map.put("keywords", keywords);
        map.put("cate", cate);
        map.put("rate", rate);
        map.put("sort", sort);
        map.put("moduleId", moduleId);
        // Unlike the other methods here, the scheduler transformer comes from RxUtil rather than
        // RxHelper, while the API is still built by RetrofitCreateHelper.
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map).getMenuDetail(id, requestid, keywords, refer, cate, rate, sort, moduleId).compose(RxUtil.rxSchedulerHelper());
    }

}
