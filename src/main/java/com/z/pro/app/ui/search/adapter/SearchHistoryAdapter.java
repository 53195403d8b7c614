/*
 * Binds each history string to a text view. It registers click and long-press on the row
 * container, so the host's child listeners receive both gestures.
 */
package com.z.pro.app.ui.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> data;

    public SearchHistoryAdapter(List data) {
        super(R.layout.item_search_history_two, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_history, item);
        helper.addOnClickListener(R.id.item_ll_search_history);//单击
        helper.addOnLongClickListener(R.id.item_ll_search_history);//长按
    }
}
