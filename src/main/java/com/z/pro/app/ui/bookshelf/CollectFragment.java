/*
 * Shows the signed-in user's collected comics in a RecyclerView, with pull-to-refresh, paged
 * loading, multi-select deletion and a login panel when no account is signed in. The presenter's
 * getCollect, getMoreCollect and delBooks requests answer through the view callbacks
 * (updateContentList, updateNodataList, updateMoreContentList, delBookSuccess and the error
 * callbacks). Those callbacks swap layout and adapter through changeLayoutManager and reset the
 * refresh and load-more state. Edit mode is shared with the parent MainTabFragment2: row selection
 * updates its edit bar, and it drives OnEditList, OnSelect and OnDelete. Event-bus registration
 * made in initView is undone in onDestroyView; login, logout and bookshelf events refresh the list
 * or show the login panel.
 */
package com.z.pro.app.ui.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.z.common.log.TLog;
import com.z.pro.app.base.fragment.BaseRecycleFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.login.LoginEvent;
import com.z.pro.app.general.login.QuiteEvent;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.contract.CollectContract;
import com.z.pro.app.mvp.presenter.CollectPresenter;
import com.z.pro.app.ui.bookshelf.adapter.HistoryAdapter;
import com.z.pro.app.ui.bookshelf.adapter.HistoryCollectBiz;
import com.z.pro.app.ui.main.MainFragment;
import com.z.pro.app.ui.main.MainTabFragment2;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.MessageEvent;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;

import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectFragment
        extends BaseRecycleFragment<CollectContract.CollectPresenter, CollectContract.ICollectModel>
        implements BaseQuickAdapter.RequestLoadMoreListener, CollectContract.ICollectView, EditInterf, DialogUtils.CustonDeleteDialogClickListener
{
    private SmartRefreshLayout mRefreshLayout;
    /**
     * True when every row is believed selected; set by HistoryCollectBiz.selectOne on single taps
     * and flipped by selectAllOrMoveAll, so the select-all action toggles relative to the latest
     * known state.
     */
    private boolean               isSelectAll   = false;
    /**
     * Fetched once in onCreate and passed to every presenter request and every detail-screen
     * intent.
     */
    private String                requestid;
    /**
     * Set when a page of books arrives and cleared on an empty first page; updateNodataList uses
     * it to issue a single follow-up refresh().
     */
    private boolean               isRefresh     = true;
    /**
     * Shared buffer: setRerfer builds the REFER extra in it and OnDelete builds the id list in it,
     * each resetting the length to 0 first, so neither value may be read from here after the other
     * runs.
     */
    private StringBuffer          stringBuffer  = new StringBuffer();
    boolean isSlidingToLast=true;
    /**
     * Flag last received in updateContentList, handed back unchanged on the next load-more
     * request.
     */
    private boolean isEquals=false;
    /**
     * Replaced by every changeLayoutManager call, so data, headers, empty view and edit flag
     * belong only to the current instance.
     */
    private HistoryAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayout iv_book_collect_empty_text;
    private LinearLayout ll_bottom;

    /**
     * Comma-separated ids of the selected books built by OnDelete; reset to null after a
     * successful delete or when the edit state changes.
     */
    private String ids;
    private AlertDialog mDeleteDialog;
    private TextView to_login;
    private LinearLayout rl_collect_login;
    private Intent intent;

    public CollectFragment()
    {
    }

    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read back.
     */
    public static CollectFragment newInstance()
    {
        Bundle args = new Bundle();
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Resolved once per fragment creation; refresh, paging and delete requests all reuse this
        // id.
        requestid = RequestIDUtils.getRequestID(_mActivity);
    }


    /*
     *  @description: 接收发送过来的广播
     *  @parameter: [event]
     *  @return: void
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(MessageEvent event)
    {

        // Only code 11 (logout) is handled: the cached user is cleared and the login panel shown;
        // other codes fall through with no effect.
        switch (event.getMsg())
        {
            case 11://退出登录
                AccountHelper.clearUserCache();
                rl_collect_login.setVisibility(View.VISIBLE);
                break;

        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(this.toString());
        // Views are wired in initView before the view is returned, so onLazyInitView and the
        // presenter callbacks can rely on them.
        View view = inflater.inflate(R.layout.fragment_collect, container, false);
        initView(view);
        return view;
    }

    private void initView(View rootView)
    {
        TLog.e();
        // Registers on both the activity-scoped bus and the global bus; both are unregistered in
        // onDestroyView, since greenrobot EventBus rejects registering the same subscriber twice
        // when the view is recreated.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        EventBus.getDefault().register(this);

        rl_collect_login = (LinearLayout) rootView.findViewById(R.id.rl_collect_login);
        to_login = (TextView) rootView.findViewById(R.id.history_to_login);

        to_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts login with the "login_favorite" tag; a later LoginEvent reaches
                // whenLoginSuccess, which hides this panel and reloads.
                GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity,"login_favorite","",0);
            }
        });



        ll_bottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
        mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                refresh();
            }
        });
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Turning off change animations keeps notifyItemChanged after a checkbox toggle from
        // cross-fading the row.
        mRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The initial adapter uses the list layout in mode 3, as the empty-state branch of
        // changeLayoutManager does, but has no item click listeners until changeLayoutManager
        // replaces it.
        mAdapter = new HistoryAdapter(R.layout.item_collect_none_recyclerview, 3, _mActivity);
        mAdapter.setChannelIdInApp("CISCKBTJ");
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Chooses the REFER value from the current header count: 0 headers gives "book_fav", 1 gives
     * "book_fav_tj", and any other count leaves the buffer empty. Must run before an intent reads
     * stringBuffer.
     */
    public void setRerfer(){
        stringBuffer.setLength(0);
        switch(mAdapter.getHeaderViewsCount()){
            case 0:
                stringBuffer.append("book_fav");
                break;
            case 1:
                stringBuffer.append("book_fav_tj");
                break;

        }

    }

    /**
     * true-->listView false-->GridView
     * @param isTrue
     */
    public void changeLayoutManager(boolean isTrue)
    {
        // Each call builds a fresh adapter and discards the old one, so callers set data after
        // calling it; e.g. updateContentList with 5 books calls changeLayoutManager(false) and
        // then setNewData on the new grid adapter.
        if (isTrue)
        {
            // List branch, used for the empty or recommendation state: vertical list,
            // item_collect_none_recyclerview layout, mode 3, plus the channel id.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
            mAdapter = new HistoryAdapter(R.layout.item_collect_none_recyclerview, 3, _mActivity);
            mAdapter.setChannelIdInApp("CISCKBTJ");
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // setRerfer fills the REFER value before the intent is built, and quitEdit
                    // leaves edit mode before navigating away.
                    setRerfer();
                    quitEdit();//退出编辑界面
                    List<CartoonBook> datas = adapter.getData();
                    Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                    intent.putExtra("mId", datas.get(position).getId());
                    intent.putExtra("type", 0);
                    intent.putExtra("REQUESTID",requestid);
                    intent.putExtra("KEYWORDS","");
                    intent.putExtra("REFER",stringBuffer.toString());
                    intent.putExtra("CATE","");
                    intent.putExtra("RATE","");
                    // Each book opened here must carry an author, since getAuthor() is
                    // dereferenced directly.
                    intent.putExtra("AUTHID_KEY",datas.get(position).getAuthor().getAuthor_id());
                    startActivity(intent);
                }

            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<CartoonBook> datas = adapter.getData();
                    setRerfer();
                    switch (view.getId()){
                        // Any of these three views toggles the selection of just this row.
                        case R.id.rl_history_choose:
                        case R.id.iv_history_check:
                        case R.id.history_compile_choose_view://选择编辑
                            //适配器中的方法返回是否全选了，是否显示底部编辑界面
                            isSelectAll = HistoryCollectBiz.selectOne(adapter.getData(), position);

                            // Mirrors the all-selected flag on the parent's edit bar; e.g. with 3
                            // books and 2 already checked, checking the third makes selectOne
                            // report all selected and addAll is called.
                            if(isSelectAll){
                                ((MainTabFragment2) getParentFragment()).getmEditBottom().addAll();//勾选
                            }else{
                                ((MainTabFragment2) getParentFragment()).getmEditBottom().removeAll();//删除
                            }
                            // Only the tapped row is redrawn, which is enough to show its checkbox
                            // state.
                            adapter.notifyItemChanged(position);
                            break;

                        case R.id.lt_history_lt:
                            quitEdit();//退出编辑界面
                            // The detail screen opens only when last_chapter_num is 0; otherwise
                            // this tap only leaves edit mode.
                            if(datas.get(position).getLast_chapter_num()==0){
                                Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                                intent.putExtra("mId", datas.get(position).getId());
                                intent.putExtra("type", 0);
                                intent.putExtra("REQUESTID",requestid);
                                intent.putExtra("KEYWORDS","");
                                intent.putExtra("REFER",stringBuffer.toString());
                                intent.putExtra("CATE","");
                                intent.putExtra("RATE","");
                                intent.putExtra("AUTHID_KEY",datas.get(position).getAuthor().getAuthor_id());
                                startActivity(intent);
                            }

                            break;

                        // A cover tap opens the detail screen whatever the chapter number.
                        case R.id.eiv_history_img:
                            quitEdit();//退出编辑界面
                            Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                            intent.putExtra("mId", datas.get(position).getId());
                            intent.putExtra("type", 0);
                            intent.putExtra("REQUESTID",requestid);
                            intent.putExtra("KEYWORDS","");
                            intent.putExtra("REFER",stringBuffer.toString());
                            intent.putExtra("CATE","");
                            intent.putExtra("RATE","");
                            intent.putExtra("AUTHID_KEY",datas.get(position).getAuthor().getAuthor_id());
                            startActivity(intent);
                            break;

                    }

                }
            });
            mRecyclerView.setAdapter(mAdapter);

        } else
        {
            // Grid branch, used when there are books: 3 columns, item_collect_rv_two layout, mode
            // 2, with no channel id set.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new HistoryAdapter(R.layout.item_collect_rv_two, 2, _mActivity);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setRerfer();
                    quitEdit();//退出编辑界面
                    List<CartoonBook> datas = adapter.getData();
                    Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                    intent.putExtra("mId", datas.get(position).getId());
                    intent.putExtra("type", 0);
                    intent.putExtra("REQUESTID",requestid);
                    intent.putExtra("KEYWORDS","");
                    intent.putExtra("REFER",stringBuffer.toString());
                    intent.putExtra("CATE","");
                    intent.putExtra("RATE","");
                    intent.putExtra("AUTHID_KEY",datas.get(position).getAuthor().getAuthor_id());
                    startActivity(intent);
                }

            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<CartoonBook> datas = adapter.getData();
                    switch (view.getId()){
                        // In grid mode only this view toggles selection; other child clicks are
                        // ignored.
                        case R.id.view_collect_chooseimg://选择编辑
                            //适配器中的方法返回是否全选了，是否显示底部编辑界面
                            isSelectAll = HistoryCollectBiz.selectOne(adapter.getData(), position);
                            if(isSelectAll){
                                ((MainTabFragment2) getParentFragment()).getmEditBottom().addAll();//勾选
                            }else {
                                ((MainTabFragment2) getParentFragment()).getmEditBottom().removeAll();//删除
                            }
                            adapter.notifyItemChanged(position);
                            break;

                    }

                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }

    }

    /**
     * Re-applies the login panel versus list visibility on every resume; data is not reloaded
     * here.
     */
    @Override
    public void onResume()
    {
        TLog.i(this.toString());
        super.onResume();
        TLog.e();
        if (AccountHelper.isLogin()){
            Log.e("TAG", "已经登录了");
            rl_collect_login.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }else {
            rl_collect_login.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy()
    {
        TLog.i();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * First-visible load: when signed in, the loading view becomes the empty view and the first
     * page is requested; when signed out, only the login panel shows.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState)
    {
        super.onLazyInitView(savedInstanceState);
        Log.e("TAG","Coll**onLazyInitView");
        TLog.i(this.toString());
        if (AccountHelper.isLogin()){
            Log.e("TAG", "已经登录了");
            rl_collect_login.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // A View can have only one parent, so the shared loadingView is detached from any
            // earlier one before setEmptyView adds it again.
            if(loadingView.getParent() != null){
                ((ViewGroup)loadingView.getParent()).removeView(loadingView);
                Log.e("TAG", "loadingView.getParent()值不为空：" + loadingView.getParent());
            }
            mAdapter.setEmptyView(loadingView);
            mPresenter.getCollect(requestid);
        }else {
            Log.e("TAG", "没有登录了");
            rl_collect_login.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter initPresenter()
    {
        return CollectPresenter.newInstance();
    }

    /**
     * Re-enables pull refresh and load-more, drops footers and requests the first page; the answer
     * arrives in updateContentList or updateNodataList.
     */
    public void refresh()
    {
        isSlidingToLast = true;
        TLog.i("refresh()");
        mRefreshLayout.setEnabled(true);
        mAdapter.setEnableLoadMore(true);
        mAdapter.removeAllFooterView();
        mPresenter.getCollect(requestid);
    }

    @Override
    public void onLoadMoreRequested()
    {
        TLog.i("onLoadMoreRequested()");
        // isEquals, last set by updateContentList, is handed back to the presenter.
        mPresenter.getMoreCollect(requestid,isEquals);
    }

    @Override
    public void updateContentList(List<CartoonBook> list,boolean isEquals)
    {
        //防止正常返回数据，loading框和log的状态
        rl_collect_login.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Stored so onLoadMoreRequested can pass it back with the next page request.
        this.isEquals = isEquals;
        TLog.i("updateContentList()");
        // Posts code 4 to the global bus whenever a first page of collections arrives, empty or
        // not.
        EventBus.getDefault().post(new MessageEvent(4));
        isRefresh = false;
        mRefreshLayout.finishRefresh();
        // Headers are removed so setRerfer sees a header count of 0 and uses "book_fav" for taps
        // in the loaded list.
        mAdapter.removeAllHeaderView();
        // An empty page switches to the list layout and shows the empty view; a non-empty page
        // switches to the grid and sets the data on the new adapter.
        if (list.size() == 0) {
            //无数据显示加载的图片
            changeLayoutManager(true);
            showNoData();

        }else {
            changeLayoutManager(false);
            mRefreshLayout.finishRefresh(true);
            mAdapter.setNewData(list);
            isRefresh = true;
        }

    }

    /**
     * Shows the no-collection state with a header. The header added first goes to the adapter that
     * changeLayoutManager then replaces; after removeAllHeaderView and the later addHeaderView,
     * the shown adapter holds exactly one header, so setRerfer yields "book_fav_tj".
     */
    @Override
    public void updateNodataList(List<CartoonBook> list)
    {
        mAdapter.addHeaderView(getHeaderView());
        changeLayoutManager(true);

        //无数据
        EventBus.getDefault().post(new MessageEvent(3));
        TLog.i("updateNodataList()");
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setEnabled(true);
        mAdapter.removeAllHeaderView();
        // When isRefresh is set, one more first-page request is issued and the flag cleared, so a
        // second consecutive updateNodataList does not request again.
        if (isRefresh){
            refresh();
            isRefresh = false;
        }
        mAdapter.addHeaderView(getHeaderView());
        mRefreshLayout.finishRefresh(true);
        mAdapter.setNewData(list);
        // The supplied list is treated as complete: load-more is marked finished and turned off.
        mAdapter.loadMoreComplete();
        mAdapter.loadMoreEnd();
        mAdapter.setEnableLoadMore(false);
    }

    /**
     * Clears the cached user and shows the login panel; the list area keeps its current state.
     */
    @Override
    public void showLoginworkError() {
        //设置loading框影藏，显示登录
        AccountHelper.clearUserCache();
        rl_collect_login.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the adapter's data in place and notifies it so the empty view appears; pull refresh
     * and load-more are both disabled until refresh() or OnEditList re-enables them.
     */
    private void showNoData()
    {
        TLog.i("showNoData()");
        isRefresh = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnabled(false);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(emptyView);
        mAdapter.setEnableLoadMore(false);

    }

    /**
     * Appends a further page. If the adapter is empty, for example after a layout switch replaced
     * it, the page is discarded and load-more is ended and disabled.
     */
    @Override
    public void updateMoreContentList(List<CartoonBook> list)
    {
        TLog.e("updateMoreContentList()");
        isRefresh = true;
        mRefreshLayout.finishLoadMore();
        mAdapter.removeAllHeaderView();
        //加载更多的时候，判断有没有刷新成功
        if (mAdapter.getData().size()==0){
            TLog.e("收藏没有更新");
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        }else {
            TLog.e("收藏更新了");
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        }

    }

    /**
     * Clears the deleted ids, confirms with two toasts and reloads the first page so the removed
     * books disappear.
     */
    @Override
    public void delBookSuccess() {
        ToastUtils.show(App.getInstance(), "删除成功");
        ids = null;
        showToast("已取消收藏");
        refresh();
    }

    /**
     * Shows the error view and disables refresh and load-more; tapping the error view runs
     * onErrorViewClick, which restores the loading view and calls refresh(), re-enabling both.
     */
    @Override
    public void showNetworkError() {
        TLog.i("");
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnabled(false);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(errorView);
    }

    @Override
    protected void onErrorViewClick(View v)
    {
        mAdapter.setEmptyView(loadingView);
        refresh();
    }

    @Override
    public void showLoadMoreError()
    {
        // Marks only the current load-more attempt as failed; loaded data is kept.
        mAdapter.loadMoreFail();

    }

    @Override
    public void showNoMoreData()
    {
        // Ends paging for this adapter; refresh() turns load-more back on.
        TLog.i("showNoMoreData()");
        mAdapter.loadMoreEnd();
        mAdapter.setEnableLoadMore(false);
        mAdapter.getFooterLayoutCount();

    }

    /**
     * 登录后刷新书架
     */
    @Subscribe
    public void whenLoginSuccess(LoginEvent event){
        TLog.i("event: " + event);
        rl_collect_login.setVisibility(View.GONE);
        mAdapter.setEmptyView(loadingView);
        refresh();
    }

    /**
     * 用户退出登录
     *
     * @param event
     */
    @Subscribe
    public void whenUserQuite(QuiteEvent event){
        TLog.i("event: " + event);
        AccountHelper.clearUserCache();
        rl_collect_login.setVisibility(View.VISIBLE);
    }


    /**
     * Entering edit mode disables pull refresh and load-more and shows the bottom bar, so the list
     * cannot reload under a selection; leaving restores both.
     */
    @Override
    public void OnEditList(boolean isVisiable) {
        if (isVisiable){
            mRefreshLayout.setEnabled(false);
            mAdapter.setEnableLoadMore(false);
            ll_bottom.setVisibility(View.VISIBLE);
        }else {
            mRefreshLayout.setEnabled(true);
            mAdapter.setEnableLoadMore(true);
            ll_bottom.setVisibility(View.GONE);
        }
        //此时说明底下的MainTabFragment2中的编辑模式的  和 自己recyclerview的编辑模式不一致
        //1清空一下id，防止多选的情况
        if (mAdapter.isEditing() !=isVisiable){
            ids = null;
            mAdapter.setEditing(isVisiable);
        }

    }
    @Override
    public void delBookFail() {

    }
    /**
     * Joins the ids of the checked books; e.g. books 12 and 40 checked give "12,40," and the
     * trailing comma is cut to "12,40". With nothing checked ids is empty and showDeteleDialog
     * only shows a toast.
     */
    @Override
    public void OnDelete() {
        TLog.i("");
        stringBuffer.setLength(0);
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isChildSelected()) {
                stringBuffer.append(mAdapter.getData().get(i).getId()+ ",");
            }
        }
        ids = stringBuffer.toString();
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        showDeteleDialog();

    }

    @Override
    public void OnSelect() {
        selectAllOrMoveAll();
    }

    /**
     * Asks the parent to enter edit mode only when at least one book is listed.
     */
    @Override
    public void ifShowFloatEdit() {
        if (mAdapter.getData().size()>0){
            ((MainTabFragment2) getParentFragment()).toEdit();
        }

    }

    /**
     * Puts the parent's edit bar into its all-selected state.
     */
    private void addAll(){
        ((MainTabFragment2) getParentFragment()).getmEditBottom().addAll();//勾选
    }
    /**
     * Puts the parent's edit bar back into its not-all-selected state.
     */
    private void removeAll(){
        ((MainTabFragment2) getParentFragment()).getmEditBottom().removeAll();//删除
    }

    /**
     * 退出编辑界面
     */
    private void quitEdit(){
        isSelectAll=false;
        ((MainTabFragment2) getParentFragment()).quitEdit();
        ll_bottom.setVisibility(View.GONE);
    }

    /**
     * 全选和勾选所有
     */
    private void selectAllOrMoveAll(){
        if (!isSelectAll){//全选
            if (mAdapter.getData() != null && mAdapter.getData().size() != 0){
                for(CartoonBook data : mAdapter.getData()){
                    data.setIsChildSelected(!isSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                addAll();
            }

        }else {//全删
            if (mAdapter.getData() != null && mAdapter.getData().size() != 0){
                for(CartoonBook data : mAdapter.getData()){
                    data.setIsChildSelected(!isSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                removeAll();
            }

        }
        isSelectAll = !isSelectAll;
    }


    /**
     * Without selected ids a toast asks the user to pick items; otherwise the confirmation dialog
     * opens.
     */
    private void showDeteleDialog(){
        if (TextUtils.isEmpty(ids)){
            ToastUtils.show(App.getInstance(), "请选择要删除内容");
        }else {
            initDelete(_mActivity, R.layout.dialog_delete, "确认删除？");
        }
    }


    /**
     * Builds a non-cancelable dialog 200 px narrower than the screen. Cancel only dismisses;
     * delete sends ids to the presenter, leaves edit mode and dismisses, and the outcome arrives
     * in delBookSuccess or delBookFail.
     */
    public AlertDialog initDelete(Context context, int layoutId, String title)
    {
        mDeleteDialog = new AlertDialog.Builder(context).setContentView(layoutId)
                .setWidthAndHeight(App.SCREEN_WIDTH - 200, ViewGroup.LayoutParams.WRAP_CONTENT).setCancelable(false)
                .show();
        TextView titleText = (TextView) mDeleteDialog.findViewById(R.id.tv_title);
        titleText.setText(title);
        mDeleteDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mDeleteDialog.dismiss();
            }
        });
        mDeleteDialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mPresenter.delBooks(ids,requestid);
                quitEdit();
                mDeleteDialog.dismiss();
            }
        });

        return mDeleteDialog;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        TLog.i("");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        TLog.i("");

    }


    /**
     * Inflated against the RecyclerView's parent without attaching, so its layout params resolve.
     * The tap handler expects this fragment's grandparent to be a MainFragment; any other nesting
     * throws ClassCastException.
     */
    private View getHeaderView()
    {
        View view = getLayoutInflater().inflate(R.layout.item_collect_head_view, (ViewGroup) mRecyclerView.getParent(), false);
        iv_book_collect_empty_text = (LinearLayout) view.findViewById(R.id.iv_book_collect_empty_text);
        iv_book_collect_empty_text.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainFragment) (MainFragment)getParentFragment().getParentFragment()).toClassification();
            }
        });
        return view;
    }

    /**
     * Footer with the same classification jump and the same MainFragment grandparent requirement
     * as the header.
     */
    private View getFootView(){
        View view = getLayoutInflater().inflate(R.layout.history_bottom_no_more, (ViewGroup) mRecyclerView.getParent(), false);
        view.findViewById(R.id.rl_history_more).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              ((MainFragment) (MainFragment)getParentFragment().getParentFragment()).toClassification();
            }
        });
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookShelfEvent(BookShelfEvent event){
        if (event.getPage()==1){
            TLog.e("收藏刷新");
            refresh();
        }
    }

    @Override
    public void deleteHistoryListener() {
        // Only logs the current ids; nothing is deleted from this callback.
        Log.e("TAG", "收藏页面历史当前的id值："+ids);
    }

    @Override
    public void deleteCollectListener() {
        Log.e("TAG", "收藏页面当前的id值：" + ids);
        mPresenter.delBooks(ids,requestid);
        quitEdit();
    }

    @Override
    public void deleteComicDownloadListener() {

    }

    @Override
    public void deleteDownloadDetailListener() {

    }
}
