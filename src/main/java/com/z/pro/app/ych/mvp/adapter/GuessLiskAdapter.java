/*
 * Binds guess-you-like comics. Data binding fills the row, convert switches between a ranking
 * label and a popularity label, and Glide loads a rounded cover using the constructor's context.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;

import java.util.List;

/**
 * 猜你喜欢 适配器adapter
 *
 */

public class GuessLiskAdapter extends BaseBindingAdapter<CartoonDetailResponse.DataBean.GuessLikeBean> {
    private Context mContext;

    public GuessLiskAdapter(List<CartoonDetailResponse.DataBean.GuessLikeBean> data, Context context) {
        super(R.layout.item_guess_like, data);
        mContext = context;
    }

    @Override
    protected void convert(BindingViewHolder holder, CartoonDetailResponse.DataBean.GuessLikeBean item) {
        // Gives the item to the row's binding under variable id 1.
        setVariable(holder, 1, item);
        // Taps on the row root reach the host's child-click listener.
        holder.addOnClickListener(R.id.arf_home_six_one_base);

        // if_top == 1 shows the top text and hides the popularity block; any other value does the
        // reverse. Both views are set either way because rows are recycled.
        if (item.getIf_top()==1){
            holder.setVisible(R.id.rl_popularity_hint, false);
            holder.setVisible(R.id.tv_top_hint, true);
            holder.setText(R.id.tv_top_hint, item.getTop());
        }else{
            holder.setVisible(R.id.rl_popularity_hint, true);
            holder.setVisible(R.id.tv_top_hint, false);
            holder.setText(R.id.tv_popularity_hint, item.getPopularity());
        }
        // Uses the constructor's context, so the request follows that context's lifecycle in
        // Glide.
        Glide.with(mContext)
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img) // 占位图
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) holder.getView(R.id.eiv_home_six_one_img));
    }


}
