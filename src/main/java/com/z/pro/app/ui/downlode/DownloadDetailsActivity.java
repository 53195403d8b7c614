/*
 * Lists the chapters of one comic that were queued for download, runs their downloads through
 * FileDownloader and reports each state change to the presenter through downloadSuccess as
 * "rowId:state" pairs, comma-joined for batches. Row states (1 downloaded, 2 waiting, 3
 * downloading, 4 paused) are rewritten by clicks, network events and download callbacks. Library
 * callbacks carry no row, so progress, completion and failure apply to the row at currentPosition,
 * and isDownload tells startNextWaiting whether another waiting row may start. Visibility of the
 * rlHint banner, kept by a connectivity receiver, gates starting downloads; an edit mode turns row
 * clicks into selection for deletion.
 */
package com.z.pro.app.ui.downlode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.mu.cartoon.app.databinding.ActivityDownDetailsBinding;
import com.z.common.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.global.App;
import com.z.pro.app.global.AppConfig;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ui.download.SelectDownLoadActivity;
import com.z.pro.app.ui.downlode.adapter.DownLoadDetailsAdapter;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.downloadtwo.DownloadTask;
import com.z.pro.app.ych.mvp.contract.downloaddetails.DownloadDetailsContract;
import com.z.pro.app.ych.mvp.contract.downloaddetails.DownloadDetailsPresenter;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;
import com.z.pro.app.ych.utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDeleteDownloadFilesListener;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.simple.OnSimpleFileDownloadStatusListener;

/**
 * Serves as the presenter's view, the click listener for the toolbar buttons and the listener for
 * the delete dialog, which it registers statically on DialogUtils in initView and releases in
 * onDestroy.
 */
public class DownloadDetailsActivity extends BaseActivity<DownloadDetailsPresenter> implements View.OnClickListener, DownloadDetailsContract.View, DialogUtils.CustonDeleteDialogClickListener {

    /**
     * Set in initBinding by DataBindingUtil; the click handlers, the list callbacks and the
     * connectivity receiver reach every view through it.
     */
    private ActivityDownDetailsBinding binding;
    /**
     * Holds the list rows; currentPosition, the click handler and the status callbacks all index
     * into its getData().
     */
    private DownLoadDetailsAdapter mAdapter;
    /**
     * Reused for each navigation's extras and replaced with a new Bundle before every use.
     */
    private Bundle bundle;
    private boolean ifLoading = true;
    @InjectPresenter
    private DownloadDetailsPresenter mPresenter;

    private int id; //漫画的ID
    private int authorId; //作者的ID
    /**
     * The state image inside the clicked row's ll_icon_state, looked up on each click so a pause
     * can swap the icon at once.
     */
    private ImageView ivStatus;
    private DownloadTask downloadTask;
    /**
     * True while a started download is running; cleared on stop, disconnect, completion and
     * failure, and checked by startNextWaiting and the click handler before they start another
     * row.
     */
    private boolean isDownload = false;
    private boolean isProgressSuccess = false;
    /**
     * Toggled by the title bar's right button; while true, row clicks select rows instead of
     * opening the reader, and the bottom tools with select-all and delete are shown.
     */
    private boolean isEdit = false;
    /**
     * Result of the last scan in showDeteleDialog: whether any row is selected.
     */
    private boolean toDelect = false;
    /**
     * Fetched once in initView and forwarded to the reader as REQUESTID.
     */
    private String requestId;
    /**
     * Select-all toggle state; flipped by ll_select_all and reset to false when edit mode is left.
     */
    private boolean selectAll = false;
    /**
     * Row index the status callbacks update; it is set whenever a row is started and moves
     * together with that row's change to state 3, so progress lands on the row that is
     * downloading.
     */
    private int currentPosition;
    /**
     * While true, onNetworkConnected does nothing, and downloadChapterSuccess reloads the list
     * once and then clears it; initData sets it again before posting an initial status string.
     */
    private boolean isFirst = true;
    /**
     * Status string passed in the "chapterStatus" extra; when present, initData reports it before
     * the list is loaded.
     */
    private String changeChapterStatus;
    private String downloadSuccessId;

    /**
     * Presenter messages are not shown on this screen.
     */
    @Override
    public void showMessage(String message) {

    }


    /**
     * Registers the delete-dialog listener and both FileDownloader listeners, which onDestroy
     * unregisters, wires the buttons, and sets the first state of the network banner.
     */
    @Override
    protected void initView() {
        DialogUtils.setCustonDeleteDialogClickListener(this);
        FileDownloader.registerDownloadStatusListener(mOnFileDownloadStatusListener);
        FileDownloader.registerDownloadFileChangeListener(mOnDownloadFileChangeListener);
        requestId = RequestIDUtils.getRequestID(this);
        binding.rlBack.setOnClickListener(this);
        binding.rlTitlebarRight.setOnClickListener(this);
        binding.llStop.setOnClickListener(this);
        binding.llStart.setOnClickListener(this);
        binding.tvGoOpen.setOnClickListener(this);
        binding.rlDownloadMore.setOnClickListener(this);
        binding.llSelectAll.setOnClickListener(this);
        binding.llDelect.setOnClickListener(this);
        binding.tvTittle.setText("作品名称");
        // Type 1 is the value the receiver below treats as Wi-Fi, where the banner is always
        // hidden; any other value, including -1, falls to the stored mobile-download preference.
        netWorkType = RxNetTool.getNetWorkType(this);
        if (netWorkType == 1) {
            binding.rlHint.setVisibility(View.GONE);
        } else {
            // NETWORK_OPPEN defaults to false, so on a mobile network with the preference never
            // written the banner shows and downloads stay blocked.
            isOpen = RxSPTool_PreferenceHelper.readBoolean(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "NETWORK_OPPEN", false);
            if (isOpen) {
                binding.rlHint.setVisibility(View.GONE);
            } else {
                binding.rlHint.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * With a chapterStatus extra the status is posted first and the list loads from
     * downloadChapterSuccess once the presenter answers; otherwise the list is requested directly
     * with the "ids" extra.
     */
    @Override
    protected void initData() {
        if (changeChapterStatus != null) {
            isFirst = true;
            mPresenter.downloadSuccess(id, changeChapterStatus);
        } else {
            mPresenter.getListData(id, chapterId);
        }
    }

    private boolean isSelectDownLoad;

    /**
     * Reads the launch extras: "id" the comic, "ids" the chapter filter for the list request,
     * "chapterStatus" an initial status report, and "isSelectDownLoad", which changes what the
     * download-more button does.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("id");
        chapterId = extras.getString("ids");
        changeChapterStatus = extras.getString("chapterStatus");
        isSelectDownLoad = extras.getBoolean("isSelectDownLoad");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initBinding() {
        // Status bar colour and dark text are set before the content view is inflated.
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_down_details);
        // Listens for connectivity broadcasts; binding is assigned first because the receiver
        // writes to binding.rlHint, and onDestroy unregisters it.
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {

    }

    /**
     * Requests the list on every resume; showDownList then restarts the first row that is neither
     * downloaded nor paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getListData(id, chapterId);
    }

    /**
     * Skipped until isFirst has been cleared, and acts only when the new connection is Wi-Fi:
     * every row that is not downloaded (1) or downloading (3) becomes waiting (2) and is reported
     * as one batch, then the first row not downloaded is started. Example: states [1, 4, 2, 3]
     * become [1, 2, 2, 3], the batch holds rows 1 and 2 with state 2, and row 1 is set to 3 and
     * started.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        if (!isFirst) {
            if (type.equals(NetUtils.NetType.WIFI)) {
                allStopIds.setLength(0);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getDownLoadState() != 1 && mAdapter.getData().get(i).getDownLoadState() != 3) {
                        allStopIds.append(mAdapter.getData().get(i).getId() + ":" + 2 + ",");
                        mAdapter.getData().get(i).setDownLoadState(2);
                    }
                }
                mAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(allStopIds)) {
                    // The substring drops the trailing comma, turning "5:2,6:2," into "5:2,6:2".
                    mPresenter.downloadSuccess(id, allStopIds.toString().substring(0, allStopIds.toString().length() - 1));
                }
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getDownLoadState() != 1) {
                        currentPosition = i;
                        isDownload = true;
                        // Detection decides how to begin: a URL the library already knows is
                        // resumed with start, while a new one is created and started in a
                        // subfolder of the suggested save directory named after the comic id.
                        FileDownloader.detect(mAdapter.getData().get(i).getDownLoadUrl(), new OnDetectBigUrlFileListener() {
                            @Override
                            public void onDetectUrlFileExist(String url) {
                                FileDownloader.start(url);
                            }

                            @Override
                            public void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize) {
                                FileDownloader.createAndStart(url, saveDir + File.separator + id, fileName);
                            }

                            @Override
                            public void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason) {

                            }
                        });
                        // The row is marked downloading as soon as detection is requested, before
                        // either detection callback has run.
                        mAdapter.getData().get(i).setDownLoadState(3);
                        mAdapter.notifyItemChanged(i);
                        binding.llStart.setVisibility(View.GONE);
                        binding.llStop.setVisibility(View.VISIBLE);
                        // Only the first matching row is started; the others stay waiting for
                        // startNextWaiting.
                        break;
                    }
                }
            }
        }
    }
    /**
     * Shared buffer for batched "rowId:state," lists; each user empties it with setLength(0)
     * before appending.
     */
    private StringBuffer allStopIds = new StringBuffer();
    /**
     * On disconnect every waiting row (state 2) is paused in the library, marked paused (4) and
     * reported in one batch, and the start button is shown once any row matched.
     */
    @Override
    protected void onNetworkDisConnected() {
        allStopIds.setLength(0);
        isDownload=false;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getDownLoadState() == 2) {
                FileDownloader.pause(mAdapter.getData().get(i).getDownLoadUrl());
                allStopIds.append(mAdapter.getData().get(i).getId() +":"+ 4 + ",");
                mAdapter.getData().get(i).setDownLoadState(4);
                binding.llStart.setVisibility(View.VISIBLE);
                binding.llStop.setVisibility(View.GONE);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(allStopIds.toString())) {
            mPresenter.downloadSuccess(id, allStopIds.toString().substring(0, allStopIds.toString().length() - 1));
        }
    }

    private int netWorkType;
    private int netMobile;
    private IntentFilter intentFilter;
    private GGRewardVideoView ggRewardVideoView;


    /**
     * Only builds the list; the adapter exists from here on, and the list callbacks and network
     * handlers read it.
     */
    @Override
    protected void initViewsEvent() {
        initRecyclerView();
    }

    /**
     * Back finishes the activity and still passes the key on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initRecyclerView() {
        // Starts with an empty list; rows arrive through showDownList via setNewData.
        mAdapter = new DownLoadDetailsAdapter(new ArrayList<>());
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Clicks on the state icon switch on the row's current state; downloaded rows
                    // (1) ignore the click.
                    case com.mu.cartoon.app.R.id.ll_icon_state:
                        ivStatus = view.findViewById(com.mu.cartoon.app.R.id.iv_state);
                        switch (mAdapter.getData().get(position).getDownLoadState()) {
                            case 1: //已下载
                                break;
                            case 2: //等待下载
                                // A waiting row was never handed to the library, so pausing it
                                // only changes and reports its state.
                                mAdapter.getData().get(position).setDownLoadState(4);
                                mAdapter.notifyItemChanged(position);
                                // Single reports use the same "rowId:state" form as batches,
                                // without the comma.
                                mPresenter.downloadSuccess(id, mAdapter.getData().get(position).getId() + ":" + mAdapter.getData().get(position).getDownLoadState());
                                break;
                            case 3: //下载中，点击暂停
                                // When a download is marked as running, the clicked row is paused,
                                // isDownload is cleared and the loop starts the first waiting row;
                                // setting isDownload back to true inside the loop keeps it from
                                // starting a second one.
                                if (isDownload) { //有正在下载的
                                    FileDownloader.pause(mAdapter.getData().get(position).getDownLoadUrl());
                                    ivStatus.setImageResource(com.mu.cartoon.app.R.mipmap.img_download_begin);
                                    mAdapter.getData().get(position).setDownLoadState(4);
                                    isDownload = false;
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if (mAdapter.getData().get(i).getDownLoadState() == 2 && !isDownload) {
                                            currentPosition = i;
                                            isDownload = true;
                                            mAdapter.getData().get(i).setDownLoadState(3);
                                            FileDownloader.detect(mAdapter.getData().get(i).getDownLoadUrl(), new OnDetectBigUrlFileListener() {
                                                @Override
                                                public void onDetectUrlFileExist(String url) {
                                                    FileDownloader.start(url);
                                                }

                                                @Override
                                                public void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize) {
                                                    FileDownloader.createAndStart(url, saveDir + File.separator + id, fileName);
                                                }

                                                @Override
                                                public void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason) {

                                                }
                                            });
                                        }
                                    }
                                    mAdapter.notifyItemChanged(position);
                                } else {
                                    FileDownloader.pause(mAdapter.getData().get(position).getDownLoadUrl());
                                    ivStatus.setImageResource(com.mu.cartoon.app.R.mipmap.img_download_begin);
                                    mAdapter.getData().get(position).setDownLoadState(4);
                                    mAdapter.notifyItemChanged(position);
                                }
                                // The clicked row is reported with its new state, 4 in both
                                // branches.
                                mPresenter.downloadSuccess(id, mAdapter.getData().get(position).getId() + ":" + mAdapter.getData().get(position).getDownLoadState());
                                break;
                            case 4:  //已暂停，点击开始下载
                                // Resuming a paused row is allowed only when the banner is hidden;
                                // otherwise isOpenStatus shows a toast and the click does nothing.
                                if (!isOpenStatus()) {
                                    // Searches for a row in state 3; isDownload ends true with
                                    // currentPosition on that row if one exists, and false
                                    // otherwise.
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if (mAdapter.getData().get(i).getDownLoadState() == 3) {
                                            currentPosition = i;
                                            isDownload = true;
                                            break;
                                        } else {
                                            isDownload = false;
                                        }
                                    }
                                    // Only one download may run at a time. The downloading item
                                    // found above is paused and reported as 4 before the clicked
                                    // item is started and becomes the new currentPosition.
                                    if (isDownload) { //有正在下载的状态
                                        FileDownloader.pause(mAdapter.getData().get(currentPosition).getDownLoadUrl());
                                        mAdapter.getData().get(currentPosition).setDownLoadState(4);
                                        mAdapter.notifyItemChanged(currentPosition);
                                        //修改需要暂停的Url的状态
                                        mPresenter.downloadSuccess(id, mAdapter.getData().get(currentPosition).getId() + ":" + mAdapter.getData().get(currentPosition).getDownLoadState());
                                        //开始 需要下载的条目
                                        FileDownloader.detect(mAdapter.getData().get(position).getDownLoadUrl(), new OnDetectBigUrlFileListener() {
                                            @Override
                                            public void onDetectUrlFileExist(String url) {
                                                FileDownloader.start(url);
                                            }

                                            @Override
                                            public void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize) {
                                                FileDownloader.createAndStart(url, saveDir + File.separator + id, fileName);
                                            }

                                            @Override
                                            public void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason) {

                                            }
                                        });
                                        mAdapter.getData().get(position).setDownLoadState(3);
                                        mAdapter.notifyItemChanged(position);
                                        // currentPosition moves to the clicked row only after the
                                        // previous one is paused, so progress from the new
                                        // download lands on the new row.
                                        currentPosition = position;
                                        mPresenter.downloadSuccess(id, mAdapter.getData().get(position).getId() + ":" + mAdapter.getData().get(position).getDownLoadState());
                                    } else {
                                        // No other row is downloading, so the clicked row simply
                                        // becomes current and starts.
                                        currentPosition = position;
                                        mAdapter.getData().get(position).setDownLoadState(3);
                                        mAdapter.notifyItemChanged(position);
                                        FileDownloader.detect(mAdapter.getData().get(position).getDownLoadUrl(), new OnDetectBigUrlFileListener() {
                                            @Override
                                            public void onDetectUrlFileExist(String url) {
                                                FileDownloader.start(url);
                                            }

                                            @Override
                                            public void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize) {
                                                FileDownloader.createAndStart(url, saveDir + File.separator + id, fileName);
                                            }

                                            @Override
                                            public void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason) {

                                            }
                                        });
                                        mPresenter.downloadSuccess(id, mAdapter.getData().get(position).getId() + ":" + mAdapter.getData().get(position).getDownLoadState());
                                    }
                                }
                                break;
                        }
                        break;
                    // In edit mode any of these areas toggles the row's selection; outside it,
                    // only a downloaded row (state 1) opens the reader, and only when the network
                    // type is not -1.
                    case com.mu.cartoon.app.R.id.ll_detail:
                    case com.mu.cartoon.app.R.id.iv_edit:
                    case com.mu.cartoon.app.R.id.rl_edit:
                        //判断是否是编辑状态
                        if (isEdit) { //选中章节
                            selectOne(position);
                        } else {
                            if (mAdapter.getData().get(position).getDownLoadState() == 1) {
                                if (RxNetTool.getNetWorkType(DownloadDetailsActivity.this) == -1) {

                                } else {
                                    // The chapter context is kept in fields because
                                    // showintegralOperate reads it later; assigning chapterId also
                                    // replaces the "ids" extra used by the next getListData call
                                    // in onResume.
                                    cartoonId = id;
                                    chapterId = String.valueOf(mAdapter.getData().get(position).getChapterId());
                                    authorId = mAdapter.getData().get(position).getAuthId();
                                    lastChapterNum = mAdapter.getData().get(position).getLast_view();
                                    // Opens the reader directly with a task score of 0 and without
                                    // the integral extras.
                                    goChapterRead(cartoonId, Integer.parseInt(chapterId), authorId, 0, false);
                                }
                            }
                        }
                        break;
                }
            }
        });

    }

    private int cartoonId;
    /**
     * Starts as the "ids" extra and later holds the last opened chapter; it is parsed with
     * Integer.parseInt when the reader or the integral screen opens, so it must then hold a
     * decimal integer.
     */
    private String chapterId;

    /**
     * Applies the presenter's list and restarts downloading. When the banner is visible, every row
     * not yet downloaded is forced to paused before display, so nothing starts. Then the first row
     * in state 2 or 3 becomes current, is set to 3 and started. Example: states [1, 2, 4] with the
     * banner hidden start row 1; with the banner visible they become [1, 4, 4], nothing starts
     * and, with isDownload false, the start button is shown.
     */
    @Override
    public void showDownList(DownloadDetailsResponse mDownlodaDetailsList) {
        if (binding.rlHint.getVisibility() == View.VISIBLE) { //未开启移动网络下载
            for (int i = 0; i < mDownlodaDetailsList.getResponse().size(); i++) {
                if (mDownlodaDetailsList.getResponse().get(i).getDownLoadState() != 1) {
                    mDownlodaDetailsList.getResponse().get(i).setDownLoadState(4);
                }
            }
        }
        mAdapter.setNewData(mDownlodaDetailsList.getResponse());
        Log.e("TAG", "Adapter数据：" + mAdapter.getData().size());
        //判断是否有下载的Item
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getDownLoadState() != 1 && mAdapter.getData().get(i).getDownLoadState() != 4) {
                currentPosition = i;
                isDownload = true;
                mAdapter.getData().get(currentPosition).setDownLoadState(3);
                mAdapter.notifyItemChanged(currentPosition);
                FileDownloader.detect(mAdapter.getData().get(i).getDownLoadUrl(), new OnDetectBigUrlFileListener() {
                    @Override
                    public void onDetectUrlFileExist(String url) {
                        FileDownloader.start(url);
                    }

                    @Override
                    public void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize) {
                        FileDownloader.createAndStart(url, saveDir + File.separator + id, fileName);
                    }

                    @Override
                    public void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason) {

                    }
                });
                break;
            }
        }
        // The start button appears only when no download is marked as running and at least one row
        // is paused.
        if (!isDownload) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getDownLoadState() == 4) {
                    binding.llStart.setVisibility(View.VISIBLE);
                    binding.llStop.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Called after each status report. The first call after isFirst was set reloads the list for
     * the returned comic id with an empty chapter filter; every call posts EventCenter code 19,
     * the same event sent when leaving the screen.
     */
    @Override
    public void downloadChapterSuccess(int mId) {
        if (isFirst) {
            isFirst = false;
            mPresenter.getListData(mId, "");
        }
        EventBus.getDefault().post(new EventCenter<>(19));
    }

    /**
     * Forwarded to the reader as IS_VIDEO; the shown code never changes it from 0.
     */
    private int isVideo = 0;//是否看视频
    private boolean isVideoClicked = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.rl_back:
                // The event is posted before finish, matching downloadChapterSuccess.
                EventBus.getDefault().post(new EventCenter<>(19));
                finish();
                break;
            case com.mu.cartoon.app.R.id.rl_download_more: //点击下载更多
                // When the screen was opened with isSelectDownLoad, it just closes; otherwise it
                // opens SelectDownLoadActivity for the same comic through readyGoThenKill.
                if (isSelectDownLoad) {
                    EventBus.getDefault().post(new EventCenter<>(19));
                    finish();
                } else {
                    bundle = new Bundle();
                    bundle.putInt("id", id);
                    readyGoThenKill(SelectDownLoadActivity.class, bundle);
                }
                break;
            case com.mu.cartoon.app.R.id.ll_select_all: //全选
                // urls is rebuilt on each toggle: select-all fills it with every row's URL,
                // deselect leaves it empty, and adapter.selectAll updates each row's flag.
                urls.clear();
                selectAll = !selectAll;
                if (selectAll) {
                    binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_selected);
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        urls.add(mAdapter.getData().get(i).getDownLoadUrl());
                    }
                } else {
                    binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_unselected);
                    urls.clear();
                }
                mAdapter.selectAll(selectAll);
                break;
            // The dialog opens only if at least one row is selected; its confirmation arrives in
            // deleteDownloadDetailListener.
            case com.mu.cartoon.app.R.id.ll_delect: //删除
                showDeteleDialog();
                break;
            case com.mu.cartoon.app.R.id.rl_titlebar_right: //点击编辑

                // Entering edit mode hides both the start and stop buttons; leaving it always
                // shows the stop button, clears select-all and unselects every row.
                isEdit = !isEdit;
                if (isEdit) {
                    binding.llStart.setVisibility(View.GONE);
                    binding.llStop.setVisibility(View.GONE);
                    binding.tvTitleBarRight.setVisibility(View.VISIBLE);
                    binding.ivTitleBarRight.setVisibility(View.GONE);
                    binding.llBottomTools.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitleBarRight.setVisibility(View.GONE);
                    binding.ivTitleBarRight.setVisibility(View.VISIBLE);
                    binding.llBottomTools.setVisibility(View.GONE);
                    binding.llStart.setVisibility(View.GONE);
                    binding.llStop.setVisibility(View.VISIBLE);
                    selectAll = false;
                    binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_unselected);
                    mAdapter.selectAll(false);
                }
                mAdapter.setEdit(isEdit);
                break;
            case com.mu.cartoon.app.R.id.tv_go_open: //跳转到系统设置
                // Opens the system wireless settings; the banner updates from the receiver when
                // the connection changes.
                startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case com.mu.cartoon.app.R.id.ll_start: //开始
                // Blocked while the banner is visible. Every row not downloaded becomes waiting
                // and is reported in one batch, then the first of them is set to 3 and started.
                // Example: states [1, 4, 4] with row ids 7 and 8 for the paused rows send
                // "7:2,8:2"; row 7 starts and row 8 waits until startNextWaiting picks it after
                // row 7 completes or fails.
                if (!isOpenStatus()) {
                    allStopIds.setLength(0);
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getDownLoadState() != 1) {
                            allStopIds.append(mAdapter.getData().get(i).getId()+":" + 2 + ",");
                            mAdapter.getData().get(i).setDownLoadState(2);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(allStopIds)) {
                        mPresenter.downloadSuccess(id, allStopIds.toString().substring(0, allStopIds.toString().length() - 1));
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getDownLoadState() != 1) {
                            currentPosition = i;
                            isDownload = true;
                            mAdapter.getData().get(currentPosition).setDownLoadState(3);
                            mAdapter.notifyItemChanged(currentPosition);
                            FileDownloader.detect(mAdapter.getData().get(i).getDownLoadUrl(), new OnDetectBigUrlFileListener() {
                                @Override
                                public void onDetectUrlFileExist(String url) {
                                    FileDownloader.start(url);
                                }

                                @Override
                                public void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize) {
                                    FileDownloader.createAndStart(url, saveDir + File.separator + id, fileName);
                                }

                                @Override
                                public void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason) {

                                }

                            });
                            break;
                        }
                    }


                    // The buttons swap even when every row was already downloaded and nothing
                    // started.
                    binding.llStart.setVisibility(View.GONE);
                    binding.llStop.setVisibility(View.VISIBLE);
                }
                break;
            case com.mu.cartoon.app.R.id.ll_stop: //停止
                // Stop pauses every waiting or downloading row, marks it 4 and reports them
                // together; the start button appears only when at least one row matched.
                allStopIds.setLength(0);
                isDownload=false;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getDownLoadState() == 2 || mAdapter.getData().get(i).getDownLoadState() == 3) {
                        FileDownloader.pause(mAdapter.getData().get(i).getDownLoadUrl());
                        allStopIds.append(mAdapter.getData().get(i).getId() + ":" + 4 + ",");
                        mAdapter.getData().get(i).setDownLoadState(4);
                        binding.llStart.setVisibility(View.VISIBLE);
                        binding.llStop.setVisibility(View.GONE);
                    }
                }
                mAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(allStopIds.toString())) {
                    mPresenter.downloadSuccess(id, allStopIds.toString().substring(0, allStopIds.toString().length() - 1));
                }
                break;
        }
    }

    /**
     * Last-viewed chapter of the opened row, passed on to IntegralNoHaveActivity.
     */
    private int lastChapterNum;

    /**
     * Presenter result for opening a chapter: isRead 2 opens the reader with the returned task
     * score and the integral extras; any other value opens IntegralNoHaveActivity with the
     * returned fields plus the chapter context stored by the row click.
     */
    @Override
    public void showintegralOperate(IntegralOperateBean integralOperateBean) {
        if (integralOperateBean.getData().getIsRead() == 2) {
            goChapterRead(cartoonId, Integer.parseInt(chapterId), authorId, integralOperateBean.getData().getTask_score(), true);
        } else {
            bundle = new Bundle();
            bundle.putInt("cartoonId", cartoonId);
            bundle.putInt("chapterId", Integer.parseInt(chapterId));
            bundle.putInt("authorId", authorId);
            bundle.putInt("lastChapterNum", lastChapterNum);
            bundle.putString("integral_title", integralOperateBean.getData().getTitle());
            bundle.putInt("task_score", integralOperateBean.getData().getTask_score());
            bundle.putInt("discountIntegral", integralOperateBean.getData().getDiscountIntegral());
            bundle.putString("icon", integralOperateBean.getData().getIcon());
            bundle.putString("task_name", integralOperateBean.getData().getTask_name());
            bundle.putInt("lookAd", integralOperateBean.getData().getLookAd());
            bundle.putInt("read_chapter", integralOperateBean.getData().getRead_chapter());
            bundle.putInt("current_score", integralOperateBean.getData().getCurrent_score());
            readyGo(IntegralNoHaveActivity.class, bundle);
        }
    }

    /**
     * Builds the reader intent; ARGS_KEY joins comic and chapter with File.separator, so comic 12
     * and chapter 345 give "12/345". When b is true, integral_type "true" and the score as a
     * string are added.
     */
    private void goChapterRead(int id, int chapter, int authorId, int task_score, boolean b) {
        Intent it = new Intent(this, ChapterReadActivityV2.class);
        it.putExtra("ARGS_KEY", id + File.separator + chapter);
        it.putExtra("REQUESTID", requestId);
        it.putExtra("KEYWORDS", "");
        it.putExtra("REFER", "down_details");
        it.putExtra("CATE", "");
        it.putExtra("RATE", "");
        it.putExtra("AUTHID_KEY", authorId);
        it.putExtra("IS_VIDEO", isVideo);
        if (b) {
            it.putExtra("integral_type", "true");
            it.putExtra("integral_task_score", String.valueOf(task_score));
        }
        startActivity(it);
    }

    /**
     * Cached NETWORK_OPPEN preference; initView and the receiver re-read it before using it.
     */
    private boolean isOpen = true;

    /**
     * Keeps the banner in step with connectivity, and through it the gate in isOpenStatus and
     * showDownList. It only changes the banner; downloads already running are left as they are.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                int netWorkState = RxNetTool.getNetWorkType(context);
                // The preference is re-read on each broadcast, so a change made elsewhere applies
                // at the next connectivity change.
                isOpen = RxSPTool_PreferenceHelper.readBoolean(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "NETWORK_OPPEN", false);
                if (netWorkState == -1) {
                    //当前无网络
                    binding.rlHint.setVisibility(View.VISIBLE);
                } else {
                    if (netWorkState == 1) {
                        //wifi网络
                        binding.rlHint.setVisibility(View.GONE);
                    } else {
                        //移动网络
                        if (!isOpen) {
                            binding.rlHint.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlHint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    };

    /**
     * Callers treat true as "do not start"; the toast is shown as a side effect of every true
     * result.
     */
    private boolean isOpenStatus() { //true为未开启
        if (binding.rlHint.getVisibility() == View.VISIBLE) {
            ToastUtils.show(mContext, "请开启移动网络下载漫画");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registered globally in initView, so it receives callbacks for every file the library
     * handles; each callback that touches rows applies to currentPosition.
     */
    private OnFileDownloadStatusListener mOnFileDownloadStatusListener = new OnSimpleFileDownloadStatusListener() {
        @Override
        public void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo) {
            TLog.e("下载已被暂停");
        }

        // A finished file is unzipped into IMG_TEMPCOMICS_PATH/<comic id>/<name without
        // extension>, and its row is marked by the unzip result, not by the download itself. Right
        // after starting the unzip, isDownload is cleared and the next waiting row is started.
        @Override
        public void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo) {
            TLog.e("下载完成  downloadFileInfo.getFilePath() = " + downloadFileInfo.getFilePath() + downloadFileInfo.getTempFileName() + " " + downloadFileInfo.getFileName());
            String fileName = downloadFileInfo.getFileName();
            // Everything before the last dot names the folder, so "ch7.zip" gives "ch7"; a name
            // with no dot makes lastIndexOf return -1 and substring throw.
            String folder = fileName.substring(0, downloadFileInfo.getFileName().lastIndexOf("."));
            // Captured before startNextWaiting moves currentPosition, so an unzip result that
            // arrives later still updates the row that finished.
            final int donePosition = currentPosition;
            ZipManager.unzip(downloadFileInfo.getFilePath(), AppConfig.IMG_TEMPCOMICS_PATH + File.separator + id + File.separator + folder, new IZipCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int percentDone) {
                }

                @Override
                public void onFinish(boolean isSuccess) {
                    if (mAdapter.getData().size() > 0 && mAdapter.getData().size() > donePosition) {
                        // Success marks the row downloaded (1) and failure marks it paused (4);
                        // the size check skips the update when the list no longer reaches that
                        // index.
                        int state = isSuccess ? 1 : 4;
                        mAdapter.getData().get(donePosition).setDownLoadState(state);
                        mAdapter.notifyDataSetChanged();
                        mPresenter.downloadSuccess(id, mAdapter.getData().get(donePosition).getId() + ":" + state);
                    }
                }
            });
            // Must be cleared before startNextWaiting, which starts a row only while isDownload is
            // false.
            isDownload = false;
            EventBus.getDefault().post(new EventCenter<>(19));
            startNextWaiting();
        }

        @Override
        public void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float downloadSpeed, long remainingTime) {
            // Sizes are narrowed to int for the row's progress fields. Example: a 50,000,000-byte
            // file with 10,000,000 bytes done gives next of about 0.023, so both values pass
            // through unchanged.
            int max = (int) downloadFileInfo.getFileSizeLong();
            int progress = (int) downloadFileInfo.getDownloadedSizeLong();
            double next = max / 2147483647.0;
            if (next > 1) {
                max = Integer.MAX_VALUE;
                progress = (int) (progress / next);
            }
            TLog.e("当前进度：" + progress);
            // Progress is written to the row at currentPosition; the size check guards against a
            // list that was replaced or shortened.
            if (mAdapter.getData().size() > 0 && mAdapter.getData().size() > currentPosition) {
                mAdapter.getData().get(currentPosition).setProgress(progress);
                mAdapter.getData().get(currentPosition).setProgressMax(max);
                mAdapter.notifyItemChanged(currentPosition);
            }
        }

        @Override
        public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {
            TLog.e("已准备好");

        }

        @Override
        public void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo) {
            TLog.e("准备中");
        }

        @Override
        public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {
            TLog.e("等待下载");
        }

        @Override
        public void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int retryTimes) {
            TLog.e("正在重试下载");
        }

        // Logs the failure type, then marks the current row paused, reports it, shows a toast and
        // starts the next waiting row.
        @Override
        public void onFileDownloadStatusFailed(String url, DownloadFileInfo downloadFileInfo, FileDownloadStatusFailReason failReason) {
            TLog.e("下载失败了");

            final String failType = failReason.getType();
            final String failUrl = failReason.getUrl();  // 或：failUrl = url

            if (FileDownloadStatusFailReason.TYPE_URL_ILLEGAL.equals(failType)) {
                // 下载failUrl时出现url错误
                Log.e("TAG", "下载failUrl时出现url错误");
            } else if (FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL.equals(failType)) {
                // 下载failUrl时出现本地存储空间不足
                Log.e("TAG", "下载failUrl时出现本地存储空间不足");
            } else if (FileDownloadStatusFailReason.TYPE_NETWORK_DENIED.equals(failType)) {
                // 下载failUrl时出现无法访问网络
                Log.e("TAG", "下载failUrl时出现无法访问网络");
            } else if (FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT.equals(failType)) {
                // 下载failUrl时出现连接超时
                Log.e("TAG", "下载failUrl时出现连接超时");
            } else {
                // 更多错误....
                Log.e("TAG", "更多错误....");
            }

            // 查看异常信息
            final Throwable cause = failReason.getCause();
            final String errMsg = failReason.getMessage();

            // Cleared first so that startNextWaiting below is free to start another row.
            isDownload = false;
            if (mAdapter.getData().size() > 0 && mAdapter.getData().size() > currentPosition) {
                mAdapter.getData().get(currentPosition).setDownLoadState(4);
                mAdapter.notifyItemChanged(currentPosition);
                mPresenter.downloadSuccess(id, mAdapter.getData().get(currentPosition).getId() + ":" + 4);
            }
            ToastUtils.show(mContext, "下载失败");
            startNextWaiting();
        }
    };
    /**
     * Only logs file creation, update and deletion.
     */
    private OnDownloadFileChangeListener mOnDownloadFileChangeListener = new OnDownloadFileChangeListener() {
        @Override
        public void onDownloadFileCreated(DownloadFileInfo downloadFileInfo) {
            TLog.e("创建");
        }

        @Override
        public void onDownloadFileUpdated(DownloadFileInfo downloadFileInfo, Type type) {
            TLog.e("更新");
        }

        @Override
        public void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo) {
            TLog.e("删除");
        }
    };


    /** Starts the first waiting chapter, if one waits and none is downloading. */
    private void startNextWaiting() {
        for (int i = 0; i < mAdapter.getData().size(); i++) { //判断是否还有等待下载的
            if (mAdapter.getData().get(i).getDownLoadState() == 2 && !isDownload) {
                currentPosition = i;
                mAdapter.getData().get(currentPosition).setDownLoadState(3);
                mAdapter.notifyItemChanged(currentPosition);
                // Setting this inside the loop makes every later waiting row fail the check,
                // though the loop keeps running to the end.
                isDownload = true;
                FileDownloader.detect(mAdapter.getData().get(i).getDownLoadUrl(), new OnDetectBigUrlFileListener() {
                    @Override
                    public void onDetectUrlFileExist(String url) {
                        FileDownloader.start(url);
                    }

                    @Override
                    public void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize) {
                        FileDownloader.createAndStart(url, saveDir + File.separator + id, fileName);
                    }

                    @Override
                    public void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason) {

                    }
                });
            }
        }
    }

    /**
     * Unregisters both download listeners and the receiver registered in initView and initBinding.
     * The static dialog listener is cleared only when it still points at this activity, so one set
     * by another screen stays in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileDownloader.unregisterDownloadFileChangeListener(mOnDownloadFileChangeListener);
        FileDownloader.unregisterDownloadStatusListener(mOnFileDownloadStatusListener);
        if (DialogUtils.custonDeleteDialogClickListener == this) {
            DialogUtils.setCustonDeleteDialogClickListener(null);
        }
        unregisterReceiver(receiver);
    }


    /**
     * Buffer for the "rowId:3," list sent after a deletion.
     */
    private StringBuffer chapterStatus = new StringBuffer();
    /**
     * URLs of the selected rows, kept in step by select-all and selectOne and handed to
     * FileDownloader.delete.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * Only deleteDownloadDetailListener acts on this screen; the other dialog callbacks are empty.
     */
    @Override
    public void deleteHistoryListener() {

    }

    @Override
    public void deleteCollectListener() {

    }

    @Override
    public void deleteComicDownloadListener() {

    }

    /**
     * Runs when the delete dialog is confirmed. Rows are walked from the end so remove(i) never
     * shifts an index still to be visited: with rows 1 and 3 of four selected, row 3 goes first
     * and row 1 keeps its index. Each removed row is paused in the library and added as "rowId:3".
     */
    @Override
    public void deleteDownloadDetailListener() {
        chapterStatus.setLength(0);
        for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
            if (mAdapter.getData().get(i).isSelect()) {
                chapterStatus.append(mAdapter.getData().get(i).getId() + ":" + 3 + ",");
                FileDownloader.pause(mAdapter.getData().get(i).getDownLoadUrl());
                mAdapter.remove(i);
            }
        }
        Log.e("TAG", "urls的值" + urls.size());
        // The library deletes the files for the URLs collected during selection; the list is
        // refreshed when it reports completion.
        FileDownloader.delete(urls, true, new OnDeleteDownloadFilesListener() {
            @Override
            public void onDeleteDownloadFilesPrepared(List<DownloadFileInfo> list) {
                TLog.e("准备好的");
            }

            @Override
            public void onDeletingDownloadFiles(List<DownloadFileInfo> list1, List<DownloadFileInfo> list2, List<DownloadFileInfo> list3, DownloadFileInfo downloadFileInfo) {
                TLog.e("下载中的");
            }

            @Override
            public void onDeleteDownloadFilesCompleted(List<DownloadFileInfo> list1, List<DownloadFileInfo> list2) {
                TLog.e("已完成的");
                mAdapter.notifyDataSetChanged();
            }
        });
        // Leaves edit mode and restores the normal title bar and bottom area.
        isEdit = !isEdit;
        mAdapter.setEdit(isEdit);
        binding.tvTitleBarRight.setVisibility(View.GONE);
        binding.ivTitleBarRight.setVisibility(View.VISIBLE);
        binding.llBottomTools.setVisibility(View.GONE);
        binding.llStart.setVisibility(View.GONE);
        binding.llStop.setVisibility(View.VISIBLE);
        // The last character dropped is the trailing comma appended in the loop above.
        mPresenter.downloadSuccess(id, chapterStatus.toString().substring(0, chapterStatus.toString().length() - 1));
    }

    /**
     * Sets toDelect at the first selected row and stops scanning; if no row is selected it ends
     * false and only a toast appears instead of the dialog.
     */
    private void showDeteleDialog() {
        for (DownloadDetailsResponse.ResponseBean responseBean : mAdapter.getData()) {
            if (responseBean.isSelect()) {
                toDelect = true;
                break;
            } else {
                toDelect = false;
            }
        }
        if (toDelect) {
            DialogUtils.initDelete(this, com.mu.cartoon.app.R.layout.dialog_delete, 4);
        } else {
            ToastUtils.show(this, "请选择要删除的内容");
        }
    }

    /**
     * Toggles one row's selection, then shows the select-all icon as selected only if every row is
     * selected: with three rows of which two are selected, selecting the third shows the selected
     * icon. urls is then rebuilt from the selected rows.
     */
    public void selectOne(int position) {
        mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
        binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_selected);
        for (DownloadDetailsResponse.ResponseBean responseBean : mAdapter.getData()) {
            if (!responseBean.isSelect()) {
                binding.ivSelectAll.setImageResource(com.mu.cartoon.app.R.drawable.foot_unselected);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        urls.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                urls.add(mAdapter.getData().get(i).getDownLoadUrl());
            }
        }
    }

}
