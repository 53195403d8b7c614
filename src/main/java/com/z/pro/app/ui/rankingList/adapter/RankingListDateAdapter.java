/*
 * Binds one ranking row. It shows a rank number computed from the row's adapter position and the
 * starting number given at construction, and the author name from the row's data.
 */
package com.z.pro.app.ui.rankingList.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.RankingListDataBean;

/**
 * One ranking row: its rank (counted from firstNumber) and the comic's author.
 */
public class RankingListDateAdapter extends BaseQuickAdapter<RankingListDataBean.DataBean, BaseViewHolder> {

    /**
     * The rank shown on the first data row. Later rows count up from it by one.
     */
    private final int firstNumber;

    public RankingListDateAdapter(int layoutResId, int firstNumber) {
        super(layoutResId);
        this.firstNumber = firstNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingListDataBean.DataBean item) {
        // Header rows are subtracted so they do not shift the ranking. With 1 header and
        // firstNumber 4, the row at adapter position 1 shows 1 - 1 + 4 = 4.
        helper.setText(R.id.bt_ranking_number, String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + firstNumber));
        // A missing author shows as empty text instead of throwing.
        helper.setText(R.id.tv_ranking_author, item.getAuthor() == null ? "" : item.getAuthor().getAuthor_name());
    }
}
