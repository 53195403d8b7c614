/*
 * Shows each CartoonBook in the classics row with its title, its description text and a cover. The
 * cover is loaded through Glide with the application instance, a placeholder and 10-pixel rounded
 * corners. The layout id comes from the caller and must contain the three view ids used here.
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
 * @Description: 经典必看适配器
 */
public class RecommendClassicsSeeAdapter extends BaseQuickAdapter<CartoonBook, BaseViewHolder> {

    public RecommendClassicsSeeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonBook item) {
        helper.setText(R.id.tv_recommend_classic_see_title, item.getCartoon_name());
        helper.setText(R.id.tv_recommend_classic_see_language, item.getDescription());

        // Loading through the application instance keeps this request from being tied to any
        // activity's lifecycle.
        Glide.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.iv_recommend_classic_see));
    }
}
