/*
 * Lists new cartoons in a pull-to-refresh RecyclerView. The presenter loads the list when the view
 * is set up, on each swipe refresh, and when a BookShelfEvent for page 2 arrives. Tapping a row
 * opens the cartoon detail screen. Tapping its collect control asks the presenter to add or remove
 * the favorite, or, when logged out, saves the cartoon id and starts pre-login. nowPosition
 * carries the tapped row to updateFavorites, the presenter's success callback, which flips that
 * row's flag, shows a toast, redraws the row and notifies the bookshelf.
 */
package com.z.pro.app.ui.integral;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityNewCartoonsBinding;
import com.z.common.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.NewCartoonsBean;
import com.z.pro.app.mvp.contract.NewCartoonContract;
import com.z.pro.app.mvp.presenter.NewCartoonPresenter;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.integral.adapter.NewCartoonsAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.GYManagerUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCartoonsActivity extends BaseActivity<NewCartoonPresenter> implements NewCartoonContract.View, View.OnClickListener
        , SwipeRefreshLayout.OnRefreshListener {
    private NewCartoonsAdapter mAdapter;
    private ActivityNewCartoonsBinding binding;
    /**
     * Row of the last collect tap; it is written in the child click handler and read back in
     * updateFavorites.
     */
    private int nowPosition;

    /**
     * Filled by the base class through the annotation; this class never assigns it.
     */
    @InjectPresenter
    private NewCartoonPresenter mPresenter;

    @Override
    protected void initBinding() {
        StatusBarUtils.changeStatusBarTextColor(this, false);//设置状态栏文字颜色
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);//设置状态栏颜色为白色
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_new_cartoons);
    }

    //initBinding下初始化控件
    @Override
    protected void initView() {
        // The first load is requested here; the result reaches getNewCartoonSuccess, which fills
        // mAdapter.
        mPresenter.getNewCartoon(RequestIDUtils.getRequestID(this));//热门新作
        //初始化点击事件
        binding.rlTitlebarLeft.setOnClickListener(this);

        //初始化
        binding.tvTitlebarCenter.setText("新作漫画");
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//关闭item刷新动画
        mAdapter = new NewCartoonsAdapter(com.mu.cartoon.app.R.layout.item_new_cartoon_recycler_view, this);
        mAdapter.setChannelIdInApp("CISJ");
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position/*点击的位置*/) {
                switch (view.getId()/*view 为点击的子控件*/) {
                    // Opens the detail screen with the tapped row's cartoon id and author id and
                    // the new_cartoon_page referrer.
                    case com.mu.cartoon.app.R.id.arf_homemodule_base:
                        NewCartoonsAdapter newCartoonsAdapter = (NewCartoonsAdapter) adapter;
                        int cartoon_id = newCartoonsAdapter.getItem(position).getCartoon_id();
                        Intent intent = new Intent(NewCartoonsActivity.this, CartoonDetailActivity.class);
                        intent.putExtra("mId", cartoon_id);
                        intent.putExtra("type", 0);
                        intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(NewCartoonsActivity.this));
                        intent.putExtra("KEYWORDS", "");
                        intent.putExtra("REFER", "new_cartoon_page");
                        intent.putExtra("CATE", "");
                        intent.putExtra("RATE", "");
                        intent.putExtra("AUTHID_KEY", newCartoonsAdapter.getItem(position).getAuthor().getAuthor_id());
                        startActivity(intent);
                        break;
                    // Both collect views act alike: is_favorite 1 sends action 2 to remove it, 0
                    // sends action 1 to add it, and any other value sends nothing.
                    case com.mu.cartoon.app.R.id.rl_home_more_collect:
                    case com.mu.cartoon.app.R.id.iv_modulemore_collect:
                        nowPosition = position;
                        NewCartoonsAdapter bookAdapter = (NewCartoonsAdapter) adapter;
                        int colloect = bookAdapter.getItem(position).getCartoon_id();
                        if (AccountHelper.isLogin()) {
                            TLog.d("" + bookAdapter.getItem(position).getIs_favorite());
                            if (bookAdapter.getItem(position).getIs_favorite() == 1) {
                                //取消收藏
                                mPresenter.wfavorites(colloect, 2, RequestIDUtils.getRequestID(NewCartoonsActivity.this));
                            } else if (bookAdapter.getItem(position).getIs_favorite() == 0) {
                                //收藏
                                mPresenter.wfavorites(colloect, 1, RequestIDUtils.getRequestID(NewCartoonsActivity.this));
                            }
                        } else {
                            //去登陆
                            //添加一个cartoon_id的标识
                            RxSPTool_PreferenceHelper.write(NewCartoonsActivity.this, PreferenceKeyConstant.KEY_PREF_NAME, "cartoon_id", colloect);
                            GYManagerUtils.getInstance().isPreLoginResultValid(NewCartoonsActivity.this.mContext, "login_more_favorite", "", 0);
                        }

                    // The collect case above ends here without its own break, which has no effect
                    // because default does nothing.
                    default:
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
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


    @Override
    public void showMessage(String message) {
    }

    @Override
    public void getNewCartoonSuccess(NewCartoonsBean newCartoonsBean) {
        binding.refreshLayout.setRefreshing(false);
        mAdapter.setNewData(newCartoonsBean.getData());
        mAdapter.loadMoreComplete();
    }

    @Override
    public void getNewCartoonFalse(String msg) {
    }

    @Override
    public void updateFavorites() {
        //更新收藏
        EventBus.getDefault().post(new BookShelfEvent(1));

        if (mAdapter.getItem(nowPosition).getIs_favorite() == 1) {
            mAdapter.getItem(nowPosition).setIs_favorite(0);
            //取消收藏后
            ToastUtils.show(this, "取消收藏");
        } else if (mAdapter.getItem(nowPosition).getIs_favorite() == 0) {
            mAdapter.getItem(nowPosition).setIs_favorite(1);
            ToastUtils.show(this, "收藏成功");
        }
        mAdapter.notifyItemChanged(nowPosition);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回键
            case com.mu.cartoon.app.R.id.rl_titlebar_left:
                finish();
                break;
        }

    }

    @Override
    public void onRefresh() {
        mPresenter.getNewCartoon(RequestIDUtils.getRequestID(this));//热门新作
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookCollectEvent(BookShelfEvent event) {
        if (event.getPage() == 2) {
            TLog.e("新作页面刷新");
            onRefresh();
        }
    }
}
