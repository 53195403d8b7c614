/*
 * Shows built-in avatars in a grid, grouped under section titles. Each SectionBean is bound as
 * either a title row or an avatar cell, by its item type. A title row is stretched across all grid
 * columns when attached under a staggered grid.
 */
package com.z.pro.app.ui.userinfo.adapter;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.ui.userinfo.bean.SectionBean;

import java.util.List;

/**
 * Built-in avatars grouped under section titles; the chosen avatar's row is marked selected.
 */
public class ChooseHeaderAdapter extends BaseMultiItemQuickAdapter<SectionBean, BaseViewHolder> {

    public ChooseHeaderAdapter(int layoutResId, int sectionHeadResId, List<SectionBean> data) {
        // The layout for each item is looked up from the item type registered below, so every
        // SectionBean must report one of these two types.
        super(data);
        addItemType(SectionBean.TYPE_IMAGE, layoutResId);
        addItemType(SectionBean.TYPE_HEADER, sectionHeadResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBean item) {
        // Title rows only set text. Avatar cells read the wrapped HeaderImg in item.t.
        if (item.isHeader) {
            helper.setText(R.id.tv_title, item.header);
        } else {
            helper.setImageResource(R.id.iv_photo, item.t.getHeaderResource());
            // Uses the view's selected state, so a selector background can mark the chosen avatar.
            // It is re-applied on each bind, which keeps recycled cells correct.
            helper.itemView.setSelected(item.t.isChoose());
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Section titles take a whole row of the grid.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Has effect only under a StaggeredGridLayoutManager. With other layout managers the title
        // stays the size of one cell.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && holder.getItemViewType() == SectionBean.TYPE_HEADER) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
