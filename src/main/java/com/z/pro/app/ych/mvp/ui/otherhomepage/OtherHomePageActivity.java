/*
 * Shows another user's home page: a profile header with a follow button, a card for what that user
 * is reading, and a paged list of topics the user posted. initData asks the presenter for the
 * profile, and showHomePagerSuccess fills the header and picks which sections to show from the two
 * totals. When the user has topics, it requests the list page held in currentPage, and the
 * presenter answers through showNewData, showLoadMore, showNoMore, showEmpty or showFauild. Paging
 * shares currentPage, isNoMore and isSuccess with the scroll listener. Follow state lives in type,
 * which onClick reads and addAttentionSuccess flips.
 */
package com.z.pro.app.ych.mvp.ui.otherhomepage;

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
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityOtherHomePageBinding;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.adapter.OtherHomePageListAdapter;
import com.z.pro.app.ych.mvp.contract.myhomepage.MyHomePageContract;
import com.z.pro.app.ych.mvp.contract.myhomepage.MyHomePagePresenter;
import com.z.pro.app.ych.mvp.response.MyHomePageListResponse;
import com.z.pro.app.ych.mvp.response.MyHomePageResponse;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.mvp.ui.myattention.MyAttentionListActivity;
import com.z.pro.app.ych.mvp.ui.myfanslist.MyFansListActivity;
import com.z.pro.app.ych.mvp.ui.nowread.NowReadActivity;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.ArrayList;

public class OtherHomePageActivity extends BaseActivity<MyHomePagePresenter> implements
        View.OnClickListener, MyHomePageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Not assigned anywhere in this class; the annotation marks it for injection before initData
     * uses it.
     */
    @InjectPresenter
    private MyHomePagePresenter mPresenter;
    private ActivityOtherHomePageBinding binding;
    private OtherHomePageListAdapter mAdapter;
    /**
     * List response last set by showNewData; the item click handler and priceSuccess index its
     * data list by adapter position.
     */
    private MyHomePageListResponse.DataBeanX mData;
    /**
     * Shared scratch bundle that onClick rebuilds before each navigation.
     */
    private Bundle bundle;
    /**
     * Id of the user being viewed, taken from the launching intent and passed to every presenter
     * call and forwarded screen.
     */
    private String mUserId;
    private String mRequestId;
    private int totalCount;
    /**
     * Null until the first profile response, which is why the follow-count click checks it.
     */
    private MyHomePageResponse.DataBeanXX.UserBean mUserData;
    private MyHomePageResponse.DataBeanXX.LookingDataBean mLookData;
    /**
     * Seeded from the server's fan count and then moved by one on each follow toggle, so the
     * header stays current without a reload.
     */
    private int fansCount;
    /**
     * Position of the item whose praise request was sent last; priceSuccess updates that item.
     */
    private int pointPosition = -1;
    /**
     * Next list page to request: 1 at start and after a refresh, otherwise current_page + 1 from
     * the last response.
     */
    private int currentPage = 1;
    private int praiseListNum;
    /**
     * Once true, reaching the bottom of the scroll view no longer requests pages, until onRefresh
     * clears it.
     */
    private boolean isNoMore=false;
    /**
     * Starts true so the first time the view reaches the bottom it can load.
     */
    private boolean isSuccess=true;
    private AlertDialog mAttentionDialog;
    /**
     * Follow state: -1 before the profile loads, 1 when not followed and 2 when followed; it is
     * also the value sent to addAttention.
     */
    private int type=-1;
    private int attentionCount;
    @Override
    protected void initBinding() {
        StatusBarUtils.initStatusBar(OtherHomePageActivity.this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_home_page);
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.flHud;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras leave mUserId null, and that null is what every request sends.
        mUserId = extras.getString("OTHER_USERID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the dark status bar font and the status bar view's setup
        // return after other screens change them.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }
    @Override
    protected void initView() {
        // The overlay stays up until a response callback calls toggleShowLoading(false, null).
        toggleShowLoading(true, "请稍候");
        // Fetched once per screen and sent with praise requests and cartoon detail launches.
        mRequestId = RequestIDUtils.getRequestID(mContext);
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvInfo.setVisibility(View.GONE);
        binding.homePageEmpty.btnGoSee.setOnClickListener(this);
        binding.btnAttention.setOnClickListener(this);
        binding.homePageBottomContent.ivRecommendHotEnd.setOnClickListener(this);
        binding.homePageBottomContent.tvNowReadNum.setOnClickListener(this);
        binding.homePageBottomContent.ivGoNowRead.setOnClickListener(this);
        binding.homePageBottomContent.tvNowReadTitle.setText("TA正在看的作品");
        binding.llFans.setOnClickListener(this);
        binding.tvFansCount.setOnClickListener(this);
        binding.llConcern.setOnClickListener(this);
        binding.tvConcernCount.setOnClickListener(this);
        // Paging is driven by the outer scroll view, not the adapter. The bottom is an exact
        // match, for example a 3000 px child in an 1800 px view fires only at scrollY 1200.
        binding.nes.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // reached the bottom of the scroll content: load the next page
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && !isNoMore){
                    // isSuccess blocks repeated requests while the view stays at the bottom and
                    // fires more scroll events. It is cleared here and set back to true only in
                    // showNewData, showLoadMore and showFauild.
                    if (isSuccess){
                        isSuccess=false;
                        Log.e("TAG","滑倒底部");
                        onLoadMoreRequested();
                    }
                }
            }
        });
        initRecycler();
    }
    private void initRecycler() {
        binding.swLayout.setOnRefreshListener(this);
        // The list sits inside the included bottom layout, so its layout manager and adapter go
        // through that layout's binding.
        binding.homePageBottomContent.setLayoutmanager(new LinearLayoutManager(mContext));
        // Starts empty; showNewData replaces the data and showLoadMore appends to it.
        mAdapter = new OtherHomePageListAdapter(new ArrayList<>(), mContext);
        binding.homePageBottomContent.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                    case R.id.iv_item_one_describe_logo:
                    case R.id.tv_item_one_describe_num: {
                        Bundle bundle = new Bundle();
                        // Reads the id from mData rather than the adapter, so this relies on mData
                        // lining up with the adapter's positions.
                        bundle.putInt("CARTOONID", mData.getData().get(position).getId());
                        readyGo(CommentListDetailActivity.class, bundle);
                        break;
                    }
                    case R.id.rl_one_praise:
                    case R.id.tv_item_one_praise_num:
                    case R.id.iv_item_one_praise_logo:
                        pointPosition = position;
                        // Sends the item's current praise flag; priceSuccess then flips that flag
                        // and count locally instead of reloading.
                        mPresenter.price(mData.getData().get(position).getId(), 0, mData.getData().get(position).getIsPraise(), mRequestId);
                        break;
                    case R.id.tv_item_one_comicInfo: {
                        Bundle bundle = new Bundle();
                        bundle.putInt("mId", mAdapter.getData().get(position).getCartoon_id());
                        bundle.putString("REQUESTID", mRequestId);
                        bundle.putString("KEYWORDS", "");
                        // The REFER value tells the detail screen this launch came from a topic on
                        // another user's page.
                        bundle.putString("REFER", "home_comment_other");
                        bundle.putString("CATE", "");
                        bundle.putString("RATE", "");
                        readyGo(CartoonDetailActivity.class, bundle);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The list is not requested here; showHomePagerSuccess requests it once it knows there are
        // topics.
        mPresenter.getMyHomePageData(mUserId, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_fans:
            case R.id.tv_fans_count:
                // The fans list opens only while the local count is above zero, so it follows
                // follow/unfollow changes.
                if (fansCount>0){
                    bundle = new Bundle();
                    bundle.putString("OTHER_USERID",mUserId);
                    bundle.putString("FANS_TITLE","TA的粉丝");
                    bundle.putInt("FANS_TYPE",2);
                    readyGo(MyFansListActivity.class,bundle);
                }
                break;
            case R.id.ll_concern:
            case R.id.tv_concern_count:
                // Uses the server's follow count, which this screen never changes.
                if (mUserData != null && mUserData.getFocus_count() > 0){
                    bundle = new Bundle();
                    bundle.putString("OTHER_USERID",mUserId);
                    bundle.putString("FANS_TITLE","TA的关注");
                    bundle.putInt("FANS_TYPE",2);
                    readyGo(MyAttentionListActivity.class,bundle);
                }
                break;
            case R.id.iv_recommend_hot_end:
                bundle = new Bundle();
                // Reads mLookData without a null check, so it relies on a profile response having
                // arrived.
                bundle.putInt("mId", mLookData.getData().getCartoon_id());
                bundle.putString("REQUESTID", mRequestId);
                bundle.putString("KEYWORDS", "");
                bundle.putString("REFER", "user_home");
                bundle.putString("CATE", "");
                bundle.putString("RATE", "");
                readyGo(CartoonDetailActivity.class, bundle);
                break;
            case R.id.tv_now_read_num:
            case R.id.iv_go_now_read:
                bundle = new Bundle();
                bundle.putString("OTHER_USERID", mUserId);
                readyGo(NowReadActivity.class, bundle);
                break;
            case R.id.btn_attention:
                // Following happens at once, but any other state first asks for confirmation; the
                // cancel and submit cases below handle that dialog's buttons.
                if (type==1){
//                    关注
                    mPresenter.addAttention(mUserId,type);
                }else {
                    mAttentionDialog= DialogUtils.initAttention(mContext,R.layout.dialog_attention,"确定取消关注吗？");
                }
                break;
            case R.id.tv_cancel:
                // mAttentionDialog is only assigned when the confirmation dialog is shown.
                mAttentionDialog.dismiss();
                break;
            case R.id.tv_submit:
//                取消关注
                mAttentionDialog.dismiss();
                // Sends the current type, which is 2 when the profile reported the user as
                // followed; addAttentionSuccess then flips the button and count.
                mPresenter.addAttention(mUserId,type);
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false keeps this screen off the event bus, so onEventComming stays empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(mContext, message);
    }
    @Override
    public void onRefresh() {
        // Paging state is reset before the profile reload, so the list request it triggers starts
        // again at page 1.
        isNoMore=false;
        currentPage=1;
        mPresenter.getMyHomePageData(mUserId, false);
    }
    @Override
    public void onLoadMoreRequested() {
        // Shows the footer's spinner and hides its failure and end states before asking for
        // currentPage.
        binding.homePageBottomContent.bottomLoadingView.setVisibility(View.VISIBLE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_loading_view).setVisibility(View.VISIBLE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_fail_view).setVisibility(View.GONE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_end_view).setVisibility(View.GONE);
        mPresenter.getMyHomePagList(mUserId, currentPage);
    }
    @Override
    public void showHomePagerSuccess(MyHomePageResponse data, boolean type) {
        Log.e("TAG","获取数据成功");
        mUserData = data.getData().getUser();
        mLookData = data.getData().getLooking_data();
        // Becomes the baseline that addAttentionSuccess moves up or down.
        fansCount = mUserData.getFans_count();
        ((RequestBuilder) Glide.with(mContext).load(mUserData.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.personal_head_logout))
                .into(binding.ivPhoto);
        binding.tvName.setText(mUserData.getNickname());
        binding.tvFansCount.setText(mUserData.getFans_count() + "");
        binding.tvConcernCount.setText(mUserData.getFocus_count() + "");
        // The intro is passed through EncodeUtils.decode before it is displayed.
        binding.tvDescribe.setText(EncodeUtils.decode(mUserData.getIntro()));
        // An is_focus of 0 maps to type 1 and 1 maps to type 2; any other value leaves type and
        // the button unchanged.
        switch (mUserData.getIs_focus()) {
            case 0:
                this.type = 1;
                binding.btnAttention.setText("关注");
                binding.btnAttention.setActivated(true);
                break;
            case 1:
                this.type=2;
                binding.btnAttention.setText("已关注");
                binding.btnAttention.setActivated(false);
                break;
        }
        // Branches on the two totals. For example, looking 0 and topics 5 take the second branch:
        // only the topic section shows, and loading stays visible until the list callback ends it.
        if (data.getData().getLooking_data().getTotalCount()<=0&&data.getData().getTopic_list().getTotalCount()<=0){
//         正在看 和个人发表的内容都没有 显示空视图
            binding.homePageEmpty.llEmpty.setVisibility(View.VISIBLE);
            binding.homePageBottomContent.rlNowReadModel.setVisibility(View.GONE);
            binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.GONE);
            binding.swLayout.setRefreshing(false);
            toggleShowLoading(false, null);
        } else if (data.getData().getLooking_data().getTotalCount()<=0&& data.getData().getTopic_list().getTotalCount()>0){
//        没有正在看数据  直接获取个人发表话题数据
            binding.homePageEmpty.llEmpty.setVisibility(View.GONE);
            binding.homePageBottomContent.rlNowReadModel.setVisibility(View.GONE);
            binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.VISIBLE);
            // At first load or after a refresh, currentPage is 1 here.
            mPresenter.getMyHomePagList(mUserId, currentPage);
        } else if (data.getData().getLooking_data().getTotalCount()>0&& data.getData().getTopic_list().getTotalCount()<=0){
//        有正在看数据 没有个人话题数据
            binding.homePageEmpty.llEmpty.setVisibility(View.GONE);
            binding.homePageBottomContent.rlNowReadModel.setVisibility(View.VISIBLE);
            binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.GONE);
            // Only branches with no list request end the refresh and loading here; the other
            // branches leave that to the list callbacks.
            setNowRead(data.getData().getLooking_data().getData(), data.getData().getLooking_data().getTotalCount());
            binding.swLayout.setRefreshing(false);
            toggleShowLoading(false, null);
        } else if (data.getData().getLooking_data().getTotalCount()>0&& data.getData().getTopic_list().getTotalCount()>0){
//         正在看数据和个人话题数据都有数据 显示两个栏数据
            binding.homePageEmpty.llEmpty.setVisibility(View.GONE);
            binding.homePageBottomContent.rlNowReadModel.setVisibility(View.VISIBLE);
            binding.homePageBottomContent.rLPublishContentModel.setVisibility(View.VISIBLE);
            setNowRead(data.getData().getLooking_data().getData(), data.getData().getLooking_data().getTotalCount());
            mPresenter.getMyHomePagList(mUserId, currentPage);
        }
    }
    private void setNowRead(MyHomePageResponse.DataBeanXX.LookingDataBean.DataBean data, int lookingDataCount) {
        // Shows the total while the card shows one title; a total of 7 reads "共7本".
        binding.homePageBottomContent.tvNowReadNum.setText("共" + lookingDataCount + "本");
        ((RequestBuilder) Glide.with(mContext).load(data.getCover_x()).placeholder(R.mipmap.brvah_holder_img))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(binding.homePageBottomContent.ivRecommendHotEnd);
        binding.homePageBottomContent.tvCartoonName.setText(data.getCartoon_name());
        binding.homePageBottomContent.tvPopularityHint.setText(data.getHeat_num());
    }

    @Override
    public void showNewData(MyHomePageListResponse.DataBeanX data) {
        toggleShowLoading(false,null);
        binding.swLayout.setRefreshing(false);
        mData = data;
        totalCount = data.getTotalCount();
        binding.homePageBottomContent.tvPublishTitle.setText("TA发表的话题（"+data.getTotalCount()+"）");
        // Replaces all adapter rows, which is what a refresh needs.
        mAdapter.setNewData(data.getData());
        // With current_page 1 and last_page 1 paging stops; with last_page 3, currentPage becomes
        // 2 for the next bottom hit.
        if (data.getCurrent_page() >= data.getLast_page()){
            binding.homePageBottomContent.bottomLoadingView.setVisibility(View.VISIBLE);
            isNoMore=true;
        }else {
            currentPage = data.getCurrent_page()+1;
            isNoMore=false;
        }
        // Clears the scroll listener's guard so the next bottom hit may load.
        isSuccess=true;
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMore(MyHomePageListResponse.DataBeanX data) {
        binding.swLayout.setRefreshing(false);
        // The footer is hidden first and shown again only in its end state when this was the last
        // page.
        binding.homePageBottomContent.bottomLoadingView.setVisibility(View.GONE);
        if (data.getCurrent_page() >= data.getLast_page()) {
                binding.homePageBottomContent.bottomLoadingView.setVisibility(View.VISIBLE);
                binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_loading_view).setVisibility(View.GONE);
                binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_fail_view).setVisibility(View.GONE);
                binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_end_view).setVisibility(View.VISIBLE);
            isNoMore=true;
        } else {
            currentPage = data.getCurrent_page()+1;
            isNoMore=false;
        }
        isSuccess=true;
        // New rows are appended to the adapter only; mData is left as showNewData set it.
        mAdapter.addData(data.getData());
    }

    @Override
    public void showEmpty() {
        // Marks paging as finished so scrolling to the bottom sends no more requests.
        isNoMore=true;
        toggleShowLoading(false,null);
        binding.swLayout.setRefreshing(false);
    }

    @Override
    public void showNoMore() {
        // Along with isNoMore, the footer switches to its end view; isSuccess stays false, but the
        // isNoMore check already blocks loading.
        isNoMore=true;
        toggleShowLoading(false,null);
        binding.swLayout.setRefreshing(false);
        binding.homePageBottomContent.bottomLoadingView.setVisibility(View.VISIBLE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_loading_view).setVisibility(View.GONE);
        binding.homePageBottomContent.bottomLoadingView.findViewById(com.z.common.R.id.load_more_load_end_view).setVisibility(View.VISIBLE);
        binding.swLayout.setRefreshing(false);
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showFauild(Throwable e) {
        toggleShowLoading(false,null);
        binding.swLayout.setRefreshing(false);
        binding.homePageBottomContent.bottomLoadingView.setVisibility(View.GONE);
        // isNoMore and currentPage are left as they were, so the next bottom hit retries the same
        // page.
        isSuccess=true;
    }

    @Override
    public void deleteSuccess(String message) {

    }
    @Override
    public void priceSuccess(String message) {
        ToastUtils.show(this,message);
        // Toggles relative to the stored state, for example isPraise 1 with 8 praises becomes 0
        // with 7, then the whole list redraws.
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
    public void addAttentionSuccess(String message) {
        ToastUtils.show(this,message);
        // Flips the local follow state. For example, type 2 with 10 fans becomes type 1 with 9,
        // and the button goes back to "关注".
        if (type==2){
            type=1;
            binding.btnAttention.setActivated(true);
            binding.btnAttention.setText("关注");
            fansCount--;
        }else {
            type=2;
            binding.btnAttention.setActivated(false);
            binding.btnAttention.setText("已关注");
            fansCount++;
        }
        binding.tvFansCount.setText(fansCount+"");
    }
}
