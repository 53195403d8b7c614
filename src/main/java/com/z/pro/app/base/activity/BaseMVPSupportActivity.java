/*
 * Base activity for MVP screens. On create it takes the presenter from initPresenter, gets the
 * model from that presenter and attaches model and view to it; on destroy it detaches them. The
 * IBaseView methods are forwarded to BaseSupportActivity's dialog, toast, back and keyboard
 * helpers.
 */
package com.z.pro.app.base.activity;

import android.os.Bundle;

import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;

/**
 * function: MVP模式的Activity基类
 */
public abstract class BaseMVPSupportActivity<P extends BasePresenter, M extends IBaseModel> extends BaseSupportActivity implements IBaseActivity {
    public P mPresenter;
    public M mIMode;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If initPresenter or getModel returns null, attachMV is skipped and mPresenter or mIMode
        // may stay null for subclasses.
        this.mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mIMode = (M) mPresenter.getModel();
            if (mIMode != null) {
                mPresenter.attachMV(mIMode, this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachMV();
        hideSoftInput();
    }

    @Override
    public void showWaitDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void hideWaitDialog() {
        hideProgressDialog();
    }

    @Override
    public void showToast(String message) {
        showToastMsg(message);
    }

    @Override
    public void showToast(int resId) {
        showToastMsg(resId);
    }

    @Override
    public void back() {
        onBackPressedSupport();
    }

    @Override
    public void hideKeybord() {
        hideSoftInput();
    }
}
