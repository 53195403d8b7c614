/*
 * Binds CartoonBook items to one card layout: title, latest chapter followed by a slash, total
 * chapters, an update marker, and a cover loaded with Glide using the application context with a
 * placeholder and 10-pixel rounded corners.
 */
package com.z.pro.app.ui.discover.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.CartoonBook;

public class CardAdapter extends BaseQuickAdapter<CartoonBook, BaseViewHolder> {

    public CardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonBook item) {
        TLog.i();
        helper.setText(R.id.tv_home_guess_title,item.getCartoon_name());
        helper.setText(R.id.tv_home_guess_new,item.getLast_chapter_num()+"话/");
        // With If_update equal to 1, the marker shows only while the latest chapter differs from
        // the total parsed as an integer: last 20 of total "24" shows it, while 24 of "24" hides
        // it. A non-numeric total makes Integer.valueOf throw NumberFormatException. Values other
        // than 0 or 1 leave the marker as the recycled view had it.
        if (item.getIf_update()==1){
            if (item.getLast_chapter_num()==Integer.valueOf(item.getTotal_chapter())){
                helper.setVisible(R.id.iv_home_guess_sum_img,false);
            }else {
                helper.setVisible(R.id.iv_home_guess_sum_img,true);
            }
        } else if (item.getIf_update()==0){
            helper.setVisible(R.id.iv_home_guess_sum_img,false);
        }
        helper.setText(R.id.tv_home_guess_total,item.getTotal_chapter()+"话");

        Glide.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.iv_home_guess_img));
    }
}
