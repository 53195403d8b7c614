/*
 * Binds the hot-focus user entries with item_attention_list_empty. The row logic matches the
 * followed list: data binding, a decoded latest-topic text, a circular avatar, and a follow button
 * or arrow chosen by is_focus. Taps on the button and the row reach the host's child-click
 * listener.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.ui.discover.adapter.RvLoadMoreView;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.MyAttentionListResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.List;

/**
 * 我的关注
 * 适配器
 *
 */

public class MyAttentionListEmptyAdapter extends BaseBindingAdapter<MyAttentionListResponse.DataBeanX.HotFocusUserBean> {
    private Context  mContext;
    /**
     * Overwritten on every convert, so these fields track only the row bound last.
     */
    private TextView  mContent;
    private ImageView   imageView;
    private ImageView   ivArrows;
    private Button btnAttention;
    private int mType;
    public MyAttentionListEmptyAdapter(List<MyAttentionListResponse.DataBeanX.HotFocusUserBean> data, Context context, int type) {
        super(R.layout.item_attention_list_empty, data);
        this.mContext = context;
        this.mType = type;
        setLoadMoreView(new RvLoadMoreView());
    }

    @Override
    protected void convert(BindingViewHolder holder, MyAttentionListResponse.DataBeanX.HotFocusUserBean item) {
        // The hot-focus item goes to the row's binding under variable id 1.
        setVariable(holder, 1, item);
        holder.addOnClickListener(R.id.btn_attention);//关注
        // Row taps are registered separately from button taps so the host can tell them apart.
        holder.addOnClickListener(R.id.ll_item);
        imageView = holder.getView(R.id.iv_photo);
        ivArrows = holder.getView(R.id.iv_arrows);
        btnAttention = holder.getView(R.id.btn_attention);
        mContent = holder.getView(R.id.tv_content);
        // The latest topic is decoded with EncodeUtils before it is set.
        mContent.setText(EncodeUtils.decode(item.getLast_topic()));

        // Glide loads the avatar through the constructor's context, cropped to a circle, with a
        // placeholder.
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout) // 占位图
                .into(imageView);

        // 0 shows an activated "关注" (follow) button and 1 shows a non-activated "已关注" (followed)
        // button; both hide the arrow. Both views are set because rows are recycled.
        switch (item.getIs_focus()){//是否关注：0未关注，1已关注
            case 0:
                btnAttention.setVisibility(View.VISIBLE);
                ivArrows.setVisibility(View.GONE);
                btnAttention.setActivated(true);
                btnAttention.setText("关注");
                break;
            case 1:
                btnAttention.setVisibility(View.VISIBLE);
                ivArrows.setVisibility(View.GONE);
                btnAttention.setActivated(false);
                btnAttention.setText("已关注");
                break;
            // Code 9 swaps the button for the arrow.
            case 9:
                btnAttention.setVisibility(View.GONE);
                ivArrows.setVisibility(View.VISIBLE);
                break;
            // Other codes change neither view.
            default:break;
        }
    }
}
