/*
 * Shows one comic chapter as a vertical list of pages and adds chapter navigation, a chapter menu
 * dialog, favourites, sharing, comments, screenshots and a timed reading log. onCreate reads the
 * chapter from the intent and asks the presenter for its contents. The result arrives in
 * updateContent, which either fills the list at once or first runs JieMiDataTask to copy the
 * chapter's local files; that task then fills the list through mHandler. responData and
 * menuResponse hold the loaded chapter and its menu, and most actions read them, so they must be
 * loaded before those actions run. The flags taskName, isDeductIntegral, isIntegral and
 * isTaskScore are set before a chapter load and read by hideWaitDialog.
 */
package com.z.pro.app.ui.fragment;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.common.tools.RxNetTool;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.common.view.dialog.RxDialog;
import com.z.common.widget.MyToast;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.base.ReadVideoProgressDialog;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.AppConfig;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.ChapterReadBean;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;
import com.z.pro.app.mvp.bean.GuessULikeBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.LogRecordBean;
import com.z.pro.app.mvp.contract.ChapterReadContract;
import com.z.pro.app.mvp.presenter.ChapterReadPresenter;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.download.SelectDownLoadActivity;
import com.z.pro.app.ui.fragment.adapter.ChapterReadMultipleAdapter;
import com.z.pro.app.ui.fragment.view.ChaptersReader;
import com.z.pro.app.ui.fragment.view.ReaderToolbar;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.MenuDetailAdapter;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.commentlist.CommentListActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.mvp.ui.imageclip.ImageClipActivity;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;
import com.z.pro.app.ych.utils.BarcodeUtil;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.FileUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.KeyboardUtils;
import com.z.pro.app.ych.utils.ScrollSpeedLinearLayoutManger;
import com.z.pro.app.ych.utils.cartoonchapter.CartoonChapterDialogUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

public class ChapterReadActivity extends BaseMVPSupportActivity<ChapterReadContract.ChapterReadPresenter, ChapterReadContract.IChapterReadModel> implements ChapterReadContract.IChapterReadView, View.OnClickListener, ChaptersReader.ReaderCallbackImpl, ChaptersReader.ControlCallbackImpl, FileUtils.SavePictureListener {
    /**
     * Page name passed to MobclickAgent in onResume and onPause, so page start and end are paired
     * under one name.
     */
    private final String mPageName = "ChapterReadActivity";
    /**
     * How many list items ahead of the visible ones the RecyclerViewPreloader set up in initView
     * asks Glide to load.
     */
    private final int PRELOAD_NUM = 5;
    protected View loadingView, errorView, emptyView;
    //提供预加载的滑动recyclerview
    private RecyclerView mRecyclerView;
    /**
     * Created on the first showVideo call and reused for every later rewarded video.
     */
    private GGRewardVideoView ggRewardVideoView;
    private ReadVideoProgressDialog loadingDialog;
    private int cartoonId, chapterId;
    private String requestId, keywords, refer, cate, rate, sort, moduleId;
    /**
     * The chapter from the last updateContent call. Navigation, sharing, favourites, snapshots and
     * the reading log all read it, so those paths expect a chapter to be loaded first.
     */
    private ChapterReadBean responData;
    private Bundle bundle;
    private ImageView ivCollect;
    private TextView tvCollect;
    //底部章节目录
    private MenuDetailAdapter menuDetailAdapter;
    private RecyclerView rvMenu;
    private ImageView ivMenuScroll;
    private TextView tvMenuState;
    private TextView tvMenuUpdateState;
    private ImageView ivMenuOrder;
    private TextView tvMenuOrder;
    private TextView tvMenuSort;
    private Thread mLogThread;
    /**
     * Built in onCreate. It handles message 1, which fills the list from responData after the
     * local copy, and MESSAGE_LOGRECORD, which sends the reading-time log.
     */
    private Handler mHandler;
    ViewGroup rootView;
    private AlertDialog mDialogMenu, mDialogShare, mDialogTopShare;
    /**
     * isIntegral is "true" when the intent says this chapter was opened by spending points;
     * isTaskScore is the point count shown in hideWaitDialog's toast.
     */
    private String isIntegral, isTaskScore;
    /**
     * Which end of the chapter menu the scroll button goes to next: true means the next press
     * jumps to the last item.
     */
    private boolean isTop = true;
    private ChaptersReader reader_layout;
    private int authId = 0;//authId  作者id
    private int isVideo = 0;
    private boolean isHomeTabUpdate;
    /**
     * Mirrors whether the reader's bottom controller is showing, as reported through
     * showBottomHeader. While it is true, taps at the top or bottom of the screen do not page, and
     * a scroll towards later content hides the controller.
     */
    private boolean isShowBottom = false;
    /**
     * Set to true only by onCollect, so the controller stays put after a favourite tap; every
     * other control handler sets it to false and then toggles the controller.
     */
    private boolean isClickCollect = false;
    private ChapterReadMultipleAdapter mAdapter;
    private boolean isMenuSequence = true;//目录默认正序
    private String taskName;
    private int taskScore, currentScore, readChapters;
    /**
     * Set when the presenter says the next or previous chapter can be unlocked with points, so
     * hideWaitDialog shows the points-spent toast once that chapter has loaded.
     */
    private boolean isDeductIntegral = false;
    /**
     * While true, taps on chapter-menu items only show a toast and open nothing.
     */
    private boolean isVideoClicked = false;
    private boolean isDetailSort = true;//默认正序
    private boolean isMenuSort = true;//默认正序
    private ScrollSpeedLinearLayoutManger layout;
    private int menuAndListCurrentPosition;//菜单点击、列表点击都是为了解锁积分时保存的位置参数
    private InputCommentDialog bottomDialog;
    /**
     * Request code for the crop intent sent by startImageZoom and checked in onActivityResult.
     */
    private static final int CROP_CODE = 3;
    /**
     * Message code LogThread sends every 30 seconds; mHandler answers it with a cpt_times log
     * request for the current chapter.
     */
    private static final int MESSAGE_LOGRECORD = 0x000f;
    private int topAdvertisingHeight = 360;
    private String des;
    private View guide;
    private View guide_share, guide_clip;
    private Uri cutOutUri;
    /**
     * Screen height and the touch-down Y coordinate are used by dispatchTouchEvent to split a tap
     * into top, middle and bottom zones; mTouchSlop is the largest movement still counted as a
     * tap.
     */
    private int mScreenHeight, downY, mTouchSlop;
    private int readTime;
    private Intent loginIntent1;
    /**
     * Written by copyFile on the AsyncTask's worker thread and read in onPostExecute on the main
     * thread; volatile makes the write visible across the two threads.
     */
    private volatile boolean copyFailed;

    /**
     * One click handler serves the chapter menu dialog, both share dialogs and the first-run guide
     * overlays. Each group registers this activity as its listener when its views are built.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_menu_fall_sort:
            case R.id.rl_menu_fall_sort:
                tvMenuOrder.setTextColor(Color.parseColor("#999999"));
                tvMenuSort.setTextColor(Color.parseColor("#ff871b"));
                // The reversal happens only when the order actually changes, so pressing
                // descending twice does not flip the list back. isMenuSequence is kept so that
                // showMenuDetailSuccess can apply the same order to newly loaded data.
                if (isMenuSequence == true) {
                    isMenuSequence = false;
                    //逆序排列
                    Collections.reverse(menuDetailAdapter.getData());
                    menuDetailAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_menu_comicdetail_order:
            case R.id.rl_menu_comicdetail_order:
                tvMenuOrder.setTextColor(Color.parseColor("#ff871b"));
                tvMenuSort.setTextColor(Color.parseColor("#999999"));
                // The mirror of the descending case: it reverses only when coming from descending
                // order, which restores the list as the server sent it.
                if (isMenuSequence == false) {
                    isMenuSequence = true;
                    //逆序排列
                    Collections.reverse(menuDetailAdapter.getData());
                    menuDetailAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_scroll_bottom:
                //滚动到底端或顶端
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
            case R.id.iv_current:
                //滚动到当前
                scrollCurrentPosition();
                break;
            // Each share button passes a key to showShareDetail, which closes the share dialog and
            // starts a web-link share of the current chapter.
            case R.id.active_detail_sharewx:
                showShareDetail("SHARE_WECHAT");
                break;
            case R.id.active_detail_shareqq:
                showShareDetail("SHARE_QQ");
                break;
            case R.id.active_detail_shareqqroom:
                showShareDetail("SHARE_QQ_FRIEND");
                break;
            case R.id.active_detail_sharepyq:
                showShareDetail("SHARE_WECHAT_FRIEND");
                break;
            case R.id.active_detail_shareweibo:
                showShareDetail("SHARE_SINA");
                break;
            case R.id.ll_foot:
                mDialogShare.dismiss();
                break;
            //自定义分享
            case R.id.active_detail_sharewx_top:
                // Buttons in the top share dialog built by initTopDialog share a picture through
                // DialogUtils instead of a chapter link.
                DialogUtils.sharePicTop(SHARE_MEDIA.WEIXIN, mContext);
                break;
            case R.id.active_detail_shareqq_top:
                DialogUtils.sharePicTop(SHARE_MEDIA.QQ, mContext);
                break;
            case R.id.active_detail_sharepyq_top:
                DialogUtils.sharePicTop(SHARE_MEDIA.WEIXIN_CIRCLE, mContext);
                break;
            case R.id.active_detail_shareqqroom_top:
                DialogUtils.sharePicTop(SHARE_MEDIA.QZONE, mContext);
                break;
            case com.g.gysdk.R.id.top:
                mDialogMenu.dismiss();
                break;
            // The share dialog is dismissed before the screenshot is taken, so it does not appear
            // in the captured image.
            case R.id.active_snapshoot_save:
                mDialogShare.dismiss();
                onScreenSnapShootSave();
                break;
            // Closing the share guide opens the clip guide, so the two overlays appear one after
            // the other.
            case R.id.rl_read_guide_share:
                if (guide_share != null) {
                    rootView.removeView(guide_share);
                    guide_share = null;
                }
                addGuideViewClip();
                break;
            // The clip guide is the last in the chain, so closing it only removes it.
            case R.id.rl_read_guide_clip:
                if (guide_clip != null) {
                    rootView.removeView(guide_clip);
                    guide_clip = null;
                }
                break;
            case R.id.iv_read_share_guide:
                if (guide_share != null) {
                    rootView.removeView(guide_share);
                    guide_share = null;
                }
                addGuideViewClip();
                break;
            case R.id.fl_read_guide_share:
                if (guide_share != null) {
                    rootView.removeView(guide_share);
                    guide_share = null;
                }
                addGuideViewClip();
                break;
            // Any of the three zones on the first-run guide closes that guide.
            case R.id.ll_top:
            case R.id.ll_center:
            case R.id.ll_bottom:
                if (guide != null) {
                    rootView.removeView(guide);
                    guide = null;
                }
                break;
            default:
                break;

        }
    }

    /**
     * Inflates the clip guide over the whole window and wires its background to onClick, where a
     * tap removes it.
     */
    private void addGuideViewClip() {
        guide_clip = LayoutInflater.from(this).inflate(R.layout.read_guide_clip, null);
        // Returning true consumes every touch, so the reader under the overlay cannot be scrolled
        // or tapped until the guide is closed.
        guide_clip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        rootView.addView(guide_clip);
        RelativeLayout relativeLayout = guide_clip.findViewById(R.id.rl_read_guide_clip);
        relativeLayout.setOnClickListener(this);
    }


    /**
     * Inflates the share guide overlay. All three of its tappable parts go to onClick, which
     * removes it and then shows the clip guide.
     */
    private void addGuideViewShare() {
        guide_share = LayoutInflater.from(this).inflate(R.layout.read_guide_share, null);
        guide_share.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        rootView.addView(guide_share);
        RelativeLayout relativeLayout = guide_share.findViewById(R.id.rl_read_guide_share);
        relativeLayout.setOnClickListener(this);
        FrameLayout frameLayout = guide_share.findViewById(R.id.fl_read_guide_share);
        frameLayout.setOnClickListener(this);
        ImageView imageView = guide_share.findViewById(R.id.iv_read_share_guide);
        imageView.setOnClickListener(this);
        //修改toolbar第一话
        ReaderToolbar toolbar=guide_share.findViewById(R.id.toolbar);
        toolbar.udpateTitle("第1话");
    }

    /**
     * The base activity uses this presenter; mPresenter calls throughout the class go to it.
     */
    @Override
    public BasePresenter initPresenter() {
        return ChapterReadPresenter.newInstance();
    }

    /**
     * Order matters here: the guide overlay and views are set up first, then the intent is parsed,
     * the chapter request is sent and the log thread is started. mHandler is created right after
     * the request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenHeight = new DisplayMetrics().heightPixels;
        //设置全屏
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Hides the navigation bar and uses immersive mode for full-screen reading; onResume
        // reapplies bar hiding through ImmersionBar.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        this.getWindow().setAttributes(params);
        setContentView(R.layout.activity_chapterread);
        // The window's root view. Guide overlays are added here so they cover the whole screen,
        // including the reader layout.
        rootView = (ViewGroup) this.getWindow().getDecorView().getRootView();
        // The preference defaults to true, is set to false right after it is read, and so shows
        // the guide only on the first launch.
        boolean isFirst = (boolean) RxSPTool_PreferenceHelper.readBoolean(this, "IS_FIRST_LOGIN", "IS_FIRST_LOGIN", true);
        if (isFirst) {
            RxSPTool_PreferenceHelper.write(this, "IS_FIRST_LOGIN", "IS_FIRST_LOGIN", false);
            //首次进入时显示引导
            addGuideView();
        }
        rootView = (ViewGroup) this.getWindow().getDecorView().getRootView();
        boolean isOpenBanner = (boolean) RxSPTool_PreferenceHelper.readBoolean(this, "IS_FIRST_LOGIN", "IS_FIRST_LOGIN", true);
        if (isOpenBanner) {
            RxSPTool_PreferenceHelper.write(this, "IS_FIRST_LOGIN", "IS_FIRST_LOGIN", false);
            //首次进入时显示引导
            addGuideView();
        }
        // initView and initBottomMenu must run before the intent handling below, because the
        // adapters, the menu dialog and the reader callbacks they create are used by the presenter
        // responses.
        initView();
        initBottomMenu();
        Intent intent = getIntent();
        if (intent != null) {
            String values = intent.getStringExtra("ARGS_KEY");
            requestId = intent.getStringExtra("REQUESTID");
            keywords = intent.getStringExtra("KEYWORDS");
            refer = intent.getStringExtra("REFER");
            cate = intent.getStringExtra("CATE");
            rate = intent.getStringExtra("RATE");
            sort = intent.getStringExtra("SORT");
            moduleId = intent.getStringExtra("MODULEID");
            // ARGS_KEY holds "cartoonId/chapterId" split on the file separator; for example
            // "12/345" gives cartoonId 12 and chapterId 345. A missing extra or a non-numeric part
            // makes this parsing throw.
            String value[] = values.split(File.separator);
            cartoonId = Integer.parseInt(value[0]);
            chapterId = Integer.parseInt(value[1]);
            //获取作者id
            authId = intent.getIntExtra("AUTHID_KEY", 0);
            //是否是视频章节
            isVideo = intent.getIntExtra("IS_VIDEO", 0);
            isIntegral = intent.getStringExtra("integral_type");
            isTaskScore = intent.getStringExtra("integral_task_score");
            taskName = intent.getStringExtra("taskName");
            taskScore = intent.getIntExtra("taskScore", 0);
            currentScore = intent.getIntExtra("currentScore", 0);
            readChapters = intent.getIntExtra("readChapters", 0);
            isHomeTabUpdate = intent.getBooleanExtra("isHomeTabUpdate", false);
            Log.e("TAG", "isHomeTabUpdate值为：" + isHomeTabUpdate);
            //判断从哪个界面跳转过来
            if ("new_cartoon_page".equals(refer)) {
                // Opening from the new-cartoon page also sends a readNewCartoon points operation
                // for this cartoon, apart from the chapter load.
                mPresenter.getIntegralOperate(requestId, "readNewCartoon", String.valueOf(cartoonId));
            }
        }
        // An empty sort or moduleId is sent as an empty string. The reply arrives through
        // updateContent.
        mPresenter.getChapterContents(chapterId, cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, TextUtils.isEmpty(moduleId) ? "" : moduleId, isVideo);
        // Runs on the main thread. Case 1 is also sent directly by JieMiDataTask.onPostExecute
        // after the local chapter files are copied.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Fills the list from the loaded chapter once the copy task has finished.
                    case 1:
                        mAdapter.setNewData(responData.getContents());
                        break;
                    case MESSAGE_LOGRECORD:
                        //请求记录时长
                        if (responData != null) {
                            TLog.i("阅读日志统计请求");
                            // A null refer is replaced by an empty string before logging, and the
                            // empty string stays stored in the field.
                            if (refer == null) {
                                refer = "";
                            }
                            TLog.e("requestId=" + requestId + "cartoonId:" + responData.getCartoon_id() + "chapterId:" + responData.getChapter_id() + "refer:" + refer);
                            mPresenter.getLogRecord(requestId, "cpt_times", String.valueOf(responData.getCartoon_id()), String.valueOf(responData.getChapter_id()), refer, cate, rate, keywords, moduleId);
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        };
        //开启日志统计线程
        mLogThread = new Thread(new LogThread());
        // The thread loops while RUN is true and is stopped through logThreadDestroy in onDestroy.
        mLogThread.start();
    }


    /**
     * Builds the chapter menu dialog once; onChapters only shows it afterwards.
     */
    private void initBottomMenu() {
        mDialogMenu = DialogUtils.initChapterBottomMenu(this, R.layout.detail_bottom_menu_dialog_two);
        //菜单recycler
        initRecycler();
    }

    /**
     * Looks up the menu views inside the dialog and attaches an adapter with an empty list.
     * showMenuDetailSuccess fills it after each chapter load.
     */
    private void initRecycler() {
        rvMenu = (RecyclerView) mDialogMenu.findViewById(R.id.rv_menu);
        tvMenuState = (TextView) mDialogMenu.findViewById(R.id.tv_menu_state);
        tvMenuUpdateState = (TextView) mDialogMenu.findViewById(R.id.tv_menu_update_state);
        tvMenuOrder = (TextView) mDialogMenu.findViewById(R.id.tv_menu_comicdetail_order);
        tvMenuSort = (TextView) mDialogMenu.findViewById(R.id.tv_menu_fall_sort);
        ivMenuScroll = (ImageView) mDialogMenu.findViewById(R.id.iv_scroll_bottom);
        layout = new ScrollSpeedLinearLayoutManger(mContext);//改变滑动速度
        rvMenu.setLayoutManager(layout);
        menuDetailAdapter = new MenuDetailAdapter(new ArrayList<MenuDetailResponse.DataBean.ChapterBean>());
        rvMenu.setAdapter(menuDetailAdapter);
        //RecyclerView条目点击事件
        menuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                mDialogMenu.dismiss();
                //当前网络
                int type = RxNetTool.getNetWorkType(mContext);
                // When the network type is -1 the click only closes the menu; no chapter is
                // opened.
                if (type != -1) {
                    //如果用户点击了视频章节，在菜单栏不能播放下一话的视频
                    if (!isVideoClicked) {
                        // Lock value 2 needs a points check first; every other listed value opens
                        // the chosen chapter at once after clearing the points flags. Values not
                        // listed do nothing.
                        switch (menuResponse.getChapter().get(position).getLock()) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                                taskName = "";
                                isDeductIntegral = false;
                                isIntegral = "";
                                goChapterReadTwo(position, false, 0);
                                break;
                            case 2:
                                //判断是消耗积分解锁还是弹出积分解锁页面
                                taskName = "";
                                isDeductIntegral = false;
                                // The position is saved because the points reply arrives later in
                                // showIntegralOperateSuccess, which uses it to find the chapter.
                                menuAndListCurrentPosition = position;
                                // The "expansionMenu" tag selects the branch in
                                // showIntegralOperateSuccess that handles this reply.
                                mPresenter.getIntegralOperate("expansionMenu", requestId, "readChapter", String.valueOf(cartoonId), String.valueOf(menuResponse.getChapter().get(position).getId()));
                                break;
                        }
                    } else {
                        MyToast.showToast(mContext, "已点击视频章节").show();
                    }
                }
            }
        });
    }

    /**
     * Opens the chapter at the given menu position in ChapterReadActivityV2, passing on this
     * activity's request context. When isIntegral is true it also adds the points flags, which the
     * next screen reads as integral_type and integral_task_score.
     */
    private void goChapterReadTwo(int position, boolean isIntegral, int taskScore) {
        // Posted on the activity-scoped bus with the same event code that onBackPressedSupport
        // posts globally.
        EventBusActivityScope.getDefault(ChapterReadActivity.this).post(new BookShelfEvent(0));
        bundle = new Bundle();
        bundle.putString("ARGS_KEY", cartoonId + File.separator + menuResponse.getChapter().get(position).getId());  //作品id/章节id
        // Clears the first chapter marked current, then marks the chosen one, so the menu
        // highlights only the chapter being opened.
        for (int i = 0; i < menuResponse.getChapter().size(); i++) {
            if (menuResponse.getChapter().get(i).isCurrent()) {
                menuResponse.getChapter().get(i).setCurrent(false);
                break;
            }
        }
        menuResponse.getChapter().get(position).setCurrent(true);
        menuDetailAdapter.notifyDataSetChanged();
        //传递所需参数
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keywords);
        bundle.putString("REFER", refer);
        bundle.putString("CATE", cate);
        bundle.putString("RATE", rate);
        bundle.putString("SORT", TextUtils.isEmpty(sort) ? "" : sort);
        bundle.putString("MODULEID", TextUtils.isEmpty(moduleId) ? "" : moduleId);
        bundle.putInt("AUTHID_KEY", authId);
        // Only a points unlock adds these keys; otherwise the next screen finds no integral_type
        // and shows no points-spent toast.
        if (isIntegral) {
            bundle.putString("integral_type", "true");
            bundle.putString("integral_task_score", String.valueOf(taskScore));
        }
        readyGo(ChapterReadActivityV2.class, bundle);
    }

    /**
     * Inflates the first-run guide over the whole window; it consumes all touches until one of its
     * three zones is tapped.
     */
    private void addGuideView() {
        guide = LayoutInflater.from(this).inflate(R.layout.read_guide, null);
        guide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        rootView.addView(guide);
        LinearLayout top = guide.findViewById(R.id.ll_top);
        RelativeLayout center = guide.findViewById(R.id.ll_center);
        LinearLayout bottom = guide.findViewById(R.id.ll_bottom);
        top.setOnClickListener(this);
        center.setOnClickListener(this);
        bottom.setOnClickListener(this);
    }

    /**
     * Connects the ChaptersReader layout to this activity for controller and reader callbacks,
     * then sets up the chapter list, its preloading, its adapter and the loading dialog.
     */
    private void initView() {
        // Height 0 means the soft keyboard has closed; the comment dialog is dismissed with it so
        // it does not float without a keyboard.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                //键盘收起时关闭评论输入框
                if (height == 0) {
                    if (null != bottomDialog) {
                        bottomDialog.dismiss();
                    }
                }
            }
        });
        mScreenHeight = RxDeviceTool_ScreenUtil.getScreenHeight(this); //获取屏幕高度
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(this)); //最小移动距离
        // FileUtils reports screenshot saves to savePictureSuccess or savePictureError on this
        // activity.
        FileUtils.setSavePictureListener(this);
        reader_layout = (ChaptersReader) findViewById(R.id.reader_layout);
        reader_layout.setControlCallback(this);
        reader_layout.setmControlCallback(this);
        mRecyclerView = reader_layout.getRecyclerView();
        tvCollect = reader_layout.getTvCollect();
        ivCollect = reader_layout.getIvCollect();
        // The preloader asks MyPreloadModelProvider for the items ahead of the scroll position and
        // MyPreloadSizeProvider for their sizes, then starts Glide requests for up to PRELOAD_NUM
        // items.
        MyPreloadSizeProvider sizeProvider = new MyPreloadSizeProvider();
        MyPreloadModelProvider modelProvider = new MyPreloadModelProvider();
        RecyclerViewPreloader preload = new RecyclerViewPreloader(GlideApp.with(this), modelProvider, sizeProvider, PRELOAD_NUM);
        mRecyclerView.addOnScrollListener(preload);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means the content moved towards later pages, so the controller is hidden
                // only when the reader moves forward.
                super.onScrolled(recyclerView, dx, dy);
                //上滑才隐藏header
                if (dy > 0 && isShowBottom) {
                    isShowBottom = false;
                    reader_layout.showOrHideController();
                }
            }
        });
        // A non-focusable list keeps focus changes from moving the scroll position.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ChapterReadMultipleAdapter(ChapterReadActivity.this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChapterReadActivity.this.onChildClick((ChapterReadMultipleAdapter) adapter, view, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // No off-screen item views are cached, so page views are rebound each time they scroll
        // back into view.
        mRecyclerView.setItemViewCacheSize(0);
        // Shared status views for the adapter; updateContent uses emptyView when a chapter has no
        // contents.
        errorView = getLayoutInflater().inflate(R.layout.brvah_error_view, null);
        loadingView = getLayoutInflater().inflate(R.layout.brvah_loading_view, null);
        emptyView = getLayoutInflater().inflate(R.layout.brvah_empty_view, null);
        loadingDialog = new ReadVideoProgressDialog(this);

    }

    /**
     * Bar hiding is applied again on every resume, because returning from another screen can bring
     * the system bars back.
     */
    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).hideBar(BarHide.FLAG_HIDE_BAR).init();
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);

    }

    /**
     * Ends the analytics page started in onResume; the log thread keeps running while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
        logThreadPause();

    }

    /**
     * Reuses this activity for a new chapter request. Only chapterId is taken from ARGS_KEY;
     * cartoonId keeps its current value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Log.e("TAG", "进入onNewIntent");
            String values = intent.getStringExtra("ARGS_KEY");
            requestId = intent.getStringExtra("REQUESTID");
            keywords = intent.getStringExtra("KEYWORDS");
            refer = intent.getStringExtra("REFER");
            cate = intent.getStringExtra("CATE");
            rate = intent.getStringExtra("RATE");
            sort = intent.getStringExtra("SORT");
            moduleId = intent.getStringExtra("MODULEID");
            // The second part of "cartoonId/chapterId" is the chapter; for "12/678" chapterId
            // becomes 678.
            String value[] = values.split(File.separator);
            chapterId = Integer.parseInt((value[1]));
            TLog.e("cartoonId:" + cartoonId + "   chapterId:" + chapterId);
            authId = intent.getIntExtra("AUTHID_KEY", 0);
            //是否是视频章节
            isVideo = intent.getIntExtra("IS_VIDEO", 0);
            taskName = intent.getStringExtra("taskName");
            taskScore = intent.getIntExtra("taskScore", 0);
            currentScore = intent.getIntExtra("currentScore", 0);
            readChapters = intent.getIntExtra("readChapters", 0);
            isIntegral = intent.getStringExtra("integral_type");
            isTaskScore = intent.getStringExtra("integral_task_score");
        }
        // Here an empty sort or moduleId is sent as a single space, while onCreate and the other
        // requests send an empty string.
        mPresenter.getChapterContents(chapterId, cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? " " : sort, TextUtils.isEmpty(moduleId) ? " " : moduleId, isVideo);
    }

    /**
     * Clears the points flags and closes every dialog before super.onDestroy. RUN is set to false
     * through logThreadDestroy so the log loop ends after its current sleep.
     */
    @Override
    public void onDestroy() {
        TLog.i();
        if (null != loadingDialog) {
            isDeductIntegral = false;
            isIntegral = "";
            taskName = "";
            hideWaitDialog();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (null != mDialogShare) {
            mDialogShare.cancel();
            mDialogShare = null;
        }
        if (null != mDialogTopShare) {
            mDialogTopShare.cancel();
            mDialogTopShare = null;
        }
        if (null != bottomDialog) {
            if (bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
            bottomDialog.cancel();
        }
        bottomDialog = null;
        logThreadDestroy();
        super.onDestroy();
    }


    /**
     * Called with each loaded chapter. It stores the chapter, asks for the chapter menu and fills
     * the list, either directly or after JieMiDataTask copies the chapter's files from the
     * temporary folder. It also sets the favourite button from getIf_favorite.
     */
    @Override
    public void updateContent(final ChapterReadBean responseData) {
        // For the new-cartoon page each chapter load sends a read_chapter points operation.
        if ("new_cartoon_page".equals(refer)) {
            mPresenter.getIntegralOperate(requestId, "read_chapter");
        }
        responData = responseData;
        // Every chapter load asks for the menu again; the reply goes to showMenuDetailSuccess.
        mPresenter.getMenuDetail(cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, TextUtils.isEmpty(moduleId) ? "" : moduleId);//请求目录
        chapterId = responData.getChapter_id();
        // A chapter with no contents only shows the empty view; the list is left as it was.
        if (responseData != null && responseData.getContents().size() != 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            reader_layout.updateUI(responseData.getChapter_num() + "-" + responseData.getChapter_name()); //更新底部状态条UI
            //判断该章节文件夹是否存在
            String ch = AppConfig.IMG_TEMPCOMICS_PATH + "/" + responseData.getCartoon_id() + "/" + responseData.getChapter_num();
            TLog.i(ch + " " + new File(ch).exists());
            // An existing folder for this cartoon and chapter number marks the adapter as showing
            // a downloaded chapter.
            if (new File(ch).exists()) {
                mAdapter.setIsDownload(true);
            } else {
                mAdapter.setIsDownload(false);
            }
            // The same folder check picks the path: an existing folder runs JieMiDataTask, which
            // fills the list through mHandler once the copy is done; otherwise the server contents
            // are shown at once.
            if (new File(ch).exists()) {
                TLog.i("System.currentTimeMillis():" + System.currentTimeMillis());
                new JieMiDataTask().execute();
            } else {
                mAdapter.setNewData(responData.getContents());//刷新界面
            }
        } else {
            mAdapter.setEmptyView(emptyView);
        }
        // 1 means favourited; any other value shows the button as not favourited.
        if (this.responData.getIf_favorite() == 1) {
            tvCollect.setText("已收藏");//已收藏
            ivCollect.setImageResource(R.drawable.collect_icon_two);
        } else {//收藏
            tvCollect.setText("收藏");
            ivCollect.setImageResource(R.drawable.iv_collect_two);
        }
    }

    /**
     * Called after a comment is posted. The item two from the end is refreshed with the new
     * comment bean as the change payload.
     */
    @Override
    public void updateComment(ChapterReadItemBean bean) {
        hideKeybord();
        ChapterReadMultipleAdapter cr = mAdapter;
        cr.notifyItemChanged(mAdapter.getData().size() - 2, bean);
    }

    /**
     * 显示等待Dialog
     */
    @Override
    public void showWaitDialog(String compileID) {
        // Dismissing first lets a dialog that is already showing be shown again from a clean
        // state.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    /**
     * 隐藏等待Dialog
     */
    @Override
    public void hideWaitDialog() {
        // Each chapter load ends here: the list goes back to the first page, then any task toast
        // and points-spent toast is shown.
        mRecyclerView.scrollToPosition(0);
        if (loadingDialog != null) {
            loadingDialog.getLoading_read_line_progressBar().setSaveEnabled(true);
            loadingDialog.dismiss();
        }
        // taskName comes from the intent and is cleared before each chapter change, so the task
        // toast appears only for the chapter opened with it.
        if (!TextUtils.isEmpty(taskName)) {
            TaskToast.show(getApplicationContext(), getLayoutInflater(), taskName, taskScore, currentScore, readChapters);
        }
        // The toast shows for an in-place points unlock through isDeductIntegral, or for a chapter
        // whose intent carried integral_type "true".
        if (isDeductIntegral) {
            ToastUtils.show(mContext, "已消耗" + isTaskScore + "积分解锁章节");
        } else {
            if (isIntegral != null) {
                if (isIntegral.equals("true")) {
                    ToastUtils.show(mContext, "已消耗" + isTaskScore + "积分解锁章节");
                }
            }
        }
    }

    /**
     * The presenter reports load progress here; it goes to the loading dialog's progress bar while
     * the dialog still exists.
     */
    @Override
    public void setVideoProgress(int progress) {
        if (null != loadingDialog) {
            loadingDialog.getLoading_read_line_progressBar().setProgress(progress);
        }
    }

    /**
     * 加载视频
     *
     * @param adConfigInfos
     * @param listener
     */
    @Override
    public void showVideo(AdConfigInfo adConfigInfos, GGRewardVideoView.PlayListener listener) {
        // A null config means no video can be shown, and the user is told today's video limit is
        // reached.
        if (adConfigInfos == null) {
            showToast("今日视频广告已达上限");
            return;
        }
        if (ggRewardVideoView == null) {
            ggRewardVideoView = new GGRewardVideoView(this);
        }
        ggRewardVideoView.showVideoView(adConfigInfos, listener);
    }

    /**
     * 没有登录
     */
    @Override
    public void showNoLogin() {
        // Starts the login flow with the login_read_tour tag.
        GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_read_tour", "", 0);
    }

    /**
     * 积分请求成功回调
     */
    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean) {
        // Every successful points operation shows a task toast with the task name, points earned,
        // current total and chapters read taken from the reply.
        TaskToast.show(this, getLayoutInflater(), integralOperateBean.getData().getTask_name(), integralOperateBean.getData().getTask_score(), integralOperateBean.getData().getCurrent_score(), integralOperateBean.getData().getRead_chapter());
    }

    /**
     * 积分请求失败回调
     */
    @Override
    public void getIntegralOperateFalse(String operateType) {

    }

    /**
     * 网络错误
     */
    @Override
    public void showNetworkError() {

    }

    /**
     * 更新章节收藏
     */
    @Override
    public void updateFavorites() {
        // Called after the favourite request succeeds. It flips the stored flag and the button
        // locally instead of reloading the chapter, so the next onCollect sends the opposite
        // request.
        if (this.responData.getIf_favorite() == 1) {
            this.responData.setIf_favorite(0);//取消收藏
            ToastUtils.show(this, "已取消收藏");
            tvCollect.setText("收藏");
            ivCollect.setImageResource(R.drawable.iv_collect_two);
        } else {
            this.responData.setIf_favorite(1);//已收藏
            ToastUtils.show(this, "已收藏");
            tvCollect.setText("已收藏");
            ivCollect.setImageResource(R.drawable.collect_icon_two);
        }
    }


    /**
     * The chapter menu from the last showMenuDetailSuccess. Menu item clicks, goChapterReadTwo and
     * the points-unlock screens index into its chapter list.
     */
    private MenuDetailResponse.DataBean menuResponse;

    /**
     * 目录请求成功
     */
    @Override
    public void showMenuDetailSuccess(MenuDetailResponse getMenuDetailResponse) {
        // The adapter shows the chapter list from the response, reversed while descending order
        // is selected. The first branch shows the ongoing label when getIf_finish is 1.
        this.menuResponse = getMenuDetailResponse.getData();
        menuDetailAdapter.setNewData(menuResponse.getChapter());
        if (!isMenuSequence) {
            Collections.reverse(menuDetailAdapter.getData());
            menuDetailAdapter.notifyDataSetChanged();
        }
        //状态切换
        if (menuResponse.getIf_finish() == 1) {
            tvMenuState.setText("连载中");
            tvMenuUpdateState.setText("（已更新" + menuResponse.getTotal_chapter() + "话）");
        } else {
            tvMenuState.setText("已完结");
            tvMenuUpdateState.setText("（共" + menuResponse.getTotal_chapter() + "话）");
        }
    }

    /**
     * 积分解锁和尚未解锁
     *
     * @param type
     * @param getIntegralOperateResponse
     */
    @Override
    public void showIntegralOperateSuccess(String type, IntegralOperateBean getIntegralOperateResponse) {
        // The type is the tag given when the points check was requested: expansionMenu from the
        // chapter menu, onPre and onNext from the reader controls. getIsRead() == 2 means the
        // chapter can be unlocked with points; any other value opens the unlock screen.
        switch (type) {
            case "expansionMenu"://目录展开时点击条目判断
                // Here the unlocked chapter opens in a new screen with the points flag set, so
                // that screen shows the points-spent toast.
                if (getIntegralOperateResponse.getData().getIsRead() == 2) {//积分解锁
                    isTaskScore = String.valueOf(getIntegralOperateResponse.getData().getTask_score());
                    //这里是展开目录点击条目情况
                    goChapterReadTwo(menuAndListCurrentPosition, true, getIntegralOperateResponse.getData().getTask_score());
                } else {//弹出积分解锁页面
                    // The unlock screen gets the chapter and the figures from the reply.
                    // lastChapterNum carries the same chapter id as chapterId.
                    bundle = new Bundle();
                    bundle.putInt("cartoonId", cartoonId);     //作品id
                    bundle.putInt("chapterId", menuResponse.getChapter().get(menuAndListCurrentPosition).getId());//章节id
                    bundle.putInt("lastChapterNum", menuResponse.getChapter().get(menuAndListCurrentPosition).getId());//章节号
                    bundle.putInt("authorId", responData.getAuthId());//作者id
                    bundle.putString("integral_title", getIntegralOperateResponse.getData().getTitle());//封面标题
                    bundle.putInt("task_score", getIntegralOperateResponse.getData().getTask_score());//解锁所需积分
                    bundle.putInt("discountIntegral", getIntegralOperateResponse.getData().getDiscountIntegral());//补差时的差额
                    bundle.putString("icon", getIntegralOperateResponse.getData().getIcon());
                    bundle.putString("task_name", getIntegralOperateResponse.getData().getTask_name());//任务标题
                    bundle.putInt("lookAd", getIntegralOperateResponse.getData().getLookAd());//广告次数
                    bundle.putInt("read_chapter", getIntegralOperateResponse.getData().getRead_chapter());//已连续解锁
                    bundle.putInt("current_score", getIntegralOperateResponse.getData().getCurrent_score());//我的积分
                    readyGo(IntegralNoHaveActivity.class, bundle);

                }

                break;
            // Here the previous chapter is loaded in place through getChapterContents, and
            // isDeductIntegral makes hideWaitDialog show the points-spent toast.
            case "onPre"://上一话时点击条目判断
                if (getIntegralOperateResponse.getData().getIsRead() == 2) {//积分解锁
                    isDeductIntegral = true;
                    isTaskScore = String.valueOf(getIntegralOperateResponse.getData().getTask_score());
                    mPresenter.getChapterContents(responData.getPrev_id(), cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, TextUtils.isEmpty(moduleId) ? "" : moduleId, isVideo);
                } else {//弹出积分解锁页面
                    bundle = new Bundle();
                    bundle.putInt("cartoonId", cartoonId);     //作品id
                    bundle.putInt("chapterId", responData.getPrev_id());//章节id
                    bundle.putInt("lastChapterNum", responData.getPrev_id());//章节号
                    bundle.putInt("authorId", responData.getAuthId());//作者id
                    bundle.putString("integral_title", getIntegralOperateResponse.getData().getTitle());//封面标题
                    bundle.putInt("task_score", getIntegralOperateResponse.getData().getTask_score());//解锁所需积分
                    bundle.putInt("discountIntegral", getIntegralOperateResponse.getData().getDiscountIntegral());//补差时的差额
                    bundle.putString("icon", getIntegralOperateResponse.getData().getIcon());
                    bundle.putString("task_name", getIntegralOperateResponse.getData().getTask_name());//任务标题
                    bundle.putInt("lookAd", getIntegralOperateResponse.getData().getLookAd());//广告次数
                    bundle.putInt("read_chapter", getIntegralOperateResponse.getData().getRead_chapter());//已连续解锁
                    bundle.putInt("current_score", getIntegralOperateResponse.getData().getCurrent_score());//我的积分
                    readyGo(IntegralNoHaveActivity.class, bundle);
                }
                break;
            // Same as onPre but for the next chapter, using getNext_id from the loaded chapter.
            case "onNext"://下一话时点击条目判断
                if (getIntegralOperateResponse.getData().getIsRead() == 2) {//积分解锁
                    isDeductIntegral = true;
                    isTaskScore = String.valueOf(getIntegralOperateResponse.getData().getTask_score());
                    mPresenter.getChapterContents(responData.getNext_id(), cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, TextUtils.isEmpty(moduleId) ? "" : moduleId, isVideo);
                } else {//弹出积分解锁页面
                    bundle = new Bundle();
                    bundle.putInt("cartoonId", cartoonId);     //作品id
                    bundle.putInt("chapterId", responData.getNext_id());//章节id
                    bundle.putInt("lastChapterNum", responData.getNext_id());//章节号
                    bundle.putInt("authorId", responData.getAuthId());//作者id
                    bundle.putString("integral_title", getIntegralOperateResponse.getData().getTitle());//封面标题
                    bundle.putInt("task_score", getIntegralOperateResponse.getData().getTask_score());//解锁所需积分
                    bundle.putInt("discountIntegral", getIntegralOperateResponse.getData().getDiscountIntegral());//补差时的差额
                    bundle.putString("icon", getIntegralOperateResponse.getData().getIcon());
                    bundle.putString("task_name", getIntegralOperateResponse.getData().getTask_name());//任务标题
                    bundle.putInt("lookAd", getIntegralOperateResponse.getData().getLookAd());//广告次数
                    bundle.putInt("read_chapter", getIntegralOperateResponse.getData().getRead_chapter());//已连续解锁
                    bundle.putInt("current_score", getIntegralOperateResponse.getData().getCurrent_score());//我的积分
                    readyGo(IntegralNoHaveActivity.class, bundle);

                }
                break;
        }


    }

    /***
     * 时长积分 成功后回调
     */
    @Override
    public void readTimeIntegral(LogRecordBean responeBean) {
        // The server's count is divided by 60 with integer division; for 900 the value is 15 and
        // readDuration15 is requested, and 930 also gives 15. Counts of 5, 15, 30, 45 and 60 send
        // a points operation and every other value sends none. Nothing is sent when the user is
        // not logged in.
        String requestID = RequestIDUtils.getRequestID(this);
        if (AccountHelper.isLogin()) {
            //时长判断
            int getCount = responeBean.getData().getCount() / 60;
            switch (getCount) {
                case 5:
                    mPresenter.getIntegralOperate(requestID, "readDuration5");
                    break;
                case 15:
                    mPresenter.getIntegralOperate(requestID, "readDuration15");
                    break;
                case 30:
                    mPresenter.getIntegralOperate(requestID, "readDuration30");
                    break;
                case 45:
                    mPresenter.getIntegralOperate(requestID, "readDuration45");
                    break;
                case 60:
                    mPresenter.getIntegralOperate(requestID, "readDuration60");
                    break;
            }
        }

    }

    /**
     * 条目子控件点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onChildClick(final ChapterReadMultipleAdapter adapter, View view, final int position) {
        // Clicks inside list items. The three comment slots in an item match indexes 0, 1 and 2 of
        // getItemContentList, and the reader controller buttons go to the same handlers as the
        // ChaptersReader callbacks.
        switch (view.getId()) {
            case R.id.rl_chapteritem_one_praise:
                //点赞
                Log.e("TAG", "进入点赞1111");
                // The second argument is always 0 and the third is the comment's current praise
                // state.
                mPresenter.praise(adapter.getData().get(position).getItemContentList().get(0).getId(),0, adapter.getData().get(position).getItemContentList().get(0).getIsPraise());
                break;
            case R.id.rl_chapteritem_two_praise:
                Log.e("TAG", "进入点赞2222");
                mPresenter.praise(adapter.getData().get(position).getItemContentList().get(1).getId(),0, adapter.getData().get(position).getItemContentList().get(1).getIsPraise());
                break;
            case R.id.rl_chapteritem_three_praise:
                Log.e("TAG", "进入点赞3333");
                mPresenter.praise(adapter.getData().get(position).getItemContentList().get(2).getId(),0, adapter.getData().get(position).getItemContentList().get(2).getIsPraise());
                break;
            case R.id.ll_chapteritem_one: {
                //进入评论详情页面
                Log.e("TAG", "进入评论详情1111");
                Bundle bundle = new Bundle();
                // The comment's own id is passed under the CARTOONID key.
                bundle.putInt("CARTOONID", adapter.getData().get(position).getItemContentList().get(0).getId());
                readyGo(CommentListDetailActivity.class, bundle);
                break;
            }
            case R.id.ll_chapteritem_two: {
                Log.e("TAG", "进入评论详情2222");
                Bundle bundle = new Bundle();
                bundle.putInt("CARTOONID", adapter.getData().get(position).getItemContentList().get(1).getId());
                readyGo(CommentListDetailActivity.class, bundle);
                break;
            }
            case R.id.ll_chapteritem_three: {
                Log.e("TAG", "进入评论详情3333");
                Bundle bundle = new Bundle();
                bundle.putInt("CARTOONID", adapter.getData().get(position).getItemContentList().get(2).getId());
                readyGo(CommentListDetailActivity.class, bundle);
                break;
            }
            // Opens a new comment input dialog; a posted comment comes back through updateComment.
            case R.id.rl_chapteritem_send:
                showInputCommentDialog();
                break;
            // Opens the full comment list for this cartoon, with the cartoon name as the title.
            case R.id.rl_chapteritem_more: {
                Bundle bundle = new Bundle();
                bundle.putInt("CARTOONID", cartoonId);
                bundle.putInt("", chapterId);
                bundle.putString("TITLE", responData.getCar_name());
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.ll_reader_controller_share:
                onGoDetail();
                break;
            case R.id.ll_reader_controller_pre:
                onPre();
                break;
            case R.id.ll_reader_controller_chapters:
                onChapters();
                break;
            case R.id.tv_go_next:
            case R.id.iv_go_next:
            case R.id.ll_reader_controller_next:
                onNext();
                break;
            default:
                break;
        }

    }

    /**
     * Starts an activity of the given class; a null bundle starts it without extras.
     */
    private void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Tells the rest of the app through EventBus that reading ended, before the normal back
     * handling closes the screen.
     */
    @Override
    public void onBackPressedSupport() {
        EventBus.getDefault().post(new GuessULikeBean());
        EventBus.getDefault().post(new BookShelfEvent(0));
        super.onBackPressedSupport();

    }

    //重写dispatchTouchEvent
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Watches every touch before the child views get it, to turn taps into paging and
        // controller toggles; the event is always passed on to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                int upY = (int) event.getRawY(); //获取手指在Y轴的距离判断滑动
                // Only a movement smaller than mTouchSlop counts as a tap; larger movements are
                // left to the list's own scrolling.
                if (Math.abs(upY - downY) < mTouchSlop) { //表示不是滑动而是点击
                    // With a screen 2000 px high, a tap above 500 px pages back by 2000 / 3 * 2 =
                    // 666 * 2 = 1332 px (integer division). A tap from 500 to 1500 toggles the
                    // controller, and a tap below 1500 pages forward by 1332 px. The top zone also
                    // needs a loaded chapter.
                    if (((upY < mScreenHeight / 4) && responData != null)) {
                        if (!isShowBottom) {
                            mRecyclerView.scrollBy(0, -(int) (mScreenHeight / 3 * 2));
                        }
                    } else if (upY >= mScreenHeight / 4 && upY <= mScreenHeight - mScreenHeight / 4) {
                        reader_layout.showOrHideController(); //中间区域显示隐藏header
                    } else if (upY > mScreenHeight - mScreenHeight / 4) {
                        // Paging forward is blocked while the bottom controller is showing, so a
                        // tap near it does not scroll the page under it.
                        if (!isShowBottom) {
                            mRecyclerView.scrollBy(0, (int) (mScreenHeight / 3 * 2));
                        }
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The reader's back button posts the same EventBus events as onBackPressedSupport and
     * onKeyDown together before finishing.
     */
    @Override
    public void onBack() {
        TLog.i();
        EventBus.getDefault().post(new GuessULikeBean());
        EventBus.getDefault().post(new EventCenter<>(28));
        EventBus.getDefault().post(new EventCenter<>(32));
        finish();
    }

    /**
     * The hardware back key posts events 28 and 32 and then falls through to normal key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new EventCenter<>(28));
            EventBus.getDefault().post(new EventCenter<>(32));
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开漫画详情页
     */
    @Override
    public void onGoDetail() {
        // Opens the detail screen for this cartoon with the request context passed on, using the
        // same empty-string defaults as the chapter request.
        isClickCollect = false;
        EventBus.getDefault().post(new GuessULikeBean());
        //漫画详情
        Intent intent = new Intent(this, CartoonDetailActivity.class);
        intent.putExtra("mId", cartoonId);
        intent.putExtra("type", 0);
        intent.putExtra("REQUESTID", requestId);
        intent.putExtra("KEYWORDS", keywords);
        intent.putExtra("REFER", refer);
        intent.putExtra("CATE", cate);
        intent.putExtra("RATE", rate);
        intent.putExtra("SORT", TextUtils.isEmpty(sort) ? "" : sort);
        intent.putExtra("MODULEID", TextUtils.isEmpty(moduleId) ? "" : moduleId);
        intent.putExtra("AUTHID_KEY", authId);
        startActivity(intent);
    }

    /**
     * 上一话
     */
    @Override
    public void onPre() {
        // isClickCollect is set to false just before the check, so the controller is always
        // toggled here.
        isClickCollect = false;
        if (isClickCollect == false) {
            reader_layout.showOrHideController();
        }
        // The previous chapter's lock value picks the path, as in the menu click: 2 first asks for
        // a points check tagged onPre, other listed values load the chapter through the presenter
        // at once.
        switch (responData.getPrev_lock()) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                taskName = "";
                isDeductIntegral = false;
                isIntegral = "";
                mPresenter.onPreChapter();
                break;
            case 2:
                //判断是消耗积分解锁还是弹出积分解锁页面
                taskName = "";
                isDeductIntegral = false;
                isIntegral = "";
                mPresenter.getIntegralOperate("onPre", requestId, "readChapter", String.valueOf(cartoonId), String.valueOf(responData.getPrev_id()));
                break;
        }

    }

    /**
     * 打开目录
     */
    @Override
    public void onChapters() {
        // Toggles the controller, shows the menu dialog built in initBottomMenu and scrolls it
        // towards the current chapter.
        isClickCollect = false;
        if (isClickCollect == false) {
            reader_layout.showOrHideController();
        }
        Log.e("TAG", "onChapters得isClickCollect值为：" + isClickCollect);
        mDialogMenu.show();
        scrollCurrentPosition();
    }

    /**
     * 下一话
     */
    @Override
    public void onNext() {
        // Same flow as onPre for the next chapter: lock value 2 sends a points check tagged
        // onNext, other listed values call onNextChapter.
        isClickCollect = false;
        if (isClickCollect == false) {
            reader_layout.showOrHideController();
        }
        switch (responData.getNext_lock()) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                taskName = "";
                isDeductIntegral = false;
                isIntegral = "";
                mPresenter.onNextChapter();
                break;
            case 2://积分解锁
                taskName = "";
                isDeductIntegral = false;
                isIntegral = "";
                mPresenter.getIntegralOperate("onNext", requestId, "readChapter", String.valueOf(cartoonId), String.valueOf(responData.getNext_id()));
                break;
        }
    }

    /**
     * 收藏
     */
    @Override
    public void onCollect() {
        // Unlike the other control handlers this one sets the flag to true, so the controller
        // stays showing after a favourite tap.
        isClickCollect = true;
        if (isClickCollect == false) {
            reader_layout.showOrHideController();
        }
        EventBus.getDefault().post(new BookShelfEvent(1));
        // The request type is 2 to remove and 1 to add; updateFavorites flips the local state once
        // the request succeeds. Without a login the login flow starts instead.
        if (AccountHelper.isLogin()) {
            //判断收藏
            if (responData.getIf_favorite() == 1) {//取消收藏
                mPresenter.wfavorites(cartoonId, 2, requestId);
            }
            if (responData.getIf_favorite() == 0) {//收藏
                mPresenter.wfavorites(cartoonId, 1, requestId);
            }
        } else {
            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_favorite", "", 0);
        }
    }

    /**
     * 下载
     */
    @Override
    public void onDownLoad() {
        // Opens the download chooser for this cartoon, passing only its id.
        isClickCollect = false;
        if (isClickCollect == false) {
            reader_layout.showOrHideController();
        }
        Log.e("TAG", "onDownLoad得isClickCollect值为：" + isClickCollect);
        Intent intent = new Intent(this, SelectDownLoadActivity.class);
        //用Bundle携带数据
        Bundle bundle = new Bundle();
        //传递作品id
        bundle.putInt("id", cartoonId);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 打开分享
     */
    @Override
    public void onShare() {
        // The share dialog is built on the first share, and initDialog also shows it; later shares
        // only show the kept dialog.
        isClickCollect = false;
        if (isClickCollect == false) {
            reader_layout.showOrHideController();
        }
        Log.e("TAG", "onShare得isClickCollect值为：" + isClickCollect);
        if (null == mDialogShare) {
            initDialog();
        } else {
            mDialogShare.show();
        }
    }

    /**
     * The reader reports whether the bottom controller is showing; dispatchTouchEvent and the
     * scroll listener read this flag.
     */
    @Override
    public void showBottomHeader(boolean v) {
        this.isShowBottom = v;
    }


    /**
     * Saves a screenshot of this screen to the gallery and opens the clip screen without extras.
     */
    @Override
    public void onHidecontrol() {
        //shot activity
        FileUtils.saveImageToGallery(this, FileUtils.shotActivity(this));
        startActivity(new Intent(ChapterReadActivity.this, ImageClipActivity.class));

    }


    /**
     * Takes a screenshot, saves it, builds a picture with the chapter's QR content, title and
     * description, then saves the cropped result to the photo album.
     */
    public void onScreenSnapShootSave() {
        //生成截图
        Bitmap clipBitmap = FileUtils.shotActivity(mContext);
        FileUtils.saveImageToGallery(mContext, clipBitmap);
        // Descriptions of 82 characters or more are cut to their first 82 and followed by "..."; a
        // 100-character description becomes 82 characters plus the dots.
        if (responData.getDesc().length() >= 82) {
            des = responData.getDesc().substring(0, 82) + "...";
        } else {
            des = responData.getDesc();
        }
        BarcodeUtil.createBitmap(mContext, clipBitmap, responData.getQrcodeContent(), "《" + responData.getCar_name() + "》", des);
        // Reads the picture file that BarcodeUtil.createBitmap is expected to have written.
        // FileUtils then reports through savePictureSuccess or savePictureError.
        FileUtils.saveCropImageToPhoto(mContext, FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg"));

    }

    /**
     * Called by FileUtils after the album save. It opens the top share dialog with the saved
     * cropped picture.
     */
    @Override
    public void savePictureSuccess() {
        ToastUtils.show(mContext, "图片已保存相册");
        CartoonChapterDialogUtils.initChapterTopShareDialog(this, R.layout.dialog_chapter_read_top_share);
        CartoonChapterDialogUtils.getTopPhoto().setImageBitmap(FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg"));


    }

    @Override
    public void savePictureError(String error) {
        ToastUtils.show(mContext, error);
    }

    /***
     * 快照截图
     */
    public void onScreenSnapShoot() {
        // Like onHidecontrol, but the clip screen also gets the cartoon name and QR content from
        // the loaded chapter.
        FileUtils.saveImageToGallery(ChapterReadActivity.this, FileUtils.shotActivity(ChapterReadActivity.this));
        Bundle bundle = new Bundle();
        bundle.putString("car_name", responData.getCar_name());
        bundle.putString("qrCodeContent", responData.getQrcodeContent());
        readyGo(ImageClipActivity.class, bundle);
    }


    /***
     *
     *  正序 倒序
     */
    private void changeDetailSort(boolean slide, boolean sort, boolean logined) {
        // Only acts for a logged-in user. The sort argument gives the order being left, so true
        // switches to descending and shows "正序" as the next choice. The menu data is reversed in
        // either case.
        if (logined) {
            if (sort) {//倒序
                isMenuSort = false;
                tvMenuOrder.setText("正序");
                ivMenuOrder.setImageResource(R.mipmap.icon_contents_daoxu_logo);
            } else {//正序
                isMenuSort = true;
                tvMenuOrder.setText("倒序");
                ivMenuOrder.setImageResource(R.mipmap.icon_contents_zhengxu_logo);
            }
            Collections.reverse(menuDetailAdapter.getData());
            menuDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scrolls the chapter menu so the current chapter is visible with some rows of context around
     * it. smoothScrollToPosition only scrolls as far as needed to show the target, so aiming four
     * rows past the current item leaves it away from the edge.
     */
    private void scrollCurrentPosition() {
        int visiblePosition = layout.findFirstVisibleItemPosition();
        for (int i = 0; i < menuDetailAdapter.getData().size(); i++) {
            if (menuDetailAdapter.getData().get(i).isCurrent()) {
                // The first four positions are scrolled to directly because there are not four
                // rows above them.
                if (i <= 3) {
                    rvMenu.smoothScrollToPosition(i);
                } else if (i == menuDetailAdapter.getData().size() - 5) {
                    rvMenu.smoothScrollToPosition(i + 4);
                } else {
                    // With the first visible row at 12 and the current chapter at 8, the list
                    // scrolls back to 4; with the first visible row at 2 and current 10, it
                    // scrolls forward to 14.
                    if (visiblePosition > i) {//当前位置在可视条目之前，滚动到可视条目前4个
                        rvMenu.smoothScrollToPosition(i - 4);
                    } else {
                        rvMenu.smoothScrollToPosition(i + 4);
                    }
                }
                break;
            }
        }
    }


    /**
     * Sends a crop intent for a square 150 x 150 result written to snap_shoot.jpg under the SD
     * card path; the result comes back in onActivityResult with CROP_CODE.
     */
    private void startImageZoom(Uri uri) {
        Log.e("TAG", "uri值" + uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        // 设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cutOutUri = FileProvider.getUriForFile(this, "com.mu.cartoon.app.bd.provider", new File(Constants.PATH_SDCARD_PATH + "snap_shoot.jpg"));
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cutOutUri));
        } else {
            cutOutUri = Uri.parse("file:///" + new File(Constants.PATH_SDCARD_PATH + "snap_shoot.jpg").getPath());
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cutOutUri);


        //直接返回，你在onActivityResult方法中获取图片
        intent.putExtra("return-data", true);
        // The reply is handled in onActivityResult under CROP_CODE.
        startActivityForResult(intent, CROP_CODE);
    }

    /**
     * 弹出输入法
     */
    private void showInputCommentDialog() {
        // Any earlier comment dialog is closed and dropped, so only one input dialog exists at a
        // time.
        if (bottomDialog != null) {
            if (bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
            bottomDialog.cancel();
        }
        bottomDialog = null;
        bottomDialog = new InputCommentDialog();
        bottomDialog.setFullScreenWidth();   //设置宽充满屏幕
        bottomDialog.setCanceledOnTouchOutside(true);  //设置点击外部视图
        bottomDialog.show();
        // The keyboard is opened for the new dialog's text field so typing can start at once.
        KeyboardUtils.showSoftInput(bottomDialog.getEt_send());
    }

    /**
     * Bottom-aligned dialog with a single text field and a send button for posting a chapter
     * comment.
     */
    class InputCommentDialog extends RxDialog {
        private EditText et_send;

        public EditText getEt_send() {
            return et_send;
        }

        /**
         * Uses the activity as its context and a transparent style; initView sets the content
         * before the dialog is shown.
         */
        public InputCommentDialog() {
            super(ChapterReadActivity.this, R.style.tran_dialog);
            initView();
        }

        /**
         * Inflates the input layout and wires the send button, then pins the dialog to the bottom
         * of the window.
         */
        private void initView() {
            View view = LayoutInflater.from(ChapterReadActivity.this).inflate(R.layout.dialog_comment_input, null);
            et_send = (EditText) view.findViewById(R.id.et_send);
            TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
            tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-in user with an empty text gets a toast. A non-empty text is
                    // encoded and sent, and a commentCartoon points operation is requested. The
                    // field is then cleared and the dialog closed.
                    String content = et_send.getText().toString();
                    if (AccountHelper.isLogin()) {
                        if (TextUtils.isEmpty(content)) {
                            showToast("评论内容不能为空");
                        } else {
                            mPresenter.sendComment(EncodeUtils.encode(content));
                            if (AccountHelper.isLogin()) {
                                mPresenter.getIntegralOperate(requestId, "commentCartoon", String.valueOf(cartoonId), String.valueOf(chapterId));
                            }
                            et_send.setText("");//清空内容
                            et_send.clearFocus();//清空焦点
                            hideKeybord();
                            bottomDialog.dismiss();
                        }
                    } else {
                        // A guest's text is kept in preferences under COMMENT_INFO before the
                        // login flow starts, so onActivityResult can send it after login.
                        RxSPTool_PreferenceHelper.write(ChapterReadActivity.this, PreferenceKeyConstant.KEY_PREF_NAME, "COMMENT_INFO", content);
                        KeyboardUtils.hideSoftInput(bottomDialog.et_send);
                        bottomDialog.dismiss();
                        GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_list_detail_send", "", 0);
                    }
                }
            });
            setContentView(view);
            mLayoutParams.gravity = Gravity.BOTTOM;
        }
    }

    /**
     * Gives Glide the preload size of a page: the screen width and the page's height/width ratio
     * times that width. For a page 800 x 1200 on a 1080 px screen the ratio is 1.5 and the size is
     * 1080 x 1620. A width of 0 would make the ratio infinite or not a number.
     */
    private class MyPreloadSizeProvider implements ListPreloader.PreloadSizeProvider<ChapterReadItemBean> {
        @Override
        public int[] getPreloadSize(ChapterReadItemBean item, int adapterPosition, int perItemPosition) {
            int screenWidth = item.getWidth();
            float scale = (float) item.getHeight() / screenWidth;
            screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(ChapterReadActivity.this);
            int scale_screenWidth = (int) (scale * screenWidth);
            TLog.i("MyPreloadSizeProvider----screenWidth:" + screenWidth + " scale*screenWidth" + scale_screenWidth);
            return new int[]{screenWidth, scale_screenWidth};
        }
    }

    /**
     * Supplies the page to preload at each adapter position and the Glide request that loads it.
     */
    private class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<ChapterReadItemBean> {

        @Override
        public List<ChapterReadItemBean> getPreloadItems(int position) {
            // One item is returned per position; a position at the end of the data makes subList
            // throw.
            return mAdapter.getData().subList(position, position + 1);
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(ChapterReadItemBean item) {
            // Only type 1 items with an image get a request; returning null makes the preloader
            // skip the item.
            if (item.getItemType() == 1 && !TextUtils.isEmpty(item.getImage())) {
                //解析出图片的宽和高
                String url = item.getImage().substring(item.getImage().lastIndexOf("_") + 2, item.getImage().lastIndexOf("."));
                // The text between the last underscore and the last dot, minus its first
                // character, is split on "h". For a name ending "_x800h1200.jpg" the text is
                // "800h1200", which gives width 800 and height 1200; names not in this pattern
                // make parsing throw.
                String rowcol[] = url.split("h");
                int width = Integer.parseInt(rowcol[0]);
                int height = Integer.parseInt(rowcol[1]);
                TLog.d("PreloadRequestBuilder url:" + item.getImage());
                return GlideApp.with(ChapterReadActivity.this)
                        .load(item.getImage())
                        .override(width, height);
            } else {
                return null;
            }
        }
    }

    /**
     * Builds and shows a dialog dropping from the top of the screen with the saved cropped
     * picture, using 5000 as the builder's duration value.
     */
    public void initTopDialog() {
        mDialogTopShare = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_chapter_read_top_share)
                .fullWidth()
                .setCancelable(true)
                .formTop(true)
                .setDuration(5000)
                .show();

        // Shows the same snap_shoot_crop.jpg that onScreenSnapShootSave saved.
        ImageView iv = (ImageView) mDialogTopShare.findViewById(R.id.iv_photo);
        iv.setImageBitmap(FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg"));
        LinearLayout WX = (LinearLayout) mDialogTopShare.findViewById(R.id.active_detail_sharewx_top);
        LinearLayout QQ = (LinearLayout) mDialogTopShare.findViewById(R.id.active_detail_shareqq_top);
        LinearLayout PYQ = (LinearLayout) mDialogTopShare.findViewById(R.id.active_detail_sharepyq_top);
        LinearLayout QQZONE = (LinearLayout) mDialogTopShare.findViewById(R.id.active_detail_shareqqroom_top);
        // These top-share buttons go to onClick, where each sends the picture to one platform
        // through DialogUtils.
        WX.setOnClickListener(this);
        QQ.setOnClickListener(this);
        PYQ.setOnClickListener(this);
        QQZONE.setOnClickListener(this);
    }

    // 初始化底部弹出共享内容
    public void initDialog() {
        // Builds the bottom share dialog and shows it at once; mDialogShare keeps it for later
        // onShare calls.
        mDialogShare = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_quick_share)
                .fullWidth()
                .setCancelable(true)
                .formBottom(true, false)
                .show();
        LinearLayout WX = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharewx);
        LinearLayout QQ = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqq);
        LinearLayout PYQ = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharepyq);
        LinearLayout QQZONE = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqqroom);
        LinearLayout save = (LinearLayout) mDialogShare.findViewById(R.id.active_snapshoot_save);
        LinearLayout foot = (LinearLayout) mDialogShare.findViewById(R.id.ll_foot);
        // Every button goes to onClick: the platform buttons go on to showShareDetail, save takes
        // a snapshot and the footer closes the dialog.
        WX.setOnClickListener(this);
        QQ.setOnClickListener(this);
        PYQ.setOnClickListener(this);
        QQZONE.setOnClickListener(this);
        save.setOnClickListener(this);
        foot.setOnClickListener(this);
    }

    /**
     * Maps a share key to a SHARE_MEDIA platform and shares a web link to the current chapter with
     * the cover, cartoon name and description from responData. Unknown keys only close the dialog.
     */
    private void showShareDetail(String type) {
        switch (type) {
            case "SHARE_WECHAT":
                mDialogShare.dismiss();
                // The link ends with the chapter id and then the cartoon id.
                customShareBoardlistener(SHARE_MEDIA.WEIXIN, responData.getCoverx(), responData.getCar_name(), responData.getDesc(), "http://m.reader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case "SHARE_QQ":
                mDialogShare.dismiss();
                customShareBoardlistener(SHARE_MEDIA.QQ, responData.getCoverx(), responData.getCar_name(), responData.getDesc(), "http://m.reader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case "SHARE_QQ_FRIEND":
                mDialogShare.dismiss();
                customShareBoardlistener(SHARE_MEDIA.QZONE, responData.getCoverx(), responData.getCar_name(), responData.getDesc(), "http://m.reader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case "SHARE_WECHAT_FRIEND":
                mDialogShare.dismiss();
                customShareBoardlistener(SHARE_MEDIA.WEIXIN_CIRCLE, responData.getCoverx(), responData.getCar_name(), responData.getDesc(), "http://m.reader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case "SHARE_SINA":
                mDialogShare.dismiss();
                customShareBoardlistener(SHARE_MEDIA.SINA, responData.getCoverx(), responData.getCar_name(), responData.getDesc(), "http://m.reader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            default:
                mDialogShare.dismiss();
                break;
        }
    }

    /**
     * Builds a web share with the title, thumbnail and description and sends it to the given
     * platform; the result comes back to mUmShareListener.
     */
    private void customShareBoardlistener(SHARE_MEDIA mConfig, String imageUrl, String title, String content, String url) {
        UMImage image = new UMImage(this, imageUrl);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);//缩略图
        web.setDescription(content);//描述
        new ShareAction(this)
                .setPlatform(mConfig)//传入平台
                .setCallback(mUmShareListener)//回调监听器
                .withMedia(web)
                .share();
    }

    /**
     * Share results: success logs a share_chapter record and, for a logged-in user, requests the
     * share points operation, whose reply shows its own task toast. Error and cancel show a toast
     * only.
     */
    private UMShareListener mUmShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //日志记录
            mPresenter.getLogRecord(requestId, "share_chapter", String.valueOf(responData.getCartoon_id()), String.valueOf(responData.getChapter_id()));
            // A guest gets a plain success toast instead of the points request.
            if (AccountHelper.isLogin()) {
                mPresenter.getIntegralOperate(requestId, "share", String.valueOf(responData.getCartoon_id()), String.valueOf(responData.getChapter_id()));
            } else {
                ToastUtils.show(ChapterReadActivity.this, "分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(ChapterReadActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(ChapterReadActivity.this, "分享取消");
        }
    };

    /**
     * 获取目录下所有文件名
     *
     * @param path
     * @return
     */
    private List<String> getFilesAllName(String path) {
        // Lists the names of the entries directly inside a folder. Returns null when listFiles
        // fails, which happens for a path that is not a folder or cannot be read, and an empty
        // list for an empty folder.
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            TLog.e("空目录");
            return null;
        }
        List<String> s = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            s.add(files[i].getName());
        }
        return s;

    }

    private void compressWithRx(List<String> paths) {
        ZipManager.unzip("", "", new IZipCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int percentDone) {
            }

            @Override
            public void onFinish(boolean isSucceed) {

            }
        });
    }


    /**
     * 拷贝数据文件到指定路径，并且删除解密后的文件最后一个字符
     *
     * @param decryptionPath
     * @param targetPath
     */
    private void copyFile(String decryptionPath, String targetPath) {
        // Reads the whole source as UTF-8 text and writes it, minus its last character, to a new
        // file at the target path, replacing any existing file. For "abc\n" the target gets "abc".
        // I/O errors set copyFailed instead of stopping the task; an empty source makes substring
        // throw, which these handlers do not catch.
        BufferedSource source = null;
        BufferedSink sink = null;
        try {
            source = Okio.buffer(Okio.source(new File(decryptionPath)));
            String content = source.readUtf8();
            File targetFile = new File(targetPath);
            // An existing target is deleted first, so each copy starts from an empty file.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            //判断目标文件所在目录是否存在
            if (!targetFile.getParentFile().exists()) {
                //如果目标文件所在的目录不存在，则创建父目录
                if (!targetFile.getParentFile().mkdirs()) {
                    throw new RuntimeException("创建目标文件所在目录失败！");
                }
            }
            // The parent folder now exists, so the file can be created before the sink opens it.
            targetFile.createNewFile();
            sink = Okio.buffer(Okio.sink(targetFile));
            //去除多余的空行
            sink.writeUtf8(content.substring(0, content.length() - 1));

        } catch (FileNotFoundException e) {
            // copyFailed stays set for the rest of the task, so one failed file makes
            // onPostExecute switch the adapter off download mode.
            copyFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            copyFailed = true;
            e.printStackTrace();
        } finally {
            closeQuietly(source);
            closeQuietly(sink);
        }
    }

    /**
     * Closes a stream and ignores checked exceptions from close, so a close failure in the finally
     * block cannot hide the copy result. Runtime exceptions are rethrown.
     */
    private void closeQuietly(Closeable clo) {
        try {
            if (clo != null) {
                clo.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Copies each file of a downloaded chapter from the temporary folder to the comics folder on a
     * background thread, then fills the list on the main thread. updateContent starts it only
     * after checking that the temporary folder exists.
     */
    class JieMiDataTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[] params) {
            // Reset at the start of each run, so a failure from an earlier chapter does not carry
            // over.
            copyFailed = false;
            String t = System.currentTimeMillis() + "";
            TLog.i("System.currentTimeMillis():" + t);
            // Target folder: IMG_COMICS_PATH/cartoon id/chapter number. A temporary file named "3"
            // becomes "3.jpg" in it.
            String target = AppConfig.IMG_COMICS_PATH + File.separator + responData.getCartoon_id() + File.separator + responData.getChapter_num();
            Vector<File> comicFile = new Vector<>();
            //遍历解压文件夹
            String fileName = null;
            File file = new File(AppConfig.IMG_TEMPCOMICS_PATH + File.separator + responData.getCartoon_id() + File.separator + responData.getChapter_num());
            File[] listFiles = file.listFiles();
            TLog.i("System.currentTimeMillis():" + System.currentTimeMillis());
            // listFiles is null when the folder is missing or unreadable; the folder check in
            // updateContent comes before this task starts.
            for (int i = 0; i < listFiles.length; i++) {
                if (!listFiles[i].isDirectory()) {
                    fileName = listFiles[i].getName();
                    TLog.e("文件名 ： " + fileName);
                    copyFile(listFiles[i].getAbsolutePath(), target + File.separator + fileName + ".jpg");
                }
            }
            // The start time is returned only so onPostExecute can log it beside the finish time.
            return t;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread after the copy. It marks the adapter as not downloaded when
            // any copy failed, then fills the list with message 1.
            super.onPostExecute(s);
            TLog.i("result:" + s + " " + System.currentTimeMillis());
            Message msg = new Message();
            msg.what = 1;
            msg.obj = s;
            if (copyFailed) {
                mAdapter.setIsDownload(false);
            }
            // Calls the handler directly rather than posting, so the list is filled right away on
            // this thread.
            mHandler.handleMessage(msg);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
        }
    }


    /**
     * 日志处理
     */
    public class LogThread implements Runnable {
        /**
         * Every 30 seconds it sends MESSAGE_LOGRECORD to mHandler while RUN is true. RUN is read
         * only after each sleep, so a stop takes effect up to 30 seconds late, and one last
         * message can still be sent.
         */
        @Override
        public void run() {
            try {
                while (RUN) {
                    Thread.sleep(30 * 1000);
                    Message msg = Message.obtain();
                    msg.what = MESSAGE_LOGRECORD;
                    mHandler.sendMessage(msg);
                }
            } catch (Exception e) {
                // An interrupt or other error ends the loop and is only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * When RUN is true the existing thread is left alone; otherwise a new LogThread is started.
     */
    private void logThreadResume() {
        if (RUN) {
            TLog.i("线程在运行");
        } else {
            mLogThread = new Thread(new LogThread());
            mLogThread.start();
        }
    }

    private void logThreadPause() {

    }

    /**
     * Stops the log loop by clearing the flag; the thread ends after its current sleep.
     */
    private void logThreadDestroy() {
        RUN = false;
    }

    //日志处理用的flag
    private boolean RUN = true;

    /**
     * Passes every result to the share SDK first, as its callbacks require, then handles the
     * comment-after-login return and the crop result.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request and result code 2 mark a return from login: the comment saved in
        // showInputCommentDialog's guest branch is sent. This branch expects bottomDialog to still
        // exist.
        if (requestCode == 2 && resultCode == 2) {//返回直接评论
            String commentInfo = RxSPTool_PreferenceHelper.readString(this, PreferenceKeyConstant.KEY_PREF_NAME, "COMMENT_INFO");
            mPresenter.sendComment(EncodeUtils.encode(commentInfo));
            KeyboardUtils.hideSoftInput(bottomDialog.et_send);
            bottomDialog.et_send.setText("");
            bottomDialog.et_send.clearFocus();
        }

        // A null result, as after a cancelled crop, ends handling here; otherwise the cropped
        // bitmap is read from the "data" extra.
        if (requestCode == CROP_CODE) {
            if (data == null) {
                Log.e("TAG", "data值：");
                return;
            }

            Bundle extras = data.getExtras();
            Log.e("TAG", "extras值：" + extras);
            if (extras != null) {
                Log.e("TAG", "extras值：" + data.getExtras());
                // 获取返回数据
                Bitmap bitmap = extras.getParcelable("data");
                Log.e("TAG", "来了");
            }
        }

    }

}
