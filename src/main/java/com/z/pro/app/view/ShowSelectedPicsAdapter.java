/*
 * Binds the feedback photo grid: each item is a picture path loaded with Glide, or the marker "-1"
 * shown as the add-photo image with its delete icon hidden. The picture and the delete icon are
 * both registered as child-click views, so the hosting screen tells the two taps apart through its
 * child-click listener and the cell's position.
 */
package com.z.pro.app.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;

/**
 * Feedback photo grid: picture paths plus "-1" for the add-photo cell, which has no delete button.
 */
public class ShowSelectedPicsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowSelectedPicsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView icon = helper.getView(R.id.mine_sugguest_icon_iv);
        if ("-1".equals(item)) {
            Glide.with(mContext).load(R.mipmap.suggestion_feedback_photo_default).into(icon);
            helper.setVisible(R.id.mine_sugguest_delete_iv, false);
        } else {
            Glide.with(mContext).load(item).into(icon);
            helper.setVisible(R.id.mine_sugguest_delete_iv, true);
        }
        helper.addOnClickListener(R.id.mine_sugguest_icon_iv);
        helper.addOnClickListener(R.id.mine_sugguest_delete_iv);
    }
}
