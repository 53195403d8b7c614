/*
 * Shows the chapter list ("目录") on the comic detail page and opens the reader when a chapter is
 * tapped. The presenter loads the contents in onLazyInitView or refresh, and updateContent fills
 * the chapter count label and the adapter. A tap marks that chapter as current and posts its id on
 * the global EventBus, where this fragment itself receives it and writes it into every bean. It
 * also posts a BookShelfEvent on the activity-scoped bus and starts ChapterReadActivityV2. The
 * host must be a ComicDetailActivity, because scroll events and the toTop, toBottom and toLocation
 * calls cast _mActivity to it to switch its jump button and collapse state.
 */
package com.z.pro.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.common.widget.MyToast;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.base.fragment.BaseMVPSupportFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.mvp.bean.ParamsBean;
import com.z.pro.app.mvp.contract.ContentsContract;
import com.z.pro.app.mvp.presenter.ContentsPresenter;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.fragment.adapter.ContentsTitleAdapter;

import java.io.File;
import java.util.Collections;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 漫画详情页的目录列表
 */

public class ComicContentsFragment extends BaseMVPSupportFragment<ContentsContract.ContentsPresenter, ContentsContract.IContentsModel>
        implements ContentsContract.IContentsView, BackToTopInterf, View.OnClickListener {

    /**
     * Owns the ContentsBean list; toReverse reverses this list in place rather than re-sorting a
     * copy.
     */
    private ContentsTitleAdapter mAdapter;
    private int cartoonId = 0;
    private int lastView;
    private RecyclerView mRecyclerView;
    private TextView tv_comicdetail_amount;
    private RelativeLayout rl_comicdetail_order;
    private ImageView iv_comicdetail_order;
    private TextView tv_comicdetail_order;
    private String keywords;
    private String refer;
    private String requestId;
    /**
     * Sent as the IS_VIDEO extra; the item click handler sets it to 0 before each jump.
     */
    private int isVideo = 0;
    private ParamsBean paramsBean;
    private GGRewardVideoView ggRewardVideoView;
    private int authId = 0;
    private String cate;
    private String rate;


    /**
     * The Bundle keys must match those read in onCreate; ARGS_KEY carries the cartoonId.
     */
    public static ComicContentsFragment newInstance(int cartoonId, int authId, String requestId, String keywords, String refer, String cate, String rate) {
        Bundle args = new Bundle();
        ComicContentsFragment fragment = new ComicContentsFragment();
        args.putInt("ARGS_KEY", cartoonId);
        args.putInt("AUTHID_KEY", authId);
        args.putString("REQUESTID", requestId);
        args.putString("KEYWORDS", keywords);
        args.putString("REFER", refer);
        args.putString("CATE", cate);
        args.putString("RATE", rate);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: 0 for the ids and null for the
        // strings.
        if (arguments != null) {

            cartoonId = arguments.getInt("ARGS_KEY", 0);
            requestId = arguments.getString("REQUESTID");
            keywords = arguments.getString("KEYWORDS");
            refer = arguments.getString("REFER");
            cate = arguments.getString("CATE");
            rate = arguments.getString("RATE");
            authId = arguments.getInt("AUTHID_KEY", 0);
            TLog.i("cartoonId = " + cartoonId+"    authId = "+authId);
        }
        // Registered on the global bus for the whole fragment lifetime, matching the unregister in
        // onDestroy, so last-view posts are received even while the view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(toString());
        View view = inflater.inflate(R.layout.fragment_contentslist, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Registered here, on each view creation, and unregistered in onDestroyView, which keeps
        // exactly one activity-scoped registration per view instance.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);

        tv_comicdetail_amount = (TextView) view.findViewById(R.id.tv_comicdetail_amount);

        rl_comicdetail_order = (RelativeLayout) view.findViewById(R.id.rl_comicdetail_order);
        iv_comicdetail_order = (ImageView) view.findViewById(R.id.iv_comicdetail_order);
        iv_comicdetail_order.setOnClickListener(this);

        tv_comicdetail_order = (TextView) view.findViewById(R.id.tv_comicdetail_order);
        tv_comicdetail_order.setOnClickListener(this);


        final LinearLayoutManager layout = new LinearLayoutManager(_mActivity);
        mRecyclerView.setLayoutManager(layout);
        // The sign of dy picks the host's button: a negative dy switches it to back-to-top, a
        // positive dy switches it to go-to-bottom, and dy of 0 changes nothing.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    //上滑
                    ((ComicDetailActivity) _mActivity).changeImg2BackTop();
                } else if (dy > 0) {
                    //下滑
                    ((ComicDetailActivity) _mActivity).changeImg2Bottom();
                }

                //找到当前列表可见范围的第一个条目
                int firstItemPosition = layout.findFirstVisibleItemPosition();
                //根据条目位置找到对应的view对象
                View view = layout.findViewByPosition(firstItemPosition);
                // With an empty list the first visible position is -1 and no view is found, so the
                // method returns early.
                if (view == null) {
                    return;
                }

                //获取view的高度
                int itemHeight = view.getHeight();
                //因为找到的view是可见范围的第一个，所以是负数
                int topGap = view.getTop();

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Checked when the scroll state changes. If the last fully visible row is the
                // final item, the button becomes back-to-top; otherwise, if row 0 is fully
                // visible, it becomes go-to-bottom. An empty list gives -1 on both sides of the
                // first test, so it takes the first branch.
                if (lastCompletelyVisibleItemPosition == linearLayoutManager.getItemCount() - 1) {
                    //已经找到底部了
                    TLog.e("到底部了");
                    ((ComicDetailActivity) _mActivity).changeImg2BackTop();

                } else if (firstCompletelyVisibleItemPosition == 0) {
                    TLog.e("到顶部了");
                    ((ComicDetailActivity) _mActivity).changeImg2Bottom();
                }
            }
        });

        mAdapter = new ContentsTitleAdapter(R.layout.item_bookcontents_recyclerview);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // When RxNetTool reports -1 the tap is ignored silently, with no message.
                if (RxNetTool.getNetWorkType(_mActivity) == -1) {
                    return;
                }
                if (!isVideoClicked) {
                    ContentsBean data = ((ContentsTitleAdapter) adapter).getItem(position);
                    isVideo = 0;
                    jump2ReadActivity(data, position);
                } else {

                    MyToast.showToast(_mActivity, "已点击视频章节").show();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private boolean reverse = true;
    private boolean isVideoClicked = false;

    private void jump2ReadActivity(ContentsBean data, int position) {
        // Only the tapped row is flagged current. The position is in the displayed order, so this
        // works after the list has been reversed.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (i == position) {
                mAdapter.getItem(i).setCurrent(true);

            } else {
                mAdapter.getItem(i).setCurrent(false);

            }

        }
        mAdapter.notifyDataSetChanged();
        //传回去更新数据
        ContentsBean beanE = new ContentsBean();
        // Posts the tapped chapter id on the global bus; this fragment is subscribed, so
        // whenLastViewChange writes that id into every bean.
        beanE.setLast_view(mAdapter.getItem(position).getId());
        EventBus.getDefault().post(beanE);

        // Kept in the field and posted on the activity-scoped bus to the other subscribers of this
        // activity.
        event = new BookShelfEvent(0);
        EventBusActivityScope.getDefault(_mActivity).post(event);
        if (reverse) {
            Intent intent = new Intent(_mActivity, ChapterReadActivityV2.class);
            // The cartoon and chapter ids are joined with File.separator, so cartoon 42 and
            // chapter 7 give "42/7" on Android.
            intent.putExtra("ARGS_KEY", cartoonId + File.separator + data.getId());
            intent.putExtra("REQUESTID", requestId);
            intent.putExtra("KEYWORDS", keywords);
            intent.putExtra("REFER", refer);
            intent.putExtra("CATE", cate);
            intent.putExtra("RATE", rate);
            intent.putExtra("AUTHID_KEY", authId);
            intent.putExtra("IS_VIDEO", isVideo);
            startActivity(intent);
        } else {
            Intent intent = new Intent(_mActivity, ChapterReadActivityV2.class);
            intent.putExtra("ARGS_KEY", cartoonId + File.separator + data.getId());
            intent.putExtra("REQUESTID", requestId);
            intent.putExtra("KEYWORDS", keywords);
            intent.putExtra("REFER", refer);
            intent.putExtra("CATE", cate);
            intent.putExtra("RATE", rate);
            intent.putExtra("AUTHID_KEY", authId);
            intent.putExtra("IS_VIDEO", isVideo);
            startActivity(intent);
        }


    }

    @Override
    public void updateFavorites() {

    }

    @Override
    public void onResume() {
        TLog.i(toString());
        // Cleared before super.onResume so that taps are handled normally when the user returns
        // from the reader.
        isVideoClicked = false;
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //移除事件总线
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        TLog.i(toString());
        // The first load waits for lazy init instead of onCreateView, using the ids read from the
        // arguments.
        mPresenter.getContentsTopData(cartoonId, requestId, keywords, refer, cate, rate);

    }

    /**
     * Replaces the display fields but keeps requestId from the arguments, then reloads the
     * contents through the presenter.
     */
    public void refresh(int cartoonid, int authId, String keywords, String refer, String cate, String rate) {
        this.cartoonId = cartoonid;
        this.authId = authId;
        this.keywords = keywords;
        this.refer = refer;
        this.cate = cate;
        this.rate = rate;


        mPresenter.getContentsTopData(cartoonid, requestId, keywords, refer, cate, rate);
    }

    @Override
    public BasePresenter initPresenter() {
        return ContentsPresenter.newInstance();
    }


    private BookShelfEvent event;

    @Override
    public void updateContent(CartoonContentsBean data) {


        // An if_finish of 1 selects the ongoing label and any other value the finished label; with
        // 30 chapters the first reads "连载中（已更新30话）".
        if (data.getIf_finish() == 1) {
            tv_comicdetail_amount.setText("连载中（已更新" + data.getTotal_chapter() + "话）");
        } else {
            tv_comicdetail_amount.setText("已完结（共" + data.getTotal_chapter() + "话）");
        }
        // setNewData replaces the whole list with the chapters exactly as delivered.
        mAdapter.setNewData(data.getChapter());

        TLog.i(data.getDescription());

    }


    /**
     * Only hides the progress dialog; the list and the labels keep what they showed before.
     */
    @Override
    public void showNetworkError() {
        hideProgressDialog();

    }


    /**
     * 回到顶部
     */
    @Override
    public void toTop() {
        // Scrolls the list first and then asks the host to expand its layout to the top.
        mRecyclerView.scrollToPosition(0);
        ((ComicDetailActivity) (_mActivity)).changeCoordinatorLayout2Top();
    }

    /**
     * 回到底部
     */
    @Override
    public void toBottom() {
        ((ComicDetailActivity) (_mActivity)).changeCoordinatorLayout2Bottom();
        // The host collapses first, then the list jumps to the last adapter position.
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void toLocation() {

        ((ComicDetailActivity) (_mActivity)).changeCoordinatorLayout2Bottom();
        // The loop does not stop at the first match, so if several beans are flagged current the
        // list ends up at the last one.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCurrent()) {
                mRecyclerView.scrollToPosition(i);
            }
        }
    }

    /**
     * Each call flips reverse and reverses the list in place; the current flags move with their
     * beans, so the highlighted chapter stays highlighted.
     */
    @Override
    public void toReverse() {
        //正序倒序

        if (reverse) {
            reverse = false;
        } else {
            reverse = true;
        }

        Collections.reverse(mAdapter.getData());

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the same id into every bean and then rebinds all rows so each can compare it with its
     * own id.
     */
    private void changeLastView(int index) {

        for (ContentsBean bean : mAdapter.getData()) {
            bean.setLast_view(index);
        }
        mAdapter.notifyDataSetChanged();

    }


    /**
     * Runs on the main thread for any ContentsBean posted on the default bus, including the one
     * jump2ReadActivity posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLastViewChange(ContentsBean contentsBean) {
        changeLastView(contentsBean.getLast_view());
    }


    /**
     * The icon and the label both toggle. The first click shows "正序" with its icon and reverses
     * the list, and the second restores "倒序" and reverses it back. order and reverse both start
     * true and flip together.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_comicdetail_order:
            case R.id.tv_comicdetail_order:
                if (order) {
                    changeImg2Order();
                } else {
                    changeImg2BackOrder();
                }
                toReverse();
                break;
        }
    }

    /**
     * True while the label reads "倒序"; the clicks in onClick keep it equal to reverse.
     */
    private boolean order = true;

    private void changeImg2BackOrder() {
        order = true;
        tv_comicdetail_order.setText("倒序");
        iv_comicdetail_order.setImageResource(R.mipmap.icon_contents_daoxu_logo);
    }

    private void changeImg2Order() {
        order = false;
        tv_comicdetail_order.setText("正序");
        iv_comicdetail_order.setImageResource(R.mipmap.icon_contents_zhengxu_logo);
    }
}
