/*
 * Shows the user's reading history in a pull-to-refresh list, and lets the user continue reading,
 * open a comic's detail page, or select and delete entries. The presenter is asked for pages
 * through getHistory and getMoreHistory and answers through the view callbacks below. A non-empty
 * first page rebuilds the history adapter. An empty answer swaps in a recommendation adapter and
 * turns paging off. Edit mode is driven by the parent MainTabFragment2 through OnEditList,
 * OnSelect and OnDelete, and the selected ids go to delBooks after a confirm dialog, whose success
 * reloads the list. The isRefresh flag, the shared stringBuffer and the reader fields carry state
 * between these callbacks, so the order in which they run matters.
 */
package com.z.pro.app.ui.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.HistoryContract;
import com.z.pro.app.mvp.presenter.HistoryPresenter;
import com.z.pro.app.ui.bookshelf.adapter.HistoryAdapter;
import com.z.pro.app.ui.bookshelf.adapter.HistoryCollectBiz;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.main.MainFragment;
import com.z.pro.app.ui.main.MainTabFragment2;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.MessageEvent;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;
import com.z.pro.app.ych.utils.BookrackHistoryClassicsFooter;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;

import java.io.File;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on both the activity-scoped and the global EventBus from view creation until
 * onDestroyView, so login, logout, bookshelf and message events reach it only while its view
 * exists.
 */
public class HistoryFragment extends BaseRecycleFragment<HistoryContract.HistoryPresenter, HistoryContract.IHistoryModel> implements BaseQuickAdapter.RequestLoadMoreListener, HistoryContract.IHistoryView, EditInterf, DialogUtils.CustonDeleteDialogClickListener {

    private BookrackHistoryClassicsFooter bookrackHistoryClassicsFooter;
    /**
     * Whether every row counts as selected. It is set from HistoryCollectBiz.selectOne on single
     * taps, flipped by selectAllOrMoveAll and reset to false by quitEdit.
     */
    private boolean isSelectAll = false;

    private RelativeLayout rl_history_choose;

    /**
     * Comma-separated ids of the selected books, built by OnDelete, e.g. "12,34". It is set to
     * null after a successful delete and whenever the adapter's edit state changes, and is passed
     * unchanged to delBooks.
     */
    private String ids = "";

    private RecyclerView mRecyclerView;

    private SmartRefreshLayout mRefreshLayout;

    private HistoryAdapter mAdapter;

    //每一个漫画的id
    private int cartoonId;
    //上次阅读章节的ID
    private int chapterId;
    //作者的ID
    private int authorId;
    //最后一章号
    private int lastChapterNum;
    /**
     * Passed as IS_VIDEO to the reader; every reader launch in this class sets it to 0 first.
     */
    private int isVideo = 0;
    private AlertDialog mDeleteDialog;
    /**
     * True after a non-empty first page or a load-more page. False after an empty page, a network
     * error, or the extra request made by updateNodataList. ifShowFloatEdit refuses edit mode
     * while it is false, and updateNodataList uses it to re-request history at most once until it
     * turns true again.
     */
    private boolean isRefresh = true;
    /**
     * Generated once per fragment in onCreate and reused for every presenter request and for every
     * launched intent's REQUESTID extra.
     */
    private String requestid;
    private LinearLayout iv_history_empty;
    /**
     * Shared scratch buffer. setRerfer writes the REFER tag into it and OnDelete reuses it to
     * build ids, so each navigation calls setRerfer right before reading it.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private View view;
    private CartoonContentsBean bundData;
    private LinearLayout lly_history_empty;
    private Bundle bundle;
    private LinearLayout rl_history_login;
    private LinearLayout ll_bottom;
    private TextView to_login;
    private View bottomView;

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments from it.
     */
    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //生成请求的时候json串里面request_id
        requestid = RequestIDUtils.getRequestID(_mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(this.toString());

        view = inflater.inflate(R.layout.fragment_history, container, false);
        // initView registers this fragment on both event buses, and onDestroyView undoes that,
        // which ties registration to the view's lifetime.
        initView(view);
        return view;
    }

    /**
     * 收到消息11时隐藏登录提示，显示列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(MessageEvent event) {
        // Message code 11 switches from the login prompt to the list; any other code is ignored
        // here.
        if (event.getMsg() == 11) {
            rl_history_login.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initView(View view) {
        // A recreated view registers again here, which is balanced by the unregister calls in
        // onDestroyView.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        EventBus.getDefault().register(this);

        rl_history_login = view.findViewById(R.id.rl_history_login);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        to_login = view.findViewById(R.id.history_to_login);
        to_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "", "", 0);
            }
        });
        bottomView = view.findViewById(R.id.history_bottom_view);
        //初始化SmartRefreshLayout
        mRefreshLayout = view.findViewById(R.id.refreshLayout);


        // Pull-to-refresh goes through refresh(), which re-enables paging before asking for the
        // first page again.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        mRecyclerView = view.findViewById(R.id.recyclerView);

        mRefreshLayout.scrollTo(0, 0);
        // The list takes no focus. Change animations are switched off below, so notifyItemChanged
        // after a selection tap redraws the row without the default change animation.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));

        lly_history_empty = view.findViewById(R.id.lly_history_empty);
        //初始化适配器
        mAdapter = new HistoryAdapter(R.layout.item_history_recyclerview, 1,_mActivity);
        // The first adapter uses the history row layout with type 1 and channel "CILS" but has no
        // click listeners. Listeners are attached only when changeLayoutManager replaces it after
        // a response arrives.
        mAdapter.setChannelIdInApp("CILS");
        //设置加载更多监听
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * Picks the REFER tag from the header count. 0 headers gives "book_his", and 1 header gives
     * "book_his_tj", a header that only updateNodataList adds. Any other count leaves the buffer
     * empty.
     */
    public void setRerfer() {
        stringBuffer.setLength(0);
        switch (mAdapter.getHeaderViewsCount()) {
            case 0:
                stringBuffer.append("book_his");
                break;
            case 1:
                stringBuffer.append("book_his_tj");
                break;
        }
    }


    /**
     * 切换方式  需要考虑刷新问题
     */
    public void changeLayoutManager(boolean isNull) {
        // Both branches build a new layout manager and a new adapter, so the old adapter's data,
        // header, empty view and load-more state are not carried over, and callers add data
        // afterwards. true gives the recommendation layout (type 3, channel "CILSKBTJ"); false
        // gives the history layout (type 1, channel "CILS").
        if(isNull == true){
            mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));

            mAdapter = new HistoryAdapter(R.layout.item_history_none_recyclerview, 3,_mActivity);
            mAdapter.setChannelIdInApp("CILSKBTJ");
            //设置加载更多监听
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);

            // 点击事件
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // setRerfer runs before the intent is built so that REFER matches the current
                    // header count even if OnDelete has since overwritten the shared buffer.
                    setRerfer();
                    quitEdit();

                    List<CartoonBook> data = adapter.getData();
                    Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                    intent.putExtra("mId", data.get(position).getId());
                    intent.putExtra("type", 0);
                    intent.putExtra("REQUESTID", requestid);
                    intent.putExtra("KEYWORDS", "");
                    intent.putExtra("REFER", stringBuffer.toString());
                    intent.putExtra("CATE", "");
                    intent.putExtra("RATE", "");
                    intent.putExtra("AUTHID_KEY", data.get(position).getAuthor().getAuthor_id());
                    startActivity(intent);
                }
            });
            //item 的点击事件
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<CartoonBook> data = adapter.getData();
                    setRerfer();
                    switch (view.getId()) {
                        case R.id.history_compile_choose_view://编辑
                        case R.id.iv_history_check://编辑 时候的点击事件
                        case R.id.rl_history_choose:
                            // HistoryCollectBiz.selectOne updates the row at position. Its result
                            // becomes isSelectAll, which decides whether the parent's edit bar is
                            // told addAll or removeAll.
                            isSelectAll = HistoryCollectBiz.selectOne(adapter.getData(), position);
                            if (isSelectAll) {
                                addAll();
                            } else {
                                removeAll();
                            }
                            // Only the tapped row is rebound, not the whole list.
                            adapter.notifyItemChanged(position);
                            break;
                        case R.id.arf_history_base:
                        case R.id.eiv_history_img:
                            quitEdit();
                            //点击了整个item
                            Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                            intent.putExtra("mId", data.get(position).getId());
                            intent.putExtra("type", 0);
                            intent.putExtra("REQUESTID", requestid);
                            intent.putExtra("KEYWORDS", "");
                            intent.putExtra("REFER", stringBuffer.toString());
                            intent.putExtra("CATE", "");
                            intent.putExtra("RATE", "");

                            intent.putExtra("AUTHID_KEY", data.get(position).getAuthor().getAuthor_id());
                            startActivity(intent);
                            break;
                        // In the recommendation list this target always opens the detail page,
                        // while in the history list it may open the reader.
                        case R.id.lt_history_lt:
                            quitEdit();
                            Intent intent2 = new Intent(_mActivity, CartoonDetailActivity.class);
                            intent2.putExtra("mId", data.get(position).getId());
                            intent2.putExtra("type", 0);
                            intent2.putExtra("REQUESTID", requestid);
                            intent2.putExtra("KEYWORDS", "");
                            intent2.putExtra("REFER", stringBuffer.toString());
                            intent2.putExtra("CATE", "");
                            intent2.putExtra("RATE", "");

                            intent2.putExtra("AUTHID_KEY", data.get(position).getAuthor().getAuthor_id());
                            startActivity(intent2);
                            break;
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }else{
            mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
            mAdapter = new HistoryAdapter(R.layout.item_history_recyclerview, 1,_mActivity);
            mAdapter.setChannelIdInApp("CILS");
            //设置加载更多监听
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);

            // 点击事件
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setRerfer();
                    quitEdit();

                    List<CartoonBook> data = adapter.getData();
                    Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                    intent.putExtra("mId", data.get(position).getId());
                    intent.putExtra("type", 0);
                    intent.putExtra("REQUESTID", requestid);
                    intent.putExtra("KEYWORDS", "");
                    intent.putExtra("REFER", stringBuffer.toString());
                    intent.putExtra("CATE", "");
                    intent.putExtra("RATE", "");
                    intent.putExtra("AUTHID_KEY", data.get(position).getAuthor().getAuthor_id());
                    startActivity(intent);
                }
            });
            //item 的点击事件
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    setRerfer();
                    List<CartoonBook> data = adapter.getData();
                    switch (view.getId()) {
                        // The history layout treats tv_history_choose and rl_shadow as selection
                        // targets as well, on top of the targets used by the recommendation
                        // layout.
                        case R.id.history_compile_choose_view://编辑
                        case R.id.tv_history_choose:
                        case R.id.iv_history_check://编辑 时候的点击事件
                        case R.id.rl_history_choose:
                        case R.id.rl_shadow:
                            isSelectAll = HistoryCollectBiz.selectOne(adapter.getData(), position);
                            if (isSelectAll) {
                                addAll();
                            } else {
                                removeAll();
                            }
                            adapter.notifyItemChanged(position);
                            break;
                        case R.id.arf_history_base:
                        case R.id.eiv_history_img:
                            quitEdit();
                            //点击了整个item
                            Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                            intent.putExtra("mId", data.get(position).getId());
                            intent.putExtra("type", 0);
                            intent.putExtra("REQUESTID", requestid);
                            intent.putExtra("KEYWORDS", "");
                            intent.putExtra("REFER", stringBuffer.toString());
                            intent.putExtra("CATE", "");
                            intent.putExtra("RATE", "");

                            intent.putExtra("AUTHID_KEY", data.get(position).getAuthor().getAuthor_id());
                            startActivity(intent);
                            break;
                        case R.id.lt_history_lt:
                        case R.id.bt_history_continue:
                            // A book with a nonzero last chapter number opens the reader at its
                            // last viewed chapter, and 0 falls back to the detail page. The ids
                            // are also stored in fields, where showintegralOperate reads them
                            // later.
                            if (data.get(position).getLast_chapter_num() != 0) {
                                cartoonId = data.get(position).getId();
                                chapterId = data.get(position).getLast_view();
                                authorId = data.get(position).getAuthor()
                                        .getAuthor_id();
                                lastChapterNum = data.get(position).getLast_chapter_num();
                                isVideo = 0;

                                Intent i = new Intent(_mActivity, ChapterReadActivityV2.class);
                                // ARGS_KEY joins comic and chapter ids with File.separator, which
                                // is "/" on Android; e.g. comic 12 with last_view 345 gives
                                // "12/345".
                                i.putExtra("ARGS_KEY", cartoonId + File.separator + chapterId);
                                i.putExtra("REQUESTID", requestid);
                                i.putExtra("KEYWORDS", "");
                                i.putExtra("REFER", stringBuffer.toString());
                                i.putExtra("CATE", "");
                                i.putExtra("RATE", "");

                                i.putExtra("AUTHID_KEY", authorId);
                                i.putExtra("IS_VIDEO", isVideo);
                                startActivity(i);
                            } else {
                                Intent intent2 = new Intent(_mActivity, CartoonDetailActivity.class);
                                intent2.putExtra("mId", data.get(position).getId());
                                intent2.putExtra("type", 0);
                                intent2.putExtra("REQUESTID", requestid);
                                intent2.putExtra("KEYWORDS", "");
                                intent2.putExtra("REFER", stringBuffer.toString());
                                intent2.putExtra("CATE", "");
                                intent2.putExtra("RATE", "");

                                intent2.putExtra("AUTHID_KEY", data.get(position).getAuthor().getAuthor_id());
                                startActivity(intent2);
                            }
                            break;
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }
    }


    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();
        Log.e("TAG", "onResume");
    }

    @Override
    public void onDestroy() {
        TLog.i();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registrations in initView; without it both buses would keep delivering
        // events to a fragment whose views are gone.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Log.e("TAG", "onLazyInitView");
        TLog.i(this.toString());
        // First visible load: hides the login prompt, shows the loading view as the adapter's
        // empty view, and asks the presenter for the first page.
        rl_history_login.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(loadingView);
        mPresenter.getHistory(requestid);
    }

    @Override
    public BasePresenter initPresenter() {
        return HistoryPresenter.newInstance();
    }


    /**
     * Undoes what the no-data, error and no-more paths switch off: re-enables pull-to-refresh and
     * paging, and drops footers, before requesting the first page.
     */
    public void refresh() {
        TLog.i("refresh()");
        mRefreshLayout.setEnabled(true);
        mAdapter.setEnableLoadMore(true);
        mAdapter.removeAllFooterView();
        mRefreshLayout.setRefreshFooter(null);
        mPresenter.getHistory(requestid);
    }

    @Override
    public void onLoadMoreRequested() {
        TLog.i("onLoadMoreRequested()");

        TLog.e("onLoadMoreRequested()");
        // Asks for the next page; the paging callbacks below handle the outcome.
        mPresenter.getMoreHistory(requestid);

    }

    @Override
    public void updateContentList(List<CartoonBook> cartoonBooks) {
        Log.e("TAG", "updateContentList");
        mRefreshLayout.finishRefresh();
        mAdapter.removeAllHeaderView();
        // Empty page: showNoData stops and disables refresh and clears isRefresh. Then the
        // recommendation adapter replaces the current one, and MessageEvent(0) on the global bus
        // reports that history is empty.
        if(cartoonBooks.size() == 0){     //有的时候如果后台返回是空的，此时需要显示热门推荐。
            showNoData();
            changeLayoutManager(true);
            Log.e("MainTabFragment2", "历史页面没有数据为1");
            EventBus.getDefault().post(new MessageEvent(0));
        }else {
            // Non-empty page: the history adapter is rebuilt, MessageEvent(1) is posted, the books
            // become the adapter's data, and isRefresh turns true so edit mode is allowed.
            changeLayoutManager(false);
            Log.e("MainTabFragment2", "历史页面有数据为1");
            EventBus.getDefault().post(new MessageEvent(1));
            mAdapter.setNewData(cartoonBooks);
            mRecyclerView.scrollBy(0, 0);
            isRefresh = true;
        }
    }

    @Override
    public void updateNodataList(List<CartoonBook> cartoonBooks){
        TLog.i("updateNodataList()");
        EventBus.getDefault().post(new MessageEvent(0));
        changeLayoutManager(true);
        mRefreshLayout.finishRefresh();//刷新结束
        mRefreshLayout.setEnabled(true);//可以刷新
        mAdapter.removeAllHeaderView();
        // Re-requests history only once. The first call with isRefresh true fetches again and
        // clears the flag, so a second no-data answer in a row does not loop. Only a non-empty
        // page or a load-more page sets the flag again.
        if (isRefresh){
            mPresenter.getHistory(requestid);
            isRefresh = false;
        }
        // The header is added before the data, so setRerfer sees one header and tags navigation
        // from this list as "book_his_tj".
        mAdapter.addHeaderView(getHeaderView());
        mAdapter.setNewData(cartoonBooks);
        mRecyclerView.scrollBy(0, 0);
        // Load-more is finished and then disabled, so no getMoreHistory request follows for the
        // recommendation list.
        mAdapter.loadMoreComplete();//继续加载
        mAdapter.loadMoreEnd();//不加载了
        mAdapter.setEnableLoadMore(false);
    }

    /**
     * Puts the list in its empty state: refresh stops and is disabled, data is cleared, the empty
     * view shows and paging is off. isRefresh false keeps edit mode closed.
     */
    private void showNoData() {
        TLog.i("showNoData()");
        isRefresh = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnabled(false);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(emptyView);
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void updateMoreContentList(List<CartoonBook> cartoonBooks) {
        TLog.e("updateMoreContentList()");
        isRefresh = true;
        mRefreshLayout.finishRefresh();
        mAdapter.removeAllHeaderView();
        // When the adapter holds no rows, the incoming page is discarded and paging ends.
        // Otherwise the books are appended and the loader is reset for the next request.
        if (mAdapter.getData().size() == 0){
            TLog.e("mAdapter.getData().size() == 0");
            mAdapter.loadMoreComplete();//继续加载
            mAdapter.loadMoreEnd();//不加载了
            mAdapter.setEnableLoadMore(false);
        }else{
            TLog.e("mAdapter.getData().size() != 0");
        mAdapter.addData(cartoonBooks);
        mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void delBookSuccess() {
        // ids is cleared so a later deleteHistoryListener call does not send the deleted ids
        // again, and refresh reloads the list.
        ids = null;
        showToast("删除成功");
        mAdapter.setEnableLoadMore(false);
        refresh();
    }

    @Override
    public void delBookFail() {
    }

    @Override
    public void showNetworkError() {
        TLog.i("showNetworkError()");
        TLog.i("");

        // Shows the error view and disables refresh and paging. Pull-to-refresh stays off until
        // refresh() runs again, for example through onErrorViewClick.
        isRefresh = false;
        mRefreshLayout.finishRefresh(); //失败刷新
        mRefreshLayout.setEnabled(false);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(errorView);
    }

    @Override
    protected void onErrorViewClick(View view) {
        // Tapping the error view swaps in the loading view and reloads through refresh, which also
        // re-enables pull-to-refresh.
        mAdapter.setEmptyView(loadingView);
        refresh();
    }

    @Override
    public void showLoadMoreError() {
        TLog.i("showLoadMoreError()");
        // Marks the current load-more attempt as failed rather than ending paging, as
        // showNoMoreData does.
        mAdapter.loadMoreFail();//加载失败
    }

    @Override
    public void showNoMoreData() {
        Log.e("History", "没有更多数据了");
        TLog.i("showNoMoreData()");

        // Ends paging and turns it off; only refresh() or leaving edit mode turns it back on.
        mAdapter.loadMoreEnd();//不加载了
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void showintegralOperate(IntegralOperateBean integralOperateBean) {
        // An isRead of 2 opens the reader at cartoonId/chapterId with the task score attached. Any
        // other value opens IntegralNoHaveActivity with the stored reader fields and the offer
        // details. Both branches read the fields stored by the last continue tap.
        if (integralOperateBean.getData().getIsRead() == 2) {
            isVideo = 0;
            Intent i = new Intent(_mActivity, ChapterReadActivityV2.class);
            i.putExtra("ARGS_KEY", cartoonId + File.separator + chapterId);
            i.putExtra("REQUESTID", requestid);
            i.putExtra("KEYWORDS", "");
            i.putExtra("REFER", stringBuffer.toString());
            i.putExtra("CATE", "");
            i.putExtra("RATE", "");

            i.putExtra("AUTHID_KEY", authorId);
            i.putExtra("IS_VIDEO", isVideo);
            i.putExtra("integral_type", "true");
            i.putExtra("integral_task_score", String.valueOf(integralOperateBean.getData().getTask_score()));
            startActivity(i);
        } else {
            Intent i = new Intent(_mActivity, IntegralNoHaveActivity.class);
            i.putExtra("cartoonId", cartoonId);
            i.putExtra("chapterId", chapterId);
            i.putExtra("authorId", authorId);
            i.putExtra("lastChapterNum", lastChapterNum);
            i.putExtra("integral_title", integralOperateBean.getData().getTitle());
            i.putExtra("task_score", integralOperateBean.getData().getTask_score());
            i.putExtra("discountIntegral", integralOperateBean.getData().getDiscountIntegral());
            i.putExtra("icon", integralOperateBean.getData().getIcon());
            i.putExtra("task_name", integralOperateBean.getData().getTask_name());
            i.putExtra("lookAd", integralOperateBean.getData().getLookAd());
            i.putExtra("read_chapter", integralOperateBean.getData().getRead_chapter());
            i.putExtra("current_score", integralOperateBean.getData().getCurrent_score());
            startActivity(i);
        }
    }

    @Subscribe
    public void whenLoginSuccess(LoginEvent event) {

        TLog.i("event: " + event);
        // After login the prompt is hidden and the list is reloaded for the new account.
        rl_history_login.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        refresh();
    }

    @Subscribe
    public void whenUserQuite(QuiteEvent event) {
        TLog.i("event: " + event);
        // Logout empties the adapter and the cached user before reloading, so no rows from the
        // previous account stay visible while the new request runs.
        mAdapter.removeAllFooterView();
        mAdapter.removeAllHeaderView();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // clear user cache
        AccountHelper.clearUserCache();
        rl_history_login.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        refresh();
    }


    /**
     * 当前item 是否 编辑为true 取消便为false
     *
     * @param show
     */
    @Override
    public void OnEditList(boolean show) {
        // Entering edit mode locks pull-to-refresh and paging so the rows being selected stay put,
        // and shows the bottom bar; leaving edit mode re-enables both.
        if (show) {
            mRefreshLayout.setEnabled(false);
            mAdapter.setEnableLoadMore(false);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setEnabled(true);
            mAdapter.setEnableLoadMore(true);
            ll_bottom.setVisibility(View.GONE);
        }
        Log.e("TAG", "mAdapter.isEditing()值：" + mAdapter.isEditing());
        // The adapter is switched only when its state differs, and ids is cleared at that point so
        // a selection from an earlier edit session is not deleted later.
        if (mAdapter.isEditing() != show) {
            ids = null;
            mAdapter.setEditing(show);
        }

    }

    /**
     * 编辑删除
     */
    @Override
    public void OnDelete() {
        // Reusing stringBuffer here overwrites the REFER tag, which is why every navigation
        // rebuilds it through setRerfer.
        TLog.i("");

        //编辑删除操作 先全部设为空字符串
        stringBuffer.setLength(0);

        // 删除
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isChildSelected()) {
                stringBuffer.append(mAdapter.getData().get(i).getId() + ",");
            }
        }

        // Each selected row adds its id and a comma, e.g. rows 12 and 34 give "12,34,", which
        // becomes "12,34" once the last comma is cut. With no selection ids stays empty, and
        // showDeteleDialog shows a prompt instead of the dialog.
        ids = stringBuffer.toString();
        //去掉末尾的逗号
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }

        //删除数组为空时候提示
       showDeteleDialog();


    }

    /**
     * 编辑时候选择
     */
    @Override
    public void OnSelect() {
        selectAllOrMoveAll();
    }

    @Override
    public void ifShowFloatEdit() {

        // Edit mode opens only for a non-empty list while isRefresh is true, which rules out the
        // empty, error and recommendation states.
        Log.e("TAG", "数量为：" + mAdapter.getData().size());
        //如果返回的数据大于0才允许点击编辑。
        if (mAdapter.getData().size() > 0 && isRefresh) {
            ((MainTabFragment2) getParentFragment()).toEdit();
        }
    }

    /**
     * addAll and removeAll only forward to the parent's edit bar; they change no row state here.
     */
    private void addAll() {
        ((MainTabFragment2) getParentFragment()).getmEditBottom().addAll();
    }

    private void removeAll() {
        ((MainTabFragment2) getParentFragment()).getmEditBottom().removeAll();

    }

    /**
     * Resets the local all-selected flag, then asks the parent fragment to leave edit mode.
     */
    private void quitEdit() {
        isSelectAll = false;
        ((MainTabFragment2) getParentFragment()).quitEdit();
    }


    /**
     * 选择全部 或者取消全部
     */
    private void selectAllOrMoveAll() {
        // Sets every row to the opposite of isSelectAll, redraws all rows, tells the edit bar,
        // then flips the flag. For example, false with 3 rows selects all 3 and leaves the flag
        // true. The flag flips even when the list is empty.
        if (!isSelectAll) {
            if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
                for (CartoonBook data : mAdapter.getData()) {
                    data.setIsChildSelected(!isSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                addAll();
            }
        } else {
            if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
                for (CartoonBook data : mAdapter.getData()) {
                    data.setIsChildSelected(!isSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                removeAll();
            }
        }
        isSelectAll = !isSelectAll;


    }


    private void showDeteleDialog() {
        // TextUtils.isEmpty also covers the null that ids holds after a delete or an edit-mode
        // change.
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.show(App.getInstance(), "请选择要删除内容");
        } else {
            initDelete(_mActivity, R.layout.dialog_delete, "确认删除？");
        }

    }


    public AlertDialog initDelete(Context context, int layoutId, String title) {

        // The dialog is kept in mDeleteDialog so both button listeners can dismiss it. It is built
        // non-cancelable with a width of App.SCREEN_WIDTH minus 200, so its two buttons are the
        // way to close it.
        mDeleteDialog = new AlertDialog.Builder(context)
                .setContentView(layoutId)
                .setWidthAndHeight(App.SCREEN_WIDTH - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .show();

        TextView msgTv = (TextView) mDeleteDialog.findViewById(R.id.tv_title);
        msgTv.setText(title);

        mDeleteDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
            }
        });

        mDeleteDialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends ids to the presenter, leaves edit mode and closes the dialog;
                // delBookSuccess then reloads the list.
                mPresenter.delBooks(ids, requestid);
                quitEdit();
                mDeleteDialog.dismiss();
            }
        });

        return mDeleteDialog;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TAG", "His**onHiddenChanged");
        TLog.i("");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        TLog.i("");
    }

    private View getHeaderView() {
        // The header button casts the grandparent fragment to MainFragment and calls
        // toClassification, so the cast fails unless this fragment sits two levels below a
        // MainFragment.
        View view = getLayoutInflater().inflate(R.layout.item_history_head_view, (ViewGroup) mRecyclerView.getParent(), false);
        iv_history_empty = view.findViewById(R.id.iv_history_empty);
        iv_history_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragment) getParentFragment().getParentFragment()).toClassification();
            }
        });
        return view;
    }

    private View getFootView() {
        // Gives the no-more footer the same grandparent routing as the header button.
        View view = getLayoutInflater().inflate(R.layout.history_bottom_no_more, (ViewGroup) mRecyclerView.getParent(), false);
        view.findViewById(R.id.rl_history_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragment) getParentFragment().getParentFragment()).toClassification();

            }
        });
        return view;
    }

    /*
     *切换到本页面刷新数据
     */
    @Subscribe
    public void onBookShelfEvent(BookShelfEvent event) {
        // Only page 0 triggers a reload; any other page value is ignored.
        if (event.getPage() == 0) {
            Log.e("LS", "接收到事件了！！！！");
            refresh();
        }
    }

    @Override
    public void deleteComicDownloadListener() {

    }

    @Override
    public void deleteCollectListener() {

    }

    @Override
    public void deleteHistoryListener() {
        // Deletes the current ids directly, without the confirm dialog, then leaves edit mode.
        Log.e("TAG", "历史页面当前的id值：" + ids);
        mPresenter.delBooks(ids, requestid);
        quitEdit();
    }

    @Override
    public void deleteDownloadDetailListener() {

    }
}
