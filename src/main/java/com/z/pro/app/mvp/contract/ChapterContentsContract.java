/*
 * Declares a chapter-list request: the presenter's getMenuDetail takes the same parameters as the
 * model's, whose Observable yields a MenuDetailResponse, and the view has only a success callback.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.activity.IBaseActivity;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.Observable;

public interface ChapterContentsContract {
    /**
     * MVP Model层
     */
    interface IChapterContentsModel extends IBaseModel {

        /**
         * After cartoonId all seven parameters are String, so callers must keep the order
         * noncestr, sign, timestamp, token, ver, channel, userId; a swapped call still compiles.
         */
        Observable<MenuDetailResponse> getMenuDetail(int cartoonId, String noncestr, String sign, String timestamp,String token, String ver, String channel, String userId);
    }

    /**
     * MVP View层
     */
    interface IChapterContentsView extends IBaseActivity {
        //章节目录更新
        void showMenuDetailSuccess(MenuDetailResponse response);
    }

    /**
     * MVP Presenter层
     */
    abstract class ChapterContentsPresenter extends BasePresenter<ChapterContentsContract.IChapterContentsModel, ChapterContentsContract.IChapterContentsView> {


        public abstract void getMenuDetail(int cartoonId, String noncestr, String sign, String timestamp,String token,String ver,String channel, String userId);

    }
}
