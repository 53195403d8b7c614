/*
 * Ranking screen with a column of category titles and a list of items for the selected title.
 * Loading goes refresh → presenter getListTitle → showTitleSuccess, which marks one title and
 * calls getList → showSuccess, which fills the list. The selection lives in data (the sellect
 * flags), currentPos and type. It changes when a title is tapped, when the list is scrolled past
 * its end (advancing to the next title), or when a ToListFragmentEvent arrives. Pulling the header
 * posts EventCenter codes 33, 34 and 29 to other subscribers, and loadingShow/loadingHide swap the
 * list for a loading overlay while a request is pending.
 */
package com.z.pro.app.ych.mvp.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseFragment;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.databinding.FragmentListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.z.common.R;
import com.z.common.log.TLog;
import com.z.pro.app.mvp.bean.RankListTitleBean;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.DisplayUtil;
import com.z.pro.app.ych.mvp.adapter.FragmentListAdapter;
import com.z.pro.app.ych.mvp.adapter.ListTitlteAdapter;
import com.z.pro.app.ych.mvp.contract.fragmentlist.ListContract;
import com.z.pro.app.ych.mvp.contract.fragmentlist.ListPresenter;
import com.z.pro.app.ych.mvp.response.ListResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.HomeClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListFragment extends BaseFragment<ListPresenter> implements View.OnClickListener, ListContract.View, HomeClassicsHeader.HeaderMoveListener {
    @InjectPresenter
    private ListPresenter mPresenter;
    private Bundle bundle;
    private FragmentListBinding binding;
    /**
     * Items currently in the list, used to turn a tapped position into a cartoon id; it stays null
     * until the first showSuccess.
     */
    private List<ListResponse.DataBean> dataResponse;
    /**
     * Titles from the last showTitleSuccess; it is null before that, which is why eventTotitle
     * checks it.
     */
    private List<RankListTitleBean.DataBean> data;
    private ListTitlteAdapter titleAdapter;
    private FragmentListAdapter mAdapter;
    /**
     * Type of the selected title, sent with each getList request.
     */
    private int type;
    private String requestId;
    /**
     * Ensures code 33 is posted only once per pull; it is cleared when the header returns to rest.
     */
    private boolean isHide;

    /**
     * Index into data of the selected title; it survives refreshes and is clamped in
     * showTitleSuccess.
     */
    private int currentPos = 0;

    public static ListFragment newInstance() {
        Bundle bundle = new Bundle();
        ListFragment fragment = new ListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        StatusBarUtils.changeStatusBarTextColor(getActivity(), true);
        StatusBarUtils.setWindowStatusBarColor(getActivity(), R.color.white);
        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViewsAndEvents() {

        initView();
        initRecycler();
        refresh();

    }

    /**
     * 初始化
     */
    private void initView() {
        binding.header.setHeaderMoveListener(this);
        // Fetched once and sent with every title and list request and to the detail screen.
        requestId = RequestIDUtils.getRequestID(mContext);
        binding.rvRankTitle.setLayoutManager(new LinearLayoutManager(mContext));

        titleAdapter = new ListTitlteAdapter(getContext());
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already-selected title does nothing, avoiding a reload; otherwise
                // the old flag is cleared, the new one set, and setNewData redraws both rows.
                if (currentPos != position) {
                    data.get(currentPos).setSellect(false);
                    data.get(position).setSellect(true);
                    type = titleAdapter.getData().get(position).getType();
                    titleAdapter.setNewData(data);
                    currentPos = position;
                    loadingShow();
                    mPresenter.getList(requestId, type);
                }
            }
        });
        binding.rvRankTitle.setAdapter(titleAdapter);


    }

    @Override
    public void onHeaderMoveListener(int type, int headerMovePercent) {
        if (type > 0) {
            if (!isHide) {
                isHide = true;
                EventBus.getDefault().post(new EventCenter<>(33));
            }
            if (type > 70) {
                EventBus.getDefault().post(new EventCenter<Float>(29, 0f));
            } else {
                EventBus.getDefault().post(new EventCenter<Float>(29, ((float) DisplayUtil.dip2px(mContext, 7)) / type));
            }
        } else {
            isHide = false;
            EventBus.getDefault().post(new EventCenter<>(34));
        }

    }

    /**
     * 初始化控件
     */
    private void initRecycler() {
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only when scrolling down with no room left below, i.e. the user pushed
                // past the end of the list. It then moves to the next title; with 5 titles and
                // currentPos 4, 5 > 5 fails and nothing happens.
                if (dy > 0 && !binding.rvList.canScrollVertically(1)) {
                    if (data.size() > currentPos + 1) {
                        data.get(currentPos).setSellect(false);
                        currentPos += 1;
                        data.get(currentPos).setSellect(true);
                        type = titleAdapter.getData().get(currentPos).getType();
                        titleAdapter.setNewData(data);
                        loadingShow();
                        mPresenter.getList(requestId, type);

                    }
                }


            }
        });

        binding.swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();

            }
        });

        binding.swLayout.finishRefresh();
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new FragmentListAdapter(new ArrayList<>(), mContext);
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Extras for the detail screen; REFER comes from the selected title, and the
                // position maps into dataResponse, the list most recently delivered.
                bundle = new Bundle();
                bundle.putInt("mId", dataResponse.get(position).getCartoon_id());
                bundle.putInt("type", 0);
                bundle.putString("REQUESTID", requestId);
                bundle.putString("KEYWORDS", "");
                bundle.putString("REFER", titleAdapter.getData().get(currentPos).getRefer());
                bundle.putString("CATE", "");
                bundle.putString("RATE", "");
                readyGo(CartoonDetailActivity.class, bundle);
            }
        });


    }

    /**
     * The first title load selects index 0; later refreshes keep currentPos.
     */
    private boolean isFirstRefresh = true;

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Ends the pull gesture at once; the two loading overlays then show progress instead.
        binding.swLayout.finishRefresh();
        loadingShow();
        binding.llTitleAnimator.setVisibility(View.VISIBLE);
        mPresenter.getListTitle(requestId);
    }


    public void loadingShow() {
        binding.llAnimator.setVisibility(View.VISIBLE);
        binding.rvList.setVisibility(View.INVISIBLE);
    }

    public void loadingHide() {
        binding.llAnimator.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.VISIBLE);
    }

    /**
     * 获取列表
     *
     * @param homeListBean
     */
    @Override
    public void showSuccess(ListResponse homeListBean) {
        loadingHide();
        dataResponse = homeListBean.getData();

        // Returns to the top so a new category starts at its first item, and reaching the end
        // again needs a fresh downward scroll.
        binding.rvList.scrollToPosition(0);
        binding.swLayout.finishRefresh();
        mAdapter.setNewData(homeListBean.getData());
        View inflate = getLayoutInflater().inflate(com.mu.cartoon.app.R.layout.ranklist_bottom_no_more, (ViewGroup) binding.rvList.getParent(), false);
    }

    /**
     * 获取标题
     *
     * @param homeListBean
     */
    @Override
    public void showTitleSuccess(RankListTitleBean homeListBean) {
        binding.llTitleAnimator.setVisibility(View.GONE);
        data = homeListBean.getData();
        // The first load marks index 0. Later loads reuse currentPos, reset to 0 if the new list
        // is shorter; e.g. currentPos 6 with 4 titles becomes 0.
        if (isFirstRefresh) {
            data.get(0).setSellect(true);
            titleAdapter.setNewData(data);
            mPresenter.getList(requestId, data.get(0).getType());
        } else {
            if (currentPos >= data.size()) {
                currentPos = 0;
            }
            data.get(currentPos).setSellect(true);
            titleAdapter.setNewData(data);
            mPresenter.getList(requestId, data.get(currentPos).getType());
        }
        isFirstRefresh = false;
    }

    @Override
    public void showError(String errorStr) {
        // Clears both overlays and shows the message; the selection state is left unchanged.
        loadingHide();
        binding.llTitleAnimator.setVisibility(View.GONE);
        ToastUtils.show(getContext(), errorStr);


    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    public void onEventMainThread(EventCenter eventCenter) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventTotitle(ToListFragmentEvent event) {
        TLog.e(event.getListId() + "");
        // Events arriving before the titles have loaded are dropped.
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (event.getListId() == data.get(i).getType()) {
                currentPos = i;

            } else {
                data.get(i).setSellect(false);
            }

        }
        // The list is hidden until showSuccess or showError answers the request below.
        loadingShow();
        data.get(currentPos).setSellect(true);
        type = event.getListId();
        titleAdapter.setNewData(data);
        mPresenter.getList(requestId, type);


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

}
