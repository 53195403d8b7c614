/*
 * Lists recommended comics shown at the last chapter. Each row shows the cartoon name in both the
 * title and description views plus a rounded cover, and the row container is registered for child
 * clicks.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;

public class LastChapterRecommendAdapter extends BaseQuickAdapter<ChapterReadItemBean.RecommendInfoBean, BaseViewHolder> {

    /**
     * The caller chooses the row layout, and no data is passed here, so items arrive later through
     * the base adapter's data methods.
     */
    public LastChapterRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterReadItemBean.RecommendInfoBean item) {
        // Routes taps on the row container to the host's child-click listener.
        helper.addOnClickListener(R.id.ll_search_fragment_hot);
        helper.setText(R.id.tv_hot_title, item.getCartoon_name());
        helper.setText(R.id.tv_hot_describe, item.getCartoon_name());
        // Loads with the application instance and RoundedCorners(10), with a placeholder until the
        // cover arrives.
        Glide.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img) // 占位图
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.iv_hot_search));
    }
}
