/*
 * Declares a single points-deduction flow: the presenter and model share the parameters sign,
 * channel, num and pid, and the model's Observable yields an IntegralOperateBean.DataBean inside a
 * BaseEntity.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.activity.IBaseActivity;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.IntegralOperateBean;

import io.reactivex.Observable;

public interface ChapterVideoContract {
    /**
     * MVP Model层
     */
    interface IChapterVideoModel extends IBaseModel {
        Observable<BaseEntity<IntegralOperateBean.DataBean>> deductPoints(String sign, String channel, int num, int pid);

    }

    /**
     * MVP View层
     */
    interface IChapterVideoView extends IBaseActivity {
        /**
         * Both callbacks take no arguments, so the view gets neither the DataBean nor an error
         * message from them.
         */
        void deductPointsFail();
        void deductPointsSucc();



    }

    /**
     * MVP Presenter层
     */
    abstract class ChapterVideoPresenter extends BasePresenter<ChapterVideoContract.IChapterVideoModel, ChapterVideoContract.IChapterVideoView> {

        public abstract void deductPoints(String sign, String channel, int num, int pid);
    }
}
