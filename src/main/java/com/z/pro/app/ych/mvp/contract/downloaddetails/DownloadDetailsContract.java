/*
 * Declares the download-details screen's three roles. The Model turns each request into an
 * Observable, and the Presenter subscribes to it. The View receives the outcome. Each Presenter
 * method mirrors the Model method of the same name and parameters, and each success maps to one
 * View callback: list data to showDownList, the completion report to downloadChapterSuccess, and
 * the integral result to showintegralOperate.
 */
package com.z.pro.app.ych.mvp.contract.downloaddetails;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;

import io.reactivex.Observable;

public interface DownloadDetailsContract {
    interface Model {
        Observable<DownloadDetailsResponse>  getListData(int downloadListId, String requestid);
        /**
         *  告诉服务器  下载已经完成
         */
        Observable<BaseResponse>  downloadSuccess(int downloadChaptersId, String requestid);

        Observable<IntegralOperateBean>  getIntegralOperate(String requestid, String cmt, int cartoon_id, int chapter_id);

    }

    interface View extends BaseView {
        void showDownList(DownloadDetailsResponse  response);

        void showintegralOperate(IntegralOperateBean  response);

        /**
         * Receives the chapter id that the presenter was called with, not a value read from the
         * server reply.
         */
        void downloadChapterSuccess(int downloadChapterId);
    }


    interface Presenter {
        void getListData(int downloadListId,String requestid);

        /**
         *  告诉服务器  下载已经完成
         */
        void downloadSuccess(int downloadChaptersId,String requestid);

        void getIntegralOperate(String requestid,String cmt, int cartoon_id, int chapter_id);


    }
}
