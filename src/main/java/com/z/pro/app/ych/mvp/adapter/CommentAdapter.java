/*
 * Binds each comment on a comic detail page to an item_comment row. On each bind it registers the
 * row's tappable views, loads the user's avatar as a circle and shows the decoded comment text.
 * The praise count is colored by whether the user has praised. The comment's thumbnail and
 * full-size image URLs are paired into the nine-grid, and grid taps are forwarded to an optional
 * listener with the comment id. When there is exactly one image, its aspect ratio is read from the
 * thumbnail URL.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.custom.ninegridview.ImageInfo;
import com.z.pro.app.ych.custom.ninegridview.NineGridView;
import com.z.pro.app.ych.custom.ninegridview.NineGridViewAdapter;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseBindingAdapter<CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean> {
    private Context mContext;
    /**
     * These view fields are reassigned on every convert call, so they only ever point at the most
     * recently bound row and hold no per-row state.
     */
    private ImageView ivPhoto;
    private TextView tvDescribe;
    private TextView tvPraiseNum;
    private NineGridView nineGrid;
    /**
     * A new list is built for each bind, so a grid adapter created for an earlier row keeps its
     * own list and is not changed by later binds.
     */
    private ArrayList<ImageInfo> imageInfo;
    private ImageClickListener imageClickListener;

    /**
     * The context is kept for the Glide avatar loads and for building each row's grid adapter.
     */
    public CommentAdapter(List<CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean> dataBean, Context context) {
        super(R.layout.item_comment, dataBean);
        this.mContext = context;
    }

    /**
     * The listener may be set at any time, even after rows are bound, because it is read when an
     * image is clicked rather than when the row is bound.
     */
    public void setImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    protected void convert(BindingViewHolder holder, CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean item) {
        // This binds the item to binding variable id 1 of the row layout, so fields referenced in
        // the layout are filled from the item.
        setVariable(holder, 1, item);
        holder.addOnClickListener(R.id.ll_comment)
                .addOnClickListener(R.id.tv_item_describe_num)
                .addOnClickListener(R.id.iv_item_describe_logo);

        holder.addOnClickListener(R.id.rl_praise)
                .addOnClickListener(R.id.tv_item_praise_num)
                .addOnClickListener(R.id.iv_item_praise_logo);

        holder.addOnClickListener(R.id.ll_user_home_page);


        ivPhoto = holder.getView(R.id.iv_item_photo);
        tvDescribe = holder.getView(R.id.tv_item_describe);
        tvPraiseNum = holder.getView(R.id.tv_item_praise_num);
        nineGrid = holder.getView(R.id.nineGrid);
        // The placeholder is shown until the avatar loads, and CircleCrop turns the loaded image
        // into a circle.
        Glide.with(mContext).load(item.getUserPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.personal_head_logout).into(ivPhoto);
        tvDescribe.setText(EncodeUtils.decode(item.getCommentInfo()));

        // Only isPraise == 1 gets the highlight color; any other value, including 0, falls back to
        // the second color.
        if (item.getIsPraise() == 1) {
            tvPraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            tvPraiseNum.setTextColor(Color.parseColor("#999999"));
        }

        imageInfo = new ArrayList<>();
        // The thumbnail count drives the loop, and the same index i reads imagesInfo, so
        // imagesInfo must hold at least as many URLs or get(i) throws.
        for (int i = 0; i < item.getThumbImagesInfo().size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(item.getThumbImagesInfo().get(i));
            info.setBigImageUrl(item.getImagesInfo().get(i));
            imageInfo.add(info);
        }
        nineGrid.setAdapter(new NineGridViewAdapter(mContext, imageInfo) {
            @Override
            protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                // super runs first so the grid's default click behaviour still happens, and the
                // listener call is skipped when no listener has been set.
                super.onImageItemClick(context, nineGridView, index, imageInfo);
                if (imageClickListener != null) {
                    imageClickListener.onImageClickListener(item.getId());
                }
            }
        });
        // For a thumbnail ending "_w300h200.jpg", the cut after the underscore gives
        // "w300h200.jpg", w parses "300" and h parses "200". The first "h" and "." after the
        // marker must be these delimiters.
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
            // Multiplying by 1.0f forces float division, so 300 and 200 give 1.5 instead of the
            // integer 1.
            nineGrid.setSingleImageRatio(w * 1.0f / h);
        }
    }

    /**
     * Callback that receives the id of the comment whose grid image was tapped.
     */
    public interface ImageClickListener {
        void onImageClickListener(int id);
    }
}
