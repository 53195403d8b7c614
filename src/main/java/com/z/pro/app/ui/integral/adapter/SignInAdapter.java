/*
 * Binds the list of exclusive cartoons on the sign-in screen, loading each cover with rounded
 * corners and a placeholder and showing its name.
 */
package com.z.pro.app.ui.integral.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.SignInfoBean;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<SignInfoBean.DataBean.ExclusiveBean, BaseViewHolder> {

    public SignInAdapter(int layoutResId, List<SignInfoBean.DataBean.ExclusiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean.DataBean.ExclusiveBean item) {
        ImageView ivBookImg = helper.getView(R.id.iv_book_img);
        // Uses the application context, so the image load does not depend on an activity.
        GlideApp.with(App.getInstance())
                .load(item.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(ivBookImg);
        helper.setText(R.id.tv_title,item.getCartoon_name());
        // Title and cover are both click targets, so the host gets the same item from either view.
        helper.addOnClickListener(R.id.tv_title);
        helper.addOnClickListener(R.id.iv_book_img);
    }
}
