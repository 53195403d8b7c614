/*
 * Shows the sectioned results of a search and a search box that offers suggestions and can start a
 * new search. newInstance stores the search event, hot flag, refer and way as arguments; onCreate
 * reads them, and onLazyInitView puts the word in the box and asks the presenter for results,
 * which come back in updateContentList. Later searches go through the same getList call after
 * keyWord is changed by the keyboard search action, a tapped suggestion or a SearchEvent, while
 * refresh() and pull-to-refresh repeat the current keyWord. Suggestions are requested by search()
 * on text changes and arrive in updateLinkWordsList, held back by the isFirst flag until the first
 * results are in. Item taps open the detail screen, and "more" taps open the similar or related
 * works lists.
 */
package com.z.pro.app.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.z.common.log.TLog;
import com.z.pro.app.base.fragment.BaseRecycleFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.bean.SearchResultBean;
import com.z.pro.app.mvp.contract.SearchResultContract;
import com.z.pro.app.mvp.presenter.SearchResultPresenter;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.search.adapter.SearchListViewAdapter;
import com.z.pro.app.ui.search.adapter.SearchResultAdapterV2;
import com.z.pro.app.ui.search.adapter.SearchResultItemAdapter;
import com.z.pro.app.ui.search.adapter.SearchResultItemAdapterForResult;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchResultFragmentV2 extends BaseRecycleFragment<SearchResultContract.MallSearchResultPresenter, SearchResultContract.IMallSearchResultModel> implements SearchResultContract.IMallSearchResultView, View.OnClickListener {

    private EditText etSearchInput;
    private RelativeLayout rl_titlebar_right;
    private LinearLayout ll_animator;
    private RecyclerView mListViewSearchResult;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Search event from the arguments, or an empty SearchEvent when there are none; its word is
     * the starting keyword.
     */
    private SearchEvent mTittleWord;
    private String searchContent;
    private ImageView mEtClear;
    private SearchListViewAdapter mSearchListViewAdapter;
    /**
     * True from creation with arguments until the first results arrive; while true, text changes
     * in the search box do not ask for suggestions.
     */
    private boolean isFirst;
    private boolean isHot;
    /**
     * Keyword for every results request; changed by a keyboard search, a tapped suggestion or a
     * SearchEvent.
     */
    private String keyWord = "";
    private String refer;
    private int way;
    private String requestId;
    private Bundle bundle;
    private StringBuffer stringBuffer = new StringBuffer();
    private View statusBarView;
    private View notDataView;
    private View errorView;
    private SearchResultAdapterV2 mAdapter;

    @Override
    public void onClick(View view) {
        TLog.i();
        // The clear icon empties the box, and the text watcher then hides the icon and the
        // suggestion list; the right title-bar button hides the keyboard and goes back.
        switch (view.getId()) {
            case R.id.rl_titlebar_right:
                hideKeybord();
                _mActivity.onBackPressed();
                break;
            case R.id.iv_search_clear:
                etSearchInput.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onErrorViewClick(View v) {

    }

    public static SearchResultFragmentV2 newInstance(SearchEvent wd, boolean isHot, String paramRefer, int paramWay) {
        // refer and way are stored in the arguments and read in onCreate. way is sent with the
        // initial load, refresh and pull-to-refresh requests.
        SearchResultFragmentV2 fragment = new SearchResultFragmentV2();
        Bundle args = new Bundle();
        args.putSerializable("ARGS_KEY", wd);
        args.putBoolean("IS_HOT", isHot);
        args.putString("REFER", paramRefer);
        args.putInt("WAY", paramWay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once per fragment and sent with every results and suggestion request and to the
        // screens opened from here.
        requestId = RequestIDUtils.getRequestID(_mActivity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFirst = true;
            mTittleWord = (SearchEvent) bundle.getSerializable("ARGS_KEY");
            isHot = bundle.getBoolean("IS_HOT");
            refer = bundle.getString("REFER");
            way = bundle.getInt("WAY");
        } else {
            mTittleWord = new SearchEvent();
        }
        keyWord = mTittleWord.word;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(toString());
        View view = inflater.inflate(R.layout.fragment_searchresult_v2, container, false);
        // initView must run first: it creates mAdapter, which initRecycler then wires with click
        // listeners and which would be null otherwise.
        initView(view);
        initRecycler();
        return view;
    }

    private void initRecycler() {

        // Each section's item tap opens the detail screen with its own refer: search for results,
        // search_tj for recommended and search_related for related works.
        mAdapter.setSearchResultClickListener(new SearchResultAdapterV2.SearchResultClickListener() {
            @Override
            public void onSearchResultSerial(SearchResultItemAdapterForResult searchResultItemAdapter, View view, int position) {
                jump2Contents(searchResultItemAdapter.getItem(position).getId(), "search");
            }
        });

        mAdapter.setSearchResultRecommendClickListener(new SearchResultAdapterV2.SearchResultRecommendClickListener() {
            @Override
            public void onSearchResultRecommendSerial(SearchResultItemAdapter searchResultItemAdapter, View view, int position) {

                jump2Contents(searchResultItemAdapter.getItem(position).getId(), "search_tj");
            }
        });

        mAdapter.setSearchResultRedactClickListener(new SearchResultAdapterV2.SearchResultRedactClickListener() {
            @Override
            public void onSearchResultRedactSerial(SearchResultItemAdapter searchResultItemAdapter, View view, int position) {

                jump2Contents(searchResultItemAdapter.getItem(position).getId(), "search_related");

            }
        });


        //点击更多
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                //相似作品更多
                if (position == 0) {
                    // Only adapter position 0 opens the similar-works screen; any other position
                    // with a more button opens the related-works screen.
                    Intent intent = new Intent(getActivity(), SearchResultMoreActivity.class);
                    intent.putExtra("KEYWORDS", keyWord);
                    intent.putExtra("IS_HOT", isHot == false ? 2 : 1);
                    getActivity().startActivity(intent);
                } else {

                    //相关作品更多

                    Intent intent = new Intent(getActivity(), SearchRedactMoreActivity.class);
                    intent.putExtra("KEYWORDS", keyWord);
                    // isHot becomes 1 when true and 2 when false; SearchRedactMoreActivity reads
                    // it as an int and passes it with every page request.
                    intent.putExtra("IS_HOT", isHot == false ? 2 : 1);
                    getActivity().startActivity(intent);


                }


            }
        });

    }

    private void initView(View view) {

        statusBarView = view.findViewById(R.id.status_bar_view);
        ll_animator = view.findViewById(R.id.ll_animator);
        // Stays visible until updateContentList hides it after the first results.
        ll_animator.setVisibility(View.VISIBLE);
        etSearchInput = view.findViewById(R.id.et_search_input);
        mEtClear = view.findViewById(R.id.iv_search_clear);

        mEtClear.setOnClickListener(this);
        //联想列表
        mListViewSearchResult = view.findViewById(R.id.search_listView_search_result);
        // Suggestion list; updateLinkWordsList shows it only when suggestions arrive, and empty
        // text or a tapped suggestion hides it.
        mListViewSearchResult.setLayoutManager(new LinearLayoutManager(_mActivity));
        rl_titlebar_right = view.findViewById(R.id.rl_titlebar_right);

        rl_titlebar_right.setOnClickListener(this);

        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                TLog.e("刷新  " + keyWord + "  requestId:" + requestId + "   way:" + way);
                // Pull-to-refresh repeats the search for the current keyWord with the way from the
                // arguments.
                mPresenter.getList(keyWord, requestId, way);

            }
        });


        mRecyclerView = view.findViewById(R.id.recyclerView);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        // The adapter receives keyWord as it stands when the view is built.
        mAdapter = new SearchResultAdapterV2(new ArrayList<>(), keyWord);

        mRecyclerView.setAdapter(mAdapter);

        // Both this and errorView are inflated against the list's parent for layout params without
        // being attached; a tap on either re-enables pull-to-refresh and reloads through
        // refresh().
        notDataView = getLayoutInflater().inflate(R.layout.brvah_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mRefreshLayout.setEnabled(true);
                refresh();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.brvah_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mRefreshLayout.setEnabled(true);
                refresh();
            }
        });


        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the cursor at the end of the text before and after each change.
                etSearchInput.setSelection(s.toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etSearchInput.setSelection(s.toString().length());
                // Empty text hides the clear icon and suggestions; other text shows the clear icon
                // and, once isFirst is false, asks for suggestions.
                if (etSearchInput.getText().length() == 0) {
                    mEtClear.setVisibility(View.GONE);
                    mListViewSearchResult.setVisibility(View.GONE);
                } else {
                    mEtClear.setVisibility(View.VISIBLE);
                    if (!isFirst)
                        search();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    String charSequence = etSearchInput.getText().toString();
                    TLog.i(charSequence);
                    if (!TextUtils.isEmpty(charSequence)) {
                        // Submitting from the keyboard searches the typed text with way 2 and
                        // stores it in keyWord. Empty text sends nothing. Returning false
                        // leaves the action to default handling as well.
                        keyWord = charSequence;
                        mPresenter.getList(charSequence, requestId, 2);
                    }
                }
                // The keyboard is hidden on every editor action, not only on search.
                hideKeybord();
                return false;
            }
        });

    }


    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume so the dark status bar icons and the status bar spacing apply again
        // when this fragment is shown.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

        super.onLazyInitView(savedInstanceState);
        TLog.i(toString());
        // Setting the text fires the watcher, but isFirst is still true here, so the starting
        // keyword does not ask for suggestions.
        if (!TextUtils.isEmpty(mTittleWord.word)) {
            etSearchInput.setText(mTittleWord.word);
        }
        // The initial load uses keyWord and way from the arguments.
        mPresenter.getList(keyWord, requestId, way);
    }

    public void refresh() {
        TLog.e("刷新1");
        mRefreshLayout.setEnabled(true);
        // Footers added to the adapter are cleared before reloading.
        mAdapter.removeAllFooterView();
        // keyWord may have been changed by a later search, but way is always the value from the
        // arguments, never the 1 or 2 used by suggestion and keyboard searches.
        mPresenter.getList(keyWord, requestId, way);
    }

    @Override
    public void updateContentList(SearchResultBean searchResultBean) {
        // Cleared on the first results, so from now on typing in the box asks for suggestions.
        isFirst = false;
        ll_animator.setVisibility(View.GONE);
        // get(2) requires at least three sections; the section at index 2 is dropped when its list
        // is empty, so the adapter gets one section fewer.
        if (searchResultBean.getData().get(2).getList().isEmpty()) {

            searchResultBean.getData().remove(2);
        }

        // setNewData replaces all sections, so each response shows only the latest search.
        mAdapter.setNewData(searchResultBean.getData());
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
        mRefreshLayout.finishRefresh();


    }

    @Override
    public void updateContentList(List<CartoonContentsBean> arrayList) {

    }

    @Override
    public void updateMoreContentList(List<CartoonContentsBean> arrayList) {

    }

    @Override
    public void updateNodataList(List<CartoonContentsBean> arrayList) {

    }

    @Override
    public void updateLinkWordsList(List<LinkWordsBean> list) {


        // A null or empty suggestion list hides the list view; otherwise it fills the adapter that
        // the most recent search() call created and attached.
        if (list == null || list.size() == 0) {

            mListViewSearchResult.setVisibility(View.GONE);

        } else {

            mListViewSearchResult.setVisibility(View.VISIBLE);
            mSearchListViewAdapter.setNewData(list);

        }

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }


    @Override
    public BasePresenter initPresenter() {
        return SearchResultPresenter.newInstance();
    }

    @Override
    public void showNetworkError() {


    }

    //详情页
    private void jump2Contents(int mId, String type) {
        // refer is the type passed by the tapped section, and KEYWORDS is the keyword as it stands
        // at the tap.
        stringBuffer.setLength(0);
        stringBuffer.append(type);

        bundle = new Bundle();
        bundle.putInt("mId", mId);
        bundle.putInt("type", 0);
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keyWord);
        bundle.putString("REFER", stringBuffer.toString());
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putString("MODULEID", "");

        Intent intent = new Intent(getActivity(), CartoonDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    //阅读页面
    private void jump2Read(int mId, int cId, int status) {
        stringBuffer.setLength(0);
        stringBuffer.append("search_more");
        bundle = new Bundle();
        // For manga 12 and chapter 5 the key is "12/5", since File.separator is "/" on Android.
        bundle.putString("ARGS_KEY", mId + File.separator + cId);//漫画id/章节id
        bundle.putString("REQUESTID", requestId);
        bundle.putString("KEYWORDS", keyWord);
        bundle.putString("REFER", stringBuffer.toString());
        bundle.putString("CATE", "");
        bundle.putString("RATE", "");
        bundle.putString("SORT", "");
        bundle.putString("MODULEID", "");
        bundle.putInt("AUTHID_KEY", status);
        Intent intent = new Intent(getActivity(), ChapterReadActivityV2.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 接受点击搜索
     *
     * @param event 搜索
     */
    @Subscribe
    public void search(SearchEvent event) {
        TLog.i(event.word);
        if (event != null) {
            TLog.i(event.word);
            // An event replaces keyWord and reloads through refresh(), keeping the way from the
            // arguments.
            keyWord = event.word;
            refresh();
        }
    }

    private void search() {

        // Sends the current text for suggestions and attaches a new suggestion adapter, built with
        // this text, on each call.
        searchContent = etSearchInput.getText().toString();
        ((SearchResultContract.MallSearchResultPresenter) mPresenter).getSearchlink(searchContent, requestId);
        mSearchListViewAdapter = new SearchListViewAdapter(R.layout.search_listview_item, searchContent, _mActivity);
        mListViewSearchResult.setAdapter(mSearchListViewAdapter);
        mSearchListViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                hideSoftInput();
                // A tapped suggestion hides the keyboard and the list before its title becomes the
                // new search.
                mListViewSearchResult.setVisibility(View.GONE);
                // The search uses the tapped suggestion, with way 1.
                keyWord = ((LinkWordsBean) adapter.getData().get(position)).getTitle();
                mPresenter.getList(keyWord, requestId, 1);


            }
        });
    }

}
