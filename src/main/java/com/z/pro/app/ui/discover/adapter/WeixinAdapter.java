/*
 * Binds discover list entries onto BaseCompatAdapter's load-more setup. The title and source come
 * from the item, and the title turns grey once the entry is recorded as read in the local
 * database.
 */
package com.z.pro.app.ui.discover.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.db.DBUtils;
import com.z.pro.app.mvp.bean.WeixinChoiceItemBean;

import java.util.List;

public class WeixinAdapter extends BaseCompatAdapter<WeixinChoiceItemBean, BaseViewHolder> {
    public WeixinAdapter(int layoutResId, List<WeixinChoiceItemBean> data) {
        super(layoutResId, data);
    }

    public WeixinAdapter(List<WeixinChoiceItemBean> data) {
        super(data);
    }

    public WeixinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeixinChoiceItemBean item) {
        
        // Queries the read record in table_discover for this item's id with flag 1 on every bind.
        // Unread entries are set back to black because a recycled row may still be grey.
        if (DBUtils.getDB(mContext).isRead("table_discover",item.getId(),1)){
            helper.setTextColor(R.id.tv_discover_title_text, Color.GRAY);
        }else {
            helper.setTextColor(R.id.tv_discover_title_text, Color.BLACK);
        }
        helper.setText(R.id.tv_discover_title_text,item.getTitle());
        helper.setText(R.id.tv_discover_author_name,item.getSource());
        // Content, time and view-count text are fixed strings, identical for every entry whatever
        // the item holds.
        helper.setText(R.id.tv_discover_content_text,"狗是宝宝忠实的守护神，这段视频演绎了狗妈妈怎样从火海里救出宝宝的事情，让人看了心里动容。");
        helper.setText(R.id.tv_discover_time_text,"03月16日");
        helper.setText(R.id.tv_discover_page_view_count,"14983");
      
    }
}
