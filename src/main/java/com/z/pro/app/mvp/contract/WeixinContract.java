/*
 * Specializes the shared tab contract for WeixinChoiceItemBean items. Only the model adds a list
 * request of type, status, platform and access token, and the view and presenter inherit all
 * behaviour from the BaseTabsContract types.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.mvp.bean.WeixinChoiceItemBean;

import io.reactivex.Observable;

public interface WeixinContract {
    interface IWeixinModel extends BaseTabsContract.IBaseTabsModel {
         Observable<BaseEntity<BaseListEntity<WeixinChoiceItemBean>>> getList(int type, int status, String platform, String access_token);

    }
    interface IWeixinView extends BaseTabsContract.IBaseTabsView<WeixinChoiceItemBean> {

    }

    abstract class WeixinPresenter extends BaseTabsContract.BaseTabsPresenter<IWeixinModel, IWeixinView, WeixinChoiceItemBean> {
    }
}
