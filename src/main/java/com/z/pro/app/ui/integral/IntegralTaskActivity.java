/*
 * Shows a two-tab points task screen (daily tasks and newcomer tasks) together with the user's
 * current points total and readable count. The presenter fetches that data on every resume and
 * again whenever an IntegralEvent arrives on EventBus. initView registers with EventBus, builds
 * the pager adapter from two parallel lists and attaches custom tab views. The tab callbacks then
 * restyle those views on selection. showTopSuccess stores the fetched total, and the back key and
 * the left title button use it to choose the activity result. A successful read operation opens
 * the chapter reader with the ids passed in at launch.
 */
package com.z.pro.app.ui.integral;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.view.viewpager.NoPreloadViewPager;
import com.z.common.view.viewpager.PagerItem;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ui.fragment.ChapterReadActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.adapter.IntegralDetailPagerAdapter;
import com.z.pro.app.ych.mvp.contract.integraldetail.IntegralDetailContract;
import com.z.pro.app.ych.mvp.contract.integraldetail.IntegralDetailPresenter;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.mvp.ui.integral.IntegralDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralTaskActivity extends BaseMVPSupportActivity<IntegralDetailContract.IntegralDetailPresenter, IntegralDetailContract.IIntegralDetailModel>
        implements TabLayout.OnTabSelectedListener, View.OnClickListener, IntegralDetailContract.IIntegralDetailView {

    private View statusBarView;
    private int barHight;
    /**
     * Caller-supplied score from the task_score extra, 0 when absent; it decides whether the new
     * total is returned on exit and is forwarded to the reader as a string.
     */
    private int task_score;
    private String requestId;
    private RelativeLayout title_bar;
    private RelativeLayout rl_titlebar_left;
    private RelativeLayout rl_titlebar_right;

    /**
     * Latest points total written by showTopSuccess; it stays 0 until the first response, so
     * leaving before then yields result code 0.
     */
    private int new_sore;

    private NoPreloadViewPager mViewPager;
    private TabLayout mTabLayout;
    private TabLayout.Tab mTabAt;

    /**
     * Parallel to mItms: index i of each list describes the same page, and both go to the adapter
     * together.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<PagerItem> mItms = new ArrayList<>();
    private IntegralDetailPagerAdapter vpAdapter;
    private Bundle bundle;
    private TextView tv_read_num;
    private TextView tv_integral_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_task);
        // Fetched once here and reused only for the reader launch, while onResume and
        // integralUpdate ask for a fresh id on each call.
        requestId = RequestIDUtils.getRequestID(this);
        Intent intent = getIntent();
        task_score = intent.getIntExtra("task_score", 0);//用于判断页面是否返回回传数据
        // These ids are declared further down and are kept only so goChapterRead can forward them
        // after a successful read operation.
        chapterId = intent.getIntExtra("CHAPTERID", 0);
        cartoonId = intent.getIntExtra("CARTOONID", 0);
        authorId = intent.getIntExtra("AUTHORID", 0);
        initView();
    }

    private void initView() {
        // Paired with the unregister in onDestroy; integralUpdate only receives events while
        // registered.
        EventBus.getDefault().register(this);//注册事件总线
        statusBarView = findViewById(R.id.status_bar_view);
        title_bar = findViewById(R.id.title_bar);
        rl_titlebar_left = findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);
        rl_titlebar_right = findViewById(R.id.rl_titlebar_right);
        rl_titlebar_right.setOnClickListener(this);

        barHight = rl_titlebar_left.getHeight();//获取标题栏左侧按钮高度

        mViewPager = (NoPreloadViewPager) findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);

        // Both lists must be filled before updateContentList, because the adapter is built from
        // them at that point.
        fragments.add(new DayTaskFragment());
        fragments.add(new NewPeopleFragment());

        mItms.add(new PagerItem("每日任务", 0));
        mItms.add(new PagerItem("新手任务", 1));

        //数据加载设置
        updateContentList(mItms);

        tv_read_num = findViewById(R.id.tv_read_num);
        tv_integral_num = findViewById(R.id.tv_integral_num);

        // Styles the first tab's custom view, which exists only after updateContentList has
        // attached it.
        setSelectTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the top data on each resume so points earned on other screens appear on return.
        mPresenter.getIntegralTopData(RequestIDUtils.getRequestID(this));
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    /**
     * Calls onTabSelected directly because TabLayout reports an already selected tab as
     * reselected, which would leave the styling unapplied.
     */
    private void setSelectTab(int index) {
        mTabAt = mTabLayout.getTabAt(index);
        mTabAt.select();
        onTabSelected(mTabAt);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*
     * 添加数据
     * */
    private void updateContentList(List<PagerItem> itemList) {
        // The limit equals the item count, here 2, so both pages stay alive once created.
        mViewPager.setOffscreenPageLimit(itemList.size());//预加载数据
        vpAdapter = new IntegralDetailPagerAdapter(getSupportFragmentManager(), itemList, this, fragments);
        mViewPager.setAdapter(vpAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));//单纯ViewPager来设置滑动状态监听
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views can only be
        // attached afterwards in the loop below.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);//tablayout会将整个Tablayout平分成Tab 的个数份
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);//MODE_FIXED:固定显示所有tab


        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(vpAdapter.getTabView(i));//关键点
            }
        }

        mTabLayout.addOnTabSelectedListener(this);
        // The stock indicator is hidden; the selection mark is the iv_item_tabline image toggled
        // in onTabSelected and onTabUnselected.
        mTabLayout.setSelectedTabIndicatorHeight(0);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TLog.i("======我选中了====");
        View view = tab.getCustomView();
        TextView tvName = view.findViewById(R.id.tv_item_tabname);
        tvName.setTextColor(getResources().getColor(R.color.blackfour_color));//获取Name设置
        tvName.setTextSize(16f);
        ImageView iv = view.findViewById(R.id.iv_item_tabline);
        iv.setVisibility(View.VISIBLE);//获取图标进行显示
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TLog.i("======我未被选中====");
        View view = tab.getCustomView();
        TextView tvName = view.findViewById(R.id.tv_item_tabname);
        tvName.setTextColor(getResources().getColor(com.z.common.R.color.blackthree_color));//获取Name设置
        tvName.setTextSize(16f);
        ImageView iv = view.findViewById(R.id.iv_item_tabline);
        iv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        TLog.i("======我再次被选中====");
    }

    @Override
    public BasePresenter initPresenter() {
        return IntegralDetailPresenter.newInstance();
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    /**
     * finish关闭页面时携带值
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The new total is returned only when no score was passed in and a positive total has
            // been loaded. For example, task_score 0 and new_sore 120 gives result 1 with new_sore
            // 120, while task_score 5 gives result 0.
            if (task_score == 0 && new_sore > task_score) {
                Intent data = new Intent().putExtra("new_sore", new_sore);
                TLog.i();
                setResult(1, data);
                finish();
            } else {
                setResult(0);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left:
                // Same result rule as the back key, so both ways out report to the caller alike.
                if (task_score == 0 && new_sore > task_score) {
                    Intent data = new Intent().putExtra("new_sore", new_sore);
                    TLog.i();
                    setResult(1, data);
                    finish();
                } else {
                    setResult(0);
                    finish();
                }
                break;
            case R.id.rl_titlebar_right:
                startActivity(new Intent(this, IntegralDetailActivity.class));
                break;
        }
    }

    private int chapterId;
    private int cartoonId;
    private int authorId;

    /**
     * 前往章节阅读页面
     */
    private void goChapterRead(int chapterId, int cartoonId, int authorId) {
        Intent goChapterRead = new Intent(this, ChapterReadActivity.class);
        goChapterRead.putExtra("ARGS_KEY", cartoonId + File.separator + chapterId);
        goChapterRead.putExtra("REQUESTID", requestId);
        goChapterRead.putExtra("KEYWORDS", "");
        goChapterRead.putExtra("REFER", "homefavo");
        goChapterRead.putExtra("CATE", "");
        goChapterRead.putExtra("RATE", "");
        goChapterRead.putExtra("AUTHID_KEY", authorId);
        //标记从积分任务进入阅读器
        goChapterRead.putExtra("integral_type", "true");
        goChapterRead.putExtra("integral_task_score", String.valueOf(task_score));
        startActivity(goChapterRead);
    }


    @Override
    public void showTopSuccess(IntegralDetailResponse o) {
        new_sore = o.getData().getIntegralTotal();
        tv_read_num.setText(o.getData().getMayRead() + "");
        tv_integral_num.setText(new_sore + " 积分");

    }

    @Override
    public void showintegralOperate(IntegralOperateBean o) {
        // Only isRead equal to 2 opens the reader and closes this screen; any other value leaves
        // the screen unchanged.
        if (o.getData().getIsRead() == 2) {
            //阅读成功
            goChapterRead(chapterId, cartoonId, authorId);
            finish();
        }
    }


    /**
     * 收到积分事件时刷新积分
     */
    @Subscribe
    public void integralUpdate(IntegralEvent integralEvent) {
        TLog.e(integralEvent + "");
        mPresenter.getIntegralTopData(RequestIDUtils.getRequestID(this));//更新积分
    }

}
