/*
 * Lists the month card's rule lines, one string per row, using the platform's one-line list item.
 */
package com.z.pro.app.ui.userinfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The month card's usage rules, one line of text each.
 */
public class RuleBuyCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RuleBuyCardAdapter(List<String> data) {
        // The platform layout simple_list_item_1 provides a TextView with id text1, which convert
        // fills.
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each rule string is shown exactly as given.
        helper.setText(android.R.id.text1, item);
    }
}
