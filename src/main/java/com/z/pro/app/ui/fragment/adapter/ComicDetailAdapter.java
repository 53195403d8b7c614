/*
 * Binds a comic card for a single-layout list: the cover image with rounded corners and a
 * placeholder, the category and the comic name. The category has each "/" replaced by a space, so
 * "a/b" is shown as "a b".
 */
package com.z.pro.app.ui.fragment.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.CartoonBook;

public class ComicDetailAdapter extends BaseQuickAdapter<CartoonBook, BaseViewHolder> {

    public ComicDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonBook item) {
        Glide.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.eiv_collect_img));
        item.getLast_view();
        helper.setText(R.id.tv_comic_detail_classification,item.getCategory().replace("/"," "));
        helper.setText(R.id.tv_title,item.getCartoon_name());
    }
}
