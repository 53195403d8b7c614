/*
 * Second reader contract, with the same model, view and presenter split as ChapterReadContract but
 * different signatures. It adds initCurrentChapter2Ser and a points deduction and drops the
 * signing values from getChapterContents. Presenter calls for comments, praise and deduction carry
 * a context object or a kind value that also appears in the matching view callbacks.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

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

public interface ChapterReadContractV2 {
    /**
     * MVP Model层
     */
    interface IChapterReadModelV2 extends IBaseModel {
        /**
         * The parameter order differs from the other requests: channel, userId and oId come before
         * timestamp, and an int type comes before ver.
         */
        Observable<BaseEntity> initCurrentChapter2Ser(int cartoonId, int chapterId, String noncestr, String sign, String channel, String userId, String oId, String timestamp, int type, String ver);

        Observable<BaseEntity<ChapterReadBean>> getChapterContents(int cartoonId, int chapterId, String userId, int page);

        Observable<BaseEntity<ReadCommentBean>> getCommentList(int cartoonId, int chapterId, int page);

        Observable<BaseEntity> praise(int cartoonId, int chapterId, int type);

        Observable<BaseEntity> sendComment(int cartoonId, int chapterId, String content);
        /**
         * Takes no kind, while the presenter's deductPoints does. kind therefore exists only
         * between presenter and view, where deductPointsFail and deductPointsSucc receive it
         * alongside the DataBean.
         */
        Observable<BaseEntity<IntegralOperateBean.DataBean>> deductPoints(String sign, String channel, int num, int pid);

        Observable<BaseResponse> wfavorites(int cartoonId, int chapterId, String oid);
        //获取积分历史记录的接口
        Observable<IntegralOperateBean> getIntegralOperate(String userId, String type);

        Observable<IntegralOperateBean> getIntegralOperate(String userId, String type, String extra);

        /**
         * This four-String overload ends in cartoonId, whereas the four-String overload in
         * ChapterReadContract ends in showad, so a call moved between the two contracts compiles
         * but fills a different field.
         */
        Observable<IntegralOperateBean> getIntegralOperate(String userId, String type, String extra, String cartoonId);

        Observable<BaseEntity> getLogRecord(String noncestr, String cache, String sign, String timestamp);

        Observable<LogRecordBean> getLogRecord(String noncestr, String cache, String sign, String timestamp, String token, String ver, String channel, String userId, String extra);

        /**
         * The argument order here, userId then ch then noncestr, differs from the first contract's
         * getMenuDetail, and a user id appears twice, as userId and userId1.
         */
        Observable<MenuDetailResponse> getMenuDetail(int cartoonId, String userId, String ch, String noncestr, String sign, String ts, String ver, String userId1);
    }

    /**
     * MVP View层
     */
    interface IChapterReadViewV2 extends IBaseActivity {
        /**
         * A failure is reported by an int code only, with no message text.
         */
        void updateContentFail(int code);

        void updateContent(ChapterReadBean response);//章节内容更新

        void showMenuDetailSuccess(MenuDetailResponse response);//章节目录更新

        void updateComment(ChapterReadItemBean response, String oId);//评论更新

        void updateFavorites();

        void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean);//获取日志记录

        void readTimeIntegral(LogRecordBean logRecordBean);
        void deductPointsFail(int kind, IntegralOperateBean.DataBean dataBean);
        void deductPointsSucc(int kind, IntegralOperateBean.DataBean dataBean);

        void getIntegralOperateFalse(String msg);//获取积分历史记录日志记录失败

        void showNoLogin();//未登录

        void initCurrentChapter2SerSuccess();

    }

    /**
     * MVP Presenter层
     */
    abstract class ChapterReadPresenterV2 extends BasePresenter<IChapterReadModelV2, IChapterReadViewV2> {

        public abstract void initCurrentChapter2Ser(int cartoonId, int chapterId, String noncestr, String sign, String channel, String userId, String oId, String timestamp, int type, String ver);

        public abstract void deductPoints(int kind, String sign, String channel, int num, int pid);

        public abstract void getChapterContents(int cartoonId, int chapterId, String userId, int page);

        public abstract void getMenuDetail(int cartoonId, String userId, String ch, String noncestr, String sign, String ts, String ver, String userId1);

        /**
         * Takes the current ChapterReadItemBean as well as the content; updateComment likewise
         * receives a ChapterReadItemBean together with an oId.
         */
        public abstract void sendComment(ChapterReadItemBean response, String content);

        public abstract void praise(int cartoonId, int chapterId,int id,ChapterReadItemBean response);

        public abstract void wfavorites(int cartoonId, int chapterId, String oId);
        //获取积分历史记录的接口
        public abstract void getIntegralOperate(String userId, String type);

        /**
         * Only the two- and four-argument overloads are declared here, while the model also offers
         * a three-argument one.
         */
        public abstract void getIntegralOperate(String userId, String type, String extra, String cartoonId);

        public abstract void getLogRecord(String noncestr, String cache, String sign, String timestamp);

        public abstract void getLogRecord(String noncestr, String cache, String sign, String timestamp, String token, String ver, String channel, String userId, String extra);
    }
}
