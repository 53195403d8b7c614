/*
 * Binds each comment on the user's own home page to an item_my_home_page_comment_list row. convert
 * passes the item to binding variable 1 and registers the clickable parts: praise, reply, delete,
 * comic link and the whole row. It then loads the avatar as a circle, decodes the comment text and
 * colours the praise count by isPraise. Next it pairs thumbnail and full image URLs into ImageInfo
 * objects for the nine-grid view. When there is exactly one image, it derives the grid's
 * single-image aspect ratio from the thumbnail URL.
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
import com.z.pro.app.ych.custom.ninegridview.imagebig.NineGridViewClickAdapter;
import com.z.pro.app.ych.mvp.response.MyHomePageListResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的主页 评论列表
 */
public class MyHomePageListAdapter extends BaseBindingAdapter<MyHomePageListResponse.DataBeanX.DataBean> {

    private Context mContext;
    /**
     * nineGrid and imageInfo are reassigned on every convert call, so they only hold the values of
     * the row bound last.
     */
    private NineGridView nineGrid;
    private ArrayList<ImageInfo> imageInfo;

    public MyHomePageListAdapter(List<MyHomePageListResponse.DataBeanX.DataBean> data, Context mContext) {
        super(R.layout.item_my_home_page_comment_list, data);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseBindingAdapter.BindingViewHolder holder, MyHomePageListResponse.DataBeanX.DataBean item) {
        //必须调用，否则不显示
        setVariable(holder, 1, item);

        holder.addOnClickListener(R.id.ll_item);
        holder.addOnClickListener(R.id.iv_item_one_praise_logo);
        holder.addOnClickListener(R.id.tv_item_one_praise_num);
        holder.addOnClickListener(R.id.rl_one_praise);
        holder.addOnClickListener(R.id.iv_item_one_describe_logo);
        holder.addOnClickListener(R.id.tv_item_one_describe_num);
        holder.addOnClickListener(R.id.rl_delete);
        holder.addOnClickListener(R.id.tv_item_one_comicInfo);
        nineGrid = holder.getView(R.id.nineGrid);
        TextView tvOneDescribe = holder.getView(R.id.tv_item_one_describe);
        ImageView ivOnePhoto = holder.getView(R.id.iv_item_one_photo);

        Glide.with(mContext)
                .load(item.getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(ivOnePhoto);
        tvOneDescribe.setText(EncodeUtils.decode(item.getCommentInfo()));
        TextView tvOnePraiseNum = holder.getView(R.id.tv_item_one_praise_num);
        // A praised comment gets fully opaque orange count text (alpha ff in #fffc771e), and any
        // other isPraise value gets grey.
        if (item.getIsPraise() == 1) {
            tvOnePraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            tvOnePraiseNum.setTextColor(Color.parseColor("#999999"));
        }
        //新建一个类的对象
        imageInfo = new ArrayList<ImageInfo>();
        // Entries are paired by index, so imagesInfo needs at least as many entries as
        // thumbImagesInfo or get(i) throws. An empty thumbnail list yields an empty grid.
        for (int i = 0; i < item.getThumbImagesInfo().size(); i++) {
            ImageInfo info = new ImageInfo();
            //封面url
            info.setThumbnailUrl(item.getThumbImagesInfo().get(i));
            //图片url
            info.setBigImageUrl(item.getImagesInfo().get(i));
            //需要放在同一个类的对象里
            imageInfo.add(info);
        }
        nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        // Width and height are parsed from a thumbnail name of the form
        // ..._w<width>h<height>.<ext>. For a_w300h200.jpg, strCode is w300h200.jpg, formerCode
        // 300, latterCode 200 and the ratio 1.5. A name without these markers, or with non-digits
        // between them, makes parseInt throw. A height of 0 gives an infinite ratio.
        if (item.getThumbImagesInfo().size() == 1) {
            //单图片宽高比
            String strCode = item.getThumbImagesInfo().get(0).substring(item.getThumbImagesInfo().get(0).indexOf("_w") + 1);
            int formerCode = Integer.parseInt(strCode.substring(strCode.indexOf("w") + 1, strCode.indexOf("h")));
            int latterCode = Integer.parseInt(strCode.substring(strCode.indexOf("h") + 1, strCode.indexOf(".")));
            float f = (float) formerCode;
            nineGrid.setSingleImageRatio(f * 1.0f / latterCode);

        }

    }
}
