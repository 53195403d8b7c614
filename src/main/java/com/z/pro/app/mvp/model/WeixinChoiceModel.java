/*
 * Supplies data for the Weixin choice list. getList fetches one page from the JuHe service at
 * v.juhe.cn, and recordItemIsRead marks an item as read in the local database. This class does not
 * extend BaseModel, so getList builds its own sorted parameter map. Both methods return
 * Observables with RxHelper's scheduler transformer applied.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.db.DBUtils;
import com.z.pro.app.global.App;
import com.z.pro.app.http.api.JuHeApi;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.WeixinChoiceItemBean;
import com.z.pro.app.mvp.contract.WeixinContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class WeixinChoiceModel implements WeixinContract.IWeixinModel {


    public static WeixinChoiceModel newInstance() {
        return new WeixinChoiceModel();
    }


    @Override
    public Observable<Boolean> recordItemIsRead(final String item) {
        // The insert runs only when subscribed. It emits the Boolean from insertRead for
        // table_discover with value 1, then completes. An exception from insertRead reaches the
        // subscriber's onError instead of returning here.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                e.onNext(DBUtils.getDB(App.getInstance())
                        .insertRead("table_discover", item, 1));
                e.onComplete();
            }
        }).compose(RxHelper.<Boolean>rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<BaseListEntity<WeixinChoiceItemBean>>> getList(int pno, int ps,
                                                                                String dtype,
                                                                                String key) {
        // Ordered by String.compareTo, so the keys sit in the order dtype, keykey, pno, ps
        // whatever order they are put in.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // Page number and size are sent as decimal text, e.g. page 3 of 20 gives "3" and "20". A
        // null dtype or key becomes the text "null".
        map.put("pno", pno + "");
        map.put("ps", ps + "");
        map.put("dtype", dtype + "");
        map.put("keykey", key + "");

        return RetrofitCreateHelper
                .createApi(JuHeApi.class, "http://v.juhe.cn", map)
                .getWeixinChoiceList(pno, ps, dtype, key)
                .compose(RxHelper.<BaseEntity<BaseListEntity<WeixinChoiceItemBean>>>rxSchedulerHelper());
    }
}
