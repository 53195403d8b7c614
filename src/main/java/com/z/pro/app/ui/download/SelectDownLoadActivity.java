/*
 * Lets the user pick chapters of one title, keyed by the int "id" extra, from a three-column grid
 * and passes the picked ones to DownloadDetailsActivity. The presenter loads the chapter list,
 * which arrives in showSelectDownList and is put into the adapter. From then on the selection
 * lives on the adapter items: a tap or select-all moves an item's status between 3 and 5.
 * selectCount and totalSize mirror the status-5 items and drive the footer labels and icons, so
 * every path that changes statuses also rewrites them. The sort button reverses the list in place,
 * and event code 19 clears the picks and reloads.
 */
package com.z.pro.app.ui.download;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivitySelectDownLoadBinding;
import com.z.common.log.TLog;
import com.z.pro.app.ui.downlode.DownloadDetailsActivity;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.SelectDownLoadAdapter;
import com.z.pro.app.ych.mvp.contract.selectdownload.SelectDownloadContract;
import com.z.pro.app.ych.mvp.contract.selectdownload.SelectDownloadPresenter;
import com.z.pro.app.ych.mvp.response.SelectDownloadResponse;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择下载
 */

public class SelectDownLoadActivity extends BaseActivity<SelectDownloadPresenter> implements View.OnClickListener, SelectDownloadContract.View {
    private ActivitySelectDownLoadBinding binding;
    private SelectDownLoadAdapter mAdapter;
    /**
     * Title id from the launching bundle; Bundle.getInt gives 0 when the key is absent, and that
     * value is still sent to the presenter.
     */
    private int id;
    private SelectDownloadResponse mData;
    /**
     * Scratch lists refilled on each download tap; ids and nums are filled in the same loop, so
     * index i of one matches index i of the other.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private ArrayList<String> nums = new ArrayList<>();
    /**
     * True while the list is in the order the presenter delivered; every sort tap reverses the
     * list and flips this flag.
     */
    private boolean isSorted = true;
    /**
     * Sum of getFileSize over status-5 items, turned into the "M" label by dividing by 1024 twice.
     */
    private long totalSize = 0L;
    /**
     * Number of status-5 items; the download icon turns gray once this drops to zero or below.
     */
    private int selectCount = 0;
    private Bundle bundle;
    /**
     * Reused buffers cleared with setLength(0) before each build of the comma-separated extras.
     */
    private StringBuffer idString = new StringBuffer();
    private StringBuffer chapterStatus = new StringBuffer();
    @InjectPresenter
    private SelectDownloadPresenter presenter;

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, com.z.common.R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_down_load);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Must run before initData, which sends this id to the presenter.
        id = extras.getInt("id");
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            // Event 19 reloads the list. The status-5 marks are cleared and then replaced with the
            // new data, so the count, size and select-all icon are reset to match.
            case 19:
                // Status-5 items are set back to 3 first, so the old list shows no picks while the
                // reload is under way.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getStatus() == 5) {
                        mAdapter.getData().get(i).setStatus(3);
                    }
                }
                mAdapter.notifyDataSetChanged();
                presenter.getListData(String.valueOf(id));
                selectCount = 0;
                totalSize = 0;
                binding.tvTotalCount.setText("已选择" + 0 + "话");
                binding.tvTotalSize.setText("共0.00M");
                binding.tvStorage.setText("可用空间" + getStorage());
                binding.ivSelect.setImageResource(R.drawable.foot_unselected);
                binding.ivDownload.setImageResource(R.drawable.download_logo_gray);
                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText("选择下载章节");
        binding.llDownload.setOnClickListener(this);
        binding.llSelect.setOnClickListener(this);
        binding.rlSort.setOnClickListener(this);
        binding.tvStorage.setText("可用空间" + getStorage());
    }

    @Override
    protected void initData() {
        presenter.getListData(String.valueOf(id));
    }

    @Override
    protected void initViewsEvent() {
        initRecycler();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    private void initRecycler() {
        // Three columns per row; the adapter starts empty and is filled by setNewData when the
        // presenter answers.
        binding.setLayoutmanager(new GridLayoutManager(mContext, 3));
        mAdapter = new SelectDownLoadAdapter(new ArrayList<SelectDownloadResponse.ResponseBean>());
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_select child count; statuses 1, 2 and 4 fall into empty
                // cases, so those chapters cannot be toggled.
                if (view.getId() == R.id.rl_select) {
                    int status = mAdapter.getData().get(position).getStatus();

                    switch (status) {
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            // A chapter with no URL is refused with a toast, and the early return
                            // leaves the count, size and status unchanged.
                            if (TextUtils.isEmpty(mAdapter.getData().get(position).getUrl())) {
                                ToastUtils.show(mContext, "该章节暂不支持下载");
                                return;
                            }
                            selectCount++;
                            binding.ivDownload.setImageResource(R.drawable.download_logo_light);
                            totalSize += mAdapter.getData().get(position).getFileSize();
                            mAdapter.getData().get(position).setStatus(5);
                            // Sets the highlight on the tapped view right away;
                            // notifyDataSetChanged below then redraws every cell from the new
                            // status.
                            view.findViewById(R.id.rl_select).setBackground(getResources().getDrawable(R.drawable.select_download_light_shape));
                            binding.tvTotalCount.setText("已选择" + selectCount + "话");
                            // For example, totalSize 1572864 gives 1572864 / 1024 / 1024 = 1.5,
                            // shown as "共1.50M".
                            float size = (float) (totalSize / 1024.000 / 1024.000);
                            TLog.e(size + "+++++++String.format(\"%.2f\", size)");
                            binding.tvTotalSize.setText("共" + String.format("%.2f", size) + "M");
                            mAdapter.notifyDataSetChanged();
                            // The select-all icon tracks whether any status-3 chapter with a URL
                            // is left unpicked.
                            if (isAllSelect()) {
                                binding.ivSelect.setImageResource(R.drawable.foot_selected);
                            } else {
                                binding.ivSelect.setImageResource(R.drawable.foot_unselected);
                            }
                            break;
                        case 4:
                            break;
                        case 5:
                            // Mirrors case 3 in reverse: the count and size drop by this item, and
                            // its status goes back to 3.
                            selectCount--;
                            if (selectCount <= 0) {
                                binding.ivDownload.setImageResource(R.drawable.download_logo_gray);
                            }
                            totalSize -= mAdapter.getData().get(position).getFileSize();
                            mAdapter.getData().get(position).setStatus(3);
                            view.findViewById(R.id.rl_select).setBackground(getResources().getDrawable(R.drawable.select_download_normal_shape));
                            binding.tvTotalCount.setText("已选择" + selectCount + "话");
                            float size2 = (float) (totalSize / 1024.000 / 1024.000);
                            TLog.e(size2 + "+++++++String.format(\"%.2f\", size)");
                            binding.tvTotalSize.setText("共" + String.format("%.2f", size2) + "M");
                            mAdapter.notifyDataSetChanged();
                            if (isAllSelect()) {
                                binding.ivSelect.setImageResource(R.drawable.foot_selected);
                            } else {
                                binding.ivSelect.setImageResource(R.drawable.foot_unselected);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Sets isSorted back to true; the in-place reverse restores the delivered order, and picks
     * stay on their items.
     */
    private void changeImg2BackOrder() {
        isSorted = true;
        binding.tvTypeSort.setText("倒序");
        Collections.reverse(mAdapter.getData());
        binding.ivDownloadSort.setImageResource(R.drawable.download_sort);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets isSorted to false and reverses the delivered order; statuses are stored on the items,
     * so picks move with them.
     */
    private void changeImg2Order() {
        isSorted = false;
        binding.tvTypeSort.setText("正序");
        binding.ivDownloadSort.setImageResource(R.drawable.download_sort_change);
        Collections.reverse(mAdapter.getData());
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_sort:
                // The flag says which way the list is now, so each tap calls the other helper and
                // reverses the list again.
                if (isSorted) {
                    changeImg2Order();
                } else {
                    changeImg2BackOrder();
                }
                break;
            case R.id.ll_download:
                ids.clear();
                nums.clear();
                // Collects picks in the current display order, so a reversed list also reverses
                // the order of the extras.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getStatus() == 5) {
                        ids.add(mAdapter.getData().get(i).getId());
                        nums.add(mAdapter.getData().get(i).getNum());
                    }
                }
                // This guard keeps the substring calls below from running on an empty buffer.
                if (ids.size() > 0) {
                    idString.setLength(0);
                    chapterStatus.setLength(0);
                    for (int i = 0; i < ids.size(); i++) {
                        idString.append(ids.get(i) + ",");
                        // Every picked chapter gets the fixed marker 2 after its num; for nums 7
                        // and 8 the trimmed result is "7:2,8:2".
                        chapterStatus.append(nums.get(i) + ":" + 2 + ",");
                    }
                    bundle = new Bundle();
                    bundle.putInt("id", id);
                    // The trailing comma is cut off; ids 101 and 102 become "101,102".
                    bundle.putString("ids", idString.substring(0, idString.length() - 1));
                    bundle.putString("chapterStatus", chapterStatus.substring(0, chapterStatus.length() - 1));
                    // Tells DownloadDetailsActivity that it was opened from this screen with these
                    // extras.
                    bundle.putBoolean("isSelectDownLoad", true);
                    Log.e("TAG", "ids值：" + idString.substring(0, idString.length() - 1));
                    Log.e("TAG", "chapterStatus值：" + chapterStatus.substring(0, chapterStatus.length() - 1));
                    readyGo(DownloadDetailsActivity.class, bundle);
                } else {
                    ToastUtils.show(mContext, "请选择章节");
                }
                break;
            case R.id.ll_select:
                setAllChecked();
                break;
        }
    }

    private void setAllChecked() {
        // The test runs before any status changes, so it decides whether this tap clears all picks
        // or picks all. On an empty list it returns true, so the clear branch runs.
        boolean allSelect = isAllSelect();
        ids.clear();
        if (allSelect) {
            binding.ivDownload.setImageResource(R.drawable.download_logo_gray);
            binding.ivSelect.setImageResource(R.drawable.foot_unselected);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Every item except status 1 is set to 3, including status-2 and status-4 items.
                if (mAdapter.getData().get(i).getStatus() != 1) {
                    mAdapter.getData().get(i).setStatus(3);
                }
            }
            selectCount = 0;
            totalSize = 0;
            binding.tvTotalCount.setText("已选择" + selectCount + "话");
            binding.tvTotalSize.setText("共0.00M");
        } else {
            binding.ivDownload.setImageResource(R.drawable.download_logo_light);
            binding.ivSelect.setImageResource(R.drawable.foot_selected);
            // recount from scratch so already selected chapters are not counted twice
            selectCount = 0;
            totalSize = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Picks every item that is not status 1 and has a URL, whatever its previous
                // status, and adds up its size.
                if (mAdapter.getData().get(i).getStatus() != 1 && !TextUtils.isEmpty(mAdapter.getData().get(i).getUrl())) {
                    selectCount++;
                    mAdapter.getData().get(i).setStatus(5);
                    totalSize += mAdapter.getData().get(i).getFileSize();
                }
            }
            binding.tvTotalCount.setText("已选择" + selectCount + "话");
            float size = (float) (totalSize / 1024.000 / 1024.000);
            TLog.e(size + "+++++++String.format(\"%.2f\", size)");
            binding.tvTotalSize.setText("共" + String.format("%.2f", size) + "M");
        }
        // One redraw at the end covers both branches, because the statuses were changed directly
        // on the adapter's data.
        mAdapter.notifyDataSetChanged();
    }

    private boolean isAllSelect() {
        // Starts true and becomes false at the first status-3 item with a URL; items with other
        // statuses or with no URL do not count.
        boolean isAllSelect = true;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getStatus() == 3 && !TextUtils.isEmpty(mAdapter.getData().get(i).getUrl())) {
                isAllSelect = false;
            }
        }
        return isAllSelect;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showSelectDownList(SelectDownloadResponse data) {
        // Keeps the whole response; the grid shows only getResponse().
        mData = data;
        binding.tvTotalTalk.setText("共" + data.getResponse().size() + "话 连载中");
        binding.tvTotalCount.setText("已选择0话");
        binding.tvTotalSize.setText("共0.00M");
        // A new list comes in the delivered order, so the sort flag, label and icon are reset to
        // match it before setNewData.
        isSorted = true;
        binding.tvTypeSort.setText("倒序");
        binding.ivDownloadSort.setImageResource(R.drawable.download_sort);
        mAdapter.setNewData(data.getResponse());
    }

    /**
     * 获取剩余存储空间
     */
    private String getStorage() {
        // Reports usable space on the shared external storage volume, formatted for the device
        // locale.
        String s = Formatter.formatFileSize(this, Environment.getExternalStorageDirectory().getUsableSpace());
        // The formatted size keeps its own unit, for example "12.34 GB" or "850 MB".
        return s;
    }
}
