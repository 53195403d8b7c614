/*
 * Binds each CartoonBook to one list row. Title and category go into text views, one of two hint
 * areas is shown, and Glide loads the cover with rounded corners over a placeholder. The layout id
 * comes from the constructor, so the caller must pass a layout that holds every view id used here.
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
import com.z.pro.app.mvp.bean.CartoonBook;

public class RecommendThisWeekTwoAdapter extends BaseQuickAdapter<CartoonBook, BaseViewHolder> {

    public RecommendThisWeekTwoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonBook item) {
        helper.setText(R.id.tv_recommend_this_week_two_title, item.getCartoon_name());
        helper.setText(R.id.tv_recommend_this_week_two_language, item.getCategory());
        //1是置顶
        if (item.getIf_top() == 1) {
            helper.setVisible(R.id.rl_popularity_hint, false);
            helper.setVisible(R.id.tv_top_hint, true);
            helper.setText(R.id.tv_top_hint, item.getTop());
        } else {
            helper.setVisible(R.id.rl_popularity_hint, true);
            helper.setVisible(R.id.tv_top_hint, false);
            helper.setText(R.id.tv_popularity_hint, item.getPopularity());
        }

        // RoundedCorners takes its radius in pixels, so 10 is the same pixel radius on every
        // screen density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_recommend_this_week_two));

    }
}
