/*
 * Requests the latest cartoon update info from the model. The view gets it through
 * updateCartoonsSuccess, or gets updateCartoonsFail on any error. TLog.e() calls mark onStart and
 * each callback, and the presenter holds no state between calls.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.mvp.bean.UpdateCartoonInfoBean;
import com.z.pro.app.mvp.contract.UpdateCartoonsContract;
import com.z.pro.app.mvp.model.UpdateCartoonsModel;

import io.reactivex.functions.Consumer;

/**
 * 描述:更新动漫
 */
public class UpdateCartoonsPresenter extends UpdateCartoonsContract.UpdateCartoonsPresenter {

    public UpdateCartoonsPresenter() {
    }

    public static UpdateCartoonsPresenter newInstance() {
        return new UpdateCartoonsPresenter();
    }

    @Override
    public void onStart() {
        TLog.e();
    }

    @Override
    public void updateCartoons() {
        // The bean reaches the view exactly as the model emits it, with no filtering or mapping in
        // between.
        mIModel.updateCartoons().subscribe(new Consumer<UpdateCartoonInfoBean>() {
            @Override
            public void accept(UpdateCartoonInfoBean model) throws Exception {
                TLog.e();
                mIView.updateCartoonsSuccess(model);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TLog.e();
                // The failure callback carries no error detail, so the view cannot tell one cause
                // from another.
                mIView.updateCartoonsFail();
            }
        });
    }

    /**
     * Supplies the model for the contract base class, taken from
     * UpdateCartoonsModel.newInstance().
     */
    @Override
    public UpdateCartoonsContract.UpdateCartoonsModel getModel() {
        return UpdateCartoonsModel.newInstance();
    }

}
