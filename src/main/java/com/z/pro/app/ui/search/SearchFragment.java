/*
 * Runs the search screen: a keyword box with live suggestions, per-account history tags and a grid
 * of hot searches, all of which hand a query to SearchResultFragmentV2. onCreate reads the title
 * and default word from the arguments and fetches a request id. onCreateView wires the widgets.
 * onLazyInitView opens the history store, loads the tags off the main thread and asks the
 * presenter for the hot list. Typing calls search(), and the presenter answers through
 * updateLinkWordsList and updateContentList. jump2Search and suggestion clicks save the word to
 * history, then either start the result screen in place of this one or post a SearchEvent and pop
 * back to an existing result screen.
 */
package com.z.pro.app.ui.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.base.fragment.BaseMVPSupportFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.mvp.bean.HotSearchBean;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.contract.HotSearchContract;
import com.z.pro.app.mvp.presenter.HotSearchPresenter;
import com.z.pro.app.ui.search.adapter.SearchHistoryAdapter;
import com.z.pro.app.ui.search.adapter.SearchListViewAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.adapter.SearchFragmentHotAdapter;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * MVP view for the hot-search contract; every widget registered with this as listener is routed
 * through the single onClick switch below.
 */
public class SearchFragment extends BaseMVPSupportFragment<HotSearchContract.HotSearchPresenter, HotSearchContract.IHotSearchModel> implements HotSearchContract.IHotSearchView, View.OnClickListener {

    private LinearLayout mHistoryContent,mHistoryContentHot;
    private RelativeLayout rl_titlebar_left, rl_titlebar_right, rl_clear_all_records,rl_refresh_all_hot_search;
    private TextView tv_titlebar_right,tvHistoryHint,tvHotHint;
    private EditText mEtInput;
    private ImageView mEtClear,clearAllRecords,refresh_all_hot_search;
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARGS_KEY = "ARGS_KEY";
    private static final String SEARCH_KEY = "SEARCH_KEY";
    /**
     * Passed as the title to the result screen; jump2Search overwrites it with "热门推荐" for hot-type
     * searches, and that value then persists for later searches from this instance.
     */
    private String mTittleWord ;//标题

    private String searchContent;

    private SearchListViewAdapter mSearchListViewAdapter;
    private RecyclerView mListViewSearchResult;
    private RecordsDao mRecordsDao;
    private SearchHistoryAdapter mAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private TagFlowLayout tagFlowLayout,tagFlowLayoutHot;
    private RecyclerView rvSearchHotrecords;
    private SearchFragmentHotAdapter mHotSearchAdapter;
    private TagAdapter mRecordsAdapter,mRecordsAdapterHot;

    /**
     * Upper bound handed to getRecordsByNumber, so at most this many history tags are loaded per
     * refresh.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;// 默认显示记录数

    /**
     * recordList is replaced wholesale by each initData load, and tag clicks index into whichever
     * list the field holds at click time.
     */
    private List<String> recordList = new ArrayList<>(), recordListHot = new ArrayList<>();
    private ConstraintLayout cl_refresh_hot_search;

    private String mSearchWord;
    private String requestid;
    private View statusBarView;
    private boolean isHot = false;
    private Bundle bundle;

    private final TextWatcher mSearchWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mEtClear.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
    };


    @Override
    public void showLinkNetworkError() {

    }

    @Override
    public void onClick(View v) {
        // Icons and their surrounding rows share ids in one case each, so tapping either the small
        // image or the larger row triggers the same action.
        switch (v.getId()) {
            case R.id.refresh_all_hot_search:
            case R.id.rl_refresh_all_hot_search:
                // Re-requests the hot list with the same request id; the reply arrives in
                // updateContentList or showNetworkError.
                mPresenter.getList(requestid);
                break;

            case R.id.clear_all_records:
            case R.id.rl_clear_all_records:
                // Only the positive button deletes; emptying the input then drives the text
                // watcher's empty branch, hiding suggestions and turning the right button back
                // into "取消".
                showDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SearchFragment.this.mRecordsDao.deleteUsernameAllRecords();
                        SearchFragment.this.mEtInput.setText("");
                    }
                });
                break;

            case R.id.iv_search_clear:
                mEtInput.setText("");
                break;

            case R.id.rl_titlebar_left:
                _mActivity.finish();
                break;

            case R.id.rl_titlebar_right:
                // The right button's label doubles as state: the text watcher sets "取消" when the
                // input is empty and "搜索" otherwise, so the same button either closes the screen
                // or runs a non-hot search.
                if(tv_titlebar_right.getText().toString().equals("取消")){
                    hideSoftInput();
                    _mActivity.finish();
                }else {
                    jump2Search(false);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }

    /**
     * Use this factory so onCreate finds the title and default search word; a fragment created
     * without arguments falls back to empty strings.
     */
    public static SearchFragment newInstance(String tittleWord, String searchWord) {
        Bundle args = new Bundle();
        args.putString(ARGS_KEY, tittleWord);
        args.putString(SEARCH_KEY, searchWord);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    //传来的参数，固定的
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once per fragment creation and reused for every presenter request and the
        // detail-screen intent.
        requestid = RequestIDUtils.getRequestID(_mActivity);

        // This local shadows the field of the same name; null arguments yield empty strings so
        // later TextUtils.isEmpty checks need no null handling.
        Bundle bundle = getArguments();
        if (bundle!=null){
            mTittleWord = bundle.getString(ARGS_KEY);
            mSearchWord = bundle.getString(SEARCH_KEY);
        }else {
            mTittleWord = "";
            mSearchWord = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_two, container, false);
        initView(root);
        return root;
    }

    private void initView(View root) {
        statusBarView = root.findViewById(R.id.status_bar_view);
        tv_titlebar_right = (TextView) root.findViewById(R.id.tv_titlebar_right);
        rl_titlebar_left = root.findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);
        rl_titlebar_right = root.findViewById(R.id.rl_titlebar_right);
        rl_titlebar_right.setOnClickListener(this);

        mEtInput = root.findViewById(R.id.et_search_input);
        rl_clear_all_records = root.findViewById(R.id.rl_clear_all_records);
        rl_clear_all_records.setOnClickListener(this);
        mEtClear = root.findViewById(R.id.iv_search_clear);
        mEtClear.setOnClickListener(this);
        // The default word goes into the hint, not the text, so the input stays empty; searching
        // with empty input then falls back to mSearchWord inside jump2Search.
        if (!TextUtils.isEmpty(mSearchWord)) {
            mEtInput.setHint(mSearchWord);
            mEtInput.setSelection(0);
            mEtClear.setVisibility(View.INVISIBLE);
        }

        // Focus and keyboard are requested as soon as the view is built, so the user can type
        // immediately.
        mEtInput.requestFocus();//获取焦点
        showSoftInput(mEtInput);

        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the cursor at the end of the text both before and during each change.
                mEtInput.setSelection(s.toString().length());//设置光标位置
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEtInput.setSelection(s.toString().length());//设置光标位置

                // Every edit that leaves text in the box issues a fresh suggestion request through
                // search(); clearing the box hides the list instead of querying.
                if (mEtInput.getText().length() == 0) {
                    mEtClear.setVisibility(View.GONE);
                    mListViewSearchResult.setVisibility(View.GONE);
                    tv_titlebar_right.setText("取消");
                } else {
                    mEtClear.setVisibility(View.VISIBLE);
                    mListViewSearchResult.setVisibility(View.VISIBLE);
                    tv_titlebar_right.setText("搜索");
                    search();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search: non-empty input runs a normal
                // search, while empty input runs a hot-type search on the default word.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideSoftInput();
                    String inputWords = mEtInput.getText().toString();
                    TLog.i(inputWords);
                    if (!TextUtils.isEmpty(inputWords)){
                        isHot = false;
                        jump2Search(false);
                    }else{
                        isHot = true;
                        jump2Search(true);
                    }
                }
                // Runs for every editor action, not only search; returning false leaves the event
                // to default handling.
                hideKeybord();
                return false;
            }
        });

        tvHistoryHint = (TextView) root.findViewById(R.id.tv_history_hint);
        tvHotHint = (TextView) root.findViewById(R.id.tv_hot_hint);
        clearAllRecords = (ImageView) root.findViewById(R.id.clear_all_records);
        clearAllRecords.setOnClickListener(this);
        refresh_all_hot_search = (ImageView) root.findViewById(R.id.refresh_all_hot_search);
        refresh_all_hot_search.setOnClickListener(this);
        rl_refresh_all_hot_search = (RelativeLayout) root.findViewById(R.id.rl_refresh_all_hot_search);
        rl_refresh_all_hot_search.setOnClickListener(this);
        tagFlowLayout = (TagFlowLayout) root.findViewById(R.id.fl_search_records);
        mHistoryContent = (LinearLayout) root.findViewById(R.id.ll_history_content);
        mHistoryContentHot = (LinearLayout) root.findViewById(R.id.ll_hot_content);
        mListViewSearchResult = (RecyclerView) root.findViewById(R.id.search_listView_search_result);
        mListViewSearchResult.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvSearchHotrecords = (RecyclerView) root.findViewById(R.id.rv_search_hotrecords);
        // Hot searches are laid out three per row.
        rvSearchHotrecords.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        mHotSearchAdapter = new SearchFragmentHotAdapter(new ArrayList<>());
        rvSearchHotrecords.setAdapter(mHotSearchAdapter);
        mHotSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_search_fragment_hot:
                        Intent intent = new Intent(_mActivity, CartoonDetailActivity.class);
                        // The cartoon id arrives as a string and is parsed to int; a non-numeric
                        // id makes Integer.parseInt throw NumberFormatException. REFER marks the
                        // hot grid as the entry point, and the other extras are left empty.
                        intent.putExtra("mId", Integer.parseInt(((HotSearchBean) mHotSearchAdapter.getData().get(position)).getCartoon_id()));
                        intent.putExtra("REQUESTID", requestid);
                        intent.putExtra("KEYWORDS", "");
                        intent.putExtra("REFER", "search_hot_keyword");
                        intent.putExtra("CATE", "");
                        intent.putExtra("RATE", "");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * A new adapter bound to the current text is built on every call, after the request is sent;
     * the presenter's reply goes through updateLinkWordsList, which fills whichever adapter is
     * current when it arrives.
     */
    private void search() {
        searchContent = mEtInput.getText().toString();
        mPresenter.getSearchlink(searchContent, requestid);
        mSearchListViewAdapter = new SearchListViewAdapter(R.layout.search_listview_item, searchContent, _mActivity);
        if(searchContent.equals("")){
            mEtClear.setVisibility(View.INVISIBLE);
        }else {
            mEtClear.setVisibility(View.VISIBLE);
        }
        mListViewSearchResult.setAdapter(mSearchListViewAdapter);
        mSearchListViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideSoftInput();
                // The clicked suggestion's title, not the typed text, is saved to history and
                // searched, always with type 2 and the current title.
                String inputWords = ((LinkWordsBean) adapter.getData().get(position)).getTitle();
                if (!TextUtils.isEmpty(inputWords)) {
                    mRecordsDao.addRecords(inputWords);
                }
                // If a result screen is already on the stack, it is reused by posting the event on
                // the activity-scoped bus and popping back to it; otherwise startWithPop replaces
                // this fragment with a new one.
                SearchResultFragmentV2 firstFragment = findFragment(SearchResultFragmentV2.class);
                if (firstFragment == null) {
                    startWithPop(SearchResultFragmentV2.newInstance(new SearchEvent(inputWords), false, mTittleWord, 2));
                } else {
                    // 已在栈内：发送搜索事件并回到该页面
                    EventBusActivityScope.getDefault(_mActivity).post(new SearchEvent(inputWords));
                    popTo(SearchResultFragmentV2.class, false);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        TLog.i();
        super.onResume();
        //设置状态栏字体颜色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);

        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        TLog.e("onLazyInitView()");
        // History is stored per account under "username_" plus the user id, so user id 42 reads
        // and writes "username_42". mRecordsDao is set only here, and every handler that adds
        // or deletes records relies on lazy init having run.
        mRecordsDao = new RecordsDao(_mActivity, "username_" + AccountHelper.getUserId());
        // History loads asynchronously while the hot list is requested; the hot section stays
        // hidden until updateContentList receives a non-empty list.
        initData();
        mPresenter.getList(requestid);
        mHistoryContentHot.setVisibility(View.GONE);
    }

    /**
     * Builds the history tag adapter over the current recordList and registers the store's change
     * listener so adds and deletes reload the tags. It runs on every initData load that finds
     * records, so the adapter and listener are recreated each time.
     */
    private void initView() {

        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(_mActivity).inflate(R.layout.search_item_tv_history,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };

        tagFlowLayout.setAdapter(mRecordsAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {//标签点击回调
            @Override
            public void onTagClick(View view, int position, FlowLayout flowLayout) {
                // Clearing first sends the text through the watcher's empty branch; setting the
                // word then triggers a suggestion request before jump2Search(true) runs a hot-type
                // search on that history entry.
                mEtInput.setText("");// 先将内容清空
                hideSoftInput();
                String inputWords = recordList.get(position);
                mEtInput.setText(inputWords);
                mEtInput.setSelection(mEtInput.length());
                ((InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                jump2Search(true);
            }
        });

        rl_clear_all_records.setOnClickListener(this);
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initData();
            }
        });
    }

    /**
     * The negative button has no listener, so it only dismisses the dialog; the caller's listener
     * runs on confirm alone.
     */
    private void showDialog(String s, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        builder.setMessage(s);
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Reads up to DEFAULT_RECORD_NUMBER records on the io scheduler and applies them on the main
     * thread; the subscription is held in mDisposables so onDestroy can drop a result still in
     * flight.
     */
    private void initData() {//初始化历史标签
        mDisposables.add(Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                List<String> recordsList = SearchFragment.this.mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER);

                e.onNext(recordsList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // Empties the previous list object before pointing the field at the
                        // freshly read one.
                        SearchFragment.this.recordList.clear();
                        SearchFragment.this.recordList = strings;
                        // With no records the whole history section is hidden and the tag adapter
                        // is left untouched.
                        if (SearchFragment.this.recordList.size() <= 0) {//历史为空时隐藏布局
                            SearchFragment.this.mHistoryContent.setVisibility(View.GONE);
                        } else {
                            SearchFragment.this.mHistoryContent.setVisibility(View.VISIBLE);
                            // On the first non-empty load the adapter is still null, so only
                            // initView below creates it; on later loads it is refreshed here and
                            // then rebuilt by initView.
                            if (mRecordsAdapter != null) {
                                mRecordsAdapter.setData(SearchFragment.this.recordList);
                                mRecordsAdapter.notifyDataChanged();
                            }
                            initView();
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Disposing first keeps a pending history load from reaching the views; the store is
        // closed and its listener removed only if lazy init created it.
        mDisposables.clear();
        if (mRecordsDao != null) {
            mRecordsDao.closeDatabase();
            mRecordsDao.removeNotifyDataChanged();
        }
        super.onDestroy();
    }


    private void initHotView() {

        mRecordsAdapterHot = new TagAdapter<String>(recordListHot) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(_mActivity).inflate(R.layout.search_item_tv_hot,
                        tagFlowLayoutHot, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayoutHot.setAdapter(mRecordsAdapterHot);
        tagFlowLayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {//标签点击回调
            @Override
            public void onTagClick(View view, int position, FlowLayout flowLayout) {
                mEtInput.setText("");// 先将内容清空
                hideSoftInput();
                String inputWords = recordListHot.get(position);
                mEtInput.setText(inputWords);
                mEtInput.setSelection(mEtInput.length());
                ((InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                jump2Search(true);
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        // Supplies the presenter instance for the MVP base class; mPresenter used throughout comes
        // from here.
        return HotSearchPresenter.newInstance();
    }

    @Override
    public void updateContentList(List<HotSearchBean> list) {
        // A null or empty hot list hides the hot section; otherwise the section is shown and the
        // grid's data replaced.
        if (list == null || list.size() == 0) {
            mHistoryContentHot.setVisibility(View.GONE);
            return;
        }
        mHistoryContentHot.setVisibility(View.VISIBLE);
        mHotSearchAdapter.setNewData(list);
    }

    @Override
    public void showNetworkError() {
        // A failed hot-list request hides the hot section rather than showing stale or empty
        // content.
        mHistoryContentHot.setVisibility(View.GONE);
    }

    @Override
    public void updateLinkWordsList(List<LinkWordsBean> list) {
        // An empty suggestion reply hides the list; the text watcher shows it again on the next
        // non-empty edit.
        if (list == null || list.size() == 0) {
            mListViewSearchResult.setVisibility(View.GONE);
            return;
        }
        mSearchListViewAdapter.setNewData(list);
    }


    /**
     * Non-empty input is saved to history first, and the searched word is the input or, if empty,
     * the default word: with empty input and mSearchWord "abc" the event carries "abc". A new
     * result screen gets type 1 and title "热门推荐" for hot searches, or type 2 and the current title
     * otherwise. When a result screen already exists, only the word is sent, and the hot flag and
     * title are ignored.
     */
    private void jump2Search(boolean isHotSearchWord) {
        hideSoftInput();
        String inputWords = mEtInput.getText().toString();
        if (!TextUtils.isEmpty(inputWords)) {//输入不为空时存储记录
            mRecordsDao.addRecords(inputWords);
        }
        SearchResultFragmentV2 firstFragment = findFragment(SearchResultFragmentV2.class);
        if (firstFragment == null) {
            if(isHotSearchWord){
                mTittleWord = "热门推荐";
                startWithPop(SearchResultFragmentV2.newInstance(new SearchEvent(TextUtils.isEmpty(inputWords) ? mSearchWord : inputWords), isHotSearchWord, mTittleWord, 1));
            }else {
                startWithPop(SearchResultFragmentV2.newInstance(new SearchEvent(TextUtils.isEmpty(inputWords) ? mSearchWord : inputWords), isHotSearchWord, mTittleWord, 2));
            }


        } else {
            EventBusActivityScope.getDefault(_mActivity).post(new SearchEvent(TextUtils.isEmpty(inputWords) ? mSearchWord : inputWords));
            popTo(SearchResultFragmentV2.class, false);
        }
    }
}
