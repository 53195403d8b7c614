/*
 * Builds the home recommendation feed: it asks the presenter for home data, turns the result into
 * a list of modules with a banner at the top and a footer at the bottom, and shows them in one
 * RecyclerView adapter. The scroll listener tracks the total vertical scroll. That total drives
 * the floating sign-in bar, the top status strip and paging of the last pageable module. Item,
 * banner and button clicks open detail, reader, search or sign-in screens, with request id and
 * referrer strings in the extras. Visibility callbacks from the adapter start one of six
 * five-second countdowns on the app handler, which log an exposure record for that slot when they
 * end.
 */
package com.z.pro.app.ych.mvp.ui.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.BaseFragment;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.FragmentRecommendBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.BannerBean;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.HomeModelChangeBean;
import com.z.pro.app.mvp.bean.HomeModule;
import com.z.pro.app.mvp.bean.HomeNetDataBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ui.discover.adapter.CardAdapter;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.integral.SignInActivity;
import com.z.pro.app.ui.main.HomemoduleActivity;
import com.z.pro.app.ui.search.SearchActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.ych.DisplayUtil;
import com.z.pro.app.ych.MessageEvent;
import com.z.pro.app.ych.mvp.adapter.RecommendClassicsSeeAdapter;
import com.z.pro.app.ych.mvp.adapter.RecommendHotEndAdapter;
import com.z.pro.app.ych.mvp.adapter.RecommendMultipleRecycleAdapter;
import com.z.pro.app.ych.mvp.adapter.RecommendPopularSerialAdapter;
import com.z.pro.app.ych.mvp.adapter.RecommendThisWeekAdapter;
import com.z.pro.app.ych.mvp.adapter.RecommendThisWeekTwoAdapter;
import com.z.pro.app.ych.mvp.contract.fragmentrecommend.RecommendContract;
import com.z.pro.app.ych.mvp.contract.fragmentrecommend.RecommendPresenter;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;
import com.z.pro.app.ych.mvp.ui.squeezepage.SqueezePageActivity;
import com.z.pro.app.ych.utils.AnimatorUtils;
import com.z.pro.app.ych.utils.DateUtil;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.HomeClassicsHeader;
import com.z.pro.app.ych.utils.SPUtils;
import com.z.pro.app.ych.utils.SystemUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseFragment<RecommendPresenter> implements View.OnClickListener,
        RecommendContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        RecommendMultipleRecycleAdapter.TopImageListener
        , HomeClassicsHeader.HeaderMoveListener
{

    /**
     * Reused to build referrer strings such as "more_3" or "home_2"; each user clears it with
     * setLength(0) first, so no text carries over between clicks.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    //请求UUID
    private String requestId;
    private Bundle bundle;

    /**
     * Running sum of every dy seen by onScrolled, so it holds the scroll offset from the top; the
     * sign bar, the top strip and the status bar logic all read it.
     */
    private int distanceY;
    private RecommendMultipleRecycleAdapter mAdapter;
    private Intent intent;
    /**
     * True until the first slot-1 exposure countdown starts; it lets slot 1 start from its own
     * reported position on first entry, before any scroll direction is known.
     */
    private boolean isFirst = true;
    /**
     * Screen height divided by distanceY, rounded to two decimals; a smaller value means the list
     * has scrolled farther.
     */
    private double offect=0.0;
    private TextView tvRecommend;

    @InjectPresenter
    private RecommendPresenter mPresenter;
    private FragmentRecommendBinding binding;
    /**
     * Exposure slot (1 to 6) whose countdown was started last; each branch in the exposure
     * listener checks it so the same slot is not restarted while it stays current. The load-more
     * path sets it to 5.
     */
    private int currentPosition = 0;
    /**
     * Set when the user taps the change-batch button of a module, so that the next exposure
     * callback is ignored; the next onScrolled clears it again.
     */
    private boolean isClickPoint = false;
    /**
     * Module ids by exposure slot: index k holds the module whose point id is k + 1, filled in
     * showSuccess and read by the countdown tasks.
     */
    private List<Integer> moduleIdList = new ArrayList<>();
    /**
     * True while a load-more page is being appended; it stops exposure callbacks for positions 5,
     * 6 and 10 from starting a countdown during paging.
     */
    private boolean isLoadMore = false;
    /**
     * Set by countdowns one to five when they log and cleared by countdown six; while true,
     * reaching the bottom does not mark a load-more and does not show the go-to-category footer.
     */
    private boolean isLoadOther = false;

    // 根据上拉还是下拉判断显示悬浮布局的显示
    private boolean isSingVis = false;
    /**
     * Guards the load-more request so that scroll events while a page is in flight do not send it
     * again; showModelChangeSuccess clears it.
     */
    private boolean isLoading = false;
    private HomeModule homeModule;

    /**
     * Start and end scale factors for the tab title animation in startAnimator.
     */
    private float normal = 1f;
    private float change = 1.4f;
    private String today;
    private String date;
    /**
     * True after a positive dy (content moving up) and false after a negative one; the exposure
     * listener uses it to know which neighbour position signals entry into a slot.
     */
    private boolean isUpScroll = false;

    /**
     * Each waitTime counter counts ticks of its task; starting at 5 with one tick per second, the
     * task logs on its fifth run, about five seconds after it was posted. Each model flag is false
     * only for the slot that may log, so the other slots' tasks finish without logging.
     */
    private int waitTimeOne = 5; // 倒计时5s
    private boolean modelOne = false;
    private TimerTaskOne timeTaskOne;
    private int waitTimeTwo = 5; // 倒计时5s
    private boolean modelTwo = false;
    private TimerTaskTwo timeTaskTwo;
    private int waitTimeThree = 5; // 倒计时5s
    private boolean modelThree = false;
    private TimerTaskThree timeTaskThree;
    private int waitTimeFour = 5; // 倒计时5s
    private boolean modelFour = false;
    private TimerTaskFour timeTaskFour;
    private int waitTimeFive = 5; // 倒计时5s
    private boolean modelFive = false;
    private TimerTaskFive timeTaskFive;
    private int waitTimeSix = 5; // 倒计时5s
    private boolean modelSix = false;
    private TimerTaskSix timeTaskSix;
    private int moduleIds;

    /**
     * Returns a fragment with an empty argument Bundle; nothing is read from it in this class.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();

        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container; the base fragment gets the root view as the
        // return value.
        binding = FragmentRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        // Set before super.onResume() so the flag is true for any callback that runs inside it;
        // the banner scroll listener logs only while it is true.
        isVisible = true;
        super.onResume();
        // Forces dark status bar icons each time the page returns, then sizes the status bar
        // placeholder view to the bar height.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(getActivity());
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in initView. The pending countdown tasks are then removed from
        // the shared app handler so they do not post again or log after the view is gone.
        EventBus.getDefault().unregister(this);
        App.appHandler.removeCallbacks(timeTaskOne);
        App.appHandler.removeCallbacks(timeTaskTwo);
        App.appHandler.removeCallbacks(timeTaskThree);
        App.appHandler.removeCallbacks(timeTaskFour);
        App.appHandler.removeCallbacks(timeTaskFive);
        App.appHandler.removeCallbacks(timeTaskSix);
        super.onDestroyView();
    }

    /**
     * Set in onResume and onPause; read by the banner scroll listener.
     */
    private boolean isVisible;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        // Dispatches bus events by code: 32 reloads the feed, 55 opens the sign-in screen, 39
        // hides the bottom sign bar; other codes are ignored.
        switch (event.getEventCode()) {
            case 32:
                onRefresh();
                break;
            case 55:
                readyGo(SignInActivity.class);
                break;
            case 39:
                binding.rlSuspensionSignBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Order matters: initView sets requestId and registers for events, initRecycler creates
        // mAdapter, and only then can onRefresh send a request whose result is written into that
        // adapter.
        initView();
        initRecycler();
        onRefresh();

    }

    /**
     * Reloads the feed when message 11 arrives and the user is not logged in; a logged-in user
     * keeps the current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(MessageEvent messageEvent) {
        if (messageEvent.getMsg() == 11) {
            if (!AccountHelper.isLogin()) {
                onRefresh();
            }

        }

    }


    private void startAnimator() {
        // Grows the recommend tab title to 1.4 times its size on both axes over 300 ms; there is
        // no reverse animation, so it stays enlarged. tvRecommend must already be assigned.
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        ObjectAnimator fl1com1 = ObjectAnimator.ofFloat(tvRecommend, "scaleY", normal, change);
        ObjectAnimator fl1com2 = ObjectAnimator.ofFloat(tvRecommend, "scaleX", normal, change);

        set.playTogether(fl1com1, fl1com2);
        set.start();
    }

    private void initView() {
        // Registered by hand here because isBindEventBusHere returns false; onDestroyView
        // unregisters it.
        EventBus.getDefault().register(this);
        SystemUtil.initEveryDayDialog(mContext);

        // Stored time of the first sign-in of the day, 0 if never saved; the bottom sign bar is
        // hidden only when that time falls on the current day.
        long signTime = SPUtils.getLong(mContext, "IS_SIGN_TODAY_FIRST", 0L);
        if (signTime != 0) {
            if (DateUtil.isSameData(System.currentTimeMillis(), signTime)) {
                binding.rlSuspensionSignBottom.setVisibility(View.GONE);
            } else {
                binding.rlSuspensionSignBottom.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rlSuspensionSignBottom.setVisibility(View.VISIBLE);
        }


        Calendar c = Calendar.getInstance();
        // Concatenates the deprecated Date year (years since 1900), zero-based month and day of
        // month with no separators, and saves it under "day" when it differs from the stored
        // value.
        today = "" + (c.getTime().getYear()) + (c.getTime().getMonth()) + c.getTime().getDate();
        date = RxSPTool_PreferenceHelper.readString(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "day");
        if (!today.equals(date)) {
            Log.e("day", "changeDay:" + today + "  data:" + date);
            RxSPTool_PreferenceHelper.write(getContext(), PreferenceKeyConstant.KEY_PREF_NAME, "day", today);
        } else {
            Log.e("day", "changeDay1:" + today + "  data:" + date);
        }

        // Must be assigned before initRecycler and onRefresh, which pass it to the presenter.
        requestId = RequestIDUtils.getRequestID(mContext);

        binding.tvSuspensionUpdate.setOnClickListener(this);
        binding.tvSuspensionRecommend.setOnClickListener(this);
        binding.tvSuspensionList.setOnClickListener(this);
        binding.rlSuspensionSearch.setOnClickListener(this);
        binding.ivSuspensionSearch.setOnClickListener(this);

        binding.rlSuspensionSign.setOnClickListener(this);
        binding.ivSuspensionSign.setOnClickListener(this);
        binding.tvSuspensionSign.setOnClickListener(this);
        binding.rlSuspensionSignBottom.setOnClickListener(this);
        binding.ivSuspensionSignBottom.setOnClickListener(this);
        binding.tvSuspensionSignBottom.setOnClickListener(this);


        binding.llTop.setOnClickListener(this);
        binding.view.setOnClickListener(this);
        binding.header.setHeaderMoveListener(this);
        // Looked up inside llTop and assigned before startAnimator, which animates this view.
        tvRecommend = binding.llTop.findViewById(R.id.tv_suspension_recommend);
        startAnimator();
    }


    @Override
    public void onHeaderMoveListener(int headerMoveLenght, int headerMoveRateOfTotal) {
        if (headerMoveLenght > 70) {
            EventBus.getDefault().post(new EventCenter<Float>(29, 0f));
        } else {
            EventBus.getDefault().post(new EventCenter<>(29,
                    DisplayUtil.dip2px(mContext, 7) / (float) headerMoveLenght));
        }

    }

    private void initRecycler() {

        // Pull-to-refresh sends the same request as onRefresh; showSuccess ends the refresh
        // animation.
        binding.swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRecommendDetail(requestId);
            }
        });

        binding.rvRecommend.setHasFixedSize(true);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvRecommend.setLayoutManager(linearLayoutManager);
        mAdapter = new RecommendMultipleRecycleAdapter(getActivity());
        binding.rvRecommend.setAdapter(mAdapter);

        binding.rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is the change since the last call, so the sum is the offset from the top; it
                // is never reset, including after a refresh.
                distanceY += dy;

                Log.e("TAG", "distanceY的值：" + distanceY);
                // Moves the sign bar once the offset passes twice the screen height and back when
                // it drops below; isSingVis makes each move run once per crossing, not on every
                // scroll event. With a 1920 px screen the switch point is 3840 px.
                if (binding.rlSuspensionSignBottom.getVisibility() == View.VISIBLE) {
                    if (distanceY >= App.SCREEN_HEIGHT * 2 && !isSingVis) {
                        isSingVis = true;
                        AnimatorUtils.startTraAnimator(1, binding.rlSuspensionSignBottom);
                    } else if (distanceY < App.SCREEN_HEIGHT * 2 && isSingVis) {
                        isSingVis = false;
                        AnimatorUtils.startTraAnimator(2, binding.rlSuspensionSignBottom);
                    }
                }
                // 判断上拉加载更多
                if (!binding.rvRecommend.canScrollVertically(1)) {
                    Log.e("TAG", "滑动到底部");
                    // 从后往前找，找最后出现的一个可上拉的布局position
                    for (int i = mAdapter.getData().size() - 1; i > 0; i--) {

                        if (mAdapter.getData().get(i).getStyle_type() == 4 && mAdapter.getData().get(i).getCurrent_page() <= mAdapter.getData().get(i).getTotal_page()) {
                            currentPosition = 5;
                            // A module still on page 1 has not been paged yet, so isLoadMore is
                            // cleared for it; a later page marks paging unless an exposure log has
                            // set isLoadOther.
                            if (mAdapter.getData().get(i).getCurrent_page() != 1) {
                                if (!isLoadOther) {
                                    isLoadMore = true;//执行上拉加载更多操作
                                } else {
                                    isLoadMore = false;
                                }
                            } else {
                                isLoadMore = false;
                            }

                            HomeModule homeModule = mAdapter.getData().get(i);
                            RecommendFragment.this.homeModule = homeModule;
                            // With current page 2 of 5, page 3 is requested and isLoading blocks
                            // more requests until the reply arrives; at 5 of 5 the go-to-category
                            // footer is shown instead, unless isLoadOther is set.
                            if (homeModule.getCurrent_page() < homeModule.getTotal_page()) {//上拉加载更多
                                if (!isLoading) {
                                    mAdapter.getLlLoadMore().setVisibility(View.VISIBLE);
                                    mAdapter.getLlGoCategory().setVisibility(View.GONE);
                                    int currentPage = homeModule.getCurrent_page() + 1;
                                    isLoading = true;
                                    mPresenter.getChangeModel(true, requestId, currentPage, homeModule.getModule_id(), i, homeModule.getPoint_id(), "home_" + homeModule.getPoint_id());
                                    break;
                                }
                            } else if (homeModule.getCurrent_page() == homeModule.getTotal_page()) {
                                if (!isLoadOther) {
                                    mAdapter.getLlGoCategory().setVisibility(View.VISIBLE);
                                }
                            }

                            break;
                        }
                    }
                }

                // Ends the suppression started by a change-batch tap once scrolling resumes.
                if (isClickPoint) {
                    isClickPoint = false;
                }
                // Only flips on a change of direction; dy of 0 keeps the current direction.
                if (!isUpScroll && dy > 0) {
                    isUpScroll = true;
                } else if (isUpScroll && dy < 0) {
                    isUpScroll = false;
                }

                // At the very top the ratio would divide by zero, so the offset is set to 0 and
                // the status bar and top strip are left unchanged.
                if(distanceY==0){
                    offect=0.0;
                }else{
                    // Example: screen height 1920 and offset 600 give 3.20, which is under 3.87,
                    // so the top strip shows and event 26 is posted; offset 480 gives 4.00, so the
                    // strip is hidden and event 27 is posted. The strip appears once the list has
                    // scrolled past about a quarter of the screen height.
                    Double cc=Double.valueOf(App.SCREEN_HEIGHT)/Double.valueOf(distanceY);
                    BigDecimal bigDecimal=new BigDecimal(cc);
                    offect=bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

                    // Re-applies dark status bar icons and the placeholder height on every scroll
                    // step that moves off the top.
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(true)
                            .init();
                    ImmersionBar.with(getActivity());
                    ImmersionBar.setStatusBarView(getActivity(), binding.statusBarView);

                    if(distanceY>0 && offect<3.87){
                        binding.llStateTop.setVisibility(View.VISIBLE);

                        EventBus.getDefault().post(new EventCenter<>(26));

                    }else{
                        binding.llStateTop.setVisibility(View.INVISIBLE);

                        EventBus.getDefault().post(new EventCenter<>(27));
                    }
                }

            }
        });

        mAdapter.setTopImageListener(this);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cast is needed because the listener receives the generic adapter type; this
                // listener is registered only on mAdapter, so the cast holds.
                RecommendFragment.this.onChildClick((RecommendMultipleRecycleAdapter) adapter, view, position);
            }
        });
        mAdapter.setOnBannerItemClickListener(new RecommendMultipleRecycleAdapter.OnBannerItemClickListener() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, BannerBean bean, int position) {
                bundle = new Bundle();
                bundle.putString("REQUESTID", requestId);
                bundle.putString("KEYWORDS", "");
                // Referrer numbers banners from 1, so the first banner (position 0) gives
                // "banner_1". Type 1 opens the cartoon detail, type 2 opens the squeeze page with
                // its title and id; other types do nothing.
                bundle.putString("REFER", "banner_" + (position + 1));
                bundle.putString("CATE", "");
                bundle.putString("RATE", "");
                //1-漫画详情 2-gg
                switch (bean.getType()) {
                    case 1:

                        bundle.putInt("mId", bean.getCartoon_id());
                        readyGo(CartoonDetailActivity.class, bundle);

                        break;
                    case 2:
                        bundle.putString("TITLE", bean.getBanner_modules_name());
                        bundle.putInt("SQUEEZE_PAGE_ID", bean.getBanner_modules_id());
                        readyGo(SqueezePageActivity.class, bundle);
                        break;
                    default:
                        break;
                }

            }
        });

        mAdapter.setBannerScrollListener(new RecommendMultipleRecycleAdapter.OnBannerScrollListener() {
            @Override
            public void onBannerScrollListener(int i, int position) {
                // Sends a banner view record only while the fragment is resumed and the current
                // user has type 1 and bottom type 1; the record key is "home_ban_" plus the index
                // from the adapter.
                if (RecommendFragment.this.isVisible) {
                    if (AccountHelper.getUser().getType() == 1 && AccountHelper.getUser().getBottomType() == 1) {
                        mPresenter.getLogRecord(requestId, "home_ban" + "_" + i, "", "", "");
                    }
                }
            }
        });
        mAdapter.setOnGuessULikeClickListener(new RecommendMultipleRecycleAdapter.OnGuessULikeClickListener() {
            @Override
            public void onGuessULikeClick(CardAdapter adapter, View view, int position, int moduleId) {
                // Saved into fields because showintegralOperate later builds its Bundle from them;
                // the reader is opened right away with integral mode off.
                cartoonId = adapter.getItem(position).getId();
                chapterId = adapter.getItem(position).getLast_view();
                authorId = adapter.getItem(position).getAuthor().getAuthor_id();
                lastChapterNum = adapter.getItem(position).getLast_chapter_num();
                goChapterRead(adapter.getItem(position).getId(), adapter.getItem(position).getLast_view(), adapter.getItem(position).getAuthor().getAuthor_id(), false, 0, moduleId);
            }
        });
        mAdapter.setRecommendThisWeekClickListener(new RecommendMultipleRecycleAdapter.RecommendThisWeekClickListener() {
            @Override
            public void onRecommendThisWeek(RecommendThisWeekAdapter adapter, View v, int position, int modulePosition, int moduleId) {
                //本周推荐
                jump2Contents(adapter.getData().get(position).getId(), modulePosition, moduleId);


            }
        });

        mAdapter.setRecommendThisWeekTwoClickListener(new RecommendMultipleRecycleAdapter.RecommendThisWeekTwoClickListener() {
            @Override
            public void onRecommendThisWeekTeo(RecommendThisWeekTwoAdapter adapter, View v, int position, int modulePosition, int moduleId) {
                {
                    jump2Contents(adapter.getData().get(position).getId(), modulePosition, moduleId);
                }

            }
        });
        mAdapter.setRecommendHotEndClickListener(new RecommendMultipleRecycleAdapter.RecommendHotEndClickListener() {
            @Override
            public void onRecommendHotEnd(RecommendHotEndAdapter adapter, View v, int position, int modulePosition, int moduleId) {

                jump2Contents(adapter.getData().get(position).getId(), modulePosition, moduleId);


            }
        });
        mAdapter.setRecommendClassicsSeeClickListener(new RecommendMultipleRecycleAdapter.RecommendClassicsSeeClickListener() {

            @Override
            public void onRecommendClassicsSee(RecommendClassicsSeeAdapter adapter, View v, int position, int modulePosition, int moduleId) {

                jump2Contents(adapter.getData().get(position).getId(), modulePosition, moduleId);


            }
        });
        //人气连载
        mAdapter.setRecommendPopularSerialClickListener(new RecommendMultipleRecycleAdapter.RecommendPopularSerialClickListener() {
            @Override
            public void onRecommendPopularSerial(RecommendPopularSerialAdapter adapter, View v, int position, int modulePosition, int moduleId) {
                //人气连载
                jump2Contents(adapter.getData().get(position).getId(), modulePosition, moduleId);

            }
        });

        mAdapter.setNewDataClickListener(new RecommendMultipleRecycleAdapter.NewDataClickListener() {
            @Override
            public void onNewDataClickListener(int i, int moduleId, int currentPage, int totalPage, int pointId) {
                // Marks a change-batch tap so that the exposure callbacks caused by the module
                // redraw do not restart a countdown.
                isClickPoint = true;
                // Asks for the next page of that module, or wraps to page 1 after the last page:
                // with page 3 of 3, page 1 is requested. The false flag makes
                // showModelChangeSuccess replace the module, not append to it.
                if (currentPage < totalPage) {
                    mPresenter.getChangeModel(false, requestId, currentPage + 1, moduleId, i, pointId, "home_" + pointId);
                } else {//已经是最后一页数据，点击刷新，切换到第一页
                    mPresenter.getChangeModel(false, requestId, 1, moduleId, i, pointId, "home_" + pointId);
                }
            }
        });
        mAdapter.setModelShowClickListener(new RecommendMultipleRecycleAdapter.ModelShowClickListener() {
            @Override
            public void onModelShowClickListener(int position, int moduleId) {
                // Starts the exposure countdown for slots 1 to 6. A slot is entered when the
                // reported item is the one after it while scrolling forward, or the one before it
                // while scrolling back; slot 6 is entered only scrolling forward at position 10.
                // Each branch sets only its own model flag false, then cancels and reposts that
                // slot's task one second later. Tasks of other slots keep running but do not log,
                // since their flags are now true.
                int upPosition = position - 1;
                int downPosition = position + 1;
                // 到底部的时候执行上拉加载 5 6 10
                if (isLoadMore && (position == 5 || position == 6 || position == 10)) {
                } else {
                    isLoadMore = false;
                }
                if (!isLoadMore && !isClickPoint) {
                    // Position 0 holds the banner on first entry, so it starts nothing; only a
                    // slot-1 callback ends the isFirst phase.
                    if (isFirst && (position == 0)) {//第一位如果是banner时
                    } else if (!isUpScroll && position == 1 && isFirst) {//首次进入
                        isFirst = false;
                        currentPosition = 1;
                        waitTimeOne = 5;
                        modelOne = false;
                        modelTwo = true;
                        modelThree = true;
                        modelFour = true;
                        modelFive = true;
                        modelSix = true;
                        moduleIds = moduleId;
                        App.appHandler.removeCallbacks(timeTaskOne);
                        timeTaskOne = new TimerTaskOne();
                        App.appHandler.postDelayed(timeTaskOne, 1000);
                    } else if (
                            (isUpScroll && upPosition == 1 && !isFirst && currentPosition != 1) || (!isUpScroll && downPosition == 1 && !isFirst && (currentPosition != 1))) {
                        isFirst = false;
                        moduleIds = moduleId;
                        currentPosition = 1;
                        waitTimeOne = 5;
                        modelOne = false;
                        modelTwo = true;
                        modelThree = true;
                        modelFour = true;
                        modelFive = true;
                        modelSix = true;
                        App.appHandler.removeCallbacks(timeTaskOne);
                        timeTaskOne = new TimerTaskOne();
                        App.appHandler.postDelayed(timeTaskOne, 1000);
                    } else if ((isUpScroll && upPosition == 2 && !isFirst && (currentPosition != 2) && (position == 3)) || (!isUpScroll && downPosition == 2 && !isFirst && (currentPosition != 2) && (position == 1))) {
                        moduleIds = moduleId;
                        currentPosition = 2;
                        waitTimeTwo = 5;
                        modelOne = true;
                        modelTwo = false;
                        modelThree = true;
                        modelFour = true;
                        modelFive = true;
                        modelSix = true;
                        App.appHandler.removeCallbacks(timeTaskTwo);
                        timeTaskTwo = new TimerTaskTwo();
                        App.appHandler.postDelayed(timeTaskTwo, 1000);
                    } else if ((isUpScroll && upPosition == 3 && !isFirst && (currentPosition != 3) && (position == 4)) || (!isUpScroll && downPosition == 3 && !isFirst && (currentPosition != 3) && (position == 2))) {
                        moduleIds = moduleId;
                        currentPosition = 3;
                        waitTimeThree = 5;
                        modelOne = true;
                        modelTwo = true;
                        modelThree = false;
                        modelFour = true;
                        modelFive = true;
                        modelSix = true;
                        App.appHandler.removeCallbacks(timeTaskThree);
                        timeTaskThree = new TimerTaskThree();
                        App.appHandler.postDelayed(timeTaskThree, 1000);
                    } else if ((isUpScroll && upPosition == 4 && !isFirst && (currentPosition != 4) && (position == 5)) || (!isUpScroll && downPosition == 4 && !isFirst && (currentPosition != 4) && (position == 3))) {
                        moduleIds = moduleId;
                        currentPosition = 4;
                        waitTimeFour = 5;
                        modelOne = true;
                        modelTwo = true;
                        modelThree = true;
                        modelFour = false;
                        modelFive = true;
                        modelSix = true;
                        App.appHandler.removeCallbacks(timeTaskFour);
                        timeTaskFour = new TimerTaskFour();
                        App.appHandler.postDelayed(timeTaskFour, 1000);
                    } else if ((isUpScroll && upPosition == 5 && !isFirst && (currentPosition != 5) && (position == 6)) || (!isUpScroll && downPosition == 5 && !isFirst && (currentPosition != 5) && (position == 4))) {
                        moduleIds = moduleId;
                        currentPosition = 5;
                        waitTimeFive = 5;
                        modelOne = true;
                        modelTwo = true;
                        modelThree = true;
                        modelFour = true;
                        modelFive = false;
                        modelSix = true;
                        App.appHandler.removeCallbacks(timeTaskFive);
                        timeTaskFive = new TimerTaskFive();
                        App.appHandler.postDelayed(timeTaskFive, 1000);
                    } else if ((isUpScroll && upPosition == 9 && !isFirst && (currentPosition != 6))) {
                        moduleIds = moduleId;
                        currentPosition = 6;
                        waitTimeSix = 5;
                        modelOne = true;
                        modelTwo = true;
                        modelThree = true;
                        modelFour = true;
                        modelFive = true;
                        modelSix = false;
                        App.appHandler.removeCallbacks(timeTaskSix);
                        timeTaskSix = new TimerTaskSix();
                        App.appHandler.postDelayed(timeTaskSix, 1000);
                    }
                }
            }
        });
    }


    /**
     * Values from the last guess-you-like click, read later by showintegralOperate.
     */
    private int cartoonId;
    private int chapterId;
    private int authorId;
    private int lastChapterNum;

    private void onChildClick(RecommendMultipleRecycleAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Every "more" button of the small-card modules opens the module list screen with
            // referrer "more_" plus the module position, e.g. "more_4". PLACEID_KEY is the adapter
            // position, not the module position.
            case R.id.ll_this_week_two_go_more://本周连载更多
            case R.id.ll_popular_serial_go_more://人气连载更多
            case R.id.ll_hot_end_go_more://热门完结更多
            case R.id.ll_this_week_go_more://本周推荐更多
            case R.id.tv_classics_see_more://经典必看更多
            case R.id.iv_classics_see_more://经典必看更多

                stringBuffer.setLength(0);
                stringBuffer.append("more").append("_").append(adapter.getItem(position).getModulePosition());
                intent = new Intent(mContext, HomemoduleActivity.class);
                intent.putExtra("MODEL_ID", adapter.getItem(position).getModule_id());
                intent.putExtra("MODEL_NAME", adapter.getItem(position).getModule_name());
                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", "");
                intent.putExtra("REFER", stringBuffer.toString());
                intent.putExtra("CATE", "");
                intent.putExtra("RATE", "");
                intent.putExtra("PLACEID_KEY", position);
                startActivity(intent);
                break;
            // Same launch as above, plus a GUESS_LIKE extra.
            case R.id.tv_guess_like_more:
            case R.id.iv_guess_like_more:
                //猜你喜欢更多
                stringBuffer.setLength(0);
                stringBuffer.append("more").append("_").append(adapter.getItem(position).getModulePosition());
                intent = new Intent(mContext, HomemoduleActivity.class);
                intent.putExtra("MODEL_ID", adapter.getItem(position).getModule_id());
                intent.putExtra("MODEL_NAME", adapter.getItem(position).getModule_name());
                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", "");
                intent.putExtra("REFER", stringBuffer.toString());
                intent.putExtra("CATE", "");
                intent.putExtra("RATE", "");
                intent.putExtra("PLACEID_KEY", position);
                intent.putExtra("GUESS_LIKE", "guesslike");
                startActivity(intent);
                break;
            // Both footer buttons only post event 30; they fall through to the same break.
            case R.id.ll_go_category://底部的点击更多去分类页

            case R.id.arf_home_toclassification_base:
                //运营位底部去分类
                EventBus.getDefault().post(new EventCenter<>(30));


                break;
            case R.id.cardview:
                // Uses topImageModel from the last onTopImageListiner call as the module position,
                // and opens the first extra cartoon of that module.
                jump2Contents(adapter.getData().get(position).getExtra_cartoon().get(0).getId(), topImageModel, adapter.getData().get(position).getModule_id());
                break;

            case R.id.rl_recommend_popular_content:
                // Opens the first cartoon of the popular module, with that module's position and
                // id.
                jump2Contents(adapter.getData().get(position).getCartoons().get(0).getId(), adapter.getItem(position).getModulePosition(), adapter.getItem(position).getModule_id());
                break;
            default:
                break;
        }
    }

    /**
     * ARGS_KEY joins cartoon and chapter ids with the file separator, "12/34" on Android.
     * String.valueOf of an int is never empty, so MODULEID always holds the plain module id. The
     * two integral extras are added only when flag is true.
     */
    private void goChapterRead(int cartoonId, int chapterId, int authorId, boolean flag, int taskScore, int moduleId) {
        bundle = new Bundle();
        bundle.putString("ARGS_KEY", cartoonId + File.separator + chapterId);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", "homefavo");
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putInt("AUTHID_KEY", authorId);
        bundle.putString("MODULEID", !TextUtils.isEmpty(String.valueOf(moduleId)) ? String.valueOf(moduleId) : "");
        if (flag) {
            bundle.putString("integral_type", "true");
            bundle.putString("integral_task_score", String.valueOf(taskScore));
        }
        readyGo(ChapterReadActivityV2.class, bundle);
    }

    //跳转漫画详情
    private void jump2Contents(int id, int modulePosition, int moduleId) {
        stringBuffer.setLength(0);
        stringBuffer.append("home").append("_").append(modulePosition);
        bundle = new Bundle();
        bundle.putInt("mId", id);
        bundle.putInt("type", 0);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", stringBuffer.toString());
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putString("MODULEID", "module_" + moduleId);
        readyGo(CartoonDetailActivity.class, bundle);
    }

    /**
     * Module position passed by the adapter through onTopImageListiner; it defaults to 0 until
     * that callback runs.
     */
    private int topImageModel;

    /**
     * 用户看到的位置
     *
     * @param position
     */
    private void getLogRecord(int position, int moduleId) {
        // Example: slot 3 with module id 17 sends "home_3" and "module_17"; the three empty
        // strings fill the other record fields.
        mPresenter.getLogRecord(requestId, "home_" + position, "", "", "module_" + moduleId);
    }

    private void goCartoonDetail(CardAdapter adapter, int position) {
        bundle = new Bundle();
        // ARGS_KEY is the cartoon id and its last viewed chapter joined by the file separator; the
        // referrer is fixed to "banner".
        bundle.putString("ARGS_KEY", adapter.getData().get(position).getId() + File.separator + adapter.getData().get(position).getLast_view());
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", "");
        bundle.putString("REFER", "banner");
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putInt("AUTHID_KEY", adapter.getData().get(position).getAuthor().getAuthor_id());
        readyGo(CartoonDetailActivity.class, bundle);
    }


    @Override
    public void onRefresh() {
        // The result comes back through showSuccess, which replaces the adapter data; a failed
        // request has no handling in this class.
        mPresenter.getRecommendDetail(requestId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.tv_suspension_list://列表
                // The list and update tabs do not switch pages here; they post events 23 and 21
                // for another subscriber to handle.
                EventBus.getDefault().post(new EventCenter<Integer>(23));

                break;
            case R.id.tv_suspension_update://更新
                EventBus.getDefault().post(new EventCenter<Integer>(21));
                break;
            case R.id.rl_suspension_search://搜索
            case R.id.iv_suspension_search:
                bundle=new Bundle();

                bundle.putString("search", "主页");
                bundle.putString("searchWord","");

                readyGo(SearchActivity.class, bundle);
                break;

            case R.id.iv_suspension_sign:
            case R.id.iv_suspension_sign_bottom:
            case R.id.rl_suspension_sign:
            case R.id.rl_suspension_sign_bottom:
            case R.id.tv_suspension_sign:
            case R.id.tv_suspension_sign_bottom:
                // All six sign views share one action: a logged-in user goes to the sign-in
                // screen, otherwise the quick-login flow starts with source tag "login_home_sign".
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(mContext, SignInActivity.class));
                } else {
                    GYManagerUtils.getInstance()
                            .isPreLoginResultValid(mContext, "login_home_sign", "", 0);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showSuccess(HomeNetDataBean homeBean) {
        //热词
        EventBus.getDefault().post(new EventCenter<>(49, homeBean.getHotKeyWords()));

        // Hot keywords are both posted as event 49 and stored on the user object.
        AccountHelper.getUser().setHomeHotKeyWords(homeBean.getHotKeyWords());

        binding.swLayout.finishRefresh(true);

        List<HomeModule> modules = homeBean.getModules();
        //化为一个banner一个对象
        if (!(homeBean.getBanner() == null) && !(homeBean.getBanner().size() <= 0)) {
            HomeModule bannerBean = new HomeModule();
            bannerBean.setStyle_type(0);
            bannerBean.setBannerBeans(homeBean.getBanner());
            modules.add(0, bannerBean);
        }
        //给module编号modulePosition
        int W = 1;
        for (int j = 0; j < modules.size(); j++) {
            if (!(modules.get(j).getItemType() == 5) && !(modules.get(j).getItemType() == 0) && !(modules.get(j).getItemType() == 99) && !(modules.get(j).getItemType() == 7)) {
                modules.get(j).setModulePosition(W);
                W++;
            }
        }
        // Appended after numbering, so the footer module with style type 7 never gets a position;
        // it is always the last row.
        HomeModule bottomBean = new HomeModule();
        bottomBean.setStyle_type(7);
        modules.add(bottomBean);


        //初始化布局
        if (modules.size() != 0) {
            mAdapter.setNewData(modules);
            //取出moduleid
            moduleIdList.clear();
            // Inserts each module id at index point_id - 1. add(index) inserts rather than sets,
            // so the slots line up only when modules with point ids 1 to 6 arrive in ascending
            // order; modules with other point ids are not added.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                switch (mAdapter.getData().get(i).getPoint_id()) {
                    case 1:
                        moduleIdList.add(0, mAdapter.getData().get(i).getModule_id());
                        break;
                    case 2:
                        moduleIdList.add(1, mAdapter.getData().get(i).getModule_id());
                        break;
                    case 3:
                        moduleIdList.add(2, mAdapter.getData().get(i).getModule_id());
                        break;
                    case 4:
                        moduleIdList.add(3, mAdapter.getData().get(i).getModule_id());
                        break;
                    case 5:
                        moduleIdList.add(4, mAdapter.getData().get(i).getModule_id());
                        break;
                    case 6:
                        moduleIdList.add(5, mAdapter.getData().get(i).getModule_id());
                        break;
                }
            }
            // Pull-to-refresh is enabled only after data has loaded once.
            binding.swLayout.setEnabled(true);


        }
    }

    @Override
    public void showModelChangeSuccess(HomeModelChangeBean homeModelChangeBean, int position, boolean loadMore) {
        // The returned module takes its point id as its module position, so exposure slot and
        // referrer number match after a swap.
        homeModelChangeBean.getModules().get(0).setModulePosition(homeModelChangeBean.getModules().get(0).getPoint_id());
        // Load-more appends to the existing module and keeps its other fields; the other branch
        // replaces the whole module at that position.
        if (loadMore) {
            mAdapter.getLlLoadMore().setVisibility(View.GONE);
            isLoading = false;
            isLoadMore = true;
            mAdapter.getData().get(position).setCurrent_page(homeModelChangeBean.getModules().get(0).getCurrent_page());
            mAdapter.getData().get(position).setTotal_page(homeModelChangeBean.getModules().get(0).getTotal_page());
            //加载更多数据
            CartoonBook cartoonGoDj = new CartoonBook();
            cartoonGoDj.setGgao(1);
            mAdapter.getData().get(position).getCartoons().add(cartoonGoDj);
            int size = homeModelChangeBean.getModules().get(0).getCartoons().size();
            for (int z2 = 0; z2 < size; z2++) {
                if (z2 == 3 || z2 == 6 || z2 == 9 || z2 == 12) {
                    CartoonBook cartoonGoDj2 = new CartoonBook();
                    cartoonGoDj2.setGgao(1);
                    mAdapter.getData().get(position).getCartoons().add(cartoonGoDj2);
                }
                mAdapter.getData().get(position).getCartoons().add(homeModelChangeBean.getModules().get(0).getCartoons().get(z2));
            }
        } else {
            isLoadMore = false;
            mAdapter.setData(position, homeModelChangeBean.getModules().get(0));
        }
        // Only this module row is redrawn; the rest of the list keeps its state.
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Slot-5 countdown: each run takes one second off and reposts itself until the counter reaches
     * 0, then resets to 5 and logs slot 5 with the fifth module id if slot 5 is still current.
     * Logging sets isLoadOther.
     */
    private class TimerTaskFive implements Runnable {

        @Override
        public void run() {
            waitTimeFive--;
            if (waitTimeFive != 0) {
                App.appHandler.postDelayed(timeTaskFive, 1000);
            } else {
                waitTimeFive = 5;
                if (!modelFive) {
                    isLoadOther = true;
                    getLogRecord(5, moduleIdList.get(4));
                }
            }
        }
    }

    /**
     * Slot-6 countdown: same five-tick cycle, but logging clears isLoadOther, so bottom paging and
     * the category footer work again.
     */
    private class TimerTaskSix implements Runnable {

        @Override
        public void run() {
            waitTimeSix--;
            if (waitTimeSix != 0) {
                App.appHandler.postDelayed(timeTaskSix, 1000);
            } else {
                waitTimeSix = 5;
                if (!modelSix) {
                    isLoadOther = false;
                    getLogRecord(6, moduleIdList.get(5));
                }
            }
        }
    }

    /**
     * Slot-4 countdown with the same cycle; it logs the fourth module id and sets isLoadOther.
     */
    private class TimerTaskFour implements Runnable {

        @Override
        public void run() {
            waitTimeFour--;
            if (waitTimeFour != 0) {
                App.appHandler.postDelayed(timeTaskFour, 1000);
            } else {
                waitTimeFour = 5;
                if (!modelFour) {
                    isLoadOther = true;
                    getLogRecord(4, moduleIdList.get(3));
                }
            }
        }
    }

    /**
     * Slot-3 countdown with the same cycle; it logs the third module id and sets isLoadOther.
     */
    private class TimerTaskThree implements Runnable {

        @Override
        public void run() {
            waitTimeThree--;
            if (waitTimeThree != 0) {
                App.appHandler.postDelayed(timeTaskThree, 1000);
            } else {
                waitTimeThree = 5;
                if (!modelThree) {
                    isLoadOther = true;
                    getLogRecord(3, moduleIdList.get(2));
                }
            }
        }
    }

    /**
     * Slot-2 countdown with the same cycle; it logs the second module id and sets isLoadOther.
     */
    private class TimerTaskTwo implements Runnable {

        @Override
        public void run() {
            waitTimeTwo--;
            if (waitTimeTwo != 0) {
                App.appHandler.postDelayed(timeTaskTwo, 1000);
            } else {
                waitTimeTwo = 5;
                if (!modelTwo) {
                    isLoadOther = true;
                    getLogRecord(2, moduleIdList.get(1));
                }
            }
        }
    }

    /**
     * Slot-1 countdown with the same cycle; it logs the first module id and sets isLoadOther.
     */
    private class TimerTaskOne implements Runnable {

        @Override
        public void run() {
            waitTimeOne--;
            if (waitTimeOne != 0) {
                App.appHandler.postDelayed(timeTaskOne, 1000);
            } else {
                waitTimeOne = 5;
                if (!modelOne) {
                    isLoadOther = true;
                    getLogRecord(1, moduleIdList.get(0));
                }
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * False because initView registers this fragment by hand and onDestroyView unregisters it.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showintegralOperate(IntegralOperateBean integralOperateBean) {
        // For any read state other than 2, opens the integral screen using the ids saved at the
        // last guess-you-like click plus the task data from the reply.
        if (integralOperateBean.getData().getIsRead() != 2) {
            bundle = new Bundle();
            bundle.putInt("cartoonId", cartoonId);
            bundle.putInt("chapterId", chapterId);
            bundle.putInt("authorId", authorId);
            bundle.putInt("lastChapterNum", lastChapterNum);
            bundle.putString("integral_title", integralOperateBean.getData().getTitle());
            bundle.putInt("task_score", integralOperateBean.getData().getTask_score());
            bundle.putInt("discountIntegral", integralOperateBean.getData().getDiscountIntegral());
            bundle.putString("icon", integralOperateBean.getData().getIcon());
            bundle.putString("task_name", integralOperateBean.getData().getTask_name());
            bundle.putInt("lookAd", integralOperateBean.getData().getLookAd());
            bundle.putInt("read_chapter", integralOperateBean.getData().getRead_chapter());
            bundle.putInt("current_score", integralOperateBean.getData().getCurrent_score());
            readyGo(IntegralNoHaveActivity.class, bundle);
        }
    }

    @Override
    public void newIntegralOperate(IntegralOperateBean integralOperateBean) {
        // Shows a toast with the task name, task score, current score and read chapter count from
        // the reply.
        TaskToast.show(getContext(), getLayoutInflater(), integralOperateBean.getData().getTask_name(), integralOperateBean.getData().getTask_score(), integralOperateBean.getData().getCurrent_score(), integralOperateBean.getData().getRead_chapter());
    }

    @Override
    public void onTopImageListiner(int type) {
        // Kept for the next cardview click, which uses it as the module position.
        topImageModel = type;
    }
}
