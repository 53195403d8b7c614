/*
 * Draws one selectable cell per download entry. The entry's status picks the state icon,
 * background shape and text color, and for status 3 so does whether the entry has a URL. Each
 * convert call passes the item to setVariable, registers the cell as a clickable child, then
 * styles three views taken from the holder.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.SelectDownloadResponse;

import java.util.List;

public class SelectDownLoadAdapter extends BaseBindingAdapter<SelectDownloadResponse.ResponseBean> {

    /**
     * These fields are overwritten on every convert call, so between calls they point to the views
     * of the last row bound.
     */
    private ImageView ivState;
    private RelativeLayout rlSelect;
    private TextView tvNum;

    public SelectDownLoadAdapter(List<SelectDownloadResponse.ResponseBean> mList) {
        super(R.layout.item_select_download, mList);
    }

    @Override
    protected void convert(BindingViewHolder helper, SelectDownloadResponse.ResponseBean item) {
        setVariable(helper, 1, item);
        helper.addOnClickListener(R.id.rl_select);
        ivState = helper.getView(R.id.iv_state);
        rlSelect = helper.getView(R.id.rl_select);
        tvNum = helper.getView(R.id.tv_num);
        // Statuses other than 1 to 5 change none of the three views, so those views keep whatever
        // the holder last showed.
        switch (item.getStatus()) {
            case 5:
                ivState.setVisibility(View.GONE);
                rlSelect.setBackground(mContext.getResources().getDrawable(R.drawable.select_download_light_shape));
                tvNum.setTextColor(mContext.getResources().getColor(com.z.common.R.color.white));
                break;
            case 1:
                ivState.setVisibility(View.VISIBLE);
                rlSelect.setBackground(mContext.getResources().getDrawable(R.drawable.select_download_success_shape));
                tvNum.setTextColor(Color.parseColor("#999999"));
                ivState.setImageResource(R.drawable.select_download_success);
                break;
            case 2:
            case 4:
                ivState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.drawable.select_download_ing);
                rlSelect.setBackground(mContext.getResources().getDrawable(R.drawable.select_download_normal_shape));
                tvNum.setTextColor(Color.parseColor("#ff333333"));
                break;
            case 3:
                tvNum.setTextColor(Color.parseColor("#ff333333"));
                // With status 3 the icon is hidden either way. A null or empty URL picks the
                // success background, and any other URL picks the normal one.
                if (TextUtils.isEmpty(item.getUrl())) {
                    ivState.setVisibility(View.GONE);
                    rlSelect.setBackground(mContext.getResources().getDrawable(R.drawable.select_download_success_shape));
                } else {
                    ivState.setVisibility(View.GONE);
                    rlSelect.setBackground(mContext.getResources().getDrawable(R.drawable.select_download_normal_shape));
                }
                break;
        }
    }


}
