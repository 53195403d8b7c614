/*
 * Binds a comic's chapter list. Each row shows the chapter number and name, a lock icon and hint
 * chosen by the item's lock code, and one text color for the current chapter and another for the
 * rest.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import java.util.List;

/**
 * 菜单详情，全部话的 childe_item
 *
 */

public class MenuDetailAdapter extends BaseBindingAdapter<MenuDetailResponse.DataBean.ChapterBean> {

    /**
     * Passes the chapter list to the base adapter with the chapter row layout.
     */
    public MenuDetailAdapter(List<MenuDetailResponse.DataBean.ChapterBean> chapterBeanList) {
        super(R.layout.item_menu_detail_chapter, chapterBeanList);
    }

    @Override
    protected void convert(BindingViewHolder holder, MenuDetailResponse.DataBean.ChapterBean item) {
        ImageView iv_comicdetail_lock = holder.getView(R.id.iv_comicdetail_lock);
        TextView tv_contengs_num = holder.getView(R.id.tv_contengs_num);
        TextView tv_contengs_title = holder.getView(R.id.tv_contengs_title);
        TextView tv_contengs_hint = holder.getView(R.id.tv_contengs_hint);

        //针对 item 中的 实体类的 lock 进行判断
        switch (item.getLock()) {
            // Codes 0 and 1 hide both the lock icon and the hint.
            case 0:
            case 1:
                iv_comicdetail_lock.setVisibility(View.GONE);
                tv_contengs_hint.setVisibility(View.GONE);
                break;
            // Codes 2 and 3 show the icon_contents_ad image with the "积分解锁" (unlock with points)
            // hint.
            case 2:
            case 3:
                iv_comicdetail_lock.setVisibility(View.VISIBLE);
                iv_comicdetail_lock.setImageResource(R.drawable.icon_contents_ad);
                tv_contengs_hint.setVisibility(View.VISIBLE);
                tv_contengs_hint.setText("积分解锁");
                break;
            // Codes 4 and 5 show the un_lock_detail image with the hint for a 24-hour unlock.
            case 4:
            case 5:
                iv_comicdetail_lock.setVisibility(View.VISIBLE);
                iv_comicdetail_lock.setImageResource(R.drawable.un_lock_detail);//锁
                tv_contengs_hint.setVisibility(View.VISIBLE);
                tv_contengs_hint.setText("解锁24小时");
                break;
            // Any other code leaves the icon and hint as they were.
            default:
                break;
        }

        // Number and name go to separate views, e.g. chapter 12 shows "12 - " next to its name.
        tv_contengs_num.setText(item.getChapter_num() + " - ");
        tv_contengs_title.setText(item.getChapter_name());

        // isCurrent sets the color of both texts: "#ff871b" for the current chapter, "#999999"
        // otherwise. Both branches run so recycled rows are reset.
        if (item.isCurrent()){
            tv_contengs_num.setTextColor(Color.parseColor("#ff871b"));
            tv_contengs_title.setTextColor(Color.parseColor("#ff871b"));
        }else{
            tv_contengs_num.setTextColor(Color.parseColor("#999999"));
            tv_contengs_title.setTextColor(Color.parseColor("#999999"));
        }
    }
}
