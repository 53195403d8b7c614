/*
 * Shows each CartoonBook in the this-week recommendations with title, category, a top or
 * popularity hint and a cover. The cover is loaded through Glide with the application instance, a
 * placeholder and 10-pixel rounded corners. The caller passes the layout id, which must contain
 * all the ids set in convert.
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

/**
 * @Description: 本周推荐适配器
 */
public class RecommendThisWeekAdapter extends BaseQuickAdapter<CartoonBook, BaseViewHolder> {

    public RecommendThisWeekAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonBook item) {
        helper.setText(R.id.tv_recommend_this_week_title, item.getCartoon_name());
        helper.setText(R.id.tv_recommend_this_week_language, item.getCategory());

        // An If_top of 1 shows the top text and hides the popularity block, and every other value
        // shows popularity instead. Each branch sets both views, so recycled rows cannot keep an
        // earlier item's hint.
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
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.iv_recommend_this_week));
    }
}
