/*
 * Binds each praise entry to an item_my_praise_list row. The item goes to binding variable 1, and
 * the avatar is loaded through Glide with a circle crop and the personal_head_logout placeholder.
 * The content text is passed through EncodeUtils.decode before display. The constructor also
 * installs RvLoadMoreView as the footer view used while more pages load.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.ui.discover.adapter.RvLoadMoreView;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.MyPraiseListResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.List;

/**
 * @Description: 我的点赞列表
 */
public class MyPraiseListAdapter extends BaseBindingAdapter<MyPraiseListResponse.DataBean> {

    private Context mContext;

    public MyPraiseListAdapter(List<MyPraiseListResponse.DataBean> data, Context mContext) {
        super(R.layout.item_my_praise_list, data);
        this.mContext = mContext;
        setLoadMoreView(new RvLoadMoreView());
    }

    @Override
    protected void convert(BaseBindingAdapter.BindingViewHolder holder, MyPraiseListResponse.DataBean item) {
        //必须调用，否则不显示
        setVariable(holder, 1, item);
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageView ivPhoto = holder.getView(R.id.iv_item_photo);
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(ivPhoto);
        // Content is shown only after EncodeUtils.decode, the same treatment the comment and fan
        // adapters give to user text.
        tvContent.setText(EncodeUtils.decode(item.getContent()));
    }
}
