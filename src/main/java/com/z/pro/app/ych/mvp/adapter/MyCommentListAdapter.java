/*
 * Binds the user's comment list. Data binding fills the row, the avatar loads cropped to a circle
 * with a placeholder, and the comment and reply texts are each decoded with EncodeUtils before
 * being set. A load-more footer supports paging.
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
import com.z.pro.app.ych.mvp.response.MyCommentListResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.List;

/**
 * 我的评论列表数据
 *
 */

public class MyCommentListAdapter extends BaseBindingAdapter<MyCommentListResponse.DataBean.CommentDataBean> {
    private Context  mContext;
    public MyCommentListAdapter(List<MyCommentListResponse.DataBean.CommentDataBean> data,Context context) {
        super(R.layout.item_my_comment_list, data);
        this.mContext = context;
        setLoadMoreView(new RvLoadMoreView());
    }

    @Override
    protected void convert(BindingViewHolder holder, MyCommentListResponse.DataBean.CommentDataBean item) {
        // Binds the item under variable id 1; the two text views are then set by hand from decoded
        // fields.
        setVariable(holder,1,item);
        TextView tv_content=holder.getView(R.id.tv_content);
        TextView tv_replycontent=holder.getView(R.id.tv_replycontent);
        ImageView imageView=holder.getView(R.id.iv_item_photo);
        // Uses the constructor's context for the request, so it follows that context's lifecycle.
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout) // 占位图
                .into(imageView);
        // content and replycontent are decoded separately, each going into its own text view.
        tv_content.setText(EncodeUtils.decode(item.getContent()));
        tv_replycontent.setText(EncodeUtils.decode(item.getReplycontent()));
    }


}
