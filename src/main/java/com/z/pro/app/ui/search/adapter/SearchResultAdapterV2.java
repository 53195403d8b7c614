/*
 * Shows search results as up to three kinds of sections, each holding its own nested list of
 * comics. Item type 1 uses the empty-result layout and is bound by bindSearchData, type 2 by
 * bindRedactData and type 3 by bindRecommendData; the last two share one layout. Each bind method
 * builds a fresh vertical adapter over the section's list and tags it with channel id CISS. It
 * forwards child clicks to the matching listener interface, along with that inner adapter, the
 * clicked view and its position in the inner list. The search word from the constructor only feeds
 * the related-works heading.
 */
package com.z.pro.app.ui.search.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.mvp.bean.SearchResultBean;

import java.util.List;

public class SearchResultAdapterV2 extends BaseMultiItemQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> {
   private  String searchWord;

    public void setSearchResultClickListener(SearchResultClickListener searchResultClickListener) {
        this.searchResultClickListener = searchResultClickListener;
    }

    /**
     * This listener may stay null. The field is read when a click happens, so a listener set after
     * binding still gets clicks from rows already bound; the same holds for the other two
     * listeners.
     */
    private SearchResultClickListener searchResultClickListener;

    public void setSearchResultRedactClickListener(SearchResultRedactClickListener searchResultRedactClickListener) {
        this.searchResultRedactClickListener = searchResultRedactClickListener;
    }

    private SearchResultRedactClickListener searchResultRedactClickListener;

    public void setSearchResultRecommendClickListener(SearchResultRecommendClickListener searchResultRecommendClickListener) {
        this.searchResultRecommendClickListener = searchResultRecommendClickListener;
    }

    private SearchResultRecommendClickListener searchResultRecommendClickListener;


    public SearchResultAdapterV2(List<SearchResultBean.DataBean> data,String searchWord) {
        super(data);
        this.searchWord=searchWord;
        // Type 1 rows are inflated from search_item_result_empty, so that layout must contain the
        // rv_search_result, ll_top, tv_hint and bottom views that bindSearchData touches.
        addItemType(1, R.layout.search_item_result_empty);
        // Types 2 and 3 share one layout and differ only in which bind method convert calls.
        addItemType(2, R.layout.search_item_result);
        addItemType(3, R.layout.search_item_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.DataBean item) {
        int layoutPosition=helper.getLayoutPosition();
        // Any item type other than 1, 2 or 3 is left unbound by this switch.
        switch (item.getItemType()) {
            case 1:
                bindSearchData(helper,item,layoutPosition);
                break;
            case 2:
                bindRedactData(helper,item,layoutPosition);
                break;
            case 3:
               bindRecommendData(helper,item,layoutPosition);
                break;
            default:
                break;
        }
    }

    private void bindRedactData(BaseViewHolder helper, SearchResultBean.DataBean item, int layoutPosition) {
        RecyclerView rvSearchResult = helper.getView(R.id.rv_search_result);
        // Clicks on bottom go to this outer adapter's item-child click listener, not to
        // searchResultRedactClickListener.
        helper.addOnClickListener(R.id.bottom);
        // getList() must be non-null. An empty list hides the section's views instead of building
        // a nested list.
        if (!item.getList().isEmpty()) {
            TLog.e("bindRedactData 有相关作品  item.getList().size():"+item.getList().size());
            // The heading reads "works related to" followed by the search word.
            helper.setText(R.id.tv_hint, "与"+searchWord+"相关作品");
            helper.setGone(R.id.tv_hint, true);
            helper.setGone(R.id.rv_search_result, true);
            helper.setGone(R.id.bg_gray, true);
            // A new layout manager and adapter are created on every bind, replacing any left on a
            // recycled holder.
            rvSearchResult.setLayoutManager(new LinearLayoutManager(rvSearchResult.getContext()));
            SearchResultItemAdapter searchResultItemAdapter = new SearchResultItemAdapter(R.layout.item_searchresult_recyclerview);
            searchResultItemAdapter.setChannelIdInApp("CISS");
            searchResultItemAdapter.setNewData(item.getList());
            searchResultItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (searchResultRedactClickListener != null) {
                        searchResultRedactClickListener.onSearchResultRedactSerial(searchResultItemAdapter, view, position);
                    }
                }
            });
            rvSearchResult.setAdapter(searchResultItemAdapter);

            // The bottom view shows only when there are more than three works: 4 shows it, 3 hides
            // it.
            if (item.getList().size() > 3) {
                helper.setGone(R.id.bottom, true);
            }else {
                helper.setGone(R.id.bottom, false);
            }

        } else {
            TLog.e("bindRedactData 没有相关作品");
            // All five views named here are hidden, including tv_no_data.
            helper.setGone(R.id.tv_no_data, false);
            helper.setGone(R.id.tv_hint, false);
            helper.setGone(R.id.rv_search_result, false);
            helper.setGone(R.id.bottom, false);
            helper.setGone(R.id.bg_gray, false);
        }
    }


    private void bindRecommendData(BaseViewHolder helper, SearchResultBean.DataBean item, int layoutPosition) {
        RecyclerView rvSearchResult = helper.getView(R.id.rv_search_result);
        helper.addOnClickListener(R.id.bottom);
        if (!item.getList().isEmpty()) {
            // The heading reads "recommended for you".
            helper.setText(R.id.tv_hint, "为您推荐");
            helper.setGone(R.id.ll_all_result, true);
            rvSearchResult.setLayoutManager(new LinearLayoutManager(rvSearchResult.getContext()));
            SearchResultItemAdapter searchResultItemAdapter = new SearchResultItemAdapter(R.layout.item_searchresult_recyclerview);
            searchResultItemAdapter.setChannelIdInApp("CISS");
            searchResultItemAdapter.setNewData(item.getList());
            searchResultItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (searchResultRecommendClickListener != null) {
                        searchResultRecommendClickListener.onSearchResultRecommendSerial(searchResultItemAdapter, view, position);
                    }
                }
            });


            // Fewer than three items hide bottom here. The unconditional lines after the if-else
            // hide it again for every recommend row.
            if (item.getList().size() < 3) {
                helper.setGone(R.id.bottom, false);
            }
            rvSearchResult.setAdapter(searchResultItemAdapter);
        }else {
            helper.setGone(R.id.ll_all_result, false);
        }
            // These two lines run for both branches, so recommend rows never show bg_gray or
            // bottom.
            helper.setGone(R.id.bg_gray, false);
            helper.setGone(R.id.bottom, false);
    }


    private void bindSearchData(BaseViewHolder helper, SearchResultBean.DataBean item, int layoutPosition) {
        RecyclerView rvSearchResult = helper.getView(R.id.rv_search_result);
        // The heading is hidden in every search row, whether or not the list is empty.
        helper.setGone(R.id.tv_hint, false);
        helper.addOnClickListener(R.id.bottom);
        if (!item.getList().isEmpty()) {
            TLog.e("bindSearchData 有相关作品  item.getList().size():"+item.getList().size());
            helper.setGone(R.id.ll_top, true);
            rvSearchResult.setLayoutManager(new LinearLayoutManager(rvSearchResult.getContext()));
            SearchResultItemAdapterForResult searchResultItemAdapter = new SearchResultItemAdapterForResult(R.layout.item_searchresult_recyclerview);
            searchResultItemAdapter.setChannelIdInApp("CISS");
            searchResultItemAdapter.setNewData(item.getList());
            searchResultItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (searchResultClickListener != null) {
                        searchResultClickListener.onSearchResultSerial(searchResultItemAdapter, view, position);
                    }
                }
            });

            // The threshold differs from bindRedactData: here three items already show bottom, so
            // 2 hides it and 3 shows it.
            if (item.getList().size() < 3) {
                helper.setGone(R.id.bottom, false);
            } else {
                helper.setGone(R.id.bottom, true);
            }
            rvSearchResult.setAdapter(searchResultItemAdapter);

        }else {
            helper.setGone(R.id.bottom, false);
            helper.setGone(R.id.ll_top, false);
        }
    }

    /**
     * The inner adapter is passed so the caller can read the clicked item by its position in that
     * nested list.
     */
    public interface SearchResultClickListener {
        void onSearchResultSerial(SearchResultItemAdapterForResult adapter, View view, int position);
    }

    public interface SearchResultRedactClickListener {
        void onSearchResultRedactSerial(SearchResultItemAdapter adapter, View view, int position);
    }

    public interface SearchResultRecommendClickListener {
        void onSearchResultRecommendSerial(SearchResultItemAdapter adapter, View view, int position);
    }
}
