/*
 * Shared activity base. On create it registers the activity with BaseAppManager and creates a
 * WaitVideoProgressDialog used as the wait dialog, and it can schedule an automatic return of a
 * result. Finish and onDestroy unregister the activity. It also offers toast, progress dialog and
 * soft keyboard helpers. Intent extras drive the auto-return: isReturnAuto starts it,
 * isReturnIntent decides whether a data Intent goes back, and isReturnError picks RESULT_ERROR
 * over RESULT_OK.
 */
package com.z.pro.app.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cartoon.mu.com.baselibrary.base.BaseAppManager;

import com.xiaojinzi.component.support.ParameterSupport;
import com.z.pro.app.base.WaitVideoProgressDialog;
import com.z.pro.app.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportHelper;

public abstract class BaseSupportActivity extends SupportActivity {
    /**
     * Result code sent by returnData when the isReturnError extra is true.
     */
    public static final int RESULT_ERROR = 4;
    protected Activity mContext;
    protected String TAG;
    protected WaitVideoProgressDialog mWaitPorgressDialog;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created with the constructing thread's looper; its only job is to run returnData when the
     * delayed message arrives.
     */
    private Handler returnHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            returnData();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAppManager.getInstance().addActivity(this);
        TAG = getClass().getSimpleName();
        mWaitPorgressDialog = new WaitVideoProgressDialog(this);
        mContext = this;
        if (isReturn()) {
            // Returns a result and finishes 1000 ms after creation; onDestroy clears the pending
            // message so it can't fire after the activity is gone.
            returnHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removal happens both here and in onDestroy, so an activity that is destroyed without
        // finish is still unregistered.
        BaseAppManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        returnHandler.removeCallbacksAndMessages(null);
        hideSoftInput();
        if (this.mWaitPorgressDialog != null) {
            this.hideProgressDialog();
            this.mWaitPorgressDialog.cancel();
            // The dialog is hidden and cancelled before the field is cleared, so the field is null
            // from here on.
            this.mWaitPorgressDialog = null;
        }
        BaseAppManager.getInstance().removeActivity(this);
    }


    //activity 公用方法
    public void showToastMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showToastMsg(int msg) {
        showToastMsg(getString(msg));
    }

    protected void showProgressDialog(String msg) {
        // Reuses the one dialog: a visible dialog is dismissed first, then given the new message
        // and shown again.
        if (mWaitPorgressDialog.isShowing()) {
            mWaitPorgressDialog.dismiss();
        }
        mWaitPorgressDialog.getTextView().setText(msg);
        mWaitPorgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mWaitPorgressDialog != null) {
            mWaitPorgressDialog.dismiss();
        }
    }

    public void hideSoftInput() {
        SupportHelper.hideSoftInput(getWindow().getDecorView());
    }

    /**
     * Static variant for any view; it does nothing when the view or its context is null.
     */
    public static void hideSoftInput(View v) {
        if (v != null && v.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showSoftInput() {
        SupportHelper.showSoftInput(getWindow().getDecorView());
    }

    /**
     * 是否返回Intent
     */
    protected boolean isReturnIntent() {
        return ParameterSupport.getBoolean(getIntent(), "isReturnIntent", true);
    }

    /**
     * 返回成功还是失败码
     */
    protected boolean isReturnError() {
        return ParameterSupport.getBoolean(getIntent(), "isReturnError", false);
    }

    /**
     * 是否在创建后延时自动执行返回操作
     */
    protected boolean isReturn() {
        return ParameterSupport.getBoolean(getIntent(), "isReturnAuto", false);
    }

    /**
     * Sends back an Intent whose data extra is a fixed string, or a null Intent when
     * isReturnIntent is false, then finishes.
     */
    protected void returnData() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("data", "this is the return data，" + "requestData");
        if (!isReturnIntent()) {
            returnIntent = null;
        }
        if (isReturnError()) {
            setResult(RESULT_ERROR, returnIntent);
        } else {
            setResult(RESULT_OK, returnIntent);
        }
        finish();
    }
}
