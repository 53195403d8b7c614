package com.z.pro.app.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.z.pro.app.base.ReadVideoProgressDialog;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.ChapterReadBean;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;
import com.z.pro.app.mvp.bean.GuessULikeBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.LogRecordBean;
import com.z.pro.app.mvp.contract.ChapterReadContractV2;
import com.z.pro.app.mvp.presenter.ChapterReadPresenterV2;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.download.SelectDownLoadActivity;
import com.z.pro.app.ui.fragment.adapter.ChapterReadMultipleAdapter;
import com.z.pro.app.ui.fragment.view.ChaptersReader;
import com.z.pro.app.ui.integral.IntegralTaskActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.bean.MotionEventBean;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.commentlist.CommentListActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.mvp.ui.imageclip.ImageClipActivity;
import com.z.pro.app.ych.mvp.ui.publishcommet.PublishCommentActivity;
import com.z.pro.app.ych.utils.BarcodeUtil;
import com.z.pro.app.ych.utils.DateUtil;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.FileUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.KeyboardUtils;
import com.z.pro.app.ych.utils.SPUtils;
import com.z.pro.app.ych.utils.SystemUtil;
import com.z.pro.app.ych.utils.ZShareTopToast;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterReadActivityV2 extends BaseMVPSupportActivity<ChapterReadContractV2.ChapterReadPresenterV2, ChapterReadContractV2.IChapterReadModelV2> implements
        ChapterReadContractV2.IChapterReadViewV2,
        View.OnClickListener,
        ChaptersReader.ReaderCallbackImpl,
        ChaptersReader.ControlCallbackImpl, FileUtils.SavePictureListener, DialogUtils.CustonDialogClickListener,
        SystemUtil.NewUserClickListener {
    /**
     * Page name passed to MobclickAgent.onPageStart in onResume and to onPageEnd in onPause, so
     * both calls use the same string and the analytics library can pair them.
     */
    private final String mPageName = "ChapterReadActivityV2";
    private ChaptersReader reader_layout;
    /**
     * 控制栏
     */
    private FrameLayout rl_chapterread_root;
    private TextView tv_chapterread_titletest;
    private RelativeLayout rl_chapterread_bottom;
    private RelativeLayout rl_chapterread_bottom_video;
    private RelativeLayout rl_titlebar_left;
    private TextView tv_titlebar_center;

    private RelativeLayout rl_chapterread_bottom_mission;
    private TextView tv_task_score;
    private TextView tv_read_chapter;
    private TextView tv_current_score;
    private TextView tv_task_name;

    private TextView tv_lood_ad;
    private final int PRELOAD_NUM = 5;

    private ChapterReadMultipleAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Chapters currently spliced into the adapter, kept in reading order from top to bottom. Index
     * 0 supplies the prev_id used when paging upward, and the last entry supplies the next_id used
     * when paging downward, so both ends must stay in step with the adapter contents.
     */
    private List<ChapterReadBean> chapters = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Adapter index of the last item of the chapter most recently prepended, or -1 before any
     * chapter is prepended. When an upward scroll brings this index to the first visible position,
     * the chapter before it is requested.
     */
    private int prePosition = -1;
    /**
     * Adapter index of the first item of the chapter most recently appended, or -1 before any
     * chapter is appended; addTopData shifts it down by the number of items inserted above it.
     */
    private int nextPosition = -1;
    /**
     * Set while a previous or next chapter request or unlock is in flight, so scroll events do not
     * issue duplicates. Cleared by the data callbacks, updateContentFail and both deductPoints
     * callbacks.
     */
    private boolean preLoading = false;
    private boolean nextLoading = false;
    /**
     * True right after initVariable; cleared by the first edge scroll or by the first chapter
     * added at either end.
     */
    private boolean firstInChapter = true;
    /**
     * Decides whether initVariable shows the countdown dialog. showWaitDialog clears it and
     * onNewIntent sets it again, so reloads such as the one after an unlock video show no dialog.
     */
    private boolean isNeedLoading = true;
    private String requestId;
    private int chapterId;
    private int cartoonId;
    private int authId = 0;
    private ChapterReadBean currentChapter;
    /**
     * A neighbouring chapter that came back locked (lock 2 or 3) is parked in nextChapter or
     * preChapter instead of being added to the adapter. Reaching that list edge again asks the
     * presenter to deduct points for it, and the reference is cleared once the chapter is spliced
     * in.
     */
    private ChapterReadBean nextChapter;
    private ChapterReadBean preChapter;
    private Intent intent;
    private ReadVideoProgressDialog loadingDialog;
    /**
     * 控制栏是否显示底部关注
     */
    private boolean isShowBottom = false;
    /**
     * 弹窗
     */
    private AlertDialog mDialogShare;

    private boolean isClickCollect = false;//判断是否点击收藏

    private ImageView ivCollect;
    private TextView tvCollect;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;
    private String sort;
    private String moduleId;


    /**
     * 滑动处理
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        //滑动
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // An upward scroll uses the first visible item to decide which chapter is on screen.
            // When that item's chapter_id differs from chapterId, the new chapter is reported to
            // the presenter, so each boundary crossing produces one initCurrentChapter2Ser call.
            if (dy < 0) {
                // 向上滑动
                int fcip = layoutManager.findFirstVisibleItemPosition();
                ChapterReadItemBean bean = (ChapterReadItemBean) mAdapter.getItem(fcip);
                if (chapterId != bean.getChapter_id()) {
                    chapterId = bean.getChapter_id();
                    mPresenter.initCurrentChapter2Ser(chapterId, cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, 0, TextUtils.isEmpty(moduleId) ? "" : moduleId);
                }
                initTitle(bean);
                // canScrollVertically(-1) returning false means the list is at its top. Otherwise,
                // reaching prePosition (the last item of the topmost prepended chapter) prefetches
                // the chapter before it, unless a request is already in flight.
                if (!mRecyclerView.canScrollVertically(-1)) {
                    TLog.i("direction -1: false   whenScrollTop()");
                    // Clearing the flag here lets whenScrollTop act on the first edge hit after a
                    // fresh load, when no chapter has been prepended yet.
                    if (prePosition == -1 && firstInChapter) {
                        firstInChapter = false;
                    }
                    //定位至第一个节点
                    whenScrollTop();
                } else {
                    if (-1 != prePosition && layoutManager.findFirstVisibleItemPosition() == prePosition) {
                        if (!preLoading) {
                            loadPreData();
                        }
                    }

                }

            }
            // A downward scroll mirrors the upward case using the last visible item, and first
            // hides the controller if its bottom part is showing.
            if (dy > 0) {
                // 向下滑动
                if (isShowBottom) {
                    isShowBottom = false;
                    reader_layout.showOrHideController();
                }

                int lcip = layoutManager.findLastVisibleItemPosition();
                ChapterReadItemBean bean = (ChapterReadItemBean) mAdapter.getItem(lcip);
                if (chapterId != bean.getChapter_id()) {
                    chapterId = bean.getChapter_id();
                    mPresenter.initCurrentChapter2Ser(chapterId, cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, 0, TextUtils.isEmpty(moduleId) ? "" : moduleId);
                }

                initTitle(bean);
                if (!recyclerView.canScrollVertically(1)) {
                    TLog.i("direction 1: false");
                    if (prePosition == -1 && firstInChapter) {
                        firstInChapter = false;
                    }
                    //定位至末尾
                    whenScrollBottom();
                } else {
                    // Example: with 30 items where the last appended chapter starts at index 18,
                    // the chapter after it is fetched once item 18 becomes the last visible one,
                    // before the bottom edge is reached.
                    if (-1 != nextPosition && layoutManager.findLastVisibleItemPosition() == nextPosition) {
                        if (!nextLoading) {
                            loadNextData();
                        }
                    }

                }
            }

            super.onScrolled(recyclerView, dx, dy);
        }


    };

    /**
     * Result callbacks for the share started in customShareBoardlistener. Every outcome except a
     * successful share by a logged-in user posts event code 40 here; in that case the integral
     * request is made and getIntegralOperateSuccess posts the code when it succeeds.
     */
    private UMShareListener mUmShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("TAG", "----------------onResult");
            // Reads currentChapter, which is assigned when the current chapter's data arrives in
            // whenData2Return.
            mPresenter.getLogRecord(requestId, "share_chapter", String.valueOf(currentChapter.getCartoon_id()), String.valueOf(currentChapter.getChapter_id()));

            if (AccountHelper.isLogin()) {
                mPresenter.getIntegralOperate(requestId, "share", String.valueOf(currentChapter.getCartoon_id()), String.valueOf(currentChapter.getChapter_id()));
            } else {
                ToastUtils.show(ChapterReadActivityV2.this, "分享成功");
                EventBus.getDefault().post(new EventCenter<>(40));
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(ChapterReadActivityV2.this, "分享失败");
            EventBus.getDefault().post(new EventCenter<>(40));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(ChapterReadActivityV2.this, "分享取消");
            EventBus.getDefault().post(new EventCenter<>(40));
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

    };
    private AlertDialog mCollectDialog;
    private boolean isReadTwoChapter;
    private String commentInfo;
    private InputCommentDialog bottomDialog;
    private final int count = 3;
    private int topAdvertisingHeight = 360;//广告高度

    @Override
    public void onClick(View v) {
        // Handles the title bar back button, the share dialog buttons, the other share buttons and
        // the two unlock options on the bottom bar.
        switch (v.getId()) {
            case R.id.rl_titlebar_left:
                // Leaving through the title bar posts the same GuessULikeBean and event codes 28
                // and 32 as onBack, the back key and the collect dialog callbacks, then finishes.
                EventBus.getDefault().post(new GuessULikeBean());
                EventBus.getDefault().post(new EventCenter<>(28));
                EventBus.getDefault().post(new EventCenter<>(32));
                finish();
                break;
            case R.id.active_snapshoot_save:
                mDialogShare.dismiss();
                onScreenSnapShootSave();
                break;
            case R.id.ll_foot:
                mDialogShare.dismiss();
                break;
            case R.id.active_detail_shareqq:
                showShareDetail("SHARE_QQ");
                break;
            case R.id.active_detail_shareweibo:
                showShareDetail("SHARE_SINA");
                break;
            case R.id.active_detail_sharewx:
                showShareDetail("SHARE_WECHAT");
                break;
            case R.id.active_detail_shareqqroom:
                showShareDetail("SHARE_QQ_FRIEND");
                break;
            case R.id.active_detail_sharepyq:
                showShareDetail("SHARE_WECHAT_FRIEND");
                break;
            case R.id.set_pop:
                break;
            case R.id.active_detail_shareqqroom_top:
                DialogUtils.sharePicTop(SHARE_MEDIA.QZONE, mContext);
                break;
            case R.id.active_detail_sharepyq_top:
                DialogUtils.sharePicTop(SHARE_MEDIA.WEIXIN_CIRCLE, mContext);
                break;
            case R.id.active_detail_shareqq_top:
                DialogUtils.sharePicTop(SHARE_MEDIA.QQ, mContext);

                break;
            case R.id.active_detail_sharewx_top:
                DialogUtils.sharePicTop(SHARE_MEDIA.WEIXIN, mContext);

                break;

            case R.id.rl_chapterread_bottom_video:
                // A getNetWorkType result of -1 is treated as no network. The video screen is
                // started for a result; a RESULT_CODE_OK answer to REQUEST_CODE_VIDEO makes
                // onActivityResult reload the current chapter.
                if (RxNetTool.getNetWorkType(mContext) != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("REQUESTID", requestId);
                    bundle.putInt("cartoonId", cartoonId);
                    bundle.putInt("chapterId", chapterId);
                    bundle.putInt("authId", authId);
                    Intent intent = new Intent(this, ChapterVideoActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_VIDEO);
                    overridePendingTransition(0, 0);
                } else {
                    ToastUtils.show(mContext, "请检查网络是否可用");
                }

                break;

            case R.id.rl_chapterread_bottom_mission:
                // Only logged-in users reach the task screen. An OK result for
                // REQUEST_CODE_MISSION makes onActivityResult retry the points deduction for the
                // current chapter.
                if (AccountHelper.isLogin()) {
                    Intent intent = new Intent(this, IntegralTaskActivity.class);
                    intent.putExtra("task_score", 0);
                    intent.putExtra("CHAPTERID", chapterId);
                    intent.putExtra("CARTOONID", cartoonId);
                    intent.putExtra("AUTHORID", authId);
                    startActivityForResult(intent, REQUEST_CODE_MISSION);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_no_score", "", 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 屏幕截屏保存
     */
    public void onScreenSnapShootSave() {
        // Takes a screenshot and saves it, then composes a share image from it with the chapter's
        // QR content, the title wrapped in 《》 and a description capped at 82 characters plus an
        // ellipsis. Example: a 100-character description keeps characters 0 to 81 followed by
        // "...".
        Bitmap shareBitmap = FileUtils.shotActivity(mContext);//截图
        FileUtils.saveImageToGallery(this, shareBitmap);
        if (currentChapter.getDesc().length() >= 82) {
            des = currentChapter.getDesc().substring(0, 82) + "...";
        } else {
            des = currentChapter.getDesc();
        }
        BarcodeUtil.createBitmap(this, shareBitmap, currentChapter.getQrcodeContent(), "《" + currentChapter.getCar_name() + "》", des);
        // Reads the cropped image back from the fixed file name under Constants.PATH_SDCARD_PATH
        // and saves it to the photo album. This activity is registered as FileUtils' save listener
        // in initView, and savePictureSuccess and savePictureError are that listener's callbacks.
        FileUtils.saveCropImageToPhoto(this, FileUtils.getBitMap(Constants.PATH_SDCARD_PATH + "snap_shoot_crop.jpg"));
    }

    @Override
    public void savePictureSuccess() {
        ToastUtils.show(mContext, "图片已保存相册");
        // Shows a top toast for 5 * 1000 ms; while ZShareTopToast.isShowToast is true,
        // onEventComming ignores taps.
        ZShareTopToast.makeText(ChapterReadActivityV2.this, 5 * 1000L).show();
    }

    @Override
    public void savePictureError(String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * Truncated description built by onScreenSnapShootSave for the share image.
     */
    private String des;

    @Override
    public BasePresenter initPresenter() {
        // Supplies the presenter behind mPresenter. Every data request in this screen goes through
        // it, and its answers arrive in view callbacks such as updateContent and deductPointsSucc.
        return ChapterReadPresenterV2.newInstance();
    }

    public static final int REQUEST_CODE_VIDEO = 100;//点击“观看视频解锁按钮的请求码”
    public static final int REQUEST_CODE_MISSION = 200;//点击“赚积分按钮的请求码”
    /**
     * onActivityResult acts only on RESULT_CODE_OK; any other code, RESULT_CODE_FAIL included,
     * leaves the reader unchanged.
     */
    public static final int RESULT_CODE_OK = 1;        //返回码---OK
    public static final int RESULT_CODE_FAIL = -1;        //返回码---FAIL

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Hides the navigation bar in immersive mode before the layout is set; setNavigation in
        // initView applies a similar set of flags to the decor view.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().setAttributes(params);
        setContentView(R.layout.activity_chapterreadv2);
        // initView must come first, because initVariable uses mRecyclerView and the layout manager
        // created there.
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            initData(intent);

            // The menu detail answer is stored in menuDetailResponse and later decides, in
            // deductPoints2Fail, whether the new-user dialog is offered.
            mPresenter.getMenuDetail(cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, TextUtils.isEmpty(moduleId) ? "" : moduleId);

            initVariable(chapterId);
        }

        // The log thread runs for the life of the activity; logThreadDestroy in onDestroy ends its
        // loop.
        mLogThread = new Thread(new LogThread());
        mLogThread.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reuses this activity for another chapter. The extras are read again and
        // initVariable clears all paging state, and isNeedLoading is set so the countdown dialog
        // shows for this load too.
        super.onNewIntent(intent);
        TLog.e("进入onNewIntent");
        if (intent != null) {
            initData(intent);
            isNeedLoading = true;
            initVariable(chapterId);
        }
    }

    public void setNavigation() {
        // Called from initView. LAYOUT_STABLE together with the LAYOUT_ flags lets the content
        // draw behind the hidden system bars.
        View decorView = getWindow().getDecorView();
        //隐藏虚拟按键
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * 初始化
     */
    private void initView() {
        setNavigation();

        // Registration is needed for onEventComming to receive tap, collect and comment events;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A keyboard height of 0 means the soft input has closed, so the comment dialog is
                // closed along with it.
                if (height == 0) {
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                }
            }
        });
        FileUtils.setSavePictureListener(this);
        DialogUtils.setCustonDialogClickListener(this);
        // onEventComming uses the screen height and the paging touch slop to sort taps into zones.
        mScreenHeight = RxDeviceTool_ScreenUtil.getScreenHeight(this);
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(this));

        rl_chapterread_root = (FrameLayout) findViewById(R.id.rl_chapterread_root);

        tv_chapterread_titletest = (TextView) findViewById(R.id.tv_chapterread_titletest);
        rl_chapterread_bottom = (RelativeLayout) findViewById(R.id.rl_chapterread_bottom);

        rl_titlebar_left = (RelativeLayout) findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);
        tv_titlebar_center = (TextView) findViewById(R.id.tv_titlebar_center);


        rl_chapterread_bottom_video = (RelativeLayout) findViewById(R.id.rl_chapterread_bottom_video);
        rl_chapterread_bottom_video.setOnClickListener(this);

        rl_chapterread_bottom_mission = (RelativeLayout) findViewById(R.id.rl_chapterread_bottom_mission);
        rl_chapterread_bottom_mission.setOnClickListener(this);
        tv_task_score = (TextView) findViewById(R.id.tv_task_score);
        tv_read_chapter = (TextView) findViewById(R.id.tv_read_chapter);
        tv_current_score = (TextView) findViewById(R.id.tv_current_score);
        tv_task_name = (TextView) findViewById(R.id.tv_task_name);
        tv_lood_ad = (TextView) findViewById(R.id.tv_lood_ad);


        reader_layout = (ChaptersReader) findViewById(R.id.reader_layout);
        reader_layout.setControlCallback(this);//用于控制阅读页回调
        reader_layout.setmControlCallback(this);
        // The RecyclerView belongs to the ChaptersReader layout; this activity only sets its
        // layout manager, adapter and scroll listener.
        mRecyclerView = reader_layout.getRecyclerView();

        tvCollect = reader_layout.getTvCollect();
        ivCollect = reader_layout.getIvCollect();
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
        // This first layout manager is replaced by initFirstData or deductPoints2Fail once the
        // current chapter's lock state is known.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChapterReadMultipleAdapter(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onChildClick((ChapterReadMultipleAdapter) adapter, view, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // With a cache size of 0, views scrolled off screen go straight to the recycled pool and
        // are rebound when they return.
        mRecyclerView.setItemViewCacheSize(0);
        mAdapter.setRecommendClickListener(new ChapterReadMultipleAdapter.RecommendClickListener() {
            @Override
            public void onRecommendClickListener(int id) {//猜你喜欢的点击事件回调
                Log.e("TAG", "11111111111111111111111");
                intent = new Intent(ChapterReadActivityV2.this, CartoonDetailActivity.class);
                intent.putExtra("mId", id);
                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", "");
                intent.putExtra("REFER", "read_bottom_recommend");
                intent.putExtra("CATE", "");
                intent.putExtra("RATE", "");
                startActivity(intent);

            }
        });




    }

    /**
     * ARGS_KEY must hold two integers joined by File.separator, cartoon id first, in the form
     * onChapters builds. For "12/345", cartoonId becomes 12 and chapterId 345; Integer.parseInt
     * throws NumberFormatException when a part is not a number.
     */
    private void initData(Intent intent) {
        String keys = intent.getStringExtra("ARGS_KEY");
        requestId = intent.getStringExtra("REQUESTID");
        keywords = intent.getStringExtra("KEYWORDS");
        refer = intent.getStringExtra("REFER");
        cate = intent.getStringExtra("CATE");
        rate = intent.getStringExtra("RATE");
        sort = intent.getStringExtra("SORT");
        moduleId = intent.getStringExtra("MODULEID");
        String[] ids = keys.split(File.separator);
        cartoonId = Integer.parseInt(ids[0]);
        chapterId = Integer.parseInt(ids[1]);
        // AUTHID_KEY defaults to 0 when absent.
        authId = intent.getIntExtra("AUTHID_KEY", 0);
    }


    /**
     * 重置变量
     *
     * @param id
     */
    private void initVariable(int id) {
        // Drops every loaded chapter and paging index, so the next type 2 answer rebuilds the
        // adapter from scratch.
        currentChapter = null;
        nextChapter = null;
        preChapter = null;
        chapters.clear();
        prePosition = -1;
        nextPosition = -1;
        preLoading = false;
        nextLoading = false;
        firstInChapter = true;
        // The scroll listener is detached while the new chapter loads and re-attached only by
        // initFirstData, so a chapter that stays locked gets no paging scroll callbacks.
        mRecyclerView.removeOnScrollListener(onScrollListener);
        if (loadingDialog == null) {
            loadingDialog = new ReadVideoProgressDialog(this);
        }
        if (isNeedLoading) {
            showWaitDialog("");
        }
        // Type 2 requests the chapter to show as current; the answer arrives in updateContent and
        // is handled by whenData2Return.
        mPresenter.getChapterContents(id, cartoonId, requestId, 2);
    }

    /**
     * Updates the three title places from an item of the chapter now on screen. The debug title
     * reads chapter name, index/total, cartoon name and chapter id, for example "Ch3  4/20 Name
     * 345".
     */
    private void initTitle(ChapterReadItemBean bean) {
        reader_layout.updateUI(bean.getChapter_name());
        tv_chapterread_titletest.setText(bean.getChapter_name() + "  " + bean.getIndex() + "/" + bean.getTotal() + " " + bean.getCar_name() + " " + bean.getChapter_id());
        tv_titlebar_center.setText(bean.getChapter_name());
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.initStatusBar(this, true);
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
        logThreadPause();
    }

    @Override
    public void onDestroy() {
        TLog.i();
        // Stops the countdown, closes every dialog this activity owns, ends the log thread loop
        // and unregisters from EventBus, all before the superclass tears down.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (loadingDialog != null) {
            hideWaitDialog();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (bottomDialog != null) {
            if (bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
            bottomDialog.cancel();
        }
        bottomDialog = null;
        if (mDialogShare != null) {
            mDialogShare.cancel();
            mDialogShare = null;
        }
        logThreadDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void updateContent(ChapterReadBean bean) {
        // The collect button follows the if_favorite of whichever chapter just arrived, neighbour
        // chapters included.
        if (bean.getIf_favorite() == 0) {
            tvCollect.setText("收藏");
            ivCollect.setImageResource(R.drawable.iv_collect_two);
        } else {
            tvCollect.setText("已收藏");
            ivCollect.setImageResource(R.drawable.collect_icon_two);
        }
        // 1：上一章  2：当前章  3：下一章
        if (bean != null)
            switch (bean.getCurrentType()) {
                case 1:
                    whenData1Return(bean);

                    break;
                case 2:
                    whenData2Return(bean);
                    break;
                case 3:
                    whenData3Return(bean);

                    break;
                default:

                    break;
            }
    }

    @Override
    public void updateContentFail(int currentType) {
        // A failed fetch clears both in-flight flags whatever the currentType, so the next edge
        // scroll or prefetch point can retry.
        preLoading = false;
        nextLoading = false;
    }

    /**
     * 请求第二数据回调
     */
    private void whenData2Return(ChapterReadBean bean) {



        // Makes this chapter the only loaded one: adapter data, chapters and currentChapter are
        // all replaced, and chapterId takes the id from the response.
        chapterId = bean.getChapter_id();
        tv_chapterread_titletest.setText(bean.getChapter_name());
        mAdapter.getData().clear();
        mAdapter.setNewData(bean.getContents());
        chapters.clear();
        chapters.add(bean);
        currentChapter = bean;
        TLog.i("mAdapter.getItemCount():" + mAdapter.getItemCount() + " prePosition:" + prePosition + " nextPosition:" + nextPosition);
        // The debug title starts at item 1 of the chapter's item count, for example "1/24" for 24
        // items.
        tv_chapterread_titletest.setText(bean.getChapter_name() + "  1/" + bean.getContents().size() + " " + bean.getCar_name() + " " + bean.getChapter_id());
        tv_titlebar_center.setText(bean.getChapter_name());
        reader_layout.updateUI(bean.getChapter_name());

        // If the controller is set to hide automatically, it is toggled once the new chapter is
        // shown.
        if (reader_layout.isAutoHideController()) {
            reader_layout.showOrHideController();
        }
        // 0、1、4、5 可直接阅读；2、3 需先解锁
        switch (bean.getCurrent_lock()) {
            case 0:
            case 1:
            case 4:
            case 5:
                initFirstData();
                break;
            case 2:
            case 3:
                TLog.i("ContentsBean.VIDEO:2");
                // A locked current chapter stays unread until the type 2 deduction answers:
                // success leads to initFirstData, and failure to the unlock bar or new-user dialog
                // in deductPoints2Fail.
                mPresenter.deductPoints(2, requestId, "readChapter", cartoonId, chapterId);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a previous chapter. A readable one goes to the front of chapters and the top of the
     * adapter; a locked one is parked in preChapter until the user reaches the top again. In both
     * cases preLoading is released.
     */
    private void whenData1Return(ChapterReadBean bean) {
        TLog.i("章节:" + bean.getChapter_name() + " 章节id：" + bean.getChapter_id());

        switch (bean.getCurrent_lock()) {
            case 0:
            case 1:
            case 4:
            case 5:
                chapters.add(0, bean);
                addTopData(bean.getContents());
                preLoading = false;
                break;
            case 2:
            case 3:
                preChapter = bean;
                preLoading = false;
                break;
            default:
                break;
        }
    }

    /**
     * Same handling as whenData1Return for the following chapter: it is appended at the bottom or
     * parked in nextChapter.
     */
    private void whenData3Return(ChapterReadBean bean) {
        TLog.i("章节:" + bean.getChapter_name() + " 章节id：" + bean.getChapter_id());


        switch (bean.getCurrent_lock()) {
            case 0:
            case 1:
            case 4:
            case 5:
                chapters.add(bean);
                addBottomData(bean.getContents());
                nextLoading = false;
                break;
            case 2:
            case 3:
                nextChapter = bean;
                nextLoading = false;
                break;
            default:
                break;
        }
    }

    /**
     * 顶部添加数据
     *
     * @param list
     */
    private void addTopData(List<ChapterReadItemBean> list) {
        // Inserting at 0 shifts every existing adapter index by list.size(), so prePosition
        // becomes the last new item and nextPosition moves down with its chapter. Example: with 10
        // items and nextPosition 6, prepending 4 items gives prePosition 3 and nextPosition 10.
        mAdapter.addData(0, list);
        prePosition = list.size() - 1;
        if (-1 != nextPosition) {
            nextPosition = nextPosition + list.size();
        }
        firstInChapter = false;
        TLog.i("chapters.size():" + chapters.size() + " mAdapter.getItemCount():" + mAdapter.getItemCount() + " prePosition:" + prePosition + " nextPosition:" + nextPosition);
    }

    /**
     * 底部添加数据
     *
     * @param list
     */
    private void addBottomData(List<ChapterReadItemBean> list) {
        // nextPosition becomes the index of the first newly appended item: 10 items plus 5
        // appended gives a count of 15 and nextPosition 10. prePosition is unaffected because
        // nothing was inserted above it.
        mAdapter.addData(list);
        nextPosition = mAdapter.getItemCount() - list.size();
        firstInChapter = false;
        TLog.i("chapters.size():" + chapters.size() + " mAdapter.getItemCount():" + mAdapter.getItemCount() + " prePosition:" + prePosition + " nextPosition:" + nextPosition);
    }

    /**
     * 首次到顶部 加载上一页
     */
    private void whenScrollTop() {
        // At the top edge with no request in flight, the previous chapter is fetched unless
        // chapters.get(0) has prev_id -1, which shows the first-chapter toast instead. If a locked
        // chapter is parked, a type 1 points deduction starts for it, and preLoading stays set
        // until a deductPoints callback answers.
        if (!firstInChapter) {
            TLog.i("preLoading:" + preLoading);
            if (!preLoading) {
                if (preChapter == null) {
                    if (chapters.get(0).getPrev_id() == -1) {
                        showToast("已经是第一章了");
                    } else {
                        loadPreData();
                    }
                } else {
                    preLoading = true;
                    mPresenter.deductPoints(1, requestId, "readChapter", cartoonId, preChapter.getChapter_id());
                }
            }
        } else {
            TLog.i("firstInChapter:" + firstInChapter);
        }
    }

    /**
     * 首次到底部 加载下一页
     */
    private void whenScrollBottom() {
        // Mirror of whenScrollTop for the bottom edge: it uses the last chapter's next_id,
        // nextChapter and a type 3 deduction.
        if (!firstInChapter) {
            TLog.i("nextLoading:" + nextLoading);
            if (!nextLoading) {
                if (nextChapter == null) {
                    int lastChapterId = chapters.get(chapters.size() - 1).getNext_id();
                    if (lastChapterId == -1) {
                        showToast("已经是最后一章");
                    } else {
                        loadNextData();
                    }
                } else {
                    nextLoading = true;
                    mPresenter.deductPoints(3, requestId, "readChapter", cartoonId, nextChapter.getChapter_id());
                }
            }
        } else {
            TLog.i("firstInChapter:" + firstInChapter);
        }
    }

    /**
     * 加载上一页
     */
    private void loadPreData() {
        if (-1 != chapters.get(0).getPrev_id()) {//防止到底时重复请求
            // A prev_id of -1 marks the first chapter. When preChapter already holds that previous
            // chapter, it is waiting for an unlock and is not requested again; otherwise the type
            // 1 fetch is sent, and preLoading blocks repeats until the answer.
            if (preChapter != null && chapters.get(0).getPrev_id() == preChapter.getChapter_id()) {
                return;
            }
            preLoading = true;
            TLog.i("当前章节：" + chapters.get(0).getChapter_name() + " 当前章节id：" + chapters.get(0).getChapter_id() + " 上一章节id：" + chapters.get(0).getPrev_id());
            mPresenter.getChapterContents(chapters.get(0).getPrev_id(), cartoonId, requestId, 1);
        } else {
            TLog.i("当前章节：" + chapters.get(0).getChapter_name() + " 当前章节id：" + chapters.get(0).getChapter_id() + " 上一章节id：" + chapters.get(0).getPrev_id());
        }
    }

    /**
     * 加载下一页 无限加载
     */
    private void loadNextData() {

        // Reaching a following-chapter load marks the session as having read on. onBack and the
        // back key then offer the collect dialog when the title is not a favourite.
        isReadTwoChapter = true;
        Log.e("TAG", "加载下一章数据");
        // Mirror of loadPreData for the bottom end, using the last chapter's next_id and type 3.
        if (-1 != chapters.get(chapters.size() - 1).getNext_id()) {
            if (nextChapter != null && chapters.get(chapters.size() - 1).getNext_id() == nextChapter.getChapter_id()) {
                return;
            }
            nextLoading = true;
            TLog.i("当前章节：" + chapters.get(chapters.size() - 1).getChapter_name() + " 当前章节id：" + chapters.get(chapters.size() - 1).getChapter_id() + " 下一章节id：" + chapters.get(chapters.size() - 1).getNext_id());
            mPresenter.getChapterContents(chapters.get(chapters.size() - 1).getNext_id(), cartoonId, requestId, 3);
        } else {
            TLog.i("当前章节：" + chapters.get(chapters.size() - 1).getChapter_name() + " 当前章节id：" + chapters.get(chapters.size() - 1).getChapter_id() + " 下一章节id：" + chapters.get(chapters.size() - 1).getNext_id());
        }

    }

    @Override
    public void initCurrentChapter2SerSuccess() {
        TLog.i("");
    }


    @Override
    public void deductPointsSucc(int dataType, IntegralOperateBean.DataBean data) {
        // dataType 1, 2 and 3 are the values this class passes to deductPoints from whenScrollTop,
        // for the current chapter, and from whenScrollBottom. After the matching branch runs, both
        // in-flight flags are cleared.
        ToastUtils.show(mContext, "已消耗" + data.getTask_score() + "积分解锁章节");
        switch (dataType) {
            case 1:
                deductPoints1Succ();
                break;
            case 2:
                deductPoints2Succ();
                break;
            case 3:
                deductPoints3Succ();
                break;
            default:

                break;
        }
        preLoading = false;
        nextLoading = false;
    }

    @Override
    public void deductPointsFail(int dataType, IntegralOperateBean.DataBean data) {
        // When a neighbour's deduction fails, the reader restarts on that neighbour through
        // initVariable; when the current chapter's fails, deductPoints2Fail shows the unlock bar
        // or the new-user dialog.
        switch (dataType) {
            case 1:
                deductPoints1Fail();
                break;
            case 2:
                deductPoints2Fail(data);
                break;
            case 3:
                deductPoints3Fail();
                break;
            default:

                break;
        }
        preLoading = false;
        nextLoading = false;
    }

    /**
     * 初始化第一章数据后，隐藏解锁按钮
     */
    private void deductPoints2Succ() {
        initFirstData();
    }

    /**
     * Opens a readable current chapter: it reports the chapter, hides the unlock bar, installs a
     * fresh scrollable layout manager in place of the non-scrolling one deductPoints2Fail may have
     * set, and attaches the paging scroll listener.
     */
    private void initFirstData() {
        TLog.i();
        mPresenter.initCurrentChapter2Ser(chapterId, cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, 0, TextUtils.isEmpty(moduleId) ? "" : moduleId);

        rl_chapterread_bottom.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(onScrollListener);
        // After 500 ms both neighbours are requested, next with type 3 and previous with type 1,
        // skipping any side whose id is -1. currentChapter is read when the delay fires, not when
        // it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (-1 != currentChapter.getNext_id()) {
                    mPresenter.getChapterContents(currentChapter.getNext_id(), cartoonId, requestId, 3);
                }
                if (-1 != currentChapter.getPrev_id()) {
                    mPresenter.getChapterContents(currentChapter.getPrev_id(), cartoonId, requestId, 1);
                }
            }
        }, 500);


    }

    /**
     * 去除第二章数据后，显示解锁按钮
     */
    private void deductPoints2Fail(IntegralOperateBean.DataBean data) {
        // The preference IS_TODAY_FIRST stores when the new-user dialog was last shown. The dialog
        // appears only for a logged-out user whom the menu detail marks as new, and only if it was
        // never shown (stored value 0) or was last shown on another day. In every other case the
        // blocking_tips log is sent and the unlock bar becomes visible.
        TLog.i();

        //第一次打开阅读页弹窗
        long currentTime = System.currentTimeMillis();
        long lastTime = SPUtils.getLong(this, "IS_TODAY_FIRST", 0);
        if (lastTime == 0) {
            if (menuDetailResponse != null && menuDetailResponse.getData().isNewUser() && !AccountHelper.isLogin()) {
                SPUtils.saveLong(mContext, "IS_TODAY_FIRST", currentTime);
                SystemUtil.initNewUserDialog(this);
            } else {
                mPresenter.getLogRecord(requestId, "blocking_tips", String.valueOf(cartoonId), String.valueOf(chapterId));
                rl_chapterread_bottom.setVisibility(View.VISIBLE);
            }

        } else if (!DateUtil.isSameData(currentTime, lastTime) && menuDetailResponse != null && menuDetailResponse.getData().isNewUser() && !AccountHelper.isLogin()) {
            SPUtils.saveLong(mContext, "IS_TODAY_FIRST", currentTime);
            SystemUtil.initNewUserDialog(this);
        } else {
            mPresenter.getLogRecord(requestId, "blocking_tips", String.valueOf(cartoonId), String.valueOf(chapterId));
            rl_chapterread_bottom.setVisibility(View.VISIBLE);
        }

        // The score labels are filled only when the failure carries data.
        if (null != data) {
            tv_task_score.setText(data.getTask_score() + "积分");
            tv_read_chapter.setText("0话");
            tv_current_score.setText("积分余额：" + data.getCurrent_score());
        }
        // A layout manager that refuses vertical scrolling freezes the page behind the unlock bar;
        // initFirstData replaces it after a later successful unlock.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止上下滑动
                return false;
            }
        };
        mRecyclerView.setLayoutManager(manager);
        mPresenter.initCurrentChapter2Ser(chapterId, cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort) ? "" : sort, 0, TextUtils.isEmpty(moduleId) ? "" : moduleId);

    }

    /**
     * 加载上一章节内容到顶部
     */
    private void deductPoints1Succ() {
        // Marks the parked chapter readable with lock 5 (one of the readable values in
        // whenData2Return's switch), splices it in at the front, and drops the reference so the
        // next top edge fetches the chapter before it.
        preChapter.setCurrent_lock(5);
        chapters.add(0, preChapter);
        addTopData(preChapter.getContents());
        preChapter = null;
    }

    private void deductPoints1Fail() {
        TLog.i("");
        // initVariable makes the parked chapter the current one, so whenData2Return handles its
        // lock state again.
        initVariable(preChapter.getChapter_id());//重新获取数据
    }

    /**
     * 加载下一章节内容到底部
     */
    private void deductPoints3Succ() {
        // Same as deductPoints1Succ, but appends at the bottom and clears nextChapter.
        nextChapter.setCurrent_lock(5);
        chapters.add(nextChapter);
        addBottomData(nextChapter.getContents());
        nextChapter = null;
    }

    private void deductPoints3Fail() {
        TLog.i("");
        initVariable(nextChapter.getChapter_id());//重新获取数据
    }

    /**
     * 阅读页展开、点赞、评论 回调
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onChildClick(ChapterReadMultipleAdapter adapter, View view, int position) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_chapteritem_one:
                bundle = new Bundle();
                // Each list item carries comments at indexes 0, 1 and 2 of getItemContentList. The
                // one, two and three views map to those indexes and open the matching comment's
                // detail page under the CARTOONID key.
                bundle.putInt("CARTOONID", adapter.getData().get(position).getItemContentList().get(0).getId());//position代表获取点击的position
                readyGo(CommentListDetailActivity.class, bundle);
                break;
            case R.id.ll_chapteritem_two:
                bundle = new Bundle();
                bundle.putInt("CARTOONID", adapter.getData().get(position).getItemContentList().get(1).getId());//position代表获取点击的position
                readyGo(CommentListDetailActivity.class, bundle);
                break;
            case R.id.ll_chapteritem_three:
                bundle = new Bundle();
                bundle.putInt("CARTOONID", adapter.getData().get(position).getItemContentList().get(2).getId());//position代表获取点击的position
                readyGo(CommentListDetailActivity.class, bundle);
                break;
            case R.id.rl_chapteritem_one_praise:
                // The item's adapter position is stored on it before the praise or comment
                // request, so updateComment can later replace and refresh that row.
                adapter.getItem(position).setPosition(position);
                mPresenter.praise(adapter.getData().get(position).getItemContentList().get(0).getId(),
                        0, adapter.getData().get(position).getItemContentList().get(0).getIsPraise(), adapter.getItem(position));
                break;
            case R.id.rl_chapteritem_two_praise:
                adapter.getItem(position).setPosition(position);
                mPresenter.praise(adapter.getData().get(position).getItemContentList().get(1).getId(),
                        0, adapter.getData().get(position).getItemContentList().get(1).getIsPraise(), adapter.getItem(position));
                break;
            case R.id.rl_chapteritem_three_praise:
                adapter.getItem(position).setPosition(position);
                mPresenter.praise(adapter.getData().get(position).getItemContentList().get(2).getId(),
                        0, adapter.getData().get(position).getItemContentList().get(2).getIsPraise(), adapter.getItem(position));
                break;
            case R.id.rl_chapteritem_send:
                adapter.getItem(position).setPosition(position);
                showInputCommentDialog(adapter.getItem(position));
                break;
            case R.id.rl_chapteritem_more: {
                bundle = new Bundle();
                bundle.putInt("CARTOONID", cartoonId);
                bundle.putInt("", chapterId);
                bundle.putString("TITLE", currentChapter.getCar_name());
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.bt_write:
                // Writing a comment needs a login; otherwise the login prompt is shown.
                if (AccountHelper.isLogin()) {
                    intent = new Intent(this, PublishCommentActivity.class);
                    intent.putExtra("CARTOONID", cartoonId);
                    intent.putExtra("channelId", 20);
                    startActivity(intent);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_no_score", "", 0);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Starts clazz with the bundle as extras; a null bundle starts it with no extras.
     */
    private void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        TLog.i("requestCode:" + requestCode + " resultCode:" + resultCode);
        // Only RESULT_CODE_OK results act. After the video, the current chapter is fetched again,
        // with no countdown because isNeedLoading is false by then; after the task screen, the
        // type 2 deduction is retried.
        if (resultCode == RESULT_CODE_OK) {
            TLog.i("onActivityResult:1");
            switch (requestCode) {
                case REQUEST_CODE_VIDEO:
                    TLog.i("onActivityResult:REQUEST_CODE_VIDEO" + REQUEST_CODE_VIDEO);
                    initVariable(chapterId);//重新请求第二章节
                    break;
                case REQUEST_CODE_MISSION:
                    mPresenter.deductPoints(2, requestId, "readChapter", cartoonId, chapterId);//消耗积分解锁

                    break;
                default:
                    break;
            }
        } else {
            TLog.i("onActivityResult:-1");
        }

        // Every result, including those handled above, is also handed to UMShareAPI so the share
        // library can finish share flows that passed through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void showNoLogin() {
        GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_read_tour", "", 0);
    }

    /**
     * 积分操作
     *
     * @param bean
     */
    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean bean) {
        // Shows the reward toast with the task name, score, balance and chapter count from the
        // response, then posts event code 40, the same code the share listener posts on its other
        // outcomes.
        TaskToast.show(this, getLayoutInflater(), bean.getData().getTask_name(), bean.getData().getTask_score(), bean.getData().getCurrent_score(), bean.getData().getRead_chapter());
        EventBus.getDefault().post(new EventCenter<>(40));
    }

    @Override
    public void getIntegralOperateFalse(String errorMessage) {

    }

    @Override
    public void updateFavorites() {
        // Called after a wfavorites request. It flips currentChapter's if_favorite locally instead
        // of reading a server value, so it depends on onCollect having chosen the operation from
        // the same flag.
        if (currentChapter.getIf_favorite() == 1) {//是否已收藏
            currentChapter.setIf_favorite(0);
            ToastUtils.show(this, "已取消收藏");
            tvCollect.setText("收藏");
            ivCollect.setImageResource(R.drawable.iv_collect_two);
        } else {
            currentChapter.setIf_favorite(1);
            ToastUtils.show(this, "已收藏");
            tvCollect.setText("已收藏");
            ivCollect.setImageResource(R.drawable.collect_icon_two);
        }
    }


    private MenuDetailResponse menuDetailResponse;

    /**
     * 获取到阅读新人数据
     *
     * @param response
     */
    @Override
    public void showMenuDetailSuccess(MenuDetailResponse response) {
        // Kept for deductPoints2Fail; while it is null the new-user dialog is not offered.
        menuDetailResponse = response;
    }

    /**
     * 新人弹窗领取
     */
    @Override
    public void freeToReceiveClickListener() {
        GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_new_user", "STATE", 0);
    }

    /*****************************************event*******************************************************/
    private int downY;
    private int upY;
    private int mScreenHeight;
    private int mTouchSlop;
    private MotionEventBean data;



    /**
     * Subscription of the countdown started in showWaitDialog; it is disposed on completion, on
     * error and in onDestroy.
     */
    Disposable mDisposable;//进度条倒计时显示

    @Override
    public void showWaitDialog(String msg) {
        // Shows the loading dialog and drives its progress bar from a countdown. interval emits 0,
        // 1, 2, 3 one second apart (take(count + 1) with count 3), map turns these into 3, 2, 1,
        // 0, and onNext sets the progress to count minus that value, giving 0, 1, 2, 3. After the
        // fourth value, about 3 seconds in, onComplete hides the dialog.
        isNeedLoading = false;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setVideoProgress(count - aLong.intValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                        hideWaitDialog();
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                        hideWaitDialog();

                    }
                });

    }

    @Override
    public void hideWaitDialog() {
        if (loadingDialog != null) {
            loadingDialog.getLoading_read_line_progressBar().setSaveEnabled(true);
            loadingDialog.dismiss();
        }
        // When the screen was opened with refer new_cartoon_page, hiding the dialog also requests
        // the readNewCartoon integral operation. This runs from the countdown's completion or
        // error and from onDestroy.
        if ("new_cartoon_page".equals(refer)) {
            mPresenter.getIntegralOperate(requestId, "readNewCartoon", String.valueOf(cartoonId), "");
        }

    }

    /**
     * 视频进度
     *
     * @param line
     */
    public void setVideoProgress(int line) {
        if (loadingDialog != null) {
            // Does nothing once onDestroy has set loadingDialog to null.
            loadingDialog.getLoading_read_line_progressBar().setProgress(line);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventCenter eventCenter) {
        // Event 36 carries a MotionEventBean with the down and up Y of a touch, and a movement
        // smaller than mTouchSlop counts as a tap. The top quarter pages up, the bottom quarter
        // pages down, and the middle toggles the controller. With a screen height of 1920, the top
        // zone is below 480, the bottom zone above 1440, and each page moves 1920 / 3 * 2 = 1280
        // pixels.
        switch (eventCenter.getEventCode()) {
            case 36:
                data = (MotionEventBean) eventCenter.getData();
                downY = data.getDownY();
                upY = data.getUpY();
                if (!ZShareTopToast.isShowToast()) {    //toast如果正在展示 不让触屏
                    if (Math.abs(upY - downY) < mTouchSlop) {
                        // Paging up also needs a loaded currentChapter, and neither edge pages
                        // while the controller's bottom part is shown.
                        if (upY < mScreenHeight / 4 && currentChapter != null) {
                            if (!isShowBottom) {
                                mRecyclerView.scrollBy(0, -(mScreenHeight / 3 * 2));
                            }
                        } else if (upY >= mScreenHeight / 4 && upY <= mScreenHeight - mScreenHeight / 4) {
                            reader_layout.showOrHideController();
                        } else if (upY > mScreenHeight - mScreenHeight / 4) {
                            if (!isShowBottom) {
                                mRecyclerView.scrollBy(0, mScreenHeight / 3 * 2);
                            }
                        }
                    }
                }

                break;
            // Codes 45 and 44 are the values this class passes to isPreLoginResultValid from
            // onCollect and from the comment dialog; they send the favourite toggle or the pending
            // comment.
            case 45:
                Log.e("TAG", "添加收藏");
                onCollect();
                break;
            case 44:
                Log.e("TAG", "发送评论");
                // After the login prompt, bottomDialog is dismissed but kept, so sendComment here
                // reuses its bean and the commentInfo field.
                bottomDialog.sendComment();
                break;
            default:
                break;
        }

    }


    public void initDialog() {
        // Builds the bottom share dialog and shows it; onShare reuses this instance later, and its
        // buttons route to onClick.
        mDialogShare = new AlertDialog.Builder(this).setContentView(R.layout.dialog_quick_share).fullWidth().setCancelable(true).formBottom(true, false).show();
        ((LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharewx)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqq)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharepyq)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqqroom)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.active_snapshoot_save)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.ll_foot)).setOnClickListener(this);
    }

    private void showShareDetail(String shareType) {
        // Maps the dialog's share key to a share platform constant and shares the current
        // chapter's cover, name and description with a jump address ending in chapterId followed
        // by cartoonId. Any other key only dismisses the dialog.
        mDialogShare.dismiss();
        switch (shareType) {
            case "SHARE_WECHAT":
                customShareBoardlistener(SHARE_MEDIA.WEIXIN, currentChapter.getCoverx(), currentChapter.getCar_name(),
                        currentChapter.getDesc(), "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);//朋友

                break;
            case "SHARE_QQ":
                customShareBoardlistener(SHARE_MEDIA.QQ, currentChapter.getCoverx(), currentChapter.getCar_name(),
                        currentChapter.getDesc(), "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);

                break;
            case "SHARE_SINA":
                customShareBoardlistener(SHARE_MEDIA.SINA, currentChapter.getCoverx(), currentChapter.getCar_name(),
                        currentChapter.getDesc(), "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case "SHARE_QQ_FRIEND":
                customShareBoardlistener(SHARE_MEDIA.QZONE, currentChapter.getCoverx(), currentChapter.getCar_name(),
                        currentChapter.getDesc(), "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case "SHARE_WECHAT_FRIEND":
                customShareBoardlistener(SHARE_MEDIA.WEIXIN_CIRCLE, currentChapter.getCoverx(), currentChapter.getCar_name(),
                        currentChapter.getDesc(), "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
        }
    }


    private void customShareBoardlistener(SHARE_MEDIA share_media, String share_url, String share_title, String web_desc, final String jumpUrl) {
        // share_url is the thumbnail image source, not the target; jumpUrl is the page opened from
        // the share card, and results go to mUmShareListener.
        UMImage imagelocal = new UMImage(this, share_url);
        UMWeb web = new UMWeb(jumpUrl);
        web.setTitle(share_title);//标题
        web.setThumb(imagelocal);  //缩略图
        web.setDescription(web_desc);//描述
        new ShareAction(this).setPlatform(share_media)
                .setCallback(mUmShareListener)
                .withMedia(web)
                .share();
    }


    @Override
    public void updateComment(ChapterReadItemBean posionBean, String s) {
        Log.e("TAG", "评论列表数据：" + posionBean.getPosition());
        hideKeybord();
        ToastUtils.show(this, s);
        // Replaces the row at the position saved on the bean in onChildClick and redraws only that
        // row.
        mAdapter.setData(posionBean.getPosition(), posionBean);
        mAdapter.notifyItemChanged(posionBean.getPosition());
    }


    private void showInputCommentDialog(ChapterReadItemBean bean) {
        // Any earlier dialog is dismissed and cancelled, and a new one is built for each item, so
        // each dialog holds only the bean it was opened for.
        if (bottomDialog != null) {
            if (bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
            bottomDialog.cancel();
        }
        bottomDialog = null;
        bottomDialog = new InputCommentDialog();
        bottomDialog.setFullScreenWidth();
        bottomDialog.setCanceledOnTouchOutside(true);

        bottomDialog.setData(bean);
        bottomDialog.show();

        KeyboardUtils.showSoftInput(bottomDialog.getEt_send());

    }


    /**
     * Bottom-aligned comment input bound to one list item. It writes the typed text into the
     * activity's commentInfo field, which sendComment and the event 44 path both read.
     */
    class InputCommentDialog extends RxDialog {
        private EditText et_send;
        private ChapterReadItemBean bean;

        public InputCommentDialog() {
            super(ChapterReadActivityV2.this, R.style.tran_dialog);
            initView();
        }

        public EditText getEt_send() {
            return et_send;
        }

        public void setData(ChapterReadItemBean bean) {
            this.bean = bean;
        }

        private void initView() {
            View view = LayoutInflater.from(ChapterReadActivityV2.this).inflate(R.layout.dialog_comment_input, null);
            et_send = (EditText) view.findViewById(R.id.et_send);
            ((TextView) view.findViewById(R.id.tv_send)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentInfo = et_send.getText().toString();
                    if (AccountHelper.isLogin()) {

                        if (TextUtils.isEmpty(commentInfo)) {
                            showToast("评论内容不能为空");
                        } else {
                            sendComment();
                        }
                    } else {
                        // A logged-out user's text is kept in preferences under COMMENT_INFO
                        // before the dialog closes and the login prompt opens with code 44.
                        RxSPTool_PreferenceHelper.write(ChapterReadActivityV2.this, PreferenceKeyConstant.KEY_PREF_NAME, "COMMENT_INFO", commentInfo);
                        KeyboardUtils.hideSoftInput(bottomDialog.et_send);
                        bottomDialog.dismiss();
                        GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_list_detail_send", "", 44);
                    }
                }
            });
            setContentView(view);
            mLayoutParams.gravity = Gravity.BOTTOM;
        }

        private void sendComment() {
            // IS_TEN_SECOND holds the time until which sending is blocked. Each send stores now +
            // 10000 ms, and a later attempt is refused while now minus the stored value is at most
            // 0. Example: a send at t stores t+10000, so a try at t+4000 gets the busy toast and
            // one at t+10001 goes through.
            long lastTime = SPUtils.getLong(mContext, "IS_TEN_SECOND", 0);
            if (lastTime != 0 && (System.currentTimeMillis() - lastTime <= 0)) {
                showToast("操作频繁 稍后再试");
            } else {
                SPUtils.saveLong(mContext, "IS_TEN_SECOND", System.currentTimeMillis() + 10 * 1000L);
                mPresenter.sendComment(bean, commentInfo);
                hideKeybord();
                // The commentCartoon integral operation is requested only for logged-in users.
                if (AccountHelper.isLogin()) {
                    mPresenter.getIntegralOperate(requestId, "commentCartoon", String.valueOf(bean.getCartoon_id()), String.valueOf(bean.getChapter_id()));
                }
                et_send.setText("");
                et_send.clearFocus();
                hideKeybord();
                bottomDialog.dismiss();
            }

        }
    }

    @Override
    public void thinkAboutClickListener() {
        // Leaves the reader the same way as the plain path of onBack: GuessULikeBean and event
        // codes 28 and 32 are posted before finish.
        EventBus.getDefault().post(new GuessULikeBean());
        EventBus.getDefault().post(new EventCenter<>(28));
        EventBus.getDefault().post(new EventCenter<>(32));
        finish();
    }

    @Override
    public void collectClickListener() {
        // Starts the favourite request through onCollect, then finishes with the same exit events.
        onCollect();
        EventBus.getDefault().post(new GuessULikeBean());
        EventBus.getDefault().post(new EventCenter<>(28));
        EventBus.getDefault().post(new EventCenter<>(32));
        finish();
    }

    /*-----------------------------------阅读控制回调实现--------------------------------------------*/


    @Override
    public void onGoDetail() {
        // Forwards every tracking field this screen received, so the detail page reports under the
        // same request and source; an empty sort or module id becomes "".
        EventBus.getDefault().post(new GuessULikeBean());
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

    @Override
    public void onPre() {

    }

    @Override
    public void onNext() {

    }

    @Override
    public void onChapters() {
        isClickCollect = false;
        if (!isClickCollect) {
            reader_layout.showOrHideController();
        }
        Log.e("TAG", "onChapters得isClickCollect值为：" + isClickCollect);
        Bundle bundle = new Bundle();
        // ARGS_KEY is built as cartoonId, File.separator, chapterId, the form initData parses when
        // the reader is opened again.
        bundle.putString("ARGS_KEY", cartoonId + File.separator + chapterId);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keywords);
        bundle.putString("REFER", refer);
        bundle.putString("CATE", cate);
        bundle.putString("RATE", rate);
        bundle.putString("SORT", TextUtils.isEmpty(sort) ? "" : sort);
        bundle.putString("MODULEID", TextUtils.isEmpty(moduleId) ? "" : moduleId);
        bundle.putInt("AUTHID_KEY", authId);

        Intent intent = new Intent(this, ChapterContentsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCollect() {

        // Posts BookShelfEvent(1). For a logged-in user, wfavorites is then sent with operation 2
        // when the chapter is marked favourite and 1 when it is not, and updateFavorites flips the
        // flag afterwards. Logged-out users get the login prompt with code 45, which
        // onEventComming maps back to onCollect.
        isClickCollect = true;
        if (!isClickCollect) {
            reader_layout.showOrHideController();
        }
        EventBus.getDefault().post(new BookShelfEvent(1));
        if (AccountHelper.isLogin()) {
            if (currentChapter.getIf_favorite() == 1) {//是否已收藏
                mPresenter.wfavorites(cartoonId, 2, requestId);
            }
            if (currentChapter.getIf_favorite() == 0) {

                mPresenter.wfavorites(cartoonId, 1, requestId);

            }

        } else {
            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_favorite", "", 45);
        }
    }

    @Override
    public void onDownLoad() {
        isClickCollect = false;
        if (!isClickCollect) {
            reader_layout.showOrHideController();
        }
        Log.e("TAG", "onDownLoad得isClickCollect值为：" + isClickCollect);
        // Opens the download selector with this cartoon id under the id key.
        intent = new Intent(this, SelectDownLoadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", cartoonId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onShare() {
        isClickCollect = false;
        if (!isClickCollect) {
            reader_layout.showOrHideController();
        }
        Log.e("TAG", "onShare得isClickCollect值为：" + isClickCollect);
        // Creates the share dialog on first use and shows the same instance again afterwards.
        if (mDialogShare == null) {
            initDialog();
        } else {
            mDialogShare.show();
        }
    }

    /**
     * 控制栏是否显示底部
     *
     * @param isShowBottom
     */
    @Override
    public void showBottomHeader(boolean isShowBottom) {
        // Records whether the controller's bottom part is visible. onScrolled hides it on a
        // downward scroll, and onEventComming stops tap paging while it is set.
        this.isShowBottom = isShowBottom;
    }

    @Override
    public void onHidecontrol() {//截屏分享
        // Saves a screenshot of the activity and opens the clip screen; the save outcome is
        // reported through savePictureSuccess or savePictureError.
        FileUtils.saveImageToGallery(this, FileUtils.shotActivity(this));
        startActivity(new Intent(this, ImageClipActivity.class));
    }

    @Override
    public void onBack() {
        TLog.i();
        // After the reader has loaded on into a following chapter (isReadTwoChapter) and the title
        // is not a favourite, the collect dialog is shown instead of leaving. Its answers come
        // back through the DialogUtils click listener registered in initView.
        if (isReadTwoChapter && currentChapter.getIf_favorite() == 0) {
            mCollectDialog = DialogUtils.initCollect(mContext, R.layout.dialog_collect, 1);
        } else {
            EventBus.getDefault().post(new GuessULikeBean());
            EventBus.getDefault().post(new EventCenter<>(28));
            EventBus.getDefault().post(new EventCenter<>(32));
            finish();
        }
    }

    /**
     * 系统的返回
     *
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same rule as onBack. When no dialog opens, the key is passed on to super.
            if (isReadTwoChapter && currentChapter.getIf_favorite() == 0) {
                mCollectDialog = DialogUtils.initCollect(mContext, R.layout.dialog_collect, 1);
                return true;
            } else {
                EventBus.getDefault().post(new GuessULikeBean());
                EventBus.getDefault().post(new EventCenter<>(28));
                EventBus.getDefault().post(new EventCenter<>(32));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private Thread mLogThread;
    /**
     * Loop flag for LogThread, read after each sleep and set to false only in logThreadDestroy.
     */
    private boolean RUN = true;

    /**
     * Sleeps 30 s, then posts message 15 to mHandler, repeating while RUN is true, so the first
     * report comes 30 s after start. An interrupt or any other exception ends the loop. The
     * presenter call itself runs on mHandler's thread, not on this one.
     */
    public class LogThread implements Runnable {
        @Override
        public void run() {
            while (RUN) {
                try {
                    Thread.sleep(30 * 1000L);
                    Message msg = Message.obtain();
                    msg.what = 15;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    private void logThreadResume() {
        // Starts a new log thread only when RUN is false; while it is true, the running thread is
        // left alone.
        if (RUN) {
            TLog.i("线程在运行");
        } else {
            mLogThread = new Thread(new LogThread());
            mLogThread.start();
        }
    }

    private void logThreadPause() {

    }

    private void logThreadDestroy() {
        RUN = false;
    }

    private static final int MESSAGE_LOGRECORD = 15;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick sends the cpt_times log for the current chapterId with the tracking
            // fields; a null refer is replaced by "" first.
            if (msg.what == MESSAGE_LOGRECORD) {
                TLog.i("阅读日志统计请求");
                if (refer == null) {
                    refer = "";
                }
                TLog.e("requestId=" + requestId + "cartoonId:" + cartoonId + "chapterId:" + chapterId
                        + "refer:" + refer);
                mPresenter.getLogRecord(requestId, "cpt_times", String.valueOf(cartoonId),
                        String.valueOf(chapterId), refer, cate, rate, keywords, moduleId);
            }
        }
    };

    @Override
    public void readTimeIntegral(LogRecordBean cont) {

        // The count from the log answer is divided by 60 with integer division, and only the exact
        // buckets 5, 15, 30, 45 and 60 request an integral operation. For example, 930 gives 15
        // (readDuration15), while 960 gives 16 and requests nothing. Only logged-in users qualify,
        // and the request uses a fresh id from RequestIDUtils, not requestId.
        String requestID = RequestIDUtils.getRequestID(this);
        if (AccountHelper.isLogin()) {
            int time = cont.getData().getCount() / 60;
            switch (time) {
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

}
