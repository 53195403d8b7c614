/*
 * Fills each hot-search row from a HotSearchBean: keywords and category as text, and a cover that
 * Glide loads with rounded corners over a placeholder. The layout is fixed in the constructor, so
 * callers pass only the list.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.HotSearchBean;
import com.z.pro.app.ych.base.BaseBindingAdapter;

import java.util.List;

public class SearchFragmentHotAdapter extends BaseBindingAdapter<HotSearchBean> {
    public SearchFragmentHotAdapter(List<HotSearchBean> mList) {
        super(R.layout.item_search_fragment_hot_list, mList);
    }

    @Override
    protected void convert(BindingViewHolder helper, final HotSearchBean item) {
        // The row container is registered as a clickable child, so what a tap does is decided by a
        // listener set on the adapter, not here.
        helper.addOnClickListener(R.id.ll_search_fragment_hot);

        helper.setText(R.id.tv_hot_title, item.getKeywords());
        helper.setText(R.id.tv_hot_describe, item.getCategory());

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_hot_search));
    }
}
