/*
 * Presents a single ranking in a vertical RecyclerView with swipe-to-refresh, implementing the
 * ranklist view contract. It calls mPresenter.getNewList(2) on lazy init and again on each pull,
 * and the presenter answers through updateContent or showNetworkError. A row tap launches
 * ComicDetailActivity carrying that row's cartoon and author ids, the request id obtained in
 * onCreate and the refer tag "recommendRank". Load-more is disabled throughout.
 */
package com.z.pro.app.ui.rankingList;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.base.fragment.BaseRecycleFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.bean.RankingListDataBean;
import com.z.pro.app.mvp.contract.RanklistContract;
import com.z.pro.app.mvp.presenter.RanklistPresenter;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.ui.rankingList.adapter.RankingListDateAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;

import java.util.List;

public class RankingRecommendFragment extends BaseRecycleFragment<RanklistContract.RanklistPresenter, RanklistContract.RanklistModel>
        implements BaseQuickAdapter.RequestLoadMoreListener, RanklistContract.RanklistView,
        SwipeRefreshLayout.OnRefreshListener{

    private View view;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private RankingListDateAdapter mAdapter;

    /**
     * Obtained once in onCreate, so all detail screens opened from this instance share it.
     */
    private String requestid ;
    /**
     * Reused across clicks; setRerfer empties it each time before writing the tag.
     */
    private StringBuffer stringBuffer = new StringBuffer();

    /**
     * The Bundle stays empty; the shown list is chosen only by the getNewList argument.
     */
    public static RankingRecommendFragment newInstance() {
        Bundle args = new Bundle();
        RankingRecommendFragment fragment = new RankingRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestid = RequestIDUtils.getRequestID(_mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(this.toString());
        // initView finds refreshLayout and recyclerView in this layout, and the presenter
        // callbacks rely on those fields being set.
        view = inflater.inflate(R.layout.fragment_ranking_new_work, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The value 2 identifies this ranking; onRefresh repeats it, so changing one without the
        // other would make a pull load another list.
        super.onLazyInitView(savedInstanceState);
        //可见的时候加载数据
        mPresenter.getNewList(2);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BasePresenter initPresenter() {
        return RanklistPresenter.newInstance();
    }

    private void initView(View view){
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity,
                LinearLayoutManager.VERTICAL,false));
        mAdapter = new RankingListDateAdapter(R.layout.item_ranking_list_recyclerview,1);
        // Load-more is off, so each response replaces the rows in full.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Runs first so the REFER extra reads exactly "recommendRank".
                setRerfer();
                List<RankingListDataBean.DataBean> dataBeans = adapter.getData();
                Intent intent = new Intent(_mActivity, ComicDetailActivity.class);
                // position indexes the adapter's current data, the last list passed to setNewData.
                intent.putExtra("mId",dataBeans.get(position).getCartoon_id());
                intent.putExtra("type",0);
                intent.putExtra("REQUESTID",requestid);
                // Keyword, category and rate are empty because a ranking row supplies none of
                // them.
                intent.putExtra("KEYWORDS","");
                intent.putExtra("REFER",stringBuffer.toString());
                intent.putExtra("CATE","");
                intent.putExtra("RATE","");
                intent.putExtra("AUTHID_KEY",dataBeans.get(position).getAuthor().getAuthor_id());
                RankingRecommendFragment.this.startActivity(intent);

            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setRerfer() {
        // setLength(0) stops successive clicks from building "recommendRankrecommendRank".
        stringBuffer.setLength(0);
        stringBuffer.append("recommendRank");
    }
    @Override
    protected void onErrorViewClick(View view) {

    }

    @Override
    public void onRefresh() {
        // Requests list 2 again with load-more still off; the spinner stops only in updateContent
        // or showNetworkError.
        mRefreshLayout.setEnabled(true);
        mAdapter.setEnableLoadMore(false);
        mPresenter.getNewList(2);
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks load-more finished without fetching, since the list is a single page.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void updateContent(List<RankingListDataBean.DataBean> list) {
        mRefreshLayout.setRefreshing(false);
        // An empty list is only logged and does not clear the adapter, so earlier rows stay after
        // an empty refresh.
        if (list.size() == 0) {
            Log.e("MainTabFragment2","排行榜页面没有数据为1");
        }else{
            Log.e("MainTabFragment2","排行榜页面有数据为1");
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void showNetworkError() {
        // Both steps run regardless of order; rows already shown are kept.
        ToastUtils.show(_mActivity,"网络出错了");
        mRefreshLayout.setRefreshing(false);
    }
}
