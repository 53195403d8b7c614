/*
 * Runs a chapter reader: it loads one chapter's pages into a vertical list inside a scroll view,
 * shows up to three comments under them, and lets the reader move between chapters, open a
 * catalogue panel, share the chapter or buy a monthly order. Each request goes to the injected
 * presenter, which answers through the ComicReadContract.View callbacks; those callbacks fill the
 * shared fields mContentReadBean, mData and monthBean, which later taps and timers read. A chapter
 * change from the catalogue or the next/previous controls always runs in the same order: send the
 * content and comment requests, store the new chapterId, show the loading dialog, then run a
 * six-tick countdown whose completion unlocks the comment box and, for a current lock of 3, asks
 * for a monthly order. Taps are sorted in dispatchTouchEvent into page-up, menu and page-down
 * zones. A main-thread Handler serves the controller auto-hide, payment results and a 30-second
 * log timer driven by a background thread.
 */
package com.z.pro.app.ych.mvp.ui.comicread;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityComicReadBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.common.widget.MyToast;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGInterstitialFullPicView;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.base.ReadVideoProgressDialog;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.ui.fragment.adapter.ContentsTitleReadAdapter;
import com.z.pro.app.ui.fragment.view.ReaderController;
import com.z.pro.app.ui.fragment.view.ReaderToolbar;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.ComicReadAdapter;
import com.z.pro.app.ych.mvp.contract.comicread.ComicReadContract;
import com.z.pro.app.ych.mvp.contract.comicread.ComicReadPresenter;
import com.z.pro.app.ych.mvp.response.ComicReadResponse;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.mvp.ui.commentlist.CommentListActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.pay.PayResult;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.KeyboardUtils;
import com.z.pro.app.ych.utils.SPUtils;
import com.z.pro.app.ych.utils.ScrollSpeedLinearLayoutManger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view, as the click listener for its own views, dialogs and guide
 * overlay, and as the callback target that the reader toolbar and the controller bar receive
 * through setReaderControl in initView.
 */
public class ComicReadActivity extends BaseActivity<ComicReadPresenter> implements ComicReadContract.View, View.OnClickListener, BaseView,
        ReaderController.ReaderControlImpl, ReaderToolbar.ReaderToolbarImpl {

    /**
     * Set in initBinding by DataBindingUtil.setContentView; initView and all later view work read
     * views through it, so it must exist before initView runs.
     */
    private ActivityComicReadBinding binding;
    /**
     * Parsed from the ARGS_KEY extra in initBinding and onNewIntent. The cartoon id stays fixed
     * after that, while chapterId below is replaced on each chapter change.
     */
    private int cartoonId;
    /**
     * Replaced right after the content and comment requests of each chapter change. It is read by
     * comment sending, comment refreshes, ad configs, share links and the catalogue screen's
     * extras.
     */
    private int chapterId;
    /**
     * mHandler dispatches purely on msg.what, so this code (1), MESSAGE_LOGRECORD (15) and
     * MSG_HIDE_CONTROLLER (10) must stay distinct.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Bottom payment sheet filled by monthOrderSuccess; it is built non-cancelable in initView.
     */
    private AlertDialog dialogBottom;
    /**
     * Confirmation dialog shown by orderInfoSuccess; its confirm button starts payALi.
     */
    private AlertDialog dialogCenter;
    private AlertDialog dialogCenterHint;
    private TextView mBottomTittle;
    private TextView mBottomDiscript;
    private TextView mBottomMoney;
    private TextView mBottomPrice;
    private TextView mCenterMoney;
    private ImageView dismiss_hint;
    private TextView tv_to_login;
    /**
     * Catalogue panel that slides in from the right; it holds mRightRv and the sort, scroll and
     * current-chapter controls.
     */
    private AlertDialog dialogRight;
    /**
     * Share sheet, built anew by initDialog on each onShare and dismissed by showShareDetail or
     * the ll_foot button.
     */
    private AlertDialog mDialogShare;
    private RecyclerView mRightRv;
    private ContentsTitleReadAdapter mCatalogueListAdapter;
    private TextView mTvRightTitle;
    private TextView mTvComicdetailAmount;
    private TextView mTvBottom;
    private TextView mTvRight;
    private ImageView mIvRightLogo;
    /**
     * Layout manager of the catalogue list; scrollCurrentPosition reads its first visible position
     * to choose a scroll direction.
     */
    private ScrollSpeedLinearLayoutManger layout;
    /**
     * Created by showLoading. showDialog calls it without a null check, so showLoading has to run
     * before any chapter change.
     */
    private ReadVideoProgressDialog loadingDialog;
    /**
     * Holds the subscription of the most recent loading countdown. Each new countdown overwrites
     * it, and onDestroy disposes whichever one it holds last.
     */
    private Disposable mDisposable;
    private ComicReadAdapter mAdapter;
    /**
     * Latest chapter response stored by updateContent. Next and previous ids, locks, share data
     * and log records are read from it, so navigation, share and log paths need it set first.
     */
    private ComicReadResponse mContentReadBean;
    protected View emptyView;
    /**
     * Signed order string from orderInfoSuccess, kept until the confirm button hands it to payALi.
     */
    private String orderInfo;
    /**
     * What-code of the periodic log message that MyThread posts every 30 seconds.
     */
    private static final int MESSAGE_LOGRECORD = 15;
    private static final int MSG_HIDE_CONTROLLER = 10;   //底部控制条的显示
    /**
     * Started in initView with MyThread and interrupted in onDestroy.
     */
    private Thread thread;
    /**
     * Decor view root the guide overlay is attached to and later removed from.
     */
    ViewGroup rootView;
    /**
     * Non-null only while the first-run guide overlay is attached. dispatchTouchEvent treats a
     * non-null guide like a shown controller and toggles the menu instead of paging.
     */
    private View guide;
    /**
     * True while the scroll view sits at scrollY 0, as the scroll listener keeps it. Together with
     * isAdvertising it decides whether a tap pages or falls to the bottom ad band.
     */
    private boolean isScrollTop = true;
    /**
     * Raw coordinates of the last ACTION_DOWN; dispatchTouchEvent compares downY with the
     * ACTION_UP position to tell a tap from a drag.
     */
    private int downX;
    private int downY;
    private ImageView mIvRightLock;
    /**
     * Paging touch slop from ViewConfiguration, set in initView. A finger that moves vertically
     * less than this between down and up counts as a tap.
     */
    private int mTouchSlop;
    /**
     * True while the catalogue is in its original order; the sort controls flip it and reverse the
     * list in place.
     */
    private boolean isSorted = true;
    /**
     * From the AUTHID_KEY extra, defaulting to 0. It is attached as a string to the ad configs
     * built in onNext, onPre and the ad helpers, and passed on to the catalogue screen.
     */
    private int authId = 0;
    //预加载的数量
    private int PRELOAD_NUM = 6;
    private boolean loading = false;
    /**
     * Delay in milliseconds before the pending MSG_HIDE_CONTROLLER message toggles the controller
     * bar and toolbar away.
     */
    int TIME_SHOW_CONTROLLER = 3000;
    /**
     * Comments of the current chapter from updataCommentList. The three comment slots read indices
     * 0 to 2, and a slot's views are made visible only when that index exists.
     */
    private List<CommentListResponse.DataBeanX.DataBean> mData;
    /**
     * Direction flag for iv_scroll_top: false means the next tap scrolls the catalogue to its last
     * item, true means it scrolls back to the first.
     */
    private boolean isTop = false;
    /**
     * Starts as an empty bean and is replaced by monthOrderSuccess. Its out_trade_no is used both
     * to sign the order and to query the result after payment.
     */
    private MonthOrderBean monthBean = new MonthOrderBean();
    private String commentInfo;
    /**
     * Set by the scroll listener when the scroll view reaches its maximum offset. It is cleared on
     * any upward scroll and on chapter changes, and the bottom tap zone checks it before paging
     * down.
     */
    private boolean isBottom = false;
    /**
     * Tracks whether the controller bar counts as shown. It turns false only when the exit
     * animation ends, so taps during that animation still toggle instead of paging.
     */
    private boolean isShow = true;
    private boolean isClose = false;
    /**
     * True while the empty-comment block or the comment list is on screen. dispatchTouchEvent then
     * leaves taps to the views themselves.
     */
    private boolean isComment = false;
    /**
     * Comment page sent with each comment request; no code in this class changes it from 1.
     */
    private int page = 1;
    /**
     * Tracking extras copied from the intent and passed unchanged to every content request and to
     * the catalogue screen; requestId also goes into the log records.
     */
    private String requestId;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;
    /**
     * Created lazily the first time a lock-2 chapter needs a reward video, then reused.
     */
    private GGRewardVideoView ggRewardVideoView;
    protected View loadingView;
    /**
     * Top interstitial, created by addHeadADView and destroyed by addADView when the current
     * chapter is not lock 1.
     */
    private GGInterstitialFullPicView ggInterstitialFullPicView;
    /**
     * Set by addADView when the current chapter has lock 1 and ad data exists, which is also when
     * the top interstitial is placed.
     */
    private boolean isAdvertising = false;
    protected View errorView;
    /**
     * Height in pixels of the band at the screen bottom where a tap scrolls down while the top ad
     * is up and the view is at its top. On a 1920 px screen that band starts at y 1560.
     */
    private int topAdvertisingHeight = 360;
    /**
     * Bottom interstitial, created by addFootADView and refreshed for each chapter response.
     */
    private GGInterstitialFullPicView ggInterstitialFullPicViewFoot;
    /**
     * False from a chapter request until its countdown completes; the scroll listener gives the
     * comment box focus only while it is true.
     */
    private boolean isLoadingSuccess = false;
    private Intent intent;
    /**
     * Starts true. updataCommentList sets it false, and onNextClick and onPreClick set it true
     * again before they request a chapter.
     */
    private boolean isFirst = true;
    private boolean isBottomAD = true;
    private boolean isFirstCome = true;
    /**
     * Guards against starting a second reward video while one is being requested. It is set before
     * showVideoView and cleared by each PlayListener callback, when no video config exists, and in
     * onResume.
     */
    private boolean isVideoClicked = false;

    /**
     * Receives the content, catalogue, comment, order, praise and log requests; its answers come
     * back through the View callbacks implemented in this class.
     */
    @InjectPresenter
    private ComicReadPresenter mPresenter;

    @Override
    protected void initBinding() {
        TLog.e();
        // Hides the navigation bar in immersive mode through the window attributes before the
        // content view is set; onResume later hides the bars again with ImmersionBar.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().setAttributes(attributes);
        // The binding must exist before initView, which reads every bound view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_read);

        // This local intent hides the intent field, which this method leaves untouched.
        Intent intent = getIntent();
        if (null != intent) {
            String mToken = intent.getStringExtra("ARGS_KEY");
            requestId = intent.getStringExtra("REQUESTID");
            keywords = intent.getStringExtra("KEYWORDS");
            refer = intent.getStringExtra("REFER");
            cate = intent.getStringExtra("CATE");
            rate = intent.getStringExtra("RATE");
            // ARGS_KEY holds the cartoon id and chapter id joined by File.separator, which is "/"
            // on Android, in the same form onChapters builds; for "12/345" cartoonId becomes 12
            // and chapterId 345. A missing extra or a non-numeric part throws here.
            String[] split = mToken.split(File.separator);
            cartoonId = Integer.parseInt(split[0]);
            chapterId = Integer.parseInt(split[1]);
            authId = intent.getIntExtra("AUTHID_KEY", 0);

        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-reads the same extras as initBinding when the activity is delivered a new intent,
        // then requests the new chapter's content and comments. showLoading afterwards posts the
        // chapter id and sends its own content request before running the loading countdown.
        super.onNewIntent(intent);
        TLog.i();
        String mToken = intent.getStringExtra("ARGS_KEY");
        requestId = intent.getStringExtra("REQUESTID");
        keywords = intent.getStringExtra("KEYWORDS");
        refer = intent.getStringExtra("REFER");
        cate = intent.getStringExtra("CATE");
        rate = intent.getStringExtra("RATE");
        String[] split = mToken.split(File.separator);
        cartoonId = Integer.parseInt(split[0]);
        chapterId = Integer.parseInt(split[1]);
        authId = intent.getIntExtra("AUTHID_KEY", 0);
        TLog.e("cartoonId:" + cartoonId + "chapterId:" + chapterId + "authId:" + authId);
        mPresenter.getContentPic(chapterId, cartoonId, requestId, keywords, refer, cate, rate);
        mPresenter.getCommentList(page, cartoonId, chapterId);
        showLoading();
    }

    @Override
    protected void initData() {
        TLog.e();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Answers the base class's event-bus hook with false; onEventComming below is empty either
        // way, and this class only posts ContentsBean events.
        return false;
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        TLog.e();
        // The comment field starts unfocusable so the keyboard cannot open while pages load. The
        // scroll listener makes it focusable again once the send bar is visible and loading has
        // succeeded.
        binding.commentSend.etSend.setFocusable(false);
        binding.commentSend.etSend.setFocusableInTouchMode(false);
        // resetHideTimer removes the message queued here and queues it again, so exactly one hide
        // message is pending; after 3000 ms it calls showOrHideController, which slides the
        // visible bars away.
        mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, TIME_SHOW_CONTROLLER);

        resetHideTimer();
        // Both bars report their buttons back through the ReaderController and ReaderToolbar
        // interfaces this class implements, reaching methods such as onNext, onPre and onChapters.
        binding.toolbar.setReaderControl(this);
        binding.controller.setReaderControl(this);
        // Each comment slot's row, counts, icons and praise area share the onClick dispatcher,
        // which maps slot one, two and three to mData indices 0, 1 and 2.
        binding.commentBottom.rlMore.setOnClickListener(this);
        binding.commentBottom.tvCommentTotal.setOnClickListener(this);
        binding.commentSend.tvSend.setOnClickListener(this);
        binding.commentSend.llReaderControllerChapters.setOnClickListener(this);
        binding.commentSend.llReaderControllerNext.setOnClickListener(this);
        binding.commentSend.llReaderControllerPre.setOnClickListener(this);
        binding.commentBottom.rlOnePraise.setOnClickListener(this);
        binding.commentBottom.tvItemOneDescribeNum.setOnClickListener(this);
        binding.commentBottom.ivItemOneDescribeLogo.setOnClickListener(this);
        binding.commentBottom.tvItemOnePraiseNum.setOnClickListener(this);
        binding.commentBottom.ivItemOnePraiseLogo.setOnClickListener(this);
        binding.commentBottom.llOne.setOnClickListener(this);
        binding.commentBottom.rlTwoPraise.setOnClickListener(this);
        binding.commentBottom.tvItemTwoDescribeNum.setOnClickListener(this);
        binding.commentBottom.ivItemTwoDescribeLogo.setOnClickListener(this);
        binding.commentBottom.tvItemTwoPraiseNum.setOnClickListener(this);
        binding.commentBottom.ivItemTwoPraiseLogo.setOnClickListener(this);
        binding.commentBottom.llTwo.setOnClickListener(this);
        binding.commentBottom.rlThreePraise.setOnClickListener(this);
        binding.commentBottom.tvItemThreeDescribeNum.setOnClickListener(this);
        binding.commentBottom.ivItemThreeDescribeLogo.setOnClickListener(this);
        binding.commentBottom.tvItemThreePraiseNum.setOnClickListener(this);
        binding.commentBottom.ivItemThreePraiseLogo.setOnClickListener(this);
        binding.commentBottom.llThree.setOnClickListener(this);
        // The list's own nested scrolling is off; paging, top and bottom detection and the comment
        // visibility checks all work on the NestedScrollView nes instead.
        binding.rv.setNestedScrollingEnabled(false);
        // showLoading sends the first content request and creates loadingDialog; the catalogue
        // click paths call showDialog, which needs that dialog to exist.
        showLoading();
        // MyThread posts MESSAGE_LOGRECORD every 30 seconds until onDestroy interrupts it.
        thread = new Thread(new MyThread());
        thread.start();
        // The paging slop from ViewConfigurationCompat becomes the tap-versus-drag threshold in
        // dispatchTouchEvent.
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(this));
        rootView = (ViewGroup) getWindow().getDecorView().getRootView();
        // The guide is added only when the stored IS_FIRST_LOGIN flag is true. The flag is cleared
        // before the overlay is added, so the guide appears once.
        if (SPUtils.getBoolean(mContext, "IS_FIRST_LOGIN", false)) {
            SPUtils.saveBoolean(mContext, "IS_FIRST_LOGIN", false);
            addGuideView();
        }
        // The preloader asks Glide to fetch up to PRELOAD_NUM (6) page images ahead of the scroll
        // position, using the model provider for the items and request builders and the size
        // provider for the target size.
        MyPreloadSizeProvider sizeProvider =
                new MyPreloadSizeProvider();
        MyPreloadModelProvider modelProvider =
                new MyPreloadModelProvider();
        RecyclerViewPreloader<ComicReadResponse.DataBean.ContentsBean> preloader =
                new RecyclerViewPreloader<>(GlideApp.with(this), modelProvider, sizeProvider, PRELOAD_NUM);
        binding.rv.addOnScrollListener(preloader);
        // setHasFixedSize tells the list that adapter changes do not alter its own size.
        binding.rv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(manager);
        // The adapter starts empty; updateContent replaces its data with each chapter's page list.
        mAdapter = new ComicReadAdapter(new ArrayList<>(), mContext);
        binding.rv.setAdapter(mAdapter);
        // dialogBottom
        dialogBottom = new AlertDialog.Builder(this)
                .setContentView(R.layout.botton_alipay_dialog)
                .fullWidth()
                .setCancelable(false)
                .formBottom(true, false)
                .create();
        // The sheet is built non-cancelable, so its close button is the exit from it, and onClick
        // finishes the whole activity for that button.
        dialogBottom.setOnClickListener(R.id.btn_pay, this);
        dialogBottom.setOnClickListener(R.id.rl_comicread_bottompay_close, this);
        mBottomTittle = dialogBottom.getView(R.id.tv_title);
        mBottomDiscript = dialogBottom.getView(R.id.tv_discript);
        SpannableStringBuilder spl = new SpannableStringBuilder(mBottomDiscript.getText().toString());
        // Recolors characters 4 to 10 of the description text from the layout, so that text must
        // have at least 11 characters or setSpan throws.
        spl.setSpan(new ForegroundColorSpan(getResources().getColor(com.z.common.R.color.tv_bottom)), 4, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mBottomDiscript.setText(spl);
        mBottomMoney = dialogBottom.getView(R.id.tv_money);
        mBottomPrice = dialogBottom.getView(R.id.tv_original_price);
        // dialogCenter
        dialogCenter = new AlertDialog.Builder(this)
                .setContentView(R.layout.confirm_payment_dialog)
                .create();
        // The confirm button closes both payment dialogs and starts payALi with the signed
        // orderInfo.
        dialogCenter.setOnClickListener(R.id.btn_confirm_payment, this);
        mCenterMoney = dialogCenter.getView(R.id.tv_buy_money);
        // 登录提示
        dialogCenterHint = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_pay_islogin)
                .create();
        // Login hint: tv_to_login starts the login flow with the login_read_tour tag, and
        // dismiss_dialog closes the hint.
        dialogCenterHint.setOnClickListener(R.id.tv_to_login, this);
        dialogCenterHint.setOnClickListener(R.id.dismiss_dialog, this);
        //RightDialog
        dialogRight = new AlertDialog.Builder(this)
                .setContentView(R.layout.catalogue_list)
                .setWidthAndHeight((mScreenWidth / 4) * 3, ViewGroup.LayoutParams.MATCH_PARENT)
                .formRight(true)
                .create();
        // The catalogue panel is three quarters of the screen wide, for example 810 px on a 1080
        // px screen, fills the height, and is made fullscreen.
        dialogRight.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogRight.setOnClickListener(com.z.common.R.id.left, this);
        dialogRight.setOnClickListener(R.id.iv_current, this);
        dialogRight.setOnClickListener(R.id.iv_scroll_top, this);
        dialogRight.setOnClickListener(R.id.tv_comicdetail_order, this);
        dialogRight.setOnClickListener(R.id.iv_comicdetail_order, this);
        dialogRight.setOnClickListener(R.id.rl_sort, this);
        mRightRv = (RecyclerView) dialogRight.findViewById(R.id.rv_list);
        mTvRightTitle = (TextView) dialogRight.findViewById(R.id.tv_tittle);
        mTvComicdetailAmount = (TextView) dialogRight.findViewById(R.id.tv_comicdetail_amount);
        mTvBottom = (TextView) dialogRight.findViewById(R.id.tv_bottom);
        mTvRight = (TextView) dialogRight.findViewById(R.id.tv_comicdetail_order);
        mIvRightLogo = (ImageView) dialogRight.findViewById(R.id.iv_comicdetail_order);
        mIvRightLock = (ImageView) dialogRight.findViewById(R.id.iv_scroll_top);
        // ScrollSpeedLinearLayoutManger runs the smoothScrollToPosition calls from
        // scrollCurrentPosition and iv_scroll_top, and auto-measure is turned on for it.
        layout = new ScrollSpeedLinearLayoutManger(this);
        layout.setAutoMeasureEnabled(true);
        mRightRv.setLayoutManager(layout);
        mRightRv.setNestedScrollingEnabled(false);
        mCatalogueListAdapter = new ContentsTitleReadAdapter(R.layout.item_bookcontents_recyclerview_two);
        // Opens a tapped catalogue entry according to its lock value. Entries that open directly
        // and entries unlocked by a finished reward video go through the same steps: close the
        // panel, mark the entry current, request its pages and comments, then run the loading
        // countdown.
        mCatalogueListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While a reward video is being requested, every catalogue tap is ignored.
                if (!isVideoClicked) {
                    int lock = mCatalogueListAdapter.getItem(position).getLock();
                    // Lock values 0, 1, 3 and 4 open the chapter directly, 2 first plays a reward
                    // video when video ad data exists, and other values do nothing. An entry with
                    // lock 3 never opens here; it only requests a monthly order, whose success
                    // shows the payment sheet.
                    switch (lock) {
                        case 0:
                        case 1:
                        case 3:
                        case 4: {
                            isBottom = false;
                            ContentsBean contentsBean = new ContentsBean();
                            if (mCatalogueListAdapter.getItem(position).getLock() == 3) {
                                mPresenter.getMonthOrder();
                            } else {
                                dialogRight.dismiss();
                                isLoadingSuccess = false;
                                // Marks only the tapped entry as current and redraws the list.
                                // Unlike onNextClick, this path leaves isFirst and the entries'
                                // last_view fields unchanged.
                                for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                                    if (i == position) {
                                        mCatalogueListAdapter.getItem(i).setCurrent(true);
                                    } else {
                                        mCatalogueListAdapter.getItem(i).setCurrent(false);
                                    }
                                }
                                mCatalogueListAdapter.notifyDataSetChanged();
                                contentsBean.setLast_view(mCatalogueListAdapter.getItem(position).getId());
                                // The new chapter id goes out as last_view on the default
                                // EventBus, while showLoading posts on the activity-scoped bus.
                                EventBus.getDefault().post(contentsBean);
                                mPresenter.getContentPic(mCatalogueListAdapter.getItem(position).getId(), cartoonId, requestId, keywords, refer, cate, rate);
                                mPresenter.getCommentList(page, cartoonId, mCatalogueListAdapter.getItem(position).getId());
                                // chapterId is stored after both requests are sent, with the id
                                // read from the same catalogue entry.
                                chapterId = mCatalogueListAdapter.getItem(position).getId();
                                showDialog();
                                // Ticks at 0, 1, ... 5 seconds and maps them to 5, 4, 3, 2, 1, 0.
                                // onNext sets the progress to 5 minus that value, so the bar reads
                                // 0 through 5, and the stream completes after the sixth tick,
                                // about five seconds in.
                                Observable.interval(0, 1, TimeUnit.SECONDS)
                                        .take(6)
                                        .map(new Function<Long, Long>() {
                                            @Override
                                            public Long apply(Long aLong) throws Exception {
                                                return 5 - aLong;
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
                                            public void onSubscribe(Disposable disposable) {
                                                mDisposable = disposable;
                                            }

                                            @Override
                                            public void onNext(Long aLong) {
                                                // Each tick also forces both the list and the scroll
                                                // view back to the top while the new pages arrive.
                                                loadingDialog.getLoading_read_line_progressBar().setProgress(5 - aLong.intValue());
                                                binding.rv.scrollToPosition(0);
                                                binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                                    mDisposable.dispose();
                                                }
                                                hideDialog();
                                            }

                                            @Override
                                            public void onComplete() {
                                                // Completion disposes the subscription, locks the
                                                // comment field again, scrolls to the top, closes
                                                // the dialog and marks loading done. A current lock
                                                // of 3 on the latest response then requests a
                                                // monthly order.
                                                if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                                    mDisposable.dispose();
                                                }
                                                binding.commentSend.etSend.setFocusable(false);
                                                binding.commentSend.etSend.setFocusableInTouchMode(false);
                                                binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                                                hideDialog();
                                                isLoadingSuccess = true;
                                                if (mContentReadBean.getData() != null) {
                                                    if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                                        mPresenter.getMonthOrder();
                                                    }
                                                }
                                            }
                                        });

                            }
                            break;
                        }
                        case 2: {
                            // Without video ad data a lock-2 entry opens as if it were unlocked,
                            // in the else branch below.
                            if (NetDataHelper.hasVideoPrfData()) {
                                isVideoClicked = true;
                                TLog.i();
                                AdConfigInfo videoAdConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                                if (videoAdConfigInfo != null) {
                                    // On this path the only change to the video config is the
                                    // empty inner channel id; onNext and onPre instead tag the
                                    // config with place, auth, cartoon and chapter ids.
                                    videoAdConfigInfo.setInnerChannelid("");
                                    if (ggRewardVideoView == null) {
                                        ggRewardVideoView = new GGRewardVideoView(ComicReadActivity.this);
                                    }
                                    // Only complete() opens the chapter; play, incomplete and
                                    // failed just release the isVideoClicked guard.
                                    ggRewardVideoView.showVideoView(videoAdConfigInfo, new GGRewardVideoView.PlayListener() {
                                        @Override
                                        public void play() {
                                            isVideoClicked = false;
                                        }

                                        @Override
                                        public void complete() {
                                            // Repeats the direct-open steps of the other branch
                                            // once the video has been watched, reading the entry
                                            // at the position captured by onItemClick.
                                            isVideoClicked = false;
                                            isBottom = false;
                                            ContentsBean contentsBean = new ContentsBean();
                                            if (mCatalogueListAdapter.getItem(position).getLock() == 3) {
                                                mPresenter.getMonthOrder();
                                            } else {
                                                dialogRight.dismiss();
                                                isLoadingSuccess = false;
                                                for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                                                    if (i == position) {
                                                        mCatalogueListAdapter.getItem(i).setCurrent(true);
                                                    } else {
                                                        mCatalogueListAdapter.getItem(i).setCurrent(false);
                                                    }
                                                }
                                                mCatalogueListAdapter.notifyDataSetChanged();
                                                contentsBean.setLast_view(mCatalogueListAdapter.getItem(position).getId());
                                                EventBus.getDefault().post(contentsBean);
                                                mPresenter.getContentPic(mCatalogueListAdapter.getItem(position).getId(), cartoonId, requestId, keywords, refer, cate, rate);
                                                mPresenter.getCommentList(page, cartoonId, mCatalogueListAdapter.getItem(position).getId());
                                                chapterId = mCatalogueListAdapter.getItem(position).getId();
                                                showDialog();
                                                Observable.interval(0, 1, TimeUnit.SECONDS)
                                                        .take(6)
                                                        .map(new Function<Long, Long>() {
                                                            @Override
                                                            public Long apply(Long aLong) throws Exception {
                                                                return 5 - aLong;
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
                                                            public void onSubscribe(Disposable disposable) {
                                                                mDisposable = disposable;
                                                            }

                                                            @Override
                                                            public void onNext(Long aLong) {
                                                                loadingDialog.getLoading_read_line_progressBar().setProgress(5 - aLong.intValue());
                                                                binding.rv.scrollToPosition(0);
                                                                binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                                                            }

                                                            @Override
                                                            public void onError(Throwable throwable) {
                                                                if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                                                    mDisposable.dispose();
                                                                }
                                                                hideDialog();
                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                                if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                                                    mDisposable.dispose();
                                                                }
                                                                binding.commentSend.etSend.setFocusable(false);
                                                                binding.commentSend.etSend.setFocusableInTouchMode(false);
                                                                binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                                                                hideDialog();
                                                                isLoadingSuccess = true;
                                                                if (mContentReadBean.getData() != null) {
                                                                    if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                                                        mPresenter.getMonthOrder();
                                                                    }
                                                                }
                                                            }
                                                        });

                                            }
                                        }

                                        @Override
                                        public void incomplete(int createType) {
                                            isVideoClicked = false;
                                        }

                                        @Override
                                        public void failed() {
                                            isVideoClicked = false;
                                        }
                                    });
                                } else {
                                    // With no video config the guard is released and nothing else
                                    // happens; onNext shows a limit toast in the same case.
                                    isVideoClicked = false;
                                }
                            } else {
                                // No video ad data, so the lock-2 entry opens with the same steps
                                // as an unlocked one.
                                isBottom = false;
                                ContentsBean contentsBean = new ContentsBean();
                                if (mCatalogueListAdapter.getItem(position).getLock() == 3) {
                                    mPresenter.getMonthOrder();
                                } else {
                                    dialogRight.dismiss();
                                    isLoadingSuccess = false;
                                    for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                                        if (i == position) {
                                            mCatalogueListAdapter.getItem(i).setCurrent(true);
                                        } else {
                                            mCatalogueListAdapter.getItem(i).setCurrent(false);
                                        }
                                    }
                                    mCatalogueListAdapter.notifyDataSetChanged();
                                    contentsBean.setLast_view(mCatalogueListAdapter.getItem(position).getId());
                                    EventBus.getDefault().post(contentsBean);
                                    mPresenter.getContentPic(mCatalogueListAdapter.getItem(position).getId(), cartoonId, requestId, keywords, refer, cate, rate);
                                    mPresenter.getCommentList(page, cartoonId, mCatalogueListAdapter.getItem(position).getId());
                                    chapterId = mCatalogueListAdapter.getItem(position).getId();
                                    showDialog();
                                    Observable.interval(0, 1, TimeUnit.SECONDS)
                                            .take(6)
                                            .map(new Function<Long, Long>() {
                                                @Override
                                                public Long apply(Long aLong) throws Exception {
                                                    return 5 - aLong;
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
                                                public void onSubscribe(Disposable disposable) {
                                                    mDisposable = disposable;
                                                }

                                                @Override
                                                public void onNext(Long aLong) {
                                                    loadingDialog.getLoading_read_line_progressBar().setProgress(5 - aLong.intValue());
                                                    binding.rv.scrollToPosition(0);
                                                    binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                                                }

                                                @Override
                                                public void onError(Throwable throwable) {
                                                    if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                                        mDisposable.dispose();
                                                    }
                                                    hideDialog();
                                                }

                                                @Override
                                                public void onComplete() {
                                                    if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                                        mDisposable.dispose();
                                                    }
                                                    binding.commentSend.etSend.setFocusable(false);
                                                    binding.commentSend.etSend.setFocusableInTouchMode(false);
                                                    binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                                                    hideDialog();
                                                    isLoadingSuccess = true;
                                                    if (mContentReadBean.getData() != null) {
                                                        if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                                            mPresenter.getMonthOrder();
                                                        }
                                                    }
                                                }
                                            });

                                }
                            }
                        }
                        break;
                        default:
                            break;
                    }
                }
            }
        });
        mRightRv.setAdapter(mCatalogueListAdapter);
        // Inflated once with no parent; updateContent hands emptyView to the adapter when a
        // chapter comes back without pages.
        errorView = getLayoutInflater().inflate(R.layout.brvah_error_view, null);
        loadingView = getLayoutInflater().inflate(R.layout.brvah_loading_view, null);
        emptyView = getLayoutInflater().inflate(R.layout.brvah_empty_view, null);
        // Derives isScrollTop, isBottom and isComment from each scroll change and decides when the
        // comment send bar appears and when the input may take focus.
        binding.nes.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A downward move that starts exactly at scrollY 0 is answered with fullScroll up,
                // so the first step away from the top snaps back; only later downward moves clear
                // isScrollTop.
                if (scrollY > oldScrollY) {
                    if (oldScrollY == 0) {
                        binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                    } else {
                        isScrollTop = false;
                    }
                }
                if (scrollY < oldScrollY) {
                    isBottom = false;
                    isScrollTop = false;
                }
                if (scrollY == 0) {
                    isBottom = false;
                    isScrollTop = true;
                }
                // Maximum offset is the content height minus the viewport height; with 5000 px of
                // content in a 1920 px viewport, the bottom is reached at scrollY 3080.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    isBottom = true;
                    isScrollTop = false;
                }
                // getLocalVisibleRect returns true while any part of the view is on screen, and it
                // overwrites the rect passed in with that view's visible part, so scrollBounds
                // changes after each check.
                Rect scrollBounds = new Rect();
                binding.nes.getHitRect(scrollBounds);
                if (binding.commentBottomEmpty.rlEmptyComment.getLocalVisibleRect(scrollBounds)) {
                    isComment = true;
                    if (isBottomAD) {
                        isBottomAD = false;
                    }
                    // The send bar is shown only after the current chapter's first comment list
                    // has arrived. onNextClick and onPreClick set isFirst back to true.
                    if (!isFirst) {
                        binding.commentSend.rlBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    isComment = false;
                }
                // When the comment list is on screen and the first comment list has arrived, the
                // send bar shows; the input takes focus only when the bar itself is visible and
                // the countdown has finished.
                if (binding.commentBottom.llBottom.getLocalVisibleRect(scrollBounds)) {
                    isComment = true;
                    TLog.e("TAG评论可见");
                    if (!isFirst) {
                        binding.commentSend.rlBottom.setVisibility(View.VISIBLE);
                        if (binding.commentSend.rlBottom.getLocalVisibleRect(scrollBounds)) {
                            if (isLoadingSuccess) {
                                TLog.e("TAG搜索框可见");
                                binding.commentSend.etSend.setFocusable(true);
                                binding.commentSend.etSend.setFocusableInTouchMode(true);
                                binding.commentSend.etSend.requestFocus();
                            }
                        }
                    }
                } else {
                    // With the comment list off screen, the send bar is made visible regardless of
                    // isFirst, and the same visibility and loading checks decide focus.
                    binding.commentSend.rlBottom.setVisibility(View.VISIBLE);
                    if (binding.commentSend.rlBottom.getLocalVisibleRect(scrollBounds)) {
                        if (isLoadingSuccess) {
                            binding.commentSend.etSend.setFocusable(true);
                            binding.commentSend.etSend.setFocusableInTouchMode(true);
                            binding.commentSend.etSend.requestFocus();
                        }
                    }
                }
            }
        });
    }

    /**
     * Lays the guide overlay over the whole decor view. Its touch listener consumes every touch
     * that reaches it, so nothing beneath reacts, while taps on its top, centre or bottom region
     * go to onClick, which removes it.
     */
    private void addGuideView() {
        guide = LayoutInflater.from(mContext).inflate(R.layout.read_guide, null);
        guide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        rootView.addView(guide);

        LinearLayout ll_top = (LinearLayout) guide.findViewById(R.id.ll_top);
        RelativeLayout ll_center = (RelativeLayout) guide.findViewById(R.id.ll_center);
        LinearLayout ll_bottom = (LinearLayout) guide.findViewById(R.id.ll_bottom);
        ll_top.setOnClickListener(this);
        ll_center.setOnClickListener(this);
        ll_bottom.setOnClickListener(this);
    }

    /**
     * Dispatches clicks from the activity's views, the four dialogs and the guide by view id; each
     * case must name an id that was registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The four share buttons pass a fixed key to showShareDetail, which maps it to a share
            // target.
            case R.id.active_detail_sharepyq: {
                showShareDetail("SHARE_WECHAT_FRIEND");
                break;
            }
            case R.id.active_detail_shareqq: {
                showShareDetail("SHARE_QQ");
                break;
            }
            case R.id.active_detail_shareqqroom: {
                showShareDetail("SHARE_QQ_FRIEND");
                break;
            }
            case R.id.active_detail_sharewx: {
                showShareDetail("SHARE_WECHAT");
                break;
            }
            // Last step of the purchase: both dialogs close and the signed orderInfo from
            // orderInfoSuccess goes to payALi.
            case R.id.btn_confirm_payment:
                dialogCenter.dismiss();
                dialogBottom.dismiss();
                payALi(orderInfo);
                break;
            case R.id.btn_pay:
                //点击支付的时候做判断
                if (AccountHelper.isLogin()) {
                    TLog.i("");
                    // A logged-in user has the order for monthBean's out_trade_no signed, which
                    // orderInfoSuccess answers; otherwise the login flow starts with the
                    // login_detail_favorite tag.
                    mPresenter.getSignOrderInfo(monthBean.getOut_trade_no());
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_favorite", "", 0);
                }
                break;
            case R.id.dismiss_dialog: {
                dialogCenterHint.dismiss();
                break;
            }
            case R.id.iv_comicdetail_order:
            case R.id.rl_sort:
            case R.id.tv_comicdetail_order: {
                // Each tap reverses the catalogue list, toggling between changeImg2Order and
                // changeImg2BackOrder by isSorted.
                if (isSorted) {
                    changeImg2Order();
                } else {
                    changeImg2BackOrder();
                }
                break;
            }
            case R.id.iv_current: {
                // Scrolls the catalogue near the entry marked current.
                scrollCurrentPosition();
                break;
            }
            case R.id.iv_item_one_praise_logo:
            case R.id.rl_one_praise:
            case R.id.tv_item_one_praise_num:
                // Praise controls map slot one to mData index 0, slot three to index 2 and slot
                // two to index 1. The comment id, a 0 and the current isPraise value are sent, and
                // priceSuccess then reloads the list.
                mPresenter.price(mData.get(0).getId(), 0, mData.get(0).getIsPraise());
                break;
            case R.id.iv_item_three_praise_logo:
            case R.id.rl_three_praise:
            case R.id.tv_item_three_praise_num:
                mPresenter.price(mData.get(2).getId(), 0, mData.get(2).getIsPraise());
                break;
            case R.id.iv_item_two_praise_logo:
            case R.id.rl_two_praise:
            case R.id.tv_item_two_praise_num:
                mPresenter.price(mData.get(1).getId(), 0, mData.get(1).getIsPraise());
                break;
            case R.id.iv_scroll_top: {
                TLog.e("TAG点击滚动顶部");
                // Alternates between the first and last catalogue entries and swaps the icon so it
                // points the way the next tap will go.
                if (isTop) {
                    isTop = false;
                    mRightRv.smoothScrollToPosition(0);
                    mIvRightLock.setBackgroundResource(R.mipmap.icon_contents_bottom);
                } else {
                    mRightRv.smoothScrollToPosition(mCatalogueListAdapter.getData().size() - 1);
                    mIvRightLock.setBackgroundResource(R.mipmap.icon_contents_totop);
                    isTop = true;
                }
                break;
            }
            case com.z.common.R.id.left:
                dialogRight.dismiss();
                break;
            case R.id.ll_bottom:
            case R.id.ll_center:
            case R.id.ll_top:
                // Removes the guide overlay and clears the field, which lets dispatchTouchEvent
                // resume paging.
                if ((guide != null) || isClose) {
                    rootView.removeView(guide);
                    guide = null;
                }
                break;
            case R.id.ll_foot: {
                mDialogShare.dismiss();
                break;
            }
            case R.id.ll_one:
            case R.id.tv_item_one_describe:
            case R.id.tv_item_one_describe_num: {
                Bundle bd = new Bundle();
                bd.putInt("CARTOONID", mData.get(0).getId());
                // The detail screen receives the comment's id under the key CARTOONID.
                readyGo(CommentListDetailActivity.class, bd);
                break;
            }
            case R.id.ll_reader_controller_chapters:
                onChapters();
                break;
            case R.id.ll_reader_controller_next:
                onNext();
                break;
            case R.id.ll_reader_controller_pre:
                onPre();
                break;
            case R.id.ll_three:
            case R.id.tv_item_three_describe:
            case R.id.tv_item_three_describe_num: {
                Bundle bd = new Bundle();
                bd.putInt("CARTOONID", mData.get(2).getId());
                readyGo(CommentListDetailActivity.class, bd);
                break;
            }
            case R.id.ll_two:
            case R.id.tv_item_two_describe:
            case R.id.tv_item_two_describe_num: {
                Bundle bd = new Bundle();
                bd.putInt("CARTOONID", mData.get(1).getId());
                readyGo(CommentListDetailActivity.class, bd);
                break;
            }
            case R.id.rl_comicread_bottompay_close:
                finish();
                break;
            // Opens the full comment list only when more than three comments came back; the title
            // is added when chapter data exists.
            case R.id.rl_more:
            case R.id.tv_comment_total:
                //查看全部
                if (mData.size() > 3) {
                    Bundle bd = new Bundle();
                    bd.putInt("CARTOONID", cartoonId);
                    if (mContentReadBean.getData() != null) {
                        bd.putString("TITLE", mContentReadBean.getData().getCar_name());
                    }
                    Intent intent = new Intent(this, CommentListActivity.class);
                    intent.putExtras(bd);
                    startActivity(intent);
                }
                break;
            case R.id.tv_send:
                //发送评论
                commentInfo = binding.commentSend.etSend.getText().toString();
                if (TextUtils.isEmpty(commentInfo)) {
                    ToastUtils.show(mContext, "评论内容不能为空");
                } else {
                    if (AccountHelper.isLogin()) {
                        binding.commentSend.etSend.setText("");
                        mPresenter.sendComment(cartoonId, chapterId, EncodeUtils.encode(commentInfo));
                        KeyboardUtils.hideSoftInput(this);
                    } else {
                        GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_read_comment", "", 0);
                    }
                }
                break;
            case R.id.tv_to_login: {
                GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_read_tour", "", 0);
                break;
            }
        }
    }

    /**
     * Finds the first entry marked current and scrolls so it lands inside the view. An entry at
     * index 3 or lower scrolls to itself. In a 20-entry list, index 15 (size minus 5) scrolls to
     * 19. Otherwise, with index 7 and first visible item 10, it scrolls to 3, and with first
     * visible 2 it scrolls to 11. Without a current entry nothing moves.
     */
    private void scrollCurrentPosition() {
        int index = layout.findFirstVisibleItemPosition();
        for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
            if (mCatalogueListAdapter.getData().get(i).isCurrent()) {
                if (i <= 3) {
                    mRightRv.smoothScrollToPosition(i);
                } else if (i == mCatalogueListAdapter.getData().size() - 5) {
                    mRightRv.smoothScrollToPosition(i + 4);
                } else {
                    if (index > i) {
                        mRightRv.smoothScrollToPosition(i - 4);
                    } else {
                        mRightRv.smoothScrollToPosition(i + 4);
                    }
                }
                break;
            }
        }
    }

    /**
     * Restores the order that changeImg2Order reversed, sets isSorted back to true and switches
     * the label and icon to offer reversal again.
     */
    private void changeImg2BackOrder() {
        isSorted = true;
        mTvRight.setText("倒序");
        mIvRightLogo.setImageResource(R.mipmap.icon_contents_zhengxu_logo);
        Collections.reverse(mCatalogueListAdapter.getData());
        mCatalogueListAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses the adapter's own list in place, so positions handed to the item click listener
     * refer to the reversed order.
     */
    private void changeImg2Order() {
        isSorted = false;
        mTvRight.setText("正序");
        mIvRightLogo.setImageResource(R.mipmap.icon_contents_daoxu_logo);
        Collections.reverse(mCatalogueListAdapter.getData());
        mCatalogueListAdapter.notifyDataSetChanged();
    }

    /**
     * Dismisses a showing loadingDialog and shows it again, so each chapter change restarts it; it
     * needs the dialog that showLoading created.
     */
    private void showDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    /**
     * Null-safe, so onDestroy and late countdown callbacks can call it after the dialog is
     * released.
     */
    private void hideDialog() {
        if (null != loadingDialog) {
            loadingDialog.getLoading_read_line_progressBar().setSaveEnabled(true);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void updateContent(ComicReadResponse mContentReadBean) {
        TLog.e("漫画图片先执行");
        this.mContentReadBean = mContentReadBean;
        addADView();
        if ((mContentReadBean != null) && (mContentReadBean.getData().getContents().size() != 0)) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            binding.toolbar.udpateTitle(mContentReadBean.getData().getChapter_name());
            mAdapter.setNewData(mContentReadBean.getData().getContents());
        } else {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateContent(CartoonContentsBean mContentBean) {
        // An if_finish value of 1 shows the ongoing label with total_chapter, any other value the
        // finished label. The footer counts the chapters actually received, which may differ from
        // total_chapter.
        mTvRightTitle.setText(mContentBean.getCartoon_name());
        if (mContentBean.getIf_finish() == 1) {
            mTvComicdetailAmount.setText("连载中（已更新" + mContentBean.getTotal_chapter() + "话）");
        } else {
            mTvComicdetailAmount.setText("已完结（共" + mContentBean.getTotal_chapter() + "话）");
        }
        mTvBottom.setText("共" + mContentBean.getChapter().size() + "话");
        mCatalogueListAdapter.setNewData(mContentBean.getChapter());
    }

    @Override
    public void monthOrderSuccess(MonthOrderBean bean) {
        monthBean = bean;
        dialogBottom.show();
        dialogBottom.setText(R.id.tv_money, bean.getTotal_amount() + "元");
        dialogBottom.setText(R.id.tv_original_price, "原价：" + bean.getOrigin_amount() + "元");
        dialogBottom.setText(R.id.tv_title, bean.getSubject());
        mBottomPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横杆
    }

    @Override
    public void monthOrderError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void orderInfoSuccess(AlipayOrderInfoBean bean) {
        // Only the signed param is taken from this bean; the amount shown comes from monthBean.
        orderInfo = bean.getParam();
        dialogCenter.show();
        mCenterMoney.setText("￥ " + monthBean.getTotal_amount());
    }

    @Override
    public void orderInfoError(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Built in a field initializer, so it binds to the looper of the thread that creates the
     * activity, which is the main thread; payment results, auto-hide and log-record messages all
     * run here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the toast and the result query wait one second on a new
                        // main-thread handler; any other status closes the reader.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(ComicReadActivity.this, "支付成功");
                                mPresenter.getResults(monthBean.getOut_trade_no());
                            }
                        }, 1000);
                    } else {
                        ComicReadActivity.this.finish();
                    }
                    break;
                }
                case MSG_HIDE_CONTROLLER: {
                    // Toggles rather than hides. The show path re-arms this message, so when it
                    // fires the controller is visible and slides away.
                    showOrHideController();
                    break;
                }
                case MESSAGE_LOGRECORD: {
                    // Fired every 30 seconds by MyThread; it logs a share_chapter record for the
                    // loaded chapter and is skipped until a response with data exists.
                    if (mContentReadBean != null && mContentReadBean.getData() != null) {
                        mPresenter.getLogRecord(requestId, "share_chapter", String.valueOf(mContentReadBean.getData().getCartoon_id()), String.valueOf(mContentReadBean.getData().getChapter_id()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void paySuccess(String data) {
        // After a payment result, reloads the current chapter's pages and the catalogue header
        // data.
        TLog.i(data);
        // 获取漫画图
        mPresenter.getContentPic(chapterId, cartoonId, requestId, keywords, refer, cate, rate);
        mPresenter.getContentsTopData(cartoonId);
    }

    @Override
    public void payError() {
    }

    @Override
    public void updataCommentList(CommentListResponse bean) {
        TLog.e("TAG评论列表数据先执行");
        // An empty list shows the empty-comment block; otherwise the slot count follows the list
        // size, and with more than three comments the footer counts the rest. A totalCount of 12
        // gives 12 − 3 = 9 in the "view other" link.
        mData = bean.getData().getData();
        if (mData.size() == 0) {
            binding.commentBottomEmpty.rlEmptyComment.setVisibility(View.VISIBLE);
            this.findViewById(R.id.comment_bottom).setVisibility(View.GONE);
        } else {
            binding.commentBottomEmpty.rlEmptyComment.setVisibility(View.GONE);
            this.findViewById(R.id.comment_bottom).setVisibility(View.VISIBLE);
            this.findViewById(R.id.comment_bottom_empty).setVisibility(View.GONE);
            switch (mData.size()) {
                case 1: {
                    itemOne();
                    break;
                }
                case 2: {
                    itemOne();
                    itemTwo();
                    break;
                }
                case 3: {
                    itemOne();
                    itemTwo();
                    itemThree();
                    break;
                }
                default: {
                    itemOne();
                    itemTwo();
                    itemThree();
                    int count = bean.getData().getTotalCount() - 3;
                    binding.commentBottom.tvCommentTotal.setText("查看其他" + count + "条话题 >");
                    binding.commentBottom.tvCommentTotal.setTextColor(Color.parseColor("#fffc771e"));
                    break;
                }
            }
        }
        // isFirst is cleared even for an empty list, which lets the scroll listener show the send
        // bar.
        isFirst = false;
    }

    /**
     * Resets the block to one slot: slots two and three are hidden and the footer shows the
     * no-more text. itemTwo and itemThree reveal further slots and must run after this, and the
     * default case then overwrites the footer.
     */
    private void itemOne() {
        binding.commentBottomEmpty.rlEmptyComment.setVisibility(View.GONE);
        binding.commentBottom.llBottom.setVisibility(View.VISIBLE);
        binding.commentBottom.llOne.setVisibility(View.VISIBLE);
        binding.commentBottom.llTwo.setVisibility(View.GONE);
        binding.commentBottom.llThree.setVisibility(View.GONE);
        binding.commentBottom.rlMore.setVisibility(View.VISIBLE);
        binding.commentBottom.tvCommentTotal.setTextColor(Color.parseColor("#999999"));
        binding.commentBottom.tvCommentTotal.setText("没有更多话题了 赶紧留下你的足迹吧～");
        // Loads the avatar with a circle crop and a placeholder while it loads.
        GlideApp.with(this)
                .load(mData.get(0).getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(binding.commentBottom.ivItemOnePhoto);
        binding.commentBottom.tvItemOneNum.setText(mData.get(0).getUserNum());
        // Comment text arrives in the form EncodeUtils.encode produced in tv_send and is decoded
        // for display.
        binding.commentBottom.tvItemOneDescribe.setText(EncodeUtils.decode(mData.get(0).getCommentInfo()));
        binding.commentBottom.tvItemOneTime.setText(mData.get(0).getCommentDate());
        binding.commentBottom.tvItemOneUse.setText(mData.get(0).getComicInfo());
        binding.commentBottom.tvItemOneDescribeNum.setText(mData.get(0).getCommentNum() + "");
        binding.commentBottom.tvItemOnePraiseNum.setText(mData.get(0).getPraiseNum() + "");
        // An isPraise of 1 shows the highlighted icon and count color; any other value shows the
        // plain grey ones.
        if (mData.get(0).getIsPraise() == 1) {
            binding.commentBottom.ivItemOnePraiseLogo.setImageResource(R.drawable.light_praise_logo);
            binding.commentBottom.tvItemOnePraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            binding.commentBottom.ivItemOnePraiseLogo.setImageResource(R.drawable.praise_logo);
            binding.commentBottom.tvItemOnePraiseNum.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Hides slot three so a later itemThree call alone decides whether it shows.
     */
    private void itemTwo() {
        binding.commentBottom.llTwo.setVisibility(View.VISIBLE);
        binding.commentBottom.llThree.setVisibility(View.GONE);
        GlideApp.with(this)
                .load(mData.get(1).getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(binding.commentBottom.ivItemTwoPhoto);
        binding.commentBottom.tvItemTwoNum.setText(mData.get(1).getUserNum());
        binding.commentBottom.tvItemTwoDescribe.setText(EncodeUtils.decode(mData.get(1).getCommentInfo()));
        binding.commentBottom.tvItemTwoTime.setText(mData.get(1).getCommentDate());
        binding.commentBottom.tvItemTwoUse.setText(mData.get(1).getComicInfo());
        binding.commentBottom.tvItemTwoDescribeNum.setText(mData.get(1).getCommentNum() + "");
        binding.commentBottom.tvItemTwoPraiseNum.setText(mData.get(1).getPraiseNum() + "");
        if (mData.get(1).getIsPraise() == 1) {
            binding.commentBottom.ivItemTwoPraiseLogo.setImageResource(R.drawable.light_praise_logo);
            binding.commentBottom.tvItemTwoPraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            binding.commentBottom.ivItemTwoPraiseLogo.setImageResource(R.drawable.praise_logo);
            binding.commentBottom.tvItemTwoPraiseNum.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void itemThree() {
        binding.commentBottom.llThree.setVisibility(View.VISIBLE);
        GlideApp.with(this)
                .load(mData.get(2).getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(binding.commentBottom.ivItemThreePhoto);
        binding.commentBottom.tvItemThreeNum.setText(mData.get(2).getUserNum());
        binding.commentBottom.tvItemThreeDescribe.setText(EncodeUtils.decode(mData.get(2).getCommentInfo()));
        binding.commentBottom.tvItemThreeTime.setText(mData.get(2).getCommentDate());
        binding.commentBottom.tvItemThreeUse.setText(mData.get(2).getComicInfo());
        binding.commentBottom.tvItemThreeDescribeNum.setText(mData.get(2).getCommentNum() + "");
        binding.commentBottom.tvItemThreePraiseNum.setText(mData.get(2).getPraiseNum() + "");
        if (mData.get(2).getIsPraise() == 1) {
            binding.commentBottom.ivItemThreePraiseLogo.setImageResource(R.drawable.light_praise_logo);
            binding.commentBottom.tvItemThreePraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            binding.commentBottom.ivItemThreePraiseLogo.setImageResource(R.drawable.praise_logo);
            binding.commentBottom.tvItemThreePraiseNum.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are kept so the ACTION_UP position can be compared
                // without regard to scrolling.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //评论区域不可见时,点击翻页或出现和隐藏菜单
                if (!isComment) {
                    // The else-if below runs only with no guide, a hidden controller, the top ad
                    // placed and the view at its top; otherwise a hidden controller with no guide
                    // enables the tap zones, and a guide or shown controller just toggles the
                    // menu.
                    if (guide != null || isShow || !isAdvertising || !isScrollTop) {
                        if (guide == null && !isShow) {
                            int upY = (int) ev.getRawY();
                            // Vertical movement below mTouchSlop counts as a tap; larger movements
                            // fall through to normal scrolling.
                            if (Math.abs(upY - downY) < mTouchSlop) {
                                //向上翻页
                                if (upY < mScreenHeight / 4 && mContentReadBean.getData() != null) {
                                    if (mContentReadBean.getData() != null) {
                                        // The first-page toast appears only when there is no
                                        // previous chapter, the view is not at the bottom and it
                                        // is at the top; in every other case the view scrolls up.
                                        if ((mContentReadBean.getData().getPrev_id() == -1) && (!isBottom) && isScrollTop) {
                                            ToastUtils.show(this, "已经是第一页了");
                                        } else {
                                            binding.nes.smoothScrollBy(0, -(mScreenHeight / 3 * 2));
                                        }
                                    }
                                } else if (upY >= mScreenHeight / 4 && upY <= mScreenHeight - mScreenHeight / 4) {
                                    //显示或隐藏菜单
                                    TLog.e("TAG点击的是中间部分");
                                    showOrHideController();
                                } else if (upY > mScreenHeight - mScreenHeight / 4) {
                                    TLog.e("TAG点击的是底部");
                                    if (isBottom) {
                                        ToastUtils.show(this, "已经到底部了");
                                    } else {
                                        binding.nes.smoothScrollBy(0, mScreenHeight / 3 * 2);
                                    }
                                }
                                // The tap is consumed so the list items under it never receive it.
                                return true;
                            }
                        } else {
                            // The menu toggles, but the event still goes on to the views.
                            showOrHideController();
                        }
                    } else if ((int) ev.getRawY() >= (mScreenHeight - topAdvertisingHeight)) {
                        // Taps in the bottom band page down and are consumed while the top ad is
                        // shown at the top of the chapter.
                        binding.nes.smoothScrollBy(0, (mScreenHeight / 3) * 2);
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces any pending auto-hide with a fresh one, so the controller stays for a full
     * TIME_SHOW_CONTROLLER after each show.
     */
    private void resetHideTimer() {
        mHandler.removeMessages(MSG_HIDE_CONTROLLER);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, TIME_SHOW_CONTROLLER);
    }

    /**
     * Cancels the pending auto-hide and sets the controller's visibility directly, without
     * animation and without touching isShow.
     */
    private void stopHideTimer(boolean show) {
        mHandler.removeMessages(MSG_HIDE_CONTROLLER);
        binding.controller.clearAnimation();
        binding.controller.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the controller bar and the toolbar, each by its own current visibility, with slide
     * animations. Hiding cancels the pending auto-hide and clears isShow only when the exit
     * animation ends; showing sets isShow at once and re-arms the auto-hide.
     */
    public void showOrHideController() {
        if (mHandler.hasMessages(MSG_HIDE_CONTROLLER)) {
            mHandler.removeMessages(MSG_HIDE_CONTROLLER);
        }
        if (binding.controller.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_exit_from_bottom);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    TLog.e("TAG底部隐藏");
                    isShow = false;
                    binding.controller.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.controller.startAnimation(anim);
        } else {
            TLog.e("TAG底部显示");
            isShow = true;
            binding.controller.setVisibility(View.VISIBLE);
            // Any exit animation still running is cleared so its end listener cannot hide the bar
            // just shown.
            binding.controller.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_enter_from_bottom);
            binding.controller.startAnimation(anim);
            resetHideTimer();
        }
        if (binding.toolbar.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_exit_from_top);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.toolbar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.toolbar.startAnimation(anim);

        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
            // Clearing the animation stops a running exit animation so its end listener does not
            // hide the toolbar after it reappears.
            binding.toolbar.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_enter_from_top);
            binding.toolbar.startAnimation(anim);
        }
    }

    @Override
    public void onChapters() {
        // Passes the ids and tracking extras in the same form initBinding reads.
        Intent intent = new Intent(this, ComicReadCatalogueActivity.class);
        intent.putExtra("ARGS_KEY", cartoonId + File.separator + chapterId);
        intent.putExtra("REQUESTID", requestId);
        intent.putExtra("KEYWORDS", keywords);
        intent.putExtra("REFER", refer);
        intent.putExtra("CATE", cate);
        intent.putExtra("RATE", rate);
        intent.putExtra("AUTHID_KEY", authId);
        startActivity(intent);
    }


    @Override
    public void onCollect() {

    }

    @Override
    public void onDownload() {

    }

    @Override
    public void goDetail() {

    }

    /**
     * Moves to the next chapter according to its lock. Lock 2 goes through a reward video when
     * video ad data exists, and other listed values go straight to onNextClick.
     */
    @Override
    public void onNext() {
        // isBottomAD is reset to true.
        isBottomAD = true;
        // Reads next_lock from the latest response, so mContentReadBean must be set before this
        // control is used.
        TLog.e("TAG下一页状态：" + mContentReadBean.getData().getNext_lock());
        if (!isVideoClicked) {
            int next_lock = mContentReadBean.getData().getNext_lock();
            // Values 0, 1, 3 and 4 open directly, and values outside 0 to 4 do nothing, since
            // there is no default branch.
            switch (next_lock) {
                case 0:
                case 1: {
                    onNextClick();
                    break;
                }
                case 2: {
                    if (NetDataHelper.hasVideoPrfData()) {
                        isVideoClicked = true;
                        AdConfigInfo videoAdConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                        if (videoAdConfigInfo != null) {
                            // Tags the video config with the video place id, the auth and cartoon
                            // ids and the target chapter id before playback.
                            videoAdConfigInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
                            videoAdConfigInfo.setAuthId("" + authId);
                            videoAdConfigInfo.setProcId("" + cartoonId);
                            videoAdConfigInfo.setChapterId("" + mContentReadBean.getData().getNext_id());
                            if (ggRewardVideoView == null) {
                                ggRewardVideoView = new GGRewardVideoView(this);
                            }
                            ggRewardVideoView.showVideoView(videoAdConfigInfo, new GGRewardVideoView.PlayListener() {
                                @Override
                                public void play() {
                                    isVideoClicked = false;
                                }

                                // Only a watched video opens the chapter; the other callbacks just
                                // release the guard.
                                @Override
                                public void complete() {
                                    isVideoClicked = false;
                                    onNextClick();
                                }

                                @Override
                                public void incomplete(int createType) {
                                    isVideoClicked = false;

                                }

                                @Override
                                public void failed() {
                                    isVideoClicked = false;
                                }
                            });
                        } else {
                            // No config for the video place is reported as the daily video limit
                            // being reached.
                            isVideoClicked = false;
                            MyToast.showToast(this, "今日视频广告已达上限").show();
                        }
                    } else {
                        // Without video ad data, the lock-2 chapter opens directly.
                        isVideoClicked = false;
                        onNextClick();
                    }
                    break;
                }
                case 3:
                case 4: {
                    onNextClick();
                    break;
                }
            }
        } else {
            // While a video is being requested, further next taps only show a loading toast.
            ToastUtils.show(mContext, "视频广告加载中");
        }
    }

    /**
     * Opens the next chapter unless next_id is -1, which shows the last-chapter toast instead. It
     * runs the same request-then-countdown order as the catalogue path, and at completion it also
     * removes the adapter's footer views.
     */
    private void onNextClick() {
        isBottom = false;
        ContentsBean contentsBean = new ContentsBean();
        if (mContentReadBean.getData() != null) {
            if (mContentReadBean.getData().getNext_id() == -1) {
                ToastUtils.show(this, "已经是最后一章了");
            } else {
                // Every catalogue entry receives the new chapter id as last_view before the
                // content request is made.
                // Setting isFirst hides the send bar until the next chapter's comments arrive.
                isFirst = true;
                isLoadingSuccess = false;
                // Every catalogue entry's last_view is set to the next id before the requests go
                // out.
                changeLastView(mContentReadBean.getData().getNext_id());
                contentsBean.setLast_view(mContentReadBean.getData().getNext_id());
                EventBus.getDefault().post(contentsBean);
                mPresenter.getContentPic(mContentReadBean.getData().getNext_id(), cartoonId, requestId, keywords, refer, cate, rate);
                mPresenter.getCommentList(page, cartoonId, mContentReadBean.getData().getNext_id());
                chapterId = mContentReadBean.getData().getNext_id();
                showDialog();
                // Same six-tick countdown as in showLoading: the progress goes 0 to 5 over about
                // five seconds while the view is pinned to the top.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(6)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return 5 - aLong;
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
                            public void onSubscribe(Disposable disposable) {
                                mDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                loadingDialog.getLoading_read_line_progressBar().setProgress(5 - aLong.intValue());
                                binding.rv.scrollToPosition(0);
                                binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                    mDisposable.dispose();
                                }
                                hideDialog();
                            }

                            @Override
                            public void onComplete() {
                                if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                    mDisposable.dispose();
                                }
                                mAdapter.removeAllFooterView();
                                binding.commentSend.etSend.setFocusable(false);
                                binding.commentSend.etSend.setFocusableInTouchMode(false);
                                binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                                hideDialog();
                                isLoadingSuccess = true;
                                // Reads the lock of whichever response arrived last; getData() is
                                // not null-checked on this path.
                                if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                    mPresenter.getMonthOrder();
                                }
                            }
                        });

            }
        }
    }

    /**
     * Mirror of onNext for the previous chapter, reading prev_lock and prev_id.
     */
    @Override
    public void onPre() {
        isBottomAD = true;
        TLog.e("TAG上一页状态：" + mContentReadBean.getData().getPrev_lock());
        if (!isVideoClicked) {
            int prev_lock = mContentReadBean.getData().getPrev_lock();
            switch (prev_lock) {
                case 0:
                case 1: {
                    onPreClick();
                    break;
                }
                case 2: {
                    if (NetDataHelper.hasVideoPrfData()) {
                        isVideoClicked = true;
                        AdConfigInfo videoAdConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                        if (videoAdConfigInfo != null) {
                            videoAdConfigInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
                            videoAdConfigInfo.setAuthId("" + authId);
                            videoAdConfigInfo.setProcId("" + cartoonId);
                            videoAdConfigInfo.setChapterId("" + mContentReadBean.getData().getPrev_id());
                            if (ggRewardVideoView == null) {
                                ggRewardVideoView = new GGRewardVideoView(this);
                            }
                            ggRewardVideoView.showVideoView(videoAdConfigInfo, new GGRewardVideoView.PlayListener() {
                                @Override
                                public void play() {
                                    isVideoClicked = false;
                                }

                                @Override
                                public void complete() {
                                    isVideoClicked = false;
                                    onPreClick();
                                }

                                @Override
                                public void incomplete(int createType) {
                                    isVideoClicked = false;
                                }

                                @Override
                                public void failed() {
                                    isVideoClicked = false;
                                }
                            });
                        } else {
                            isVideoClicked = false;
                            MyToast.showToast(this, "今日视频广告已达上限").show();
                        }
                    } else {
                        isVideoClicked = false;
                        onPreClick();
                    }
                    break;
                }
                case 3:
                case 4: {
                    onPreClick();
                    break;
                }
            }
        } else {
            ToastUtils.show(mContext, "视频广告加载中");
        }
    }

    /**
     * Opens the previous chapter unless prev_id is -1, which shows the first-page toast; the steps
     * match onNextClick.
     */
    private void onPreClick() {
        isBottom = false;
        if (mContentReadBean.getData() != null) {
            if (mContentReadBean.getData().getPrev_id() == -1) {
                ToastUtils.show(this, "已经是第一页了");
            } else {
                ContentsBean contentsBean = new ContentsBean();
                isFirst = true;
                isLoadingSuccess = false;
                changeLastView(mContentReadBean.getData().getPrev_id());
                contentsBean.setLast_view(mContentReadBean.getData().getPrev_id());
                EventBus.getDefault().post(contentsBean);
                mPresenter.getContentPic(mContentReadBean.getData().getPrev_id(), cartoonId, requestId, keywords, refer, cate, rate);
                mPresenter.getCommentList(page, cartoonId, mContentReadBean.getData().getPrev_id());
                chapterId = mContentReadBean.getData().getPrev_id();
                showDialog();
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(6)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return 5 - aLong;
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
                            public void onSubscribe(Disposable disposable) {
                                mDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                loadingDialog.getLoading_read_line_progressBar().setProgress(5 - aLong.intValue());
                                binding.rv.scrollToPosition(0);
                                binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                    mDisposable.dispose();
                                }
                                hideDialog();
                            }

                            @Override
                            public void onComplete() {
                                // The footer views are removed before disposal here, the reverse
                                // of onNextClick's order; both run on the same completion.
                                mAdapter.removeAllFooterView();
                                if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                                    mDisposable.dispose();
                                }
                                binding.commentSend.etSend.setFocusable(false);
                                binding.commentSend.etSend.setFocusableInTouchMode(false);
                                binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                                hideDialog();
                                isLoadingSuccess = true;
                                if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                    mPresenter.getMonthOrder();
                                }
                            }
                        });

            }
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onShare() {
        initDialog();

    }

    /**
     * 改变最后一次看的状态
     *
     * @param id
     */
    private void changeLastView(int id) {
        // Writes the same chapter id into every entry's last_view and redraws the catalogue.
        for (ContentsBean chapterBean : mCatalogueListAdapter.getData()) {
            chapterBean.setLast_view(id);
        }
        mCatalogueListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        TLog.i();
        super.onResume();
        isVideoClicked = false;
        binding.commentSend.etSend.setFocusable(false);
        binding.commentSend.etSend.setFocusableInTouchMode(false);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).hideBar(BarHide.FLAG_HIDE_BAR).init();

    }

    /**
     * Posts the current chapter id on the activity-scoped bus, requests the pages, and creates a
     * new loadingDialog for each call. The comment list and catalogue header are requested only
     * when the countdown completes.
     */
    public void showLoading() {
        ContentsBean obj = new ContentsBean();
        obj.setLast_view(chapterId);
        EventBusActivityScope.getDefault(this).post(obj);
        TLog.e("cartoonId:" + cartoonId + "chapterId:" + chapterId);
        mPresenter.getContentPic(chapterId, cartoonId, requestId, keywords, refer, cate, rate);

        // The dialog created here is the one showDialog and hideDialog use later.
        loadingDialog = new ReadVideoProgressDialog(this);
        loadingDialog.show();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(6)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 5 - aLong;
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
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        loadingDialog.getLoading_read_line_progressBar().setProgress(5 - aLong.intValue());
                        binding.rv.scrollToPosition(0);
                        binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                            mDisposable.dispose();
                        }
                        hideDialog();
                    }

                    @Override
                    public void onComplete() {
                        if ((mDisposable != null) && (!mDisposable.isDisposed())) {
                            mDisposable.dispose();
                        }
                        // The comments and catalogue are fetched after the countdown, not
                        // alongside the page request; mContentReadBean is null-checked before its
                        // lock is read.
                        mPresenter.getCommentList(page, cartoonId, chapterId);
                        mPresenter.getContentsTopData(cartoonId);
                        hideDialog();
                        isLoadingSuccess = true;
                        if(mContentReadBean != null){
                            if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                mPresenter.getMonthOrder();
                            }
                        }
                    }
                });
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns no view to the base class's loading-target hook; loading is shown by
        // loadingDialog instead.
        return null;
    }

    //===================================分享与阿里支付=====================================

    @Override
    public void onDestroy() {
        // Releases resources in order: the last countdown subscription, the loading dialog, the
        // log thread, any queued log message and both interstitials, before super.onDestroy().
        TLog.i();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (null != loadingDialog) {
            hideDialog();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (thread != null) {
            thread.interrupt();
        }
        mHandler.removeMessages(MESSAGE_LOGRECORD);
        if (ggInterstitialFullPicView != null) {
            ggInterstitialFullPicView.onDestroy();
        }
        if (ggInterstitialFullPicViewFoot != null) {
            ggInterstitialFullPicViewFoot.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Builds and shows a non-cancelable bottom share sheet; its four targets and the ll_foot close
     * button all go to onClick.
     */
    public void initDialog() {
        mDialogShare = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_quick_share)
                .fullWidth()
                .setCancelable(false)
                .formBottom(true, false)
                .show();
        ((LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharewx)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqq)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharepyq)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqqroom)).setOnClickListener(this);
        ((LinearLayout) mDialogShare.findViewById(R.id.ll_foot)).setOnClickListener(this);
    }

    /**
     * 友盟分享回调
     */
    private UMShareListener mUmShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A completed share logs a share_chapter record with the loaded chapter's ids, which
            // needs mContentReadBean with data.
            mPresenter.getLogRecord(requestId, "share_chapter", String.valueOf(mContentReadBean.getData().getCartoon_id()), String.valueOf(mContentReadBean.getData().getChapter_id()));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(ComicReadActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(ComicReadActivity.this, "分享取消");
        }
    };

    /**
     * Dismisses the sheet, then maps the key to a type and the type to a SHARE_MEDIA target; for
     * example SHARE_QQ_FRIEND gives type 3 and QZONE. An unknown key keeps type -1, and nothing is
     * shared.
     */
    private void showShareDetail(String Itemid) {
        mDialogShare.dismiss();
        int type = -1;
        switch (Itemid) {
            case "SHARE_WECHAT_FRIEND":
                type = 2;
                break;
            case "SHARE_WECHAT":
                type = 0;
                break;
            case "SHARE_QQ_FRIEND":
                type = 3;
                break;
            case "SHARE_QQ":
                type = 1;
                break;
        }
        switch (type) {
            case 0:
                // Each target shares the cover, cartoon name and description with a page link that
                // ends in chapterId and then cartoonId.
                customShareBoardlistener(SHARE_MEDIA.WEIXIN, mContentReadBean.getData().getCoverx(), mContentReadBean.getData().getCar_name(), mContentReadBean.getData().getDesc(), "http://m.comicreader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case 1:
                customShareBoardlistener(SHARE_MEDIA.QQ, mContentReadBean.getData().getCoverx(), mContentReadBean.getData().getCar_name(), mContentReadBean.getData().getDesc(), "http://m.comicreader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case 2:
                customShareBoardlistener(SHARE_MEDIA.WEIXIN_CIRCLE, mContentReadBean.getData().getCoverx(), mContentReadBean.getData().getCar_name(), mContentReadBean.getData().getDesc(), "http://m.comicreader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case 3:
                customShareBoardlistener(SHARE_MEDIA.QZONE, mContentReadBean.getData().getCoverx(), mContentReadBean.getData().getCar_name(), mContentReadBean.getData().getDesc(), "http://m.comicreader.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            default:
                break;
        }
    }

    private void customShareBoardlistener(SHARE_MEDIA shareMedia, String cover, String title, String content, String url) {
        // Wraps the link in a UMWeb with title, thumbnail and description and shares it to one
        // platform, reporting through mUmShareListener.
        UMImage umi = new UMImage(this, cover);
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umi);
        umWeb.setDescription(content);
        new ShareAction(this)
                .setPlatform(shareMedia)
                .setCallback(mUmShareListener)
                .withMedia(umWeb)
                .share();

    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    public void payALi(final String orderInfo) {

        // payV2 returns only after the payment screen finishes; its result map travels to mHandler
        // as SDK_PAY_FLAG so the main thread handles it.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ComicReadActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, false);
                TLog.i("msp - " + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Loops until interrupted, sleeping 30 seconds and then posting MESSAGE_LOGRECORD. An
     * interrupt during sleep ends the loop through the return, one between sleeps ends it at the
     * loop check, and other exceptions are printed while the loop continues.
     */
    public class MyThread implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(30000);// 线程暂停30秒，单位毫秒
                    Message message = Message.obtain();
                    message.what = MESSAGE_LOGRECORD;
                    mHandler.sendMessage(message);// 发送消息
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 新增广告
     */
    private void addADView() {
        // Rebuilds the ad slots for the response just stored. The bottom interstitial is refreshed
        // every time; the top one is placed only when the current lock is 1 and ad data exists,
        // and otherwise it is destroyed and its container hidden.
        mAdapter.removeAllFooterView();
        addFootADView();
        isAdvertising = false;
        if (mContentReadBean.getData().getCurrent_lock() == 1) {
            if (NetDataHelper.hasPrfData()) {
                isAdvertising = true;
                mAdapter.removeAllHeaderView();
                addHeadADView();
            }
        } else {
            if (ggInterstitialFullPicView != null) {
                ggInterstitialFullPicView.onDestroy();
                binding.rlReadInterfullpicTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 底部全屏穿插
     */
    private void addFootADView() {
        // Creates the bottom interstitial once, then shows it in its container only when ad data
        // and a config for the bottom place exist, tagged with the current auth, cartoon and
        // chapter ids.
        TLog.i();
        if (ggInterstitialFullPicViewFoot == null) {
            ggInterstitialFullPicViewFoot = new GGInterstitialFullPicView(this);
        }
        if (NetDataHelper.hasPrfData()) {
            AdConfigInfo adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.ZW00000010.getPlaceId());
            if (adConfigInfo != null) {
                TLog.i("authId:" + authId + " cartoonId:" + cartoonId + " chapterId:" + chapterId);
                adConfigInfo.setPlaceIdInApp(PlaceIdInApp.ZW00000010.getPlaceId());
                adConfigInfo.setAuthId("" + authId);
                adConfigInfo.setProcId("" + cartoonId);
                adConfigInfo.setChapterId("" + chapterId);
                binding.rlReadInterfullpicBottom.setVisibility(View.VISIBLE);
                ggInterstitialFullPicViewFoot.showInterFullPicView(adConfigInfo, binding.rlReadInterfullpicBottom);
            }
        }
    }


    /**
     * 顶部全屏穿插广告
     */
    private void addHeadADView() {
        // Same steps as addFootADView for the top interstitial and its top place id.
        TLog.i();
        if (ggInterstitialFullPicView == null) {
            ggInterstitialFullPicView = new GGInterstitialFullPicView(this);
        }
        if (NetDataHelper.hasPrfData()) {
            AdConfigInfo adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.ZS00000009.getPlaceId());
            if (adConfigInfo != null) {
                TLog.i("authId:" + authId + " cartoonId:" + cartoonId + " chapterId:" + chapterId);
                adConfigInfo.setPlaceIdInApp(PlaceIdInApp.ZS00000009.getPlaceId());
                adConfigInfo.setAuthId("" + authId);
                adConfigInfo.setProcId("" + cartoonId);
                adConfigInfo.setChapterId("" + chapterId);
                binding.rlReadInterfullpicTop.setVisibility(View.VISIBLE);
                ggInterstitialFullPicView.showInterFullPicView(adConfigInfo, binding.rlReadInterfullpicTop);
            }
        }
    }

    private void whenVideoCLose() {
    }

    private class MyPreloadSizeProvider implements ListPreloader.PreloadSizeProvider<ComicReadResponse.DataBean.ContentsBean> {
        @Override
        public int[] getPreloadSize(@NonNull ComicReadResponse.DataBean.ContentsBean item, int adapterPosition, int perItemPosition) {
            int imageWidth = item.getWidth();
            int imageHeight = item.getHeight();
            float scaleFactor = (float) imageHeight / (float) imageWidth;
            int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(mContext);
            int[] sizes = new int[]{screenWidth, (int) (screenWidth * scaleFactor)};
            return sizes;
        }
    }

    private class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<ComicReadResponse.DataBean.ContentsBean> {
        @NonNull
        @Override
        public List<ComicReadResponse.DataBean.ContentsBean> getPreloadItems(int i) {
            List<ComicReadResponse.DataBean.ContentsBean> data = mAdapter.getData();
            List<ComicReadResponse.DataBean.ContentsBean> pre_url = new ArrayList<>();
            int limit = PRELOAD_NUM;
            if (i < data.size()) {
                pre_url = mAdapter.getData().subList(i, i + 1);
            } else if (i == data.size()) {
                pre_url = mAdapter.getData().subList(i, i);
            }
            return pre_url;
        }

        @Nullable
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull ComicReadResponse.DataBean.ContentsBean contentsBean) {
            // Pages without an image URL return null, so nothing is preloaded for them.
            String image = contentsBean.getImage();
            if (TextUtils.isEmpty(image)) return null;
            // Takes the text between one character after the last underscore and the last dot and
            // splits it at h; for a name ending in an underscore, one more character, then
            // 800h1200 and an extension, width is 800 and height 1200, and on a 1080 px screen the
            // override is 1080 x 1620. Names outside this form throw.
            String substring1 = image.substring(image.lastIndexOf("_") + 2, image.lastIndexOf("."));
            String[] split1 = substring1.split("h");
            String w = split1[0];
            String h = split1[1];
            int width = Integer.parseInt(w);
            int height = Integer.parseInt(h);
            float scaleFactor = (float) height / (float) width;
            int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(mContext);
            // Caches both source and transformed data on disk at the screen-width size, so the
            // adapter can find the page in the cache when it requests that same size.
            RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(screenWidth, (int) (screenWidth * scaleFactor));
            return GlideApp.with((Context) mContext).load(contentsBean.getImage()).apply(options);
        }
    }


    @Override
    public void sendCommentSuccess(String msg) {
        ToastUtils.show(this, msg);
        mPresenter.getCommentList(page, cartoonId, chapterId);
    }

    @Override
    public void priceSuccess(String msg) {
        ToastUtils.show(this, msg);
        mPresenter.getCommentList(page, cartoonId, chapterId);
    }
}
