/*
 * Drives a pull-to-refresh RecyclerView of home modules, a title bar that turns white as the list
 * scrolls, a first-launch agreement dialog and a weekly teenager dialog. onLazyInitView and
 * onRefresh ask mPresenter for home data, and the view callbacks updateContentList and
 * showNetworkError fill the adapter or swap in the error view. A scroll listener turns the summed
 * scroll distance into a ratio, picks one of five module bands, and starts a one-second Handler
 * countdown that logs a "home_N" record if that band is still current after five ticks. Banner,
 * item and title-bar clicks build Intents carrying REQUESTID, REFER and related extras. The
 * fragment subscribes to the global EventBus from onCreate to onDestroy and to the activity-scoped
 * bus from view creation to onDestroyView.
 */
package com.z.pro.app.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.common.tools.RxTextTool;
import com.z.pro.app.base.fragment.BaseRecycleFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.general.login.LoginAgreementPrivacyActivity;
import com.z.pro.app.general.login.LoginAgreementUserActivity;
import com.z.pro.app.general.login.LoginEvent;
import com.z.pro.app.general.login.QuiteEvent;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.BannerBean;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.GuessULikeBean;
import com.z.pro.app.mvp.bean.HomeModule;
import com.z.pro.app.mvp.bean.HomeNetDataBean;
import com.z.pro.app.mvp.contract.HomeContract;
import com.z.pro.app.mvp.presenter.HomePresenter;
import com.z.pro.app.ui.discover.adapter.CardAdapter;
import com.z.pro.app.ui.discover.adapter.HomeMultipleRecycleAdapter;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.ui.search.SearchActivity;
import com.z.pro.app.ui.teenager.TeenagerActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the HomeContract view for the presenter, as the SwipeRefreshLayout listener through
 * onRefresh, and as the click listener for the search bar and the ranking entry.
 */
public class MainTabFragment0 extends BaseRecycleFragment<HomeContract.HomePresenter, HomeContract.IHomeModel>
        implements SwipeRefreshLayout.OnRefreshListener, HomeContract.IHomeView, View.OnClickListener {

    private static int DISTANCE_WHEN_TO_SELECTED = 40;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private FrameLayout rootView; // 贴附的view
    private View statusBarView;
    private View v_home_title_bar_bg;
    private LinearLayout ll_home_title_bar_search;
    private TextView tv_home_title_bar_search;
    private ImageView iv_home_title_bar_search;
    private HomeMultipleRecycleAdapter mAdapter;
    /**
     * Running sum, in pixels, of every dy the scroll listener receives, so it tracks how far the
     * list sits below its top; nothing in this class resets it while the view exists.
     */
    private int distanceY;//布局滑动距离
    private RelativeLayout rl_ranking_list;
    /**
     * dialogCenter holds the teenager dialog and dialogCenter1 holds the agreement dialog; both
     * are kept as fields so their own button listeners can dismiss them.
     */
    private AlertDialog dialogCenter, dialogCenter1;
    private String strRefer, data, firstIn, night, today;
    private Calendar calendar;
    private Date date;
    /**
     * Filled from a single Calendar read in initView; month is stored 1-based (Calendar.MONTH +
     * 1), and week_of_year is the key that limits the teenager dialog to one showing per week
     * number.
     */
    private int year, month, day, week_of_year;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay even though newInstance is the normal entry point.
     */
    public MainTabFragment0() {
    }

    /**
     * Attaches an empty Bundle so that getArguments is non-null from the start.
     */
    public static MainTabFragment0 newInstance() {
        Bundle args = new Bundle();
        MainTabFragment0 fragment = new MainTabFragment0();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers on the global bus for the @Subscribe handlers at the bottom of the class;
        // onDestroy unregisters it, so the two lifecycle calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(toString());
        View view = inflater.inflate(R.layout.commonmain_tab_fragment0, container, false);
        // The layout is inflated before initView runs because initView looks up every view and
        // wires the adapter and the scroll listener.
        initView(view);
        return view;
    }

    private void initView(View view) {
        // All five countdown tasks exist before the first scroll, so every removeCallbacks call in
        // the scroll listener names the instance that may be pending, and each task reposts
        // whichever instance its field currently holds.
        timeTaskOne = new TimerTaskOne();
        timeTaskTwo = new TimerTaskTwo();
        timeTaskThree = new TimerTaskThree();
        timeTaskFour = new TimerTaskFour();
        timeTaskFive = new TimerTaskFive();
        today = RxSPTool_PreferenceHelper.readString(App.getInstance(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "day", "");
        date = Calendar.getInstance().getTime();
        if (!today.equals(date.toString())) {
            ToastUtils.show(_mActivity, today);
            Log.e("day", "changeDay");
            RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_PREF_NAME, "day", date.toString());
        } else {
            Log.e("day", "changeDay1");
        }
        // An empty KEY_FIRST_IN means the agree button has never been tapped; only that button
        // writes "yes" into it.
        firstIn = RxSPTool_PreferenceHelper.readString(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "KEY_FIRST_IN", "");
        // Year, month, day, hour and week are all read from one Calendar snapshot, so they
        // describe the same instant.
        calendar = Calendar.getInstance();
        date = calendar.getTime();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        week_of_year = calendar.get(Calendar.WEEK_OF_YEAR);
        // The night window wraps past midnight, which is why it is an OR: hour 23 and hour 3 both
        // enter, while hour 6 and hour 21 do not.
        if (hour >= 22 || hour < 6) {
            night = RxSPTool_PreferenceHelper.readString(App.getInstance(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_DIALOG_NIGHT", "");
            if (night.equals(year + "" + month + "" + day)) {
                RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_DIALOG", "");
                RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_DIALOG_NIGHT", year + "" + month + "" + day);
            }
        }
        // Each launch shows the agreement dialog until the user agrees. The teenager dialog is
        // never shown on such a launch.
        if (TextUtils.isEmpty(firstIn)) {
            initFirstDialog();
        } else {
            data = RxSPTool_PreferenceHelper.readString(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_DIALOG", "");
            // The current week number, for example "23", is saved before the dialog opens, so any
            // later launch in week 23 finds a match and skips initDialog, whichever button closed
            // it.
            if (!(week_of_year + "").equals(data)) {
                RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_DIALOG", week_of_year + "");
                initDialog();
            }
        }
        // The activity-scoped bus is registered here instead of in onCreate because onCreateView
        // can run again after onDestroyView, which unregisters it; this keeps each register
        // matched by one unregister.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        rootView = (FrameLayout) view.findViewById(R.id.fl_content);
        statusBarView = view.findViewById(R.id.status_bar_view);
        v_home_title_bar_bg = view.findViewById(R.id.v_home_title_bar_bg);
        ll_home_title_bar_search = (LinearLayout) view.findViewById(R.id.ll_home_title_bar_search);
        // This normal background is the same one the scroll listener restores whenever distanceY
        // drops back under its threshold.
        ll_home_title_bar_search.setBackground(
                getResources().getDrawable(R.drawable.home_title_bar_search_corner_normal_bg));
        ll_home_title_bar_search.setOnClickListener(this);
        tv_home_title_bar_search = (TextView) view.findViewById(R.id.tv_home_title_bar_search);
        iv_home_title_bar_search = (ImageView) view.findViewById(R.id.iv_home_title_bar_search);
        rl_ranking_list = (RelativeLayout) view.findViewById(R.id.rl_ranking_list);
        rl_ranking_list.setOnClickListener(this);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // Adapter updates do not change the RecyclerView's own size, so a fixed size lets content
        // changes skip a relayout of the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new HomeMultipleRecycleAdapter(_mActivity);
        // Every child-view click inside an item is routed to onChildClick, which switches on the
        // clicked view's id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onChildClick((HomeMultipleRecycleAdapter) adapter, view, position);
            }
        });

        // REFER is 1-based here: the banner at position 0 sends "banner_1", position 2 sends
        // "banner_3"; AUTHID_KEY is fixed at 0 for banners.
        mAdapter.setOnBannerItemClickListener(new HomeMultipleRecycleAdapter.OnBannerItemClickListener() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, BannerBean bannerBean, int position) {
                Intent intent = new Intent(_mActivity, ComicDetailActivity.class);
                intent.putExtra("mId", bannerBean.getCartoon_id());
                intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(_mActivity));
                intent.putExtra("KEYWORDS", "");
                intent.putExtra("REFER", "banner_" + (position + 1));
                intent.putExtra("CATE", "");
                intent.putExtra("RATE", "");
                intent.putExtra("AUTHID_KEY", 0);
                startActivity(intent);
            }
        });

        // Logs "home_ban_" with the position exactly as the adapter reports it, unlike the 1-based
        // REFER built for banner clicks above.
        mAdapter.setBannerScrollListener(new HomeMultipleRecycleAdapter.OnBannerScrollListener() {
            @Override
            public void onBannerScrollListener(int position) {
                mPresenter.getLogRecord(RequestIDUtils.getRequestID(_mActivity), "home_ban_" + position, "", "");
            }
        });

        // Records the latest visible position and module id reported by the adapter in fields of
        // this fragment.
        mAdapter.setRecyclerViewVisibilityListener(new HomeMultipleRecycleAdapter.OnRecyclerViewVisibilityListener() {
            @Override
            public void onRecyclerViewVisibilityListener(int visiblePosition, int moduleId) {
                Log.e("TAG", "当前位置:" + visiblePosition);
                MainTabFragment0.this.visiblePosition = visiblePosition;
                MainTabFragment0.this.visibleModuleId = moduleId;
            }
        });

        mAdapter.setOnGuessULikeClickListener(new HomeMultipleRecycleAdapter.OnGuessULikeClickListener() {
            @Override
            public void onGuessULikeClick(CardAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, ChapterReadActivityV2.class);
                // ARGS_KEY joins the book id and its last-viewed value with File.separator; with
                // id 12 and last_view 34 on Android this is "12/34".
                intent.putExtra("ARGS_KEY",
                        adapter.getData().get(position).getId() + File.separator + adapter.getData()
                                .get(position).getLast_view());
                intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(_mActivity));
                intent.putExtra("KEYWORDS", "");
                intent.putExtra("REFER", "homefavo");
                intent.putExtra("CATE", "");
                intent.putExtra("RATE", "");
                intent.putExtra("AUTHID_KEY", adapter.getData().get(position).getAuthor().getAuthor_id());
                // IS_VIDEO carries the isVideo field, which starts at 0 and is not reassigned in
                // this class.
                intent.putExtra("IS_VIDEO", isVideo);
                startActivity(intent);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so isStop is true only while the list
                // is at rest; dragging and settling both clear it.
                if (newState == 0) {
                    isStop = true;
                    Log.e("TAG", "停止了");
                }else {
                    isStop = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                distanceY += dy;
                if (distanceY != 0) {
                    // The ratio is screen height over scrolled distance, so it shrinks as the user
                    // scrolls further: with SCREEN_HEIGHT 1920, distanceY 640 gives 3.0 and 1152
                    // gives 1.666…, which rounds half-up to 1.67; the zero branch avoids dividing
                    // by zero at the top of the list.
                    double position = Double.valueOf(App.SCREEN_HEIGHT) / Double.valueOf(distanceY);
                    BigDecimal log = new BigDecimal(position);
                    offect = log.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();//保留两位小数
                } else {
                    offect = 0;
                }
                Log.e("AAAAA", "distanceY值：" + distanceY);
                Log.e("AAAAA", "offect值：" + offect);
                // The first scroll event of this fragment instance always selects band 1 and
                // starts its countdown regardless of the ratio; isFirst is not set back to true
                // afterwards.
                if (isFirst) {
                    isFirst = false;
                    currentPosition = 1;
                    Log.e("MainTab", "首次请求模块");
                    waitTimeOne = 5;
                    modelOne = false;
                    modelTwo = true;
                    modelThree = true;
                    modelFour = true;
                    modelFive = true;
                    App.appHandler.removeCallbacks(timeTaskOne);
                    timeTaskOne = new TimerTaskOne();
                    App.appHandler.postDelayed(timeTaskOne, 1000);
                } else {
                    // Band 1 also needs a non-negative distanceY, because a negative sum would
                    // give a negative ratio; each band restarts its countdown only when
                    // currentPosition changes, so scrolling within a band does not reset its five
                    // ticks, and a ratio that matches no band leaves the current band and flags as
                    // they were.
                    if (distanceY >= 0 && offect >= Constants.MODEL_ONE_END) {
                        if (currentPosition != 1) {
                            Log.e("MainTab", "请求模块1111");
                            currentPosition = 1;
                            waitTimeOne = 5;
                            // Only the entered band's flag is cleared and every other flag is set,
                            // so a countdown still running for a band the user has just left ends
                            // without logging.
                            modelOne = false;
                            modelTwo = true;
                            modelThree = true;
                            modelFour = true;
                            modelFive = true;
                            // Removing the pending post before creating and posting a new task
                            // keeps at most one countdown chain per band, starting one second from
                            // now.
                            App.appHandler.removeCallbacks(timeTaskOne);
                            timeTaskOne = new TimerTaskOne();
                            App.appHandler.postDelayed(timeTaskOne, 1000);
                        }
                    } else if (offect >= Constants.MODEL_TWO_END && offect <= Constants.MODEL_TWO_START) {
                        if (currentPosition != 2) {
                            Log.e("MainTab", "请求模块222222");
                            currentPosition = 2;
                            waitTimeTwo = 5;
                            modelOne = true;
                            modelTwo = false;
                            modelThree = true;
                            modelFour = true;
                            modelFive = true;
                            App.appHandler.removeCallbacks(timeTaskTwo);
                            timeTaskTwo = new TimerTaskTwo();
                            App.appHandler.postDelayed(timeTaskTwo, 1000);
                        }
                    } else if (offect >= Constants.MODEL_THREE_END && offect <= Constants.MODEL_THREE_START) {
                        if (currentPosition != 3) {
                            Log.e("MainTab", "请求模块3333333333");
                            currentPosition = 3;
                            waitTimeThree = 5;
                            modelOne = true;
                            modelTwo = true;
                            modelThree = false;
                            modelFour = true;
                            modelFive = true;
                            App.appHandler.removeCallbacks(timeTaskThree);
                            timeTaskThree = new TimerTaskThree();
                            App.appHandler.postDelayed(timeTaskThree, 1000);
                        }
                    } else if (offect >= Constants.MODEL_FOUR_END && offect <= Constants.MODEL_FOUR_START) {
                        if (currentPosition != 4) {
                            Log.e("MainTab", "请求模块4444444444444444");
                            currentPosition = 4;
                            waitTimeFour = 5;
                            modelOne = true;
                            modelTwo = true;
                            modelThree = true;
                            modelFour = false;
                            modelFive = true;
                            App.appHandler.removeCallbacks(timeTaskFour);
                            timeTaskFour = new TimerTaskFour();
                            App.appHandler.postDelayed(timeTaskFour, 1000);
                        }
                    } else if (offect >= Constants.MODEL_FIVE_END && offect <= Constants.MODEL_FIVE_START) {
                        if (currentPosition != 5) {
                            Log.e("MainTab", "请求模块5555555555555555555555555");
                            currentPosition = 5;
                            waitTimeFive = 5;
                            modelOne = true;
                            modelTwo = true;
                            modelThree = true;
                            modelFour = true;
                            modelFive = false;
                            App.appHandler.removeCallbacks(timeTaskFive);
                            timeTaskFive = new TimerTaskFive();
                            App.appHandler.postDelayed(timeTaskFive, 1000);
                        }
                    }
                }
                // Past the threshold the bar turns white with grey search text, and its alpha
                // grows with the scroll: if dip2px(_mActivity, 100) returned 300, a distanceY of
                // 150 would give alpha 0.5.
                if (distanceY > RxDeviceTool_ScreenUtil.dip2px(_mActivity, 20)) {
                    v_home_title_bar_bg.setBackgroundColor(getResources().getColor(com.z.common.R.color.white));
                    statusBarView.setBackgroundColor(getResources().getColor(com.z.common.R.color.white));
                    ll_home_title_bar_search.setBackground(
                            getResources().getDrawable(R.drawable.collect_title_bar_search_corner_bg));
                    tv_home_title_bar_search.setTextColor(Color.parseColor("#bbbbbb"));
                    iv_home_title_bar_search.setImageResource(R.mipmap.ic_search_move);
                    // View.setAlpha exists only from API level 11, so the alpha fade runs only on
                    // SDK versions above 10.
                    if (Build.VERSION.SDK_INT > 10) {
                        v_home_title_bar_bg.setAlpha(distanceY * 1f
                                / RxDeviceTool_ScreenUtil.dip2px(_mActivity, 100));
                        statusBarView.setAlpha(distanceY * 1f / RxDeviceTool_ScreenUtil.dip2px(_mActivity, 100));
                    } else {
                        DISTANCE_WHEN_TO_SELECTED = 20;
                    }
                } else {
                    // Back under the threshold the bar returns to the transparent look with white
                    // text and the normal search icon that initView sets at start.
                    v_home_title_bar_bg.setBackgroundColor(Color.TRANSPARENT);
                    statusBarView.setBackgroundColor(Color.TRANSPARENT);
                    ll_home_title_bar_search.setBackground(
                            getResources().getDrawable(R.drawable.home_title_bar_search_corner_normal_bg));
                    tv_home_title_bar_search.setTextColor(Color.parseColor("#ffffff"));
                    iv_home_title_bar_search.setImageResource(R.mipmap.ic_search);
                }
            }
        });
    }

    private void initFirstDialog() {
        // The key listener swallows every key, Back included, so only the agree and cancel buttons
        // can close this full-screen dialog.
        dialogCenter1 = new AlertDialog.Builder(_mActivity)
                .setContentView(R.layout.dialog_first_in)
                .setWidthAndHeight(-1, -1)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {//拦截按键，dialog不会消失
                        return true;
                    }
                })
                .show();
        // The text view can only be looked up after show(), because the dialog's content view is
        // built by then.
        TextView dialog_tv = (TextView) dialogCenter1.getView(R.id.tv_text_firstin);
        //协议文字的点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TLog.e("clickableSpan1");
                startActivity(new Intent(_mActivity, LoginAgreementPrivacyActivity.class));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TLog.e("clickableSpan2");
                startActivity(new Intent(_mActivity, LoginAgreementUserActivity.class));
            }
        };
        // Without LinkMovementMethod the ClickableSpans would draw in colour but taps on them
        // would never reach their onClick methods.
        dialog_tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the sentence in this order: first_in, the privacy title (coloured, opens
        // LoginAgreementPrivacyActivity), "和", the user-agreement title (coloured, opens
        // LoginAgreementUserActivity), then first_in_end.
        RxTextTool.getBuilder(getResources().getString(R.string.first_in))
                .append(getResources().getString(R.string.userPrivacy))
                .setClickSpan(clickableSpan1)
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .append("和")
                .append(getResources().getString(R.string.userAgree))
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .setClickSpan(clickableSpan2)
                .append(getResources().getString(R.string.first_in_end))
                .into(dialog_tv);
        // Only agree saves the first-launch flag. Cancel leaves the app, and the dialog shows
        // again on the next launch.
        dialogCenter1.setOnClickListener(R.id.tv_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "KEY_FIRST_IN", "yes");
                dialogCenter1.dismiss();
            }
        });
        // Cancel closes the dialog and finishes the host activity without writing KEY_FIRST_IN.
        dialogCenter1.setOnClickListener(R.id.tv_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCenter1.dismiss();
                _mActivity.finish();
            }
        });
    }

    /**
     * Shows the teenager dialog, which also blocks every key; into_teenager opens TeenagerActivity
     * and then dismisses, while tv_i_know only dismisses, and both count as the weekly showing
     * because the week key was written before the call.
     */
    private void initDialog() {
        dialogCenter = new AlertDialog.Builder(_mActivity)
                .setContentView(R.layout.dialog_teenager)
                .setWidthAndHeight(-1, -1)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {//拦截按键，dialog不会消失
                        return true;
                    }
                })
                .show();
        dialogCenter.setOnClickListener(R.id.into_teenager, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_mActivity, TeenagerActivity.class));
                dialogCenter.dismiss();
            }
        });
        dialogCenter.setOnClickListener(R.id.tv_i_know, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCenter.dismiss();
            }
        });
    }
    /**
     * One band's countdown, traced from a fresh start with waitTimeOne at 5 and the first post one
     * second later: runs at 1, 2, 3 and 4 seconds leave 4, 3, 2 and 1 and repost, and the run at 5
     * seconds reaches 0, resets the counter to 5, logs "home_1" only if modelOne is still false,
     * and posts nothing further.
     */
    private class TimerTaskOne implements Runnable {
        @Override
        public void run() {
            Log.e("TAG", "timeTaskOne还进来");
            waitTimeOne--;
            if (waitTimeOne == 0) {
                waitTimeOne = 5;
                if (!modelOne) {
                    getLogRecord(1);
                }
            } else {
                // Reposts the instance held in timeTaskOne; when the scroll listener swaps that
                // field it first removes the pending post of the old instance, so the old chain
                // stops.
                App.appHandler.postDelayed(timeTaskOne, 1000);
            }
        }
    }

    /**
     * The same five-tick countdown as TimerTaskOne, for band 2, with its own counter waitTimeTwo
     * and logging "home_2" only while modelTwo is false.
     */
    private class TimerTaskTwo implements Runnable {

        @Override
        public void run() {
            Log.e("TAG", "timeTaskTwo还进来");
            waitTimeTwo--;
            if (waitTimeTwo == 0) {
                waitTimeTwo = 5;
                if (!modelTwo) {
                    getLogRecord(2);
                }
            } else {
                App.appHandler.postDelayed(timeTaskTwo, 1000);
            }
        }
    }

    /**
     * The same five-tick countdown for band 3, logging "home_3" only while modelThree is false.
     */
    private class TimerTaskThree implements Runnable {
        @Override
        public void run() {
            Log.e("TAG", "timeTaskThree还进来");
            waitTimeThree--;
            if (waitTimeThree == 0) {
                waitTimeThree = 5;
                if (!modelThree) {
                    getLogRecord(3);
                }
            } else {
                App.appHandler.postDelayed(timeTaskThree, 1000);
            }
        }
    }

    /**
     * The same five-tick countdown for band 4, logging "home_4" only while modelFour is false.
     */
    private class TimerTaskFour implements Runnable {
        @Override
        public void run() {
            Log.e("TAG", "timeTaskFour还进来");
            waitTimeFour--;
            if (waitTimeFour == 0) {
                waitTimeFour = 5;
                if (!modelFour) {
                    getLogRecord(4);
                }
            } else {
                App.appHandler.postDelayed(timeTaskFour, 1000);
            }
        }
    }

    /**
     * The same five-tick countdown for band 5, logging "home_5" only while modelFive is false.
     */
    private class TimerTaskFive implements Runnable {
        @Override
        public void run() {
            Log.e("TAG", "timeTaskFive还进来");
            waitTimeFive--;
            if (waitTimeFive == 0) {
                waitTimeFive = 5;
                if (!modelFive) {
                    getLogRecord(5);
                }
            } else {
                App.appHandler.postDelayed(timeTaskFive, 1000);
            }
        }
    }

    /**
     * Sends a log record keyed "home_" plus the band number, for example 3 gives "home_3", with a
     * fresh request id and empty remaining arguments.
     */
    private void getLogRecord(int position) {
        mPresenter.getLogRecord(RequestIDUtils.getRequestID(_mActivity), "home_" + position, "", "");
    }

    /**
     * Passed to both MobclickAgent.onPageStart in onResume and onPageEnd in onPause, so the two
     * calls use the same page name.
     */
    private final String mPageName = "MainTabFragment0";
    //滑动距离与屏幕高度的比值
    private double offect = 0;

    //当前浏览的模块位置
    private int currentPosition = 0;
    //是否是首次滑动
    private boolean isFirst = true;
    //模块一
    private boolean modelOne = false;
    /**
     * Each band has a flag and a tick counter: a false flag marks that band as the current one the
     * scroll listener picked, and the counter starts at 5 and is reset to 5 whenever a countdown
     * for that band finishes or starts.
     */
    private int waitTimeOne = 5;
    //模块二
    private boolean modelTwo = false;
    private int waitTimeTwo = 5;
    //模块三
    private boolean modelThree = false;
    private int waitTimeThree = 5;
    //模块四
    private boolean modelFour = false;
    private int waitTimeFour = 5;
    //模块五
    private boolean modelFive = false;
    private int waitTimeFive = 5;

    /**
     * Each field holds the latest countdown instance for its band; it is replaced whenever that
     * band is entered again.
     */
    private TimerTaskOne timeTaskOne;
    private TimerTaskTwo timeTaskTwo;
    private TimerTaskThree timeTaskThree;
    private TimerTaskFour timeTaskFour;
    private TimerTaskFive timeTaskFive;

    /**
     * True only while the RecyclerView reports the idle scroll state.
     */
    private boolean isStop = false;

    private int visiblePosition;//可见条目的位置
    private int visibleModuleId;//可见条目的模块id
    private int lastvisiblePosition = -1;
    private int isVideo = 0;//是否是视频类型

    /**
     * Turns on dark status-bar icons through ImmersionBar and hands it statusBarView, the view
     * that the scroll listener tints white together with the title bar.
     */
    @Override
    public void onResume() {
        TLog.i(toString());
        super.onResume();
        //沉浸式状体栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
        MobclickAgent.onPageStart(mPageName);
    }

    @Override
    public void onPause() {
        TLog.i(toString());
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the activity-scoped registration made in initView during onCreateView.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);//局部event
    }

    @Override
    public void onDestroy() {
        TLog.i();
        // Pairs with the global registration made in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 界面初始化完成(防止数据一次性加载过多导致界面卡顿)
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        TLog.i(toString());

        // Runs after the view exists, so mAdapter is already set; the loading view fills the empty
        // list until the first request answers.
        mAdapter.setEmptyView(loadingView);
        onRefresh();
    }

    @Override
    public BasePresenter initPresenter() {
        // Supplies the HomePresenter that serves as this view's HomeContract presenter for the
        // mPresenter calls in this class.
        return HomePresenter.newInstance();
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while the whole page reloads; the answer arrives through
        // updateContentList or showNetworkError.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getHomeData(RequestIDUtils.getRequestID(_mActivity));
    }

    @Override
    public void updateContentList(HomeNetDataBean homeNetDataBean) {
        // Assembles the adapter list: the server modules, a style-0 banner module at index 0 when
        // the banner list is non-empty, and a style-7 module always appended at the end; three
        // modules plus a banner give five items.
        List<HomeModule> list = homeNetDataBean.getModules();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (homeNetDataBean.getBanner() != null && homeNetDataBean.getBanner().size() > 0) {
            HomeModule homeModule = new HomeModule();
            homeModule.setStyle_type(0);
            homeModule.setBannerBeans(homeNetDataBean.getBanner());
            list.add(0, homeModule);
        }
        HomeModule homeModule = new HomeModule();
        homeModule.setStyle_type(7);
        list.add(homeModule);
        mRefreshLayout.setRefreshing(false);
        // A size of 1 means only the appended style-7 item is present, with no modules and no
        // banner, so the empty view is shown and the adapter keeps its previous data.
        if (list.size() == 1) {
            mAdapter.setEmptyView(emptyView);
        } else {
            mAdapter.setNewData(list);
            // Re-enables pull-to-refresh, which showNetworkError turns off.
            mRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void updateULikeContent(HomeModule homeModule) {
        // Only logs when the item at index 1 is titled "猜你喜欢" or "猜你想看"; the list is not changed
        // here.
        if (mAdapter.getData().get(1).getModule_name().equals("猜你喜欢") || mAdapter.getData()
                .get(1)
                .getModule_name()
                .equals("猜你想看")) {
            TLog.e();
        }
    }

    @Override
    public void showNetworkError() {
        // Stops the spinner, disables pulling so retries go through the error view, and clears the
        // data and notifies the adapter so that only the error view remains visible.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(false);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    protected void onErrorViewClick(View view) {
        // Retries with the loading view shown first, as onLazyInitView does, but leaves load-more
        // unchanged.
        mAdapter.setEmptyView(loadingView);
        mPresenter.getHomeData(RequestIDUtils.getRequestID(_mActivity));
    }

    // 根据Item的子控件id进行操作
    private void onChildClick(HomeMultipleRecycleAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_home_header_more:
                Intent intent = null;
                String strRefer = "";
                // Maps adapter positions in pairs to a refer string: 2–3 give "1", 4–5 "2", 6–7
                // "3", 8–9 "4", 10–11 "5"; position 5 gives "2", and any other position leaves ""
                // while PLACEID_KEY still carries the raw position.
                switch (position) {
                    case 2:
                    case 3:
                        strRefer = "1";
                        break;
                    case 4:
                    case 5:
                        strRefer = "2";
                        break;
                    case 6:
                    case 7:
                        strRefer = "3";
                        break;
                    case 8:
                    case 9:
                        strRefer = "4";
                        break;
                    case 10:
                    case 11:
                        strRefer = "5";
                        break;
                }
                intent = new Intent(_mActivity, HomemoduleActivity.class);
                intent.putExtra("ARGS_KEY", adapter.getItem(position));
                intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(_mActivity));
                intent.putExtra("KEYWORDS", "");
                intent.putExtra("REFER", strRefer);
                intent.putExtra("CATE", "");
                intent.putExtra("RATE", "");
                intent.putExtra("PLACEID_KEY", position);
                startActivity(intent);
                break;
            case R.id.tv_home_header_morehistory:
                ((MainFragment) this.getParentFragment()).toHistory();
                break;
            case R.id.arr_home_full_one_base:
                // The second argument of jump2Contents becomes the "home_N" refer: full-row slots
                // send 5, three-item rows 4, four-item rows 2, and the get index follows the
                // clicked slot, so the module must hold at least that many cartoons.
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(0)).getId(),5);
                break;
            case R.id.arr_home_full_two_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(1)).getId(),5);
                break;
            case R.id.arr_home_full_three_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(2)).getId(),5);
                break;
            case R.id.arl_home_three_one_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(0)).getId(),4);
                break;
            case R.id.arl_home_three_two_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(1)).getId(),4);
                break;
            case R.id.arl_home_three_three_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(2)).getId(),4);
                break;
            case R.id.arf_home_four_one_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(0)).getId(),2);
                break;
            case R.id.arf_home_four_two_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(1)).getId(),2);
                break;
            case R.id.arf_home_four_three_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(2)).getId(),2);
                break;
            case R.id.arf_home_four_four_base:
                jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(3)).getId(),2);
                break;
            case R.id.arf_home_six_one_base:
                // Six-item slots open a detail screen only when the module sits at position 2
                // (refer 1) or position 6 (refer 3); at any other position the click does nothing.
                if (position == 2) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(0)).getId(),
                            1);
                } else if (position == 6) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(0)).getId(),
                            3);
                }
                break;
            case R.id.arf_home_six_two_base:
                if (position == 2) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(1)).getId(),
                            1);
                } else if (position == 6) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(1)).getId(),
                            3);
                }
                break;
            case R.id.arf_home_six_three_base:
                if (position == 2) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(2)).getId(),
                            1);
                } else if (position == 6) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(2)).getId(),
                            3);
                }
                break;
            case R.id.arf_home_six_four_base:
                if (position == 2) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(3)).getId(),
                            1);
                } else if (position == 6) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(3)).getId(),
                            3);
                }
                break;
            case R.id.arf_home_six_five_base:
                if (position == 2) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(4)).getId(),
                            1);
                } else if (position == 6) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(4)).getId(),
                            3);
                }
                break;
            case R.id.arf_home_six_six_base:
                if (position == 2) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(5)).getId(),
                            1);
                } else if (position == 6) {
                    jump2Contents(((CartoonBook) ((HomeModule) adapter.getItem(position)).getCartoons().get(5)).getId(),
                            3);
                }
                break;
            case R.id.arf_home_toclassification_base:
                ((MainFragment) this.getParentFragment()).toClassification();
                break;
        }
    }

    /**
     * The second parameter is the refer number, not a list position: jump2Contents(42, 4) opens
     * ComicDetailActivity with mId 42 and REFER "home_4", with type and AUTHID_KEY fixed at 0.
     */
    private void jump2Contents(int mId, int position) {
        Intent intent;
        intent = new Intent(_mActivity, ComicDetailActivity.class);
        intent.putExtra("mId", mId);
        intent.putExtra("type", 0);
        intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(_mActivity));
        intent.putExtra("KEYWORDS", "");
        intent.putExtra("REFER", "home_" + position);
        intent.putExtra("CATE", "");
        intent.putExtra("RATE", "");
        intent.putExtra("AUTHID_KEY", 0);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_home_title_bar_search:
                intent = new Intent(_mActivity, SearchActivity.class);
                intent.putExtra("search", "主页");
                intent.putExtra("searchWord", "");
                startActivity(intent);
                break;
            case R.id.rl_ranking_list:
                // Fills BaseModel's shared map with the request id, type "rank" and empty ids,
                // then sends a "rank" log record whose success and error consumers both do
                // nothing.
                String requestid = RequestIDUtils.getRequestID(App.getInstance());
                BaseModel.createMap();
                BaseModel.getMap().put("requestid", requestid);
                BaseModel.getMap().put("type", "rank");
                BaseModel.getMap().put("cartoon_id", "");
                BaseModel.getMap().put("chapter_id", "");
                BaseModel.getMap().put("refer", "");
                RetrofitHelper.createTextApi(BaseModel.getMap())
                        .getLogRecord(requestid, "rank", "", "", "", "")
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
                // UpdateV2Activity starts right away; it does not wait for the log request to
                // finish or fail.
                startActivity(new Intent(_mActivity, UpdateV2Activity.class));
                break;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe
    public void onTabSelectedEvent(TabSelectedEvent event) {
    }

    //监听登录
    @Subscribe
    public void whenLoginSuccess(LoginEvent event) {
        TLog.i("event: " + event);
        // Reloads the whole page after a login event so the content matches the signed-in account.
        onRefresh();
    }

    @Subscribe
    public void whenUserQuite(QuiteEvent event) {
        TLog.i("event: " + event);
        // Only clears the cached user; the page is not refreshed on this event.
        AccountHelper.clearUserCache();
    }

    @Subscribe
    public void whenUserChange(User event) {
        TLog.i("event: " + event);
    }

    //猜你喜欢喜欢点击（收藏、取消）
    @Subscribe
    public void whenULikeChange(GuessULikeBean event) {
        TLog.i("event: " + event);
        // The size check and the constant-first equals keep this from failing on a list with fewer
        // than two items or a null module name; the whole page reloads only when index 1 is a
        // guess-you-like module.
        if (mAdapter.getData().size() > 1 && ("猜你喜欢".equals(mAdapter.getData().get(1).getModule_name()) || "猜你想看".equals(mAdapter.getData()
                .get(1)
                .getModule_name()))) {
            onRefresh();
        }
    }

}
