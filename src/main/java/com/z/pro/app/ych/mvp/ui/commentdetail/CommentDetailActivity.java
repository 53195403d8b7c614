/*
 * Shows one comment with its replies and lets the user like the comment and post a reply to the
 * comment or to one of its replies. getBundleExtras reads the comment id, initView wires the click
 * targets and the reply list, and initData asks the presenter for the detail. showNewData stores
 * the response in mData, fills the header through initTopData and hands the replies to the
 * adapter. Like and send clicks go to the presenter, whose callbacks flip the local like state or
 * reload everything. mData, isUser and pointPosition together decide which comment a reply
 * targets.
 */
package com.z.pro.app.ych.mvp.ui.commentdetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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
import com.mu.cartoon.app.databinding.ActivityCommentDetailBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.common.R;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.custom.ninegridview.ImageInfo;
import com.z.pro.app.ych.custom.ninegridview.imagebig.NineGridViewClickAdapter;
import com.z.pro.app.ych.mvp.adapter.CommentDetailAdapter;
import com.z.pro.app.ych.mvp.contract.commentdetail.CommentDetailContract;
import com.z.pro.app.ych.mvp.contract.commentdetail.CommentDetailPresenter;
import com.z.pro.app.ych.mvp.response.CommentDetailResponse;
import com.z.pro.app.ych.mvp.ui.myhomepage.MyHomePageActivity;
import com.z.pro.app.ych.mvp.ui.otherhomepage.OtherHomePageActivity;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.KeyboardUtils;

import java.util.ArrayList;

/**
 * 评论详情
 */
public class CommentDetailActivity extends BaseActivity implements View.OnClickListener, BaseView, SwipeRefreshLayout.OnRefreshListener, CommentDetailContract.View {

    @InjectPresenter
    private CommentDetailPresenter mPresenter;

    private Intent intent;
    private Bundle bundle;
    private ActivityCommentDetailBinding binding;

    private CommentDetailAdapter mAdapter;
    /**
     * True when the reply goes to the reply row at pointPosition, false when it goes to the top
     * comment; showNewData and the top area reset it to false.
     */
    private boolean isUser;
    /**
     * Comment id from the launch bundle, used for the detail request and passed to both the like
     * and the reply calls.
     */
    private int id;
    private int pointPosition;
    /**
     * Stays null until the first showNewData, which is why the click handlers that read it bail
     * out first.
     */
    private CommentDetailResponse.DataBean mData;
    /**
     * Scratch copy of the like count, adjusted by one in priceSuccess before being written back.
     */
    private int praiseTopNum;
    private String sendComment;
    private String requestId;
    private ArrayList<ImageInfo> imageInfo;
    private final String mPageName = "CommentDetailActivity";

    public CommentDetailActivity() {
        isUser = false;
    }

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true); // 黑色字体
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_comment_detail);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        id = bundle.getInt("CARTOONID");
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initView() {
        // initData and onRefresh send this device id with every detail request, so it has to be
        // set before they run.
        requestId = RequestIDUtils.getDeviceIdIMEI(mContext);
        binding.llTop.setOnClickListener(this);
        binding.llUserHomePage.setOnClickListener(this);
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText("评论详情");
        binding.rlPraise.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.tvItemOnePraiseNum.setOnClickListener(this);
        binding.ivItemOnePraiseLogo.setOnClickListener(this);
        // Disables nested scrolling on the reply list so that it does not handle nested scroll
        // events from its parent.
        binding.rvCommentDetail.setNestedScrollingEnabled(false);

        initRecycler();
    }

    /**
     * 初始化回复列表的recycler
     */
    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        // The spinner shows until the first detail arrives; initTopData turns it off.
        binding.swLayout.setRefreshing(true);
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new CommentDetailAdapter(new ArrayList<>());
        binding.setAdapter(mAdapter);
        //评论回复的点击item的条目
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a reply row makes that reply the target. position indexes
                    // mData.getReplyData(), which matches the adapter because showNewData feeds
                    // the adapter that same list.
                    case com.mu.cartoon.app.R.id.ll_item:
                        isUser = true;
                        pointPosition = position;
                        binding.etSend.setHint("回复：" + mData.getReplyData().get(position).getFrom_uname());
                        KeyboardUtils.showSoftInputFromWindow(CommentDetailActivity.this, binding.etSend);
                        break;
                }

            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCommentDetail(requestId, id);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and replyCommentSuccess both reload the same comment, which replaces
        // mData and the reply list.
        mPresenter.getCommentDetail(requestId, id);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void showFauild(Throwable e) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.rl_back://返回
                finish();
                break;
            case com.mu.cartoon.app.R.id.ll_user_home_page://个人主页
                if (mData == null) break;
                // The author id is a string and is parsed here, so a non-numeric id throws
                // NumberFormatException. The logged-in user goes to their own page, anyone else to
                // the other-user page.
                if (Integer.parseInt(mData.getUser_id()) == AccountHelper.getUserId()) {
                    readyGo(MyHomePageActivity.class);
                } else {
                    bundle = new Bundle();
                    bundle.putString("OTHER_USERID", String.valueOf(mData.getUser_id()));
                    readyGo(OtherHomePageActivity.class, bundle);
                }
                break;
            case com.mu.cartoon.app.R.id.rl_praise://赞
            case com.mu.cartoon.app.R.id.iv_item_one_praise_logo://点赞
            case com.mu.cartoon.app.R.id.tv_item_one_praise_num://赞的数量
                if (mData == null) break;
                if (AccountHelper.isLogin()) {
                    // Sends the current isPraise value with the request; the local state is only
                    // flipped later, in priceSuccess.
                    mPresenter.price(id, 0, mData.getIsPraise());
                } else {
                    // A guest is passed to the login flow instead, with a tag naming this entry
                    // point.
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_detail_praise", "", 0);
                }
                break;
            case com.mu.cartoon.app.R.id.ll_top://评论
                isUser = false;
                binding.etSend.setHint("淡淡的脚印证明你来过~");
                KeyboardUtils.showSoftInputFromWindow(this, binding.etSend);
                break;
            case com.mu.cartoon.app.R.id.tv_send://发送评论
                if (mData == null) break;
                // Removes every ASCII space before the empty check, so a space-only input is
                // rejected and "a b" is sent as "ab"; other whitespace stays.
                sendComment = binding.etSend.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(sendComment)) {
                    ToastUtils.show(mContext, "请输入要发送的内容");
                    return;
                }
                if (AccountHelper.isLogin()) {
                    // Compares the logged-in user id as a string with the target's uid and refuses
                    // to let users reply to themselves.
                    if (isUser) {//判断回复的是谁
                        if (String.valueOf(AccountHelper.getUserId()).equals(mData.getReplyData().get(pointPosition).getFrom_uid())) {
                            binding.etSend.setText("");
                            ToastUtils.show(mContext, "不可以回复自己呦");
                            return;
                        }
                    } else {
                        if (String.valueOf(AccountHelper.getUserId()).equals(mData.getUser_id())) {
                            binding.etSend.setText("");
                            ToastUtils.show(mContext, "不可以回复自己呦");
                            return;
                        }
                    }
                    // Clears the input before the request is made, so the text is gone even if the
                    // request fails.
                    binding.etSend.setText("");
                    int commentId;
                    int fromUid;
                    // For a reply row, the target id and uid come from that row; otherwise both
                    // come from the top comment. mData.getId() is always passed separately as the
                    // fourth argument.
                    if (isUser) {
                        commentId = mData.getReplyData().get(pointPosition).getId();
                        fromUid = Integer.parseInt(mData.getReplyData().get(pointPosition).getFrom_uid());
                    } else {
                        commentId = mData.getId();
                        fromUid = Integer.parseInt(mData.getUser_id());
                    }
                    mPresenter.replyComment(requestId, id, commentId, mData.getId(), 1, (int) AccountHelper.getUserId(), fromUid, sendComment);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_comment_detail_send", "", 0);
                }
                break;
        }
    }

    private void initTopData() {
        binding.swLayout.setRefreshing(false);
        // Data binding fills the header fields from mData; the avatar, text, like color and images
        // are set by hand below.
        binding.setItem(mData);
        Glide.with(mContext)
                .load(mData.getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(com.mu.cartoon.app.R.mipmap.personal_head_logout)
                .into(binding.ivItemOnePhoto);
        // The comment body is stored encoded and goes through EncodeUtils.decode before display.
        binding.tvItemOneDescribe.setText(EncodeUtils.decode(mData.getCommentInfo()));

        // isPraise 1 means liked and shows the count in the highlight color; any other value shows
        // it in grey.
        if (mData.getIsPraise() == 1) {
            binding.tvItemOnePraiseNum.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            binding.tvItemOnePraiseNum.setTextColor(Color.parseColor("#999999"));
        }
        binding.etSend.setHint("回复: " + mData.getUserNum());
        imageInfo = new ArrayList<>();
        // Thumbnail and full-size lists are paired by index, so getImagesInfo() needs at least as
        // many entries as getThumbImagesInfo().
        for (int i = 0; i < mData.getThumbImagesInfo().size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(mData.getThumbImagesInfo().get(i));
            info.setBigImageUrl(mData.getImagesInfo().get(i));
            imageInfo.add(info);
        }
        binding.nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));

        // 单张图片时从缩略图地址中的 _w宽h高 解析宽高比
        if (mData.getThumbImagesInfo().size() == 1) {
            // Example: a thumbnail ending "_w300h200.jpg" gives str "w300h200.jpg"; the digits
            // between "w" and the first "h" give 300, and those between "h" and the first "." give
            // 200. The single image then gets a ratio of 300/200 = 1.5.
            String str = mData.getThumbImagesInfo().get(0).substring(mData.getThumbImagesInfo().get(0).indexOf("_w") + 1);
            int widthImage = Integer.parseInt(str.substring(str.indexOf("w") + 1, str.indexOf("h")));
            int heightImage = Integer.parseInt(str.substring(str.indexOf("h") + 1, str.indexOf(".")));
            binding.nineGrid.setSingleImageRatio((widthImage * 1.0f) / (heightImage * 1.0f));
        }
    }

    //评论点赞成功
    @Override
    public void priceSuccess(String message) {
        ToastUtils.show(mContext, message);
        // Toggles locally instead of reloading. Example: liked with 10 likes becomes unliked with
        // 9, and unliked with 10 becomes liked with 11.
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
        // Rebinds the header so the new count is shown.
        binding.setItem(mData);
    }

    @Override
    public void showNewData(CommentDetailResponse.DataBean mData) {
        // The parameter shadows the field, so this assignment is what publishes the data to the
        // click handlers.
        this.mData = mData;
        // After a reload a stale pointPosition could point at the wrong row, so the reply target
        // goes back to the top comment.
        isUser = false;
        initTopData();
        mAdapter.setNewData(mData.getReplyData());
    }

    //回复评论成功
    @Override
    public void replyCommentSuccess(String message) {
        Log.e("TAG", "成功");
        ToastUtils.show(mContext, message);
        // Reloads the detail so the new reply appears in the list.
        onRefresh();
    }

    // 点击手机屏幕，键盘收起
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down the keyboard is hidden when KeyboardUtils says the touch is outside the
        // focused input, and the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideInput(v, ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Any other action goes to the window first and falls back to onTouchEvent, as Activity's
        // default dispatch does for events other than touch-down.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page and session tracking; each start here is matched by the end calls in onPause.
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
