/*
 * Activity that shows a comic's chapter list in a bottom dialog over the reader. onCreate reads
 * the comic and chapter ids and the tracking extras from the intent, builds the dialog and its
 * list, then asks the presenter for the chapters. When the result arrives, showMenuDetailSuccess
 * fills the adapter, sets the status labels, shows the dialog and scrolls to the current chapter.
 * Tapping the current chapter just closes the activity, while any other chapter opens
 * ChapterReadActivityV2 with the same extras. onClick handles jumping to the current position,
 * jumping to either end, switching the sort order and closing.
 */
package com.z.pro.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.contract.ChapterContentsContract;
import com.z.pro.app.mvp.presenter.ChapterContentsPresenter;
import com.z.pro.app.ych.mvp.adapter.MenuDetailAdapter;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.ScrollSpeedLinearLayoutManger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 章节目录
 */

public class ChapterContentsActivity extends BaseMVPSupportActivity<ChapterContentsContract.ChapterContentsPresenter, ChapterContentsContract.IChapterContentsModel> implements ChapterContentsContract.IChapterContentsView, View.OnClickListener {

    /**
     * Page name reported to MobclickAgent in onResume and onPause.
     */
    private final String mPageName = "ChapterContentsActivity";
    private int cartoonId;//漫画id
    private String requestId;//点击阅读按钮时携带的参数
    private String keywords;//点击阅读按钮时携带的参数
    private String refer;//点击阅读按钮时携带的参数
    private String cate;//点击阅读按钮时携带的参数
    private String rate;//点击阅读按钮时携带的参数
    private String sort;//点击阅读按钮时携带的参数
    private String moduleId;//点击阅读按钮时携带的参数
    private int authId = 0;//作者id
    private int chapterId;

    private AlertDialog mDialogMenu;//弹窗
    private RecyclerView rvMenu;
    private ImageView ivMenuScroll;
    private TextView tvMenuState;
    private TextView tvMenuUpdateState;
    private TextView tvMenuOrder;
    private TextView tvMenuSort;
    /**
     * True while the list is in the order the server sent. The sort buttons reverse the list only
     * when this flag changes.
     */
    private boolean isMenuSequence = true;//目录是否为顺序排序
    /**
     * Tells which end the scroll button jumps to on its next tap.
     */
    private boolean isTop = true;//是否在顶部
    private MenuDetailAdapter menuDetailAdapter;
    private MenuDetailResponse.DataBean menuResponse;
    private int menuAndListCurrentPosition;
    private boolean isVideoClicked = false;
    /**
     * Used by scrollCurrentPosition to read the first visible row.
     */
    private ScrollSpeedLinearLayoutManger layout;
    private boolean isDetailSort = true;
    private boolean isMenuSort = true;

    @Override
    public BasePresenter initPresenter() {
        return ChapterContentsPresenter.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);//窗口外的触摸交给后面的窗口
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The intent must be read first, because the request below uses cartoonId and the tracking
        // extras.
        initData(getIntent());
        // The dialog and its views must exist before the request, since showMenuDetailSuccess
        // writes into them.
        initBottomMenu();//目录
        // An empty or null sort or moduleId is sent as an empty string.
        mPresenter.getMenuDetail(cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, !TextUtils.isEmpty(moduleId) ? moduleId : "");
    }

    private void initData(Intent intent) {
        TLog.e("进入initData");
        String keys = intent.getStringExtra("ARGS_KEY");
        requestId = intent.getStringExtra("REQUESTID");
        keywords = intent.getStringExtra("KEYWORDS");
        refer = intent.getStringExtra("REFER");
        cate = intent.getStringExtra("CATE");
        rate = intent.getStringExtra("RATE");
        sort = intent.getStringExtra("SORT");
        moduleId = intent.getStringExtra("MODULEID");
        // ARGS_KEY holds "cartoonId" + File.separator + "chapterId", the same form the chapter
        // click handler builds. For example, "123/45" gives cartoonId 123 and chapterId 45. A
        // missing key, a key without the separator or a non-numeric part throws.
        String[] split = keys.split(File.separator);
        cartoonId = Integer.parseInt(split[0]);
        chapterId = Integer.parseInt(split[1]);
        authId = intent.getIntExtra("AUTHID_KEY", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TLog.e("进入onNewIntent");
        if (intent != null) {
            // Only the stored fields are refreshed here; the chapter list is not requested again.
            initData(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides both the status bar and the navigation bar again on every resume.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();//隐藏虚拟按键
        // Paired with the onPageEnd and onPause calls in onPause.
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
    public void onDestroy() {
        TLog.i();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Leaves with the bottom-out animation and no enter animation.
        overridePendingTransition(0, R.anim.anim_bottom_out);
    }

    /**
     * 目录dialog init
     */
    private void initBottomMenu() {
        mDialogMenu = DialogUtils.initChapterBottomMenu(ChapterContentsActivity.this, R.layout.detail_bottom_menu_dialog_two);
        initRecycler();
    }

    /**
     * 目录recycler设置
     */
    private void initRecycler() {
        // All of these views belong to the dialog's layout, not to the activity's.
        rvMenu = mDialogMenu.findViewById(R.id.rv_menu);
        tvMenuState = mDialogMenu.findViewById(R.id.tv_menu_state);
        tvMenuUpdateState = mDialogMenu.findViewById(R.id.tv_menu_update_state);
        tvMenuOrder = mDialogMenu.findViewById(R.id.tv_menu_comicdetail_order);
        tvMenuSort = mDialogMenu.findViewById(R.id.tv_menu_fall_sort);
        ivMenuScroll = mDialogMenu.findViewById(R.id.iv_scroll_bottom);
        layout = new ScrollSpeedLinearLayoutManger(mContext);
        rvMenu.setLayoutManager(layout);
        // Starts empty; showMenuDetailSuccess replaces the data once the presenter answers.
        menuDetailAdapter = new MenuDetailAdapter(new ArrayList<>());
        rvMenu.setAdapter(menuDetailAdapter);
        menuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissing first means the dialog closes even when the network check below ends
                // the handler.
                mDialogMenu.dismiss();
                // A network type of -1 stops here, leaving the activity open with the dialog
                // dismissed.
                if (RxNetTool.getNetWorkType(mContext) == -1) {
                    return;
                }
                MenuDetailAdapter adapter1 = ((MenuDetailAdapter) adapter);
                if (adapter1.getItem(position).isCurrent())
                    finish();
                else {
                    Bundle bundle = new Bundle();
                    // Rebuilds the key in the form initData parses, but with the tapped chapter's
                    // id.
                    bundle.putString("ARGS_KEY", cartoonId + File.separator + adapter1.getItem(position).getId());
                    bundle.putString("REQUESTID", requestId);
                    bundle.putString("KEYWORDS", keywords);
                    bundle.putString("REFER", refer);
                    bundle.putString("CATE", cate);
                    bundle.putString("RATE", rate);
                    bundle.putString("SORT", TextUtils.isEmpty(sort) ? "" : sort);
                    bundle.putString("MODULEID", !TextUtils.isEmpty(moduleId) ? moduleId : "");
                    bundle.putInt("AUTHID_KEY", authId);
                    // Opens the reader for the chosen chapter; this activity is not finished on
                    // this path.
                    Intent intent = new Intent(ChapterContentsActivity.this, ChapterReadActivityV2.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(0, R.anim.anim_bottom_out);
                }
            }
        });
    }


    /**
     * 设置目录跟随当前位置
     */
    private void scrollCurrentPosition() {
        // Scrolls so the current chapter ends up with about four rows of context on the side it is
        // approached from. For example, with 20 chapters, the current one at 10 and the first
        // visible row at 0, it scrolls to 14. If the first visible row is 12, it scrolls to 6. A
        // current chapter within the first four rows is scrolled to directly, and one fifth from
        // the end scrolls to the last row. Nothing happens if no chapter is marked current.
        int firstCompletelyVisibleItemPosition = layout.findFirstVisibleItemPosition();
        for (int i = 0; i < menuDetailAdapter.getData().size(); i++) {
            if (menuDetailAdapter.getData().get(i).isCurrent()) {
                if (i <= 3)
                    rvMenu.smoothScrollToPosition(i);
                else {
                    if (i == menuDetailAdapter.getData().size() - 5) rvMenu.smoothScrollToPosition(i + 4);
                    else if (firstCompletelyVisibleItemPosition > i)
                        rvMenu.smoothScrollToPosition(i - 4);
                    else
                        rvMenu.smoothScrollToPosition(i + 4);
                }
                break;
            }
        }
    }


    @Override
    public void showMenuDetailSuccess(MenuDetailResponse response) {
        menuResponse = response.getData();
        menuDetailAdapter.setNewData(menuResponse.getChapter());
        // An if_finish of 1 is shown as serializing with the count updated so far; any other value
        // is shown as finished with the total count.
        if (menuResponse.getIf_finish() == 1) {
            tvMenuState.setText("连载中");
            tvMenuUpdateState.setText("（已更新" + menuResponse.getTotal_chapter() + "话）");
        } else {
            tvMenuState.setText("已完结");
            tvMenuUpdateState.setText("（共" + menuResponse.getTotal_chapter() + "话）");
        }
        mDialogMenu.show();
        // Runs after setNewData and show, so it searches the new chapter list.
        scrollCurrentPosition();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_current:
                scrollCurrentPosition();
                break;
            case R.id.iv_scroll_bottom:
                // Each tap jumps to the opposite end and swaps the icon to point the way the next
                // tap will go.
                if (isTop) {
                    isTop = false;
                    rvMenu.scrollToPosition(menuDetailAdapter.getData().size() - 1);
                    ivMenuScroll.setImageResource(R.drawable.iv_menu_top);
                } else {
                    isTop = true;
                    rvMenu.scrollToPosition(0);
                    ivMenuScroll.setImageResource(R.drawable.iv_menu_bottom);
                }
                break;
            case R.id.tv_menu_fall_sort:
            case R.id.rl_menu_fall_sort:
                tvMenuSort.setTextColor(Color.parseColor("#ff871b"));
                tvMenuOrder.setTextColor(Color.parseColor("#999999"));
                // Reverses the adapter's list in place only when leaving sequential order, so
                // repeated taps on the same button don't flip it back.
                if (isMenuSequence) {
                    isMenuSequence = false;
                    Collections.reverse(menuDetailAdapter.getData());
                    menuDetailAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_menu_comicdetail_order:
            case R.id.rl_menu_comicdetail_order:
                tvMenuSort.setTextColor(Color.parseColor("#999999"));
                tvMenuOrder.setTextColor(Color.parseColor("#ff871b"));
                if (!isMenuSequence) {
                    isMenuSequence = true;
                    Collections.reverse(menuDetailAdapter.getData());
                    menuDetailAdapter.notifyDataSetChanged();
                }
                break;
            // Closes both the dialog and the activity.
            case R.id.top:
                mDialogMenu.dismiss();
                finish();
                break;
            default:
                break;
        }
    }
}
