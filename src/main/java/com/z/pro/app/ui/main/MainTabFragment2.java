/*
 * Hosts a two-page bookshelf screen, with history at position 0 and collect at position 1, in a
 * NoPreloadViewPager whose tabs use custom views from BookShelfPagerAdapter. Edit mode is one
 * shared isEditing flag: toEdit enters or leaves it, while quitEdit, a page scroll, a back press
 * or hiding the fragment leave it. In each case the pages hear of it through the adapter's
 * EditInterf list, indexed by pager position. Global EventBus MessageEvents set the empty-list
 * flags read by the title-bar click. Selecting a tab animates its label and posts a BookShelfEvent
 * on the activity-scoped bus. onCreateView must have run initView, and with it updateContentList,
 * before any method that touches vpAdapter, mViewPager or the tab views.
 */
package com.z.pro.app.ui.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.view.viewpager.NoPreloadViewPager;
import com.z.common.view.viewpager.PagerItem;
import com.z.pro.app.base.fragment.BaseSupportFragment;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.bookshelf.EditInterf;
import com.z.pro.app.ui.bookshelf.adapter.BookShelfPagerAdapter;
import com.z.pro.app.widget.FloatEditLayout;
import com.z.pro.app.ych.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabFragment2 extends BaseSupportFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener
{
    /**
     * Passed to both MobclickAgent.onPageStart in onResume and onPageEnd in onPause, so the two
     * calls always use the same name.
     */
    private final String mPageName = "MainTabFragment2";
    /**
     * Titles and type codes for the two PagerItems built in initView; history is added first, so
     * it is position 0 and collect is position 1, which onClick and toFragment rely on.
     */
    public static final String TYPE_HISTORY = "历史";
    public static final int TYPE_HISTORY_INT = 1;
    public static final String TYPE_COLLECT = "收藏";
    public static final int TYPE_COLLECT_INT = 2;


    private BookShelfPagerAdapter vpAdapter; //书籍分类栏适配器
    private FloatEditLayout mEditBottom;
    private TabLayout mTabLayout;
    private RelativeLayout rl_titlebar_right;
    private TextView tv_titlebar_right;//标题右边

    private NoPreloadViewPager mViewPager;

    /**
     * Set only at the end of initView, so onHiddenChanged cannot reach vpAdapter before the
     * adapter exists.
     */
    private boolean isCreateDone;//是否结束
    /**
     * Both flags are written by Event from MessageEvent codes and read by onClick to choose
     * between disabling the right title text and asking the page about the floating editor.
     */
    private boolean isHistoryNull = false;//历史是否为空
    private boolean isCollectNull = false;//收藏是否为空

    private TabLayout.Tab mTabAt;
    private BookShelfEvent event;

    /**
     * Tab label scale factors: selecting grows the label from 1.0 to 1.4 over 200 ms, and
     * unselecting reverses it.
     */
    private float normal = 1.0f;//正常大小
    private float change = 1.4f;//改变大小

    private View statusBarView;//状态栏


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_titlebar_right:
                // A logged-in user gets handling on both pages; otherwise only page 0 (history)
                // reacts, so a click on the collect page does nothing.
                if (AccountHelper.isLogin())
                {
                    int currentItem = mViewPager.getCurrentItem();
                    Log.e("MainTabFragment2:", "第" + currentItem + "页");
                    switch (currentItem) {
                        case 0:                  //历史页面
                            setRightState(isHistoryNull);
                            break;

                        case 1:                 //收藏页面
                            setRightState(isCollectNull);
                            break;

                    }

                }else {
                    int currentItem = mViewPager.getCurrentItem();
                    Log.e("MainTabFragment2:", "第" + currentItem + "页");
                    switch (currentItem) {
                        case 0:                  //历史页面
                            setRightState(isHistoryNull);
                            break;

                    }
                }

                break;

        }

    }

    /**
     * 设置编辑状态的右边
     */
    private void setRightState(boolean state){
        // An empty list disables the right title text; a non-empty one lets the current page's
        // EditInterf decide, through ifShowFloatEdit, whether the floating edit bar applies.
        if (state) {
            tv_titlebar_right.setEnabled(false);
        }else {
            ifFloatEditCanClick();
        }

    }




    /**
     * Runs on the main thread for MessageEvents on the default EventBus. Code 0 marks history
     * empty, 1 marks it non-empty, 3 marks collect empty, 4 marks it non-empty, and 11 refreshes
     * the account and clears both flags. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {

        switch (event.getMsg()) {

            case 4:
                isCollectNull = false;
                break;


            case 3:
                isCollectNull = true;
                break;


            case 0:
                isHistoryNull = true;
                break;

            case 11:
                //刷新账户,删除原本缓存用户,重新拉取数据
                AccountHelper.clearUserCache();
                // The cache is cleared first, then refilled with whatever getUser returns at that
                // point.
                AccountHelper.updateUserCache(AccountHelper.getUser());

                isHistoryNull = false;
                isCollectNull = false;
                break;
            case 1:
                isHistoryNull = false;

        }

    }

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static MainTabFragment2 newInstance() {
        Bundle args = new Bundle();
        MainTabFragment2 fragment = new MainTabFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the empty flags keep updating while
        // the view is hidden or destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        TLog.i(toString());
        View mView = inflater.inflate(R.layout.commonmain_tab_fragment2, container, false);
        initView(mView);

        return mView;
    }

    private void initView(View mView) {

        statusBarView = mView.findViewById(R.id.status_bar_view);


        rl_titlebar_right = (RelativeLayout) mView.findViewById(R.id.rl_titlebar_right);
        rl_titlebar_right.setOnClickListener(this);
        tv_titlebar_right = (TextView) mView.findViewById(R.id.tv_titlebar_right);

        mTabLayout = (TabLayout) mView.findViewById(R.id.tabLayout);
        mViewPager = (NoPreloadViewPager) mView.findViewById(R.id.viewPager);
        mEditBottom = (FloatEditLayout) mView.findViewById(R.id.rl_edit_bottom);
        // The floating bar's select and delete buttons are forwarded to the EditInterf of the page
        // currently shown.
        mEditBottom.setListener(new FloatEditLayout.onClickListener()
        {
            @Override
            public void OnClickFloatSelect()
            {
                OnClickSelect();
            }

            @Override
            public void OnClickFloatDelete()
            {
                OnClickDelete();
            }
        });
        List<PagerItem> mPageItems = new ArrayList<>();
        mPageItems.add(new PagerItem(TYPE_HISTORY, TYPE_HISTORY_INT));
        mPageItems.add(new PagerItem(TYPE_COLLECT, TYPE_COLLECT_INT));


        // Builds the adapter, tabs and listeners; isCreateDone is set only after this returns.
        updateContentList(mPageItems);
        isCreateDone = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //状态栏字体设为深色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        //设置状态栏视图
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
        MobclickAgent.onPageStart(mPageName);
    }

    @Override
    public void onStart() {
        TLog.i(toString());
        super.onStart();
    }

    @Override
    public void onPause() {
        TLog.i(toString());
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }


    @Override
    public void onStop() {
        TLog.i(toString());
        super.onStop();

    }

    @Override
    public boolean onBackPressedSupport() {
        TLog.i(toString());


        // While editing, back only leaves edit mode and is consumed; otherwise the base class
        // handles it.
        if (isEditing)
        {
            quitEdit();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        TLog.i("hidden=" + hidden);
        // Hiding the fragment while editing leaves edit mode, but only once the adapter holds at
        // least one EditInterf, since quitEdit indexes into that list.
        if (hidden == true) {
            if (isCreateDone) {
                if (isEditing) {
                    if (vpAdapter.getmInterfs().size() > 0) {
                        quitEdit();
                    }
                }
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


    }


    @Override
    public void onDestroyView() {
        TLog.i();
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        TLog.i(toString());


    }


    /**
     * 更新页面内容
     */
    public void updateContentList(List<PagerItem> mPageItems) {
        TLog.i();


        // Limit is the item count minus one; with the two items here it asks for one offscreen
        // page.
        mViewPager.setOffscreenPageLimit(mPageItems.size() - 1);
        // The adapter also owns the EditInterf list (getmInterfs) that every edit action indexes
        // by mViewPager.getCurrentItem().
        vpAdapter = new BookShelfPagerAdapter(getChildFragmentManager(), mPageItems, _mActivity);
        mViewPager.setAdapter(vpAdapter);

        // Keeps the tab strip in step with swipes on the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Any scroll callback while editing leaves edit mode. Unlike quitEdit, it tells
                // every registered page, not only the current one, because the visible page is
                // changing.
                if (isEditing) {
                    tv_titlebar_right.setText(com.z.common.R.string.edit);
                    mEditBottom.removeAll();
                    mEditBottom.setVisibility(View.GONE);
                    for (int index = 0; index < vpAdapter.getmInterfs().size(); index++) {
                        vpAdapter.getmInterfs().get(index).OnEditList(false);
                    }
                    isEditing = false;
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mTabLayout.setupWithViewPager(mViewPager);


        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Replaces each default tab with the adapter's custom view; later code finds
        // tv_item_tabname and iv_item_tabline inside these views.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            if (null != tab)
                tab.setCustomView(vpAdapter.getTabView(i));

        }


        // Registers this fragment so onTabSelected and onTabUnselected drive the label animations
        // and the BookShelfEvent post.
        mTabLayout.addOnTabSelectedListener(this);

        mTabLayout.setSelectedTabIndicatorHeight(0);//去掉系统tab下面的横线高度


        // The first tab is styled and grown by hand as the initial selection without calling
        // onTabSelected, so no BookShelfEvent is posted at startup.
        View firstTab = mTabLayout.getTabAt(0).getCustomView();
        TextView tv_tabName = (TextView) firstTab.findViewById(R.id.tv_item_tabname);
        tv_tabName.setTextColor(getResources().getColor(R.color.blackfour_color));
        tv_tabName.setTextSize(16);
        ImageView iv_face_tabline = (ImageView) firstTab.findViewById(R.id.iv_item_tabline);
        iv_face_tabline.setImageResource(R.drawable.bookshelf_tab_under_line);
        iv_face_tabline.setVisibility(View.VISIBLE);


        // The second tab gets only colour and size, with no underline and normal scale, matching
        // its unselected state.
        View firstTabs = mTabLayout.getTabAt(1).getCustomView();
        TextView tv_tabName1 = (TextView) firstTabs.findViewById(R.id.tv_item_tabname);
        tv_tabName1.setTextColor(getResources().getColor(R.color.blackfour_color));
        tv_tabName1.setTextSize(16);

        startSelectAnimator(tv_tabName);


    }


    public FloatEditLayout getmEditBottom() {
        return mEditBottom;
    }


    /**
     * 是否正在编辑
     */
    private boolean isEditing;


    /**
     * fragment 切换编辑模式
     */
    public void toEdit() {
        // Entering edit mode shows the cancel text and the floating bar and tells only the current
        // page. Leaving hides the bar but, unlike quitEdit, does not call removeAll on it.
        if (!isEditing) {
            tv_titlebar_right.setText(com.z.common.R.string.cancle);
            mEditBottom.setVisibility(View.VISIBLE);

            //通知编辑列表进入编辑模式


            showEditModel(vpAdapter.getmInterfs().get(mViewPager.getCurrentItem()), true);




        } else {
            tv_titlebar_right.setText(com.z.common.R.string.edit);
            mEditBottom.setVisibility(View.GONE);

            showEditModel(vpAdapter.getmInterfs().get(mViewPager.getCurrentItem()), false);

            //退出编辑模式
        }
        // Flipped after the UI work, so the branch above always reflects the state being left.
        isEditing = !isEditing;
    }

    /**
     * fragment 退出编辑模式
     */
    public void quitEdit() {
        // Does nothing when not editing; otherwise restores the edit text, tells the current page,
        // and empties and hides the floating bar.
        if (isEditing) {
            tv_titlebar_right.setText(com.z.common.R.string.edit);
            showEditModel(vpAdapter.getmInterfs().get(mViewPager.getCurrentItem()), false);
            mEditBottom.removeAll();
            mEditBottom.setVisibility(View.GONE);
            isEditing = false;
        }
    }

    /**
     * 显示编辑模式或者显示普通模式
     * @param isShow 是否显示编辑状态
     */
    private void showEditModel(EditInterf editInterf, boolean isShow) {
        editInterf.OnEditList(isShow);

    }


    /**
     * 删除编辑的时候选中的条目
     */
    private void OnClickDelete() {

        // Requires getmInterfs to hold an entry at the current pager position; the selected items
        // are deleted by the page itself.
        vpAdapter.getmInterfs().get(mViewPager.getCurrentItem()).OnDelete();

    }

    private void OnClickSelect() {

        vpAdapter.getmInterfs().get(mViewPager.getCurrentItem()).OnSelect();

    }

    private void ifFloatEditCanClick() {

        vpAdapter.getmInterfs().get(mViewPager.getCurrentItem()).ifShowFloatEdit();

    }


    /**
     * 切换tabAt页面（TabAt=0:第一页:历史; TabAt=1:第二页:收藏）
     */
    public void toFragment(int tabAt)
    {
        // Any value other than 0 selects the collect tab; for example, toFragment(5) selects tab
        // 1.
        if (tabAt == 0) {
            setSelectTab(0);
        } else {
            setSelectTab(1);
        }

    }

    /**
     * 选择item
     */
    private void setSelectTab(int chooseTab) {
        // The selected tab is kept in mTabAt.
        mTabAt = mTabLayout.getTabAt(chooseTab);
        boolean wasSelected = mTabAt.isSelected();
        mTabAt.select();
        // Calling this directly makes the grow animation and the BookShelfEvent post run when the
        // tab was already selected, where select() only reaches onTabReselected. Otherwise select()
        // reaches onTabSelected through the listener.
        if (wasSelected) {
            onTabSelected(mTabAt);
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TLog.i("======我选中了====");
        Log.i("sj","======我选中了====：" + tab.getPosition());


        // The custom view comes from vpAdapter.getTabView in updateContentList, which is why these
        // ids are present.
        View view = tab.getCustomView();
        TextView tv_tabName = (TextView) view.findViewById(R.id.tv_item_tabname);
        tv_tabName.setTextColor(getResources().getColor(R.color.blackfour_color));
        startSelectAnimator(tv_tabName);
        ImageView iv_face_tabline = (ImageView) view.findViewById(R.id.iv_item_tabline);
        iv_face_tabline.setImageResource(R.drawable.bookshelf_tab_under_line);
        iv_face_tabline.setVisibility(View.VISIBLE);

        //通过Activity范围的EventBus分发出去
        event = new BookShelfEvent(tab.getPosition());
        EventBusActivityScope.getDefault(_mActivity).post(event);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TLog.i("======我未被选中====");
        View view = tab.getCustomView();
        TextView tv_tabName = (TextView) view.findViewById(R.id.tv_item_tabname);
        tv_tabName.setTextColor(getResources().getColor(R.color.blackfour_color));
        // Shrinks the label from 1.4 back to 1.0; INVISIBLE hides the underline but keeps its
        // layout space, so the tab does not shift.
        startUnSelectAnimator(tv_tabName);
        ImageView iv_face_tabline = (ImageView) view.findViewById(R.id.iv_item_tabline);
        iv_face_tabline.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        TLog.i("======我再次被选中====");
    }


    /**
     * 选中动画
     */
    private void startSelectAnimator(TextView tv_tabName) {

        // Both axes animate together over 200 ms from a fixed start of 1.0, so rerunning it on an
        // already grown label snaps it back to 1.0 before it grows again.
        AnimatorSet as_big = new AnimatorSet();
        as_big.setDuration(200);

        ObjectAnimator scaleYbig = ObjectAnimator.ofFloat(tv_tabName, "scaleY", normal, change);
        ObjectAnimator scaleXbig = ObjectAnimator.ofFloat(tv_tabName, "scaleX", normal, change);
        as_big.playTogether(scaleYbig, scaleXbig);
        as_big.start();
    }


    /**
     * 未选中动画
     */
    private void startUnSelectAnimator(TextView tv_tabName) {

        AnimatorSet as_small = new AnimatorSet();
        as_small.setDuration(200);
        ObjectAnimator scaleYsmall = ObjectAnimator.ofFloat(tv_tabName, "scaleY", change, normal);
        ObjectAnimator scaleXsmall = ObjectAnimator.ofFloat(tv_tabName, "scaleX", change, normal);
        as_small.playTogether(scaleYsmall, scaleXsmall);
        as_small.start();

    }


}
