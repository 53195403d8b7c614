/*
 * Presenter for a chapter-reading screen. It loads a chapter through the model, hands the result
 * to the view, and moves to the previous or next chapter based on lock codes in the loaded
 * chapter. Lock code 2 can require a rewarded video first; this class is that video's
 * PlayListener, so its callbacks pick up the pending move. Each move posts EventBus events and
 * reloads through getChapterContents, reusing request parameters saved in fields by the last load.
 * onPreChapter and onNextChapter read responData, so a chapter must have loaded successfully
 * before either is called; the remaining methods forward comment, like, log, points, favorites and
 * menu requests to the view.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.ChapterReadBean;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.LogRecordBean;
import com.z.pro.app.mvp.bean.ReadCommentBean;
import com.z.pro.app.mvp.contract.ChapterReadContract;
import com.z.pro.app.mvp.model.ChapterReadModel;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ChapterReadPresenter extends ChapterReadContract.ChapterReadPresenter implements GGRewardVideoView.PlayListener {

    /**
     * Most recently loaded chapter, replaced on each successful load; it supplies the
     * previous/next ids and lock codes, the free-video count, the authId for the video config and
     * the content list that getCommentList edits.
     */
    private ChapterReadBean responData;
    /**
     * These request parameters are saved by getChapterContents so that chapter navigation can
     * reload with the same context and only a different chapter id.
     */
    private int cartoonId;
    private int chapterId;
    private String requestId;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;
    private String sort;
    private String moduleId;
    /**
     * Guards against overlapping loads: it is set before the request and cleared on success or
     * failure, and while it is set a further call only shows a toast.
     */
    private boolean isLoading;
    /**
     * With count 3 the countdown in onLoading emits four ticks, so the wait dialog stays up for
     * about three seconds.
     */
    private final int count = 3;//等待隐藏时间 N 秒
    /**
     * Countdown subscription, kept so onComplete and onError can dispose it.
     */
    Disposable mDisposable;
    /**
     * 是否正在播放视频
     */
    private boolean isVideoClicked = false;

    /**
     * 0：不跳视频 1：跳视频
     */
    private int isVideo = 0;

    /**
     * 自然量
     */
    private int freeVideoNum = 0;

    /**
     * Direction of the move waiting on a video, read by complete and failed to choose next or
     * previous.
     */
    private boolean isNext = false;


    public static ChapterReadPresenter newInstance() {
        return new ChapterReadPresenter();
    }

    @Override
    public ChapterReadContract.IChapterReadModel getModel() {
        return ChapterReadModel.newInstance();
    }

    @Override
    public void getChapterContents(int chapterId, int cartoonId,String requestId, String keywords, String refer, String cate,String rate,String sort,String moduleId, int isVideo) {



        this.cartoonId = cartoonId;
        this.chapterId = chapterId;
        this.requestId = requestId;
        this.keywords = keywords;
        this.refer = refer;
        this.cate = cate;
        this.rate = rate;
        this.rate = rate;
        this.sort = sort;
        this.moduleId = moduleId;
        this.isVideo = isVideo;

        // The fields above are overwritten even when a load is already running and this call is
        // skipped, so the next navigation uses the newest values.
        if (!isLoading) {
            onLoading();
            isLoading = true;
            // Each subscription is registered with mRxManager, which lets the presenter's
            // lifecycle dispose it.
            mIModel.getChapterContents(chapterId, cartoonId,requestId, keywords, refer,cate,rate,sort,moduleId, isVideo).subscribe(new BaseObserver<ChapterReadBean>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    mRxManager.register(disposable);
                }

                @Override
                protected void onSuccees(BaseEntity<ChapterReadBean> t) throws Exception {
                    // The flag is cleared before the view check, so a detached view cannot leave
                    // later loads blocked.
                    isLoading = false;

                    if (mIView == null)
                        return;
                    responData = t.getData();
                    mIView.updateContent(responData);
                }

                @Override
                protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                    // Only network errors reach the view; any other failure just ends the loading
                    // state.
                    isLoading = false;
                    if(isNetWorkError){
                        mIView.showNetworkError();
                    }

                }
            });
        } else {
            mIView.showToast("加载中...");
        }
    }

    @Override
    public void onPreChapter() {

        // isVideoClicked stays true from the start of a video request until a player callback
        // arrives, and navigation is refused while it is set.
        if (!isVideoClicked) {
            // Codes 0, 1, 3, 4 and 5 move straight to the previous chapter and code 2 goes through
            // a video; any other code does nothing.
            switch (responData.getPrev_lock()) {
                case 0:
                case 1:
                    onPreBeforeRequest();
                    break;
                case 2:
                    doVideo(false, responData.getPrev_id());
                    break;
                case 3:
                case 4:
                case 5:
                    onPreBeforeRequest();
                    break;
            }
        } else {
            mIView.showToast("视频广告加载中");
        }


    }

    /**
     * 跳转到上一章
     */
    private void onPreBeforeRequest() {
        if (responData != null) {
            // A previous id of -1 means there is no earlier chapter.
            if (responData.getPrev_id() == -1)
                mIView.showToast("已经是第一页了");
            else
                getImgsAndPostEvent(responData.getPrev_id());
        }
    }

    @Override
    public void onNextChapter() {

        if (!isVideoClicked) {
            switch (responData.getNext_lock()) {
                case 0:
                case 1:
                    onNextBeforeRequest();
                    break;
                case 2:
                    // isVideo is 1 only when the current chapter was loaded right after a
                    // completed video. The first locked step after that resets it and takes the
                    // free count from the response. Example: with a count of 2, the next step
                    // decrements it to 1 and loads, the step after decrements it to 0 and loads,
                    // and the third step at 0 plays a video. Any value of 0 or below triggers a
                    // video.
                    if (isVideo==1){
                        isVideo = 0;
                        freeVideoNum = responData.getFreeVideoNum();
                    }

                    if (freeVideoNum > 0){
                        onNextBeforeRequest();
                    }else {
                        doVideo(true, responData.getNext_id());
                    }

                    break;
                case 3:
                case 4:
                case 5:
                    onNextBeforeRequest();
                    break;
            }
        } else {
            mIView.showToast("视频广告加载中");
        }


    }



    @Override
    public void sendComment(String comment) {
        // On success the comment list is reloaded so the new comment appears; failures are
        // ignored.
        mIModel.sendComment(cartoonId, chapterId, comment).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mRxManager.register(disposable);
            }

            @Override
            protected void onSuccees(BaseEntity t) throws Exception {

                if (mIView == null)
                    return;
                getCommentList();

            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void praise(int commentId, int type, int chapterId) {
        // On success the comment list is refreshed to show the new like state.
        mIModel.praise(commentId, type, chapterId).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mRxManager.register(disposable);
            }

            @Override
            protected void onSuccees(BaseEntity t) throws Exception {

                if (mIView == null)
                    return;
                getCommentList();

            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {

                // A failure whose display message is exactly "no login" opens the login prompt;
                // other failures are dropped.
                if (e.getDisplayMessage().equals("no login")) {
                    // 展示登录页面
                    mIView.showNoLogin();
                }

            }
        });
    }

    @Override
    public void getLogRecord(String type, String key, String field, String arg2) {

        // The result of this log call is not used, and its errors are ignored.
        if (mIModel == null) return;

        mIModel.getLogRecord(type, key, field, arg2).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mRxManager.register(disposable);
            }

            @Override
            protected void onSuccees(BaseEntity t) throws Exception {

                if (mIView == null)
                    return;


            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    @Override
    public void getLogRecord(String type, String key, String field, String arg2, String arg3, String arg4, String page_id, String page_name, String isInsert) {
        if (mIModel == null) return;

        // Unlike the four-argument overload, this one passes the returned LogRecordBean to the
        // view as reading-time points; errors are swallowed.
        mIModel.getLogRecord(type, key, field, arg2, arg3, arg4, page_id,page_name,isInsert)
                .subscribe(new Consumer<LogRecordBean>() {
                    @Override
                    public void accept(LogRecordBean bean) throws Exception {
                        if (mIView != null) {
                            mIView.readTimeIntegral(bean);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;
                    }
                });
    }

    @Override
    public void getIntegralOperate(String comeType, String operateKey, String operateId, String operateValue) {

        // Each getIntegralOperate overload sends success to getIntegralOperateSuccess and the
        // throwable's message to getIntegralOperateFalse.
        mIModel.getIntegralOperate(comeType, operateKey, operateId, operateValue)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean bean) throws Exception {
                        if (mIView != null) mIView.getIntegralOperateSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView != null) mIView.getIntegralOperateFalse(throwable.getMessage());
                    }
                });

    }

    @Override
    public void getIntegralOperate(String comeType, String operateKey) {

        if (mIModel == null) return;

        mIModel.getIntegralOperate(comeType, operateKey)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean bean) throws Exception {
                        if (mIView != null) mIView.getIntegralOperateSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView != null) mIView.getIntegralOperateFalse(throwable.getMessage());
                    }
                });

    }

    @Override
    public void wfavorites(int type, int baseId, String extra) {
        // Success only tells the view to refresh its favorites, and the response body is ignored;
        // an error's message is shown as a toast.
        mIModel.wfavorites(type, baseId, extra)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse bean) throws Exception {
                        if (mIView != null) mIView.updateFavorites();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView != null) mIView.showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getMenuDetail(int workId, String type, String hierType, String hier0, String hier, String hier3, String hier2, String noThumb) {


        // The menu detail response goes to the view unchanged, and errors become a toast.
        mIModel.getMenuDetail(workId, type, hierType, hier0, hier, hier3, hier2, noThumb)
                .subscribe(new Consumer<MenuDetailResponse>() {
                    @Override
                    public void accept(MenuDetailResponse bean) throws Exception {
                        if (mIView != null) mIView.showMenuDetailSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView != null) mIView.showToast(throwable.getMessage());
                    }
                });

    }

    @Override
    public void getIntegralOperate(String comeType, String operateKey, String operateId, String operateValue, String date) {

        // This overload reports success through showIntegralOperateSuccess with comeType, so the
        // view can tell which source the result came from.
        mIModel.getIntegralOperate(comeType, operateKey, operateId, operateValue, date)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean bean) throws Exception {
                        if (mIView != null) mIView.showIntegralOperateSuccess(comeType, bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView != null) mIView.getIntegralOperateFalse(throwable.getMessage());
                    }
                });

    }

    @Override
    public void getIntegralOperate(String comeType, String operateKey, String operateId) {
        mIModel.getIntegralOperate(comeType, operateKey, operateId)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean bean) throws Exception {
                        if (mIView != null) mIView.getIntegralOperateSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView != null) mIView.getIntegralOperateFalse(throwable.getMessage());
                    }
                });
    }

    /**
     *
     * 获取最新评论
     */
    private void getCommentList() {
        // Fetches page 1 of comments for the saved cartoon and chapter.
        mIModel.getCommentList(1, cartoonId, chapterId).subscribe(new BaseObserver<ReadCommentBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                mRxManager.register(disposable);
            }

            @Override
            protected void onSuccees(BaseEntity<ReadCommentBean> t) throws Exception {
                if (mIView == null)
                    return;
                // The item second from the end of the loaded content list is taken as the comment
                // section, so the list needs at least two items.
                List<ChapterReadItemBean> contentsBeans = responData.getContents();
                ChapterReadItemBean itemBean = contentsBeans.get(contentsBeans.size() - 2);
                // Only an item of type 3 or 4 is filled, set to type 3 with the new comments and
                // the total count; any other item reaches updateComment unchanged.
                if (itemBean.getItemType() == 3 || itemBean.getItemType() == 4) {
                    itemBean.setItemType(3);
                    itemBean.setItemContentList(t.getData().getData());
                    itemBean.setIfMore(t.getData().getTotalCount());
                }
                mIView.updateComment(itemBean);
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    private void onNextBeforeRequest() {
        if (responData != null) {

            // A next id of -1 means this is the last chapter.
            if (responData.getNext_id() == -1) {
                mIView.showToast("已经是最后一章了");
            } else {

                // The free-video count drops on every successful forward move, unlocked chapters
                // included, so those moves also use up free skips.
                freeVideoNum--;
                getImgsAndPostEvent(responData.getNext_id());
            }
        }
    }

    /**
     * Shows a rewarded video before moving to chapterId when video data and an ad config are
     * available. Otherwise it resets the video state, shows a toast and moves in the requested
     * direction without a video.
     */
    private void doVideo(boolean isNext, int chapterId) {

        this.isNext = isNext;


        if(NetDataHelper.hasVideoPrfData()){

            // Set before the config lookup so navigation stays blocked until a player callback or
            // the fallback below clears it.
            isVideoClicked = true;

            AdConfigInfo configInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
            if (configInfo == null) {
                isVideoClicked = false;
                isVideo = 0;
                mIView.showToast("今日视频广告已达上限");
                if (isNext) {
                    onNextBeforeRequest();
                } else {
                    onPreBeforeRequest();
                }
                return;
            }
            // The config is tagged with the in-app place id, the chapter's authId, the cartoon id
            // and the target chapter id, each converted to a string.
            configInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
            configInfo.setAuthId(responData.getAuthId()+"");
            configInfo.setProcId(cartoonId + "");
            configInfo.setChapterId(chapterId + "");
            // Passing this as the listener routes play, complete, incomplete and failed back to
            // this presenter.
            mIView.showVideo(configInfo,this);

        }else {

            isVideoClicked = false;
            isVideo = 0;
            mIView.showToast("今日视频广告已达上限");
            if (isNext) {
                onNextBeforeRequest();
            } else {
                onPreBeforeRequest();
            }

        }

    }

    /**
     * First posts a ContentsBean holding the chapter id as last_view, then reloads the chapter,
     * then posts an EventCenter with code 20 and the chapter id. Both events are posted even when
     * the reload is skipped because another load is running.
     */
    private void getImgsAndPostEvent(int chapterId) {

        ContentsBean bean = new ContentsBean();
        bean.setLast_view(chapterId);
        EventBus.getDefault().post(bean);
        getChapterContents(chapterId, cartoonId, requestId, keywords, refer,cate,rate,sort,moduleId, isVideo);
        EventBus.getDefault().post(new EventCenter(20, chapterId));

    }


    /**
     * loading 倒计时
     */
    private void onLoading() {

        // Shows the wait dialog and hides it when the countdown ends or errors, so it closes on a
        // timer rather than when the chapter request finishes.
        mIView.showWaitDialog("");
        // 倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1).map(new Function<Long, Long>() {
            // interval starts at 0, so ticks 0, 1, 2, 3 are mapped to 3, 2, 1, 0.
            @Override
            public Long apply(Long aLong) throws Exception {
                // 从 0 开始。所以用零时进行转换 需要注意
                return count - aLong;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRxManager.register(d);
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {

                        // Subtracting the mapped value from count undoes the mapping, so the view
                        // receives progress 0, 1, 2, 3.
                        mIView.setVideoProgress(count - value.intValue());

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                        mIView.hideWaitDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Disposing here releases the subscription registered with mRxManager once
                        // the countdown has finished.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                        mIView.hideWaitDialog();
                    }
                });

    }

    /**
     * 视频广告播放回调
     */


    @Override
    public void play() {
        // Playback has begun, so the ad is no longer loading and navigation is unblocked; the move
        // itself waits for complete.
        isVideoClicked = false;
    }

    @Override
    public void complete() {
        isVideoClicked = false;
        // Setting isVideo to 1 makes the next load report a watched video and makes the next
        // locked forward step reload the free-video count.
        isVideo = 1;
        if (isNext) {
            onNextBeforeRequest();
        } else {
            onPreBeforeRequest();
        }
    }

    @Override
    public void incomplete(int playedTime) {
        // An unfinished video only unblocks navigation; the pending move is dropped.
        isVideoClicked = false;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void failed() {
        isVideoClicked = false;
        // A failed video still performs the pending move, with isVideo reset so the load does not
        // report a watched video.
        isVideo = 0;
        if (isNext) {
            onNextBeforeRequest();
        } else {
            onPreBeforeRequest();
        }
    }
}
