/*
 * Binds download rows for whole comics, showing cover, title, download state, stored size and a
 * "continue reading" label. An edit flag switches each row between a selection box and the
 * continue button, and setEdit and selectAll change state and then redraw every row. The item's
 * is_loading value picks the look: 0 is finished, 1 is downloading and 2 is paused, as the status
 * texts show. Clicks on five child views are registered for the host's child-click listener to
 * handle.
 */
package com.z.pro.app.ui.downlode.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.ComicDownloadBean;

public class ComicDownloadAdapter extends BaseQuickAdapter<ComicDownloadBean.ListBean, BaseViewHolder> {

    /**
     * Edit mode: when true, each row shows its selection box and hides the continue button.
     */
    private boolean isEdit;
    private ImageView eiv_comic_img;
    private RelativeLayout rl_history_choose;
    /**
     * Bytes per megabyte, used by sizeFormatNum2String.
     */
    public static double pers = 1024 * 1024;
    private TextView tvLoadState;
    private TextView tvDataSize;


    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void selectAll(boolean flag) {
        for (ComicDownloadBean.ListBean item : getData()) {
            item.setSelect(flag);
        }
        notifyDataSetChanged();
    }

    public ComicDownloadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComicDownloadBean.ListBean item) {
        // These fields are overwritten on every convert call, so they only ever hold the views of
        // the most recently bound row.
        eiv_comic_img = helper.getView(R.id.eiv_comic_img);
        rl_history_choose = helper.getView(R.id.rl_history_choose);
        tvLoadState = helper.getView(R.id.tv_load_state);
        tvDataSize = helper.getView(R.id.tv_data_size);
        // setGone shows the view when the flag is true and hides it otherwise, so the selection
        // box and the continue button are never visible together.
        helper.setGone(R.id.rl_download_choose, isEdit);
        helper.setGone(R.id.tv_continue, !isEdit);
        // A finished item shows its shadow only in edit mode; downloading and paused items always
        // show it with the matching state icon. Any other value leaves these views as the recycled
        // holder last had them.
        switch (item.getIs_loading()) {
            case 0:
                helper.setGone(R.id.fl_shadow, isEdit);
                helper.setGone(R.id.iv_download_state, true);
                break;
            case 1:
                helper.setGone(R.id.fl_shadow, true);
                helper.setImageResource(R.id.iv_download_state, R.drawable.img_downloading);
                break;
            case 2:
                helper.setGone(R.id.fl_shadow, true);
                helper.setImageResource(R.id.iv_download_state, R.drawable.img_download_suspend);
                break;
        }
        if (item.isSelect())
            helper.setImageResource(R.id.iv_download_check, R.drawable.foot_selected);
        else
            helper.setImageResource(R.id.iv_download_check, R.drawable.foot_unselected);
        // Loads with the application context rather than the row's context, with corners rounded
        // to a radius of 10 pixels.
        GlideApp.with(App.appContext)
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(eiv_comic_img);
        helper.setText(R.id.tv_comic_title, item.getCartoon_name());
        switch (item.getIs_loading()) {
            case 0:
                // Finished rows show only the total chapter count. The size text parses
                // cartoon_size as a long, so a non-numeric value throws NumberFormatException.
                helper.setText(R.id.tv_load_state, "下载完成" + "(" + item.getAll_chapter() + ")");
                tvLoadState.setTextColor(Color.parseColor("#666666"));
                helper.setText(R.id.tv_data_size, "共" + sizeFormatNum2String(Long.parseLong(item.getCartoon_size())));
                break;
            case 1:
                helper.setText(R.id.tv_load_state, "正在下载(" + item.getLoad_chapter() + "/" + item.getAll_chapter() + ")");
                tvLoadState.setTextColor(Color.parseColor("#666666"));
                helper.setText(R.id.tv_data_size, "已下载" + sizeFormatNum2String(Long.parseLong(item.getCartoon_size())));
                break;
            case 2:
                // The paused state is the only one drawn in red; the other states use grey.
                helper.setText(R.id.tv_load_state, "已暂停" + "(" + item.getLoad_chapter() + "/" + item.getAll_chapter() + ")");
                tvLoadState.setTextColor(Color.parseColor("#FF0000"));
                helper.setText(R.id.tv_data_size, "已下载" + sizeFormatNum2String(Long.parseLong(item.getCartoon_size())));
                break;
        }
        helper.setText(R.id.tv_continue, "续看" + item.getLast_view() + "话");

        // Child clicks go to the adapter's child-click listener, which tells the views apart by
        // these ids.
        helper.addOnClickListener(R.id.rl_download_choose);
        helper.addOnClickListener(R.id.eiv_comic_img);
        helper.addOnClickListener(R.id.fl_shadow);
        helper.addOnClickListener(R.id.tv_continue);
        helper.addOnClickListener(R.id.ll_choose);
    }

    /**
     * Sizes above 1048576 bytes are shown in megabytes, and anything else in kilobytes, both with
     * two decimals in the default locale. For example, 3145728 gives "3.00M", exactly 1048576
     * gives "1024.00KB", and 512 gives "0.50KB".
     */
    public String sizeFormatNum2String(long size) {
        return size > 1024 * 1024 ? String.format("%.2f", size / pers) + "M" : String.format("%.2f", size / 1024.0) + "KB";

    }
}
