/*
 * Binds one chapter row of the comic detail contents list. The lock code chooses the lock icon and
 * hint text, and the row shows the chapter number followed by the chapter name. The number and
 * title are marked selected for one chapter: chapter 1 when getLast_view() is -1 (nothing viewed
 * yet), otherwise the item flagged current.
 */
package com.z.pro.app.ui.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapter;

import java.util.List;

public class ContentsTitleAdapter extends BaseCompatAdapter<ContentsBean, BaseViewHolder> {


    public ContentsTitleAdapter(int layoutResId, List<ContentsBean> data) {
        super(layoutResId, data);
    }

    public ContentsTitleAdapter(List<ContentsBean> data) {
        super(data);
    }

    public ContentsTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentsBean item) {

        ImageView lock = helper.getView(R.id.iv_comicdetail_lock);
        TextView num = helper.getView(R.id.tv_contengs_num);
        TextView title = helper.getView(R.id.tv_contengs_title);
        TextView hint = helper.getView(R.id.tv_contengs_hint);
        // Codes 0 and 1 hide both the icon and the hint. Code 2 shows the ad icon, 3 the paid lock
        // and 4 the unlocked icon, each with its own hint. Any other code leaves whatever a
        // recycled holder already showed.
        switch (item.getLock()) {
            case 0:
                lock.setVisibility(View.GONE);
                hint.setVisibility(View.GONE);
                break;
            case 1:
                lock.setVisibility(View.GONE);
                hint.setVisibility(View.GONE);
                break;
            case 2:
                lock.setVisibility(View.VISIBLE);
                lock.setImageResource(R.mipmap.icon_contents_ad);
                hint.setVisibility(View.VISIBLE);
                hint.setText("看广告解锁章节");
                break;
            case 3:
                lock.setVisibility(View.VISIBLE);
                lock.setImageResource(R.mipmap.icon_contents_lock);
                hint.setVisibility(View.VISIBLE);
                hint.setText("付费章节");
                break;
            case 4:
                lock.setVisibility(View.VISIBLE);
                lock.setImageResource(R.drawable.un_lock_detail);
                hint.setVisibility(View.VISIBLE);
                hint.setText("已解锁");
                break;


        }
        // The number gets a dash and a space, so chapter 12 reads "12- " in front of the title
        // view.
        num.setText(item.getChapter_num() + "- ");
        title.setText(item.getChapter_name());
        // Both outcomes set the selected state explicitly, so a recycled row never keeps an
        // earlier highlight.
        if (item.getLast_view() == -1) {
            if (item.getChapter_num() == 1) {
                num.setSelected(true);
                title.setSelected(true);
            } else {
                num.setSelected(false);
                title.setSelected(false);
            }
        } else {
            if (item.isCurrent()) {
                num.setSelected(true);
                title.setSelected(true);
            } else {
                num.setSelected(false);
                title.setSelected(false);
            }
        }

    }
}
