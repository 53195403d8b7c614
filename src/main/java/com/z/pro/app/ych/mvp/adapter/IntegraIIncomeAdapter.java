/*
 * Binds rows of the points-income list. The item goes to data binding under variable id 1, and the
 * icon is loaded with Glide, showing a placeholder until the image arrives. A load-more footer
 * supports paging.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mu.cartoon.app.R;
import com.z.pro.app.ui.discover.adapter.RvLoadMoreView;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse;

import java.util.List;

/**
 * 我的积分，积分收入页面适配器
 */

public class IntegraIIncomeAdapter extends BaseBindingAdapter<IntegraIIncomeResponse.DataBean.IncomeDataBean> {
    private Context mContext;

    public IntegraIIncomeAdapter(List<IntegraIIncomeResponse.DataBean.IncomeDataBean> data, Context context) {
        super(R.layout.integrai_income, data);
        mContext = context;
        // Footer row shown while the next page is loading.
        setLoadMoreView(new RvLoadMoreView());
    }

    @Override
    protected void convert(BindingViewHolder holder, IntegraIIncomeResponse.DataBean.IncomeDataBean item) {
        setVariable(holder, 1, item);
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        // Loads through the context given to the constructor, so the request follows that
        // context's lifecycle.
        Glide.with(mContext)
                .load(item.getIcon())
                .placeholder(R.mipmap.personal_head_logout)
                .into(iv_icon);
    }


}
