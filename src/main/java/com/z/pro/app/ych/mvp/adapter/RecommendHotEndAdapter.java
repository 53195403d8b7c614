/*
 * Shows each CartoonBook in the finished-hot list with title, description, a top or popularity
 * hint and a cover. The cover is loaded with a placeholder but no corner transform. The caller
 * supplies the layout, which must hold every id used in convert.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.CartoonBook;

/**
 * @Description: 热门完结适配器
 */
public class RecommendHotEndAdapter extends BaseQuickAdapter<CartoonBook, BaseViewHolder> {

    public RecommendHotEndAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonBook item) {
        helper.setText(R.id.tv_recommend_hot_end_title, item.getCartoon_name());
        helper.setText(R.id.tv_recommend_hot_end_language, item.getDescription());

        // If_top 1 shows the top label and hides the popularity block, and any other value does
        // the reverse. Both branches set both views, so a recycled row never keeps the previous
        // item's hint.
        if (item.getIf_top() == 1) {
            helper.setVisible(R.id.rl_popularity_hint, false);
            helper.setVisible(R.id.tv_top_hint, true);
            helper.setText(R.id.tv_top_hint, item.getTop());
        } else {
            helper.setVisible(R.id.rl_popularity_hint, true);
            helper.setVisible(R.id.tv_top_hint, false);
            helper.setText(R.id.tv_popularity_hint, item.getPopularity());
        }

        Glide.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .into((ImageView) helper.getView(R.id.iv_recommend_hot_end));
    }
}
