/*
 * Shows the signed-in user's own profile page: a header with avatar, name, fan and follow counts
 * and intro, a "currently reading" card, and a paged list of the user's published topics with
 * praise and delete actions. initData asks the presenter for the profile. showHomePagerSuccess
 * fills the header and, from the reading and topic totals, shows the empty view or the reading
 * card, and when topics exist it requests list page currentPage. List pages come back through
 * showNewData and showLoadMore, which advance currentPage and set isNoMore. Scrolling the
 * NestedScrollView to its bottom asks for the next page, with isSuccess gating it so one load runs
 * at a time. Praise and delete remember the tapped row in pointPosition so their success callbacks
 * can patch the local data, and EventBus events refresh the header after profile or intro edits.
 */
package com.z.pro.app.ych.mvp.ui.myhomepage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityMyHomePageBinding;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ui.userinfo.BriefActivity;
import com.z.pro.app.ui.userinfo.UserInfoActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.MyHomePageListAdapter;
import com.z.pro.app.ych.mvp.contract.myhomepage.MyHomePageContract;
import com.z.pro.app.ych.mvp.contract.myhomepage.MyHomePagePresenter;
import com.z.pro.app.ych.mvp.response.MyHomePageListResponse;
import com.z.pro.app.ych.mvp.response.MyHomePageResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.mvp.ui.myattention.MyAttentionListActivity;
import com.z.pro.app.ych.mvp.ui.myfanslist.MyFansListActivity;
import com.z.pro.app.ych.mvp.ui.nowread.NowReadActivity;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.HudUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomePageActivity extends BaseActivity<MyHomePagePresenter> implements View.OnClickListener, MyHomePageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * User section of the latest profile response, replaced on every showHomePagerSuccess.
     */
    private MyHomePageResponse.DataBeanXX.UserBean mUserData;
    /**
     * Reading section of the latest profile response; the cover click and deleteSuccess read it,
     * so both need a profile response to have arrived first.
     */
    private MyHomePageResponse.DataBeanXX.LookingDataBean mLookData;
    /**
     * Scratch extras reused by onClick; each branch assigns a fresh Bundle before filling it.
     */
    private Bundle bundle;
    private ActivityMyHomePageBinding binding;
    @InjectPresenter
    private MyHomePagePresenter mPresenter;
    /**
     * Row index of the praise or delete request in flight, -1 before any tap; the success
     * callbacks index the list with it, so the last tap wins.
     */
    private int pointPosition = -1;
    private String mRequestId;
    /**
     * Scratch copy of the row's praise count, used only inside priceSuccess.
     */
    private int praiseListNum;
    private MyHomePageListAdapter mAdapter;//列表适配器
    /**
     * Latest first-page list response; item clicks and priceSuccess index its list by adapter
     * position.
     */
    private MyHomePageListResponse.DataBeanX mData;
    /**
     * Server total of published topics, decremented locally by deleteSuccess to keep the title
     * count current.
     */
    private int totalCount;
    /**
     * Next page to request: 1 after a refresh, otherwise current_page + 1 from the last page that
     * was not the final one.
     */
    private int currentPage = 1;
    /**
     * When true, bottom-of-scroll loads are skipped; set once the last page or an empty result is
     * reported, cleared by a refresh or a non-final page.
     */
    private boolean isNoMore = false;// 是否已没有更多
    /**
     * False only while a scroll-triggered load is pending; blocks repeat triggers and is reset to
     * true by showNewData, showLoadMore and showFauild.
     */
    private boolean isSuccess = true;

    @Override
    protected View getLoadingTargetView() {
        // The HUD frame is where toggleShowLoading draws its overlay.
        return binding.flHud;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(EventCenter eventCenter) {
        // Only codes 41 and 47 are handled; any other event code is ignored.
        switch (eventCenter.getEventCode()) {
            case 41:
                //编辑成功，只刷新用户信息
                mPresenter.getMyHomePageData(String.valueOf(AccountHelper.getUserId()), true);
                break;
            case 47:
                //简介修改成功
                binding.tvDescribe.setText(AccountHelper.getUser().getDesc());
                break;
        }
    }

    /**
     * 状态栏颜色
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the dark status-bar font and the status-bar placeholder are
        // applied again after returning from another screen.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    protected void initBinding() {
        // binding is created here, and every later method that touches binding relies on
        // initBinding having run first.
        StatusBarUtils.initStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_home_page);
    }

    @Override
    protected void initView() {

        // The overlay stays up until a profile or list callback calls toggleShowLoading(false).
        toggleShowLoading(true, "请稍候");
        // One request id is reused for praise requests and for the detail-screen extras.
        mRequestId = RequestIDUtils.getRequestID(mContext);
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvInfo.setOnClickListener(this);

        binding.homePageEmpty.btnGoSee.setOnClickListener(this);

        binding.homePageBottomContent.ivRecommendHotEnd.setOnClickListener(this);

        binding.homePageBottomContent.tvNowReadNum.setOnClickListener(this);
        binding.homePageBottomContent.ivGoNowRead.setOnClickListener(this);
        binding.homePageBottomContent.tvNowReadTitle.setText("我正在看的作品");


        binding.llFans.setOnClickListener(this);
        binding.tvFansCount.setOnClickListener(this);

        binding.llConcern.setOnClickListener(this);
        binding.tvConcernCount.setOnClickListener(this);

        binding.tvDescribe.setOnClickListener(this);

        binding.nes.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Bottom test: scrollY must equal content height minus viewport height, e.g.
                // content 2400 and viewport 1800 fire only at scrollY 600.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //滑到底部
                    if (!isNoMore && isSuccess) {
                        // Clearing the flag before requesting stops further bottom scroll events
                        // from sending duplicate page requests until a list callback resets it.
                        isSuccess = false;
                        Log.e("TAG", "滑倒底部");
                        onLoadMoreRequested();
                    }

                }
            }
        });

        initRecycler();
    }

    /**
     * 初始化列表承载体
     */
    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        // Layout manager and adapter are handed to the included layout as binding variables rather
        // than set on a view directly.
        binding.homePageBottomContent.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new MyHomePageListAdapter(new ArrayList<>(), mContext);
        binding.homePageBottomContent.setAdapter(mAdapter);
        //这里用到了条目内部子控件的点击事件，必须将子控件添加到适配器
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child ids must be registered in the adapter for these clicks to arrive; positions
            // index mData's list, except the comic-info case, which reads adapter data.
            switch (view.getId()) {
                case R.id.ll_item:
                case R.id.iv_item_one_describe_logo:
                case R.id.tv_item_one_describe_num:
                    // The row body, comment logo or comment count all open the comment detail,
                    // keyed by the topic id under "CARTOONID".
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARTOONID", mData.getData().get(position).getId());
                    readyGo(CommentListDetailActivity.class, bundle);
                    break;

                case R.id.rl_delete:
                    // The HUD shown here is dismissed in deleteSuccess or showMessage.
                    HudUtil.showHUD(MyHomePageActivity.this, "请稍候...");
                    pointPosition = position;
                    mPresenter.deletePublishInfo(mData.getData().get(position).getId());
                    break;
                case R.id.rl_one_praise:
                case R.id.iv_item_one_praise_logo:
                case R.id.tv_item_one_praise_num:
                    // The row's current isPraise goes to the presenter; the flag itself is flipped
                    // locally only in priceSuccess.
                    pointPosition = position;
                    //点赞
                    mPresenter.price(mData.getData().get(position).getId(), 0, mData.getData().get(position).getIsPraise(), mRequestId);
                    break;

                case R.id.tv_item_one_comicInfo:
                    Bundle itemBundle = new Bundle();
                    // Opens the comic detail for the topic's cartoon, tagging the referrer as
                    // "home_comment_oneself".
                    itemBundle.putInt("mId", mAdapter.getData().get(position).getCartoon_id());
                    itemBundle.putString("REQUESTID", mRequestId);
                    itemBundle.putString("KEYWORDS", "");
                    itemBundle.putString("REFER", "home_comment_oneself");
                    itemBundle.putString("CATE", "");
                    itemBundle.putString("RATE", "");
                    readyGo(CartoonDetailActivity.class, itemBundle);
                    break;
            }
        });
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initData() {
        // false means the full response is handled, including the list branches.
        mPresenter.getMyHomePageData(String.valueOf(AccountHelper.getUserId()), false);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registers this activity on EventBus so onEventComming receives events.
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void showMessage(String message) {
        // Dismisses any HUD left by a delete request before showing the toast.
        HudUtil.dismissHud(this);
        ToastUtils.show(mContext, message);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_info:
                readyGo(UserInfoActivity.class);
                break;
            //编写文字描述声明
            case R.id.tv_describe:
                readyGo(BriefActivity.class);
                break;

            //我的正在看点击
            case R.id.tv_now_read_num:
            case R.id.iv_go_now_read:
                bundle = new Bundle();
                // The target screen gets the signed-in user's own id as OTHER_USERID.
                bundle.putString("OTHER_USERID", String.valueOf(AccountHelper.getUserId()));
                readyGo(NowReadActivity.class, bundle);
                break;
            case R.id.iv_recommend_hot_end:
                //我在看热门推荐
                bundle = new Bundle();
                // Uses the cartoon of the reading card, so it needs a loaded profile.
                bundle.putInt("mId", mLookData.getData().getCartoon_id());
                bundle.putString("REQUESTID", mRequestId);
                bundle.putString("KEYWORDS", "");
                bundle.putString("REFER", "user_home");
                bundle.putString("CATE", "");
                bundle.putString("RATE", "");
                readyGo(CartoonDetailActivity.class, bundle);
                break;

            case R.id.ll_fans:
            case R.id.tv_fans_count:
                //粉丝列表
                bundle = new Bundle();
                bundle.putString("OTHER_USERID", String.valueOf(AccountHelper.getUserId()));
                bundle.putString("FANS_TITLE", "我的粉丝");
                // Both fan and follow lists are opened with FANS_TYPE 1.
                bundle.putInt("FANS_TYPE", 1);
                readyGo(MyFansListActivity.class, bundle);
                break;
            case R.id.ll_concern:
            case R.id.tv_concern_count:
                //关注列表
                bundle = new Bundle();
                bundle.putString("OTHER_USERID", String.valueOf(AccountHelper.getUserId()));
                bundle.putString("FANS_TITLE", "我的关注");
                bundle.putInt("FANS_TYPE", 1);
                readyGo(MyAttentionListActivity.class, bundle);
                break;

        }

    }

    @Override
    public void onRefresh() {
        // Resets paging before refetching, so the list request triggered by showHomePagerSuccess
        // asks for page 1 again.
        isNoMore = false;
        currentPage = 1;
        mPresenter.getMyHomePageData(String.valueOf(AccountHelper.getUserId()), false);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("TAG", "加载更多");
        // Shows the footer with only its spinner child visible, hiding the fail and end children
        // from earlier outcomes.
        binding.homePageBottomContent.bottomLoadingView.setVisibility(View.VISIBLE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_loading_view).setVisibility(View.VISIBLE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_fail_view).setVisibility(View.GONE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_end_view).setVisibility(View.GONE);

        mPresenter.getMyHomePagList(String.valueOf(AccountHelper.getUserId()), currentPage);
    }

    @Override
    public void showHomePagerSuccess(MyHomePageResponse response, boolean isUserOnly) {
        Log.e("TAG", "获取数据成功");
        // The header is updated for both full and header-only responses.
        mUserData = response.getData().getUser();
        mLookData = response.getData().getLooking_data();
        Glide.with(mContext).load(mUserData.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.personal_head_logout).into(binding.ivPhoto);
        binding.tvName.setText(mUserData.getNickname());
        String fanCount = mUserData.getFans_count() + "";
        binding.tvFansCount.setText(fanCount);
        String focusCount = mUserData.getFocus_count() + "";
        binding.tvConcernCount.setText(focusCount);
        // The intro is passed through EncodeUtils.decode before display.
        binding.tvDescribe.setText(EncodeUtils.decode(mUserData.getIntro()));


        //只刷新用户信息时不处理列表
        if (!isUserOnly) {
            // Four branches on the two totals: branches without topics stop the refresh spinner
            // and overlay here, while branches with topics leave that to the list callbacks; e.g.
            // reading 3 and topics 0 take the third branch, showing the card and requesting no
            // list.
            if (response.getData().getLooking_data().getTotalCount() <= 0 && response.getData().getTopic_list().getTotalCount() <= 0) {
                //没有正在看也没有发表作品
                binding.homePageEmpty.llEmpty.setVisibility(View.VISIBLE);
                binding.homePageBottomContent.rlNowReadModel.setVisibility(View.GONE);
                binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.GONE);
                binding.swLayout.setRefreshing(false);
                toggleShowLoading(false, null);
            } else if (response.getData().getLooking_data().getTotalCount() <= 0 && response.getData().getTopic_list().getTotalCount() > 0) {
                //没有正在看但是有发表作品
                binding.homePageEmpty.llEmpty.setVisibility(View.GONE);
                binding.homePageBottomContent.rlNowReadModel.setVisibility(View.GONE);
                binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.VISIBLE);
                mPresenter.getMyHomePagList(String.valueOf(AccountHelper.getUserId()), currentPage);
            } else if (response.getData().getLooking_data().getTotalCount() > 0 && response.getData().getTopic_list().getTotalCount() <= 0) {
                //有正在看没有发表作品
                binding.homePageEmpty.llEmpty.setVisibility(View.GONE);
                binding.homePageBottomContent.rlNowReadModel.setVisibility(View.VISIBLE);
                binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.GONE);
                setNowRead(response.getData().getLooking_data().getData(), response.getData().getLooking_data().getTotalCount());
                binding.swLayout.setRefreshing(false);
                toggleShowLoading(false, null);
            } else if (response.getData().getLooking_data().getTotalCount() > 0 && response.getData().getTopic_list().getTotalCount() > 0) {
                //全都有内容
                binding.homePageEmpty.llEmpty.setVisibility(View.GONE);
                binding.homePageBottomContent.rlNowReadModel.setVisibility(View.VISIBLE);
                binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.VISIBLE);
                setNowRead(response.getData().getLooking_data().getData(), response.getData().getLooking_data().getTotalCount());
                mPresenter.getMyHomePagList(String.valueOf(AccountHelper.getUserId()), currentPage);
            }


        }
    }

    private void setNowRead(MyHomePageResponse.DataBeanXX.LookingDataBean.DataBean bean, int totalCount) {
        // Count text reads "共N本", e.g. "共3本" for three titles; the cover is drawn with 10-pixel
        // rounded corners.
        binding.homePageBottomContent.tvNowReadNum.setText("共" + totalCount + "本");
        Glide.with(mContext).load(bean.getCover_x()).placeholder(R.mipmap.brvah_holder_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(binding.homePageBottomContent.ivRecommendHotEnd);
        binding.homePageBottomContent.tvCartoonName.setText(bean.getCartoon_name());
        binding.homePageBottomContent.tvPopularityHint.setText(bean.getHeat_num());
    }


    @Override
    public void showNewData(MyHomePageListResponse.DataBeanX mData) {
        // First-page handler: it stops both loading indicators and replaces the adapter contents
        // instead of appending.
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        this.mData = mData;
        totalCount = mData.getTotalCount();
        binding.homePageBottomContent.tvPublishTitle.setText("我发表的话题（" + mData.getTotalCount() + "）");
        mAdapter.setNewData(mData.getData());
        // e.g. current 1 of last 3 sets currentPage to 2 and isNoMore false; current 3 of last 3
        // sets isNoMore true and shows the footer without changing its children.
        if (mData.getCurrent_page() >= mData.getLast_page()) {
            binding.homePageBottomContent.bottomLoadingView.setVisibility(View.VISIBLE);
            isNoMore = true;
        } else {
            currentPage = mData.getCurrent_page() + 1;
            isNoMore = false;
        }
        isSuccess = true;
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMore(MyHomePageListResponse.DataBeanX x) {
        binding.swLayout.setRefreshing(false);
        // The footer is hidden first and shown again with only its end child when this was the
        // final page.
        binding.homePageBottomContent.bottomLoadingView.setVisibility(View.GONE);
        if (x.getCurrent_page() >= x.getLast_page()) {
            binding.homePageBottomContent.bottomLoadingView.setVisibility(View.VISIBLE);
            binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_loading_view).setVisibility(View.GONE);
            binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_fail_view).setVisibility(View.GONE);
            binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_end_view).setVisibility(View.VISIBLE);
            isNoMore = true;
        } else {
            currentPage = x.getCurrent_page() + 1;
            isNoMore = false;
        }
        isSuccess = true;
        // Appends the page to the adapter rather than replacing it.
        mAdapter.addData(x.getData());
    }

    @Override
    public void showEmpty() {
        // Marks the list finished and stops both indicators without changing the list or footer.
        isNoMore = true;
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
    }

    @Override
    public void showNoMore() {
        isNoMore = true;
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
        binding.homePageBottomContent.bottomLoadingView.setVisibility(View.VISIBLE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_loading_view).setVisibility(View.GONE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_end_view).setVisibility(View.VISIBLE);
        binding.swLayout.setRefreshing(false);
        // Tells the adapter no more pages will load.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showFauild(Throwable e) {
        // The fail child appears only when a scroll-triggered load was pending; failures of other
        // requests just stop the indicators.
        if (!isSuccess) {
            binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_loading_view).setVisibility(View.GONE);
            binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_fail_view).setVisibility(View.VISIBLE);
        }
        isSuccess = true;
        toggleShowLoading(false, null);
        binding.swLayout.setRefreshing(false);
    }

    @Override
    public void priceSuccess(String msg) {
        ToastUtils.show(this, msg);
        //本地切换点赞状态并更新点赞数
        praiseListNum = mData.getData().get(pointPosition).getPraiseNum();
        if (mData.getData().get(pointPosition).getIsPraise() == 1) {
            mData.getData().get(pointPosition).setIsPraise(0);
            mData.getData().get(pointPosition).setPraiseNum(--praiseListNum);
        } else {
            mData.getData().get(pointPosition).setIsPraise(1);
            mData.getData().get(pointPosition).setPraiseNum(++praiseListNum);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addAttentionSuccess(String msg) {

    }

    @Override
    public void deleteSuccess(String msg) {
        HudUtil.dismissHud(this);
        ToastUtils.show(this, msg);
        //本地移除已删除的条目并更新数量
        totalCount--;
        mAdapter.remove(pointPosition);
        binding.homePageBottomContent.tvPublishTitle.setText("我发表的话题（" + totalCount + "）");

        mAdapter.notifyDataSetChanged();
        // With no topics and no reading left the empty view replaces the content; otherwise fewer
        // than 10 rows with pages remaining requests page currentPage to refill the list.
        if (totalCount == 0 && mLookData.getTotalCount() == 0) {
            binding.homePageBottomContent.rlBottomContent.setVisibility(View.GONE);
            binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.GONE);
            binding.homePageEmpty.llEmpty.setVisibility(View.VISIBLE);
        } else if (mAdapter.getData().size() < 10 && !isNoMore) {
            mPresenter.getMyHomePagList(String.valueOf(AccountHelper.getUserId()), currentPage);
        }

    }
}
