package com.z.pro.app.ui.userinfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.GetUserSelectSignBean;

import java.util.List;

/**
 * Interest tags; a tap on a tag goes to the child click listener, selected tags show as selected.
 */
public class InterestTabAdapter extends BaseQuickAdapter<GetUserSelectSignBean.DataBean.ListBean, BaseViewHolder> {

    public InterestTabAdapter(int layoutResId, List<GetUserSelectSignBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserSelectSignBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_interest, item.getTag());
        helper.getView(R.id.tv_interest).setSelected(item.isIs_select());
        helper.addOnClickListener(R.id.tv_interest);
    }
}
