/*
 * Shows the user's downloaded comics as a paged list, with an edit mode for selecting and deleting
 * entries, and shows a recommendation list instead when the server reply is flagged as a
 * recommendation. Loading starts in initData and goes through refresh to
 * presenter.getComicDownload(1), whose result comes back in updateComicDownload. Scrolling calls
 * onLoadMoreRequested, which asks for the next page; that page comes back in loadMorComicDownload.
 * Deleting goes from the delete button to a confirmation dialog, then to
 * deleteComicDownloadListener, then to the presenter, and ends in updateDelectComicDownload, which
 * reloads page one. The selection state in the adapter, the urls list and the ids buffer must stay
 * in step across these calls.
 */
package com.z.pro.app.ui.downlode;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityComicDownBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.z.common.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.pro.app.mvp.bean.ComicDownloadBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.ComicDownloadContract;
import com.z.pro.app.mvp.presenter.ComicDownloadPresenter;
import com.z.pro.app.ui.downlode.adapter.ComicDownloadAdapter;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.ComicDownloadRecommentAdapter;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;
import com.z.pro.app.ych.utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDeleteDownloadFilesListener;

/**
 * Acts as the presenter's view, the adapter's load-more listener and the delete dialog's callback
 * target, so most of its behaviour arrives through these interface methods rather than direct
 * calls.
 */
public class ComicDownloadActivity extends BaseActivity<ComicDownloadPresenter> implements View.OnClickListener, ComicDownloadContract.View, BaseQuickAdapter.RequestLoadMoreListener, DialogUtils.CustonDeleteDialogClickListener {

    private ActivityComicDownBinding binding;
    private ComicDownloadAdapter mAdapter;
    /**
     * True while the list is NOT in edit mode: the title-bar button enters edit mode when this is
     * true, then flips it to false.
     */
    private boolean isEditing = true;
    /**
     * True means the next press of the select-all row selects every item; false means it clears
     * them.
     */
    private boolean selectAll = true;
    /**
     * Holds the result of RxNetTool.getNetWorkType; the code treats -1 as "no network" and shows
     * the error panel.
     */
    private int netWorkType;
    private Bundle bundle;
    /**
     * Set by showDeteleDialog to whether at least one item is selected; only then is the confirm
     * dialog shown.
     */
    private boolean toDelect = false;
    /**
     * File URLs of the selected items, rebuilt on each select-all press or single toggle;
     * FileDownloader deletes exactly this list.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Comma-separated ids of the items being deleted, with a trailing comma, for example "5,9,";
     * cleared before each build and after the server confirms.
     */
    private StringBuffer ids = new StringBuffer();
    private StringBuffer refer = new StringBuffer();
    private int page = 1;
    /**
     * Never changed here, so the reader always receives IS_VIDEO = 0.
     */
    private int isVideo = 0;
    /**
     * These four fields are filled when "continue reading" is tapped and read again by
     * showintegralOperate, which builds its bundle or reader intent from them.
     */
    private int cartoonId;
    private String requestId;
    private int authorId;
    private int chapterId;
    private int lastChapterNum;
    private ComicDownloadBean.ListBean listBean;
    /**
     * Whether another page may exist; onLoadMoreRequested reads it and clears it, and the page
     * callbacks set it again.
     */
    private boolean isMore = false;
    private ComicDownloadRecommentAdapter mRecommentAdapter;

    @InjectPresenter
    private ComicDownloadPresenter presenter;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // The layout and item resources come from the app module's R, while status-bar colours use
        // the common module's R.
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_comic_down);
        mAdapter = new ComicDownloadAdapter(com.mu.cartoon.app.R.layout.item_comic_down);
        // Sampled once here so initView can decide whether to show the error panel before any
        // request returns.
        netWorkType = RxNetTool.getNetWorkType(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return binding.flHud;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventCenter eventCenter) {
        // Event codes 19 and 24 both reload from page one; any other code is ignored.
        switch (eventCenter.getEventCode()) {
            case 19:
                refresh();
                break;
            case 24:
                Log.e("TAG", "更新数据");
                TLog.e("更新数据");
                refresh();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The dialog listener is static and shared, so it is cleared only if it still points at
        // this activity; another screen may have registered itself since.
        if (DialogUtils.custonDeleteDialogClickListener == this) {
            DialogUtils.setCustonDeleteDialogClickListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // The loading overlay stays up until updateComicDownload or updateComicDownloadFalse hides
        // it.
        toggleShowLoading(true,"请稍候");
        // Registers this activity for the static dialog callbacks, which is how the confirm button
        // reaches deleteComicDownloadListener.
        DialogUtils.setCustonDeleteDialogClickListener(this);
        requestId = RequestIDUtils.getRequestID(mContext);
        binding.rlTitlebarRight.setOnClickListener(this);
        binding.llDelect.setOnClickListener(this);
        binding.llSelectAll.setOnClickListener(this);
        binding.rlTitlebarLeft.setOnClickListener(this);
        binding.llSelectAll.setOnClickListener(this);
        binding.rlBack.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        binding.btnRelode.setOnClickListener(this);
        binding.rvLoadingComic.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter.setOnLoadMoreListener(this, binding.rvLoadingComic);
        // Load-more stays off until the first page reply decides whether more data exists.
        mAdapter.setEnableLoadMore(false);
        binding.rvLoadingComic.setAdapter(mAdapter);
        binding.llBottomTools.setVisibility(View.GONE);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.ll_choose:
                    case com.mu.cartoon.app.R.id.eiv_comic_img:
                    case com.mu.cartoon.app.R.id.fl_shadow:
                        // Outside edit mode (isEditing true) a tap opens the item's detail screen;
                        // inside edit mode the same tap toggles selection.
                        if (!isEditing) {
                            selectOne(position);
                        } else {
                            bundle = new Bundle();
                            bundle.putInt("id", mAdapter.getData().get(position).getId());
                            bundle.putString("ids","");
                            bundle.putBoolean("isSelectDownLoad",false);
                            readyGo(DownloadDetailsActivity.class, bundle);
                        }
                        break;
                    case com.mu.cartoon.app.R.id.rl_download_choose:
                        selectOne(position);
                        break;
                    case com.mu.cartoon.app.R.id.tv_continue:
                        // The ids are kept in fields as well as passed on, because
                        // showintegralOperate reuses them when the score check answers later.
                        cartoonId = mAdapter.getData().get(position).getId();
                        chapterId = mAdapter.getData().get(position).getChapter_id();
                        authorId = mAdapter.getData().get(position).getAuthId();
                        lastChapterNum = mAdapter.getData().get(position).getLast_view();
                        goChapterRead(cartoonId, chapterId, authorId,false,0);
                        break;
                }
            }
        });
        // With no connection the list is hidden behind an error panel; tapping it rechecks the
        // network, hides the panel only if a connection exists, and reloads in either case.
        if (netWorkType == -1) {
            binding.rvLoadingComic.setVisibility(View.GONE);
            binding.llError.setVisibility(View.VISIBLE);
            binding.llError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netWorkType = RxNetTool.getNetWorkType(ComicDownloadActivity.this);
                    if (netWorkType != -1) {
                        binding.llError.setVisibility(View.GONE);
                    }
                    refresh();
                }
            });
        }
        //推荐列表
        binding.rvRecomment.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list; updateComicDownload fills it when the reply is a
        // recommendation.
        mRecommentAdapter = new ComicDownloadRecommentAdapter(new ArrayList<>());
        binding.rvRecomment.setAdapter(mRecommentAdapter);
        mRecommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.ll_item:
                        bundle = new Bundle();
                        // Opens the comic's detail page, tagging the visit with this screen's
                        // request id and the "download_recommend" referrer.
                        bundle.putInt("mId", mRecommentAdapter.getData().get(position).getId());
                        bundle.putString("REQUESTID",requestId);
                        bundle.putString("KEYWORDS", "");
                        bundle.putString("REFER", "download_recommend");
                        bundle.putString("CATE", "");
                        bundle.putString("RATE", "");
                        readyGo(CartoonDetailActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.rl_titlebar_right:
                // Enters edit mode: swaps the title-bar icon for text, shows the bottom tools and
                // tells the adapter to draw selection controls.
                if (isEditing) {
                    binding.tvTitlebarRight.setVisibility(View.VISIBLE);
                    binding.ivTitlebarRight.setVisibility(View.GONE);
                    binding.llBottomTools.setVisibility(View.VISIBLE);
                    mAdapter.setEdit(isEditing);
                } else {
                    // Leaving edit mode also resets the select-all icon and clears every
                    // selection, so stale choices are not carried into the next edit session.
                    binding.tvTitlebarRight.setVisibility(View.GONE);
                    binding.ivTitlebarRight.setVisibility(View.VISIBLE);
                    binding.llBottomTools.setVisibility(View.GONE);
                    mAdapter.setEdit(isEditing);
                    //退出编辑状态时取消全选
                    selectAll = true;
                    binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_unselected);
                    mAdapter.selectAll(false);
                }
                // The flag is flipped after the branch, so each branch tests the state the screen
                // was in before the click.
                isEditing = !isEditing;
                break;
            case com.mu.cartoon.app.R.id.btn_relode:
                // Retry from the error panel: rechecks the network and reloads even if there is
                // still no connection.
                netWorkType = RxNetTool.getNetWorkType(this);
                if (netWorkType != -1) {
                    binding.llError.setVisibility(View.GONE);
                }
                refresh();
                break;
            case com.mu.cartoon.app.R.id.ll_select_all:
                // Example: with two items holding 3 and 2 URLs, urls ends with 5 entries and
                // selectAll becomes false, so the next press clears them.
                if (selectAll) {
                    binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_selected);
                    // Rebuilds urls from the URLs of every item.
                    urls.clear();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        for (int j = 0; j < mAdapter.getData().get(i).getUrls().size(); j++) {
                            urls.add(mAdapter.getData().get(i).getUrls().get(j));
                        }
                    }
                } else {
                    binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_unselected);
                    urls.clear();
                }
                // The adapter is told the value before the toggle, so true selects every row and
                // false clears them.
                mAdapter.selectAll(selectAll);
                selectAll = !selectAll;
                break;
            case com.mu.cartoon.app.R.id.ll_delect:
                showDeteleDialog();
                break;
            case com.mu.cartoon.app.R.id.rl_titlebar_left:
            case com.mu.cartoon.app.R.id.rl_back:
                finish();
                break;
        }
    }


    @Override
    public void updateComicDownload(ComicDownloadBean data) {
        toggleShowLoading(false,null);
        // A recommendation reply hides the download list and shows the recommendation area,
        // leaving the download adapter untouched.
        if (data.isRecommend()){
            binding.rlInfo.setVisibility(View.GONE);
            binding.nes.setVisibility(View.VISIBLE);
            mRecommentAdapter.setNewData(data.getRecommend());
            binding.refreshLayout.finishRefresh();
        }else {
            binding.rlInfo.setVisibility(View.VISIBLE);
            binding.nes.setVisibility(View.GONE);
            // Both branches below overwrite isMore, so its final value comes from the page-0 or
            // list checks.
            isMore = data.getPno() != data.getTotalpage();
            binding.llError.setVisibility(View.GONE);
            netWorkType = RxNetTool.getNetWorkType(this);
            binding.refreshLayout.finishRefresh();
            // A page number of 0 is treated as "nothing downloaded": the list is hidden and paging
            // is reset to page one.
            if (data.getPno() == 0) {
                binding.rvLoadingComic.setVisibility(View.GONE);
                binding.llError.setVisibility(View.GONE);
                isMore = false;
                mAdapter.setEnableLoadMore(false);
                page = 1;
            } else {
                binding.rvLoadingComic.setVisibility(View.VISIBLE);
                binding.llError.setVisibility(View.GONE);
                mAdapter.setNewData(data.getList());
                mAdapter.notifyDataSetChanged();
                // Load-more is closed only when the first page is empty and no further page
                // exists. For example, pno 1 with totalpage 1 and three items keeps it on, and the
                // next, empty page closes it in loadMorComicDownload.
                if (data.getList().isEmpty() && data.getPno() >= data.getTotalpage()) {
                    TLog.e("第一页数据为空，关闭加载更多");
                    isMore = false;
                    mAdapter.setEnableLoadMore(false);
                } else {
                    isMore = true;
                    mAdapter.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void loadMorComicDownload(ComicDownloadBean data) {
        // Ends the adapter's loading footer before appending, so the next scroll can trigger
        // another request.
        mAdapter.loadMoreComplete();
        binding.rvLoadingComic.setVisibility(View.VISIBLE);
        binding.llError.setVisibility(View.GONE);
        mAdapter.addData(data.getList());
        TLog.e(data.getList().size() + "----data.getPno()=" + data.getPno());
        // An empty page is the only signal here that paging is finished; any non-empty page keeps
        // load-more on.
        if (data.getList().isEmpty()) {
            TLog.e("关闭加载更多");
            isMore = false;
            mAdapter.setEnableLoadMore(false);
        } else {
            isMore = true;
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void updateDelectComicDownload() {
        // Runs after the server confirms the delete; the list is then reloaded from page one, so
        // it matches the server.
        ids.setLength(0);
        refresh();
        TLog.e("删除完成");
    }

    @Override
    public void updateComicDownloadFalse(String msg) {
        // On failure the list is hidden and paging is stopped; the error panel shows only when
        // there is no network.
        toggleShowLoading(false,null);
        binding.refreshLayout.finishRefresh();
        binding.rvLoadingComic.setVisibility(View.GONE);
        mAdapter.setEnableLoadMore(false);
        netWorkType = RxNetTool.getNetWorkType(this);
        if (netWorkType == -1) {
            binding.llError.setVisibility(View.VISIBLE);
        } else {
            binding.llError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showintegralOperate(IntegralOperateBean data) {
        // An IsRead value of 2 opens the chapter directly with the task score attached. Any other
        // value sends the user to the points screen, built from the ids saved when "continue" was
        // tapped.
        if (data.getData().getIsRead() == 2) {
            goChapterRead(cartoonId, chapterId, authorId,true,data.getData().getTask_score());
        } else {
            bundle = new Bundle();
            bundle.putInt("cartoonId", cartoonId);
            bundle.putInt("chapterId", chapterId);
            bundle.putInt("authorId", authorId);
            bundle.putInt("lastChapterNum", lastChapterNum);
            bundle.putString("integral_title", data.getData().getTitle());
            bundle.putInt("task_score", data.getData().getTask_score());
            bundle.putInt("discountIntegral", data.getData().getDiscountIntegral());
            bundle.putString("icon", data.getData().getIcon());
            bundle.putString("task_name", data.getData().getTask_name());
            bundle.putInt("lookAd", data.getData().getLookAd());
            bundle.putInt("read_chapter", data.getData().getRead_chapter());
            bundle.putInt("current_score", data.getData().getCurrent_score());
            readyGo(IntegralNoHaveActivity.class, bundle);
        }
    }


    private void goChapterRead(int cartoonId, int chapterId, int authorId, boolean isIntegral, int task_score) {
        // The shared buffer is reset first, so the referrer is always exactly "offline_download".
        refer.setLength(0);
        refer.append("offline_download");
        Intent intent = new Intent(this, ChapterReadActivityV2.class);
        // The reader key joins the comic and chapter ids with the platform path separator, for
        // example 12 and 345 giving "12/345" on Android.
        intent.putExtra("ARGS_KEY", cartoonId + File.separator + chapterId);
        intent.putExtra("REQUESTID", requestId);
        intent.putExtra("KEYWORDS", "");
        intent.putExtra("REFER", refer.toString());
        intent.putExtra("CATE", "");
        intent.putExtra("RATE", "");
        intent.putExtra("AUTHID_KEY", authorId);
        intent.putExtra("IS_VIDEO", isVideo);
        // The points extras are added only for the points path, and both are passed as strings.
        if (isIntegral) {
            intent.putExtra("integral_type", "true");
            intent.putExtra("integral_task_score", String.valueOf(task_score));
        }
        startActivity(intent);
    }

    public void selectOne(int position) {  //选择某一项
        // Toggles the item first. The icon is then set to "all selected" and switched back at the
        // first unselected item, so it shows selected only when every item is selected.
        mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
        binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_selected);
        for (ComicDownloadBean.ListBean temp : mAdapter.getData()) {
            if (!temp.isSelect()) { //只要有一项未选中，就不是全选
                binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_unselected);
                break;
            }
        }
        // urls is rebuilt from scratch from every selected item, so after each toggle it holds
        // exactly the selected items' file URLs.
        urls.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                for (int j = 0; j < mAdapter.getData().get(i).getUrls().size(); j++) {
                    urls.add(mAdapter.getData().get(i).getUrls().get(j));
                }
            }
        }
        mAdapter.notifyDataSetChanged();  //刷新列表
    }

    private void showDeteleDialog() {
        // The loop stops at the first selected item, leaving toDelect true; otherwise it ends
        // false and a toast asks the user to choose something.
        for (ComicDownloadBean.ListBean listBean : mAdapter.getData()) {
            if (listBean.isSelect()) {
                toDelect = true;
                break;
            } else {
                toDelect = false;
            }
        }
        if (toDelect) {
            // The last argument, 3, picks which of the dialog's delete callbacks fires; here that
            // is deleteComicDownloadListener.
            DialogUtils.initDelete(this, com.mu.cartoon.app.R.layout.dialog_delete, 3);
        } else {
            ToastUtils.show(this, "请选择要删除的内容");
        }
    }

    @Override
    public void deleteCollectListener() {
    }

    @Override
    public void deleteHistoryListener() {

    }

    @Override
    public void deleteComicDownloadListener() {
        // Selected rows are removed from the adapter as their ids are collected, so the list
        // updates before the server replies.
        ids.setLength(0);
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                ids.append(mAdapter.getData().get(i).getId() + ",");
                mAdapter.remove(i);
                // the next item has shifted into index i
                i--;
            }
        }
        // The file removal uses the urls gathered during selection, not the ids, so a row's files
        // are deleted only if its URLs were collected when it was selected.
        FileDownloader.delete(urls, true, new OnDeleteDownloadFilesListener() {
            @Override
            public void onDeleteDownloadFilesPrepared(List<DownloadFileInfo> downloadFileInfoList) {
                TLog.e("准备好的");
            }

            @Override
            public void onDeletingDownloadFiles(List<DownloadFileInfo> allDeletingDownloadFileInfoList,
                                                List<DownloadFileInfo> successList,
                                                List<DownloadFileInfo> failList,
                                                DownloadFileInfo succeedDownloadFileInfo) {
                TLog.e("下载中的");
            }

            @Override
            public void onDeleteDownloadFilesCompleted(List<DownloadFileInfo> downloadFileInfoList,
                                                       List<DownloadFileInfo> failList) {
                TLog.e("已完成的");
                // Redraws the list once the library reports the deletion finished.
                mAdapter.notifyDataSetChanged();
            }
        });
        // Returns the screen to normal mode; isEditing becomes true again, matching its meaning of
        // "not editing".
        binding.tvTitlebarRight.setVisibility(View.GONE);
        binding.ivTitlebarRight.setVisibility(View.VISIBLE);
        binding.llBottomTools.setVisibility(View.GONE);
        mAdapter.setEdit(false);
        isEditing = true;
        // The server reply arrives in updateDelectComicDownload, which clears ids and reloads.
        presenter.delectDownloadComic(ids.toString());
    }

    @Override
    public void deleteDownloadDetailListener() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    private void imgClick(int position) {
        // In edit mode a tap changes selection. Otherwise it switches the item's is_loading
        // between 1 and 2, leaves 0 unchanged and redraws the list.
        if (mAdapter.isEdit()) {
            selectOne(position);
        } else {
            switch (mAdapter.getData().get(position).getIs_loading()) {
                case 1:
                    mAdapter.getData().get(position).setIs_loading(2);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 0:
                    break;
                case 2:
                    mAdapter.getData().get(position).setIs_loading(1);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public void refresh() {
        TLog.e();
        // Paging always restarts at page one; later pages are asked for only through
        // onLoadMoreRequested.
        page = 1;
        presenter.getComicDownload(page);
    }

    @Override
    public void onLoadMoreRequested() {
        TLog.e(page+"----"+isMore);
        // Example: on page 1 with isMore true, page becomes 2 and page 2 is requested. isMore is
        // then cleared, so a repeat callback before the reply asks for nothing, and
        // loadMorComicDownload sets it again.
        if (isMore) {
            page++;
            presenter.getMoreComicDownload(page,isMore);
        }
        isMore = false;
        mAdapter.loadMoreComplete();
    }
}
