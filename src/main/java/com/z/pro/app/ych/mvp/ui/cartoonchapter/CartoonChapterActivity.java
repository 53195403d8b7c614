/*
 * Shows one comic as a vertical list of chapter pages, starting from the chapter named by the
 * "cartoonId/chapterId" argument. More pages are added when the list's last item becomes fully
 * visible (next chapter) or when the adapter's up-fetch fires at the top (previous chapter). The
 * presenter answers through the contract's view callbacks, and each chapter callback replaces
 * responData. Later fetches read the previous and next ids from responData, and the collect button
 * reads its favorite flag from it. A bottom dialog lists every chapter from the menu response, and
 * picking one hands a fresh bundle to readyGo for this same activity class. Glide preloads
 * upcoming images, and touches on the zoom list either scroll by a fixed step or toggle the
 * control overlay.
 */
package com.z.pro.app.ych.mvp.ui.cartoonchapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.BaseActivityV2;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityCartoonChapterBinding;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.common.tools.RxNetTool;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.GuessULikeBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.download.SelectDownLoadActivity;
import com.z.pro.app.ych.custom.ZoomRecyclerView;
import com.z.pro.app.ych.mvp.adapter.CartoonChapterAdapter;
import com.z.pro.app.ych.mvp.adapter.MenuDetailAdapter;
import com.z.pro.app.ych.mvp.contract.cartoonchapter.CartoonChapterContract;
import com.z.pro.app.ych.mvp.contract.cartoonchapter.CartoonChapterPresenter;
import com.z.pro.app.ych.mvp.response.CartoonChapterResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.FileUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.ScrollSpeedLinearLayoutManger;
import com.z.pro.app.ych.utils.ZShareTopToast;
import com.z.pro.app.ych.utils.cartoonchapter.CartoonChapterDialogUtils;
import com.z.pro.app.ych.utils.cartoonchapter.GuideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;

public class CartoonChapterActivity extends BaseActivityV2<CartoonChapterPresenter> implements View.OnClickListener,
        FileUtils.SavePictureListener,
        CartoonChapterContract.View, ZoomRecyclerView.OnTouchListener {

    private ImageView ivMenuOrder, ivMenuScroll;
    private ActivityCartoonChapterBinding binding;
    /**
     * Passed to Glide's RecyclerViewPreloader as the number of items to request ahead of the
     * visible ones.
     */
    private static final int PRELOAD_NUM = 5;
    private boolean isDeductIntegral = false;// 是否扣除积分
    private String rate, refer, cate, sort, requestId, keywords;
    /**
     * Set only when a menu item with lock value 2 is clicked; that click records the position and
     * does not navigate.
     */
    private int menuAndListCurrentPosition;
    private int currentScore, readChapters, authId;
    private int taskScore;
    private String taskName, isIntegral, isTaskScore;
    private TextView tvMenuState, tvMenuUpdateState, tvMenuOrder, tvMenuSort;

    private RecyclerView rvMenu;
    /**
     * Tells the menu's scroll button which end to jump to next: true jumps to the last item, false
     * jumps back to the first.
     */
    private boolean isTop = true;
    private AlertDialog mDialogShare;
    private AlertDialog mDialogMenu;
    private ScrollSpeedLinearLayoutManger layout;
    /**
     * True while the menu list is in its delivered order. Each sort button reverses the list only
     * when this flag changes, so clicking the same button twice reverses at most once.
     */
    private boolean isMenuSequence = true;
    private CartoonChapterAdapter mAdapter;
    private MenuDetailAdapter menuDetailAdapter;
    private MenuDetailResponse.DataBean menuResponse;
    @InjectPresenter
    private CartoonChapterPresenter mPresenter;
    private Bundle bundle;
    private ViewGroup rootView;
    /**
     * While isVideoClicked is true, menu item clicks only show a toast and open nothing.
     */
    private boolean isHomeTabUpdate, isVideoClicked = false;
    /**
     * qrCode, describe and cartoonName are passed unchanged to the snapshot-save helper when the
     * user saves to the phone.
     */
    private String qrCode = "1111111111111";
    private String describe = "分开始减肥哈手机费就好撒饭回家啊师傅回家撒回家碍事啊是放假回家撒发黑骄傲";
    private String cartoonName = "神医妖后";

    private View guide_clip, guide_share, guide;
    /**
     * Both ids are parsed from the ARGS_KEY extra in getBundleExtras and again in onNewIntent.
     */
    private int cartoonId, chapterId;
    private int isVideo = 0;
    /**
     * The most recent chapter response, replaced by each of the three chapter callbacks.
     * startUpFetch, goCollect, updateFavorites and changeCollectState all read it, so they expect
     * a chapter to have loaded first.
     */
    private CartoonChapterResponse.DataBean responData;
    /**
     * Keeps onScrolled, which fires many times at the bottom, from sending several next-chapter
     * requests. It is set just before the request and cleared by showBottomCartoonChapterSuccess
     * or showMessage.
     */
    private boolean isBottomFetching = false;


    /**
     * Inflates activity_cartoon_chapter through data binding. Every binding field used in this
     * class comes from the object created here.
     */
    @Override
    protected void initBinding() {
        setNavigation();
        binding = (ActivityCartoonChapterBinding) DataBindingUtil.setContentView(this, R.layout.activity_cartoon_chapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // ARGS_KEY has the form "<cartoonId><separator><chapterId>", the same form
        // goChapterReadTwo builds. For example, "12/345" gives cartoonId 12 and chapterId 345. A
        // key without the separator, or with a non-numeric part, throws.
        String[] split = extras.getString("ARGS_KEY").split(File.separator);
        cartoonId = Integer.parseInt(split[0]);
        chapterId = Integer.parseInt(split[1]);
        requestId = extras.getString("REQUESTID");
        keywords = extras.getString("KEYWORDS");
        refer = extras.getString("REFER");
        cate = extras.getString("CATE");
        rate = extras.getString("RATE");
        // getInt returns 0 for any absent int key, so missing ids, scores and flags become 0.
        authId = extras.getInt("AUTHID_KEY");
        isVideo = extras.getInt("IS_VIDEO");
        isIntegral = extras.getString("integral_type");
        isTaskScore = extras.getString("integral_task_score");
        taskName = extras.getString("taskName");
        taskScore = extras.getInt("taskScore");
        currentScore = extras.getInt("currentScore");
        readChapters = extras.getInt("readChapters");
        isHomeTabUpdate = extras.getBoolean("isHomeTabUpdate");

    }

    /**
     * Reloads the reader for a new intent. It shows the loading view and reads the same extras as
     * getBundleExtras, except isHomeTabUpdate. It then requests the new chapter, whose pages
     * replace the list in showCartoonChapterSuccess. The chapter menu is not requested again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        binding.loading.setVisibility(View.VISIBLE);
        if (intent != null) {
            Log.e("TAG", "进入onNewIntent");
            String argsKey = intent.getStringExtra("ARGS_KEY");
            requestId = intent.getStringExtra("REQUESTID");
            keywords = intent.getStringExtra("KEYWORDS");
            refer = intent.getStringExtra("REFER");
            cate = intent.getStringExtra("CATE");
            rate = intent.getStringExtra("RATE");
            // Same ARGS_KEY parsing as getBundleExtras, with the same failure on a malformed key.
            String[] split = argsKey.split(File.separator);
            cartoonId = Integer.parseInt(split[0]);
            chapterId = Integer.parseInt(split[1]);
            TLog.e("cartoonId:" + cartoonId + "   chapterId:" + chapterId);
            // Here absent int extras default explicitly to 0, and absent strings come back as
            // null.
            authId = intent.getIntExtra("AUTHID_KEY", 0);
            isVideo = intent.getIntExtra("IS_VIDEO", 0);
            //任务
            taskName = intent.getStringExtra("taskName");
            taskScore = intent.getIntExtra("taskScore", 0);
            currentScore = intent.getIntExtra("currentScore", 0);
            readChapters = intent.getIntExtra("readChapters", 0);
            isIntegral = intent.getStringExtra("integral_type");
            isTaskScore = intent.getStringExtra("integral_task_score");
        }
        // Up-fetch may have been switched off when the previous reading reached the first chapter,
        // so it is re-enabled before the new chapter loads.
        mAdapter.setUpFetchEnable(true);
        mPresenter.getCartoonChapter(chapterId, cartoonId, requestId, keywords, refer, cate, rate, sort, isVideo);
    }

    /**
     * Order matters: initDialog must run before anything reads the menu views, because
     * initBottomMenuRecycler looks them up inside mDialogMenu.
     */
    @Override
    protected void initView() {
        initListtener();
        initDialog();
        initRecyclerView();
    }

    private void initListtener() {
        rootView = (ViewGroup) getWindow().getDecorView().getRootView();
        // The flag is written as false before the guide is added, so the guide overlay appears
        // only the first time this screen opens.
        if (RxSPTool_PreferenceHelper.readBoolean(this, "IS_FIRST_LOGIN", "IS_FIRST_LOGIN", true)) {
            RxSPTool_PreferenceHelper.write(this, "IS_FIRST_LOGIN", "IS_FIRST_LOGIN", false);
            //添加导航界面
            GuideUtils.addGuideView(this, rootView);
        }
        // Registers this activity so that savePictureSuccess and savePictureError receive the
        // results of picture saves.
        FileUtils.setSavePictureListener(this);
        binding.rlMenu.setVisibility(View.VISIBLE);
        binding.readerTop.rlBack.setOnClickListener(this);
        binding.readerTop.rlGoDetail.setOnClickListener(this);
        binding.readerBottom.llPre.setOnClickListener(this);
        binding.readerBottom.llMenu.setOnClickListener(this);
        binding.readerBottom.llNext.setOnClickListener(this);
        binding.readerBottom.llCollect.setOnClickListener(this);
        binding.readerBottom.llDownload.setOnClickListener(this);
        binding.readerBottom.llShare.setOnClickListener(this);
    }

    /**
     * Sends the menu request and the first chapter request together. sort is never assigned in
     * this class, so null is passed for it.
     */
    @Override
    protected void initData() {
        mPresenter.getMenuDetail(cartoonId, requestId, keywords, refer, cate, rate, sort);
        mPresenter.getCartoonChapter(chapterId, cartoonId, requestId, keywords, refer, cate, rate, sort, isVideo);
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsEvent() {

    }


    /**
     * Returns false, telling the base class not to bind the event bus for this activity.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Builds both bottom dialogs before initBottomMenuRecycler, which depends on mDialogMenu
     * already existing.
     */
    private void initDialog() {
        mDialogShare = CartoonChapterDialogUtils.initChapterBottomShareDialog(this, R.layout.dialog_quick_share);
        mDialogMenu = CartoonChapterDialogUtils.initChapterBottomMenu(this, R.layout.detail_bottom_menu_dialog_two);
        initBottomMenuRecycler();
    }


    /**
     * mDialogMenu中recycler相关
     */
    private void initBottomMenuRecycler() {
        rvMenu = (RecyclerView) mDialogMenu.findViewById(R.id.rv_menu);
        tvMenuState = (TextView) mDialogMenu.findViewById(R.id.tv_menu_state);
        tvMenuUpdateState = (TextView) mDialogMenu.findViewById(R.id.tv_menu_update_state);
        tvMenuOrder = (TextView) mDialogMenu.findViewById(R.id.tv_menu_comicdetail_order);
        tvMenuSort = (TextView) mDialogMenu.findViewById(R.id.tv_menu_fall_sort);
        ivMenuScroll = (ImageView) mDialogMenu.findViewById(R.id.iv_scroll_bottom);
        // The menu's layout manager is kept in a field because scrollCurrentPosition reads its
        // first visible position.
        layout = new ScrollSpeedLinearLayoutManger(mContext);
        rvMenu.setLayoutManager(layout);
        // The menu list starts empty; showMenuDetailSuccess fills it once the menu response
        // arrives.
        menuDetailAdapter = new MenuDetailAdapter(new ArrayList<>());
        rvMenu.setAdapter(menuDetailAdapter);
        menuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The dialog closes on every item click, even when nothing else happens
                // afterwards.
                mDialogMenu.dismiss();

                // A network type of -1 is treated as no usable network, and in that case the click
                // does nothing more.
                if (RxNetTool.getNetWorkType(CartoonChapterActivity.this.mContext) != -1) {
                    if (isVideoClicked) {
                        showToast("已点击视频章节");
                        return;
                    }
                    // The position indexes menuResponse's chapter list, so this handler relies on
                    // the menu response having loaded.
                    int lock = menuResponse.getChapter().get(position).getLock();
                    // Lock values 0, 1, 3, 4 and 5 all clear the task and integral state and open
                    // the chapter. Value 2 only stores the position. Any other value does nothing.
                    switch (lock) {
                        case 0:
                        case 1:
                            //直接跳转阅读模式
                            taskName = "";
                            isDeductIntegral = false;
                            isIntegral = "";
                            goChapterReadTwo(position, false, 0);
                            break;
                        case 2:
                            taskName = "";
                            isDeductIntegral = false;
                            menuAndListCurrentPosition = position;
                            break;
                        case 3:
                        case 4:
                        case 5:
                            taskName = "";
                            isDeductIntegral = false;
                            isIntegral = "";
                            goChapterReadTwo(position, false, 0);
                            break;
                    }
                }
            }
        });
    }


    /**
     * 上拉或下滑时，调用此带next_id 或者prev_id参数的网络请求
     */
    private void startUpFetch(boolean isOnDown) {
        //判断是向上拉还是向下滑
        if (isOnDown) {
            // isOnDown true asks for the next chapter. A next_id of -1 marks the last chapter: no
            // request is sent and isBottomFetching stays false.
            if (responData.getNext_id() != -1) {
                // Set before the request so that the onScrolled calls fired while it is in flight
                // do not send duplicates.
                isBottomFetching = true;
                mPresenter.getUpFeachCartoonChapter(responData.getNext_id(), cartoonId, requestId, keywords, refer, cate,
                        rate, sort, isVideo, isOnDown);
            }
        } else {
            // A prev_id of -1 marks the first chapter, so the upward fetch only shows a toast.
            if (responData.getPrev_id() == -1) {
                showToast("已经是第一话了");
            } else {
                mPresenter.getUpFeachCartoonChapter(responData.getPrev_id(), cartoonId, requestId, keywords, refer, cate,
                        rate, sort, isVideo, isOnDown);
            }
        }
    }


    private void initRecyclerView() {
        //图片预加载处理
        MyPreloadSizeProvider mSizeProvider = new MyPreloadSizeProvider();
        MyPreloadModelProvider mModelProvider = new MyPreloadModelProvider();
        // Glide builds one preload request per item from the model provider and sizes it with the
        // size provider, looking PRELOAD_NUM items ahead of the scroll direction.
        RecyclerViewPreloader<CartoonChapterResponse.DataBean.ContentsBean> preloader = new RecyclerViewPreloader<>(GlideApp.with(this), mModelProvider, mSizeProvider, PRELOAD_NUM);
        binding.rvChapters.addOnScrollListener(preloader);
        // This activity receives the zoom list's touch callbacks: scrollTop, scroolBottom and
        // showController.
        binding.rvChapters.setTouchListener(this);
        binding.rvChapters.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll hides the control overlay if it is showing.
                if (binding.rlMenu.isShow()) {
                    binding.rlMenu.setVisibility(View.GONE);
                }

                // Assumes the list uses a LinearLayoutManager, such as the one handed to the
                // binding below.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                Log.i("TAG", "firstCompletelyVisibleItemPosition: " + firstCompletelyVisibleItemPosition);
                if (firstCompletelyVisibleItemPosition == 0) {
                    Log.e("TAG", "滑动到顶部");
                }
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                Log.i("TAG", "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition);
                // When the last item is fully visible and no next-chapter request is pending, the
                // next chapter is fetched.
                if (lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1 && !isBottomFetching) {
                    Log.e("TAG", "滑动到底部");
                    startUpFetch(true);
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("TAG", "111111111111111111");


            }
        });
        // The chapter adapter starts with no pages; showCartoonChapterSuccess supplies them.
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new CartoonChapterAdapter(new ArrayList<>(), mContext);
        binding.setAdapter(mAdapter);
        mAdapter.setHasStableIds(true);
        // With up-fetch on, reaching the top calls onUpFetch, which asks for the previous chapter
        // through startUpFetch(false).
        mAdapter.setUpFetchEnable(true);
        mAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                startUpFetch(false);
            }
        });
        // Child clicks on the comment and ad views only show toasts.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_recommend:
                        showToast("点击了评论");
                        break;
                    case R.id.chapter_container:
                        showToast("点击了广告");
                        break;
                }
            }
        });
    }

    /**
     * 跳转阅读模式2
     */
    private void goChapterReadTwo(int position, boolean isIntegral, int integralScore) {
        // Posts BookShelfEvent(0) on the activity-scoped bus before the reader is reopened.
        EventBusActivityScope.getDefault(this).post(new BookShelfEvent(0));
        bundle = new Bundle();
        // Builds ARGS_KEY in the same cartoonId-separator-chapterId form that getBundleExtras
        // splits. For example, cartoon 12 and menu chapter id 345 give "12/345".
        bundle.putString("ARGS_KEY", cartoonId + File.separator + menuResponse.getChapter().get(position).getId());
        //跳转之前去掉菜单中已经选中的颜色
        for (int i = 0; i < menuResponse.getChapter().size(); i++) {
            if (menuResponse.getChapter().get(i).isCurrent()) {
                menuResponse.getChapter().get(i).setCurrent(false);
                break;
            }
        }
        //把点击的章节设置为选中状态
        menuResponse.getChapter().get(position).setCurrent(true);
        // Redraws the menu so the highlight moves from the old chapter to the clicked one.
        menuDetailAdapter.notifyDataSetChanged();
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keywords);
        bundle.putString("REFER", refer);
        bundle.putString("CATE", cate);
        bundle.putString("RATE", rate);
        bundle.putInt("AUTHID_KEY", authId);
        // This parameter hides the String field of the same name. All shown callers pass false, so
        // the integral keys are added only for a true argument.
        if (isIntegral) {
            bundle.putString("integral_type", "true");
            bundle.putString("integral_task_score", String.valueOf(integralScore));
        }
        readyGo(CartoonChapterActivity.class, bundle);
    }

    /**
     * One handler serves the reader's top and bottom bars, both bottom dialogs and the guide
     * overlays, switching on the clicked view's id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu_comicdetail_order://排序
            case R.id.tv_menu_comicdetail_order://排序
                // Highlights the active sort label, then reverses the data only if the order is
                // actually changing.
                tvMenuSort.setTextColor(Color.parseColor("#999999"));
                tvMenuOrder.setTextColor(Color.parseColor("#ff871b"));
                if (!isMenuSequence) {
                    isMenuSequence = true;
                    Collections.reverse(menuDetailAdapter.getData());
                    menuDetailAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rl_menu_fall_sort://排序
            case R.id.tv_menu_fall_sort://排序
                tvMenuSort.setTextColor(Color.parseColor("#ff871b"));
                tvMenuOrder.setTextColor(Color.parseColor("#999999"));
                if (isMenuSequence) {
                    isMenuSequence = false;
                    Collections.reverse(menuDetailAdapter.getData());
                    menuDetailAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_scroll_bottom:
                if (isTop) {
                    isTop = false;
                    // Jumps to the last index of the menu data and swaps the button icon so the
                    // next click returns to the top.
                    rvMenu.scrollToPosition(menuDetailAdapter.getData().size() - 1);
                    ivMenuScroll.setImageResource(R.drawable.iv_menu_top);
                } else {
                    isTop = true;
                    rvMenu.scrollToPosition(0);
                    ivMenuScroll.setImageResource(R.drawable.iv_menu_bottom);
                }
                break;
            case R.id.ll_bottom:
            case R.id.ll_center:
            case R.id.ll_top:
                // The first-launch guide comes from GuideUtils and is detached from the decor root
                // view if it is present.
                guide = GuideUtils.getGuide();
                if (guide != null) {
                    rootView.removeView(guide);
                    guide = null;
                }
                break;
            case R.id.rl_read_guide_clip://添加导航截屏界面点击
                View readGuideClip = guide_clip;
                if (readGuideClip != null) {
                    rootView.removeView(readGuideClip);
                    guide_clip = null;
                }
                break;
            case R.id.rl_read_guide_share://添加导航分享界面点击
            case R.id.iv_read_share_guide:
            case R.id.fl_read_guide_share:
                // Closing the share guide removes it and then adds the screenshot guide, so the
                // guides appear one after the other.
                View readGuideShare = guide_share;
                if (readGuideShare != null) {
                    rootView.removeView(readGuideShare);
                    guide_share = null;
                }
                GuideUtils.addGuideViewClip(this, rootView);
                break;
            case R.id.ll_foot://底部分享
                mDialogShare.dismiss();
                break;
            case R.id.rl_back://返回
                if (binding.rlMenu.isShow()) {
                    binding.rlMenu.setVisibility(View.GONE);
                }
                finish();
                break;
            case R.id.rl_go_detail://漫画详情
                binding.rlMenu.setVisibility(View.GONE);
                goDetail();
                break;
            case R.id.ll_menu://目录
                binding.rlMenu.setVisibility(View.GONE);
                mDialogMenu.show();
                break;
            case R.id.iv_current:
                scrollCurrentPosition();
                break;
            case R.id.ll_collect://收藏
                goCollect();
                break;
            case R.id.ll_download://下载
                binding.rlMenu.setVisibility(View.GONE);
                goDownload();
                break;
            case R.id.ll_share://分享
                binding.rlMenu.setVisibility(View.GONE);
                mDialogShare.show();
                break;
            case R.id.top:
                mDialogMenu.dismiss();
                break;
            case R.id.active_detail_sharewx_top://微信好友
                CartoonChapterDialogUtils.sharePicTop(SHARE_MEDIA.WEIXIN, mContext);
                break;
            case R.id.active_detail_sharepyq_top://微信朋友圈
                CartoonChapterDialogUtils.sharePicTop(SHARE_MEDIA.WEIXIN_CIRCLE, mContext);
                break;
            case R.id.active_detail_shareqq_top://qq分享
                CartoonChapterDialogUtils.sharePicTop(SHARE_MEDIA.QQ, mContext);
                break;
            case R.id.active_detail_shareqqroom_top://qq空间
                CartoonChapterDialogUtils.sharePicTop(SHARE_MEDIA.QZONE, mContext);
                break;
            case R.id.active_snapshoot_save://保存到手机
                mDialogShare.dismiss();
                // Closes the share dialog first, then asks the helper to save a snapshot; the
                // outcome arrives in savePictureSuccess or savePictureError.
                CartoonChapterDialogUtils.onScreenSnapShootSave(this, describe, qrCode, cartoonName);
                break;
            default:
                break;
        }
    }

    private void goCollect() {
        // BookShelfEvent(1) is posted on the default bus before the login check, so it goes out
        // whether or not the user is logged in.
        EventBus.getDefault().post(new BookShelfEvent(1));
        if (AccountHelper.isLogin()) {
            // A favorite flag of 1 sends action 2 and a flag of 0 sends action 1. Any other value
            // sends nothing. updateFavorites then flips the local state.
            if (responData.getIf_favorite() == 1) {
                mPresenter.collectCartoon(cartoonId, 2, requestId);
            }
            if (responData.getIf_favorite() == 0) {
                mPresenter.collectCartoon(cartoonId, 1, requestId);
            }
        } else {
            // Users who are not logged in are routed to the login helper, tagged
            // "login_detail_favorite", and no collect request is made.
            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_favorite", "", 0);
        }
    }

    private void goDownload() {
        bundle = new Bundle();
        bundle.putInt("id", cartoonId);
        readyGo(SelectDownLoadActivity.class, bundle);
    }


    public void goDetail() {
        // Posts an empty GuessULikeBean on the default bus, then opens the detail screen with type
        // 0 and the same tracking extras.
        EventBus.getDefault().post(new GuessULikeBean());
        bundle = new Bundle();
        bundle.putInt("mId", cartoonId);
        bundle.putInt("type", 0);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keywords);
        bundle.putString("REFER", refer);
        bundle.putString("CATE", cate);
        bundle.putString("RATE", rate);
        bundle.putInt("AUTHID_KEY", authId);
        readyGo(CartoonDetailActivity.class, bundle);
    }

    /**
     * Scrolls the menu so the chapter marked current ends up clear of the list edge. Items 0 to 3
     * are scrolled to directly. The item exactly five from the end is scrolled four past itself,
     * to the last item. Any other item is scrolled four beyond itself in the direction of travel.
     * For example, with 50 items and item 20 current, a first visible position of 30 scrolls to
     * 16, and a first visible position of 5 scrolls to 24. If no item is current, nothing scrolls.
     */
    private void scrollCurrentPosition() {
        int firstVisibleItemPosition = layout.findFirstVisibleItemPosition();
        for (int i = 0; i < menuDetailAdapter.getData().size(); i++) {
            if (menuDetailAdapter.getData().get(i).isCurrent()) {
                if (i <= 3) {
                    rvMenu.smoothScrollToPosition(i);
                } else if (i == menuDetailAdapter.getData().size() - 5) {
                    rvMenu.smoothScrollToPosition(i + 4);
                } else {
                    if (firstVisibleItemPosition > i) {
                        rvMenu.smoothScrollToPosition(i - 4);
                    } else {
                        rvMenu.smoothScrollToPosition(i + 4);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void updateFavorites() {
        // Toggles from the local flag: a favorite of 1 becomes 0 with the "collect" label and
        // icon, and any other value becomes 1 with the "collected" label and icon.
        if (responData.getIf_favorite() == 1) {
            changeCollectState(0, "已取消收藏", "收藏", R.drawable.iv_collect_two);
        } else {
            changeCollectState(1, "已收藏", "已收藏", R.drawable.collect_icon_two);

        }
    }

    @Override
    public void showMessage(String message) {
        // Clearing the flag lets a later scroll to the bottom ask for the next chapter again after
        // a message such as a failed request.
        isBottomFetching = false;
        showToast(message);
    }


    @Override
    public void showCartoonChapterSuccess(CartoonChapterResponse cartoonChapterResponse) {
        // The first chapter, or the one opened by onNewIntent, replaces all pages, and its
        // previous and next ids drive the following fetches.
        responData = cartoonChapterResponse.getData();
        binding.readerTop.tvTitle.setText(cartoonChapterResponse.getData().getCar_name());
        mAdapter.setComicData(authId, cartoonId, responData.getChapter_id());
        mAdapter.setNewData(cartoonChapterResponse.getData().getContents());

    }

    @Override
    public void showUpFeachCartoonChapterSuccess(CartoonChapterResponse cartoonChapterResponse) {
        responData = cartoonChapterResponse.getData();
        binding.readerTop.tvTitle.setText(cartoonChapterResponse.getData().getCar_name());
        mAdapter.setComicData(authId, cartoonId, responData.getChapter_id());
        // The previous chapter's pages are inserted at index 0, above the pages already shown.
        mAdapter.addData(0, cartoonChapterResponse.getData().getContents());
        Log.e("TAG", "showUpFeachCartoonChapterSuccess -----------adapter当前值为：" + mAdapter.getData().size());
        // Clearing the adapter's up-fetching state lets the next arrival at the top fire onUpFetch
        // again.
        mAdapter.setUpFetching(false);
        // At the first chapter, up-fetch is turned off so scrolling to the top no longer sends
        // requests; onNewIntent turns it back on.
        if (responData.getPrev_id() == -1) {
            mAdapter.setUpFetchEnable(false);
        }
    }

    @Override
    public void showBottomCartoonChapterSuccess(CartoonChapterResponse cartoonChapterResponse) {
        responData = cartoonChapterResponse.getData();
        binding.readerTop.tvTitle.setText(cartoonChapterResponse.getData().getCar_name());
        mAdapter.setComicData(authId, cartoonId, responData.getChapter_id());
        // The next chapter's pages are appended after the current ones, and the bottom-fetch guard
        // is released.
        mAdapter.addData(cartoonChapterResponse.getData().getContents());
        isBottomFetching = false;
        Log.e("TAG", "showBottomCartoonChapterSuccess   ------------adapter当前值为：" + mAdapter.getData().size());

    }


    public void changeCollectState(int favorite, String showToast, String collect, int iconResource) {
        // Storing the new flag makes the next goCollect send the opposite action.
        responData.setIf_favorite(favorite);
        showToast(showToast);
        binding.readerBottom.tvCollect.setText(collect);
        binding.readerBottom.ivCollect.setImageResource(iconResource);
    }

    @Override
    public void showMenuDetailSuccess(MenuDetailResponse menuDetailResponse) {
        // menuResponse is kept because menu item clicks and goChapterReadTwo index its chapter
        // list by position.
        menuResponse = menuDetailResponse.getData();
        menuDetailAdapter.setNewData(menuResponse.getChapter());
        if (menuResponse.getIf_finish() == 1) {//1连载中，其余为已完结
            tvMenuState.setText("连载中");
            tvMenuUpdateState.setText("（已更新" + menuResponse.getTotal_chapter() + "话）");
        } else {
            tvMenuState.setText("已完结");
            tvMenuUpdateState.setText("（共" + menuResponse.getTotal_chapter() + "话）");
        }
    }

    @Override
    public void showIntegralOperateSuccess(String type, IntegralOperateBean data) {

    }

    @Override
    public void savePictureSuccess() {
        // Shows the top share toast for 5000 ms after a picture is saved.
        ZShareTopToast.makeText(this, 5000L).show();
    }

    @Override
    public void savePictureError(String message) {
        showToast(message);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share API needs activity results forwarded to it so its share callbacks can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key posts EventCenter code 28 on the default bus, then falls through to the
            // normal key handling.
            EventBus.getDefault().post(new EventCenter<>(28));
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<CartoonChapterResponse.DataBean.ContentsBean> {

        @Override
        public List<CartoonChapterResponse.DataBean.ContentsBean> getPreloadItems(int position) {
            // Returns a one-item view of the adapter data, so each adapter position maps to
            // exactly one preload model.
            return mAdapter.getData().subList(position, position + 1);//获取的是position位置的图片
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(CartoonChapterResponse.DataBean.ContentsBean url) {
            if (url.getItemType() == 1 && !TextUtils.isEmpty(url.getImage())) {
                // Only items of type 1 with an image are preloaded. Their size is read from the file name: after
                // the last "_", one character is skipped, and width and height are split on "h"
                // before the extension. For example, "p_w800h1200.jpg" gives 800 and 1200. Names
                // that do not follow this pattern throw.
                String substring = url.getImage().substring(url.getImage().lastIndexOf("_") + 2, url.getImage().lastIndexOf("."));
                String[] split = substring.split("h");
                int width = Integer.parseInt(split[0]);
                int height = Integer.parseInt(split[1]);
                TLog.d("PreloadRequestBuilder url:" + url.getImage());
                // The size taken from the file name overrides the decode size for the preload
                // request.
                return GlideApp.with((Context) mContext)
                        .load(url.getImage())
                        .override(width, height);
            } else {
                // Glide's preloader skips an item whose request builder is null, so ad or text
                // items and items without an image are never preloaded.
                return null;
            }
        }
    }

    /**
     * 预加载数据图片的宽高尺寸
     */
    private class MyPreloadSizeProvider implements ListPreloader.PreloadSizeProvider<CartoonChapterResponse.DataBean.ContentsBean> {

        @Override
        public int[] getPreloadSize(CartoonChapterResponse.DataBean.ContentsBean url, int adapterPosition, int perItemPosition) {
            // The preload size is the screen width, with the height scaled by the item's aspect
            // ratio. For example, an 800x1200 item gives a scale of 1.5, so a 1080 px wide screen
            // yields {1080, 1620}. The calculation relies on the item width being non-zero.
            int itemWidth = url.getWidth();
            int itemHeight = url.getHeight();
            float scale = (float) itemHeight / itemWidth;

            int mScreenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(mContext);
            int mReSize = (int) (scale * mScreenWidth);
            TLog.i("MyPreloadSizeProvider----screenWidth:" + mScreenWidth + " scale*screenWidth" + mReSize);

            return new int[]{mScreenWidth, mReSize};
        }
    }

    @Override
    public void scrollTop() {
        //上滑
        if (!binding.rlMenu.isShow()) {
            // Integer division runs first. For example, a SCREEN_HEIGHT of 1920 gives 1920 / 3 * 5
            // = 3200 px, scrolled upward here. While the overlay is showing, the gesture does
            // nothing.
            binding.rvChapters.smoothScrollBy(0, -(App.SCREEN_HEIGHT / 3 * 5));
        } else {
            Log.e("TAG", "什么也不做");
        }
    }

    @Override
    public void scroolBottom() {
        //下滑
        if (!binding.rlMenu.isShow()) {
            // Same 5/3-screen step as scrollTop, but downward, and it is also ignored while the
            // overlay is showing.
            binding.rvChapters.smoothScrollBy(0, App.SCREEN_HEIGHT / 3 * 5);
        } else {
            Log.e("TAG", "什么也不做");
        }
    }

    @Override
    public void showController() {
        //显示隐藏控件
        if (!binding.rlMenu.isShow()) {
            binding.rlMenu.setVisibility(View.VISIBLE);
        } else {
            binding.rlMenu.setVisibility(View.GONE);
        }

    }


}
