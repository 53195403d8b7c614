/*
 * Binds the per-chapter rows of a download through data binding, adding an edit-mode selection
 * area and a progress bar with a status text and icon. setEdit and selectAll change the edit flag
 * or every item's selection and then redraw all rows. downLoadState picks the look: 1 is finished,
 * 2 waiting, 3 downloading and 4 paused, as the status texts show.
 */
package com.z.pro.app.ui.downlode.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.downloadtwo.DownloadTask;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;

import java.util.List;

/**
 * 下载详情 adapter
 */
public class DownLoadDetailsAdapter extends BaseBindingAdapter<DownloadDetailsResponse.ResponseBean> {

    /**
     * When true, each row shows its rl_edit selection area.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void selectAll(boolean flag) {
        for (DownloadDetailsResponse.ResponseBean item : getData()) {
            item.setSelect(flag);
        }
        notifyDataSetChanged();
    }

    public DownLoadDetailsAdapter(List<DownloadDetailsResponse.ResponseBean> data) {
        super(R.layout.item_download_details, data);
    }

    /**
     * Views of the most recently bound row, reassigned on every convert call.
     */
    private ContentLoadingProgressBar progressBar;
    private TextView tvStatus;
    private ImageView ivStatus;
    private DownloadTask downloadTask;

    @Override
    protected void convert(BindingViewHolder helper, DownloadDetailsResponse.ResponseBean item) {
        // binding variable id 1 is the item
        setVariable(helper, 1, item);
        helper.addOnClickListener(R.id.ll_icon_state);//icon 点击事件
        helper.addOnClickListener(R.id.ll_detail);//详情点击事件
        // Both the selection area and its check icon report clicks, so either one can toggle
        // selection in the host.
        helper.addOnClickListener(R.id.rl_edit);
        helper.addOnClickListener(R.id.iv_edit);
        RelativeLayout view = helper.getView(R.id.rl_edit);
        if (isEdit)
            view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
        if (item.isSelect())
            helper.setImageResource(R.id.iv_edit, R.drawable.foot_selected);
        else
            helper.setImageResource(R.id.iv_edit, R.drawable.foot_unselected);
        progressBar = helper.getView(R.id.progress_download);
        tvStatus = helper.getView(R.id.tv_chapter_state);
        ivStatus = helper.getView(R.id.iv_state);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. For example, a recycled bar with max 100 given progress 250 of 300 would otherwise
        // stick at 100.
        progressBar.setMax(item.getProgressMax());
        progressBar.setProgress(item.getProgress());
        // A state outside 1 to 4 leaves the text, the icon and the drawable as the recycled row
        // last had them.
        switch (item.getDownLoadState()) {
            case 1:
                tvStatus.setText("已完成");
                ivStatus.setImageResource(R.mipmap.img_dwonload_finish);
                // Finished rows are forced to a full bar whatever the item's stored progress is.
                progressBar.setMax(100);
                progressBar.setProgress(100);
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(com.z.appupdate.R.drawable.read_progressbar_all_bg));
                break;
            case 2:
                tvStatus.setText("等待中");
                ivStatus.setImageResource(R.mipmap.img_download_suspend);
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(com.z.appupdate.R.drawable.read_progressbar_all_bg));
                break;
            case 3:
                tvStatus.setText("下载中");
                ivStatus.setImageResource(R.mipmap.img_download_suspend);
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(com.z.appupdate.R.drawable.read_progressbar_all_bg));
                break;
            case 4:
                tvStatus.setText("已暂停");
                ivStatus.setImageResource(R.mipmap.img_download_begin);
                // Only the paused state uses this app's pause drawable; the other states use the
                // drawable from the com.z.appupdate resources.
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.read_progressbar_pause_all_bg));
                break;
        }
    }
}
