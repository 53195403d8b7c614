/*
 * Feeds a ViewPager with fragments from one list and titles from a second list of PagerItem
 * entries. The page count comes from the title list, so the two lists are indexed together.
 * getTabView inflates a custom tab showing the same title, for use in a tab strip.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.common.view.viewpager.PagerItem;

import java.util.List;

/**
 * Fragment+ViewPager 适配器
 *
 */

public class IntegralDetailPagerAdapter extends FragmentPagerAdapter  {
    /**
     * Gives the page titles and decides the page count.
     */
    private List<PagerItem> mItms;
    private Context mContext;
    /**
     * Supplies the page fragments, matched to titles by index.
     */
    private List<Fragment> fragments;

    public IntegralDetailPagerAdapter(FragmentManager fm, List<PagerItem> pagerItems,Context context,List<Fragment> fragments) {
        super(fm);
        this.mItms = pagerItems;
        mContext = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes the fragment list directly. FragmentPagerAdapter keeps fragments it has already
        // created, so this is called only when a page's fragment does not exist yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return mItms == null ? 0 : mItms.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null entry falls back to the literal title "Fragment".
        return mItms.get(position) == null ? "Fragment" : mItms.get(position).getTitle();
    }

    public View getTabView(int position) {
        // Inflates without a parent, so root layout params from the XML are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_integral_type_title, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_item_tabname);
        textView.setText(mItms.get(position).getTitle());
        return view;
    }


}
