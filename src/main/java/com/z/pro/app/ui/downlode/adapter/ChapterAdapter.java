/*
 * Adapter over a list of integers whose convert step writes the number at the holder's position,
 * as a string, into the chapter text view.
 */
package com.z.pro.app.ui.downlode.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;

import java.util.List;

public class ChapterAdapter extends BaseQuickAdapter {

    /**
     * The same list the base adapter is built with or returns from getData; convert reads labels
     * from it by holder position rather than from the item passed in.
     */
    private List<Integer> data;

    @SuppressWarnings("unchecked")
    public ChapterAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public ChapterAdapter(int layoutResId) {
        super(layoutResId);
        // With no list given, this takes the base adapter's own list so later data changes reach
        // convert.
        this.data = getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.tv_item_chapter, String.valueOf(data.get(helper.getPosition())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
