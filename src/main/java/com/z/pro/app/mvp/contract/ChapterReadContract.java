/*
 * Defines the reader screen's model, view and presenter. The model exposes chapter content,
 * comments, praise, favorites, a chapter list, points history and log requests as Observables. The
 * presenter declares matching request methods plus onPreChapter and onNextChapter, and the view
 * receives results through its update and show callbacks. Several requests come as overloads that
 * differ only in how many String arguments they take.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.base.activity.IBaseActivity;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.ChapterReadBean;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.LogRecordBean;
import com.z.pro.app.mvp.bean.ReadCommentBean;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.Observable;

public interface ChapterReadContract {
    /**
     * MVP Model层
     */
    interface IChapterReadModel extends IBaseModel {
        /**
         * The seven signing Strings sit between chapterId and page, so a misordered call still
         * compiles; page is the last argument.
         */
        Observable<BaseEntity<ChapterReadBean>> getChapterContents(int cartoonId, int chapterId, String noncestr, String sign, String timestamp, String token, String ver, String channel, String userId, int page);

        Observable<BaseEntity<ReadCommentBean>> getCommentList(int cartoonId, int chapterId, int page);

        Observable<BaseEntity> praise(int cartoonId, int chapterId, int type);

        Observable<MenuDetailResponse> getMenuDetail(int cartoonId, String noncestr, String sign, String timestamp, String token, String ver, String channel, String userId);

        Observable<BaseEntity> sendComment(int cartoonId, int chapterId, String content);

        Observable<BaseResponse> wfavorites(int cartoonId, int chapterId, String oid);
        //获取积分历史记录的接口
        Observable<IntegralOperateBean> getIntegralOperate(String userId, String type);

        /**
         * Each further overload appends one String: extra, then showad, then cartoonId. Because
         * all parameters are String, Java picks the overload purely by argument count.
         */
        Observable<IntegralOperateBean> getIntegralOperate(String userId, String type, String extra);

        Observable<IntegralOperateBean> getIntegralOperate(String userId, String type, String extra, String showad);

        Observable<IntegralOperateBean> getIntegralOperate(String userId, String type, String extra, String showad, String cartoonId);

        /**
         * The two getLogRecord overloads return different types, BaseEntity for the four-argument
         * form and LogRecordBean for the nine-argument one, so switching forms changes what the
         * subscriber receives.
         */
        Observable<BaseEntity> getLogRecord(String noncestr, String cache, String sign, String timestamp);

        Observable<LogRecordBean> getLogRecord(String noncestr, String cache, String sign, String timestamp, String token, String ver, String channel, String userId, String extra);


    }

    /**
     * MVP View层
     */
    interface IChapterReadView extends IBaseActivity {
        void showNetworkError();//网络错误

        void showNoLogin();

        void updateContent(ChapterReadBean response);//章节内容更新

        void showMenuDetailSuccess(MenuDetailResponse response);//章节目录更新

        void updateComment(ChapterReadItemBean response);//评论更新

        void updateFavorites();

        void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean);//获取日志记录

        void readTimeIntegral(LogRecordBean logRecordBean);

        void getIntegralOperateFalse(String msg);//获取积分历史记录日志记录失败

        /**
         * Takes a GGRewardVideoView.PlayListener along with the AdConfigInfo, so the caller
         * decides how playback events are handled; setVideoProgress receives the int progress
         * value separately.
         */
        void showVideo(AdConfigInfo info,GGRewardVideoView.PlayListener playListener);

        void setVideoProgress(int process);

        void showIntegralOperateSuccess(String tips,IntegralOperateBean integralOperateBean);
    }

    /**
     * MVP Presenter层
     */
    abstract class ChapterReadPresenter extends BasePresenter<IChapterReadModel, IChapterReadView> {


        public abstract void getChapterContents(int cartoonId, int chapterId, String noncestr, String sign, String timestamp, String token, String ver, String channel, String userId, int page);

        public abstract void getMenuDetail(int cartoonId, String noncestr, String sign, String timestamp, String token, String ver, String channel, String userId);

        /**
         * Neither method takes a chapter or cartoon id, so an implementation must already hold the
         * current position in its own state.
         */
        public abstract void onPreChapter();

        public abstract void onNextChapter();

        /**
         * Only the comment text is passed, while the model's sendComment also needs cartoonId and
         * chapterId, which the implementation must supply itself.
         */
        public abstract void sendComment(String value);

        /**
         * The third argument is named id here but type in the model's praise.
         */
        public abstract void praise(int cartoonId, int chapterId,int id);

        public abstract void wfavorites(int cartoonId, int chapterId, String oId);
        //获取积分历史记录的接口
        public abstract void getIntegralOperate(String userId, String type);

        public abstract void getIntegralOperate(String userId, String type, String extra);

        public abstract void getIntegralOperate(String userId, String type, String extra, String showad);

        public abstract void getIntegralOperate(String userId, String type, String extra, String showad, String cartoonId);

        public abstract void getLogRecord(String noncestr, String cache, String sign, String timestamp);

        public abstract void getLogRecord(String noncestr, String cache, String sign, String timestamp, String token, String ver, String channel, String userId, String extra);
    }
}
