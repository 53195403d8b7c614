/*
 * Builds the download selection request. The cartoon id goes into the base model's parameter map
 * under "id", the map from getMap is handed to RetrofitHelper.createApi, and the same id is also
 * passed to getSelectDownloadList.
 */
package com.z.pro.app.ych.mvp.contract.selectdownload;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.ych.mvp.response.SelectDownloadResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class SelectDownloadModel extends BaseModel implements SelectDownloadContract.Model {


    @Override
    public Observable<SelectDownloadResponse> getListData(String cartoonId) {
        createMap();
        map.put("id", cartoonId);
        return RetrofitHelper.createApi(getMap()).getSelectDownloadList(cartoonId).compose(RxUtil.rxSchedulerHelper());
    }
}
