/*
 * Shows one post with a paged list of its replies, and lets the user praise the post or a reply
 * and send a reply. initView wires the clicks and the scroll listener, then initData calls
 * onRefresh, which asks the presenter for page 1. The results come back through the view
 * callbacks: showNewData, showEmpty, showLoadMore, showNoMore and showFauild. These callbacks
 * update the shared fields mData, page, isNoMore and isLoadingMore. isUser and pointPosition, set
 * by clicks, decide whether a praise or reply targets the post itself or one reply row. A
 * successful reply scrolls to the top and reloads from page 1.
 */
package com.z.pro.app.ych.mvp.ui.commentlistdetail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.ActivityCommentListDetailBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.common.R;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.custom.ninegridview.ImageInfo;
import com.z.pro.app.ych.custom.ninegridview.imagebig.NineGridViewClickAdapter;
import com.z.pro.app.ych.mvp.adapter.CommentListDetailAdapter;
import com.z.pro.app.ych.mvp.contract.commentlistdetail.CommentListDetailContract;
import com.z.pro.app.ych.mvp.contract.commentlistdetail.CommentListDetailPresenter;
import com.z.pro.app.ych.mvp.response.CommentListDetailResponse;
import com.z.pro.app.ych.mvp.ui.commentdetail.CommentDetailActivity;
import com.z.pro.app.ych.mvp.ui.myhomepage.MyHomePageActivity;
import com.z.pro.app.ych.mvp.ui.otherhomepage.OtherHomePageActivity;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.KeyboardUtils;
import com.z.pro.app.ych.utils.RecyclerViewUtils;

import java.util.ArrayList;

/**
 * One object acts as click handler, load-more and refresh listener, and presenter view, so all
 * paging and reply state lives in the fields below.
 */
public class CommentListDetailActivity extends BaseActivity implements BaseView, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, CommentListDetailContract.View {
    /**
     * Every request in this screen goes through this presenter, starting with the onRefresh call
     * made from initData.
     */
    @InjectPresenter
    private CommentListDetailPresenter mPresenter;

    /**
     * TAG is used for the debug logs; mPageName is passed to MobclickAgent page start and end in
     * onResume and onPause.
     */
    private final String TAG = "TAG", mPageName = "CommentListDetailActivity";
    private ActivityCommentListDetailBinding binding;

    /**
     * page is the next page to request. It is 1 after a refresh and moves forward after every page
     * that arrives. pointPosition is the list row last picked for a praise or reply. It is -1 until
     * one is picked, and again after a refresh.
     */
    private int id, page = 1, topHeight, ceilingTop, pointPosition = -1, praiseTopNum, praiseListNum;
    private CommentListDetailAdapter mAdapter;
    /**
     * The post returned with the first page, replaced on each refresh or empty result. The praise,
     * reply-hint and send handlers read it and assume a page has already arrived.
     */
    private CommentListDetailResponse.DataBean mData;
    private ArrayList<ImageInfo> imageInfo;
    private String sendComment, requestId;
    /**
     * isUser true means the next send replies to the row at pointPosition; false means it replies
     * to the post. isNoMore stops scroll-triggered loads after the last page. isLoadingMore stops
     * a second load while one is in flight.
     */
    private boolean isUser = false, isNoMore = false, isLoadingMore = false;
    private Intent intent;
    private Bundle bundle;

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // All later view access goes through this binding, so it has to be created before initView
        // touches any view.
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_comment_list_detail);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The post id, read from the CARTOONID extra. Every list request and reply sends it, and
        // it is the target when praising the post itself.
        id = extras.getInt("CARTOONID");
    }

    @Override
    protected void initViewsEvent() {
    }

    @Override
    protected void initView() {
        // Sent with every list request and reply call.
        requestId = RequestIDUtils.getDeviceIdIMEI(mContext);
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText("帖子详情");
        binding.rlPraise.setOnClickListener(this);
        binding.rlSend.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.llItem.setOnClickListener(this);
        binding.llUserHomePage.setOnClickListener(this);
        binding.tvItemOnePraiseNum.setOnClickListener(this);
        binding.ivItemOnePraiseLogo.setOnClickListener(this);

        // The list sits inside a NestedScrollView and scrolls with the page. For that reason the
        // bottom is detected on the scroll view below, not through the adapter's own load-more.
        binding.rvAllComment.setNestedScrollingEnabled(false);
        // Posted so it runs after layout, when the header's measured height is known. Before that
        // runs, topHeight is 0 and the sticky bar shows at any scroll position.
        binding.rlItem.post(new Runnable() {
            @Override
            public void run() {
                topHeight = binding.rlItem.getMeasuredHeight();
            }
        });
        binding.nes.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the scroll passes the header, the sticky comment-count bar is shown;
                // scrolling back above the header hides it again.
                if (scrollY >= topHeight) {
                    binding.llCeilingTop.setVisibility(View.VISIBLE);
                } else {
                    binding.llCeilingTop.setVisibility(View.GONE);
                }
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, 3000 − 1800 = 1200. This needs an exact match, not a
                // greater-or-equal test.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.e(TAG, "到底部了");
                    // Prevents overlapping requests and requests after the last page.
                    if (!isNoMore && !isLoadingMore) {
                        onLoadMoreRequested();
                    }
                }
            }
        });
        initRecycler();
    }

    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        // The spinner stays on until showNewData, showEmpty, showNoMore or showFauild turns it
        // off.
        binding.swLayout.setRefreshing(true);

        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new CommentListDetailAdapter(new ArrayList<>(), mContext);
        binding.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.mu.cartoon.app.R.id.ll_detail:
                        Bundle bundle = new Bundle();
                        // position indexes mData's comment list, the same one that was handed to
                        // the adapter.
                        bundle.putInt("CARTOONID", mData.getCommentData().get(position).getId());
                        readyGo(CommentDetailActivity.class, bundle);
                        break;
                    case com.mu.cartoon.app.R.id.ll_user_home_page:
                        // The own user id is turned into a string to compare with from_uid, which
                        // is a string. A match opens the user's own home page; anything else opens
                        // the other user's page, keyed by OTHER_USERID.
                        if (String.valueOf(AccountHelper.getUserId()).equals(mData.getCommentData().get(position).getFrom_uid())) {
                            readyGo(MyHomePageActivity.class);
                        } else {
                            CommentListDetailActivity.this.bundle = new Bundle();
                            CommentListDetailActivity.this.bundle.putString("OTHER_USERID", mData.getCommentData().get(position).getFrom_uid());
                            readyGo(OtherHomePageActivity.class, CommentListDetailActivity.this.bundle);
                        }
                        break;
                    case com.mu.cartoon.app.R.id.rl_praise:
                        if (AccountHelper.isLogin()) {
                            // The row is remembered so priceSuccessList knows which row to flip.
                            // The second argument is 1 for a reply row, against 0 for the post in
                            // onClick. The row's current praise state is also passed.
                            pointPosition = position;
                            mPresenter.price(mData.getCommentData().get(position).getId(), 1, mData.getCommentData().get(position).getIsPraise());
                        } else {
                            // Not logged in: starts the login check, tagged with where it came
                            // from.
                            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_list_detail", "", 0);
                        }
                        break;
                    case com.mu.cartoon.app.R.id.ll_item:
                        // Picking a row makes the next send a reply to that row, and the hint
                        // shows that row's author.
                        isUser = true;
                        pointPosition = position;
                        binding.etSend.setHint("回复：" + mData.getCommentData().get(position).getFrom_uname());
                        KeyboardUtils.showSoftInputFromWindow(CommentListDetailActivity.this, binding.etSend);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load is simply a refresh of page 1.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.tv_item_one_praise_num:
            case com.mu.cartoon.app.R.id.iv_item_one_praise_logo:
            // These three views all praise or unpraise the post itself, passing its current state.
            // priceSuccessTop then flips it locally.
            case com.mu.cartoon.app.R.id.rl_praise://点赞
                if (AccountHelper.isLogin()) {
                    mPresenter.price(id, 0, mData.getIsPraise());
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_list_detail_parise", "", 0);
                }
                break;
            case com.mu.cartoon.app.R.id.ll_item:
                // Clears any row selection, so the next send targets the post itself.
                isUser = false;
                binding.etSend.setHint("回复：" + mData.getUserNum());
                KeyboardUtils.showSoftInputFromWindow(CommentListDetailActivity.this, binding.etSend);
                break;
            case com.mu.cartoon.app.R.id.rl_back:
                finish();
                break;
            case com.mu.cartoon.app.R.id.tv_send:
            case com.mu.cartoon.app.R.id.rl_send:
                // Removes every space, not just the outer ones. A message made only of spaces is
                // rejected, and "a b" is sent as "ab".
                sendComment = binding.etSend.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(sendComment)) {
                    ToastUtils.show(mContext, "请输入要发送的内容");
                    return;
                }
                if (AccountHelper.isLogin()) {
                    // A user may not reply to themselves. For a row, the string user id is
                    // compared with from_uid; for the post, the numeric user id is compared with
                    // user_id.
                    if (isUser) {
                        Log.e(TAG, "String.valueOf(AccountHelper.getUserId()):" + String.valueOf(AccountHelper.getUserId()));
                        Log.e(TAG, "mData.getCommentData().get(pointPosition).getFrom_uid():" + mData.getCommentData().get(pointPosition).getFrom_uid());
                        if (String.valueOf(AccountHelper.getUserId()).equals(mData.getCommentData().get(pointPosition).getFrom_uid())) {
                            binding.etSend.setText("");
                            ToastUtils.show(mContext, "不可以回复自己哦");
                            return;
                        }
                    } else {
                        if (AccountHelper.getUserId() == mData.getUser_id()) {
                            binding.etSend.setText("");
                            ToastUtils.show(mContext, "不可以回复自己哦");
                            return;
                        }
                    }
                    binding.etSend.setText("");
                    Log.e(TAG, "AccountHelper.getUserName():" + AccountHelper.getUserName());
                    // For a row reply, the row id is passed as both target and parent, with flag
                    // 1, and the recipient is from_uid parsed as an int. For a post reply, the
                    // post id, 0 and flag 0 are passed, with the post owner's user_id as the
                    // recipient.
                    mPresenter.replyComment(requestId, id, isUser ? mData.getCommentData().get(pointPosition).getId() : id, isUser ? mData.getCommentData().get(pointPosition).getId() : 0, isUser ? 1 : 0, (int) AccountHelper.getUserId(), isUser ? Integer.parseInt(mData.getCommentData().get(pointPosition).getFrom_uid()) : mData.getUser_id(), sendComment);
                } else {
                    // Keeps the text under COMMENT_INFO before starting login, so onActivityResult
                    // can send it afterwards.
                    RxSPTool_PreferenceHelper.write(CommentListDetailActivity.this, PreferenceKeyConstant.KEY_PREF_NAME, "COMMENT_INFO", sendComment);
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_list_detail_send", "", 0);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and the reply and praise target. With pointPosition at -1, a late
        // list-praise result does nothing, and page 1 is requested again.
        isNoMore = false;
        isUser = false;
        page = 1;
        pointPosition = -1;
        mPresenter.getCommentListDetail(requestId, id, page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When both codes are 2, the stored text is sent using the same target rules as onClick.
        // It reuses the isUser and pointPosition values that were in effect when the text was
        // stored.
        if (requestCode == 2 && resultCode == 2) {
            String sendComment = RxSPTool_PreferenceHelper.readString(CommentListDetailActivity.this, PreferenceKeyConstant.KEY_PREF_NAME, "COMMENT_INFO");
            mPresenter.replyComment(requestId, id, isUser ? mData.getCommentData().get(pointPosition).getId() : id, isUser ? mData.getCommentData().get(pointPosition).getId() : 0, isUser ? 1 : 0, (int) AccountHelper.getUserId(), isUser ? Integer.parseInt(mData.getCommentData().get(pointPosition).getFrom_uid()) : mData.getUser_id(), sendComment);
            KeyboardUtils.hideSoftInput(CommentListDetailActivity.this);
            binding.etSend.setText("");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG, "加载更多");
        binding.bottomLoadingView.setVisibility(View.VISIBLE);
        binding.bottomLoadingView.findViewById(R.id.load_more_loading_view).setVisibility(View.VISIBLE);
        binding.bottomLoadingView.findViewById(R.id.load_more_load_fail_view).setVisibility(View.GONE);
        binding.bottomLoadingView.findViewById(R.id.load_more_load_end_view).setVisibility(View.GONE);

        isLoadingMore = true;
        mPresenter.getCommentListDetail(requestId, id, page);
    }

    @Override
    public void showFauild(Throwable throwable) {
        // page is not advanced on failure, so the next load or scroll to the bottom asks for the
        // same page again.
        isLoadingMore = false;
        binding.swLayout.setRefreshing(false);
        binding.bottomLoadingView.setVisibility(View.GONE);
        ToastUtils.show(mContext, "加载失败，请检查网络");
    }

    @Override
    public void priceSuccessTop(String success) {
        ToastUtils.show(mContext, success);
        praiseTopNum = mData.getPraiseNum();
        if (mData.getIsPraise() == 1) {
            mData.setIsPraise(0);
            mData.setPraiseNum(--praiseTopNum);
            binding.tvItemOnePraiseNum.setTextColor(Color.parseColor("#999999"));
        } else {
            mData.setIsPraise(1);
            mData.setPraiseNum(++praiseTopNum);
            binding.tvItemOnePraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        }

        binding.setItem(mData);
    }

    @Override
    public void priceSuccessList(String success) {
        ToastUtils.show(CommentListDetailActivity.this, success);
        // -1 means no row was picked, or a refresh cleared the pick after the request was sent.
        if (pointPosition < 0) {
            return;
        }
        // Same flip as for the post, applied to the picked row. Only that row is redrawn.
        praiseListNum = mData.getCommentData().get(pointPosition).getPraiseNum();
        if (mData.getCommentData().get(pointPosition).getIsPraise() == 1) {
            mData.getCommentData().get(pointPosition).setIsPraise(0);
            mData.getCommentData().get(pointPosition).setPraiseNum(--praiseListNum);
        } else {
            mData.getCommentData().get(pointPosition).setIsPraise(1);
            mData.getCommentData().get(pointPosition).setPraiseNum(++praiseListNum);
        }
        mAdapter.notifyItemChanged(pointPosition);
    }

    @Override
    public void showNewData(CommentListDetailResponse.DataBean dataBean) {
        mData = dataBean;
        binding.etSend.setHint("回复：" + mData.getUserNum());
        page++;
        binding.swLayout.setRefreshing(false);
        initTopData();
        mAdapter.setNewData(dataBean.getCommentData());
    }

    /**
     * Fills the header from mData: avatar, decoded text, praise colour, comment counts in both the
     * header and the sticky bar, and the image grid.
     */
    private void initTopData() {
        binding.setItem(mData);
        Glide.with(mContext).load(mData.getUserPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).
                placeholder(com.mu.cartoon.app.R.mipmap.personal_head_logout).into(binding.ivItemOnePhoto);
        binding.tvItemOneDescribe.setText(EncodeUtils.decode(mData.getCommentInfo()));
        if (mData.getIsPraise() == 1) {
            binding.tvItemOnePraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            binding.tvItemOnePraiseNum.setTextColor(Color.parseColor("#999999"));
        }
        binding.tvAllCommentCount.setText("评论" + mData.getCommentNum());
        binding.tvCeilingTop.setText("评论" + mData.getCommentNum());
        //******************************************九宫格内容************************************************************************
        imageInfo = new ArrayList<>();
        // Both URL lists are indexed by the same i, counted over the thumbnails, so the full-size
        // list is expected to be at least as long.
        for (int i = 0; i < mData.getThumbImagesInfo().size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(mData.getThumbImagesInfo().get(i));  //获取缩略图Url
            info.setBigImageUrl(mData.getImagesInfo().get(i)); //获取大图Url
            imageInfo.add(info);
        }
        //设置adapter
        binding.nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        //******************************************九宫格内容************************************************************************
        if (mData.getThumbImagesInfo().size() == 1) {
            // 单图时从缩略图地址中的 "_w...h...." 解析宽高比
            String str = mData.getThumbImagesInfo().get(0).substring(mData.getThumbImagesInfo().get(0).indexOf("_w") + 1);
            String w = str.substring(str.indexOf("w") + 1, str.indexOf("h"));
            String h = str.substring(str.indexOf("h") + 1, str.indexOf("."));
            binding.nineGrid.setSingleImageRatio((float) Integer.parseInt(w) * 1.0f / (float) Integer.parseInt(h));
        }
    }

    @Override
    public void showLoadMore(CommentListDetailResponse.DataBean dataBean) {
        page++;
        isLoadingMore = false;
        binding.bottomLoadingView.setVisibility(View.GONE);
        mAdapter.addData(dataBean.getCommentData());
    }

    @Override
    public void showEmpty(CommentListDetailResponse.DataBean dataBean) {
        isNoMore = true;
        mData = dataBean;
        binding.swLayout.setRefreshing(false);
        initTopData();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int allHeight = outMetrics.heightPixels;
        int heightPer50 = (allHeight * 50) / 100;
        binding.rvAllComment.getLayoutParams().height = heightPer50;
        mAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(mContext, com.mu.cartoon.app.R.layout.comment_list_detail_empty, (ViewGroup) binding.rvAllComment.getParent()));
    }

    @Override
    public void showNoMore() {
        Log.e(TAG, "进来了，没有更多");
        isNoMore = true;
        isLoadingMore = false;
        binding.bottomLoadingView.setVisibility(View.VISIBLE);
        binding.bottomLoadingView.findViewById(R.id.load_more_loading_view).setVisibility(View.GONE);
        binding.bottomLoadingView.findViewById(R.id.load_more_load_end_view).setVisibility(View.VISIBLE);
        binding.swLayout.setRefreshing(false);
        mAdapter.loadMoreEnd();
    }

    @Override
    public void replyCommentSuccess(String mData) {
        ToastUtils.show(mContext, mData);
        binding.nes.fullScroll(NestedScrollView.FOCUS_UP);
        onRefresh();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取当前获得焦点的View
                View view = getCurrentFocus();
                // 调用方法判断是否需要隐藏键盘
                if (KeyboardUtils.isShouldHideInput(view, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
//如果返回true么这个事件会直接终止，onTouchEvent也不会获取到事件了
            default:
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return onTouchEvent(ev);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired through onResume and onPause under the same mPageName.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }
}
