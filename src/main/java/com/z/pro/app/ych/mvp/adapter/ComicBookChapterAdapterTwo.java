/*
 * Binds a chapter row as ComicBookChapterAdapter does, with the same layout, but for
 * CartoonDetailListResponse items, and it also shows lock code 5 as unlocked.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.CartoonDetailListResponse;

import java.util.List;

public class ComicBookChapterAdapterTwo extends BaseBindingAdapter<CartoonDetailListResponse> {
    public ComicBookChapterAdapterTwo(List<CartoonDetailListResponse> data) {
        super(R.layout.item_comic_book_chapter, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, CartoonDetailListResponse item) {
        // All four views are fetched per bind, since the holder may carry another chapter.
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
//        4、5：不收费直接显示解锁状态
        switch (item.getLock()) {
            // 0 and 1 hide the icon and the hint.
            case 0:
            case 1:
                lockImg.setVisibility(View.GONE);
                contentTxt.setVisibility(View.GONE);
                break;
         // 2 shows the ad icon, 3 the lock icon, and 4 or 5 the unlocked icon, each with its hint;
         // codes outside 0 to 5 leave both views as the recycled row had them.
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
            case 5:
                lockImg.setVisibility(View.VISIBLE);
                lockImg.setImageResource(R.drawable.un_lock_detail);
                contentTxt.setVisibility(View.VISIBLE);
                contentTxt.setText("已解锁");
                break;
        }
        // The number and a trailing dash precede the title, e.g. 7 gives "7 - ".
        contengsNum.setText(item.getChapter_num() + " - " );
        contengs.setText(item.getChapter_name());
        // Setting a colour in both branches resets rows recycled from the current chapter.
        if (item.isCurrent()){
            contengsNum.setTextColor(Color.parseColor("#ff871b"));
            contengs.setTextColor(Color.parseColor("#ff871b"));
        }else {
            contengsNum.setTextColor(Color.parseColor("#999999"));
            contengs.setTextColor(Color.parseColor("#999999"));
        }
    }
}
