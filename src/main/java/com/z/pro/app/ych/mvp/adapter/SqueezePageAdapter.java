/*
 * Binds each info entry to a fixed row layout. The item goes to setVariable, the row is registered
 * as a clickable child, and Glide loads the cover with a placeholder and 10-pixel rounded corners.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.SqueezePageResponse;

import java.util.List;

public class SqueezePageAdapter extends BaseBindingAdapter<SqueezePageResponse.DataBean.InfoBean> {
    public SqueezePageAdapter(List<SqueezePageResponse.DataBean.InfoBean> mList) {
        super(R.layout.item_squeeze_page, mList);
    }

    @Override
    protected void convert(BindingViewHolder helper, SqueezePageResponse.DataBean.InfoBean item) {
        helper.addOnClickListener(R.id.rl_item);
        setVariable(helper, 1, item);
        // The placeholder is set on the builder and the rounding is applied afterwards. Both end
        // up on the same request before into starts the load.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getCover_img()).placeholder(R.mipmap.brvah_holder_img);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        requestBuilder.apply(requestOptions).into((ImageView) helper.getView(R.id.iv_bg));
    }
}
