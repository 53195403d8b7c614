/*
 * Builds the banner page request by putting requestId under "requestid" and bannerId under "id" in
 * the base model's map, then handing that map to RetrofitHelper.createApi.
 */
package com.z.pro.app.ych.mvp.contract.squeezepage;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.ych.mvp.response.SqueezePageResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class SqueezePageModel extends BaseModel implements SqueezePageContract.Model {
    @Override
    public Observable<SqueezePageResponse> getBannerPageDetail(String requestId, int bannerId) {
        createMap();
        map.put("requestid", requestId);
        // bannerId is stored in the map as its decimal string, so 12 becomes "12", while
        // getBannerPageDetail still receives the int itself.
        map.put("id", String.valueOf(bannerId));
        return RetrofitHelper.createApi(getMap()).getBannerPageDetail(requestId, bannerId).compose(RxUtil.rxSchedulerHelper());
    }
}
