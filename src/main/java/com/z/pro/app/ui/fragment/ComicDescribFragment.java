/*
 * Shows one comic's description, its recommended comics, up to three comments and a banner ad
 * inside the comic detail screen. newInstance packs the ids and tracking strings into the
 * arguments, and onCreate copies them into fields. onCreateView binds the views and places the ad.
 * onLazyInitView asks the presenter for the description, which comes back through updateContent.
 * Each onResume asks for the first page of comments, which comes back through updataCommentList.
 * The mData list is shared by the comment rows, the click handler and updataPrice, and a praise
 * tap goes from the presenter to priceSuccess and then to updataPrice, which flips the row's local
 * state.
 */
package com.z.pro.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGBannerView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.base.fragment.BaseMVPSupportFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.ComicDetailDesBean;
import com.z.pro.app.mvp.contract.ComicDetailDesContract;
import com.z.pro.app.mvp.presenter.ComicDetailDesPresenter;
import com.z.pro.app.ui.fragment.adapter.ComicDetailModuleAdapter;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.mvp.ui.commentlist.CommentListActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.mvp.ui.publishcommet.PublishCommentActivity;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the description contract. The presenter is built by initPresenter and
 * reached through the inherited mPresenter, and results arrive through updateContent,
 * updataCommentList, priceSuccess and showMessage.
 */
public class ComicDescribFragment extends BaseMVPSupportFragment<ComicDetailDesContract.ComicDetailDesPresenter, ComicDetailDesContract.IComicDetailDesModel>
        implements ComicDetailDesContract.IComicDetailDesView, BackToTopInterf, View.OnClickListener {
    /**
     * Holds the comment page last delivered to updataCommentList. Entries 0 to 2 back the three
     * rows, and updataPrice edits their praise fields in place.
     */
    private List<CommentListResponse.DataBeanX.DataBean> mData;
    /**
     * Holds the id of the comic shown here. It comes from the ARGS_KEY argument, defaults to 0
     * when missing, and is replaced by refresh.
     */
    private int cartoonId = 0;
    /**
     * Starts as the AUTHID_KEY argument and is passed to the ad config. onChildClick overwrites it
     * with the author of the recommended comic that was tapped.
     */
    private int authId = 0;
    /**
     * Sets the line count above which the description is collapsed. The literal 4 used in
     * setMaxLines elsewhere has the same value.
     */
    private int maxlines = 4;
    /**
     * Holds tracking values that are only passed through: to the presenter in getDetailDes, and to
     * the detail screens opened from the recommendations.
     */
    private String requestId, keywords, refer, cate, rate;

    private NestedScrollView nv_describ;
    private ImageView mImageOne;
    private ImageView mImageTwo;
    private ImageView mImageThree;
    private TextView mOneNum;
    private TextView mTwoNum;
    private TextView mThreeNum;
    private TextView mOneDescribe;
    private TextView mTwoDescribe;
    private TextView mThreeDescribe;
    private TextView mOneDate;
    private TextView mTwoData;
    private TextView mThreeData;
    private TextView mOneComic;
    private TextView mTwoComic;
    private TextView mThreeComic;
    private TextView mOnePraise;
    private TextView mTwoPraise;
    private TextView mThreePraise;
    private TextView mOneComment;
    private TextView mTwoComment;
    private TextView mThreeComment;
    private TextView mCommentTotal;
    private RelativeLayout mRlMore;
    private ImageView mImageOnePraise;
    private ImageView mImageTwoPraise;
    private ImageView mImageThreePraise;
    private ImageView mImageOneComment;
    private ImageView mImageTwoComment;
    private ImageView mImageThreeComment;
    private LinearLayout llOne;
    private LinearLayout llTwo;
    private LinearLayout llThree;
    private RelativeLayout rlEmptyComment;
    private LinearLayout llComment;


    private ImageView iv_comic_describe_more;
    private TextView tv_comic_describe_more;
    private RelativeLayout rl_comic_describe_more;
    private RecyclerView mRecyclerView;
    private TextView tv_contents_des;
    /**
     * Holds the last bean given to updateContent. The more-comments click reads its cartoon name,
     * so that click needs the description to have loaded first.
     */
    private ComicDetailDesBean bundData;
    private ComicDetailModuleAdapter mAdapter;
    /**
     * Holds the last intent built in onChildClick; it is rebuilt on every tap.
     */
    private Intent intent;
    /**
     * Serves as scratch space for updataPrice, which holds the row's count here while it adjusts
     * it by one.
     */
    private int praiseNum;
    /**
     * Gives the comment page requested on every onResume; this class never changes it from 1.
     */
    private int page = 1;
    private RelativeLayout rl_comicdetail_ad;

    /**
     * Stores each value under a fixed key, and onCreate reads back the same keys. For ids, a
     * missing key falls back to 0 there.
     */
    public static ComicDescribFragment newInstance(int mId, int authId, String requestId, String keywords, String refer, String cate, String rate) {
        Bundle bunlde = new Bundle();
        ComicDescribFragment instance = new ComicDescribFragment();
        bunlde.putInt("ARGS_KEY", mId);
        bunlde.putInt("AUTHID_KEY", authId);
        bunlde.putString("REQUESTID", requestId);
        bunlde.putString("KEYWORDS", keywords);
        bunlde.putString("REFER", refer);
        bunlde.putString("CATE", cate);
        bunlde.putString("RATE", rate);
        instance.setArguments(bunlde);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            cartoonId = data.getInt("ARGS_KEY", 0);
            requestId = data.getString("REQUESTID");
            keywords = data.getString("KEYWORDS");
            refer = data.getString("REFER");
            cate = data.getString("CATE");
            rate = data.getString("RATE");
            authId = data.getInt("AUTHID_KEY", 0);
            TLog.e("cartoonId = " + cartoonId + "    authId = " + authId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(this.toString());
        View view = inflater.inflate(R.layout.fragment_comicdescrib, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_one_describe_logo:
            case R.id.ll_one:
            case R.id.tv_item_one_describe_num:
                Bundle bundleOne = new Bundle();
                // Opens the reply thread of the first listed comment. It passes that comment's own
                // id under the CARTOONID key.
                bundleOne.putInt("CARTOONID", mData.get(0).getId());
                Intent intentOne = new Intent(_mActivity, CommentListDetailActivity.class);
                intentOne.putExtras(bundleOne);
                startActivity(intentOne);
                break;
            case R.id.iv_item_two_describe_logo:
            case R.id.ll_two:
            case R.id.tv_item_two_describe_num:
                Bundle bundleTwo = new Bundle();
                bundleTwo.putInt("CARTOONID", mData.get(1).getId());
                Intent intentTwo = new Intent(_mActivity, CommentListDetailActivity.class);
                intentTwo.putExtras(bundleTwo);
                startActivity(intentTwo);
                break;
            case R.id.iv_item_three_describe_logo:
            case R.id.ll_three:
            case R.id.tv_item_three_describe_num:
                Bundle bundleThree = new Bundle();
                bundleThree.putInt("CARTOONID", mData.get(2).getId());
                Intent intentThree = new Intent(_mActivity, CommentListDetailActivity.class);
                intentThree.putExtras(bundleThree);
                startActivity(intentThree);
                break;
            case R.id.rl_one_praise:
            case R.id.iv_item_one_praise_logo:
            case R.id.tv_item_one_praise_num:
                // A logged-in user's tap goes to the presenter. Otherwise the call goes to
                // GYManagerUtils with a tag string that names this row's button.
                if (AccountHelper.isLogin()) {
                    // Arguments are the comment id, 0, the current praise flag and the row index
                    // 0. priceSuccess switches on that same index range (0 to 2) when it updates
                    // the row.
                    mPresenter.price(mData.get(0).getId(), 0, mData.get(0).getIsPraise(), 0);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_detail_first", "", 0);
                }
                break;
            case R.id.rl_two_praise:
            case R.id.iv_item_two_praise_logo:
            case R.id.tv_item_two_praise_num:
                if (AccountHelper.isLogin()) {
                    mPresenter.price(mData.get(1).getId(), 0, mData.get(1).getIsPraise(), 1);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_detail_second", "", 0);
                }
                break;
            case R.id.rl_three_praise:
            case R.id.iv_item_three_praise_logo:
            case R.id.tv_item_three_praise_num:
                if (AccountHelper.isLogin()) {
                    mPresenter.price(mData.get(2).getId(), 0, mData.get(2).getIsPraise(), 2);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_detail_third", "", 0);
                }
                break;
            case R.id.iv_write:
            case R.id.tv_write: {
                // Only a logged-in user reaches the publish screen. It gets this comic's id and a
                // fixed channel value.
                if (AccountHelper.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARTOONID", cartoonId);
                    bundle.putInt("channelId", 20);
                    Intent intent = new Intent(_mActivity, PublishCommentActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_detail_comment", "", 0);
                }
                break;
            }
            case R.id.rl_more:
            case R.id.tv_comment_total: {
                // Acts only when the page has more than three comments, which is the case in which
                // updataCommentList shows the count of the rest. With three or fewer, the row
                // shows the no-more text and the tap does nothing.
                if (mData.size() > 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARTOONID", cartoonId);
                    bundle.putString("TITLE", bundData.getCartoon_name());
                    Intent intent = new Intent(_mActivity, CommentListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            }
            case R.id.iv_comic_describe_more:
            case R.id.rl_comic_describe_more:
            case R.id.tv_comic_describe_more:
                Log.e("TAG", "1111");
                // The label's own text is the toggle state. Expanding lifts the line cap and turns
                // the label into the collapse text. Collapsing restores the 4-line cap with an end
                // ellipsis and puts the expand label back. Any other label text matches neither
                // case, so nothing changes.
                switch (tv_comic_describe_more.getText().toString()) {
                    case "展开":
                        Log.e("TAG", "000000");
                        tv_contents_des.setMaxLines(Integer.MAX_VALUE);
                        iv_comic_describe_more.setBackgroundResource(R.mipmap.iv_comic_describe_low_img);
                        tv_comic_describe_more.setText("收起");
                        break;
                    case "收起":
                        iv_comic_describe_more.setBackgroundResource(R.mipmap.iv_comic_describe_more_img);
                        tv_contents_des.setMaxLines(4);
                        tv_contents_des.setEllipsize(TextUtils.TruncateAt.END);
                        rl_comic_describe_more.setVisibility(View.VISIBLE);
                        tv_comic_describe_more.setText("展开");
                        break;
                }
                break;
        }
    }

    private void initView(View view) {
        // Every comment-row view is looked up inside the comment_item container, which limits the
        // search to that subtree. Each row's widgets are then registered with the shared onClick.
        nv_describ = (NestedScrollView) view.findViewById(R.id.nv_describ);

        //评论条目
        llOne = view.findViewById(R.id.comment_item).findViewById(R.id.ll_one);
        llTwo = view.findViewById(R.id.comment_item).findViewById(R.id.ll_two);
        llThree = view.findViewById(R.id.comment_item).findViewById(R.id.ll_three);

        //直接评论
        llOne.setOnClickListener(this);
        llTwo.setOnClickListener(this);
        llThree.setOnClickListener(this);

        rlEmptyComment = view.findViewById(R.id.rl_empty_comment);
        llComment = view.findViewById(R.id.comment_item);
        view.findViewById(R.id.tv_write).setOnClickListener(this);
        view.findViewById(R.id.iv_write).setOnClickListener(this);

        //评论的用户头像
        mImageOne = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_one_photo);
        mImageTwo = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_two_photo);
        mImageThree = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_three_photo);

        //评论的用户名
        mOneNum = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_one_num);
        mTwoNum = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_two_num);
        mThreeNum = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_three_num);

        //评论内容
        mOneDescribe = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_one_describe);
        mTwoDescribe = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_two_describe);
        mThreeDescribe = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_three_describe);

        //评论的时间
        mOneDate = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_one_time);
        mTwoData = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_two_time);
        mThreeData = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_three_time);

        //评论的漫画
        mOneComic = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_one_use);
        mTwoComic = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_two_use);
        mThreeComic = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_three_use);

        //评论的点赞数
        mOnePraise = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_one_praise_num);
        // Registers the three praise containers alongside the counts and logos below, so a tap
        // anywhere on a praise area reaches the same onClick branch.
        view.findViewById(R.id.comment_item).findViewById(R.id.rl_one_praise).setOnClickListener(this);
        view.findViewById(R.id.comment_item).findViewById(R.id.rl_two_praise).setOnClickListener(this);
        view.findViewById(R.id.comment_item).findViewById(R.id.rl_three_praise).setOnClickListener(this);
        mOnePraise.setOnClickListener(this);
        mTwoPraise = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_two_praise_num);
        mTwoPraise.setOnClickListener(this);
        mThreePraise = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_three_praise_num);
        mThreePraise.setOnClickListener(this);

        //评论的评论数
        mOneComment = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_one_describe_num);
        mOneComment.setOnClickListener(this);
        mTwoComment = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_two_describe_num);
        mTwoComment.setOnClickListener(this);
        mThreeComment = view.findViewById(R.id.comment_item).findViewById(R.id.tv_item_three_describe_num);
        mThreeComment.setOnClickListener(this);

        //查看更多
        mCommentTotal = view.findViewById(R.id.comment_item).findViewById(R.id.tv_comment_total);
        mRlMore = view.findViewById(R.id.comment_item).findViewById(R.id.rl_more);
        mCommentTotal.setOnClickListener(this);
        mRlMore.setOnClickListener(this);

        //点赞开关大
        mImageOnePraise = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_one_praise_logo);
        mImageOnePraise.setOnClickListener(this);
        mImageTwoPraise = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_two_praise_logo);
        mImageTwoPraise.setOnClickListener(this);
        mImageThreePraise = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_three_praise_logo);
        mImageThreePraise.setOnClickListener(this);

        //评论开关大
        mImageOneComment = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_one_describe_logo);
        mImageOneComment.setOnClickListener(this);
        mImageTwoComment = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_two_describe_logo);
        mImageTwoComment.setOnClickListener(this);
        mImageThreeComment = view.findViewById(R.id.comment_item).findViewById(R.id.iv_item_three_describe_logo);
        mImageThreeComment.setOnClickListener(this);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The fixed-size flag lets the RecyclerView skip re-measuring itself when the adapter's
        // data changes.
        mRecyclerView.setHasFixedSize(true);
        tv_comic_describe_more = (TextView) view.findViewById(R.id.tv_comic_describe_more);
        tv_comic_describe_more.setOnClickListener(this);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ComicDetailModuleAdapter();
        // Forwards taps on child views inside an adapter item to onChildClick, which picks a
        // recommended comic by the child's id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {//条目子View的点击事件
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onChildClick((ComicDetailModuleAdapter) adapter, view, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        tv_contents_des = (TextView) view.findViewById(R.id.tv_contents_des);
        iv_comic_describe_more = (ImageView) view.findViewById(R.id.iv_comic_describe_more);
        iv_comic_describe_more.setOnClickListener(this);
        // Sets the starting icon to the one the expand branch of onClick swaps out, matching a
        // collapsed description.
        iv_comic_describe_more.setBackgroundResource(R.mipmap.iv_comic_describe_more_img);
        rl_comic_describe_more = (RelativeLayout) view.findViewById(R.id.rl_comic_describe_more);
        rl_comic_describe_more.setOnClickListener(this);
        rl_comicdetail_ad = (RelativeLayout) view.findViewById(R.id.rl_comicdetail_ad);
        // Runs last because it needs rl_comicdetail_ad bound. It also uses the ids that onCreate
        // has already read.
        initAD();
    }

    private void onChildClick(ComicDetailModuleAdapter adapter, View view, int position) {
        // Each of the six child ids picks a fixed chapter index from 0 to 5 of the tapped item.
        // The chosen entry's id and author id open a new ComicDetailActivity. REFER is always set
        // to "details_like", and the other tracking values pass through unchanged.
        switch (view.getId()) {
            case R.id.arf_home_six_one_base://推荐的漫画
                intent = new Intent(_mActivity, ComicDetailActivity.class);
                intent.putExtra("mId", adapter.getItem(position).getChapter().get(0).getId());
                Log.d("ok", "漫画id："+adapter.getItem(position).getChapter().get(0).getId());
                intent.putExtra("type", 0);
                // Overwrites the fragment's authId field, so later log lines and any later use of
                // authId see the author of the comic tapped last.
                authId = adapter.getItem(position).getChapter().get(0).getAuthor().getAuthor_id();

                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", keywords);
                intent.putExtra("REFER", "details_like");
                intent.putExtra("CATE", cate);
                intent.putExtra("RATE", rate);
                intent.putExtra("AUTHID_KEY", authId);
                startActivity(intent);
                break;
            case R.id.arf_home_six_two_base:
                intent = new Intent(_mActivity, ComicDetailActivity.class);
                intent.putExtra("mId", adapter.getItem(position).getChapter().get(1).getId());
                intent.putExtra("type", 0);
                authId = adapter.getItem(position).getChapter().get(1).getAuthor().getAuthor_id();


                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", keywords);
                intent.putExtra("REFER", "details_like");
                intent.putExtra("CATE", cate);
                intent.putExtra("RATE", rate);
                intent.putExtra("AUTHID_KEY", authId);
                startActivity(intent);
                break;
            case R.id.arf_home_six_three_base:
                intent = new Intent(_mActivity, ComicDetailActivity.class);
                intent.putExtra("mId", adapter.getItem(position).getChapter().get(2).getId());
                intent.putExtra("type", 0);
                authId = adapter.getItem(position).getChapter().get(2).getAuthor().getAuthor_id();

                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", keywords);
                intent.putExtra("REFER", "details_like");
                intent.putExtra("CATE", cate);
                intent.putExtra("RATE", rate);
                intent.putExtra("AUTHID_KEY", authId);
                startActivity(intent);
                break;
            case R.id.arf_home_six_four_base:
                intent = new Intent(_mActivity, ComicDetailActivity.class);
                intent.putExtra("mId", adapter.getItem(position).getChapter().get(3).getId());
                intent.putExtra("type", 0);
                authId = adapter.getItem(position).getChapter().get(3).getAuthor().getAuthor_id();

                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", keywords);
                intent.putExtra("REFER", "details_like");
                intent.putExtra("CATE", cate);
                intent.putExtra("RATE", rate);
                intent.putExtra("AUTHID_KEY", authId);
                startActivity(intent);
                break;
            case R.id.arf_home_six_five_base:
                intent = new Intent(_mActivity, ComicDetailActivity.class);
                intent.putExtra("mId", adapter.getItem(position).getChapter().get(4).getId());
                intent.putExtra("type", 0);
                authId = adapter.getItem(position).getChapter().get(4).getAuthor().getAuthor_id();

                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", keywords);
                intent.putExtra("REFER", "details_like");
                intent.putExtra("CATE", cate);
                intent.putExtra("RATE", rate);
                intent.putExtra("AUTHID_KEY", authId);
                startActivity(intent);
                break;
            case R.id.arf_home_six_six_base:
                intent = new Intent(_mActivity, ComicDetailActivity.class);
                intent.putExtra("mId", adapter.getItem(position).getChapter().get(5).getId());
                intent.putExtra("type", 0);
                authId = adapter.getItem(position).getChapter().get(5).getAuthor().getAuthor_id();

                intent.putExtra("REQUESTID", requestId);
                intent.putExtra("KEYWORDS", keywords);
                intent.putExtra("REFER", "details_like");
                intent.putExtra("CATE", cate);
                intent.putExtra("RATE", rate);
                intent.putExtra("AUTHID_KEY", authId);
                startActivity(intent);
                break;

        }
        TLog.i("authId -- " + authId);
    }


    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();
        // The scroll is reset, and then the host's collapsing bar is reset. The cast means this
        // fragment only works inside a ComicDetailActivity.
        nv_describ.scrollTo(0, 0);
        //重置bar_layout状态
        ((ComicDetailActivity)_mActivity).changeCoordinatorLayout2Top();
        //刷新评论列表
        mPresenter.getCommentList(page, cartoonId, 0);
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        TLog.i(this.toString());
        mPresenter.getDetailDes(cartoonId, requestId, keywords, refer, cate, rate);
    }

    @Override
    public void toTop() {

    }

    @Override
    public void toBottom() {

    }

    @Override
    public void toLocation() {

    }

    @Override
    public void toReverse() {

    }


    /**
     * Reloads only the description, for another comic, in the same fragment. requestId keeps its
     * earlier value. Comments are refetched with the new cartoonId at the next onResume, and the
     * ad keeps the config from initView.
     */
    public void refresh(int mId, int authId, String keywords, String refer, String cate, String rate) {
        this.cartoonId = mId;
        this.authId = authId;
        this.keywords = keywords;
        this.refer = refer;
        this.cate = cate;
        this.rate = rate;
        mPresenter.getDetailDes(cartoonId, requestId, keywords, refer, cate, rate);
    }

    @Override
    public BasePresenter initPresenter() {
        return ComicDetailDesPresenter.newInstance();
    }

    @Override
    public void updateContent(ComicDetailDesBean bundData) {
        TLog.e("进入了更新页面"+refer);
        this.bundData = bundData;
        List<ComicDetailDesBean> mComicDesList = new ArrayList<>();
        mComicDesList.add(0, bundData);
        // The cap a former comic left is lifted first, so the count below is of the whole text.
        tv_contents_des.setMaxLines(Integer.MAX_VALUE);
        tv_contents_des.setText("简介:" + bundData.getDescription());
        TLog.e(tv_contents_des.getLineCount() + "行");
        mAdapter.setNewData(mComicDesList);
        TLog.i(bundData.getDescription());
        if (tv_contents_des.getLineCount() > maxlines) {
            tv_contents_des.setMaxLines(4);
            tv_contents_des.setEllipsize(TextUtils.TruncateAt.END);
            rl_comic_describe_more.setVisibility(View.VISIBLE);
            rl_comic_describe_more.setEnabled(true);
        } else {
            // The toggle is made INVISIBLE rather than GONE, so it keeps its space in the layout.
            rl_comic_describe_more.setVisibility(View.INVISIBLE);
            rl_comic_describe_more.setEnabled(false);

        }
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void updataCommentList(CommentListResponse response) {
        mData = response.getData().getData();
        if (mData.size() == 0) {
            rlEmptyComment.setVisibility(View.VISIBLE);
            llComment.setVisibility(View.GONE);
        } else {
            llComment.setVisibility(View.VISIBLE);
            rlEmptyComment.setVisibility(View.GONE);
            switch (mData.size()) {
                case 1:
                    itemOne();
                    break;
                case 2:
                    itemOne();
                    itemTwo();
                    break;
                case 3:
                    itemOne();
                    itemTwo();
                    itemThree();
                    break;
                default:
                    itemOne();
                    itemTwo();
                    itemThree();
                    // Subtracts the three shown rows from the server total; a total of 10 gives 7
                    // in the label. This branch runs after itemOne, so its text and highlight
                    // colour replace the no-more text and grey colour that itemOne set.
                    int count = (response.getData().getTotalCount() - 3);
                    mCommentTotal.setText("查看其他" + count + "条话题 >");
                    mCommentTotal.setTextColor(Color.parseColor("#fffc771e"));
                    break;
            }
        }
    }

    /**
     * Always runs first for a non-empty page. It resets the other two rows and the bottom label to
     * the no-more state, and itemTwo and itemThree then re-show only the rows that have data.
     */
    private void itemOne() {
        llOne.setVisibility(View.VISIBLE);
        // Rows a longer former list showed are hidden; itemTwo and itemThree show theirs again.
        llTwo.setVisibility(View.GONE);
        llThree.setVisibility(View.GONE);
        mRlMore.setVisibility(View.VISIBLE);
        mCommentTotal.setTextColor(Color.parseColor("#999999"));
        mCommentTotal.setText("没有更多话题了 赶紧留下你的足迹吧～");
        // Loads the avatar cropped to a circle and shows the logged-out head image until it
        // arrives.
        Glide.with(this).load(mData.get(0).getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(mImageOne);
        mOneNum.setText(mData.get(0).getUserNum());
        // The comment body is passed through EncodeUtils.decode before display; the date and comic
        // text are shown as received.
        mOneDescribe.setText(EncodeUtils.decode(mData.get(0).getCommentInfo()));
        mOneDate.setText(mData.get(0).getCommentDate());
        mOneComic.setText(mData.get(0).getComicInfo());
        mOneComment.setText("" + mData.get(0).getCommentNum());
        mOnePraise.setText("" + mData.get(0).getPraiseNum());
        // Only a flag of exactly 1 counts as praised and gets the lit icon and highlight colour.
        // Every other value gets the plain icon and grey.
        if (mData.get(0).getIsPraise() == 1) {
            mImageOnePraise.setImageResource(R.drawable.light_praise_logo);
            mOnePraise.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            mImageOnePraise.setImageResource(R.drawable.praise_logo);
            mOnePraise.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void itemTwo() {
        // Touches only row two, so on its own it leaves row three and the bottom label as they
        // were. updataCommentList always calls itemOne before it.
        llTwo.setVisibility(View.VISIBLE);
        Glide.with(this).load(mData.get(1).getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(mImageTwo);
        mTwoNum.setText(mData.get(1).getUserNum());
        mTwoDescribe.setText(EncodeUtils.decode(mData.get(1).getCommentInfo()));
        mTwoData.setText(mData.get(1).getCommentDate());
        mTwoComic.setText(mData.get(1).getComicInfo());
        mTwoComment.setText("" + mData.get(1).getCommentNum());
        mTwoPraise.setText("" + mData.get(1).getPraiseNum());
        if (mData.get(1).getIsPraise() == 1) {
            mImageTwoPraise.setImageResource(R.drawable.light_praise_logo);
            mTwoPraise.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            mImageTwoPraise.setImageResource(R.drawable.praise_logo);
            mTwoPraise.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void itemThree() {
        // Row three follows the same steps as rows one and two, reading entry 2 of mData.
        llThree.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(mData.get(2).getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(mImageThree);
        mThreeNum.setText(mData.get(2).getUserNum());
        mThreeDescribe.setText(EncodeUtils.decode(mData.get(2).getCommentInfo()));
        mThreeData.setText(mData.get(2).getCommentDate());
        mThreeComic.setText(mData.get(2).getComicInfo());
        mThreeComment.setText("" + mData.get(2).getCommentNum());
        mThreePraise.setText("" + mData.get(2).getPraiseNum());
        if (mData.get(2).getIsPraise() == 1) {
            mImageThreePraise.setImageResource(R.drawable.light_praise_logo);
            mThreePraise.setTextColor(Color.parseColor("#fffc771e"));
        } else {
            mImageThreePraise.setImageResource(R.drawable.praise_logo);
            mThreePraise.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void priceSuccess(String message, int index) {
        ToastUtils.show(_mActivity, message);
        switch (index) {
            case 0:
                updataPrice(0);
                break;
            case 1:
                updataPrice(1);
                break;
            case 2:
                updataPrice(2);
                break;
        }
    }

    /**
     * Flips the row's praise state locally without refetching. A praised row with 5 praises
     * becomes unpraised with 4, and an unpraised row with 5 becomes praised with 6. The new flag
     * and count are written back into mData, so the next tap sends the updated flag to the
     * presenter.
     */
    public void updataPrice(int position) {
        //isPraise 是否点赞  praiseNum 赞的数量
        praiseNum = mData.get(position).getPraiseNum();
        //取消点赞
        if (mData.get(position).getIsPraise() == 1) {
            mData.get(position).setIsPraise(0);
            mData.get(position).setPraiseNum(--praiseNum);
            if (position == 0) {
                mImageOnePraise.setImageResource(R.drawable.praise_logo);
                mOnePraise.setTextColor(Color.parseColor("#999999"));
                mOnePraise.setText("" + praiseNum);

            } else if (position == 1) {
                mImageTwoPraise.setImageResource(R.drawable.praise_logo);
                mTwoPraise.setTextColor(Color.parseColor("#999999"));
                mTwoPraise.setText("" + praiseNum);

            } else if (position == 2) {
                mImageThreePraise.setImageResource(R.drawable.praise_logo);
                mThreePraise.setTextColor(Color.parseColor("#999999"));
                mThreePraise.setText("" + praiseNum);

            }
        } else {
            mData.get(position).setIsPraise(1);
            mData.get(position).setPraiseNum(++praiseNum);
            if (position == 0) {
                mImageOnePraise.setImageResource(R.drawable.light_praise_logo);
                mOnePraise.setTextColor(Color.parseColor("#fffc771e"));
                mOnePraise.setText("" + praiseNum);
            } else if (position == 1) {
                mImageTwoPraise.setImageResource(R.drawable.light_praise_logo);
                mTwoPraise.setTextColor(Color.parseColor("#fffc771e"));
                mTwoPraise.setText("" + praiseNum);
            } else if (position == 2) {
                mImageThreePraise.setImageResource(R.drawable.light_praise_logo);
                mThreePraise.setTextColor(Color.parseColor("#fffc771e"));
                mThreePraise.setText("" + praiseNum);
            }
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(_mActivity, message);
    }


    /**
     * *************** 广告 ************************
     */
    private void initAD() {
        TLog.i("authId -- " + authId + "|| cartoonId -- " + cartoonId);
        if (NetDataHelper.hasPrfData()) {
            int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_comicdetail_ad.getLayoutParams();
            layoutParams.width = screenWidth;

            AdConfigInfo configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.XQ00000008.getPlaceId());
            if (configInfo != null) {
                // The place id is written onto the config returned for that same id before it is
                // handed to the banner view.
                configInfo.setPlaceIdInApp(PlaceIdInApp.XQ00000008.getPlaceId());
                rl_comicdetail_ad.setVisibility(View.VISIBLE);
                int adHeight = (int) (screenWidth / 6.4);
                layoutParams.height = adHeight;
                rl_comicdetail_ad.setLayoutParams(layoutParams);

                configInfo.setAuthId(authId + "");
                configInfo.setProcId(cartoonId + "");
                configInfo.setChapterId("");
                configInfo.setWidth(screenWidth);
                configInfo.setHeight(adHeight);
                GGBannerView ggBannerView = new GGBannerView(_mActivity);
                ggBannerView.showBannerView(configInfo, rl_comicdetail_ad);
            } else {
                layoutParams.height = 0;
                rl_comicdetail_ad.setLayoutParams(layoutParams);
                rl_comicdetail_ad.setVisibility(View.GONE);
            }
        }
    }
}
