package com.z.pro.app.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.mu.cartoon.app.R;
import com.z.common.base.DoubleClickExitHelper;
import com.z.common.log.TLog;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.ui.main.view.BottomImgBar;
import com.z.pro.app.ui.main.view.BottomImgBarTab;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.MessageEvent;
import com.z.pro.app.ych.fragment.CategoryFragmentTwo;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;
import com.z.pro.app.ych.mvp.ui.home.HomeFragment;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.functions.Consumer;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面,包含4个子Fragment,使用SupportFragment
 */
public class MainFragment extends SupportFragment {
    /**
     * These indexes address both mFragments and the bottom bar tabs, which are added in the same
     * order.
     */
    public static final int MAINTAB0 = 0;
    public static final int MAINTAB1 = 1;
    public static final int MAINTAB2 = 2;
    public static final int MAINTAB3 = 3;
    public static final String CATE = "cate";
    public static final String FIND = "find";
    public static final String BOOKSHELF = "bookshelf";
    public static final String MY = "my";
    private static final int REQ_MSG = 10;
    private final String mPageName = "MainFragment";

    public BottomImgBar mBottomBar;

    private SupportFragment[] mFragments = new SupportFragment[4];
    private DoubleClickExitHelper mDoubleClickExit;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonfragment_main, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After state restore the child fragments already exist. They are looked up here rather
        // than loaded a second time.
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[MAINTAB0] = HomeFragment.newInstance();
            mFragments[MAINTAB1] = CategoryFragmentTwo.newInstance();
            mFragments[MAINTAB2] = MainTabFragment2.newInstance();
            mFragments[MAINTAB3] = MainTabFragment3V2.newInstance();
            // Adds all four tabs at once with MAINTAB0 shown. The others stay hidden until
            // showHideFragment switches to them.
            loadMultipleRootFragment(R.id.fl_tab_container, MAINTAB0,
                    mFragments[MAINTAB0],
                    mFragments[MAINTAB1],
                    mFragments[MAINTAB2],
                    mFragments[MAINTAB3]
            );
        } else {
            mFragments[MAINTAB0] = firstFragment;
            // Only slots 0 and 1 are refilled from the restored children.
            mFragments[MAINTAB1] = findChildFragment(CategoryFragmentTwo.class);
        }
    }

    private String requestId;

    private void initView(View view) {
        EventBus.getDefault().register(this);//注册eventbus
        // Read once per view creation and reused for every tab-switch log call.
        requestId = RequestIDUtils.getDeviceIdIMEI(_mActivity);
        mBottomBar = (BottomImgBar) view.findViewById(R.id.bottomBar);
        mBottomBar
                .addItem(new BottomImgBarTab(_mActivity, R.mipmap.ic_maintab0_white_24dp, R.mipmap.ic_maintab0_white_24dp_np, getString(com.z.common.R.string.navigation_0)))
                .addItem(new BottomImgBarTab(_mActivity, R.mipmap.ic_maintab1_white_24dp, R.mipmap.ic_maintab1_white_24dp_np, getString(com.z.common.R.string.navigation_1)))
                .addItem(new BottomImgBarTab(_mActivity, R.mipmap.ic_maintab2_white_24dp, R.mipmap.ic_maintab2_white_24dp_np, getString(com.z.common.R.string.navigation_2)))
                .addItem(new BottomImgBarTab(_mActivity, R.mipmap.ic_maintab3_white_24dp, R.mipmap.ic_maintab3_white_24dp_np, getString(com.z.common.R.string.navigation_3)));
        mBottomBar.setOnTabSelectedListener(new BottomImgBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {

                // Bottom type is the tab index plus one, from 1 to 4. Only the personal tab also
                // posts MessageEvent(18).
                switch (position) {
                    case MAINTAB0:
                        initLogRecord("tab_home", requestId);
                        AccountHelper.getUser().setBottomType(1);
                        break;
                    case MAINTAB1:
                        initLogRecord("tab_cate", requestId);
                        AccountHelper.getUser().setBottomType(2);
                        break;
                    case MAINTAB2:
                        initLogRecord("bookself", requestId);
                        AccountHelper.getUser().setBottomType(3);
                        break;
                    case MAINTAB3:
                        initLogRecord("my", requestId);
                        AccountHelper.getUser().setBottomType(4);
                        EventBus.getDefault().post(new MessageEvent(18));
                        break;
                }
                // Shows the new tab's fragment and hides the previous one, so both keep their
                // state.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Posted on the activity-scoped bus, not the global one, so only subscribers in
                // this activity receive it.
                EventBusActivityScope.getDefault(_mActivity).post(new TabSelectedEvent(position));
            }
        });
        mDoubleClickExit = new DoubleClickExitHelper(_mActivity);
    }
    private void initLogRecord(String type, String requestId) {
        // Keys come out in ascending compareTo order: cartoon_id, chapter_id, refer, requestId,
        // type, version.
        Map<String, String> myParams = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        myParams.put("version", "v1");
        myParams.put("requestId", requestId);
        myParams.put("type", type);
        myParams.put("cartoon_id", "");
        myParams.put("chapter_id", "");
        myParams.put("refer", "");
        // The map and the call arguments carry the same values, so a change to one must be made in
        // the other.
        RetrofitHelper.createTextApi(myParams).getLogRecord(requestId, type, "", "", "", "")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A failed log call is only logged; tab switching goes ahead
                                   // regardless.
                                   Log.e("TAG", "访问失败");
                               }
                           }
                );
    }
    /**
     * Called on every resume to refresh the unread badge on the personal tab.
     */
    private void  initData(){
        Map<String, String> params = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        params.put("version", "v1");
        params.put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        RetrofitHelper.createTextApi(params).getMyMessage(RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.<MyMessageResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyMessageResponse>() {
                    @Override
                    public void accept(MyMessageResponse myMessageResponse) throws Exception {
                        // The badge is set when either comment or laud is non-empty. An exception
                        // thrown here goes to the error consumer below.
                        if (!TextUtils.isEmpty(myMessageResponse.getData().getComment())|| !TextUtils.isEmpty(myMessageResponse.getData().getLaud())) {
                            mBottomBar.getItem(3).setUnreadCount(true);
                        } else {
                            mBottomBar.getItem(3).setUnreadCount(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored, so the badge keeps its last state.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }

    /**
     * 启动兄弟Fragment
     */
    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }

    public void backHome() {
        mBottomBar.setCurrentItem(MAINTAB0);
    }

    public void toClassification() {
        mBottomBar.setCurrentItem(MAINTAB1);
    }

    public void toHistory() {
        ((MainTabFragment2)mFragments[MAINTAB2]).toFragment(0);
        mBottomBar.setCurrentItem(MAINTAB2);
    }

    public void toCollect() {
        ((MainTabFragment2)mFragments[MAINTAB2]).toFragment(1);
        mBottomBar.setCurrentItem(MAINTAB2);
    }

    public void toPersonal() {
        mBottomBar.setCurrentItem(MAINTAB3);
    }

    public int getCurrPosition() {
        return mBottomBar.getCurrentItemPosition();
    }
    @Override
    public void onResume() {
        TLog.i(toString());
        super.onResume();
        initData();
    }

    @Override
    public void onPause() {
        TLog.i(toString());
        super.onPause();
    }
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Tab content swaps have no transition animation.
        return new DefaultNoAnimator();

    }
    @Override
    public void onDestroy() {
        TLog.i();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        TLog.i("");
        // Only the home tab uses double-press to exit. On any other tab, back returns to home and
        // is consumed.
        if (getCurrPosition() == MAINTAB0) {
            // onKeyDown posts to mHandler, so it must be set before the call.
            mHandler = new Handler(Looper.getMainLooper());
            return onKeyDown();
        }
        backHome();
        return true;
    }
    /**
     * back键返回
     */
    private String tip_double_click_exit = "再次点击退出应用";
    private boolean isOnKeyBacking;
    private Handler mHandler;
    private Toast mBackToast;
    private Runnable onBackTimeRunnable = new Runnable() {
        @Override
        public void run() {
            isOnKeyBacking = false;
            if(mBackToast != null) {
                mBackToast.cancel();
            }
        }
    };

    /**
     * A second press within 2000 ms exits through the default back handling. The first press sets
     * the flag and schedules its reset.
     */
    public boolean onKeyDown() {
        if (isOnKeyBacking) {
            TLog.i("");
            mHandler.removeCallbacks(onBackTimeRunnable);
            if(mBackToast != null) {
                mBackToast.cancel();
            }
            // Pending reset is removed first so the flag is not cleared after the exit begins.
            return super.onBackPressedSupport();
        } else {
            TLog.i("");
            isOnKeyBacking = true;
            if (mBackToast == null) {
                ToastUtils.show(_mActivity, tip_double_click_exit);
            }
            ToastUtils.show(_mActivity, tip_double_click_exit);
            // After 2000 ms the flag clears and the next press counts as a first press again.
            mHandler.postDelayed(onBackTimeRunnable, 2000L);
            return true;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventCenter eventCenter) {
        // 30 opens the category tab, 31 opens the history sub-page, and 35 returns to home.
        switch (eventCenter.getEventCode()) {
            case 30:
                toClassification();
                break;
            case 31:
                this.toHistory();
                break;
            case 35:
                backHome();
                break;
        }
    }
}
