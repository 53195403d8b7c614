/*
 * Issues two requests by writing into the map inherited from BaseModel rather than a local one.
 * getNewCartoon goes through RetrofitHelper and RxUtil, while wfavorites goes through
 * RetrofitCreateHelper with the Api interface and base URL and then through RxHelper. The class
 * has no newInstance, so it is created with its default constructor.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.NewCartoonsBean;
import com.z.pro.app.mvp.contract.NewCartoonContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class NewCartoonModel extends BaseModel implements NewCartoonContract.NewCartoonModel {


    @Override
    public Observable<NewCartoonsBean> getNewCartoon(String user_id) {
        getMap();
        map.put(user_id, user_id);
        return RetrofitHelper.createApi(map)
                .getNewCartoon(user_id)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> wfavorites(int novel_id, int type, String requestid) {
        getMap();
        // novel_id is stored under the key cartoon_id, and both ints become text by concatenation,
        // so 7 becomes "7"; wfavorites receives the ints unchanged.
        map.put("cartoon_id", ""+novel_id);
        map.put("type", ""+type);
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .wfavorites(novel_id,type,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
