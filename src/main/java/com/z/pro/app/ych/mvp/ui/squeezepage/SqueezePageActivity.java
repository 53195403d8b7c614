/*
 * Shows a landing page for one banner: the id and tracking values come from the launch extras, the
 * presenter is asked for the page detail, and the reply supplies three images and the list rows. A
 * loading overlay is shown when the views are set up and hidden in showSqueezePageList. Tapping a
 * row opens CartoonDetailActivity with that row's cartoon id and tracking extras. The back button
 * just closes the page; the footer image first posts an EventCenter with code 50 on the default
 * EventBus and then closes it.
 */
package com.z.pro.app.ych.mvp.ui.squeezepage;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivitySqueezePageBinding;
import com.z.common.R;
import com.z.pro.app.ych.mvp.adapter.SqueezePageAdapter;
import com.z.pro.app.ych.mvp.contract.squeezepage.SqueezePageContract;
import com.z.pro.app.ych.mvp.contract.squeezepage.SqueezePagePresenter;
import com.z.pro.app.ych.mvp.response.SqueezePageResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SqueezePageActivity extends BaseActivity implements View.OnClickListener, SqueezePageContract.View, BaseView {

    /**
     * Created in initBinding; getLoadingTargetView and every view access below go through it, so
     * they depend on initBinding having run first.
     */
    private ActivitySqueezePageBinding binding;
    @InjectPresenter
    private SqueezePagePresenter mPresenter;
    private SqueezePageAdapter mAdapter;
    /**
     * Page id from SQUEEZE_PAGE_ID; Bundle.getInt gives 0 when the extra is absent, and that 0 is
     * then what initData sends.
     */
    private int id;
    private String title;
    private String mRequestId;
    private String mKeyWords;
    private String mRefer;
    private String mCate;
    private String mRate;
    /**
     * Rebuilt on each row click, so extras from an earlier click never carry over.
     */
    private Bundle bundle;
    private Drawable drawable;
    private Bitmap bitmap;


    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_squeeze_page);
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading overlay toggled by toggleShowLoading is drawn inside this frame.
        return binding.flHud;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("TITLE");
        id = extras.getInt("SQUEEZE_PAGE_ID");
        mRequestId = extras.getString("REQUESTID");
        mKeyWords = extras.getString("KEYWORDS");
        mRefer = extras.getString("REFER");
        mCate = extras.getString("CATE");
        mRate = extras.getString("RATE");
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initView() {
        initClick();
        initRecycler();
    }

    private void initClick() {
        // The overlay stays up until showSqueezePageList hides it, so it remains if the presenter
        // never calls back.
        toggleShowLoading(true, "请稍候");
        binding.commentHeader.rlBack.setOnClickListener(SqueezePageActivity.this);
        binding.commentHeader.tvTittle.setText(title);
        binding.ivFooter.setOnClickListener(this);
    }

    private void initRecycler() {
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        // Starts with an empty list; showSqueezePageList replaces it with the server rows.
        mAdapter = new SqueezePageAdapter(new ArrayList<>());
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the rl_item child open details; clicks on any other child view
                // are ignored.
                if (view.getId() == com.mu.cartoon.app.R.id.rl_item) {
                    bundle = new Bundle();
                    // The position indexes the adapter's current data, so the cartoon id comes
                    // from the row that was tapped.
                    bundle.putInt("mId", mAdapter.getData().get(position).getCartoon_id());
                    bundle.putString("REQUESTID", mRequestId);
                    // Keywords are sent blank and the refer is fixed to banner_landing_page,
                    // whatever extras this page was opened with; request id, cate and rate are
                    // passed through unchanged.
                    bundle.putString("KEYWORDS", "");
                    bundle.putString("REFER", "banner_landing_page");
                    bundle.putString("CATE", mCate);
                    bundle.putString("RATE", mRate);
                    readyGo(CartoonDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initData() {
        // Uses the request id and page id read in getBundleExtras; the presenter's reply arrives
        // in showSqueezePageList.
        mPresenter.getBannerPageDetail(mRequestId, id);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.mu.cartoon.app.R.id.rl_back:
                finish();
                break;
            case com.mu.cartoon.app.R.id.iv_footer:
                // Posted on the default bus before the page closes; this activity does not receive
                // it itself, because isBindEventBusHere returns false.
                EventBus.getDefault().post(new EventCenter<>(50));
                finish();
                break;
        }
    }

    @Override
    public void showSqueezePageList(SqueezePageResponse squeezePageResponse) {
        // Hides the overlay before the images load, so each placeholder shows until Glide finishes
        // that image.
        toggleShowLoading(false, null);
        // Header image; the other two loads fill the bottom background and the footer button, each
        // with its own placeholder.
        Glide.with((Context) mContext).load(squeezePageResponse.getData().getImgurl()).
                placeholder(com.mu.cartoon.app.R.drawable.squeeze_page_bg).into(binding.ivBg);

        Glide.with((Context) mContext).load(squeezePageResponse.getData().getBackground_img()).
                placeholder(com.mu.cartoon.app.R.drawable.squeeze_rv_bg).into(binding.ivBottom);

        Glide.with((Context) mContext).load(squeezePageResponse.getData().getButton_img()).
                placeholder(com.mu.cartoon.app.R.drawable.squeeze_page_footer_bg).into(binding.ivFooter);


        // setNewData replaces the whole list, not appending to the empty one made in initRecycler.
        mAdapter.setNewData(squeezePageResponse.getData().getInfo());

    }
}
