/*
 * Binds one chapter row of a comic's table of contents: the chapter's lock code chooses the icon
 * and hint shown, and the chapter flagged as current is drawn in orange while the rest are grey.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;

import java.util.List;

public class ComicBookChapterAdapter extends BaseBindingAdapter<CartoonDetailResponse.DataBean.MenuDataBean.ChapterBean> {
    public ComicBookChapterAdapter(List<CartoonDetailResponse.DataBean.MenuDataBean.ChapterBean> data) {
        super(R.layout.item_comic_book_chapter, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, CartoonDetailResponse.DataBean.MenuDataBean.ChapterBean item) {
        // Views are looked up on each bind since rows are recycled.
        ImageView lockImg = helper.getView(R.id.iv_comicdetail_lock);
        TextView contengsNum = helper.getView(R.id.tv_contengs_num);
        TextView contengs = helper.getView(R.id.tv_contengs_title);
        TextView contentTxt = helper.getView(R.id.tv_contengs_hint);
//        0：免费计费
//
//        1：登录
//
//        2：看视频
//
//        3：收费状态
//
//        4：不收费直接显示解锁状态
        switch (item.getLock()) {

            // Codes 0 and 1 show no icon and no hint.
            case 0:
            case 1:
                lockImg.setVisibility(View.GONE);
                contentTxt.setVisibility(View.GONE);
                break;
        // Codes 2, 3 and 4 each show an icon with its hint: the ad icon, the lock icon, or the
        // unlocked icon. Any other code touches neither view, so a recycled row keeps the lock
        // display of the chapter it showed before.
        case 2:
            lockImg.setVisibility(View.VISIBLE);
            lockImg.setImageResource(R.mipmap.icon_contents_ad);
            contentTxt.setVisibility(View.VISIBLE);
            contentTxt.setText("看广告解锁章节");
                break;
            case 3:
                lockImg.setVisibility(View.VISIBLE);
                lockImg.setImageResource(R.mipmap.icon_contents_lock);
                contentTxt.setVisibility(View.VISIBLE);
                contentTxt.setText("付费章节");
                break;
            case 4:
                lockImg.setVisibility(View.VISIBLE);
                lockImg.setImageResource(R.drawable.un_lock_detail);
                contentTxt.setVisibility(View.VISIBLE);
                contentTxt.setText("已解锁");
                break;
        }
        // The number is followed by a dash, so chapter 12 reads "12 - " before the title.
        contengsNum.setText(item.getChapter_num() + " - " );
        contengs.setText(item.getChapter_name());
        // Both branches set both colours, so a recycled row never keeps the orange of a previously
        // current chapter.
        if (item.isCurrent()){
            contengsNum.setTextColor(Color.parseColor("#ff871b"));
            contengs.setTextColor(Color.parseColor("#ff871b"));
        }else {
            contengsNum.setTextColor(Color.parseColor("#999999"));
            contengs.setTextColor(Color.parseColor("#999999"));
        }
    }
}
