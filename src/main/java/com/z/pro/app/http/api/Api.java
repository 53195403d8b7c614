/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method maps one server
 * path and its form, query, path or multipart arguments to a request, and returns an RxJava
 * Observable that emits the decoded response body. Nothing is sent until a returned Observable is
 * subscribed, so callers choose threads and chain calls themselves. Many server paths appear
 * several times with different argument sets or response types, so one endpoint can be decoded as
 * a generic entity wrapper, a plain response or a screen-specific bean. The leading constants hold
 * hosts, a version prefix and share texts; as interface fields they are implicitly public static
 * final.
 */
package com.z.pro.app.http.api;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.advert.httpwork.util.IpBean;
import com.z.pro.app.general.account.User;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.AlipayResultBean;
import com.z.pro.app.mvp.bean.AvatarBean;
import com.z.pro.app.mvp.bean.BuyInfoBean;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.ChapterReadBean;
import com.z.pro.app.mvp.bean.ComicDetailDesBean;
import com.z.pro.app.mvp.bean.ComicDownloadBean;
import com.z.pro.app.mvp.bean.ContentReadBean;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.mvp.bean.DailyTaskBean;
import com.z.pro.app.mvp.bean.GetUserSelectSignBean;
import com.z.pro.app.mvp.bean.HomeModelChangeBean;
import com.z.pro.app.mvp.bean.HomeModule;
import com.z.pro.app.mvp.bean.HomeNetDataBean;
import com.z.pro.app.mvp.bean.HotSearchBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.InterestBean;
import com.z.pro.app.mvp.bean.InterestSign;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.bean.LogRecordBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.mvp.bean.NewCartoonsBean;
import com.z.pro.app.mvp.bean.NewPeopleTaskBean;
import com.z.pro.app.mvp.bean.RankListTitleBean;
import com.z.pro.app.mvp.bean.RankingListDataBean;
import com.z.pro.app.mvp.bean.ReadCommentBean;
import com.z.pro.app.mvp.bean.SearchResultBean;
import com.z.pro.app.mvp.bean.SearchResultMoreBean;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.bean.SignInfoBean;
import com.z.pro.app.mvp.bean.SuggestionBean;
import com.z.pro.app.mvp.bean.UpdateCartoonInfoBean;
import com.z.pro.app.mvp.bean.UserReadInfoBean;
import com.z.pro.app.mvp.bean.WXAccessToken;
import com.z.pro.app.mvp.bean.WXUserinfoBean;
import com.z.pro.app.ych.mvp.response.AlipayResultResponse;
import com.z.pro.app.ych.mvp.response.CartoonChapterResponse;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;
import com.z.pro.app.ych.mvp.response.ComicReadResponse;
import com.z.pro.app.ych.mvp.response.CommentDetailResponse;
import com.z.pro.app.ych.mvp.response.CommentListDetailResponse;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;
import com.z.pro.app.ych.mvp.response.HomeUpdateCartoonResponse;
import com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.mvp.response.IntegralUseResponse;
import com.z.pro.app.ych.mvp.response.ListResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.mvp.response.MyAttentionListResponse;
import com.z.pro.app.ych.mvp.response.MyCommentListResponse;
import com.z.pro.app.ych.mvp.response.MyFansListResponse;
import com.z.pro.app.ych.mvp.response.MyHomePageListResponse;
import com.z.pro.app.ych.mvp.response.MyHomePageResponse;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;
import com.z.pro.app.ych.mvp.response.MyPraiseListResponse;
import com.z.pro.app.ych.mvp.response.NowReadListResponse;
import com.z.pro.app.ych.mvp.response.SelectDownloadResponse;
import com.z.pro.app.ych.mvp.response.SqueezePageResponse;
import com.z.pro.app.ych.mvp.response.TopCategoryResponse;
import com.z.pro.app.ych.mvp.response.UpLoadImgResponse;
import com.z.pro.app.ych.mvp.response.UpdateResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * HTTP接口文件
 */

public interface Api {

    /**
     * HOST and HOST_TEXT hold the same value; both end in a slash, which Retrofit requires of any
     * base URL, and relative method paths are appended after that last segment.
     */
    String HOST = "http://api.comic-app.example/app/";
    String HOST_TEXT = "http://api.comic-app.example/app/";
    /**
     * Same app/ path as HOST but on an explicit port, again ending in a slash so it can serve as a
     * base URL.
     */
    String HOST_TEXT_POINT = "http://203.0.113.10:10180/app/";
    /**
     * Ends at the host root with a trailing slash, so relative paths resolved against it start
     * directly under the root.
     */
    String UPDATE = "http://203.0.113.10:10103/";
    /**
     * Points at a script rather than a directory and has no trailing slash, so Retrofit would
     * reject it as a base URL; it reads as a complete request address.
     */
    String AD_REQUEST = "http://ads.comic-app.example/index2.php";
    /**
     * Equals the prefix used by most paths below; passing it to the getHomeData overload with a
     * version segment builds the same path as the fixed v8 variant.
     */
    String ver = "v8";
    /**
     * Title and body text for shared content.
     */
    String SHARE_TITLE = "示例应用title";
    String SHARE_CONTENT = "示例应用分享内容";
    String SHARE_IMAGEURL = "";
    /**
     * Hash-routed page addresses; everything after the # is a fragment that the browser keeps
     * locally and never sends to the server.
     */
    String SHARE_DETAIL = "http://m.comic-app.example/#/category/detailpage";
    String SHARE_READ = "http://m.comic-app.example/#/category/readpage";

    //注册
    @FormUrlEncoded
    @POST("app/register")
    Observable<BaseEntity<Session>> regist(@Field("userName") String userName, @Field("password") String pwd, @Field("msgCode") String msgCode);

    /**
     * The Java name userState does not reach the server; only the annotation value counts, so this
     * argument is posted as msgType.
     */
    @FormUrlEncoded
    @POST("app/verify/code")
    Observable<BaseEntity> verifyCode(@Field("msgCode") String msgCode, @Field("mobile") String mobile, @Field("msgType") String userState);

    //登陆
    @FormUrlEncoded
    @POST("v8/app/login")
    Observable<BaseEntity<Session>> login(@Field("userName") String userName, @Field("password") String pwd);

    //手机号登陆
    @FormUrlEncoded
    @POST("v8/login")
    Observable<BaseEntity<Session>> loginByPhone(@Field("phone") String phone, @Field("code") String code, @Field("requestid") String requestId, @Field("refer") String refer, @Field("type") String type);

    /**
     * Returns a Session like the other login calls; the path string must match the server exactly,
     * since Retrofit sends it verbatim.
     */
    @FormUrlEncoded
    @POST("v8/oneClinkLogin")
    Observable<BaseEntity<Session>> oneKeyLogin(@Field("requestid") String requestId, @Field("gyuid") String gyuid, @Field("token") String token, @Field("refer") String refer);

    //登出
    @FormUrlEncoded
    @POST("v8/logout")
    Observable<BaseEntity> logout(@Field("requestid") String requestId);

    //获取验证码
    @FormUrlEncoded
    @POST("v8/captcha")
    Observable<BaseEntity> getCode(@Query("phone") String phone, @Field("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/checkCode")
    Observable<BaseEntity> getCheckCode(@Query("phone") String phone, @Query("code") String code, @Field("requestid") String requestId);

    /**
     * The only argument-less GET returning BaseResponse; it sends no requestid.
     */
    @GET("v8/codeTest")
    Observable<BaseResponse> sendNotification();

    //修改个人信息
    @FormUrlEncoded
    @POST("v8/eowner")
    Observable<BaseEntity> editInfo(@Field("gender") int gender, @Field("birthday") String birthday, @Field("nickname") String nickname, @Field("requestid") String requestId);

    //获取个人信息
    @POST("v8/owner")
    Observable<BaseEntity<User>> getInfo();

    //首次配置
    @FormUrlEncoded
    @POST("v8/firstIn")
    Observable<BaseResponse> getFirstIn(@Field("requestid") String requestId, @Field("gender") int gender);

    //首次配置
    @FormUrlEncoded
    @POST("v8/firstIn")
    Observable<BaseResponse> getFirstIn(@Field("requestid") String requestId, @Field("gender") int gender, @Field("user_sign") String signId);

    //获取用户签名list
    @GET("v8/userSign")
    Observable<BaseEntity<InterestSign>> getUserSign();

    //图片上传功能
    @Multipart
    @POST("v8/headicon")
    Observable<BaseEntity> postImage(@Part MultipartBody.Part image, @Query("type") String fileType);

    //留言反馈
    @POST("v8/feedBackAdd")
    Observable<BaseEntity> getFeedBackAdd(@Query("requestid") String requestId, @Query("type") int type, @Query("content") String content, @Query("images") String images, @Query("contact") String contact);

    /**
     * The verifyCode argument is posted under the field name code, not under its Java name.
     */
    @FormUrlEncoded
    @POST("v8/bindMobile")
    Observable<BaseEntity<Session>> bindPhone(@Field("union_id") String union_id, @Field("phone") String phone, @Field("code") String verifyCode);

    /**
     * Each Part in the list carries its own name and body, built by the caller; the same path is
     * also hit with query parameters by getFeedBackAdd.
     */
    @Multipart
    @POST("v8/feedBackAdd")
    Observable<BaseEntity> feedBack(@Part List<MultipartBody.Part> params);

    /**
     * Same path as postImage but decoded into an AvatarBean; the named requestid part gets its
     * body from the String through the converter configured on the Retrofit instance.
     */
    @Multipart
    @POST("v8/headicon")
    Observable<BaseEntity<AvatarBean>> avatarEdit(@Part List<MultipartBody.Part> params, @Part("requestid") String requestid);

    //修改密码
    @FormUrlEncoded
    @POST("app/forgetpasswd")
    Observable<BaseEntity<Session>> getPwdBack(@Field("userName") String userName, @Field("password") String pwd, @Field("msgCode") String msgCode);

    /**
     * Decoded straight into RankListTitleBean rather than wrapped in BaseEntity.
     */
    @GET("v8/rankList")
    Observable<RankListTitleBean> getRankListTitle(@Query("requestid") String requestid);

    /**
     * The int fills {type}; for example type 3 requests v8/rankDetail/3.
     */
    @GET("v8/rankDetail/{type}")
    Observable<ListResponse> getList(@Path("type") int type, @Query("requestid") String requestid);

    @GET("v8/userReadInfo")
    Observable<UserReadInfoBean> getUserReadInfo(@Query("requestid") String requestid);

    /**
     * Annotation order has no effect; this method is still a form POST with a single field.
     */
    @POST("v8/newCartoon")
    @FormUrlEncoded
    Observable<NewCartoonsBean> getNewCartoon(@Field("requestid") String requestid);

    /**
     * getUpdateList posts to the same path with an extra page field and a different response type.
     */
    @POST("v8/updateCartoonInfo")
    @FormUrlEncoded
    Observable<UpdateCartoonInfoBean> getUpdateCartoons(@Field("requestid") String requestid);

    /**
     * getNewList and getList1 hit the same endpoint with type in the query and requestid in the
     * form, but take arguments in opposite orders and decode into different types.
     */
    @POST("v8/newList")
    @FormUrlEncoded
    Observable<BaseEntity<List<RankingListDataBean.DataBean>>> getNewList(@Query("type") int type, @Field("requestid") String requestid);

    @POST("v8/newList")
    @FormUrlEncoded
    Observable<ListResponse> getList1(@Field("requestid") String requestid, @Query("type") int type);

    @POST("v8/addChapterRecord")
    @FormUrlEncoded
    Observable<BaseEntity> initCurrentChapter2Ser(@Field("id") int catagoryId, @Field("cartoon_id") int cartoonId, @Field("requestid") String requestId, @Field("keywords") String keywords, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate, @Field("sort") String sort, @Field("viewed_video") int viewed_video, @Field("moduleId") String moduleId);

    /**
     * All filters are ints in the query, so each is always sent; page drives paging.
     */
    @GET("v8/cateDetail")
    Observable<BaseEntity<BaseListEntity<CartoonContentsBean>>> getClassificationCartoon(@Query("cate") int cate, @Query("rate") int rate, @Query("sort") int sort, @Query("page") int page, @Query("requestid") String requestId);

    //收藏
    @FormUrlEncoded
    @POST("v8/rfavorites")
    Observable<BaseEntity<BaseListEntity<CartoonBook>>> getCollect(@Query("page") int page, @Field("requestid") String requestId);

    //收藏
    @FormUrlEncoded
    @POST("v8/wfavorites")
    Observable<BaseResponse> collect(@Query("cartoon_id") int cartoon_id, @Query("type") int type, @Field("requestid") String requestId);

    /**
     * Same endpoint and arguments as collect; only the response wrapper differs, so pick the
     * overload by the type the caller handles.
     */
    @FormUrlEncoded
    @POST("v8/wfavorites")
    Observable<BaseEntity> wfavorites(@Query("cartoon_id") int cartoon_id, @Query("type") int type, @Field("requestid") String requestId);

    //历史
    @FormUrlEncoded
    @POST("v8/rhistory")
    Observable<BaseEntity<BaseListEntity<CartoonBook>>> getHistory(@Query("page") int page, @Field("requestid") String requestId);

    /**
     * cartoon_ids is one string, so the caller must join several ids in the form the server
     * expects; Retrofit URL-encodes it as a query value.
     */
    @FormUrlEncoded
    @POST("v8/delbooks")
    Observable<BaseEntity> delBooks(@Query("cartoon_ids") String cartoon_ids, @Query("type") int type, @Field("requestid") String requestId);

    @POST("v8/rcarlist/{id}")
    Observable<BaseEntity<BaseListEntity<ContentsBean>>> getContents(@Path("id") int id, @Query("user_id") int userId, @Query("page") int page);

    /**
     * The fuller overload adds the requestid and tracking fields to the form; the bare overload
     * sends only the path id and user_id query.
     */
    @FormUrlEncoded
    @POST("v8/rcardir/{cartoonId}")
    Observable<BaseEntity<CartoonContentsBean>> getContentsTopData(@Path("cartoonId") int cartoonId, @Query("user_id") int userId, @Field("requestid") String requestid, @Field("keywords") String keywords, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate);

    @POST("v8/rcardir/{cartoonId}")
    Observable<BaseEntity<CartoonContentsBean>> getContentsTopData(@Path("cartoonId") int cartoonId, @Query("user_id") int userId);

    /**
     * getContentPic and getReadContents share rchapter; getReadContents takes cartoon_id as a
     * String, and a null String omits that query parameter entirely.
     */
    @POST("v8/rchapter/{id}")
    Observable<BaseEntity<ContentReadBean>> getContentPic(@Path("id") int chapter_id, @Query("cartoon_id") int cartoon_id);

    @POST("v8/rchapter/{id}")
    Observable<BaseEntity<BaseListEntity<ContentsBean>>> getReadContents(@Path("id") int chapter_id, @Query("cartoon_id") String cartoon_id);


    /**
     * Two overloads on one path: this one posts tracking fields in a form body, the other sends
     * only the path id with an empty body.
     */
    @FormUrlEncoded
    @POST("v8/rcardetail/{id}")
    Observable<BaseEntity<ComicDetailDesBean>> getComicDetailData(@Path("id") int cartoonId, @Field("requestid") String requestId, @Field("keywords") String keywords, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate);

    @POST("v8/rcardetail/{id}")
    Observable<BaseEntity<ComicDetailDesBean>> getComicDetailData(@Path("id") int cartoonId);


    /**
     * Preloads a chapter through a separate path; currentType is an int and is always posted.
     */
    @FormUrlEncoded
    @POST("v8/preloadingChapter/{id}")
    Observable<BaseEntity<ChapterReadBean>> getChapterPic(@Path("id") int chapter_id, @Query("cartoon_id") int cartoon_id, @Field("requestid") String requestId, @Field("currentType") int currentType);

    /**
     * The forbid argument is posted as viewed_video; this overload and the ones below reuse
     * rchapter with different response types.
     */
    @FormUrlEncoded
    @POST("v8/rchapter/{id}")
    Observable<BaseEntity<ChapterReadBean>> getChapterPic(@Path("id") int chapter_id, @Query("cartoon_id") int cartoon_id, @Field("requestid") String requestId, @Field("keywords") String keywords, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate, @Field("viewed_video") int forbid, @Field("sort") String sort);

    /**
     * Same form fields as the chapter overload minus viewed_video and sort, decoded into
     * ComicReadResponse.
     */
    @FormUrlEncoded
    @POST("v8/rchapter/{id}")
    Observable<ComicReadResponse> getComicRead(@Path("id") int chapter_id, @Query("cartoon_id") int cartoon_id, @Field("requestid") String requestId, @Field("keywords") String keywords, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate);

    //获取支付订单
    @FormUrlEncoded
    @POST("v8/getParam")
    Observable<BaseEntity<AlipayOrderInfoBean>> getSignOrderInfo(@Query("number") String number, @Field("requestid") String requestId);

    /**
     * getResult and getResults query the same payment-status endpoint with identical arguments and
     * differ only in the response type.
     */
    @FormUrlEncoded
    @POST("v8/isPay")
    Observable<BaseEntity<AlipayResultBean>> getResult(@Query("number") String number, @Field("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/isPay")
    Observable<AlipayResultResponse> getResults(@Query("number") String number, @Field("requestid") String requestId);

    /**
     * First search overload: keywords and page go in the query, requestid and refer in the form
     * body.
     */
    @FormUrlEncoded
    @POST("v8/search")
    Observable<BaseEntity<BaseListEntity<CartoonContentsBean>>> getSearch(@Query("keywords") String keywords, @Query("page") int page, @Field("requestid") String requestId, @Field("refer") String refer);

    /**
     * Puts every value, including keywords and page, in the form body and adds isHotWords; the
     * extra int argument is what makes Java select this overload over the previous one.
     */
    @FormUrlEncoded
    @POST("v8/search")
    Observable<BaseEntity<BaseListEntity<CartoonContentsBean>>> getSearch(@Field("keywords") String keywords, @Field("page") int page, @Field("requestid") String requestId, @Field("refer") String refer, @Field("isHotWords") int isHotWords);

    //----------------------------搜索-------------------------------------
    @FormUrlEncoded
    @POST("v8/search")
    Observable<SearchResultBean> getSearch(@Field("keywords") String keywords, @Field("requestid") String requestId, @Field("isHotWords") int isHotWords);

    //热门推荐
    @GET("v8/relatedCartoonList")
    Observable<SearchResultMoreBean> getSearchRedactMoreData(@Query("requestid") String requestId, @Query("page") int page, @Query("keywords") String keywords, @Query("isHotWords") int isHotWords);

    //搜索
    @GET("v8/searchList")
    Observable<SearchResultMoreBean> getSearchResultMoreData(@Query("requestid") String requestId, @Query("page") int page, @Query("keywords") String keywords, @Query("isHotWords") int isHotWords);

    /**
     * Argument-less POST; the request carries an empty body.
     */
    @POST("v8/getLikeModuleCartoons")
    Observable<BaseEntity<BaseListEntity<CartoonBook>>> getGuessModule();

    /**
     * user_id is a String query value, so passing null omits it instead of sending an empty value.
     */
    @GET("v8/getUserHome")
    Observable<MyHomePageResponse> getMyHomePageData(@Query("user_id") String userId);

    @GET("v8/getUserTopicList")
    Observable<MyHomePageListResponse> getMyHomePagList(@Query("user_id") String userId, @Query("page") int page);

    /**
     * cartoonId fills {id}; the other seven values are form fields, each dropped when null.
     */
    @FormUrlEncoded
    @POST("v8/newCartoonDir/{id}")
    Observable<MenuDetailResponse> getMenuDetail(@Path("id") int cartoonId, @Field("requestid") String requestId, @Field("keywords") String keywords, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate, @Field("sort") String sort, @Field("moduleId") String moduleId);

    /**
     * Takes the same arguments as getMenuDetail but targets a different path and response type.
     */
    @FormUrlEncoded
    @POST("v8/cartoonDetailAndDir/{id}")
    Observable<CartoonDetailResponse> getCartoonDetail(@Path("id") int cartoonId, @Field("requestid") String requestId, @Field("keywords") String keywords, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate, @Field("sort") String sort, @Field("moduleId") String moduleId);

    /**
     * Another decoding of rchapter: the first int fills the path segment, the second goes in the
     * cartoon_id query, and the rest are form fields.
     */
    @FormUrlEncoded
    @POST("v8/rchapter/{id}")
    Observable<CartoonChapterResponse> getCartoonChapter(@Path("id") int cartoonId, @Query("cartoon_id") int cartoon_id, @Field("requestid") String requestId, @Field("keywords") String keywords, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate, @Field("sort") String sort, @Field("viewed_video") int viewed_video);

    @GET("v8/getUserLooking")
    Observable<NowReadListResponse> getNowRead(@Query("user_id") String userId, @Query("page") int page);

    /**
     * type is an int form field sent together with the target user_id; both reach the server on
     * every call.
     */
    @FormUrlEncoded
    @POST("v8/setFocus")
    Observable<BaseResponse> addAttention(@Field("user_id") String userId, @Field("type") int type);

    @GET("v8/getFocusList")
    Observable<MyAttentionListResponse> getMyAttentionList(@Query("user_id") String userId, @Query("page") int page);

    @GET("v8/getFansList")
    Observable<MyFansListResponse> getMyFansList(@Query("user_id") String userId, @Query("page") int page);

    /**
     * priceV2 and price post identical fields to laud and differ only in the response wrapper.
     */
    @FormUrlEncoded
    @POST("v8/laud")
    Observable<BaseEntity> priceV2(@Field("type_id") int typeId, @Field("type") int type, @Field("status") int status, @Field("requestid") String requestid);

    @FormUrlEncoded
    @POST("v8/laud")
    Observable<BaseResponse> price(@Field("type_id") int typeId, @Field("type") int type, @Field("status") int status, @Field("requestid") String requestid);

    /**
     * Six of the eight form fields are ints and are therefore always sent; only requestid and
     * content can drop out as null.
     */
    @FormUrlEncoded
    @POST("v8/replyAdd")
    Observable<BaseResponse> replyComment(@Field("requestid") String requestid, @Field("comment_id") int commentId, @Field("reply_id") int replyId, @Field("topic_id") int topicId, @Field("reply_type") int replyType, @Field("from_uid") int fromUser, @Field("to_uid") int toUser, @Field("content") String content);

    /**
     * images and thumb_images are plain strings, so several values must be joined by the caller;
     * sendCommentV2 posts the same comment without them.
     */
    @FormUrlEncoded
    @POST("v8/commentAdd")
    Observable<BaseResponse> sendComment(@Field("images") String images, @Field("thumb_images") String thumbImages, @Field("cartoon_id") int cartoonId, @Field("chapter_id") int chapterId, @Field("content") String content, @Field("requestid") String requestid);

    @FormUrlEncoded
    @POST("v8/commentAdd")
    Observable<BaseEntity> sendCommentV2(@Field("cartoon_id") int cartoonId, @Field("chapter_id") int chapterId, @Field("content") String content, @Field("requestid") String requestid);

    /**
     * requestid goes in the query because the multipart body holds only the caller-built parts.
     */
    @Multipart
    @POST("v8/commentAddImg")
    Observable<UpLoadImgResponse> upLoadImg(@Part List<MultipartBody.Part> params, @Query("requestid") String requestId);

    /**
     * getCommentList and getCommentListV2 post the same four fields and differ only in how the
     * response is decoded.
     */
    @FormUrlEncoded
    @POST("v8/commentShow")
    Observable<CommentListResponse> getCommentList(@Field("page") int page, @Field("cartoon_id") int cartoonId, @Field("chapter_id") int chapterId, @Field("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/commentShow")
    Observable<BaseEntity<ReadCommentBean>> getCommentListV2(@Field("page") int page, @Field("cartoon_id") int cartoonId, @Field("chapter_id") int chapterId, @Field("requestid") String requestId);


    /**
     * The request id is posted under the exact name requrequestid, and the same key is used by
     * getCommentListDetail.
     */
    @FormUrlEncoded
    @POST("v8/replyById")
    Observable<CommentDetailResponse> getCommentDetail(@Field("requrequestid") String requrequestid, @Field("id") int id);

    @FormUrlEncoded
    @POST("v8/commentById")
    Observable<CommentListDetailResponse> getCommentListDetail(@Field("requrequestid") String requrequestid, @Field("id") int id, @Field("page") int page);

    @FormUrlEncoded
    @POST("v8/signInInfo")
    Observable<SignInfoBean> getSignInInfo(@Field("requestid") String requestId);

    /**
     * Posts only the comment id, with no requestid field.
     */
    @FormUrlEncoded
    @POST("v8/delComment")
    Observable<BaseResponse> deletePublishInfo(@Field("id") int id);

    /**
     * Posts the given address under the ip field; the result arrives wrapped in BaseEntity.
     */
    @FormUrlEncoded
    @POST("v8/getIp")
    Observable<BaseEntity<IpBean>> getIP(@Field("ip") String ip);

    @GET("v8/getHomeUpdateCartoon")
    Observable<HomeUpdateCartoonResponse> getHomeUpdateCartoon();

    @FormUrlEncoded
    @POST("v8/getAddCartoonInfo")
    Observable<UpdateResponse> getNewWorkList(@Field("page") int page, @Field("requestid") String requestid);

    /**
     * Same path as getUpdateCartoons but with a page field and decoded into UpdateResponse.
     */
    @FormUrlEncoded
    @POST("v8/updateCartoonInfo")
    Observable<UpdateResponse> getUpdateList(@Field("page") int page, @Field("requestid") String requestid);

    /**
     * Four getIntegralOperate overloads share one endpoint; Java picks one by argument types, so
     * int ids select the overload that always sends them, while String ids are dropped when null.
     */
    @FormUrlEncoded
    @POST("v8/integralOperate")
    Observable<IntegralOperateBean> getIntegralOperate(@Field("requestid") String requestid, @Field("ruleType") String ruleType);

    /**
     * Same fields as the int-id overload of getIntegralOperate, but the response is decoded as
     * BaseEntity wrapping the inner DataBean.
     */
    @FormUrlEncoded
    @POST("v8/integralOperate")
    Observable<BaseEntity<IntegralOperateBean.DataBean>> deductPoints(@Field("requestid") String requestid, @Field("ruleType") String ruleType, @Field("cartoonId") int cartoonId, @Field("chapterId") int chapterId);

    @FormUrlEncoded
    @POST("v8/integralOperate")
    Observable<IntegralOperateBean> getIntegralOperate(@Field("requestid") String requestid, @Field("ruleType") String ruleType, @Field("cartoonId") int cartoonId, @Field("chapterId") int chapterId);

    @FormUrlEncoded
    @POST("v8/integralOperate")
    Observable<IntegralOperateBean> getIntegralOperate(@Field("requestid") String requestid, @Field("ruleType") String ruleType, @Field("cartoonId") String cartoonId);

    @FormUrlEncoded
    @POST("v8/integralOperate")
    Observable<IntegralOperateBean> getIntegralOperate(@Field("requestid") String requestid, @Field("ruleType") String ruleType, @Field("cartoonId") String cartoonId, @Field("chapterId") String chapterId);

    @FormUrlEncoded
    @POST("v8/userIntegral")
    Observable<IntegralDetailResponse> getIntegralTopData(@Field("requestid") String requestid);

    /**
     * consumeList and incomeList take only a page field and send no requestid.
     */
    @FormUrlEncoded
    @POST("v8/consumeList")
    Observable<IntegralUseResponse> getIntegraIUseList(@Field("page") int page);

    @FormUrlEncoded
    @POST("v8/incomeList")
    Observable<IntegraIIncomeResponse> getIntegraIIncomeList(@Field("page") int page);

    /**
     * Argument-less POST whose result wraps a single HomeModule.
     */
    @POST("v8/guessLikeModule")
    Observable<BaseEntity<HomeModule>> updateLikeModule();

    /**
     * Both values are query parameters on a GET; id is an int and always present.
     */
    @GET("v8/getBannerPageDetail")
    Observable<SqueezePageResponse> getBannerPageDetail(@Query("requestid") String requestid, @Query("id") int id);

    @GET("v8/allCategory")
    Observable<TopCategoryResponse> getTopCategory(@Query("requestid") String requestid);

    /**
     * Multipart feedback images with requestid carried in the query, decoded into a
     * SuggestionBean.
     */
    @Multipart
    @POST("v8/upFeedImg")
    Observable<BaseEntity<SuggestionBean>> upFeedImg(@Part List<MultipartBody.Part> params, @Query("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/showOrder")
    Observable<BaseEntity<MonthOrderBean>> getMonthOrder(@Field("requestid") String requestid);

    /**
     * Four methods post to logRecord; they differ in which tracking fields they add and in the
     * response type, and getLogRecordV3 adds the int is_once_login.
     */
    @FormUrlEncoded
    @POST("v8/logRecord")
    Observable<LogRecordBean> getLogRecordV(@Field("requestid") String requestid, @Field("type") String type, @Field("cartoon_id") String cartoon_id, @Field("chapter_id") String chapter_id, @Field("refer") String refer, @Field("cate") String cate, @Field("rate") String rate, @Field("keywords") String keywords, @Field("moduleId") String moduleId);

    @FormUrlEncoded
    @POST("v8/logRecord")
    Observable<BaseEntity> getLogRecordV2(@Field("requestid") String requestid, @Field("type") String type, @Field("cartoon_id") String cartoon_id, @Field("chapter_id") String chapter_id, @Field("refer") String refer);

    /**
     * keywords travels in the query, where Retrofit URL-encodes it, and requestid goes in the form
     * body.
     */
    @FormUrlEncoded
    @POST("v8/linkwords")
    Observable<BaseEntity<List<LinkWordsBean>>> getSearchlink(@Query("keywords") String keywords, @Field("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/logRecord")
    Observable<BaseResponse> getLogRecord(@Field("requestid") String requestid, @Field("type") String type, @Field("cartoon_id") String cartoon_id, @Field("chapter_id") String chapter_id, @Field("refer") String refer, @Field("moduleId") String moduleId);

    @GET("v8/getUserSelectSign")
    Observable<GetUserSelectSignBean> getUserSelectSign(@Query("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/myMessage")
    Observable<MyMessageResponse> getMyMessage(@Field("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/myComment")
    Observable<MyCommentListResponse> getMyCommentList(@Field("page") int page, @Field("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/myLaud")
    Observable<MyPraiseListResponse> getMyPraiseList(@Field("page") int page, @Field("requestid") String requestId);

    @GET("v8/getAllsign")
    Observable<InterestBean> getInterestData();

    /**
     * The sign value is a query parameter, while requestid satisfies the form-encoding requirement
     * in the body.
     */
    @FormUrlEncoded
    @POST("v8/addUserSign")
    Observable<BaseResponse> upLoadInterest(@Query("sign") String signId, @Field("requestid") String requestId);

    /**
     * Same path as editInfo, but posts only requestid and brief_introduction.
     */
    @FormUrlEncoded
    @POST("v8/eowner")
    Observable<BaseResponse> upUserBrief(@Field("requestid") String requestId, @Field("brief_introduction") String userConcel);

    @POST("v8/upUserSelectSign")
    Observable<BaseEntity> upUserSelectSign(@Query("requestid") String requestId, @Query("user_sign") String signStr);

    @FormUrlEncoded
    @POST("v8/chapterStatusDetail")
    Observable<DownloadDetailsResponse> getDownloadDetailsList(@Field("id") int id, @Field("chapterId") String chapterId);

    @FormUrlEncoded
    @POST("v8/getCartoonStatusList")
    Observable<BaseEntity<ComicDownloadBean>> getComicDownload(@Field("page") int page);

    @FormUrlEncoded
    @POST("v8/setChapterStatus")
    Observable<BaseResponse> changeDownloadStatus(@Field("id") int id, @Field("chapterStatus") String chapterStatus);

    /**
     * id is a String path value that Retrofit URL-encodes; a null value makes Retrofit throw
     * instead of building the request.
     */
    @POST("v8/downChapter/{id}")
    Observable<SelectDownloadResponse> getSelectDownloadList(@Path("id") String id);

    /**
     * ids is one joined string posted as a single form field.
     */
    @FormUrlEncoded
    @POST("v8/deleteCartoonStatus")
    Observable<BaseResponse> drlectDownloadComic(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("v8/dailyTask")
    Observable<DailyTaskBean> getDailyTask(@Field("requestid") String requestId);

    //首次配置
    @FormUrlEncoded
    @POST("v8/firstIn")
    Observable<BaseResponse> getFirstIn(@Field("user_sign")String signValue,@Field("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/noviceTask")
    Observable<NewPeopleTaskBean> getNoviceTask(@Field("requestid") String requestId);

    @FormUrlEncoded
    @POST("v8/hotkwds")
    Observable<BaseEntity<List<HotSearchBean>>> getHotSearch(@Field("requestid") String requestId);

    /**
     * moudleId fills {id}, while page, pointId and moduleNum go in the form body; both int fields
     * are always sent.
     */
    @POST("v8/getModuleSwitch/{id}")
    @FormUrlEncoded
    Observable<BaseEntity<HomeModelChangeBean>> getChangeModel(@Field("requestid") String requestId, @Field("page") int page, @Path("id") int moudleId, @Field("pointId") int pointId,@Field("moduleNum")String moduleNum);

    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host root,
     * discarding any base path such as app/.
     */
    @GET("/userinfo")
    Observable<WXUserinfoBean> getWXUserinfo(@Query("access_token") String accessToken, @Query("openid") String openId);

    /**
     * Also resolved from the host root; appid, secret, code and grant_type are all sent as URL
     * query parameters on a GET.
     */
    @GET("/oauth2/access_token")
    Observable<WXAccessToken> getWXAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String authorization_code);

    /**
     * type is an int and always posted; the other three strings drop out when null.
     */
    @FormUrlEncoded
    @POST("v8/unionLogin")
    Observable<BaseEntity<Session>> unionLogin(@Field("type") int type, @Field("code") String code, @Field("openid") String openid, @Field("access_token") String access_token);

    /**
     * The {version} segment is filled from the argument named userId; passing ver yields
     * v8/rhomepage, the same path as the next overload.
     */
    @FormUrlEncoded
    @POST("{version}/rhomepage")
    Observable<BaseEntity<HomeNetDataBean>> getHomeData( @Path("version") String userId, @Field("requestid") String requestid);

    @FormUrlEncoded
    @POST("v8/rhomepage")
    Observable<BaseEntity<HomeNetDataBean>> getHomeData( @Field("requestid") String requestid);

    /**
     * The two getHomeModule overloads differ only in the user_id query, which is an int here and
     * so is always sent.
     */
    @FormUrlEncoded
    @POST("v8/rmodule/{id}")
    Observable<BaseEntity<BaseListEntity<CartoonBook>>> getHomeModule(@Path("id") int id, @Query("user_id") int userId, @Query("page") int page, @Field("requestid") String requestId,@Field("refer") String refer);

    @FormUrlEncoded
    @POST("v8/rmodule/{id}")
    Observable<BaseEntity<BaseListEntity<CartoonBook>>> getHomeModule(@Path("id") int id, @Query("page") int page, @Field("requestid") String requestId,@Field("refer") String refer);

    /**
     * Posts only requestid and decodes the result as a BuyInfoBean.
     */
    @FormUrlEncoded
    @POST("v8/buyInfo")
    Observable<BaseEntity<BuyInfoBean>> getBuyInfo(@Field("requestid") String requestId);

    /**
     * Like getLogRecordV2 plus the int is_once_login, which is always posted.
     */
    @FormUrlEncoded
    @POST("v8/logRecord")
    Observable<BaseEntity> getLogRecordV3(@Field("requestid") String requestid, @Field("type") String type, @Field("cartoon_id") String cartoon_id, @Field("chapter_id") String chapter_id, @Field("refer") String refer, @Field("is_once_login") int is_once_login);
}
