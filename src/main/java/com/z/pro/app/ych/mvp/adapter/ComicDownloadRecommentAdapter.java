/*
 * Binds rows of a recommended-comics list: a rounded cover loaded through Glide, a serial-status
 * subtitle, the author, title and description, and child-click listeners on the row. convert first
 * decides whether a request left on a recycled cover view must be cleared, then
 * setPhotoViewImageByUrl starts the new load.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.ComicDownloadBean;
import com.z.pro.app.ych.base.BaseBindingAdapter;

import java.util.List;

public class ComicDownloadRecommentAdapter extends BaseBindingAdapter<ComicDownloadBean.RecommendBean> {

    public ComicDownloadRecommentAdapter(List<ComicDownloadBean.RecommendBean> data) {
        super(R.layout.comic_download_recomment_list, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, ComicDownloadBean.RecommendBean item) {
        // Taps on the item and, further down, on the base layout both reach the adapter's
        // child-click listener, told apart by view id.
        helper.addOnClickListener(R.id.ll_item);
        ImageView ivImg = helper.getView(R.id.iv_classificationcartoon_img);
        // The cover view's tag is written only for rows without a cover and holds that row's
        // position.
        Object tag = ivImg.getTag(R.id.iv_classificationcartoon_img);
        // With no cover no image is loaded, but the subtitle, author and title views are still
        // bound below.
        if (TextUtils.isEmpty(item.getCover_img())) {
            GlideApp.with(mContext).clear(ivImg);
            ivImg.setTag(R.id.iv_classificationcartoon_img, helper.getPosition());
        } else {
            // A tag from a different position means this view once served another row, so that
            // row's request is cleared first.
            if (tag != null && (((int) tag) != helper.getPosition())) {
                GlideApp.with(mContext).clear(ivImg);
            }
        }

        if (!TextUtils.isEmpty(item.getCover_img())) {
            setPhotoViewImageByUrl(ivImg, item.getCover_img(),helper.getPosition());
        }

        //连载状态 1：连载中 2：完结
        if (item.getIf_finish() == 1) {
            helper.setText(R.id.tv_classificationcartoon_subtitle, "更新至" + item.getChapter_num() + "话");
            helper.setTextColor(R.id.tv_classificationcartoon_subtitle, Color.parseColor("#00a2ff"));
        } else if (item.getIf_finish() == 2) {
            helper.setText(R.id.tv_classificationcartoon_subtitle, "全" + item.getChapter_num() + "话");
            helper.setTextColor(R.id.tv_classificationcartoon_subtitle, Color.parseColor("#ff6d00"));
        }
        // The author object is read without a check, so each item needs one.
        helper.setText(R.id.tv_classificationcartoon_author, "作者：" + item.getAuthor().getAuthor_name());
        helper.setText(R.id.tv_classificationcartoon_title, item.getCartoon_name());
        helper.setText(R.id.tv_classificationcartoon_subscript, item.getDescription() + " ");
        helper.addOnClickListener(R.id.ll_classification_cartoon_base);
    }

    /**
     * Shows the placeholder while loading and rounds the cover's corners with a 10-pixel radius.
     */
    private void setPhotoViewImageByUrl(final ImageView imageView, final String url, int position) {
        GlideApp.with(mContext)
                .load(url)
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(imageView);
    }
}
