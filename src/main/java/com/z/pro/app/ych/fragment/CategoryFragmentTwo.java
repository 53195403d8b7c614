/*
 * Shows a comic catalogue filtered by three chip grids (theme, status, sort order) inside one
 * nested scroll view. It loads page by page, with pull-to-refresh and a footer that loads more at
 * the bottom. The first refresh asks the presenter for the filter categories; showTopCategory
 * fills the grids, picks the first entry of each, and only then requests page 1 of contents. Every
 * later refresh, chip tap or bottom-of-scroll event calls getClassificationCartoonData with the
 * shared kind/state/sort/page fields, and the presenter's callbacks advance page and switch the
 * footer rows. A double-tap detector on the header bar either opens an overlay copy of the three
 * grids or scrolls back to the top.
 */
package com.z.pro.app.ych.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.pro.app.base.fragment.BaseRecycleFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.contract.ClassificationContract;
import com.z.pro.app.mvp.presenter.ClassificationPresenter;
import com.z.pro.app.ui.classification.adapter.ClassificationComicAdapter;
import com.z.pro.app.ui.search.SearchActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.CategoryAdapter;
import com.z.pro.app.ych.MessageEvent;
import com.z.pro.app.ych.base.BaseRecyclerAdapter;
import com.z.pro.app.ych.base.bean.NoScrollGridLayoutManager;
import com.z.pro.app.ych.base.bean.Type;
import com.z.pro.app.ych.mvp.response.TopCategoryResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.CustomNesScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view half of the classification contract, so the presenter calls back into the
 * show/update methods below. It also takes pull-to-refresh, load-more and click callbacks
 * directly.
 */
public class CategoryFragmentTwo extends BaseRecycleFragment<ClassificationContract.ClassificationPresenter,ClassificationContract.IClassificationModel>
        implements ClassificationContract.IClassificationView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener{

    private final String mPageName = "MainTabFragment1";
    private ClassificationComicAdapter mAdapter;

    /**
     * Request id fetched once in initView and sent with every list and category request. Detail
     * launches and tab-tap logs each fetch a fresh one instead.
     */
    private String requestid;

    private SmartRefreshLayout smartRefreshLayout;

    int loadAdTimes = 0;

    RecyclerView mSelectListRecyclerView;

    LinearLayout mCategoryRelativeLayout;

    CustomNesScrollView mScrollView;

    private List<Type> mSelectList = new ArrayList<>();
    /**
     * Holds the selected value for the theme grid under the key "theme". The adapter receives this
     * map to know which chip to mark; the other two maps use "finish" and "bottom".
     */
    private Map<String, Integer> mSelectMap = new HashMap<>();
    RecyclerView mSelectRecyclerView;
    TextView mCategoryText;
    CategoryAdapter mSelectAdapter;

    private List<Type> mSelectListTwo = new ArrayList<>();
    private Map<String, Integer> mSelectMapTwo = new HashMap<>();
    RecyclerView mSelectRecyclerViewTwo;
    TextView mCategoryTextTwo;
    CategoryAdapter mSelectAdapterTwo;

    private List<Type> mSelectListThree = new ArrayList<>();
    private Map<String, Integer> mSelectMapThree = new HashMap<>();
    RecyclerView mSelectRecyclerViewThree;
    TextView mCategoryTextThree;
    CategoryAdapter mSelectAdapterThree;
    TextView mBiasTextOne;
    TextView mBiasTextTwo;
    private View viewLine;
    private View viewLineTwo;

    /**
     * Next page to request. Refreshes reset it to 1 and each successful response adds 1, so a
     * refresh asks for page 1 and the following load-more asks for page 2.
     */
    private int page = 1;
    /**
     * kind, state and sort are the current filter triple sent with every content request. They are
     * also copied as strings into the detail-screen intent.
     */
    private int kind;
    private int state;
    private int sort;
    /**
     * Set by showNoMoreData; while true, the bottom-of-scroll check never asks for more. Only the
     * two refresh paths clear it.
     */
    private boolean isNoMore = false;

    private LinearLayout llAnimator;
    private LinearLayout llFirstAnimator;
    private View statusBarView;
    private LinearLayout ll_home_title_bar_search;

    /**
     * The footer holds three rows (loading, failed, end), and the load methods below show at most
     * one of them at a time.
     */
    private FrameLayout llBottom;
    private LinearLayout llLoading;
    private FrameLayout llEnd;
    private FrameLayout llError;

    private LinearLayout rl_actionbar_category;
    private LinearLayout ll_container;

    private RecyclerView rvLL;
    private RecyclerView rvLLSecont;
    private RecyclerView rvLLThird;
    /**
     * Number of taps on the header bar within the current 300 ms window; see onClick.
     */
    private int clickNum;
    /**
     * Stays true until the category response arrives, so onRefresh keeps requesting categories
     * instead of contents until then, including after a network error.
     */
    private Boolean isFirst = true;
    private List<TopCategoryResponse.DataBean.CategoryBean> firstList;
    private List<TopCategoryResponse.DataBean.StatusBean> secondList;
    private List<TopCategoryResponse.DataBean.SortBean> thirdList;

    /**
     * The arguments bundle is empty; nothing reads extras from it.
     */
    public static CategoryFragmentTwo newInstance() {
        Bundle args = new Bundle();
        CategoryFragmentTwo fragment = new CategoryFragmentTwo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so tab events keep arriving while
        // only the view is torn down.
        EventBus.getDefault().register(this);
    }

    /**
     * Turns tab-tap events 15, 16 and 17 into presenter log records with a fresh request id and a
     * fixed label. Any other message code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(MessageEvent messageEvent) {
        switch (messageEvent.getMsg()) {
            case 15://首页被点
                mPresenter.getLogRecord(RequestIDUtils.getRequestID(_mActivity), "tab_home", "", "");
                break;
            case 16://分类被点
                mPresenter.getLogRecord(RequestIDUtils.getRequestID(_mActivity), "tab_cate", "", "");
                break;
            case 17://书架被点
                mPresenter.getLogRecord(RequestIDUtils.getRequestID(_mActivity), "bookself", "", "");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(this.toString());
        View rootView = inflater.inflate(R.layout.commonmain_tab_categoryfragment_two, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        // Fetched before any listener is installed, since every request below reuses it.
        requestid = RequestIDUtils.getRequestID(_mActivity);
        viewLine = (View) rootView.findViewById(R.id.view);
        viewLineTwo = (View) rootView.findViewById(R.id.view_two);
        mSelectRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_select);
        mSelectRecyclerViewTwo = (RecyclerView) rootView.findViewById(R.id.rv_select_two);
        mSelectRecyclerViewThree = (RecyclerView) rootView.findViewById(R.id.rv_select_three);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.sw_layout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull gesture repeats onRefresh's reset but skips the isFirst check and
                // always requests contents for the current filters.
                isNoMore = false;
                llBottom.setVisibility(View.INVISIBLE);
                mAdapter.setNewData(new ArrayList<CartoonContentsBean>());
                page = 1;
                mPresenter.getClassificationCartoonData(kind, state, sort, page, requestid);
            }
        });

        mSelectListRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_bookshelf);
        mScrollView = (CustomNesScrollView) rootView.findViewById(R.id.ev_scrollview);
        mCategoryText = (TextView) rootView.findViewById(R.id.tv_actionbar_category);
        mCategoryTextTwo = (TextView) rootView.findViewById(R.id.tv_actionbar_category_two);
        mCategoryTextThree = (TextView) rootView.findViewById(R.id.tv_actionbar_category_three);
        mBiasTextOne = (TextView) rootView.findViewById(R.id.one);
        mBiasTextTwo = (TextView) rootView.findViewById(R.id.two);
        mCategoryRelativeLayout = (LinearLayout) rootView.findViewById(R.id.rl_actionbar_category);
        statusBarView = rootView.findViewById(R.id.status_bar_view);
        llAnimator = (LinearLayout) rootView.findViewById(R.id.ll_animator);
        llFirstAnimator = (LinearLayout) rootView.findViewById(R.id.ll_first_animator);
        ll_home_title_bar_search = (LinearLayout) rootView.findViewById(R.id.ll_home_title_bar_search);
        ll_home_title_bar_search.setOnClickListener(this);

        llBottom = (FrameLayout) rootView.findViewById(R.id.bottom_loading_view);
        llLoading = (LinearLayout) rootView.findViewById(R.id.bottom_loading_view).findViewById(com.z.common.R.id.load_more_loading_view);
        llError = (FrameLayout) rootView.findViewById(R.id.bottom_loading_view).findViewById(com.z.common.R.id.load_more_load_fail_view);
        llEnd = (FrameLayout) rootView.findViewById(R.id.bottom_loading_view).findViewById(com.z.common.R.id.load_more_load_end_view);

        rl_actionbar_category = (LinearLayout) rootView.findViewById(R.id.rl_actionbar_category);
        rl_actionbar_category.setOnClickListener(this);
        ll_container = (LinearLayout) rootView.findViewById(R.id.ll_container);
        ll_container.setOnClickListener(this);

        rvLL = (RecyclerView) rootView.findViewById(R.id.rv_ll);
        rvLLSecont = (RecyclerView) rootView.findViewById(R.id.rv_select_suspend);
        rvLLThird = (RecyclerView) rootView.findViewById(R.id.rv_select_popular);


        // Fires when the scroll view reaches its exact bottom, where scrollY equals the child's
        // height minus the viewport's. With a 2400 px child in an 1800 px viewport, that is
        // scrollY 600.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.e("TAG", "到底部了 + isNoMore值为:"+isNoMore);
                    // A new page is requested only if more data may exist and the footer is not
                    // already showing its loading row. This keeps repeated scroll events at the
                    // bottom from sending duplicate requests.
                    if (!isNoMore && !(llBottom.getVisibility() == View.VISIBLE && llLoading.getVisibility() == View.VISIBLE)){
                       onLoadMoreRequested();
                    }
                }
            }
        });
        //主题选择
        mSelectAdapter = new CategoryAdapter(_mActivity, R.layout.item_categroy_select);
        // Seven columns with scrolling off, and nested scrolling off on the list, so the grid lays
        // out every chip and the outer scroll view handles all scrolling.
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(_mActivity, 7);
        layoutManager.setScrollEnabled(false);
        mSelectRecyclerView.setLayoutManager(layoutManager);
        mSelectRecyclerView.setNestedScrollingEnabled(false);
        mSelectRecyclerView.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The tapped value is stored in kind before onTopItemClick checks the title and
                // refreshes. The other two grids do the same with state and sort.
                Type type = mSelectAdapter.getItems(position);
                kind = type.getValue();
                onTopItemClick(type);
            }

        });
        //状态选择
        mSelectAdapterTwo = new CategoryAdapter(_mActivity, R.layout.item_categroy_select);
        NoScrollGridLayoutManager layoutManagerTwo = new NoScrollGridLayoutManager(_mActivity, 7);
        layoutManagerTwo.setScrollEnabled(false);
        mSelectRecyclerViewTwo.setLayoutManager(layoutManagerTwo);
        mSelectRecyclerViewTwo.setNestedScrollingEnabled(false);
        mSelectRecyclerViewTwo.setAdapter(mSelectAdapterTwo);
        mSelectAdapterTwo.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Type type = mSelectAdapterTwo.getItems(position);
                state = type.getValue();
                onTopItemClickTwo(type);
            }

        });
        //排序选择
        mSelectAdapterThree = new CategoryAdapter(_mActivity, R.layout.item_categroy_select);
        NoScrollGridLayoutManager layoutManagerThree = new NoScrollGridLayoutManager(_mActivity, 7);
        layoutManagerThree.setScrollEnabled(false);
        mSelectRecyclerViewThree.setLayoutManager(layoutManagerThree);
        mSelectRecyclerViewThree.setNestedScrollingEnabled(false);
        mSelectRecyclerViewThree.setAdapter(mSelectAdapterThree);
        mSelectAdapterThree.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Type type = mSelectAdapterThree.getItems(position);
                sort = type.getValue();
                onTopItemClickThree(type);
            }

        });


        // The comic list also has nested scrolling off, so it scrolls with the filter grids as one
        // page. Load-more comes from the scroll view's listener, not from the adapter.
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(_mActivity);
        mSelectListRecyclerView.setLayoutManager(linearlayoutManager);
        mAdapter = new ClassificationComicAdapter(_mActivity);
        // The adapter gets the channel id derived from the current kind and state; the update
        // methods set it again before each new batch.
        mAdapter.setChannelIdInApp(getChannelPlaceId());
        mSelectListRecyclerView.setNestedScrollingEnabled(false);
        // A tap on a row opens the detail screen with the comic id, a fresh request id, the
        // referrer "cate", the three current filter values and the row's author id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                switch (v.getId()) {
                    case R.id.ll_classification_cartoon_base:
                        int mId = mAdapter.getItem(position).getId();
                        Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                        intent.putExtra("mId", mId);
                        intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(_mActivity));
                        intent.putExtra("KEYWORDS", "");
                        intent.putExtra("REFER", "cate");
                        intent.putExtra("CATE", String.valueOf(kind));
                        intent.putExtra("RATE", String.valueOf(state));
                        intent.putExtra("SORT", String.valueOf(sort));
                        intent.putExtra("AUTHID_KEY", mAdapter.getItem(position).getAuthor().getAuthor_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        mSelectListRecyclerView.setAdapter(mAdapter);
        // mCategoryRelativeLayout and rl_actionbar_category are found by the same view id. Any
        // alpha change from scrolling therefore overrides the alpha 0 set when the overlay opens,
        // and the overlay container is hidden again.
        mScrollView.setListener(new CustomNesScrollView.OnScrollListener() {
            @Override
            public void OnScrollToBottom() {
            }

            @Override
            public void onAlphaActionBar(float alpha) {
                mCategoryRelativeLayout.setAlpha(alpha);
                ll_container.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();
        // Dark status-bar text is applied on every resume, and statusBarView is passed to
        // ImmersionBar as the view that sits under the status bar.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)//状态栏字体深色
                .init();
        ImmersionBar.with(getActivity());
        ImmersionBar.setStatusBarView(getActivity(), statusBarView);
        // Page timing in the analytics library uses mPageName, paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(mPageName); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        TLog.i(this.toString());
        // The loading view shows as the list's empty view until the first response replaces the
        // data or swaps the empty view.
        mAdapter.setEmptyView(loadingView);
        Log.e("TAG", "onLazyInitView");
        onRefresh();
    }


    @Override
    public BasePresenter initPresenter() {
        return ClassificationPresenter.newInstance();
    }

    /**
     * Resets paging, clears the list and hides the footer so results for new filters never mix
     * with older pages. It then requests either the categories (first time) or page 1 of contents.
     */
    @Override
    public void onRefresh() {
        isNoMore = false;
        llBottom.setVisibility(View.INVISIBLE);
        mAdapter.setNewData(new ArrayList<CartoonContentsBean>());
        page = 1;
        if (isFirst) {
            mPresenter.getTopCategory(requestid);
        }else {
            mPresenter.getClassificationCartoonData(kind, state, sort, page, requestid);
        }
    }

    /**
     * Shows only the footer's loading row, which the scroll check reads to block duplicate calls,
     * then requests the current page.
     */
    @Override
    public void onLoadMoreRequested() {
        llBottom.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.VISIBLE);
        llError.setVisibility(View.INVISIBLE);
        llEnd.setVisibility(View.INVISIBLE);
        mPresenter.getClassificationCartoonData(kind, state, sort, page, requestid);
    }

    @Override
    public void updateContentList(List<CartoonContentsBean> typeContentList) {
        // Advances the page after a successful response and replaces the list with the new
        // contents.
        page++;
        mAdapter.setChannelIdInApp(getChannelPlaceId());
        mAdapter.setNewData(typeContentList);
    }


    @Override
    public void updateMoreContentList(List<CartoonContentsBean> typeContentList, int loadType) {
        smartRefreshLayout.finishRefresh(true);
        llBottom.setVisibility(View.INVISIBLE);
        mAdapter.setChannelIdInApp(getChannelPlaceId());
        if(loadType == 1) {
            mAdapter.setNewData(typeContentList);
        }else{
            mAdapter.addData(typeContentList);
        }
        page++;
    }





    @Override
    public void showNetworkError() {
        // Shows the error view as the list's empty view; tapping it triggers onErrorViewClick.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    protected void onErrorViewClick(View view) {
        // Switches back to the loading view and refreshes. If the category request was the one
        // that failed, isFirst is still true and categories are requested again.
        mAdapter.setEmptyView(loadingView);
        onRefresh();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // A failed request also ends the footer's loading row, so scrolling can ask again.
        llLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the failed row and hides the loading row, so the next arrival at the bottom passes the
     * scroll check and retries the same page.
     */
    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
        llBottom.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.INVISIBLE);
        llError.setVisibility(View.VISIBLE);
        llEnd.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the end row and sets isNoMore, which stops scroll-triggered loads until a refresh
     * clears it.
     */
    @Override
    public void showNoMoreData() {
        isNoMore = true;
        llBottom.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.INVISIBLE);
        llError.setVisibility(View.INVISIBLE);
        llEnd.setVisibility(View.VISIBLE);
    }

    /**
     * loadingShow and loadingHide swap between the animator and the comic list.
     */
    @Override
    public void loadingShow() {
        llAnimator.setVisibility(View.VISIBLE);
        mSelectListRecyclerView.setVisibility(View.INVISIBLE);

    }

    @Override
    public void loadingHide() {
        llAnimator.setVisibility(View.GONE);
        mSelectListRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        mAdapter.setEmptyView(getEmptyView());
        Log.e("TAG", "没有数据空布局");
    }

    /**
     * Hides the first-load animation and clears isFirst, so later refreshes go straight to
     * contents. It stores the three category lists, fills the grids, picks index 0 of each list as
     * the starting filter, and requests page 1. Each list is read at index 0, so the response
     * needs at least one entry per group.
     */
    @Override
    public void showTopCategory(TopCategoryResponse topCategoryResponse) {
        //动画视图
        llFirstAnimator.setVisibility(View.GONE);
        isFirst = false;
        firstList = topCategoryResponse.getData().getCategory();
        secondList = topCategoryResponse.getData().getStatus();
        thirdList = topCategoryResponse.getData().getSort();
        viewLine.setVisibility(View.VISIBLE);
        viewLineTwo.setVisibility(View.VISIBLE);
        loadTopData();
        // The same index-0 ids are what loadTopData uses for the selection maps when the activity
        // intent has no matching extras.
        kind = firstList.get(0).getId();
        state = secondList.get(0).getId();
        sort = thirdList.get(0).getId();
        mPresenter.getClassificationCartoonData(kind, state, sort, page, requestid);
    }

    /**
     * Seeds each selection map from the host activity's intent extras "theme", "finish" and
     * "bottom". If an extra is missing, it falls back to the first entry's id, or to a fixed
     * number when that list is empty. It then converts each response list into Type chips tagged
     * with the same key, hands map and chips to the grids, and sets the header labels to the first
     * entries.
     */
    private void loadTopData() {
        //主题选择
        mSelectMap.put("theme", _mActivity.getIntent().getIntExtra("theme", firstList.size() > 0 ? firstList.get(0).getId() : 99));
        mSelectMapTwo.put("finish", _mActivity.getIntent().getIntExtra("finish", secondList.size() > 0 ? secondList.get(0).getId() : 99));
        mSelectMapThree.put("bottom", _mActivity.getIntent().getIntExtra("bottom", thirdList.size() > 0 ? thirdList.get(0).getId() : 1));
        // The chip lists are appended to, not cleared, and then passed to updateWithClear.
        for (int i = 0; i < firstList.size(); i++) {
            Type type = new Type("theme", firstList.get(i).getValue(), firstList.get(i).getId());
            mSelectList.add(type);
        }
        for (int i = 0; i < secondList.size(); i++) {
            Type type = new Type("finish", secondList.get(i).getValue(), secondList.get(i).getId());
            mSelectListTwo.add(type);
        }
        for (int i = 0; i < thirdList.size(); i++) {
            Type type = new Type("bottom", thirdList.get(i).getValue(), thirdList.get(i).getId());
            mSelectListThree.add(type);
        }

        // Each fill sets the selection map before the data, so chips bind against the current
        // selection.
        fillSelectData(mSelectList, mSelectMap);
        fillSelectDataTwo(mSelectListTwo, mSelectMapTwo);
        fillSelectDataThree(mSelectListThree, mSelectMapThree);

        // Header labels always start at each list's first entry, even when an intent extra chose a
        // different selected chip.
        mCategoryText.setText(firstList.get(0).getValue());
        mCategoryTextTwo.setText(secondList.get(0).getValue());
        mCategoryTextThree.setText(thirdList.get(0).getValue());

    }

    /**
     * The three fill methods differ only in which adapter they update. Each one finishes by
     * calling the scroll view's setInnerHeight.
     */
    private void fillSelectData(List<Type> data, Map<String, Integer> selectMap) {
        mSelectAdapter.setSelectMap(selectMap);
        mSelectAdapter.updateWithClear(data);
        mScrollView.setInnerHeight();
    }

    private void fillSelectDataTwo(List<Type> data, Map<String, Integer> selectMap) {
        mSelectAdapterTwo.setSelectMap(selectMap);
        mSelectAdapterTwo.updateWithClear(data);
        mScrollView.setInnerHeight();
    }

    private void fillSelectDataThree(List<Type> data, Map<String, Integer> selectMap) {
        mSelectAdapterThree.setSelectMap(selectMap);
        mSelectAdapterThree.updateWithClear(data);
        mScrollView.setInnerHeight();
    }

    /**
     * Chips without a title are ignored. Otherwise the chip's value is stored under its group key,
     * the adapter gets the updated map, the header text changes, and onRefresh reloads page 1 with
     * the new filter.
     */
    public void onTopItemClick(Type type) {
        if (type.getTitle() != null) {
            mSelectMap.put(type.getType(), type.getValue());
            mSelectAdapter.setSelectMap(mSelectMap);
            mCategoryText.setText(type.getTitle());
            onRefresh();
        }
    }

    public void onTopItemClickTwo(Type type) {
        if (type.getTitle() != null) {
            mSelectMapTwo.put(type.getType(), type.getValue());
            mSelectAdapterTwo.setSelectMap(mSelectMapTwo);
            mCategoryTextTwo.setText(type.getTitle());
            onRefresh();
        }
    }

    private void onTopItemClickThree(Type type) {
        if (type.getTitle() != null) {
            mSelectMapThree.put(type.getType(), type.getValue());
            mSelectAdapterThree.setSelectMap(mSelectMapThree);
            mCategoryTextThree.setText(type.getTitle());
            onRefresh();
        }
    }

    /**
     * Inflated against the list's parent for layout parameters without attaching it, because the
     * adapter adds it as its empty view.
     */
    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.category_empty_view, (ViewGroup) mSelectListRecyclerView.getParent(), false);
    }


    /**
     * Header taps are counted and settled 300 ms after the first tap. One tap opens the overlay;
     * two taps scroll to the top.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_actionbar_category:
                // Each tap posts its own delayed runnable. The first one to run decides the
                // outcome; with taps 100 ms apart, it runs 300 ms after the first tap and sees
                // clickNum 2.
                clickNum++;
                App.appHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // 执行具体的双击事件
                        if (clickNum == 1) {
                            // Hides the header and shows the overlay container. The overlay
                            // RecyclerViews get the same three adapters as the inline grids, so a
                            // chip tap in either place updates the same selection maps and
                            // filters.
                            rl_actionbar_category.setAlpha(0);
                            ll_container.setVisibility(View.VISIBLE);
                            rvLL.setLayoutManager(new NoScrollGridLayoutManager(_mActivity, 7));
                            rvLL.setNestedScrollingEnabled(false);
                            rvLL.setAdapter(mSelectAdapter);
                            rvLLSecont.setLayoutManager(new NoScrollGridLayoutManager(_mActivity, 7));
                            rvLLSecont.setNestedScrollingEnabled(false);
                            rvLLSecont.setAdapter(mSelectAdapterTwo);
                            rvLLThird.setLayoutManager(new NoScrollGridLayoutManager(_mActivity, 7));
                            rvLLThird.setNestedScrollingEnabled(false);
                            rvLLThird.setAdapter(mSelectAdapterThree);
                        } else if (clickNum == 2) {
                            //回到顶部
                            mScrollView.fullScroll(View.FOCUS_UP);
                        }
                        // Clears every pending callback on the shared app handler, which drops the
                        // runnables from the extra taps. Resetting clickNum to 0 starts a new
                        // window; three or more taps match neither branch and only reset.
                        App.appHandler.removeCallbacksAndMessages(null);
                        clickNum = 0;
                    }
                }, 300);
                break;
            // Opens search with the extra "search" marking the category page as the source.
            case R.id.ll_home_title_bar_search:
                Intent intent = new Intent(_mActivity, SearchActivity.class);
                intent.putExtra("search", "分类页");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the list adapter's channel id from the current filters as a kind code, an underscore
     * and a status code. Both parts come from fixed tables, so kind 3 and state 2 give
     * "CIFLTCKB_CIFLJDWJ".
     */
    private String  getChannelPlaceId() {
        String typeCode = "";
        switch (kind) {
            case 1:
                typeCode = "CIFLTCXH";
                break;
            case 2:
                typeCode = "CIFLTCXY";
                break;
            case 3:
                typeCode = "CIFLTCKB";
                break;
            case 4:
                typeCode = "CIFLTCLA";
                break;
            case 5:
                typeCode = "CIFLTCQW";
                break;
            case 6:
                typeCode = "CIFLTCBX";
                break;
            case 7:
                typeCode = "CIFLTCMX";
                break;
            case 8:
                typeCode = "CIFLTCYX";
                break;
            case 9:
                typeCode = "CIFLTCYN";
                break;
            case 10:
                typeCode = "CIFLTCGF";
                break;
            case 11:
                typeCode = "CIFLTCKH";
                break;
            case 12:
                typeCode = "CIFLTCDS";
                break;
            case -1:
                typeCode = "CIFLTCQB";
                break;
        }
        String typeName = "";
        switch (state) {
            case -1:
                typeName = "CIFLJDQB";
                break;
            case 2:
                typeName = "CIFLJDWJ";
                break;
            case 1:
                typeName = "CIFLJDLZ";
                break;
        }
        // Values missing from either table leave that side empty; kind 0 with state 1 yields
        // "_CIFLJDLZ".
        return typeCode+"_"+typeName;
    }

}
