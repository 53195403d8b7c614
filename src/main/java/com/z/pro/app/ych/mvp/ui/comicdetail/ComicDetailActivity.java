/*
 * Opens a comic detail screen. The cartoon id from the launch extras is passed to the presenter's
 * getComicDetail when initViewsEvent runs, just after the status and navigation bars are made
 * translucent on KitKat and later. Visits are reported to Umeng analytics under a fixed page name
 * from onResume to onPause.
 */
package com.z.pro.app.ych.mvp.ui.comicdetail;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityComicDetailBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.pro.app.base.WaitVideoProgressDialog;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.ych.mvp.contract.comicdetail.ComicDetailContract;
import com.z.pro.app.ych.mvp.contract.comicdetail.ComicDetailPresenter;

public class ComicDetailActivity extends BaseActivity<ComicDetailPresenter> implements ComicDetailContract.HomeView, BaseView {

    @InjectPresenter
    public ComicDetailPresenter mPresenter;
    private ActivityComicDetailBinding binding;
    /**
     * Read with getInt, which yields 0 when the key is absent, and sent unchanged to
     * getComicDetail.
     */
    private int cartoonId;
    private CartoonContentsBean bundData;
    /**
     * Created only in initViewsEvent, which is why hideProgressDialog checks it for null first.
     */
    protected WaitVideoProgressDialog mWaitPorgressDialog; //等待提示框
    /**
     * A fixed name, so onPageStart and onPageEnd always report the same page.
     */
    private final String mPageName = "ComicDetailActivity";

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_detail);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        cartoonId = extras.getInt("COMICDETAIL_CARTOONID");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewsEvent() {
        // Built before the detail request is made, so the dialog already exists when presenter
        // callbacks come back.
        mWaitPorgressDialog = new WaitVideoProgressDialog(this);
        initState();
        mPresenter.getComicDetail(cartoonId);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private void initState() {
        // The translucent window flags exist from KitKat (API 19) on; older versions skip them and
        // keep opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    protected void hideProgressDialog() {
        if (mWaitPorgressDialog != null) {
            mWaitPorgressDialog.dismiss();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause bracket the time the page is visible, while
        // onResume and onPause feed Umeng's session tracking.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }
    @Override
    public void showNetworkError() {

    }

    @Override
    public void onSuccess(CartoonContentsBean cartoonContentsBean) {

    }

    @Override
    public void onloading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onError(String msg) {

    }
}
