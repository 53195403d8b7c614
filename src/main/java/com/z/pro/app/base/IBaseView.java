/*
 * View contract for MVP screens: wait dialog, toasts, going back, hiding the keyboard, and
 * supplying the presenter to attach.
 */
package com.z.pro.app.base;

import com.z.pro.app.base.presenter.BasePresenter;

/**
 * function:BaseView接口
 */
public interface IBaseView {
    void showWaitDialog(String message);
    void hideWaitDialog();
    void showToast(String message);
    void showToast(int resId);
    void back();
    void hideKeybord();

    /**
     * 子类必须实现此方法<p>
     * return presenter object
     */
    BasePresenter initPresenter();
}
