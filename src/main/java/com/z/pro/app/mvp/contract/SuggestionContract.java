/*
 * Handles the feedback screen. The model uploads images as a list of files and submits feedback
 * text with type, image links, contact and token. The abstract presenter binds this model to an
 * activity-level view through BasePresenter.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.activity.IBaseActivity;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.SuggestionBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface SuggestionContract {
    interface SuggestionModel extends IBaseModel{
       /**
        * The upload result is a SuggestionBean inside BaseEntity, which reaches the view through
        * updateImg.
        */
       Observable<BaseEntity<SuggestionBean>> getImg(List<File> file_id, String token);
       /**
        * Image links are passed as one String, not a list, so any links from earlier uploads have
        * to be joined into that single value by the caller.
        */
       Observable<BaseEntity> feedBack(String content, int type, String imglinks, String contact, String token);
    }
    interface SuggestionView extends IBaseActivity {
        void updateSuggestion();
        void updateImg(SuggestionBean fileBean);
        void showError();
        /**
         * A separate image-error callback lets the view tell upload failures apart from the
         * general showError.
         */
        void showImgError();
    }
    abstract class SuggestionPresenter extends BasePresenter<SuggestionModel,SuggestionView>{
        public abstract void getImg(List<File> file, String token);
        public abstract void feedBack(String content, int type, String imglinks, String contact, String token);
    }
}
