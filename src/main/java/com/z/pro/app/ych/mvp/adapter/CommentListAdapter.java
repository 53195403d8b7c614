/*
 * Binds one page of comments in a comment list to item_comment_list rows, with RvLoadMoreView as
 * the load-more view. Each bind registers the row's tappable views, loads the circular avatar and
 * shows the decoded comment text. It colors the praise count by isPraise, pairs thumbnail and
 * full-size URLs into a nine-grid driven by NineGridViewClickAdapter, and reads a single image's
 * aspect ratio from its thumbnail URL.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.ui.discover.adapter.RvLoadMoreView;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.custom.ninegridview.ImageInfo;
import com.z.pro.app.ych.custom.ninegridview.NineGridView;
import com.z.pro.app.ych.custom.ninegridview.imagebig.NineGridViewClickAdapter;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseBindingAdapter<CommentListResponse.DataBeanX.DataBean> {

    /**
     * These fields are overwritten on every bind, so they reflect only the row most recently
     * bound.
     */
    private NineGridView nineGrid;
    private ArrayList<ImageInfo> imageInfo;
    private Context mContext;

    public CommentListAdapter(List<CommentListResponse.DataBeanX.DataBean> data, Context context) {
        // The row layout is item_comment_list, and the context is kept for Glide and for each
        // row's grid adapter.
        super(R.layout.item_comment_list, data);
        this.mContext=context;
        setLoadMoreView(new RvLoadMoreView());
    }

    @Override
    public void convert(BindingViewHolder holder, final CommentListResponse.DataBeanX.DataBean item) {
        // This binds the item to binding variable id 1 of the row layout.
        setVariable(holder, 1, item);
        holder.addOnClickListener(R.id.ll_item);

        holder.addOnClickListener(R.id.iv_item_one_praise_logo);
        holder.addOnClickListener(R.id.tv_item_one_praise_num);
        holder.addOnClickListener(R.id.rl_one_praise);

        holder.addOnClickListener(R.id.iv_item_one_describe_logo);
        holder.addOnClickListener(R.id.tv_item_one_describe_num);
        holder.addOnClickListener(R.id.ll_user_home_page);

        nineGrid = holder.getView(R.id.nineGrid);

        TextView tvOneDescribe = holder.getView(R.id.tv_item_one_describe);
        ImageView ivOnePhoto = holder.getView(R.id.iv_item_one_photo);
        Glide.with(mContext).load(item.getUserPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.personal_head_logout).into(ivOnePhoto);

        tvOneDescribe.setText(EncodeUtils.decode(item.getCommentInfo()));
        TextView tvOnPraiseNum = holder.getView(R.id.tv_item_one_praise_num);

        // A value of 1 means the user has praised and gets the highlight color; any other value
        // gets the second color.
        if (item.getIsPraise() == 1) {
            tvOnPraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            tvOnPraiseNum.setTextColor(Color.parseColor("#999999"));
        }

        imageInfo=new ArrayList<>();
        // Each ImageInfo pairs the thumbnail and full-size URL at the same index, so imagesInfo
        // needs at least as many entries as thumbnails.
        for (int i = 0; i < item.getThumbImagesInfo().size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(item.getThumbImagesInfo().get(i));
            info.setBigImageUrl(item.getImagesInfo().get(i));
            imageInfo.add(info);
        }
        Log.e("TAG","imageInfo的值："+imageInfo.size());
        // Image clicks here are handled by NineGridViewClickAdapter itself; no callback reaches
        // this adapter's callers.
        nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));

        // With one image whose thumbnail ends "_w120h480.png", the parse gives w 120 and h 480, so
        // the grid ratio is 0.25.
        if (item.getThumbImagesInfo().size() == 1) {
            // the single thumbnail's URL carries its size as "_w<width>h<height>."
            int position = item.getThumbImagesInfo().get(0).indexOf("_w");
            String substring = item.getThumbImagesInfo().get(0).substring(position + 1);
            int start = substring.indexOf("w");
            int end = substring.indexOf("h");
            int w = Integer.parseInt(substring.substring(start + 1, end));
            start = substring.indexOf("h");
            end = substring.indexOf(".");
            int h = Integer.parseInt(substring.substring(start + 1, end));
            nineGrid.setSingleImageRatio(w * 1.0f / h);
        }
    }
}
