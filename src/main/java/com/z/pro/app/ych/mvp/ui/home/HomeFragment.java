/*
 * Hosts the home screen: a ViewPager of two or three child pages under a bar of text tabs, a
 * search box and a floating sign-in entry. initView decides once, from
 * AccountHelper.getUser().isNoUpdate(), whether the update page comes first, and that choice
 * decides which index the recommend and list tabs map to. Tab taps and EventBus events move the
 * pager. onPageSelected then records the page in the user's type, restyles the bar through
 * changeTabSate or changeTabSateTwo, and runs a scale animation that grows the new tab and shrinks
 * the old one. Other event codes switch the bar between a white and a transparent look (tracked in
 * isHide), set its alpha and fill in the keyword text.
 */
package com.z.pro.app.ych.mvp.ui.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.xiaojinzi.component.impl.RxRouter;
import com.z.common.R;
import com.z.common.log.TLog;
import com.z.pro.app.base.fragment.BaseSupportFragment;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ui.integral.SignInActivity;
import com.z.pro.app.ui.main.MainFragment;
import com.z.pro.app.ui.search.SearchActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks on its own views and the pager's page changes directly, so onClick and
 * onPageSelected are where user navigation enters.
 */
public class HomeFragment extends BaseSupportFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private RelativeLayout rlPublishSearch;             // 发布的页面的搜索布局
    private LinearLayout llHomeSearchDark;              // 透明背景时显示的搜索框
    private LinearLayout llHomeSearchLight;             // 白底时显示的搜索框
    private TextView tvDarkKeywords;                    // 透明背景时的搜索关键词
    private TextView tvLightKeywords;                   // 白底时的搜索关键词

    private RelativeLayout llStateTop;                        // 顶部背景布局
    private RelativeLayout rlHomeTop;                   // 有搜索框的布局
    private LinearLayout llHomeTop;                     // 最顶部布局的背景,包含关注,推荐,列表和搜索
    private TextView tvUpate;                          // 关注
    private TextView tvRecommend;                       // 推荐
    private TextView tvList;                            // 列表
    private RelativeLayout rlSearch;
    private ImageView ivSearch;                         // 搜索

    private RelativeLayout rlSign;                            // 悬浮的布局
    private ImageView ivSign;                           // 悬浮的签到图标
    private TextView tvSign;                            // 悬浮的签到字

    /**
     * Last keyword received through event 49; it is only displayed, because the search intent
     * reads the hot keywords stored on the user instead.
     */
    private String keyWords;

    private ViewPager viewpager;              // 切换的容器
    private HomeFragmentAdapter homeFragmentAdapter;
    /**
     * Pages handed to the adapter in order: [update, recommend, list] when the update page is
     * included, otherwise [recommend, list]. So recommend sits at index 1 or 0, and list at 2 or
     * 1.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Set only by the show...Fragment methods, which add them to fl_container through the child
     * fragment manager; they are separate from the instances placed in the pager's list.
     */
    private RecommendFragment recommendFragment;        // 推荐
    private HomeUpdataFragment homeUpdataFragment;      // 首页--关注
    private ListFragment listFragment;                  // 首页--列表
    private View statusBarView;                         // 顶部的状态栏

    /**
     * The same name goes to onPageStart in onResume and to onPageEnd in onPause, so the analytics
     * page span opens and closes as a pair.
     */
    private final String mPageName = "HomeFragment";

    /**
     * True after event 26 (white bar) and false after event 27 (transparent bar). Events 33 and 34
     * and the recommend branches of both changeTabSate methods read it to choose the look.
     */
    private boolean isHide = false;

    /**
     * Attaches an empty Bundle so getArguments() returns a non-null bundle for this fragment.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered for the fragment's whole lifetime and is unregistered in onDestroy. The
        // handler below uses view fields set in initView, so it relies on events arriving only
        // after onCreateView.
        EventBus.getDefault().register(this);
    }

    /**
     * ThreadMode.MAIN delivers each event on the UI thread, which the view updates here need.
     * Codes not listed reach default and change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case 26:  //  将显示的页面转成白底的页面
                // isHide is set first, so later page switches and events 33 and 34 keep to the
                // white look.
                isHide = true;
                llHomeTop.setBackgroundColor(getResources().getColor(R.color.white));
                tvUpate.setTextColor(getResources().getColor(R.color.black));
                tvRecommend.setTextColor(getResources().getColor(R.color.black));
                tvList.setTextColor(getResources().getColor(R.color.black));
                ivSearch.setImageDrawable(getResources().getDrawable(com.mu.cartoon.app.R.drawable.home_search_black));
                llHomeSearchLight.setVisibility(View.VISIBLE);
                llHomeSearchDark.setVisibility(View.INVISIBLE);
                break;
            case 27:    // 恢复成全透明的背景
                isHide = false;
                llHomeTop.setBackgroundColor(getResources().getColor(com.mu.cartoon.app.R.color.transparent));
                tvUpate.setTextColor(getResources().getColor(R.color.white));
                tvRecommend.setTextColor(getResources().getColor(R.color.white));
                tvList.setTextColor(getResources().getColor(R.color.white));
                ivSearch.setImageDrawable(getResources().getDrawable(com.mu.cartoon.app.R.drawable.home_search_white));
                llHomeSearchLight.setVisibility(View.INVISIBLE);
                llHomeSearchDark.setVisibility(View.VISIBLE);
                break;
            case 29:  // 根据传入的值改变顶部搜索布局的透明度
                // The payload must be a Float; for example, 0.5f makes the search row half
                // transparent. A non-Float payload fails the cast, and a null one fails on
                // unboxing.
                float change = (Float) eventCenter.getData();
                rlHomeTop.setAlpha(change);
                break;
            // Codes 21 and 23 use fixed indices 0 and 2 in both layouts. Codes 22 and 50 pick
            // the recommend and list index from the page count.
            case 22:
                // Type 1 is written before the move. If the page actually changes, onPageSelected
                // then overwrites it with the page index: 1 with three pages, 0 with two.
                AccountHelper.getUser().setType(1);
                if (AccountHelper.getUser().isNoUpdate()) {
                    viewpager.setCurrentItem(1);
                } else {
                    viewpager.setCurrentItem(0);
                }
                break;
            case 50:
                // The list page is index 2 when the update page is present and 1 without it. Type
                // 3 stands only if the pager was already on that page.
                AccountHelper.getUser().setType(3);
                if (AccountHelper.getUser().isNoUpdate()) {
                    viewpager.setCurrentItem(2);
                } else {
                    viewpager.setCurrentItem(1);
                }
                break;
            case 49:
                // The same keyword goes to both search boxes, so it shows in whichever one is
                // currently visible.
                keyWords = (String) eventCenter.getData();
                tvDarkKeywords.setText(keyWords);
                tvLightKeywords.setText(keyWords);
                break;
            // Events 33 and 34 act only in the white state: 33 makes the bar background
            // transparent and 34 restores white. Neither touches isHide or the text colours.
            case 33:
                if (isHide) {
                    llHomeTop.setBackgroundColor(getResources().getColor(com.mu.cartoon.app.R.color.transparent));
                }
                break;
            case 34:
                if (isHide) {
                    llHomeTop.setBackgroundColor(getResources().getColor(R.color.white));
                }
                break;
            case 21:
                AccountHelper.getUser().setType(2);
                // Index 0 is the update page with three pages and the recommend page with two.
                viewpager.setCurrentItem(0);
                break;
            case 23:
                AccountHelper.getUser().setType(3);
                viewpager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Applies one colour resource to the bar background and to all three tab labels, and swaps the
     * search icon; it leaves the search boxes and isHide unchanged.
     */
    private void changeTabTheme(int color, int drawable) {
        llHomeTop.setBackgroundColor(getResources().getColor(color));
        tvUpate.setTextColor(getResources().getColor(color));
        tvRecommend.setTextColor(getResources().getColor(color));
        tvList.setTextColor(getResources().getColor(color));
        ivSearch.setImageDrawable(getResources().getDrawable(drawable));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false; the returned view is attached by the fragment
        // machinery.
        View view = inflater.inflate(com.mu.cartoon.app.R.layout.fragment_home, container, false);
        // Views are bound and the pager is built before the view is returned, so every field the
        // handlers use is set by the time the view exists.
        initView(view);
        return view;
    }

    private void initView(View view) {
        rlPublishSearch = (RelativeLayout) view.findViewById(com.mu.cartoon.app.R.id.rl_publish_search);
        // The three search surfaces share one case in onClick and all open the same search screen.
        rlPublishSearch.setOnClickListener(this);
        llHomeSearchLight = (LinearLayout) view.findViewById(com.mu.cartoon.app.R.id.ll_top_search_light);
        llHomeSearchLight.setOnClickListener(this);
        llHomeSearchDark = (LinearLayout) view.findViewById(com.mu.cartoon.app.R.id.ll_top_search_dark);
        llHomeSearchDark.setOnClickListener(this);
        tvDarkKeywords = (TextView) view.findViewById(com.mu.cartoon.app.R.id.tv_dark_keywords);
        tvLightKeywords = (TextView) view.findViewById(com.mu.cartoon.app.R.id.tv_light_keywords);

        llStateTop = (RelativeLayout) view.findViewById(com.mu.cartoon.app.R.id.ll_state_top);
        statusBarView = view.findViewById(com.mu.cartoon.app.R.id.status_bar_view);

        rlHomeTop = (RelativeLayout) view.findViewById(com.mu.cartoon.app.R.id.rl_home_top);
        llHomeTop = (LinearLayout) view.findViewById(com.mu.cartoon.app.R.id.ll_home_top);
        tvUpate = (TextView) view.findViewById(com.mu.cartoon.app.R.id.tv_update);
        tvUpate.setOnClickListener(this);

        tvRecommend = (TextView) view.findViewById(com.mu.cartoon.app.R.id.tv_recommend);
        tvRecommend.setOnClickListener(this);
        tvList = (TextView) view.findViewById(com.mu.cartoon.app.R.id.tv_list);
        tvList.setOnClickListener(this);
        rlSearch = (RelativeLayout) view.findViewById(com.mu.cartoon.app.R.id.rl_search);
        ivSearch = (ImageView) view.findViewById(com.mu.cartoon.app.R.id.iv_search);

        rlSearch.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        rlSign = (RelativeLayout) view.findViewById(com.mu.cartoon.app.R.id.rl_suspension_sign);
        ivSign = (ImageView) view.findViewById(com.mu.cartoon.app.R.id.iv_suspension_sign);
        tvSign = (TextView) view.findViewById(com.mu.cartoon.app.R.id.tv_suspension_sign);

        // The icon, text and container of the floating sign-in entry all lead to the same routed
        // sign-in call.
        rlSign.setOnClickListener(this);
        ivSign.setOnClickListener(this);
        tvSign.setOnClickListener(this);

        viewpager = (ViewPager) view.findViewById(com.mu.cartoon.app.R.id.vp_home);
        // When isNoUpdate() is true, the update page is included and its tab shown. When it is
        // false, the tab is GONE, so it takes no space in the bar and the pager holds only two
        // pages.
        if (AccountHelper.getUser().isNoUpdate()) {
            fragments.add(new HomeUpdataFragment());
            tvUpate.setVisibility(View.VISIBLE);
        } else {
            tvUpate.setVisibility(View.GONE);
        }
        fragments.add(new RecommendFragment());
        fragments.add(new ListFragment());
        // The adapter uses the activity's fragment manager rather than the child one, and takes
        // the pages in list order.
        homeFragmentAdapter = new HomeFragmentAdapter(getActivity().getSupportFragmentManager(), fragments);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with three
        // pages every page stays attached while swiping.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(homeFragmentAdapter);
        // The first page and its tab emphasis are set before the listener is added, so this
        // setCurrentItem never reaches onPageSelected and the animation is started here directly.
        // In both layouts, recommend grows to 1.4.
        if (AccountHelper.getUser().isNoUpdate()) {
            viewpager.setCurrentItem(1);
            startAnimator(1);
        } else {
            viewpager.setCurrentItem(0);
            startAnimatorTwo(0);
        }
        // From here on, every page change runs onPageScrolled and onPageSelected, which keep the
        // tabs and the user's type in step.
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.rl_publish_search:
            case com.mu.cartoon.app.R.id.ll_top_search_light:
            case com.mu.cartoon.app.R.id.ll_top_search_dark:
                // The search screen gets a fixed source label and the hot keywords stored on the
                // user.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("search", "主页");
                intent.putExtra("searchWord", AccountHelper.getUser().getHomeHotKeyWords());
                startActivity(intent);
                break;
            case com.mu.cartoon.app.R.id.iv_suspension_sign:
            case com.mu.cartoon.app.R.id.rl_suspension_sign:
            case com.mu.cartoon.app.R.id.tv_suspension_sign:
                // Goes through the router with the named login interceptor and request code 1. The
                // success consumer runs when the call emits an Intent, and failures are only
                // logged.
                RxRouter.with(this)
                        .host("app").path("SignIn").interceptorNames("app.login")
                        .putString("refer", "login_home_sign")
                        .requestCode(1)
                        .intentCall()
                        .subscribe(new Consumer<Intent>() {
                            @Override
                            public void accept(Intent intent) throws Exception {
                                ((MainFragment) getParentFragment()).mBottomBar.getItem(3).setUnreadCount(false);
                                startActivity(new Intent(getActivity(), SignInActivity.class));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                TLog.i(throwable.getMessage());
                            }
                        });
                break;
            case com.mu.cartoon.app.R.id.tv_update:
                // The update tab is visible only in the three-page layout, where it is index 0.
                AccountHelper.getUser().setType(2);
                viewpager.setCurrentItem(0);
                break;
            case com.mu.cartoon.app.R.id.tv_recommend:
                // Uses the same index choice as event 22: 1 with the update page, 0 without it.
                AccountHelper.getUser().setType(1);
                if (AccountHelper.getUser().isNoUpdate()) {
                    viewpager.setCurrentItem(1);
                } else {
                    viewpager.setCurrentItem(0);
                }
                break;
            case com.mu.cartoon.app.R.id.tv_list:
                // Type 3 is set here, but when the page changes, onPageSelected(2) rewrites it to
                // 2.
                AccountHelper.getUser().setType(3);
                viewpager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }


    /**
     * Holders for the latest scale animators of the update, recommend and list tabs. Each
     * startAnimator call overwrites the ones it needs, and nothing else reads them.
     */
    private ObjectAnimator animOneX, animOneY;
    private ObjectAnimator animTwoX, animTwoY;
    private ObjectAnimator animThreeX, animThreeY;
    /**
     * Resting and emphasised tab scales: the selected tab animates from 1 to 1.4 (40% larger) and
     * the tab being left goes from 1.4 back to 1.
     */
    private float normal = 1f;
    private float change = 1.4f;
    private Bundle bundle;


    /**
     * Changed only in onPageScrolled. The tab stylers treat it as the page being left, for example
     * 2 when moving from list to update.
     */
    private int currentSelect = 0;

    private void showRecommendFragment() {
        // Switches the status bar to dark text and binds statusBarView to it before swapping
        // pages.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(getActivity());
        ImmersionBar.setStatusBarView(getActivity(), statusBarView);

        // Swaps fl_container through the child fragment manager: it hides every page field that
        // already exists, adds the recommend fragment on first use only, and shows it in the same
        // commit. Later calls reuse the stored instance.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        hideAllFragment(ft);
        if (recommendFragment == null) {
            recommendFragment = RecommendFragment.newInstance();
            ft.add(com.mu.cartoon.app.R.id.fl_container, recommendFragment);
        }
        commitShowFragment(ft, recommendFragment);
    }

    /**
     * 隐藏fragment
     *
     * @param transaction FragmentTransaction
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        // Hides whichever of the three page fields have been created, so only the fragment shown
        // afterwards stays visible.
        hideFragment(transaction, homeUpdataFragment);
        hideFragment(transaction, recommendFragment);
        hideFragment(transaction, listFragment);
    }

    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        // The null check lets hideAllFragment run before some pages have ever been created.
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * @param transaction FragmentTransaction
     * @param fragment    要显示的fragment
     */
    private void commitShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // Commits the caller's hides and adds together with the show, so callers pass an
        // uncommitted transaction and do not commit it themselves.
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        // Status-bar styling is reapplied on every resume, then the analytics page span is opened;
        // onPause closes it.
        TLog.i(toString());
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
        MobclickAgent.onPageStart(mPageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer delivers to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    private void showUpdateFragment() {
        // Follows the same hide-all, add-once, show pattern as the recommend page, for the update
        // page, without the status-bar step.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        hideAllFragment(ft);
        if (homeUpdataFragment == null) {
            homeUpdataFragment = HomeUpdataFragment.newInstance();
            ft.add(com.mu.cartoon.app.R.id.fl_container, homeUpdataFragment);
        }
        commitShowFragment(ft, homeUpdataFragment);
    }

    private void showListFragment() {
        // Same pattern for the list page: hide all, create and add on first use, then show and
        // commit.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        hideAllFragment(ft);
        if (listFragment == null) {
            listFragment = ListFragment.newInstance();
            ft.add(com.mu.cartoon.app.R.id.fl_container, listFragment);
        }
        commitShowFragment(ft, listFragment);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Fires repeatedly while a page moves, storing getCurrentItem() each time.
        currentSelect = viewpager.getCurrentItem();
    }

    @Override
    public void onPageSelected(int position) {
        // Both branches store the position itself. With three pages, recommend gives type 1 and
        // list gives 2; with two pages, recommend gives 0 and list gives 1.
        if (position == 0) {
            AccountHelper.getUser().setType(0);
        } else {
            AccountHelper.getUser().setType(position);
        }
        // The layout chosen in initView decides which styler interprets the index, since the same
        // position means a different page in each layout.
        if (AccountHelper.getUser().isNoUpdate()) {
            changeTabSate(position);
        } else {
            changeTabSateTwo(position);
        }
    }

    /**
     * Styling for the three-page layout. The update and list pages get the grey tab colour, the
     * black search icon and the light search box; the recommend page follows isHide. Each branch
     * then picks its animation from currentSelect.
     */
    private void changeTabSate(int position) {
        switch (position) {
            case 0:    //  关注的页面
                rlHomeTop.setVisibility(View.VISIBLE);
                tvUpate.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                tvRecommend.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                tvList.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                ivSearch.setImageResource(com.mu.cartoon.app.R.drawable.home_search_black);
                llHomeSearchLight.setVisibility(View.VISIBLE);
                llHomeSearchDark.setVisibility(View.INVISIBLE);
                // Leaving list (2) for update uses animation 3; otherwise recommend was the page
                // left, and 0 is used.
                if (currentSelect == 2) {
                    startAnimator(3);
                } else {
                    startAnimator(0);
                }
                break;
            case 1: //  推荐的页面,根据现在的页面的状态判断用不用显示需要透明的界面
                // With isHide true, the recommend page keeps the white bar with black text;
                // otherwise the bar is transparent with white text and the dark search box.
                if (isHide) {  // 白底
                    llHomeTop.setBackgroundColor(getResources().getColor(R.color.white));
                    tvUpate.setTextColor(getResources().getColor(R.color.black));
                    tvRecommend.setTextColor(getResources().getColor(R.color.black));
                    tvList.setTextColor(getResources().getColor(R.color.black));
                    ivSearch.setImageDrawable(getResources().getDrawable(com.mu.cartoon.app.R.drawable.home_search_black));
                    llHomeSearchLight.setVisibility(View.VISIBLE);
                    llHomeSearchDark.setVisibility(View.INVISIBLE);
                } else {  // 透明的
                    llHomeTop.setBackgroundColor(getResources().getColor(com.mu.cartoon.app.R.color.transparent));
                    tvUpate.setTextColor(getResources().getColor(R.color.white));
                    tvRecommend.setTextColor(getResources().getColor(R.color.white));
                    tvList.setTextColor(getResources().getColor(R.color.white));
                    ivSearch.setImageDrawable(getResources().getDrawable(com.mu.cartoon.app.R.drawable.home_search_white));
                    llHomeSearchLight.setVisibility(View.INVISIBLE);
                    llHomeSearchDark.setVisibility(View.VISIBLE);
                }
                startAnimator(1);
                break;
            case 2: // 列表的页面,同关注界面差不多
                rlHomeTop.setVisibility(View.VISIBLE);
                tvUpate.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                tvRecommend.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                tvList.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                ivSearch.setImageResource(com.mu.cartoon.app.R.drawable.home_search_black);
                llHomeSearchLight.setVisibility(View.VISIBLE);
                llHomeSearchDark.setVisibility(View.INVISIBLE);
                // Leaving update (0) for list uses animation 4; otherwise recommend was left, and
                // 2 is used.
                if (currentSelect == 0) {
                    startAnimator(4);
                } else {
                    startAnimator(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Plays scaleX and scaleY together over 300 ms on two tabs, one growing from 1 to 1.4 and the
     * other shrinking back. Indices 0 to 4 each name a from-to pair, and any other index starts an
     * empty set.
     */
    public void startAnimator(int index) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        switch (index) {
            case 0:  //  从推荐到关注
                animOneY = ObjectAnimator.ofFloat(tvUpate, "scaleY", normal, change);
                animOneX = ObjectAnimator.ofFloat(tvUpate, "scaleX", normal, change);
                animTwoY = ObjectAnimator.ofFloat(tvRecommend, "scaleY", change, normal);
                animTwoX = ObjectAnimator.ofFloat(tvRecommend, "scaleX", change, normal);
                set.playTogether(animOneY, animOneX, animTwoY, animTwoX);
                break;
            case 1:    // 从关注或列表到推荐
                // Case 1 is the only case that reads currentSelect: leaving update (0) shrinks the
                // update tab, and anything else shrinks the list tab.
                if (currentSelect == 0) {
                    animOneY = ObjectAnimator.ofFloat(tvUpate, "scaleY", change, normal);
                    animOneX = ObjectAnimator.ofFloat(tvUpate, "scaleX", change, normal);
                    animTwoY = ObjectAnimator.ofFloat(tvRecommend, "scaleY", normal, change);
                    animTwoX = ObjectAnimator.ofFloat(tvRecommend, "scaleX", normal, change);
                    set.playTogether(animOneY, animOneX, animTwoY, animTwoX);
                } else {
                    animTwoY = ObjectAnimator.ofFloat(tvRecommend, "scaleY", normal, change);
                    animTwoX = ObjectAnimator.ofFloat(tvRecommend, "scaleX", normal, change);
                    animThreeY = ObjectAnimator.ofFloat(tvList, "scaleY", change, normal);
                    animThreeX = ObjectAnimator.ofFloat(tvList, "scaleX", change, normal);
                    set.playTogether(animTwoY, animTwoX, animThreeY, animThreeX);
                }
                break;
            case 2:  // 从推荐到列表
                animTwoY = ObjectAnimator.ofFloat(tvRecommend, "scaleY", change, normal);
                animTwoX = ObjectAnimator.ofFloat(tvRecommend, "scaleX", change, normal);
                animThreeY = ObjectAnimator.ofFloat(tvList, "scaleY", normal, change);
                animThreeX = ObjectAnimator.ofFloat(tvList, "scaleX", normal, change);
                set.playTogether(animTwoY, animTwoX, animThreeY, animThreeX);
                break;
            case 3:  // 从列表到关注
                animOneY = ObjectAnimator.ofFloat(tvUpate, "scaleY", normal, change);
                animOneX = ObjectAnimator.ofFloat(tvUpate, "scaleX", normal, change);
                animThreeY = ObjectAnimator.ofFloat(tvList, "scaleY", change, normal);
                animThreeX = ObjectAnimator.ofFloat(tvList, "scaleX", change, normal);
                set.playTogether(animOneY, animOneX, animThreeY, animThreeX);
                break;
            case 4:  // 从关注到列表
                animOneY = ObjectAnimator.ofFloat(tvUpate, "scaleY", change, normal);
                animOneX = ObjectAnimator.ofFloat(tvUpate, "scaleX", change, normal);
                animThreeY = ObjectAnimator.ofFloat(tvList, "scaleY", normal, change);
                animThreeX = ObjectAnimator.ofFloat(tvList, "scaleX", normal, change);
                set.playTogether(animOneY, animOneX, animThreeY, animThreeX);
                break;

        }
        set.start();
    }

    /**
     * Required by the listener interface; the scroll state is not used.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Styling for the two-page layout, where 0 is recommend and 1 is list. The looks match the
     * corresponding branches of changeTabSate, but no update tab is involved.
     */
    private void changeTabSateTwo(int position) {
        switch (position) {
            case 0:    //  推荐的页面
                if (isHide) {  // 白底
                    llHomeTop.setBackgroundColor(getResources().getColor(R.color.white));
                    tvUpate.setTextColor(getResources().getColor(R.color.black));
                    tvRecommend.setTextColor(getResources().getColor(R.color.black));
                    tvList.setTextColor(getResources().getColor(R.color.black));
                    ivSearch.setImageDrawable(getResources().getDrawable(com.mu.cartoon.app.R.drawable.home_search_black));
                    llHomeSearchLight.setVisibility(View.VISIBLE);
                    llHomeSearchDark.setVisibility(View.INVISIBLE);
                } else {  // 透明的
                    llHomeTop.setBackgroundColor(getResources().getColor(com.mu.cartoon.app.R.color.transparent));
                    tvUpate.setTextColor(getResources().getColor(R.color.white));
                    tvRecommend.setTextColor(getResources().getColor(R.color.white));
                    tvList.setTextColor(getResources().getColor(R.color.white));
                    ivSearch.setImageDrawable(getResources().getDrawable(com.mu.cartoon.app.R.drawable.home_search_white));
                    llHomeSearchLight.setVisibility(View.INVISIBLE);
                    llHomeSearchDark.setVisibility(View.VISIBLE);
                }
                startAnimatorTwo(0);
                break;
            case 1: //  列表的页面
                rlHomeTop.setVisibility(View.VISIBLE);
                tvUpate.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                tvRecommend.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                tvList.setTextColor(getResources().getColor(com.mu.cartoon.app.R.color.comic_describe_guess));
                ivSearch.setImageResource(com.mu.cartoon.app.R.drawable.home_search_black);
                llHomeSearchLight.setVisibility(View.VISIBLE);
                llHomeSearchDark.setVisibility(View.INVISIBLE);
                startAnimatorTwo(1);
                break;
            default:
                break;
        }
    }

    /**
     * Moves emphasis only between recommend and list, because the update tab is hidden in this
     * layout; indices other than 0 and 1 start an empty set.
     */
    public void startAnimatorTwo(int index) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        switch (index) {
            case 0:    // 从列表到推荐
                animTwoY = ObjectAnimator.ofFloat(tvRecommend, "scaleY", normal, change);
                animTwoX = ObjectAnimator.ofFloat(tvRecommend, "scaleX", normal, change);
                animThreeY = ObjectAnimator.ofFloat(tvList, "scaleY", change, normal);
                animThreeX = ObjectAnimator.ofFloat(tvList, "scaleX", change, normal);
                set.playTogether(animTwoY, animTwoX, animThreeY, animThreeX);
                break;
            case 1:  // 从推荐到列表
                animTwoY = ObjectAnimator.ofFloat(tvRecommend, "scaleY", change, normal);
                animTwoX = ObjectAnimator.ofFloat(tvRecommend, "scaleX", change, normal);
                animThreeY = ObjectAnimator.ofFloat(tvList, "scaleY", normal, change);
                animThreeX = ObjectAnimator.ofFloat(tvList, "scaleX", normal, change);
                set.playTogether(animTwoY, animTwoX, animThreeY, animThreeX);
                break;
        }
        set.start();
    }
}
