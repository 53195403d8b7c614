/*
 * Builds the network calls behind the download-details screen. Every method calls createMap and
 * then passes getMap to RetrofitHelper.createApi to get the API object. It then invokes one
 * endpoint with the caller's arguments and composes RxUtil.rxSchedulerHelper onto the returned
 * Observable.
 */
package com.z.pro.app.ych.mvp.contract.downloaddetails;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class DownloadDetailsModel extends BaseModel implements DownloadDetailsContract.Model {
    @Override
    public Observable<DownloadDetailsResponse> getListData(int downloadListId, String requestid) {
        // createMap must run before getMap. Here and in downloadSuccess nothing is added to the
        // map between the two calls, unlike getIntegralOperate.
        createMap();
        return RetrofitHelper.createApi(getMap())
                .getDownloadDetailsList(downloadListId,requestid)
                .compose(RxUtil.rxSchedulerHelper());

    }

    @Override
    public Observable<BaseResponse> downloadSuccess(int downloadChaptersId, String requestid) {
        createMap();
        return RetrofitHelper.createApi(getMap())
                .changeDownloadStatus(downloadChaptersId,requestid)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String cmt, int cartoon_id, int chapter_id) {
        createMap();
        getMap().put(requestid,requestid);
        getMap().put(cmt,requestid);
        // The two ids go into the map as strings through String.valueOf, so cartoon_id 12 becomes
        // "12". The endpoint call below still takes them as ints.
        getMap().put("cartoonId",String.valueOf(cartoon_id));
        getMap().put("chapterId",String.valueOf(chapter_id));
        return RetrofitHelper.createApi(getMap())
                .getIntegralOperate(requestid,cmt,cartoon_id,chapter_id)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
