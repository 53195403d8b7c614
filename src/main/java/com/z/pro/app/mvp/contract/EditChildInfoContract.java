/*
 * Defines the contract for editing an avatar. The presenter's avatarEdit takes a File, a key and a
 * token, matching the model call, whose Observable yields an AvatarBean inside a BaseEntity. The
 * view gets a String on success or a network error.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.AvatarBean;

import io.reactivex.Observable;

import java.io.File;

public interface EditChildInfoContract {
    interface IEditChildInfoView extends IBaseFragment {
        void showNetworkError();
        void avatarEditSuccess(String content);
    }
    interface IEditChildInfoModel extends IBaseModel {
        Observable<BaseEntity<AvatarBean>> avatarEdit(File file, String key, String token);
    }
    abstract class EditChildInfoPresenter extends BasePresenter<IEditChildInfoModel, IEditChildInfoView> {
        public abstract void avatarEdit(File file, String key, String token);
    }
}
