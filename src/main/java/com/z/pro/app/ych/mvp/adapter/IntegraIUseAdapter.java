/*
 * Binds rows of the points-spending list. Data binding fills the row, the spent amount is written
 * with a leading dash, and the icon is loaded with Glide behind a placeholder. A load-more footer
 * supports paging.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mu.cartoon.app.R;
import com.z.pro.app.ui.discover.adapter.RvLoadMoreView;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.IntegralUseResponse;

import java.util.List;

/**
 * 我的积分，积分消耗页面适配器
 */

public class IntegraIUseAdapter extends BaseBindingAdapter<IntegralUseResponse.DataBean.UseDataBean> {
    private Context mContext;

    public IntegraIUseAdapter(List<IntegralUseResponse.DataBean.UseDataBean> data, Context context) {
        super(R.layout.integrai_use, data);
        mContext = context;
        setLoadMoreView(new RvLoadMoreView());
    }

    @Override
    protected void convert(BindingViewHolder holder, IntegralUseResponse.DataBean.UseDataBean item) {
        // Gives the item to the row's binding under variable id 1 before the manual view updates
        // below.
        setVariable(holder, 1, item);
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        TextView tv_integralNum = holder.getView(R.id.tv_integralNum);
        // Prefixes the amount with a dash character, e.g. integralNum 30 displays as "–30".
        tv_integralNum.setText("–" + item.getIntegralNum());
        // Uses the constructor's context for the Glide request, with a placeholder until the icon
        // loads.
        Glide.with(mContext)
                .load(item.getIcon())
                .placeholder(R.mipmap.personal_head_logout)
                .into(iv_icon);
    }


}
