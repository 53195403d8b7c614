/*
 * Binds each interest tag to an item view, showing its text and a selected or unselected
 * background chosen by the item's choose flag.
 */
package com.z.pro.app.general.enter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.InterestBean;

import java.util.List;

public class InterestAdapter extends BaseQuickAdapter<InterestBean.DataBean, BaseViewHolder> {


    public InterestAdapter(int layoutResId, List<InterestBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestBean.DataBean item) {
        // Registers the text view as a clickable child so InterestActivity's child-click listener
        // receives the tap.
        helper.addOnClickListener(R.id.tv_interest);
        helper.setText(R.id.tv_interest, item.getTag());
        if (item.isChoose()) {
            helper.setBackgroundRes(R.id.tv_interest, R.drawable.item_interest_select_bg);
            // Selected items get right padding 30 and bottom padding 15; the else branch sets zero
            // because item views are reused and would otherwise keep the old padding.
            helper.getView(R.id.tv_interest).setPadding(0,0,30,15);
        } else {
            helper.setBackgroundRes(R.id.tv_interest, R.drawable.item_interest_unselect_bg);
            helper.getView(R.id.tv_interest).setPadding(0,0,0,0);
        }
    }
}
