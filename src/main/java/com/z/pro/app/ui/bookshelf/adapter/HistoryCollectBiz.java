package com.z.pro.app.ui.bookshelf.adapter;

import android.widget.ImageView;

import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.CartoonBook;

import java.util.List;

/**
 * Static helpers for bookshelf edit selection. They set the isChildSelected flags in the data list
 * and the check icons; the caller must refresh the list.
 */
public class HistoryCollectBiz {
    /**
     * 全选点击事件
     *  @param data          集合
     * @param isAllSel      是否全选的状态
     * @param mIvAllChecked 是否全选item
     * @return 是否要全选
     */
    public static boolean selectAll(
            List<CartoonBook> data,
            boolean isAllSel,
            ImageView mIvAllChecked) {
        // 因为第一项需要展现：点击为全选的，然后置反。
        // 反正3点：1就是当前为全选时，点击置反为false,然后全部子控件取消选中
        // 2当非全选时，置反为true，把全部子控件选中
        // 3子控件其中一个未选中时，则不为全选，置反为true，然后全部子控件选中
        // 4当全部子控件选中时，则为全选，然后置反为false,所有子控件取消选中
        final boolean IS_REVERSED_ALL_SELECTED = !isAllSel;
        // 图标
        checkItem(IS_REVERSED_ALL_SELECTED, mIvAllChecked);
        // Every item gets the same flipped value, so afterwards the list is either all selected or
        // all cleared.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setIsChildSelected(IS_REVERSED_ALL_SELECTED);
        }
        return IS_REVERSED_ALL_SELECTED;

    }

    /**
     * 收藏的图标
     * @return 是否勾选
     */
    public static boolean checkItemfavourite(boolean isChecked, ImageView imgCheck) {
        if (isChecked) {
            imgCheck.setImageResource(R.mipmap.collect_selected);
        } else {
            imgCheck.setImageResource(R.mipmap.collect_no_select);
        }
        return isChecked;
    }

    /**
     * 判断子控件是否全部勾选
     * @param data 集合
     * @return 是否全选
     */
    public static boolean isSelectAll(List<CartoonBook> data) {
        // An empty list counts as all selected.
        boolean isAllSelected = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isChildSelected()) {
                isAllSelected = false;
                break;
            }
        }
        return isAllSelected;
    }

    /**
     * 当子项被点击时
     *
     * @param data     数据集合
     * @param position 索引
     * @return 是否全选
     */
    public static boolean selectOne(List<CartoonBook> data, int position) {
        // 将当前选中与非选中置反
        final boolean REVERSED_CHECKED = !data.get(position).isChildSelected();
        // position must be a valid index into data.
        data.get(position).setIsChildSelected(REVERSED_CHECKED);
        return isSelectAll(data);
    }

    /**
     * 单选
     *
     * @param data     数据源
     * @param position 选中位置
     * @return 是否全选
     */
    public static boolean selectOneTrue(List<CartoonBook> data, int position) {
        // Unlike selectOne, this only ever selects, so an item that is already selected stays
        // selected.
        data.get(position).setIsChildSelected(true);
        return isSelectAll(data);
    }

    /**
     * 设置勾选状态的图标
     *
     * @param isChecked 是否勾选
     * @return 是否勾选
     */
    public static boolean checkItem(boolean isChecked, ImageView imgCheck) {
        if (isChecked) {
            imgCheck.setImageResource(R.mipmap.icon_history_select_orange);
        } else {
            imgCheck.setImageResource(R.mipmap.history_no_select);
        }
        return isChecked;
    }
}
