/*
 * Base for SupportFragment screens. After the view is created it sets a class-name TAG, hides the
 * soft keyboard and builds a wait dialog bound to the host activity. On destroy it dismisses,
 * cancels and clears that dialog. Subclasses also get toast helpers, a toolbar back button and
 * show/hide calls for the dialog, and page transitions are turned off.
 */
package com.z.pro.app.base.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.base.WaitVideoProgressDialog;
import com.z.pro.app.utils.ToastUtils;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseSupportFragment extends SupportFragment {


    protected WaitVideoProgressDialog mWaitPorgressDialog;

    protected String TAG;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TAG = getClass().getSimpleName();
        hideSoftInput();
        // The dialog lives only from here until onDestroy. showProgressDialog uses it without a
        // null check, so it must be called inside that window.
        mWaitPorgressDialog = new WaitVideoProgressDialog(_mActivity);
    }


    protected void initToolbarNav(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.ic_back);//导航栏图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon acts like the back key of the host activity.
                _mActivity.onBackPressed();
            }
        });
    }

    public void showToastMsg(String msg) {
        ToastUtils.show(_mActivity, msg);
    }

    public void showToastMsg(int resId) {
        // Resolves the string resource first, then shows it like any other message.
        showToastMsg(getString(resId));
    }


    /**
     * 显示等待框
     *
     * @param mssage 显示信息
     */
    protected void showProgressDialog(String mssage) {
        // A dialog that is already showing is dismissed before its text is replaced and it is
        // shown again, so only the newest message is visible.
        if (mWaitPorgressDialog.isShowing()) {
            mWaitPorgressDialog.dismiss();
        }
        mWaitPorgressDialog.getTextView().setText(mssage);
        mWaitPorgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mWaitPorgressDialog != null) {
            mWaitPorgressDialog.dismiss();
        }
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置无动画
        return new DefaultNoAnimator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftInput();
        if (mWaitPorgressDialog != null) {
            hideProgressDialog();
            mWaitPorgressDialog.cancel();
            // Once the field is null, later hideProgressDialog calls do nothing.
            mWaitPorgressDialog = null;
        }

    }
}
