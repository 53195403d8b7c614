/*
 * Wires a presenter and its model into a fragment once the fragment's view exists, and forwards
 * the shared view contract (wait dialog, toasts, back, keyboard, visibility) to helpers of the
 * base fragment. In onViewCreated, initPresenter supplies the presenter, its getModel supplies the
 * model, and attachMV binds both to this fragment. onDestroy detaches them again.
 */
package com.z.pro.app.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;

public abstract class BaseMVPSupportFragment<P extends BasePresenter, M extends IBaseModel> extends BaseSupportFragment implements IBaseFragment {


    //MVP
    public P mPresenter;
    public M mIMode;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The previous presenter is detached first, so a recreated view does not leave its
        // subscriptions and old view reference in place.
        if (mPresenter != null) mPresenter.detachMV();
        mPresenter = (P) initPresenter();
        if (null != mPresenter) {
            mIMode = (M) mPresenter.getModel();
            // The presenter is attached, and its onStart run, only when both the presenter and the
            // model are non-null.
            if (null != mIMode) {
                mPresenter.attachMV(mIMode, this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachMV();
    }

    @Override
    public void showWaitDialog(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void hideWaitDialog() {
        hideProgressDialog();
    }





    @Override
    public void back() {
        onBackPressedSupport();
    }

    @Override
    public void hideKeybord() {
        hideSoftInput();
    }


    @Override
    public void showToast(String msg) {
        showToastMsg(msg);
    }

    @Override
    public void showToast(int resId) {
        showToastMsg(resId);
    }

    @Override
    public boolean isVisiable() {
        return isSupportVisible();
    }
}
