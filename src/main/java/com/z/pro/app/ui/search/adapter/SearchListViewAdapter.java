/*
 * Binds suggestion rows. KeyWordUtil highlights the typed word in the title and author in the
 * primary color. The author line stays visible only when the author text literally contains that
 * word. The title is set only when it is non-empty. An empty author clears and hides the author
 * line.
 */
package com.z.pro.app.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapter;
import com.z.pro.app.utils.KeyWordUtil;

public class SearchListViewAdapter extends BaseCompatAdapter<LinkWordsBean, BaseViewHolder> {
    private Context context;
    /**
     * Set only in the constructor, so each adapter highlights and filters against one fixed input.
     */
    private String inputWord;

    public SearchListViewAdapter(int layoutResId, String inputWord, Context context) {
        super(layoutResId);
        this.inputWord = inputWord;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkWordsBean item) {
        TLog.e(inputWord);
        TLog.e(item.getAuthor());
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.item_search_title_link, KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.colorPrimary),
                    item.getTitle(), inputWord));
        }
        if (!TextUtils.isEmpty(item.getAuthor())) {
            helper.setText(R.id.item_search_author, KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.colorPrimary),
                    item.getAuthor(), inputWord));
            // Case-sensitive literal match. The author line shows only when it contains inputWord
            // exactly, and is cleared and hidden when the author is empty.
            if (item.getAuthor().indexOf(inputWord) == -1) {
                helper.setVisible(R.id.item_search_author, false);
            } else {
                helper.setVisible(R.id.item_search_author, true);
            }

        } else {
            helper.setText(R.id.item_search_author, "");
            helper.setVisible(R.id.item_search_author, false);
        }

    }
}
