/*
 * Feeds the bookshelf pager: position 0 is a history page and every other position is a collect
 * page. The page count and titles come from the PagerItem list. Each page the pager uses, whether
 * newly built in getItem or restored in instantiateItem, is recorded by position as an EditInterf.
 * The owner then reads that list through getmInterfs to drive edit mode on each page. getTabView
 * inflates a custom tab showing the item's title.
 */
package com.z.pro.app.ui.bookshelf.adapter;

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
import com.z.pro.app.ui.bookshelf.CollectFragment;
import com.z.pro.app.ui.bookshelf.EditInterf;
import com.z.pro.app.ui.bookshelf.HistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class BookShelfPagerAdapter extends FragmentPagerAdapter{
		private Context mContext;
		private List<PagerItem> mItms;
		private List<EditInterf> mInterfs;
		/**
		 * mItms may be null; getCount then reports no pages.
		 */
		public BookShelfPagerAdapter(FragmentManager fm, List<PagerItem> mItms, Context context) {
			super(fm);
			TLog.i();
			this.mItms = mItms;
			this.mContext=context;
			mInterfs=new ArrayList<>();
		}

		@Override
		public Fragment getItem(int position) {
			TLog.i();
			if(position == 0){
				HistoryFragment fragment = HistoryFragment.newInstance();
				// Each created page is also stored as an EditInterf so the host can drive edit
				// mode on it. The entry is stored at index position, and the list is padded as needed.
				setInterf(position,fragment);
				return fragment;
			}else{
				CollectFragment fragment = CollectFragment.newInstance();
				setInterf(position,fragment);
				return fragment;
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object item = super.instantiateItem(container, position);
			setInterf(position, (EditInterf) item);
			return item;
		}

		private void setInterf(int position, EditInterf interf) {
			// Example: registering position 1 into an empty list adds two nulls and then sets
			// index 1, leaving index 0 null until page 0 is recorded.
			while (mInterfs.size() <= position) {
				mInterfs.add(null);
			}
			mInterfs.set(position, interf);
		}

		@Override
		public int getCount() {
			return mItms == null ? 0 : mItms.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			TLog.i();
			return mItms.get(position) == null ? "Fragment" : mItms.get(position).getTitle();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			TLog.i(object.toString());
		}

        public View getTabView(int position) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.tab_bookshelftype_title, null);
            TextView tv = v.findViewById(R.id.tv_item_tabname);
            tv.setText(mItms.get(position).getTitle());
            return v;
        }

        /**
         * Returns the live list, whose entries can be null for pages not yet recorded.
         */
        public List<EditInterf> getmInterfs() {
            return mInterfs;
        }
    }
