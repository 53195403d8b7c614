/*
 * Binds one chapter row of the reader's contents list. The row shows a download marker for
 * downloaded chapters and a lock icon chosen by the lock code, with no hint text. It joins number
 * and name into one text view. One chapter is highlighted with color #FFAF80 and a left marker:
 * chapter 1 when getLast_view() is -1, otherwise the item flagged current. Every other row gets
 * #999999 and no marker.
 */
package com.z.pro.app.ui.fragment.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapter;

import java.util.List;

public class ContentsTitleReadAdapter extends BaseCompatAdapter<ContentsBean, BaseViewHolder> {


    public ContentsTitleReadAdapter(int layoutResId, List<ContentsBean> data) {
        super(layoutResId, data);
    }

    public ContentsTitleReadAdapter(List<ContentsBean> data) {
        super(data);
    }

    public ContentsTitleReadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentsBean item) {

        ImageView lock = helper.getView(R.id.iv_comicdetail_lock);
        TextView num = helper.getView(R.id.tv_contengs_num);
        ImageView iv_select = helper.getView(R.id.iv_left);
        TextView hint = helper.getView(R.id.tv_contengs_hint);
        LinearLayout ll_down_load = helper.getView(R.id.ll_download_state);


        // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned whether or not
        // a chapter is downloaded.
        if (item.isDownload()){
            ll_down_load.setVisibility(View.VISIBLE);
        }else {
            ll_down_load.setVisibility(View.INVISIBLE);
        }


        // Only codes 0 and 1 touch the hint, hiding it. Codes 2 to 4 change only the icon, and any
        // other code leaves the recycled state as it was.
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
                break;
            case 3:
                lock.setVisibility(View.VISIBLE);
                lock.setImageResource(R.mipmap.icon_contents_lock);
                break;
            case 4:
                lock.setVisibility(View.VISIBLE);
                lock.setImageResource(R.drawable.un_lock_read);
                break;


        }
        // A chapter numbered 3 and named "Intro" reads "3. Intro".
        num.setText(item.getChapter_num() + ". " + item.getChapter_name());
        // Both outcomes set both the color and the marker visibility, so a recycled row is fully
        // reset.
        if (item.getLast_view() == -1){
            if (item.getChapter_num()==1){
                num.setTextColor(Color.parseColor("#FFAF80"));
                iv_select.setVisibility(View.VISIBLE);

            }else {
                num.setTextColor(Color.parseColor("#999999"));
                iv_select.setVisibility(View.GONE);
            }
        }else {
            if (item.isCurrent()) {
                num.setTextColor(Color.parseColor("#FFAF80"));
                iv_select.setVisibility(View.VISIBLE);

            } else {
                num.setTextColor(Color.parseColor("#999999"));
                iv_select.setVisibility(View.GONE);
            }
        }


    }
}
