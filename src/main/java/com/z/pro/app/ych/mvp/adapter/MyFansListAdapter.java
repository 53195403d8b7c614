/*
 * Binds each fan entry to an item_fans_list row. The item goes to binding variable 1, and the
 * avatar is loaded round through Glide. The text line and the follow button are then chosen from
 * mType and the item's is_focus value. mType is fixed at construction and picks both the text line
 * and the button wording. is_focus picks between a follow button and an arrow.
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
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.MyFansListResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.List;

/**
 * @Description: 我的粉丝列表
 */
public class MyFansListAdapter extends BaseBindingAdapter<MyFansListResponse.DataBeanX.DataBean> {

    /**
     * These view fields are overwritten on every convert call, so between calls they refer only to
     * the views of the row bound last.
     */
    private Context mContext;
    private ImageView imageView, ivArrows;
    private Button btnAttention;
    private TextView mContent;

    /**
     * Display mode, set once in the constructor: 1 and 2 show the decoded last topic, while 1 and
     * 3 label an unfollowed button 回关 instead of 关注.
     */
    private int mType;

    public MyFansListAdapter(List<MyFansListResponse.DataBeanX.DataBean> data, Context mContext, int type) {
        super(R.layout.item_fans_list, data);
        this.mContext = mContext;
        this.mType = type;
    }

    @Override
    protected void convert(BaseBindingAdapter.BindingViewHolder holder, MyFansListResponse.DataBeanX.DataBean item) {
        //必须调用，否则不显示
        setVariable(holder, 1, item);
        // Both the follow button and the whole row are registered for child clicks, so the owner
        // can tell a button tap from a row tap.
        holder.addOnClickListener(R.id.btn_attention).addOnClickListener(R.id.ll_item);
        imageView = holder.getView(R.id.iv_photo);
        ivArrows = holder.getView(R.id.iv_arrows);
        btnAttention = holder.getView(R.id.btn_attention);
        mContent = holder.getView(R.id.tv_content);
        if (mType == 1 || mType == 2) {
            mContent.setText(EncodeUtils.decode(item.getLast_topic()));
        } else {
            mContent.setText("关注了你");
        }
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(imageView);

        // is_focus 0 shows an activated button and 1 a deactivated one reading 已关注. 9 hides the
        // button and shows the arrow. Any other value leaves the button and arrow as a recycled
        // row last set them.
        switch (item.getIs_focus()) {
            case 0:
                btnAttention.setVisibility(View.VISIBLE);
                ivArrows.setVisibility(View.GONE);
                btnAttention.setActivated(true);
                if (mType == 1 || mType == 3) {
                    btnAttention.setText("回关");
                } else {
                    btnAttention.setText("关注");
                }
                break;
            case 1:
                btnAttention.setVisibility(View.VISIBLE);
                ivArrows.setVisibility(View.GONE);
                btnAttention.setActivated(false);
                btnAttention.setText("已关注");
                break;
            case 9:
                btnAttention.setVisibility(View.GONE);
                ivArrows.setVisibility(View.VISIBLE);
                break;
        }
    }
}
