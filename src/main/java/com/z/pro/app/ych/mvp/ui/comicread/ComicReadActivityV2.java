/*
 * Runs the full-screen comic reader. It shows one chapter's page images in a vertical list, with a
 * comment preview, a chapter catalogue drawer, ads and a monthly-membership payment sheet. Network
 * work goes through the presenter, and results come back through the View callbacks such as
 * updateContent and updataCommentList. Each chapter switch (initial load, catalogue tap, next,
 * previous) posts the chapter id on an event bus and requests the chapter's pictures. It then runs
 * a five-second countdown dialog whose completion finishes the switch. One Handler serves control
 * auto-hide, a 30-second reading-record report and the pay result, while dispatchTouchEvent turns
 * taps into screen-zone actions.
 */
package com.z.pro.app.ych.mvp.ui.comicread;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityComicReadv2Binding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.common.tools.RxSPTool_PreferenceHelper;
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
import com.z.pro.app.global.constant.PreferenceKeyConstant;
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
 * 漫画阅读界面
 */
public class ComicReadActivityV2 extends BaseActivity<ComicReadPresenter> implements ComicReadContract.View,
        View.OnClickListener, BaseView, ReaderController.ReaderControlImpl, ReaderToolbar.ReaderToolbarImpl {

    protected View errorView;
    protected View emptyView;
    protected View loadingView;
    /**
     * Every view in the activity layout is reached through this binding. It is created in
     * initBinding, so initBinding must have run before initView touches any view.
     */
    private ActivityComicReadv2Binding binding;
    /**
     * Marked for injection and not assigned anywhere in this class. Every request for pictures,
     * comments, catalogue, orders and logs goes through it, and the answers arrive in the View
     * callbacks further down.
     */
    @InjectPresenter
    private ComicReadPresenter mPresenter;
    /**
     * Holds the current chapter's page images. updateContent clears it and sets new data, each
     * chapter switch removes its footer views, and addADView removes its header views when a top
     * ad is placed.
     */
    private ComicReadAdapter mAdapter;
    //预加载的图片数量
    private int PRELOAD_NUM = 6;

    private int cartoonId;
    /**
     * cartoonId and chapterId start as the two numbers parsed from the launch key. chapterId is
     * then overwritten by every catalogue, next or previous switch, so later requests, ads and
     * share links use the chapter last navigated to.
     */
    private int chapterId;
    /**
     * Stays 0 when the launch intent carries no AUTHID_KEY extra; it is sent as a string on every
     * ad configuration built here.
     */
    private int authId = 0;

    private boolean loading = false;//正在加载
    /**
     * One slot shared by every countdown started here. Each new subscription overwrites it, so
     * onDestroy and the completion handlers can only dispose the most recent countdown.
     */
    private Disposable mDisposable;
    /**
     * Delay in milliseconds before the reader controls hide themselves after being shown.
     */
    int TIME_SHOW_CONTROLLER = 3000; // 显示控制器的时间
    /**
     * Message codes on the single mHandler: this one hides the controls, SDK_PAY_FLAG carries the
     * pay result, and MESSAGE_LOGRECORD triggers the periodic reading record. They must stay
     * distinct for the switch in handleMessage.
     */
    private static final int MSG_HIDE_CONTROLLER = 10;
    private Intent intent;
    /**
     * Created on first use and then reused by the catalogue, next and previous video-unlock paths.
     */
    private GGRewardVideoView ggRewardVideoView;
    /**
     * Created in showLoading. showDialog uses it without a null check, so chapter switches rely on
     * showLoading having run during initView.
     */
    private ReadVideoProgressDialog loadingDialog;

    private RecyclerView mRightRv;
    private TextView mTvRightTitle;
    private TextView mTvComicdetailAmount;
    private TextView mTvBottom;
    private TextView mTvRight;
    private ImageView mIvRightLogo;
    private ImageView mIvRightLock;
    private ContentsTitleReadAdapter mCatalogueListAdapter;
    /**
     * Tracks which end of the catalogue the jump button last scrolled to; the button's icon is
     * swapped to match.
     */
    private boolean isTop = false;
    /**
     * True while the catalogue is in the order the server sent. Each sort click reverses the list
     * in place and flips this flag.
     */
    private boolean isSorted = true;
    /**
     * Starts as an empty bean and is replaced in monthOrderSuccess. Its trade number is used both
     * to sign the order and to query the result after payment.
     */
    private MonthOrderBean monthBean = new MonthOrderBean();
    private static final int SDK_PAY_FLAG = 1;
    private TextView mBottomTittle;

    private TextView mBottomDiscript;
    private TextView mBottomMoney;
    private TextView mBottomPrice;
    /**
     * Signed order string from orderInfoSuccess. The confirm button hands it to payALi, so
     * confirming before it arrives passes null.
     */
    private String orderInfo;

    /**
     * The three dialogs are built once in initView and then shown and dismissed many times: bottom
     * is the offer sheet, center is payment confirmation, and right is the catalogue drawer.
     */
    private AlertDialog dialogBottom;
    private AlertDialog dialogCenter;
    private AlertDialog dialogRight;
    private TextView mCenterMoney;
    private TextView tv_to_login;
    private AlertDialog dialogCenterHint;
    private ImageView dismiss_hint;

    /**
     * Read by the tap handler to decide whether to show the end-of-chapter toast. Every chapter
     * switch clears it.
     */
    private boolean isBottom = false;
    /**
     * Mirrors whether the bottom controller is shown. It becomes false only when the exit
     * animation ends, and zone taps in dispatchTouchEvent only work while it is false.
     */
    private boolean isShow = true;
    private ScrollSpeedLinearLayoutManger layout;
    private boolean isClose = false;
    /**
     * The first-run guide overlay. It is null whenever no guide is on screen, and
     * dispatchTouchEvent tests that.
     */
    private View guide;

    /**
     * Background timer thread; onDestroy interrupts it, and that ends its loop.
     */
    private Thread thread;
    private static final int MESSAGE_LOGRECORD = 15;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;
    private String requestId;
    /**
     * While true, ACTION_UP skips all zone handling in dispatchTouchEvent.
     */
    private boolean isComment = false;//是否是在评论

    /**
     * Comments of the current chapter, replaced by each updataCommentList. It stays null until the
     * first list arrives, and the click handlers index entries 0 to 2 directly.
     */
    private List<CommentListResponse.DataBeanX.DataBean> mData;
    /**
     * Never changed in this class, so every comment request asks for page 1.
     */
    private int page = 1;

    private String commentInfo;

    ViewGroup rootView;
    private AlertDialog mDialogShare;
    /**
     * True only while a top ad was placed for a chapter with current lock 1. dispatchTouchEvent
     * uses it to swallow taps in the ad band at the bottom of the screen.
     */
    private boolean isAdvertising = false;//是否有广告
    private GGInterstitialFullPicView ggInterstitialFullPicView;
    private GGInterstitialFullPicView ggInterstitialFullPicViewFoot;
    /**
     * Starts true and is combined with isAdvertising and the first-page hint in
     * dispatchTouchEvent.
     */
    private boolean isScrollTop = true;//滚动条在顶部
    /**
     * Height in raw screen pixels of the bottom band where taps are swallowed. With a 1920 screen
     * height, any ACTION_UP at rawY 1560 or below the screen bottom counts.
     */
    private int topAdvertisingHeight = 360;
    /**
     * Cleared when a chapter switch starts and set when its countdown completes.
     */
    private boolean isLoadingSuccess = false;
    private int downX;
    private int downY;
    /**
     * Paging touch slop from ViewConfiguration. A lift closer than this vertically to the press
     * point counts as a tap.
     */
    private int mTouchSlop;

    @Override
    protected void initBinding() {
        // Hides the navigation bar in immersive mode before the content view is set. onResume
        // reapplies bar hiding through ImmersionBar.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().setAttributes(params);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_readv2);
        Intent intent = getIntent();
        if (intent != null) {
            String key = intent.getStringExtra("ARGS_KEY");
            requestId = intent.getStringExtra("REQUESTID");
            keywords = intent.getStringExtra("KEYWORDS");
            refer = intent.getStringExtra("REFER");
            cate = intent.getStringExtra("CATE");
            rate = intent.getStringExtra("RATE");

            // The key holds the cartoon id and the chapter id joined by the file separator. For
            // example, "123/45" gives cartoonId 123 and chapterId 45. A part that is not a number
            // makes parseInt throw NumberFormatException.
            String[] split = key.split(File.separator);
            cartoonId = Integer.parseInt(split[0]);
            chapterId = Integer.parseInt(split[1]);
            authId = intent.getIntExtra("AUTHID_KEY", 0);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {
        // The comment box is made unfocusable so the keyboard does not open when the reader
        // appears. Each chapter switch and onResume repeat this.
        binding.commentSend.etSend.setFocusable(false);
        binding.commentSend.etSend.setFocusableInTouchMode(false);

        // 显示控制器
        mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, TIME_SHOW_CONTROLLER);
        // resetHideTimer removes the message queued just above and queues it again, so exactly one
        // hide message is pending and the controls hide after TIME_SHOW_CONTROLLER.
        resetHideTimer();
        binding.toolbar.setReaderControl(this);
        binding.controller.setReaderControl(this);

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
        // Nested scrolling is turned off so the list does its own scrolling.
        binding.rv.setNestedScrollingEnabled(false);
        //加载动画
        showLoading();


        //定时上报阅读记录
        thread = new Thread(new MyThread());
        // Starts the 30-second reading-record loop in MyThread; onDestroy interrupts it.
        thread.start();

        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(this));
        // The guide overlay is added to the decor view's root, so it covers the whole window
        // including the toolbar and controller.
        rootView = (ViewGroup) getWindow().getDecorView().getRootView();

        // The IS_FIRST_LOGIN flag is cleared as soon as it is read true, so the guide appears only
        // once until something sets the flag again.
        boolean isFirstLogin = SPUtils.getBoolean(mContext, "IS_FIRST_LOGIN", false);
        if (isFirstLogin) {
            SPUtils.saveBoolean(mContext, "IS_FIRST_LOGIN", false);
            addGuideView();
        }

        // The Glide preloader watches scrolling and asks the two providers below for the items
        // ahead and their sizes. PRELOAD_NUM is the number of items ahead it loads.
        MyPreloadSizeProvider sizeProvider = new MyPreloadSizeProvider();
        MyPreloadModelProvider modelProvider = new MyPreloadModelProvider();
        RecyclerViewPreloader<ComicReadResponse.DataBean.ContentsBean> preloader =
                new RecyclerViewPreloader<>(GlideApp.with(this), modelProvider, sizeProvider, PRELOAD_NUM);
        binding.rv.addOnScrollListener(preloader);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(manager);
        mAdapter = new ComicReadAdapter(new ArrayList<>(), this);
        binding.rv.setAdapter(mAdapter);
        // With a view cache size of 0, views scrolled off screen go straight to the recycled pool
        // instead of being kept bound. This keeps memory low with large page images.
        binding.rv.setItemViewCacheSize(0);

        //底部弹窗
        dialogBottom = new AlertDialog.Builder(this)
                .setContentView(R.layout.botton_alipay_dialog)
                .fullWidth()
                .setCancelable(false)
                .formBottom(true, false)
                .create();
        // The bottom sheet cannot be cancelled by the back key or an outside touch. Its close
        // button finishes the whole reader, and its pay button starts ordering.
        dialogBottom.setOnClickListener(R.id.btn_pay, this);
        dialogBottom.setOnClickListener(R.id.rl_comicread_bottompay_close, this);
        mBottomTittle = (TextView) dialogBottom.getView(R.id.tv_title);
        mBottomDiscript = (TextView) dialogBottom.getView(R.id.tv_discript);
        // Colors characters 4 to 10 of the text that the layout gives the description.
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end would be colored too.
        SpannableStringBuilder builder = new SpannableStringBuilder(mBottomDiscript.getText().toString());
        ForegroundColorSpan bottomSpan = new ForegroundColorSpan(getResources().getColor(com.z.common.R.color.tv_bottom));
        builder.setSpan(bottomSpan, 4, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mBottomDiscript.setText(builder);
        mBottomMoney = (TextView) dialogBottom.getView(R.id.tv_money);
        mBottomPrice = (TextView) dialogBottom.getView(R.id.tv_original_price);

        //中间弹窗
        dialogCenter = new AlertDialog.Builder(this)
                .setContentView(R.layout.confirm_payment_dialog)
                .create();
        // The confirm button closes both dialogs and starts the pay SDK with the stored orderInfo.
        dialogCenter.setOnClickListener(R.id.btn_confirm_payment, this);
        mCenterMoney = (TextView) dialogCenter.getView(R.id.tv_buy_money);

        //中间提示弹窗
        dialogCenterHint = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_pay_islogin)
                .create();
        dialogCenterHint.setOnClickListener(R.id.tv_to_login, this);
        dialogCenterHint.setOnClickListener(R.id.dismiss_dialog, this);

        //右边弹窗
        dialogRight = new AlertDialog.Builder(this)
                .setContentView(R.layout.catalogue_list)
                .setWidthAndHeight((mScreenWidth / 4) * 3, ViewGroup.LayoutParams.MATCH_PARENT)
                .formRight(true)
                .create();
        /**隐藏状态栏Dialog*/
        dialogRight.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The drawer above is three quarters of the screen wide, with the division done first. For
        // example, a width of 1080 gives 270 times 3, which is 810. The fullscreen flag hides the
        // status bar while the drawer is open.
        dialogRight.setOnClickListener(com.z.common.R.id.left, this);
        dialogRight.setOnClickListener(R.id.iv_current, this);
        dialogRight.setOnClickListener(R.id.iv_scroll_top, this);
        dialogRight.setOnClickListener(R.id.tv_comicdetail_order, this);
        dialogRight.setOnClickListener(R.id.iv_comicdetail_order, this);
        dialogRight.setOnClickListener(R.id.rl_sort, this);

        // The drawer's views are looked up once here and updated later in
        // updateContent(CartoonContentsBean), the sort methods and the scroll button.
        mRightRv = (RecyclerView) dialogRight.findViewById(R.id.rv_list);
        mTvRightTitle = (TextView) dialogRight.findViewById(R.id.tv_tittle);
        mTvComicdetailAmount = (TextView) dialogRight.findViewById(R.id.tv_comicdetail_amount);
        mTvBottom = (TextView) dialogRight.findViewById(R.id.tv_bottom);
        mTvRight = (TextView) dialogRight.findViewById(R.id.tv_comicdetail_order);
        mIvRightLogo = (ImageView) dialogRight.findViewById(R.id.iv_comicdetail_order);
        mIvRightLock = (ImageView) dialogRight.findViewById(R.id.iv_scroll_top);

        // scrollCurrentPosition reads the first visible item from this manager, so it must stay
        // attached to the catalogue list.
        layout = new ScrollSpeedLinearLayoutManger(this);
        layout.setAutoMeasureEnabled(true);
        mRightRv.setLayoutManager(layout);
        mRightRv.setNestedScrollingEnabled(false);
        mCatalogueListAdapter = new ContentsTitleReadAdapter(R.layout.item_bookcontents_recyclerview_two);
        // Opening a chapter from the catalogue depends on the chapter's lock value. Values 0, 1, 3
        // and 4 open it directly. Value 2 first plays a reward video when video ad data exists.
        mCatalogueListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isLoadingSuccess = false;
                // Taps are ignored while a reward video is being prepared, so only one video
                // request runs at a time.
                if (isVideoClicked) {
                    return;
                }
                switch (mCatalogueListAdapter.getItem(position).getLock()) {
                    case 0://免费却没有下一章
                        isBottom = false;
                        ContentsBean bean = new ContentsBean();
                        if (mCatalogueListAdapter.getItem(position).getLock() == 3) {
                            mPresenter.getMonthOrder();
                        } else {
                            dialogRight.dismiss();
                            // Exactly one entry ends up marked current: the tapped one. The marker
                            // drives the highlight and the jump-to-current scrolling.
                            for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                                if (i == position) {
                                    mCatalogueListAdapter.getItem(i).setCurrent(true);
                                } else mCatalogueListAdapter.getItem(i).setCurrent(false);
                            }

                            mCatalogueListAdapter.notifyDataSetChanged();
                            bean.setLast_view(mCatalogueListAdapter.getItem(position).getId());
                            // The chapter id goes out on the default EventBus before the requests.
                            // The requests are given the new id directly, and chapterId is updated
                            // after them.
                            EventBus.getDefault().post(bean);
                            mPresenter.getContentPic(mCatalogueListAdapter.getItem(position).getId(), cartoonId, requestId, keywords, refer, cate, rate);
                            mPresenter.getCommentList(page, cartoonId, mCatalogueListAdapter.getItem(position).getId());
                            chapterId = mCatalogueListAdapter.getItem(position).getId();

                            showDialog();
                            // A fake progress countdown. interval emits 0 to 5 once a second,
                            // starting at once, and map turns them into 5 to 0. onNext sets
                            // progress to 5 minus that value, so the bar steps 0, 1, 2, 3, 4, 5
                            // over five seconds and the list is kept at the top. onComplete then
                            // closes the dialog.
                            Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .take(6)//设置循环次数，最后一次为0，为做动画处理
                                    .map(new Function<Long, Long>() {
                                        @Override
                                        public Long apply(Long aLong) throws Exception {
                                            return (5 - aLong);
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread()) //操作UI主要是进度条的显示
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
                                            loadingDialog.getLoading_read_line_progressBar().setProgress((int) (5 - aLong));//设置进度条
                                            binding.rv.scrollToPosition(0);

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (mDisposable != null) {
                                                if (!mDisposable.isDisposed())
                                                    mDisposable.dispose();
                                            }
                                            hideDialog();
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (mDisposable != null) {
                                                if (!mDisposable.isDisposed())
                                                    mDisposable.dispose();
                                            }

                                            //评论框不自动获取焦点
                                            binding.commentSend.etSend.setFocusable(false);
                                            binding.commentSend.etSend.setFocusableInTouchMode(false);
                                            //消失Dialog
                                            hideDialog();
                                            isLoadingSuccess = true;
                                            // Checks the bean stored by the latest updateContent
                                            // at the moment the countdown ends. If the new chapter
                                            // arrived in time and is membership-only (lock 3), the
                                            // month offer is requested.
                                            if (null != mContentReadBean.getData()) {
                                                if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                                    mPresenter.getMonthOrder();
                                                }
                                            }

                                        }
                                    });

                        }
                        break;
                    case 1://免费且有下一个
                        isBottom = false;
                        bean = new ContentsBean();
                        if (mCatalogueListAdapter.getItem(position).getLock() == 3) {
                            mPresenter.getMonthOrder();
                        } else {
                            dialogRight.dismiss();
                            for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                                if (i == position) {
                                    mCatalogueListAdapter.getItem(i).setCurrent(true);
                                } else mCatalogueListAdapter.getItem(i).setCurrent(false);
                            }

                            mCatalogueListAdapter.notifyDataSetChanged();
                            bean.setLast_view(mCatalogueListAdapter.getItem(position).getId());
                            EventBus.getDefault().post(bean);
                            mPresenter.getContentPic(mCatalogueListAdapter.getItem(position).getId(), cartoonId, requestId, keywords, refer, cate, rate);
                            mPresenter.getCommentList(page, cartoonId, mCatalogueListAdapter.getItem(position).getId());
                            chapterId = mCatalogueListAdapter.getItem(position).getId();

                            showDialog();

                            Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .take(6)//设置循环次数，最后一次为0，为做动画处理
                                    .map(new Function<Long, Long>() {
                                        @Override
                                        public Long apply(Long aLong) throws Exception {
                                            return (5 - aLong);
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread()) //操作UI主要是进度条的显示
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
                                            loadingDialog.getLoading_read_line_progressBar().setProgress((int) (5 - aLong));//设置进度条
                                            binding.rv.scrollToPosition(0);

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (mDisposable != null) {
                                                if (!mDisposable.isDisposed())
                                                    mDisposable.dispose();
                                            }
                                            hideDialog();
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (mDisposable != null) {
                                                if (!mDisposable.isDisposed())
                                                    mDisposable.dispose();
                                            }

                                            //评论框不自动获取焦点
                                            binding.commentSend.etSend.setFocusable(false);
                                            binding.commentSend.etSend.setFocusableInTouchMode(false);
                                            //消失Dialog
                                            hideDialog();
                                            isLoadingSuccess = true;
                                            if (null != mContentReadBean.getData()) {
                                                if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                                    mPresenter.getMonthOrder();
                                                }
                                            }

                                        }
                                    });
                        }
                        break;

                    case 2://视频广告解锁
                        //获取广告
                        if (NetDataHelper.hasVideoPrfData()) {
                            isVideoClicked = true;
                            //视频广告解锁逻辑
                            TLog.i();
                            AdConfigInfo videoAdConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                            if (videoAdConfigInfo != null) {
                                videoAdConfigInfo.setInnerChannelid("");
                                if (ggRewardVideoView == null) {
                                    ggRewardVideoView = new GGRewardVideoView(ComicReadActivityV2.this);
                                }
                                // Every callback clears isVideoClicked so catalogue taps work
                                // again. Only complete goes on to open the chapter, using the same
                                // steps as the free branches.
                                ggRewardVideoView.showVideoView(videoAdConfigInfo, new GGRewardVideoView.PlayListener() {
                                    @Override
                                    public void play() {
                                        isVideoClicked = false;
                                    }

                                    @Override
                                    public void complete() {
                                        isVideoClicked = false;
                                        isBottom = false;
                                        ContentsBean videoBean = new ContentsBean();
                                        if (mCatalogueListAdapter.getItem(position).getLock() == 3) {
                                            mPresenter.getMonthOrder();
                                        } else {
                                            dialogRight.dismiss();
                                            for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                                                if (i == position) {
                                                    mCatalogueListAdapter.getItem(i).setCurrent(true);
                                                } else mCatalogueListAdapter.getItem(i).setCurrent(false);
                                            }

                                            mCatalogueListAdapter.notifyDataSetChanged();
                                            videoBean.setLast_view(mCatalogueListAdapter.getItem(position).getId());
                                            EventBus.getDefault().post(videoBean);
                                            mPresenter.getContentPic(mCatalogueListAdapter.getItem(position).getId(), cartoonId, requestId, keywords, refer, cate, rate);
                                            mPresenter.getCommentList(page, cartoonId, mCatalogueListAdapter.getItem(position).getId());
                                            chapterId = mCatalogueListAdapter.getItem(position).getId();

                                            showDialog();

                                            Observable.interval(0, 1, TimeUnit.SECONDS)
                                                    .take(6)//设置循环次数，最后一次为0，为做动画处理
                                                    .map(new Function<Long, Long>() {
                                                        @Override
                                                        public Long apply(Long aLong) throws Exception {
                                                            return (5 - aLong);
                                                        }
                                                    })
                                                    .observeOn(AndroidSchedulers.mainThread()) //操作UI主要是进度条的显示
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
                                                            loadingDialog.getLoading_read_line_progressBar().setProgress((int) (5 - aLong));//设置进度条
                                                            binding.rv.scrollToPosition(0);

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            if (mDisposable != null) {
                                                                if (!mDisposable.isDisposed())
                                                                    mDisposable.dispose();
                                                            }
                                                            hideDialog();
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            if (mDisposable != null) {
                                                                if (!mDisposable.isDisposed())
                                                                    mDisposable.dispose();
                                                            }

                                                            //评论框不自动获取焦点
                                                            binding.commentSend.etSend.setFocusable(false);
                                                            binding.commentSend.etSend.setFocusableInTouchMode(false);
                                                            //消失Dialog
                                                            hideDialog();
                                                            isLoadingSuccess = true;
                                                            if (null != mContentReadBean.getData()) {
                                                                if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                                                    mPresenter.getMonthOrder();
                                                                }
                                                            }

                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void incomplete(int cause) {
                                        isVideoClicked = false;
                                    }

                                    @Override
                                    public void failed() {
                                        isVideoClicked = false;
                                    }
                                });
                            } else {
                                // No video configuration is available for this placement. The flag
                                // is cleared and nothing opens; unlike onNext, no limit toast is
                                // shown here.
                                isVideoClicked = false;
                            }
                            // This break is reached only inside the video-data branch, which is
                            // what makes the missing-data case fall through.
                            break;
                        }
                        //没有视频广告数据时按普通章节打开

                    case 3: //会员专享
                        isBottom = false;
                        bean = new ContentsBean();
                        if (mCatalogueListAdapter.getItem(position).getLock() == 3) {
                            mPresenter.getMonthOrder();
                        } else {
                            dialogRight.dismiss();
                            for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                                if (i == position) {
                                    mCatalogueListAdapter.getItem(i).setCurrent(true);
                                } else mCatalogueListAdapter.getItem(i).setCurrent(false);
                            }

                            mCatalogueListAdapter.notifyDataSetChanged();
                            bean.setLast_view(mCatalogueListAdapter.getItem(position).getId());
                            EventBus.getDefault().post(bean);
                            mPresenter.getContentPic(mCatalogueListAdapter.getItem(position).getId(), cartoonId, requestId, keywords, refer, cate, rate);
                            mPresenter.getCommentList(page, cartoonId, mCatalogueListAdapter.getItem(position).getId());
                            chapterId = mCatalogueListAdapter.getItem(position).getId();

                            showDialog();

                            Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .take(6)//设置循环次数，最后一次为0，为做动画处理
                                    .map(new Function<Long, Long>() {
                                        @Override
                                        public Long apply(Long aLong) throws Exception {
                                            return (5 - aLong);
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread()) //操作UI主要是进度条的显示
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
                                            loadingDialog.getLoading_read_line_progressBar().setProgress((int) (5 - aLong));//设置进度条
                                            binding.rv.scrollToPosition(0);

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                            if (mDisposable != null) {
                                                if (!mDisposable.isDisposed())
                                                    mDisposable.dispose();
                                            }
                                            hideDialog();
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (mDisposable != null) {
                                                if (!mDisposable.isDisposed())
                                                    mDisposable.dispose();
                                            }

                                            //评论框不自动获取焦点
                                            binding.commentSend.etSend.setFocusable(false);
                                            binding.commentSend.etSend.setFocusableInTouchMode(false);
                                            //消失Dialog
                                            hideDialog();
                                            isLoadingSuccess = true;
                                            if (null != mContentReadBean.getData()) {
                                                if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                                    mPresenter.getMonthOrder();
                                                }
                                            }

                                        }
                                    });
                        }
                        break;

                    case 4://需要购买 PAY
                        isBottom = false;
                        bean = new ContentsBean();
                        if (mCatalogueListAdapter.getItem(position).getLock() == 3) {
                            mPresenter.getMonthOrder();
                        } else {
                            dialogRight.dismiss();
                            for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                                if (i == position) {
                                    mCatalogueListAdapter.getItem(i).setCurrent(true);
                                } else mCatalogueListAdapter.getItem(i).setCurrent(false);
                            }

                            mCatalogueListAdapter.notifyDataSetChanged();
                            bean.setLast_view(mCatalogueListAdapter.getItem(position).getId());
                            EventBus.getDefault().post(bean);
                            mPresenter.getContentPic(mCatalogueListAdapter.getItem(position).getId(), cartoonId, requestId, keywords, refer, cate, rate);
                            mPresenter.getCommentList(page, cartoonId, mCatalogueListAdapter.getItem(position).getId());
                            chapterId = mCatalogueListAdapter.getItem(position).getId();

                            showDialog();

                            Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .take(6)//设置循环次数，最后一次为0，为做动画处理
                                    .map(new Function<Long, Long>() {
                                        @Override
                                        public Long apply(Long aLong) throws Exception {
                                            return (5 - aLong);
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread()) //操作UI主要是进度条的显示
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
                                            loadingDialog.getLoading_read_line_progressBar().setProgress((int) (5 - aLong));//设置进度条
                                            binding.rv.scrollToPosition(0);

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (mDisposable != null) {
                                                if (!mDisposable.isDisposed())
                                                    mDisposable.dispose();
                                            }
                                            hideDialog();
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (mDisposable != null) {
                                                if (!mDisposable.isDisposed())
                                                    mDisposable.dispose();
                                            }

                                            //评论框不自动获取焦点
                                            binding.commentSend.etSend.setFocusable(false);
                                            binding.commentSend.etSend.setFocusableInTouchMode(false);
                                            //消失Dialog
                                            hideDialog();
                                            isLoadingSuccess = true;
                                            if (null != mContentReadBean.getData()) {
                                                if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                                    mPresenter.getMonthOrder();
                                                }
                                            }

                                        }
                                    });
                        }
                        break;
                }
            }

        });
        mRightRv.setAdapter(mCatalogueListAdapter);
        //等待，无数据，失败的效果处理
        errorView = getLayoutInflater().inflate(R.layout.brvah_error_view, null);
        // Only emptyView is used in the shown code, as the adapter's empty view in updateContent.
        loadingView = getLayoutInflater().inflate(R.layout.brvah_loading_view, null);
        emptyView = getLayoutInflater().inflate(R.layout.brvah_empty_view, null);
    }

    /**
     * Adds the first-run guide over the whole window. Tapping any of its three areas removes it
     * through onClick.
     */
    private void addGuideView() {
        guide = LayoutInflater.from(mContext).inflate(R.layout.read_guide, null);
        guide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every touch on the overlay so the reader underneath gets none while the
                // guide is up.
                return true;
            }
        });
        rootView.addView(guide);
        LinearLayout llTop = (LinearLayout) guide.findViewById(R.id.ll_top);
        RelativeLayout llCenter = (RelativeLayout) guide.findViewById(R.id.ll_center);
        LinearLayout llBottom = (LinearLayout) guide.findViewById(R.id.ll_bottom);
        llTop.setOnClickListener(this);
        llCenter.setOnClickListener(this);
        llBottom.setOnClickListener(this);
    }

    /**
     * Posts MESSAGE_LOGRECORD to mHandler every 30 seconds, so the handler can send the reading
     * record from the thread it runs on. Any exception other than an interrupt is printed, and the
     * loop keeps going.
     */
    public class MyThread implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    // Sleep and send are in one try, and an interrupt ends the loop.
                    Thread.sleep(30000);
                    Message message = Message.obtain();
                    message.what = MESSAGE_LOGRECORD;
                    mHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A single click dispatcher for activity views, all three dialogs, the guide overlay and
        // the share sheet, so view ids from all of these layouts are switched on here.
        switch (view.getId()) {
            case R.id.btn_pay:
                // A logged-in user gets the order signed with the trade number from monthBean.
                // Otherwise the login flow is started with the read-comment tag.
                if (AccountHelper.isLogin()) {//已经登录了
                    //支付宝支付
                    TLog.i("");
                    mPresenter.getSignOrderInfo(monthBean.getOut_trade_no());
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_read_comment", "", 0);
                }
                break;

            // Reached after orderInfoSuccess shows the confirm dialog. Both payment dialogs close
            // and payment starts with the stored orderInfo.
            case R.id.btn_confirm_payment:

                //关闭弹窗
                dialogCenter.dismiss();
                dialogBottom.dismiss();
                //下单成功，支付宝支付
                payALi(orderInfo);
                break;

            case R.id.iv_scroll_top:
                //滚动到底部或顶部
                TLog.e("TAG点击滚动顶部");
                // The jump button alternates ends: the first click goes to the last chapter and
                // shows the to-top icon, and the next click returns to position 0.
                if (!isTop) {
                    mRightRv.smoothScrollToPosition(mCatalogueListAdapter.getData().size() - 1);
                    mIvRightLock.setBackgroundResource(R.mipmap.icon_contents_totop);
                    isTop = true;
                } else {
                    isTop = false;
                    mRightRv.smoothScrollToPosition(0);
                    mIvRightLock.setBackgroundResource(R.mipmap.icon_contents_bottom);
                }
                break;

            case R.id.rl_sort:
            case R.id.iv_comicdetail_order:
            case R.id.tv_comicdetail_order:
                // The rl_sort, iv_comicdetail_order and tv_comicdetail_order ids all toggle the
                // sort. Each click reverses the current list, so two clicks restore the original
                // order.
                if (isSorted) {
                    changeImg2Order();
                } else {
                    changeImg2BackOrder();
                }
                break;

            case com.z.common.R.id.left:
                dialogRight.dismiss();
                break;

            case R.id.iv_current:
                scrollCurrentPosition();
                break;

            case R.id.tv_to_login:
                GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_read_tour", "", 0);
                break;

            case R.id.dismiss_dialog:
                dialogCenterHint.dismiss();
                break;

            case R.id.ll_center:
            case R.id.ll_bottom:
            case R.id.ll_top:
                // Removes the overlay and clears guide, which lets dispatchTouchEvent start its
                // zone handling.
                if (guide != null || isClose) {
                    rootView.removeView(guide);
                    guide = null;
                }
                break;

            case R.id.tv_comment_total:
            case R.id.rl_more:
                // The full comment list opens only when more than three comments are loaded. With
                // three or fewer, the bottom text just says there are no more.
                if (mData.size() > 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARTOONID", cartoonId);
                    bundle.putInt("", chapterId);
                    if (null != mContentReadBean.getData())
                        bundle.putString("TITLE", mContentReadBean.getData().getCar_name());

                    Intent intent = new Intent(this, CommentListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.tv_send:
                // Empty text is refused with a toast. A logged-in user sends the encoded text
                // right away. Otherwise the draft is saved in preferences under COMMENT_INFO and
                // login starts, so onActivityResult can send it later.
                commentInfo = binding.commentSend.etSend.getText().toString();
                if (TextUtils.isEmpty(commentInfo)) {
                    ToastUtils.show(mContext, "评论内容不能为空");
                    break;
                }
                if (AccountHelper.isLogin()) {
                    binding.commentSend.etSend.setText("");
                    mPresenter.sendComment(cartoonId, chapterId, EncodeUtils.encode(commentInfo));
                    KeyboardUtils.hideSoftInput(this);
                } else {
                    RxSPTool_PreferenceHelper.write(this, PreferenceKeyConstant.KEY_PREF_NAME,
                            "COMMENT_INFO", commentInfo);
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_read_comment", "", 0);
                }
                break;

            case R.id.ll_one:
            case R.id.tv_item_one_describe:
            case R.id.tv_item_one_describe_num:
                // Opens the detail of the first shown comment, passing that comment's id under the
                // CARTOONID key. The second and third cases below use entries 1 and 2.
                Bundle bundle = new Bundle();
                bundle.putInt("CARTOONID", mData.get(0).getId());
                readyGo(CommentListDetailActivity.class, bundle);
                break;

            case R.id.ll_two:
            case R.id.tv_item_two_describe:
            case R.id.tv_item_two_describe_num:
                bundle = new Bundle();
                bundle.putInt("CARTOONID", mData.get(1).getId());
                readyGo(CommentListDetailActivity.class, bundle);
                break;

            case R.id.ll_three:
            case R.id.tv_item_three_describe:
            case R.id.tv_item_three_describe_num:
                bundle = new Bundle();
                bundle.putInt("CARTOONID", mData.get(2).getId());
                readyGo(CommentListDetailActivity.class, bundle);
                break;

            case R.id.rl_one_praise:
            case R.id.tv_item_one_praise_num:
            case R.id.iv_item_one_praise_logo:
                // Toggles the like on the first shown comment, passing its current praise state.
                // priceSuccess reloads the list, and that refreshes the icons.
                mPresenter.price(mData.get(0).getId(), 0, mData.get(0).getIsPraise());
                break;

            case R.id.rl_two_praise:
            case R.id.tv_item_two_praise_num:
            case R.id.iv_item_two_praise_logo:
                mPresenter.price(mData.get(1).getId(), 0, mData.get(1).getIsPraise());
                break;

            case R.id.rl_three_praise:
            case R.id.tv_item_three_praise_num:
            case R.id.iv_item_three_praise_logo:
                mPresenter.price(mData.get(2).getId(), 0, mData.get(2).getIsPraise());
                break;

            case R.id.rl_comicread_bottompay_close:
                // The pay sheet cannot be cancelled, so its close button leaves the reader
                // entirely.
                finish();
                break;

            case R.id.ll_reader_controller_chapters:
                onChapters();
                break;

            case R.id.ll_reader_controller_next:
                // Previous and next mark loading as unfinished before deciding whether an unlock
                // is needed.
                isLoadingSuccess = false;
                onNext();
                break;

            case R.id.ll_reader_controller_pre:
                isLoadingSuccess = false;
                onPre();
                break;

            case R.id.ll_foot:
                mDialogShare.dismiss();
                break;

            case R.id.active_detail_sharewx:
                showShareDetail("SHARE_WECHAT");
                break;

            case R.id.active_detail_shareqq:
                showShareDetail("SHARE_QQ");
                break;

            case R.id.active_detail_sharepyq:
                showShareDetail("SHARE_WECHAT_FRIEND");
                break;

            case R.id.active_detail_shareqqroom:
                showShareDetail("SHARE_QQ_FRIEND");
                break;
            default:
                break;
        }
    }

    /**
     * 目录滚动到当前章节
     */
    private void scrollCurrentPosition() {
        // Centres the current chapter with a four-item margin. With 50 entries and the current one
        // at 45, which is size minus 5, it scrolls to 49. With the current one at 20 and first
        // visible 25, it scrolls to 16; with first visible 10, it scrolls to 24. Indexes 0 to 3
        // scroll to themselves.
        int first = layout.findFirstVisibleItemPosition();
        for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
            if (mCatalogueListAdapter.getData().get(i).isCurrent()) {
                if (i <= 3) {
                    mRightRv.smoothScrollToPosition(i);
                } else if (i == mCatalogueListAdapter.getData().size() - 5) {
                    mRightRv.smoothScrollToPosition(i + 4);
                } else if (first > i) {
                    mRightRv.smoothScrollToPosition(i - 4);
                } else {
                    mRightRv.smoothScrollToPosition(i + 4);
                }
                break;
            }
        }
    }

    /**
     * 倒序
     */
    private void changeImg2BackOrder() {
        // Restores the order by reversing the list again. The label and icon are swapped to show
        // the next action.
        isSorted = true;
        mTvRight.setText("倒序");
        mIvRightLogo.setImageResource(R.mipmap.icon_contents_zhengxu_logo);
        Collections.reverse(mCatalogueListAdapter.getData());
        mCatalogueListAdapter.notifyDataSetChanged();
    }

    /**
     * 章节排序
     */
    private void changeImg2Order() {
        // Reverses the adapter's own list in place, so positions used by the click listener refer
        // to the reversed order.
        isSorted = false;
        mTvRight.setText("正序");
        mIvRightLogo.setImageResource(R.mipmap.icon_contents_daoxu_logo);
        Collections.reverse(mCatalogueListAdapter.getData());
        mCatalogueListAdapter.notifyDataSetChanged();
    }


    private void showDialog() {
        // Dismissing before showing restarts the dialog if a previous switch left it open.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    private void hideDialog() {
        if (loadingDialog != null) {
            // Checks for null, unlike showDialog, so it still works after onDestroy has set the
            // dialog to null.
            loadingDialog.getLoading_read_line_progressBar().setSaveEnabled(true);
            loadingDialog.dismiss();
        }
    }

    /**
     * The last chapter response. Navigation, tap hints, sharing and the log timer all read
     * prev_id, next_id, the lock values and the ids from it.
     */
    private ComicReadResponse mContentReadBean;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void showMessage(String s) {
        ToastUtils.show(mContext, s);
    }

    @Override
    public void updateContent(ComicReadResponse bean) {
        TLog.e("漫画图片先执行");
        this.mContentReadBean = bean;
        // Ads are rebuilt for the new response before its pages are shown.
        addADView();
        if (bean == null || bean.getData().getContents().size() == 0) {
            mAdapter.setEmptyView(emptyView);
        } else {
            // Old pages are cleared and redrawn before the new list is set, and the toolbar title
            // follows the chapter name.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            binding.toolbar.udpateTitle(bean.getData().getChapter_name());
            mAdapter.setNewData(bean.getData().getContents());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a result arrives with request code 2 and result code 2, the draft saved before
        // login is read back and sent for the current chapter, and the box is cleared.
        if (requestCode == 2 && resultCode == 2) {
            String commentInfo = RxSPTool_PreferenceHelper.readString(this,
                    PreferenceKeyConstant.KEY_PREF_NAME, "COMMENT_INFO");
            mPresenter.sendComment(cartoonId, chapterId, EncodeUtils.encode(commentInfo));
            KeyboardUtils.hideSoftInput(this);
            binding.commentSend.etSend.setText("");
        }
    }

    @Override
    public void updateContent(CartoonContentsBean bean) {
        // if_finish of 1 selects the ongoing-series label with total_chapter. Any other value
        // selects the finished label. The bottom count is the size of the chapter list received,
        // which can differ from total_chapter.
        mTvRightTitle.setText(bean.getCartoon_name());
        if (bean.getIf_finish() == 1) {
            mTvComicdetailAmount.setText("连载中（已更新" + bean.getTotal_chapter() + "话）");
        } else {
            mTvComicdetailAmount.setText("已完结（共" + bean.getTotal_chapter() + "话）");
        }
        mTvBottom.setText("共" + bean.getChapter().size() + "话");
        mCatalogueListAdapter.setNewData(bean.getChapter());
    }

    @Override
    public void monthOrderSuccess(MonthOrderBean bean) {
        // Keeps the order for the pay and result steps. The sheet is shown first and then filled
        // with amount, original price and subject.
        monthBean = bean;
        dialogBottom.show();
        dialogBottom.setText(R.id.tv_money, bean.getTotal_amount() + "元");
        dialogBottom.setText(R.id.tv_original_price, "原价：" + bean.getOrigin_amount() + "元");
        dialogBottom.setText(R.id.tv_title, bean.getSubject());
        //原价设置删除线
        mBottomPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void monthOrderError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void orderInfoSuccess(AlipayOrderInfoBean bean) {
        // Stores the signed parameter string for payALi and shows the confirmation dialog with the
        // amount from monthBean.
        orderInfo = bean.getParam();
        dialogCenter.show();
        mCenterMoney.setText("￥ " + monthBean.getTotal_amount());
    }

    @Override
    public void orderInfoError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void paySuccess(String msg) {
        //刷新UI
        TLog.i(msg);
        // Reloads the current chapter and the catalogue so the unlocked state replaces the locked
        // one.
        mPresenter.getContentPic(chapterId, cartoonId, requestId, keywords, refer, cate, rate);
        mPresenter.getContentsTopData(cartoonId);
    }

    @Override
    public void payError() {

    }

    @Override
    public void updataCommentList(CommentListResponse bean) {
        TLog.e("TAG评论列表数据先执行");
        // An empty list shows the empty block and hides the preview. Otherwise the preview shows
        // up to three comments.
        mData = bean.getData().getData();
        if (mData.size() == 0) {
            binding.commentBottomEmpty.rlEmptyComment.setVisibility(View.VISIBLE);
            findViewById(R.id.comment_bottom).setVisibility(View.GONE);
        } else {
            binding.commentBottomEmpty.rlEmptyComment.setVisibility(View.GONE);
            findViewById(R.id.comment_bottom).setVisibility(View.VISIBLE);
            findViewById(R.id.comment_bottom_empty).setVisibility(View.GONE);

            int size = mData.size();
            // Sizes 1 to 3 fill that many rows. A larger list fills three rows and turns the
            // footer into a link showing the remainder; for example, a total of 10 gives 7.
            // itemOne must run first because it hides rows two and three and sets the no-more
            // text.
            switch (size) {
                case 0:
                    break;

                case 1:
                    itemOne();
                    break;
                case 2:
                    itemOne();
                    itemTwo();
                    break;
                case 3:
                    itemOne();
                    itemTwo();
                    itemThree();
                    break;
                default:
                    itemOne();
                    itemTwo();
                    itemThree();
                    int count = bean.getData().getTotalCount() - 3;
                    binding.commentBottom.tvCommentTotal.setText("查看其他" + count + "条话题 >");
                    binding.commentBottom.tvCommentTotal.setTextColor(Color.parseColor("#fffc771e"));
                    break;
            }
        }
        isFirst = false;
    }

    private void itemOne() {
        // Resets the block to one row and the no-more footer. itemTwo and itemThree then reveal
        // further rows.
        binding.commentBottomEmpty.rlEmptyComment.setVisibility(View.GONE);
        binding.commentBottom.llBottom.setVisibility(View.VISIBLE);
        binding.commentBottom.llOne.setVisibility(View.VISIBLE);
        binding.commentBottom.llTwo.setVisibility(View.GONE);
        binding.commentBottom.llThree.setVisibility(View.GONE);
        binding.commentBottom.rlMore.setVisibility(View.VISIBLE);
        binding.commentBottom.tvCommentTotal.setTextColor(Color.parseColor("#999999"));
        binding.commentBottom.tvCommentTotal.setText("没有更多话题了 赶紧留下你的足迹吧～");
        GlideApp.with(this)
                .load(mData.get(0).getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(binding.commentBottom.ivItemOnePhoto);
        binding.commentBottom.tvItemOneNum.setText(mData.get(0).getUserNum());
        binding.commentBottom.tvItemOneDescribe.setText(EncodeUtils.decode(mData.get(0).getCommentInfo()));
        binding.commentBottom.tvItemOneTime.setText(mData.get(0).getCommentDate());
        binding.commentBottom.tvItemOneUse.setText(mData.get(0).getComicInfo());
        binding.commentBottom.tvItemOneDescribeNum.setText(mData.get(0).getCommentNum() + "");
        binding.commentBottom.tvItemOnePraiseNum.setText(mData.get(0).getPraiseNum() + "");
        if (mData.get(0).getIsPraise() == 1) {
            binding.commentBottom.ivItemOnePraiseLogo.setImageResource(R.drawable.light_praise_logo);
            binding.commentBottom.tvItemOnePraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            binding.commentBottom.ivItemOnePraiseLogo.setImageResource(R.drawable.praise_logo);
            binding.commentBottom.tvItemOnePraiseNum.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void itemTwo() {
        // Shows row two and hides row three. itemThree reopens row three when a third comment
        // exists.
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
        // Fills row three from entry 2, so it may only be called when at least three comments
        // exist.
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
    public void sendCommentSuccess(String msg) {
        ToastUtils.show(this, msg);
        // Reloads the first page of comments so the new comment and the updated counts appear.
        mPresenter.getCommentList(page, cartoonId, chapterId);
    }

    @Override
    public void priceSuccess(String msg) {
        ToastUtils.show(this, msg);
        mPresenter.getCommentList(page, cartoonId, chapterId);
    }

    private boolean isFirstCome = true;

    @Override
    public void onChapters() {
        //首次进入滑动到对应位置
        if (isFirstCome) {
            // On the first opening only, the list jumps without animation near the current
            // chapter, using the same four-item margin. scrollCurrentPosition then smooth-scrolls,
            // so later openings only animate.
            for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
                if (mCatalogueListAdapter.getData().get(i).isCurrent()) {
                    if (i <= 3) {
                        mRightRv.scrollToPosition(i);
                    } else if (i == mCatalogueListAdapter.getData().size() - 5) {
                        mRightRv.scrollToPosition(i + 4);
                    } else {
                        mRightRv.scrollToPosition(i - 4);
                    }
                    break;
                }
            }
            isFirstCome = false;
        }
        scrollCurrentPosition();
        dialogRight.show();

    }

    private boolean isFirst = true;
    private boolean isBottomAD = true;
    private boolean isVideoClicked = false;

    @Override
    public void onNext() {
        // getData is read before the video guard, so a reader without a loaded chapter fails here.
        // The switch below uses the next chapter's lock value.
        isFirst = true;
        isBottomAD = true;
        TLog.e("TAG下一页状态：" + mContentReadBean.getData().getNext_lock());
        //视频广告加载期间不响应翻页
        if (isVideoClicked) {
            ToastUtils.show(mContext, "视频广告加载中");
            return;
        }

        // Lock values 0, 1, 3 and 4 go straight to onNextClick. Only 2 asks for a reward video
        // first, and any other value does nothing.
        switch (mContentReadBean.getData().getNext_lock()) {
            case 0://免费却没有下一章
            case 1://免费且有下一个
                onNextClick();
                break;

            case 2://视频广告解锁
                //获取广告
                if (NetDataHelper.hasVideoPrfData()) {
                    isVideoClicked = true;
                    //视频广告解锁逻辑
                    AdConfigInfo videoAdConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                    // A missing configuration is reported with the daily-limit toast, and the
                    // chapter stays put.
                    if (videoAdConfigInfo == null) {
                        isVideoClicked = false;
                        MyToast.showToast(this, "今日视频广告已达上限").show();
                        return;
                    }
                    // The ad request is tagged with the placement, author, cartoon and the next
                    // chapter id, so the unlock is recorded against the chapter about to open.
                    videoAdConfigInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
                    videoAdConfigInfo.setAuthId("" + authId);
                    videoAdConfigInfo.setProcId("" + cartoonId);
                    videoAdConfigInfo.setChapterId("" + mContentReadBean.getData().getNext_id());
                    if (ggRewardVideoView == null) {
                        ggRewardVideoView = new GGRewardVideoView(this);
                    }
                    // All four callbacks release isVideoClicked. Only complete moves on, while a
                    // skipped or failed video leaves the reader on the current chapter.
                    ggRewardVideoView.showVideoView(videoAdConfigInfo, new GGRewardVideoView.PlayListener() {
                        @Override
                        public void play() {
                            isVideoClicked = false;
                        }

                        @Override
                        public void complete() {
                            isVideoClicked = false;
                            onNextClick();
                        }

                        @Override
                        public void incomplete(int cause) {
                            isVideoClicked = false;
                        }

                        @Override
                        public void failed() {
                            isVideoClicked = false;
                        }
                    });
                } else {
                    // Without video ad data, a video-locked chapter opens as if it were free.
                    isVideoClicked = false;
                    onNextClick();
                }
                break;

            case 3: //会员专享
            case 4://需要购买 PAY
                onNextClick();
                break;
        }
    }

    /**
     * A next_id of -1 marks the last chapter and only shows a toast. Otherwise it updates the
     * catalogue's last-viewed id, posts the id, requests the next chapter's pictures and comments,
     * moves chapterId, and runs the five-second countdown.
     */
    private void onNextClick() {
        isBottom = false;
        ContentsBean bean = new ContentsBean();
        if (null != mContentReadBean.getData()) {
            if (mContentReadBean.getData().getNext_id() == -1) {
                ToastUtils.show(this, "已经是最后一章了");
            } else {
                changeLastView(mContentReadBean.getData().getNext_id());
                bean.setLast_view(mContentReadBean.getData().getNext_id());
                EventBus.getDefault().post(bean);
                mPresenter.getContentPic(mContentReadBean.getData().getNext_id(), cartoonId, requestId, keywords, refer, cate, rate);
                mPresenter.getCommentList(page, cartoonId, mContentReadBean.getData().getNext_id());
                chapterId = mContentReadBean.getData().getNext_id();

                showDialog();
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(6)//设置循环次数，最后一次为0，为做动画处理
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return (5 - aLong);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()) //操作UI主要是进度条的显示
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
                                loadingDialog.getLoading_read_line_progressBar().setProgress((int) (5 - aLong));//设置进度条
                                binding.rv.scrollToPosition(0);

                            }

                            @Override
                            public void onError(Throwable e) {

                                if (mDisposable != null) {
                                    if (!mDisposable.isDisposed())
                                        mDisposable.dispose();
                                }
                                hideDialog();
                            }

                            @Override
                            public void onComplete() {
                                if (mDisposable != null) {
                                    if (!mDisposable.isDisposed())
                                        mDisposable.dispose();
                                }

                                // Footer ads are removed when the countdown ends. Since
                                // updateContent rebuilds them through addADView, a response
                                // arriving before this point loses its footer ad here.
                                mAdapter.removeAllFooterView();
                                //评论框不自动获取焦点
                                binding.commentSend.etSend.setFocusable(false);
                                binding.commentSend.etSend.setFocusableInTouchMode(false);
                                //消失Dialog
                                hideDialog();
                                isLoadingSuccess = true;
                                // Unlike the catalogue path, getData is not null-checked here. A
                                // current lock of 3 on the bean stored at completion opens the
                                // month offer.
                                if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                    mPresenter.getMonthOrder();
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onPre() {
        isFirst = true;
        isBottomAD = true;
        // Mirror of onNext using prev_lock and prev_id, with the same video guard and unlock
        // rules.
        TLog.e("TAG上一页状态：" + mContentReadBean.getData().getPrev_lock());
        //视频广告加载期间不响应翻页
        if (isVideoClicked) {
            ToastUtils.show(mContext, "视频广告加载中");
            return;
        }

        switch (mContentReadBean.getData().getPrev_lock()) {
            case 0://免费却没有下一章
            case 1://免费且有下一个
                onPreClick();
                break;

            case 2://视频广告解锁
                //获取广告
                if (NetDataHelper.hasVideoPrfData()) {
                    isVideoClicked = true;
                    //视频广告解锁逻辑
                    AdConfigInfo videoAdConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                    if (videoAdConfigInfo == null) {
                        isVideoClicked = false;
                        MyToast.showToast(this, "今日视频广告已达上限").show();
                        return;
                    }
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
                        public void incomplete(int cause) {
                            isVideoClicked = false;
                        }

                        @Override
                        public void failed() {
                            isVideoClicked = false;
                        }
                    });
                } else {
                    isVideoClicked = false;
                    onPreClick();
                }
                break;

            case 3: //会员专享
            case 4://需要购买 PAY
                onPreClick();
                break;
        }
    }

    /**
     * Mirror of onNextClick. A prev_id of -1 means the first chapter, and here the footers are
     * removed before the countdown is disposed.
     */
    private void onPreClick() {
        isBottom = false;
        if (null != mContentReadBean.getData()) {
            if (mContentReadBean.getData().getPrev_id() == -1) {
                ToastUtils.show(this, "已经是第一页了");
            } else {

                ContentsBean bean = new ContentsBean();
                changeLastView(mContentReadBean.getData().getPrev_id());
                bean.setLast_view(mContentReadBean.getData().getPrev_id());
                EventBus.getDefault().post(bean);
                mPresenter.getContentPic(mContentReadBean.getData().getPrev_id(), cartoonId, requestId, keywords, refer, cate, rate);
                mPresenter.getCommentList(page, cartoonId, mContentReadBean.getData().getPrev_id());
                chapterId = mContentReadBean.getData().getPrev_id();
                showDialog();

                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(6)//设置循环次数，最后一次为0，为做动画处理
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return (5 - aLong);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()) //操作UI主要是进度条的显示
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
                                loadingDialog.getLoading_read_line_progressBar().setProgress((int) (5 - aLong));//设置进度条
                                binding.rv.scrollToPosition(0);

                            }

                            @Override
                            public void onError(Throwable e) {

                                if (mDisposable != null) {
                                    if (!mDisposable.isDisposed())
                                        mDisposable.dispose();
                                }
                                hideDialog();
                            }

                            @Override
                            public void onComplete() {
                                mAdapter.removeAllFooterView();

                                if (mDisposable != null) {
                                    if (!mDisposable.isDisposed())
                                        mDisposable.dispose();
                                }

                                //评论框不自动获取焦点
                                binding.commentSend.etSend.setFocusable(false);
                                binding.commentSend.etSend.setFocusableInTouchMode(false);
                                //消失Dialog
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
        this.finish();
    }

    @Override
    public void onShare() {
        // A new share sheet is built and shown on every share press; its buttons come back to
        // onClick.
        initDialog();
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
     * Writes the same last-viewed chapter id into every catalogue entry and redraws the list.
     */
    private void changeLastView(int id) {
        for (ContentsBean bean : mCatalogueListAdapter.getData()) {
            bean.setLast_view(id);
        }
        mCatalogueListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        TLog.i();
        // isVideoClicked is cleared after returning from any screen, including the video ad, so a
        // listener that never fired cannot block paging for good.
        super.onResume();
        //视频广告
        isVideoClicked = false;
        //评论框不自动获取焦点
        binding.commentSend.etSend.setFocusable(false);
        binding.commentSend.etSend.setFocusableInTouchMode(false);

        // Bars are hidden again on every resume, because other screens and dialogs can bring them
        // back.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    public void showLoading() {
        // The first load posts to the activity-scoped bus, while later switches post to the
        // default EventBus. It relies on chapterId and cartoonId already being parsed from the
        // intent.
        ContentsBean bean = new ContentsBean();
        bean.setLast_view(chapterId);
        EventBusActivityScope.getDefault(this).post(bean);
        //预加载
        mPresenter.getContentPic(chapterId, cartoonId, requestId, keywords, refer, cate, rate);
        // The loading dialog is created only here, so this must run before any other chapter
        // switch.
        loadingDialog = new ReadVideoProgressDialog(this);
        loadingDialog.show();
        // The same five-second countdown as the switches. Only this first one requests comments
        // and the catalogue at the end, while the switches request comments straight away.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(6)//设置循环次数，最后一次为0，为做动画处理
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (5 - aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) //操作UI主要是进度条的显示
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
                        loadingDialog.getLoading_read_line_progressBar().setProgress((int) (5 - aLong));//设置进度条
                        binding.rv.scrollToPosition(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mDisposable != null) {
                            if (!mDisposable.isDisposed())
                                mDisposable.dispose();
                        }
                        hideDialog();
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable != null) {
                            if (!mDisposable.isDisposed())
                                mDisposable.dispose();
                        }
                        mPresenter.getCommentList(page, cartoonId, chapterId);
                        mPresenter.getContentsTopData(cartoonId);
                        //消失Dialog
                        hideDialog();

                        isLoadingSuccess = true;
                        // mContentReadBean is null-checked here, since the first response may not
                        // have arrived in five seconds.
                        if (null != mContentReadBean) {
                            if (mContentReadBean.getData().getCurrent_lock() == 3) {
                                mPresenter.getMonthOrder();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        TLog.i();
        // Stops the log loop, the latest countdown, the loading dialog and both ad views before
        // the base class tears down. Messages already queued on mHandler are not removed here.
        if (thread != null) {
            thread.interrupt();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (loadingDialog != null) {
            hideDialog();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (null != ggInterstitialFullPicView) {
            ggInterstitialFullPicView.onDestroy();
        }
        if (null != ggInterstitialFullPicViewFoot) {
            ggInterstitialFullPicViewFoot.onDestroy();
        }
        super.onDestroy();

    }
    //Handler类来管理UI变化，因为更新UI操作需要在主线程中进行
    private Handler mHandler = new Handler() {

        // Runs on the thread that constructed the activity, which is what lets the pay thread and
        // the log thread reach the UI.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // payALi puts the map returned by PayTask into msg.obj, so the cast matches
                    // what the pay thread sends.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // A 9000 status waits one second, then shows a toast and asks the server for
                    // the result of monthBean's trade. Any other status closes the reader.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //弹出告诉用户支付成功
                                ToastUtils.show(ComicReadActivityV2.this, "支付成功");
                                //向服务端查询支付结果
                                mPresenter.getResults(monthBean.getOut_trade_no());
                            }
                        }, 1000);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        finish();
                    }
                    break;
                }

                case MESSAGE_LOGRECORD: {
                    // Sends a share_chapter record for the cartoon and chapter of the last
                    // response, but only after one has loaded.
                    if (null != mContentReadBean) {
                        if (null != mContentReadBean.getData()) {
                            mPresenter.getLogRecord(requestId, "share_chapter", mContentReadBean.getData().getCartoon_id() + "", mContentReadBean.getData().getChapter_id() + "");
                        }
                    }
                }
                break;

                case MSG_HIDE_CONTROLLER:
                    // The auto-hide timer fires here. showOrHideController toggles, and since the
                    // timer is only re-armed when showing, this hides the controls.
                    showOrHideController();
                    break;

                default:
                    break;
            }
        }
    };

    public void initDialog() {
        // A non-cancellable bottom sheet; its four share buttons and its close footer are routed
        // to onClick.
        mDialogShare = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_quick_share)
                .fullWidth()
                .setCancelable(false)
                /**底部弹出动画*/
                .formBottom(true, false)
                .show();
        LinearLayout wx = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharewx);
        wx.setOnClickListener(this);
        LinearLayout qq = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqq);
        qq.setOnClickListener(this);
        LinearLayout pyq = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharepyq);
        pyq.setOnClickListener(this);
        LinearLayout qqRoom = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqqroom);
        qqRoom.setOnClickListener(this);
        LinearLayout close = (LinearLayout) mDialogShare.findViewById(R.id.ll_foot);
        close.setOnClickListener(this);
    }

    private void showShareDetail(String share_type) {
        // The sheet closes first. Each type maps to one share platform with the same cover, name,
        // description and a page address built from chapterId and cartoonId.
        mDialogShare.dismiss();
        switch (share_type) {
            //item点击事件，传类型，然后根据类型分享
            case "SHARE_WECHAT":
                customShareBoardlistener(SHARE_MEDIA.WEIXIN, mContentReadBean.getData().getCoverx(),
                        mContentReadBean.getData().getCar_name(), mContentReadBean.getData().getDesc(),
                        "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);

                break;
            case "SHARE_QQ":
                customShareBoardlistener(SHARE_MEDIA.QQ, mContentReadBean.getData().getCoverx(),
                        mContentReadBean.getData().getCar_name(), mContentReadBean.getData().getDesc(),
                        "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case "SHARE_WECHAT_FRIEND":
                customShareBoardlistener(SHARE_MEDIA.WEIXIN_CIRCLE, mContentReadBean.getData().getCoverx(),
                        mContentReadBean.getData().getCar_name(), mContentReadBean.getData().getDesc(),
                        "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
            case "SHARE_QQ_FRIEND":
                customShareBoardlistener(SHARE_MEDIA.QZONE, mContentReadBean.getData().getCoverx(),
                        mContentReadBean.getData().getCar_name(), mContentReadBean.getData().getDesc(),
                        "http://m.comicshare.example/#/category/readpage/" + chapterId + "/" + cartoonId);
                break;
        }
    }

    private UMShareListener mUmShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A finished share sends the same share_chapter record as the 30-second timer.
            mPresenter.getLogRecord(requestId, "share_chapter",
                    mContentReadBean.getData().getCartoon_id() + "",
                    mContentReadBean.getData().getChapter_id() + "");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(ComicReadActivityV2.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(ComicReadActivityV2.this, "分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };


    private void customShareBoardlistener(final SHARE_MEDIA share_media, String coverx, String car_name, String desc, String url) {
        // Builds a web share card with the title, a thumbnail loaded from the cover address, and
        // the description. mUmShareListener receives the outcome.
        UMImage image = new UMImage(this, coverx);
        final UMWeb web = new UMWeb(url);
        web.setTitle(car_name);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(this)
                .setPlatform(share_media)
                .setCallback(mUmShareListener)
                .withMedia(web)//分享内容
                .share();
    }

    public void payALi(final String orderInfo) {
        // PayTask.payV2 blocks until the pay screen returns, so it runs on its own thread. The
        // result map is handed to mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(ComicReadActivityV2.this);
                Map<String, String> result = aliPay.payV2(orderInfo, false);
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

    // 抬起时按点击区域分别处理，点在底部广告区域时直接消费事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event still reaches the views unless a branch below returns true.
        int rawY;
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Only downY is compared later, to tell a tap from a drag.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                //抬起的时候，分辨区域
                if (isComment == true) {
                    break;
                }
                // Once the guide is gone and the controls are hidden, a lift inside the bottom ad
                // band is swallowed while a top ad is placed. This check runs before the zone
                // logic.
                if ((null == guide && isShow == false) && isAdvertising && isScrollTop
                        && (int) ev.getRawY() >= mScreenHeight - topAdvertisingHeight) {
                    //点在广告区域，直接消费
                    return true;
                } else if ((null == guide && isShow == false)) {
                    // The screen splits into quarters. With a height of 1920, a tap above 480 may
                    // hint first page, a tap from 480 to 1440 toggles the controls, and a tap
                    // below 1440 may hint the bottom.
                    rawY = (int) ev.getRawY();
                    if (Math.abs(rawY - downY) < mTouchSlop) {
                        //点击位置在上面1/4提示是否已是第一页，中间显示隐藏工具条，底部提示是否已到底部
                        if (rawY < mScreenHeight / 4) {
                            if (null != mContentReadBean.getData()) {
                                if (mContentReadBean.getData().getPrev_id() == -1) {
                                    if (!isBottom && isScrollTop) {
                                        ToastUtils.show(this, "已经是第一页了");
                                    }
                                }
                            }

                            //点击位置在中间1/2，则显示隐藏工具条
                        } else if (rawY >= mScreenHeight / 4 && rawY <= mScreenHeight - mScreenHeight / 4) {
                            TLog.e("TAG点击的是中间部分");
                            showOrHideController();
                            //点击位置在底部1/4
                        } else if (rawY > mScreenHeight - mScreenHeight / 4) {
                            TLog.e("TAG点击的是底部");
                            if (isBottom) {
                                ToastUtils.show(this, "已经到底部了");
                            }
                        }
                        // A recognised tap is consumed, so list items never see its ACTION_UP.
                        // Drags fall through to the normal dispatch.
                        return true;
                    }
                } else {
                    // While the guide is up or the controls are showing, every lift toggles the
                    // controls, drags included.
                    showOrHideController();
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Removing before queuing keeps at most one hide message pending. Each call therefore restarts
     * the full delay.
     */
    private void resetHideTimer() {
        // 重置隐藏控制器计时器
        mHandler.removeMessages(MSG_HIDE_CONTROLLER);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, TIME_SHOW_CONTROLLER);
    }

    /**
     * Cancels the pending hide and forces the controller's visibility without animation.
     */
    private void stopHideTimer(boolean show) {
        // 停止隐藏控制器计时器
        mHandler.removeMessages(MSG_HIDE_CONTROLLER);
        binding.controller.clearAnimation();
        binding.controller.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The controller and the toolbar each flip from their own current visibility. They stay in
     * step only if they start in the same state. Showing restarts the hide timer, while hiding
     * clears isShow only after the exit animation ends.
     */
    public void showOrHideController() {
        if (mHandler.hasMessages(MSG_HIDE_CONTROLLER)) {
            mHandler.removeMessages(MSG_HIDE_CONTROLLER);
        }
        if (binding.controller.getVisibility() == View.VISIBLE) {

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_exit_from_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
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
            binding.controller.startAnimation(animation);
        } else {
            TLog.e("TAG底部显示");
            isShow = true;
            binding.controller.setVisibility(View.VISIBLE);
            binding.controller.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_enter_from_bottom);
            binding.controller.startAnimation(animation);
            resetHideTimer();
        }

        if (binding.toolbar.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_exit_from_top);
            animation.setAnimationListener(new Animation.AnimationListener() {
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
            binding.toolbar.startAnimation(animation);
        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.toolbar.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_enter_from_top);
            binding.toolbar.startAnimation(animation);
        }
    }

    /**
     * The footer ad is attempted for every chapter. The top ad is placed only for current lock 1
     * with ad data, and only that case sets isAdvertising. Any other lock destroys an existing top
     * ad and hides its container.
     */
    private void addADView() {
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
            if (null != ggInterstitialFullPicView) {
                ggInterstitialFullPicView.onDestroy();
                binding.rlReadInterfullpicTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The ad view is created once and reused. The container is shown only when a configuration
     * exists for the footer placement, tagged with the author, cartoon and current chapterId.
     */
    private void addFootADView() {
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
     * Same pattern as the footer, using the top placement and the top container.
     */
    private void addHeadADView() {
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
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    /**
     * Supplies one page at a time. A position inside the list yields that single item, and a
     * position equal to the size yields an empty sublist. Any larger position yields a new empty
     * list.
     */
    private class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<ComicReadResponse.DataBean.ContentsBean> {

        @Override
        public List<ComicReadResponse.DataBean.ContentsBean> getPreloadItems(int position) {
            List<ComicReadResponse.DataBean.ContentsBean> list = mAdapter.getData();
            List<ComicReadResponse.DataBean.ContentsBean> urls = new ArrayList<>();
            int cellNum = PRELOAD_NUM;
            if (position < list.size()) {
                urls = mAdapter.getData().subList(position, position + 1);
            } else if (position == list.size()) {
                urls = mAdapter.getData().subList(position, position);
            }
            return urls;
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(ComicReadResponse.DataBean.ContentsBean item) {
            if (TextUtils.isEmpty(item.getImage())) return null;
            // Reads the size from the image address. It takes the text from two characters past
            // the last underscore up to the last dot, then splits it on "h". For example,
            // "_w800h1200.jpg" gives width 800 and height 1200. An address without that pattern
            // makes parseInt or substring throw.
            String lastPosition = item.getImage().substring(item.getImage().lastIndexOf("_") + 2, item.getImage().lastIndexOf("."));
            String[] split = lastPosition.split("h");
            int width = Integer.parseInt(split[0]);
            int height = Integer.parseInt(split[1]);
            int mScreenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(mContext);
            TLog.d("PreloadRequestBuilder url:" + item.getImage());
            return GlideApp.with(ComicReadActivityV2.this).load(item.getImage()).override(width, height);
        }
    }

    private class MyPreloadSizeProvider implements ListPreloader.PreloadSizeProvider<ComicReadResponse.DataBean.ContentsBean> {

        @Override
        public int[] getPreloadSize(ComicReadResponse.DataBean.ContentsBean item, int adapterPosition, int perItemPosition) {
            // Scales the page to screen width while keeping its aspect ratio. With a screen width
            // of 1080 and an item of 800 by 1200, the ratio is 1.5 and the result is 1080 by 1620.
            // A width of 0 makes the ratio infinite or NaN.
            int width = item.getWidth();
            int height = item.getHeight();
            float multiply = (float) height / (float) width;
            int mScreenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(mContext);
            return new int[]{mScreenWidth, (int) (mScreenWidth * multiply)};
        }
    }
}
