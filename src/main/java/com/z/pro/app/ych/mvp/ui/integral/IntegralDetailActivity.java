/*
 * Shows a points summary above two swipeable pages, the income list and the usage list, joined to
 * a tab bar with custom tab views. onCreate sets the layout and then runs initView. initView fills
 * fragments and mItms in matching order before building the adapter, then selects the first tab
 * and asks the presenter for the summary. The presenter answers through showTopSuccess, which
 * fills the three header numbers. Selecting or unselecting a tab restyles its custom view through
 * tabStatus.
 */
package com.z.pro.app.ych.mvp.ui.integral;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.adapter.IntegralDetailPagerAdapter;
import com.z.pro.app.ych.mvp.contract.integraldetail.IntegralDetailContract;
import com.z.pro.app.ych.mvp.contract.integraldetail.IntegralDetailPresenter;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分详情界面
 */

public class IntegralDetailActivity extends BaseMVPSupportActivity<IntegralDetailContract.IntegralDetailPresenter,
        IntegralDetailContract.IIntegralDetailModel> implements IntegralDetailContract.IIntegralDetailView, View.OnClickListener, TabLayout.OnTabSelectedListener {

    private View statusBarView;
    private RelativeLayout mRlBack;
    private TabLayout mTabLayout;
    private NoPreloadViewPager mViewPager;
    private IntegralDetailPagerAdapter vpAdapter;
    private TextView mTvResidueTotal,mTvTotalNum,mTvUseNum;

    private String mRequestId;

    private TabLayout.Tab mTabAt;
    /**
     * Index-aligned with mItms: 0 is income and 1 is usage. The adapter receives both lists.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<PagerItem> mItms = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        initView();
    }

    @Override
    protected void onResume() {
        TLog.i(IntegralDetailActivity.this.toString());
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(this);
        // statusBarView is already set, because initView runs in onCreate, which comes before
        // onResume.
        ImmersionBar.setStatusBarView(this, statusBarView);
    }


    protected void initView() {
        // Request ID sent with the summary request.
        mRequestId = RequestIDUtils.getRequestID(this);
        statusBarView = findViewById(R.id.status_bar_view);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlBack.setOnClickListener(this);
        mTvResidueTotal =  (TextView) findViewById(R.id.tv_integral_residue_total);
        mTvTotalNum = (TextView) findViewById(R.id.tv_integral_total_num);
        mTvUseNum = (TextView) findViewById(R.id.tv_integral_use_num);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (NoPreloadViewPager) findViewById(R.id.viewPager);

        fragments.add(new IntegralIncomeFragment());
        fragments.add(new IntegralUseFragment());

        mItms.add(new PagerItem("积分收入"));
        mItms.add(new PagerItem("积分消耗"));

        updateContentList(mItms);
        // Must follow updateContentList, because the tabs only exist once the pager is set up.
        setSelectTab(0);
        //获取头部积分数据
        mPresenter.getIntegralTopData(mRequestId);
    }

    public void updateContentList(final List<PagerItem> list) {
        // Set to the item count, which is 2 here.
        mViewPager.setOffscreenPageLimit(list.size());
        vpAdapter = new IntegralDetailPagerAdapter(getSupportFragmentManager(), list, IntegralDetailActivity.this, fragments);
        mViewPager.setAdapter(vpAdapter);
        // Moves the tab selection when the user swipes between pages.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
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
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Gives each tab the custom view from vpAdapter.getTabView(i). tabStatus relies on that
        // view containing tv_item_tabname and iv_item_tabline.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(vpAdapter.getTabView(i));
            }
        }
        // Routes selection changes to onTabSelected and onTabUnselected, which restyle the tabs.
        mTabLayout.addOnTabSelectedListener(this);
        // Hides the built-in indicator; the iv_item_tabline image in each custom view marks the
        // selected tab instead.
        mTabLayout.setSelectedTabIndicatorHeight(0);
    }

    /**
     * 改变字体样式
     *
     * @param selected 是否被选中
     */
    private void tabStatus(TabLayout.Tab tab, boolean selected) {
        // Requires a tab that has a custom view, which updateContentList provides for every tab.
        View view = tab.getCustomView();
        TextView mTextView = (TextView) view.findViewById(R.id.tv_item_tabname);
        mTextView.getPaint().setFakeBoldText(selected);
        // A selected tab gets bold text in comic_describe_guess; any other tab gets
        // blackthree_color.
        mTextView.setTextColor(getResources().getColor(selected ? R.color.comic_describe_guess : com.z.common.R.color
                .blackthree_color));
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_tabline);
        imageView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    private void setSelectTab(int position) {
        // Tab 0 is usually already selected after setup, and select() on a selected tab fires
        // onTabReselected, which does nothing here. The explicit onTabSelected call makes sure the
        // first tab still gets its selected style.
        mTabAt = mTabLayout.getTabAt(position);
        mTabAt.select();
        onTabSelected(mTabAt);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabStatus(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tabStatus(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public BasePresenter initPresenter() {
        return IntegralDetailPresenter.newInstance();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
            finish();
            break;
        }
    }

    @Override
    public void showintegralOperate(IntegralOperateBean indicatorBean) {
    }

    @Override
    public void showTopSuccess(IntegralDetailResponse integralDetailResponse) {
        // Appending "" turns each value into text. getData() must not be null, or this line
        // throws.
        mTvResidueTotal.setText(integralDetailResponse.getData().getIntegralTotal()+"");
        mTvTotalNum.setText(integralDetailResponse.getData().getReceiveIntegral()+"");
        mTvUseNum.setText(integralDetailResponse.getData().getUseIntegral()+"");
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

}
