/*
 * Shows the detail page of one comic. It reads the comic id and tracking fields from the launching
 * Intent and asks the presenter for the header data. When updateContent delivers that data, it
 * fills the cover, title, author and category, builds a two-page pager (details and contents) on
 * the first delivery, and selects the tab chosen by type. onClick handles the header buttons and
 * the floating controls: start reading, favorite (or a pre-login flow when logged out), download,
 * share through a bottom dialog and the share SDK, and forwarding scroll, locate and order
 * commands to the current page. bundData holds the latest delivered data and is shared by the
 * read, share and favorite paths, which return early until it is set. An EventBus subscription
 * keeps its last-read chapter current.
 */
package com.z.pro.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.common.view.viewpager.NoPreloadViewPager;
import com.z.common.view.viewpager.PagerItem;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.mvp.contract.ContentsContract;
import com.z.pro.app.mvp.presenter.ContentsPresenter;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.download.SelectDownLoadActivity;
import com.z.pro.app.ui.fragment.adapter.ComicDetailPagerAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view of the contents contract and listens for its own clicks and tab selections;
 * initPresenter supplies the presenter it talks to.
 */
public class ComicDetailActivity extends BaseMVPSupportActivity<ContentsContract.ContentsPresenter, ContentsContract.IContentsModel>
        implements ContentsContract.IContentsView, View.OnClickListener, TabLayout.OnTabSelectedListener {//Description：漫画详情页面

    /**
     * Placeholder view under the status bar, handed to ImmersionBar on every onResume.
     */
    private View statusBarView;

    private RelativeLayout rl_titlebar_back;
    private RelativeLayout rl_titlebar_lode;
    private AppBarLayout indexAppBar;
    private TabLayout mTabLayout;
    private TextView tvTitle;

    private NoPreloadViewPager mViewPager;
    private TabLayout.Tab mTabAt;

    private ImageView iv_contents_share;
    private ImageView iv_contents_img;
    private TextView tv_contents_beginread;
    private TextView tv_contents_title;
    private TextView tv_contents_author;
    private TextView tv_contents_kind;

    private LinearLayout ll_contents_collect;
    private ImageView iv_contents_collect;
    private TextView tv_contents_collect;

    private TextView tv_comicdetail_amount;
    private TextView tv_comicdetail_order;
    private ImageView iv_comicdetail_backtop;
    private ImageView iv_comicdetail_location;
    private ImageView iv_comicdetail_order;
    private RelativeLayout rl_comicdetail_order;
    private Toolbar toolBarHeight;

    /**
     * A value of 1 selects the contents tab once the data arrives; any other value selects the
     * details tab.
     */
    private int type = 0;
    /**
     * Comic id; it goes to the presenter, the pages, the download screen, the reader and the share
     * link.
     */
    private int cartoonId = 0;
    /**
     * Author id handed to both pages when onNewIntent refreshes them.
     */
    private int authId = 0;
    private int isVideo = 0;

    /**
     * Tracking fields read from the Intent and passed on unchanged to the presenter, the pages and
     * the reader.
     */
    private String requestId;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;

    /**
     * Titles of the two pager items; their order in the list built by updateContent puts details
     * at index 0 and contents at index 1.
     */
    public static final String TYPE_DETAIL = "详情";
    public static final String TYPE_CONTENTS = "目录";
    /**
     * A new dialog is built on each share tap in initDialog; the share rows and the footer dismiss
     * it.
     */
    private AlertDialog mDialogShare;

    /**
     * Created once in updateContentList; onClick indexes getmInterfs by the current pager position
     * and casts each entry to BackToTopInterf.
     */
    private ComicDetailPagerAdapter vpAdapter;
    private Intent intent;
    /**
     * Null until the first updateContent; that null check decides whether the pager still has to
     * be built.
     */
    private CartoonContentsBean bundData;

    /**
     * Only a successful share is logged, through the presenter as a share_cartoon record carrying
     * requestId and the comic id as text; errors and cancels only show a toast.
     */
    private UMShareListener mUmShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            mPresenter.getLogRecord(requestId, "share_cartoon", cartoonId + "", "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(ComicDetailActivity.this,"分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(ComicDetailActivity.this,"分享取消");
        }

    };
    /**
     * False means the next tap on the scroll button goes to the bottom; true means it goes to the
     * top. The icon changes to match.
     */
    private boolean isBackTop=false;
    /**
     * Picks which label and icon the order button shows; both states send the same reverse command
     * to the page.
     */
    private boolean order=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress dialog is hidden again by updateContent on success or by showNetworkError
        // on failure.
        showProgressDialog("玩命加载中...");
        setContentView(R.layout.fragment_comicdetail_three);
        // Must run before the request, because it sets cartoonId and the tracking fields the
        // request sends.
        getData();
        // Paired with unregister in onDestroy; it lets whenLastViewChange receive chapter updates.
        EventBus.getDefault().register(this);
        mPresenter.getContentsTopData(cartoonId, requestId, keywords, refer, cate, rate);
        // updateContent writes into the views looked up here, so those views must exist before it
        // runs.
        initView();
    }

    /**
     * Reads the int extras with defaults of 0 for type, 1 for mId and 0 for AUTHID_KEY, then the
     * string extras used by push launches.
     */
    private void getData() {//读取intent中的参数
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        cartoonId = intent.getIntExtra("mId", 1);
        requestId = intent.getStringExtra("REQUESTID");
        keywords = intent.getStringExtra("KEYWORDS");
        refer = intent.getStringExtra("REFER");
        cate = intent.getStringExtra("CATE");
        rate = intent.getStringExtra("RATE");
        authId = intent.getIntExtra("AUTHID_KEY", 0);

        // When these keys hold strings, the getIntExtra calls above fall back to their defaults,
        // so the same values are read again here as strings.
        String packagedata_type = intent.getStringExtra("type");
        String packagedata_mId = intent.getStringExtra("mId");
        String packagedata_AUTHID = intent.getStringExtra("AUTHID");

        TLog.e(TAG + "获取到type值：" + type);
        TLog.e(TAG + "获取到cartoonId值：" + cartoonId);
        TLog.e(TAG + "获取到requestId值：" + requestId);
        TLog.e(TAG + "获取到keywords值：" + keywords);
        TLog.e(TAG + "获取到refer值：" + refer);
        TLog.e(TAG + "获取到cate值：" + cate);
        TLog.e(TAG + "获取到rate值：" + rate);
        TLog.e(TAG + "获取到authId值：" + authId);
        //推送通知打开时参数以字符串传入
        if (!TextUtils.isEmpty(refer) && refer.equals("push_notice")) {
            // For example, refer push_notice with type "1" and mId "25" gives type 1 and cartoonId
            // 25, so the contents tab opens. Integer.parseInt throws NumberFormatException on a
            // null or non-numeric value.
            type = Integer.parseInt(packagedata_type);
            cartoonId = Integer.parseInt(packagedata_mId);
            authId = Integer.parseInt(packagedata_AUTHID);
            TLog.e(TAG + "refer.equals(push_notice)获取到type值：" + type);
            TLog.e(TAG + "refer.equals(push_notice)获取到cartoonId值：" + cartoonId);
        }
    }

    /**
     * Reuses this instance for another comic: it reloads the header through the presenter and
     * refreshes whichever pages already exist. bundData stays set, so updateContent updates the
     * header without rebuilding the pager.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TLog.e(TAG + "启动了onNewIntent方法");
        //Intent的参数获取
        type = intent.getIntExtra("type", 0);
        cartoonId = intent.getIntExtra("mId", 1);
        requestId = intent.getStringExtra("REQUESTID");
        keywords = intent.getStringExtra("KEYWORDS");
        refer = intent.getStringExtra("REFER");
        cate = intent.getStringExtra("CATE");
        rate = intent.getStringExtra("RATE");
        authId = intent.getIntExtra("AUTHID_KEY", 0);
        TLog.d("ok类型：" + type);
        TLog.d("ok漫画章节：" + cartoonId);
        //数据查询刷新
        mPresenter.getContentsTopData(cartoonId, requestId, keywords, refer, cate, rate);
        // findFragment returns null for a page that has not been created yet, so each refresh is
        // guarded.
        ComicDescribFragment describFragment = findFragment(ComicDescribFragment.class);
        ComicContentsFragment contentsFragment = findFragment(ComicContentsFragment.class);
        if (describFragment != null) {
            describFragment.refresh(cartoonId, authId, keywords, refer, cate, rate);
        }
        if (contentsFragment != null) {
            contentsFragment.refresh(cartoonId, authId, keywords, refer, cate, rate);
        }
    }

    /**
     * Reapplies dark status bar text and the status bar placeholder each time the screen comes
     * back.
     */
    @Override
    protected void onResume() {
        TLog.i(toString());
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this).flymeOSStatusBarFontColor("#20000000").init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onDestroy() {
        TLog.i();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up the views, wires the click listeners, moves the toolbar below the status bar, hides
     * the floating controls and links the two titles' fading to how far the app bar has collapsed.
     */
    private void initView() {
        TLog.e("执行了ComicDetailActivity的initView()方法");
        statusBarView = findViewById(R.id.status_bar_view);

        rl_titlebar_back = (RelativeLayout) findViewById(R.id.rl_titlebar_back);
        rl_titlebar_back.setOnClickListener(this);
        rl_titlebar_lode = (RelativeLayout) findViewById(R.id.rl_titlebar_lode);
        rl_titlebar_lode.setOnClickListener(this);

        indexAppBar = (AppBarLayout) findViewById(R.id.abl_comicdetail_appbarlayout);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (NoPreloadViewPager) findViewById(R.id.viewPager);

        iv_contents_collect = (ImageView) findViewById(R.id.iv_contents_collect);
        iv_contents_share = (ImageView) findViewById(R.id.iv_contents_share);
        iv_contents_share.setOnClickListener(this);

        tv_contents_beginread = (TextView) findViewById(R.id.tv_contents_beginread);
        tv_contents_beginread.setOnClickListener(this);
        iv_contents_img = (ImageView) findViewById(R.id.eiv_contents_img);
        tv_contents_title = (TextView) findViewById(R.id.tv_contents_title);
        tv_contents_author = (TextView) findViewById(R.id.tv_contents_author);
        tv_contents_kind = (TextView) findViewById(R.id.tv_contents_kind);

        rl_comicdetail_order = (RelativeLayout) findViewById(R.id.rl_comicdetail_order);
        iv_comicdetail_order = (ImageView) findViewById(R.id.iv_comicdetail_order);
        iv_comicdetail_order.setOnClickListener(this);
        tv_comicdetail_order = (TextView) findViewById(R.id.tv_comicdetail_order);
        tv_comicdetail_order.setOnClickListener(this);
        tv_comicdetail_amount = (TextView) findViewById(R.id.tv_comicdetail_amount);
        iv_comicdetail_backtop = (ImageView) findViewById(R.id.iv_comicdetail_backtop);
        iv_comicdetail_backtop.setOnClickListener(this);
        iv_comicdetail_location = (ImageView) findViewById(R.id.iv_comicdetail_location);
        iv_comicdetail_location.setOnClickListener(this);

        ll_contents_collect = (LinearLayout) findViewById(R.id.ll_contents_collect);
        ll_contents_collect.setOnClickListener(this);
        tv_contents_collect = (TextView) findViewById(R.id.tv_contents_collect);

        //toolbar下移一个状态栏的高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        toolBarHeight = (Toolbar) findViewById(R.id.toolbar);
        // The cast requires the toolbar's direct parent to be a CollapsingToolbarLayout.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolBarHeight.getLayoutParams();
        //为布局设置margin
        layoutParams.topMargin = statusBarHeight;
        //重新设置布局参数
        toolBarHeight.setLayoutParams(layoutParams);

        tvTitle = (TextView) findViewById(R.id.tv_tittle);

        // The floating controls start hidden; the pager listener shows them only while page index
        // 1 is settled.
        hideMenu();

        indexAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is the share of the scroll range already collapsed. With a range of 400
                // and an offset of -100, the bar title shows at 0.25 and the header title at 0.75;
                // at -400 they reach 1 and 0.
                int abs = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();

                if (abs <= totalScrollRange / 2) {
                    float alpha = (float) abs / (float) totalScrollRange;
                    tvTitle.setAlpha(alpha);
                    tv_contents_title.setAlpha(1 - alpha);
                } else {
                    float alpha = (float) abs / (float) totalScrollRange;
                    tvTitle.setAlpha(alpha);
                    tv_contents_title.setAlpha(1 - alpha);
                }

            }
        });
    }

    /**
     * Called once, from the first updateContent. It binds the pager items to the pager and the
     * tabs, then styles the first tab as selected.
     */
    public void updateContentList(List<PagerItem> mData) {//< 初始化Viewpager及TabLayout>
        TLog.i();

        // With the two items built by updateContent, the limit is 1, so the other page stays
        // alive.
        mViewPager.setOffscreenPageLimit(mData.size() - 1);
        vpAdapter = new ComicDetailPagerAdapter(getSupportFragmentManager(), mData, this);
        mViewPager.setAdapter(vpAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // onPageScrolled reports the left-hand page, so position stays 0 while a swipe between the
        // two pages is in progress, and the controls appear only once the contents page has
        // settled.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TLog.i("position-" + position + "  positionOffset-" + positionOffset + "  positionOffsetPixels-" + positionOffsetPixels);
                TLog.i("position-" + position);
                if (position == 1) {
                    showMenu();
                } else {
                    hideMenu();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // setupWithViewPager recreates the tabs from the adapter, so the custom tab views are set
        // after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Each tab gets the adapter's custom view, whose name text and underline image the
        // selection handlers restyle.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(vpAdapter.getTabView(i));
            }
        }
        mTabLayout.addOnTabSelectedListener(this);
        mTabLayout.setSelectedTabIndicatorHeight(0);//隐藏底下游标线
        // The first tab is styled by hand because it was selected before this activity was added
        // as a listener.
        View view = mTabLayout.getTabAt(0).getCustomView();//第1个tab页默认为选中样式
        TextView tv = (TextView) view.findViewById(R.id.tv_item_tabname);
        tv.setTextColor(getResources().getColor(R.color.blackfour_color));
        tv.getPaint().setFakeBoldText(true);
        ImageView view2 = (ImageView) view.findViewById(R.id.iv_item_tabline);
        view2.setImageResource(R.drawable.bookshelf_tab_under_line);
        view2.setVisibility(View.VISIBLE);
    }

    //	<interface OnTabSelectedListener>
    @Override
    public void onTabSelected(TabLayout.Tab mTab) {//选中的tab
        TLog.i("======我选中了====");
        // Makes the name bold and dark and shows the underline; setSelectTab also calls this
        // directly.
        View view = mTab.getCustomView();
        TextView tv = (TextView) view.findViewById(R.id.tv_item_tabname);
        tv.getPaint().setFakeBoldText(true);
        tv.setTextColor(getResources().getColor(R.color.blackfour_color));
        ImageView view2 = (ImageView) view.findViewById(R.id.iv_item_tabline);
        view2.setImageResource(R.drawable.bookshelf_tab_under_line);
        view2.setVisibility(View.VISIBLE);
    }

    //	<interface OnTabSelectedListener>
    @Override
    public void onTabUnselected(TabLayout.Tab mTab) {//未被选中的tab
        TLog.i("======我未被选中====");
        // Reverses the selected style; INVISIBLE keeps the underline's space so the tab does not
        // change height.
        View view = mTab.getCustomView();
        TextView tv = (TextView) view.findViewById(R.id.tv_item_tabname);
        tv.getPaint().setFakeBoldText(false);
        tv.setTextColor(getResources().getColor(com.z.common.R.color.blackthree_color));
        ImageView view2 = (ImageView) view.findViewById(R.id.iv_item_tabline);
        view2.setVisibility(View.INVISIBLE);

    }

    //	<interface OnTabSelectedListener>
    @Override
    public void onTabReselected(TabLayout.Tab mTab) {

    }

    @Override
    public void onClick(View v) {
        // Also receives the clicks from the share dialog rows, which initDialog wires to this
        // activity.
        switch (v.getId()) {
            case R.id.rl_titlebar_back:
                finish();
                break;
            case R.id.rl_titlebar_lode:
                Intent intent = new Intent(ComicDetailActivity.this, SelectDownLoadActivity.class);
                Bundle bundle = new Bundle();
                // The download screen receives the comic id under the key id.
                bundle.putInt("id", cartoonId);//从目录中漫画id
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_contents_beginread:
                // Does nothing without a network connection (the tool reports -1) or before the
                // data has loaded, since the chapter to open comes from bundData.
                if (RxNetTool.getNetWorkType(this) == -1 || bundData == null) {//检查网络状态
                    return;
                }
                EventBus.getDefault().post(new BookShelfEvent(0));//通知书架界面
                isVideo = 0;
                Intent intent_view = new Intent(this, ChapterReadActivityV2.class);
                // Joins the comic id and the last-viewed chapter with the file separator; for
                // example, 25 and 7 give 25/7 on Android.
                intent_view.putExtra("ARGS_KEY", cartoonId + File.separator + bundData.getLast_view());
                intent_view.putExtra("REQUESTID", requestId);
                intent_view.putExtra("KEYWORDS", keywords);
                intent_view.putExtra("REFER", refer);
                intent_view.putExtra("CATE", cate);
                intent_view.putExtra("RATE", rate);
                // The author id comes from the loaded data, not from the authId field.
                intent_view.putExtra("AUTHID_KEY", bundData.getAuthor().getAuthor_id());
                startActivity(intent_view);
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
            case R.id.ll_contents_collect:
                // Posted whether or not the user is logged in.
                EventBus.getDefault().post(new BookShelfEvent(1));
                if (AccountHelper.isLogin()) {
                    if (bundData == null) {
                        break;
                    }
                    // A favorite flag of 1 sends action 2 and a flag of 0 sends action 1; any
                    // other value sends nothing. The icon only flips later, in updateFavorites.
                    if (bundData.getIf_favorite() == 1) {
                        mPresenter.wfavorites(cartoonId, 2, RequestIDUtils.getRequestID(this));
                    }
                    if (bundData.getIf_favorite() == 0) {
                        mPresenter.wfavorites(cartoonId, 1, RequestIDUtils.getRequestID(this));
                    }
                } else {
                    // The id is saved so that onActivityResult can read it back when it receives
                    // request code 1 with result code 2.
                    RxSPTool_PreferenceHelper.write(this, PreferenceKeyConstant.KEY_PREF_NAME, "cartoon_id", cartoonId);
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_favorite", "", 0);
                }
                break;
            case R.id.iv_contents_share:
                // The share fields all come from bundData, so nothing opens before the data has
                // loaded.
                if (bundData == null) {
                    break;
                }
                initDialog();
                break;
            case R.id.ll_foot:
                // ll_foot exists only inside the share dialog, so mDialogShare is set whenever
                // this case runs.
                mDialogShare.dismiss();
                break;
            case R.id.iv_comicdetail_backtop:
                // Flips the state before sending the command; for example, from false the icon
                // changes to the to-top icon and the page scrolls to the bottom.
                if (isBackTop) {
                    changeImg2Bottom();
                    ((BackToTopInterf) vpAdapter.getmInterfs().get(mViewPager.getCurrentItem())).toTop();
                } else {
                    changeImg2BackTop();
                    ((BackToTopInterf) vpAdapter.getmInterfs().get(mViewPager.getCurrentItem())).toBottom();
                }
                break;
            case R.id.iv_comicdetail_location:
                ((BackToTopInterf) vpAdapter.getmInterfs().get(mViewPager.getCurrentItem())).toLocation();
                break;
            case R.id.iv_comicdetail_order:
            case R.id.tv_comicdetail_order:
                // Only the label and icon depend on order; the page receives toReverse either way
                // and keeps track of its own order.
                if (order) {
                    changeImg2Order();
                    ((BackToTopInterf) vpAdapter.getmInterfs().get(mViewPager.getCurrentItem())).toReverse();
                } else {
                    changeImg2BackOrder();
                    ((BackToTopInterf) vpAdapter.getmInterfs().get(mViewPager.getCurrentItem())).toReverse();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the tag to the WeChat, QQ, WeChat Moments or Qzone target and shares a link built from
     * a fixed page address plus the comic id.
     */
    private void showShareDetail(String tag) {//处理漫画详情的分享
        mDialogShare.dismiss();
        switch(tag){
            case "SHARE_WECHAT":
                customShareBoardlistener(SHARE_MEDIA.WEIXIN, bundData.getCover_img(), bundData.getCartoon_name(), bundData.getDescription(), "http://m.share-host.example/#/category/detailpage/" + cartoonId);
                break;
            case "SHARE_QQ":
                customShareBoardlistener(SHARE_MEDIA.QQ, bundData.getCover_img(), bundData.getCartoon_name(), bundData.getDescription(), "http://m.share-host.example/#/category/detailpage/" + cartoonId);
                break;
            case "SHARE_WECHAT_FRIEND":
                customShareBoardlistener(SHARE_MEDIA.WEIXIN_CIRCLE, bundData.getCover_img(), bundData.getCartoon_name(), bundData.getDescription(), "http://m.share-host.example/#/category/detailpage/" + cartoonId);
                break;
            case "SHARE_QQ_FRIEND":
                customShareBoardlistener(SHARE_MEDIA.QZONE, bundData.getCover_img(), bundData.getCartoon_name(), bundData.getDescription(), "http://m.share-host.example/#/category/detailpage/" + cartoonId);
                break;
            default:break;
        }
    }

    /**
     * The presenter returned here becomes mPresenter, which every request in this activity goes
     * through.
     */
    @Override
    public BasePresenter initPresenter() {
        return ContentsPresenter.newInstance();
    }

    @Override
    public void updateContent(CartoonContentsBean bundData) {
        if (this.bundData == null) {//< 初始化Viewpager及TabLayout>
            List<PagerItem> mData = new ArrayList<>();
            mData.add(new PagerItem(TYPE_DETAIL, cartoonId, bundData.getAuthor().getAuthor_id(), requestId, keywords, refer, cate, rate));
            mData.add(new PagerItem(TYPE_CONTENTS, cartoonId, bundData.getAuthor().getAuthor_id(), requestId, keywords, refer, cate, rate));
            TLog.d("ok长度：" + mData.size());
            updateContentList(mData);
        }
        // Stored after the null check so that the check can still tell whether this is the first
        // delivery.
        this.bundData = bundData;
        if (bundData.getIf_favorite() == 1) {
            iv_contents_collect.setImageResource(R.mipmap.home_more_collect_icon);
            tv_contents_collect.setText("已收藏");
        } else {
            iv_contents_collect.setImageResource(R.mipmap.home_more_collect_no_icon);
            tv_contents_collect.setText("收藏");
        }
        hideProgressDialog();
        GlideApp.with(this).load(bundData.getCover_img()).into(iv_contents_img);
        tv_contents_title.setText(bundData.getCartoon_name());
        tvTitle.setText(bundData.getCartoon_name());
        tv_contents_author.setText("作者: " + bundData.getAuthor().getAuthor_name());
        tv_contents_kind.setText(bundData.getCategory());
        if (type == 1) {
            setSelectTab(1);
        } else {
            setSelectTab(0);
        }
    }

    /**
     * select() on a tab that is already selected reaches only the empty onTabReselected, so the
     * style is applied directly as well.
     */
    private void setSelectTab(int tabNum) {
        mTabAt = mTabLayout.getTabAt(tabNum);
        mTabAt.select();//触发tab的选择监听
        onTabSelected(mTabAt);
    }

    /**
     * Called after a favorite request succeeds. It flips the local flag instead of fetching the
     * data again; for example, 0 becomes 1 and the toast reads collected.
     */
    @Override
    public void updateFavorites() {
        if (bundData.getIf_favorite() == 1) {
            bundData.setIf_favorite(0);
        } else {
            bundData.setIf_favorite(1);
        }
        if (bundData.getIf_favorite() == 1) {
            ToastUtils.show(this, "收藏成功");
            tv_contents_collect.setText("已收藏");
            iv_contents_collect.setImageResource(R.mipmap.home_more_collect_icon);
        } else {
            ToastUtils.show(this, "取消收藏");
            tv_contents_collect.setText("收藏");
            iv_contents_collect.setImageResource(R.mipmap.home_more_collect_no_icon);
        }
    }

    /**
     * Only hides the progress dialog; the header stays empty until new data arrives.
     */
    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

    public Context getContext() {
        return this;
    }

    /**
     * Returns the constant false.
     */
    @Override
    public boolean isVisiable() {
        return false;
    }

    /**
     * Builds a full-width dialog anchored to the bottom; the clicks on its rows and footer come
     * back to onClick.
     */
    public void initDialog() {//构造弹窗
        mDialogShare = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_quick_share)
                .fullWidth()
                .setCancelable(true)
                .formBottom(true, false)
                .show();
        LinearLayout active_detail_sharewx = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharewx);
        LinearLayout active_detail_shareqq = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqq);
        LinearLayout active_detail_sharepyq = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_sharepyq);
        LinearLayout active_detail_shareqqroom = (LinearLayout) mDialogShare.findViewById(R.id.active_detail_shareqqroom);
        LinearLayout ll_foot = (LinearLayout) mDialogShare.findViewById(R.id.ll_foot);
        active_detail_sharewx.setOnClickListener(this);
        active_detail_shareqq.setOnClickListener(this);
        active_detail_sharepyq.setOnClickListener(this);
        active_detail_shareqqroom.setOnClickListener(this);
        ll_foot.setOnClickListener(this);
    }

    /**
     * Request code 1 with result code 2 adds the favorite for the id saved before login (action
     * 1); every other result goes to the share SDK so it can deliver its callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //collect cartoon because of preLogin
        if (requestCode == 1 && resultCode == 2) {
            int tempId = RxSPTool_PreferenceHelper.readInt(this, PreferenceKeyConstant.KEY_PREF_NAME, "cartoon_id");
            mPresenter.wfavorites(tempId, 1, RequestIDUtils.getRequestID(this));
        } else {
            //友盟分享回调
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    //==============================================U盟分享的集成==============================================
    private void customShareBoardlistener(SHARE_MEDIA share_media, String coverImg, String cartoonName, String description, String pageUrl) {
        // Wraps the cover as a thumbnail inside a web card with the title and description; the
        // result reaches mUmShareListener.
        UMImage thumb = new UMImage(this, coverImg);

        UMWeb web = new UMWeb(pageUrl);
        web.setTitle(cartoonName);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(description);//描述

        new ShareAction(this)
                .setPlatform(share_media)
                .setCallback(mUmShareListener)
                .withMedia(web)
                .share();
    }

    //==============================================悬浮控制的集成==============================================
    public void hideMenu() {
        // The order row is hidden here but showMenu never shows it, so only the scroll and locate
        // buttons come back.
        rl_comicdetail_order.setVisibility(View.GONE);
        iv_comicdetail_backtop.setVisibility(View.GONE);
        iv_comicdetail_location.setVisibility(View.GONE);
    }

    public void showMenu() {
        iv_comicdetail_backtop.setVisibility(View.VISIBLE);
        iv_comicdetail_location.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the state and icon without scrolling; the caller sends the scroll command.
     */
    public void changeImg2BackTop() {
        isBackTop = true;
        iv_comicdetail_backtop.setImageResource(R.mipmap.icon_contents_totop);
    }

    public void changeImg2Bottom() {
        isBackTop = false;
        iv_comicdetail_backtop.setImageResource(R.mipmap.icon_contents_bottom);
    }

    private void changeImg2BackOrder() {
        order = true;
        tv_comicdetail_order.setText("倒序");
        iv_comicdetail_order.setImageResource(R.mipmap.icon_contents_daoxu_logo);
    }

    private void changeImg2Order() {
        order = false;
        tv_comicdetail_order.setText("正序");
        iv_comicdetail_order.setImageResource(R.mipmap.icon_contents_zhengxu_logo);
    }

    /**
     * Collapsing the app bar moves its offset, so the offset listener fades the titles to match.
     */
    public void changeCoordinatorLayout2Bottom() {
        //折叠AppBar,带动画
        indexAppBar.setExpanded(false, true);
    }

    public void changeCoordinatorLayout2Top() {
        // Expands the app bar at once, without animation, by resetting the behavior's offset to 0.
        // It does this only when the behavior is an AppBarLayout.Behavior and the offset is not
        // already 0.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) indexAppBar.getLayoutParams();

        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }

    }

    /**
     * Keeps the last-read chapter in bundData current on the main thread, so the next
     * start-reading tap opens that chapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLastViewChange(ContentsBean contentsBean) {
        bundData.setLast_view(contentsBean.getLast_view());
    }

}
