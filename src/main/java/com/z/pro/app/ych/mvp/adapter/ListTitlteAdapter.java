/*
 * Renders ranking-list titles as radio buttons. Each button's checked state is set from the item's
 * sellect flag, so the selection shown follows the data rather than the button's own state.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.RankListTitleBean;

/**
 * 排行标题
 *
 */

public class ListTitlteAdapter extends BaseQuickAdapter<RankListTitleBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Reassigned on every convert, so it refers only to the row bound last.
     */
    private RadioButton radioButton;

    public ListTitlteAdapter(Context context) {
        super(R.layout.item_ranklist_title);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListTitleBean.DataBean item) {
        radioButton = (RadioButton) helper.getView(R.id.rb_title);
        helper.setText(R.id.rb_title, item.getRankList());
        // Both branches set the checked state so a recycled row does not keep a previous item's
        // check.
        if (item.isSellect()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }
}
