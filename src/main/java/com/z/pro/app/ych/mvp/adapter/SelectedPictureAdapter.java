/*
 * Shows picture strings where the entry "-1" is a default tile with the delete button hidden. Any
 * other string is loaded by Glide as an image source, with the delete button visible.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;

public class SelectedPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectedPictureAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        if ("-1".equals(bean)) {
            Glide.with(mContext).load(R.mipmap.suggestion_feedback_photo_default).into((ImageView) helper.getView(R.id.iv_bg));
            helper.setVisible(R.id.iv_delete, false);
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(bean).skipMemoryCache(false);
            requestBuilder.into((ImageView) helper.getView(R.id.iv_bg));
            helper.setVisible(R.id.iv_delete, true);
        }

        // Both views are registered as clickable children on every row, including the "-1" tile.
        helper.addOnClickListener(R.id.iv_bg);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
