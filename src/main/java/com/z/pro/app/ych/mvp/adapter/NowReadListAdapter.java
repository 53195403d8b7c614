/*
 * Binds each comic being read to an item_now_read_list row. It shows the cover with 10-pixel
 * rounded corners and the comic name, and registers the whole row for child clicks. Unlike the
 * other list adapters here, convert does not call setVariable, so the row's visible content comes
 * from the two views set directly.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.NowReadListResponse;

import java.util.List;

/**
 * @Description: 现在阅读列表
 */
public class NowReadListAdapter extends BaseBindingAdapter<NowReadListResponse.DataBeanX.DataBean> {

    private Context mContext;
    /**
     * Reassigned on each convert, so these fields refer to the views of the row bound last.
     */
    private ImageView ivPhoto;
    private TextView tvTitle;

    public NowReadListAdapter(List<NowReadListResponse.DataBeanX.DataBean> data, Context mContext) {
        super(R.layout.item_now_read_list, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseBindingAdapter.BindingViewHolder holder, NowReadListResponse.DataBeanX.DataBean item) {
        holder.addOnClickListener(R.id.ll_item);
        ivPhoto = holder.getView(R.id.iv_photo);
        tvTitle = holder.getView(R.id.tv_title);

        Glide.with(mContext).load(item.getCover_y()).placeholder(R.mipmap.brvah_holder_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivPhoto);
        tvTitle.setText(item.getCartoon_name());
    }
}
