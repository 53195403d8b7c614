/*
 * Binds each page of a chapter in the reader list. convert sizes the picture to full screen width
 * from the size encoded in its name, numbers the page from 1 and hands the URL to
 * setPhotoViewImageByUrl, which loads it through Glide at that size. Unlike CartoonChapterAdapter,
 * every page with an image is loaded and there is no retry.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.ComicReadResponse;

import java.util.List;

public class ComicReadAdapter extends BaseBindingAdapter<ComicReadResponse.DataBean.ContentsBean> {

    /**
     * Context used for every Glide request of this adapter.
     */
    private Context context;

    public ComicReadAdapter(List<ComicReadResponse.DataBean.ContentsBean> data, Context context) {
        super(R.layout.item_bookread_recyclerview, data);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder helper, ComicReadResponse.DataBean.ContentsBean item) {
        ImageView ivImage = helper.getView(R.id.iv_bookread_pic);
        int itemWidth = 0;
        int itemHeight = 0;
        // The size is read from the image name: after the last underscore one character is skipped
        // and the text up to the last dot is split on h, so a name ending _x640h960.png gives
        // width 640 and height 960. A name without that shape throws.
        if (!TextUtils.isEmpty(item.getImage())) {
            String s = item.getImage().substring((item.getImage().lastIndexOf("_") + 2), item.getImage().lastIndexOf("."));
            TLog.i(s);
            String[] split = s.split("h");
            TLog.i(split[0] + " " + split[1]);
            itemWidth = Integer.parseInt(split[0]);
            itemHeight = Integer.parseInt(split[1]);
            //设置imageview的宽高
            int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
            // At 640 by 960 the ratio is 1.5, so a 1080-pixel screen gives a 1620-pixel page.
            float per = (float) itemHeight / itemWidth;
            int height = (int) (screenWidth * per);
            // Layout params are only replaced when there is an image, so a row without one keeps
            // the size its recycled view had.
            ivImage.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, height));
            ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // Addition runs before concatenation, so position 0 shows "1".
        helper.setText(R.id.tv_bookread_num, helper.getPosition()+1 + "");
        if (TextUtils.isEmpty(item.getImage())) {
            GlideApp.with(context).clear(ivImage);
            ivImage.setImageDrawable(null);
            // The view is tagged with this position; a later image row at another position clears
            // the old request when it sees the tag.
            ivImage.setTag(R.id.iv_bookread_pic, helper.getPosition());
        } else {
            Object data = ivImage.getTag(R.id.iv_bookread_pic);
            if (data != null && ((int) data != helper.getPosition())) {
                //清空原先图片
                GlideApp.with(context).clear(ivImage);
            }

            //加载图片
            setPhotoViewImageByUrl(ivImage, item.getImage(),helper.getPosition(),itemWidth,itemHeight);
        }

    }

    /**
     * 根据图片链接加载图片
     *
     * @param imageView
     * @param url
     */
    private void setPhotoViewImageByUrl(final ImageView imageView, final String url,int position,int width,int height) {
        TLog.d("第" + position + "张图片开始加载 URL：" + url + " imageView.getWidth()="+imageView.getWidth()+" imageView.getHeight()="+imageView.getHeight());

        // override makes Glide decode at the parsed size rather than wait for the view to be
        // measured.
        GlideApp.with(context)
                .load(url)
                .override(width,height)
                .into(imageView);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only logs, then defers to the base adapter; the detach override below does the same.
        TLog.i();
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        TLog.i();
        super.onDetachedFromRecyclerView(recyclerView);
    }

}
