/*
 * Binds each update row: the cartoon name, the "更新至 第N话" chapter count and a cover loaded with
 * 10-pixel rounded corners. It also registers the cover, name row and "more" area as clickable
 * children, which routes those taps to UpdateV2Activity's child-click listener.
 */
package com.z.pro.app.ui.main;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.UpdateCartoonInfoBean;

import java.util.List;

public class UpdateV2Adapter extends BaseQuickAdapter<UpdateCartoonInfoBean.DataBean, BaseViewHolder> {

    public UpdateV2Adapter(int layoutResId, List<UpdateCartoonInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateCartoonInfoBean.DataBean item) {
        helper.setText(R.id.tv_update_title, item.getCartoon_name());
        // The chapter total is spliced into the label, so a total of 56 gives "更新至 第56话".
        helper.setText(R.id.tv_update_num, "更新至 第" + item.getTotal_chapter() + "话");
        // Loading through the application context means the image request is not tied to the
        // activity's lifecycle.
        GlideApp.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.iv_update_comic_img));

        helper.addOnClickListener(R.id.iv_update_comic_img);
        helper.addOnClickListener(R.id.ll_update_name);
        helper.addOnClickListener(R.id.ll_more);
    }
}
