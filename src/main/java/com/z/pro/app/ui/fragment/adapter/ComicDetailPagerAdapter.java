/*
 * Supplies the pages of a comic detail ViewPager from a list of PagerItem tabs. Index 0 becomes a
 * description fragment and every other index becomes a contents fragment, each built from the same
 * seven fields of the PagerItem at that index. getItem and instantiateItem both record the page in
 * mInterfs at its index, so callers of getmInterfs reach the fragment that is actually shown.
 * destroyItem only logs and does not call the base method, so pages stay attached once created.
 */
package com.z.pro.app.ui.fragment.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.view.viewpager.PagerItem;
import com.z.pro.app.ui.fragment.BackToTopInterf;
import com.z.pro.app.ui.fragment.ComicContentsFragment;
import com.z.pro.app.ui.fragment.ComicDescribFragment;

import java.util.ArrayList;
import java.util.List;

public class ComicDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * 顶部TAB 的标题集合
     */
    private List<PagerItem> mItms;
    /**
     * This context is used only to inflate the custom tab views in getTabView.
     */
    private Context mContext;
    /**
     * Pages registered as BackToTopInterf, each at its page index.
     */
    private List<BackToTopInterf> mInterfs;
    public ComicDetailPagerAdapter(FragmentManager fm, List<PagerItem> topTabTitle, Context context) {
        super(fm);
        TLog.i();
        this.mItms = topTabTitle;
        this.mContext = context;
        mInterfs = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        TLog.i();
        // Any position other than 0 gets a contents fragment, so a third tab would also be a
        // contents page.
        if (position==0){
            ComicDescribFragment fragment=ComicDescribFragment.newInstance(
                    mItms.get(position).getId(),
                    mItms.get(position).getAuthId(),
                    mItms.get(position).getRequestid(),
                    mItms.get(position).getKeywords(),
                    mItms.get(position).getRefer(),
                    mItms.get(position).getRate(),
                    mItms.get(position).getCate());
            // Stored at the page index, so with two pages the description ends up at index 0 and
            // the contents at index 1. The list is padded as needed.
            setInterf(position,fragment);
            return fragment;
        }else {
            ComicContentsFragment fragment=ComicContentsFragment.newInstance(
                    mItms.get(position).getId(),
                    mItms.get(position).getAuthId(),
                    mItms.get(position).getRequestid(),
                    mItms.get(position).getKeywords(),
                    mItms.get(position).getRefer(),
                    mItms.get(position).getRate(),
                    mItms.get(position).getCate());
            setInterf(position,fragment);
            return fragment;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The base class reuses an existing fragment found by tag and then skips getItem, so
        // registering here keeps mInterfs current after a restore. The cast requires every page to
        // implement BackToTopInterf.
        setInterf(position, (BackToTopInterf) item);
        return item;
    }

    private void setInterf(int position, BackToTopInterf interf) {
        // Pads with nulls so that set() at this index is in range. For example, position 1 on an
        // empty list adds two nulls and then replaces index 1.
        while (mInterfs.size() <= position) {
            mInterfs.add(null);
        }
        mInterfs.set(position, interf);
    }

    @Override
    public int getCount() {
        // A null tab list yields zero pages instead of an exception.
        return mItms == null ? 0 : mItms.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        TLog.i();
        // A null entry gets the fallback title "Fragment"; a position beyond the list throws.
        return mItms.get(position) == null ? "Fragment" : mItms.get(position).getTitle();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        TLog.i(object.toString());
    }
    /**
     * 自定义顶部Tab 样式
     *
     */
    public View getTabView(int position) {
        // The view is inflated without a parent, so layout parameters on the XML root are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_bookshelftype_title, null);
        TextView textView = view.findViewById(R.id.tv_item_tabname);
        textView.setText(mItms.get(position).getTitle());
        return view;
    }

    public List<BackToTopInterf> getmInterfs() {
        // Returns the live list, not a copy. An entry stays null until its page has been created
        // or restored.
        return mInterfs;
    }
}
