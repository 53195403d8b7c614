/*
 * Shows the chapter catalogue of one comic and opens the reading screen for a tapped chapter.
 * initBinding reads the launch extras, including an id string of the form "cartoonId/chapterId",
 * and inflates the layout. initData asks the presenter for the contents of cartoonId, and
 * updateContent(CartoonContentsBean) fills the header and the list and then scrolls to the chapter
 * flagged as current. The sort button reverses the adapter's list in place, the scroll button
 * alternates between the last and first rows, and onResume/onPause report page visits to Umeng
 * analytics.
 */
package com.z.pro.app.ych.mvp.ui.comicread;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityComicReadCatalogueBinding;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.widget.MyToast;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.fragment.adapter.ContentsTitleReadAdapter;
import com.z.pro.app.ych.mvp.contract.comicread.ComicReadContract;
import com.z.pro.app.ych.mvp.contract.comicread.ComicReadPresenter;
import com.z.pro.app.ych.mvp.response.ComicReadResponse;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.utils.ScrollSpeedLinearLayoutManger;

import java.io.File;
import java.util.Collections;

/**
 * 描述：漫画目录页
 */
public class ComicReadCatalogueActivity extends BaseActivity<ComicReadPresenter> implements ComicReadContract.View, View.OnClickListener {

    /**
     * These five values are read from the launch intent and passed on unchanged to
     * ChapterReadActivityV2.
     */
    private String requestId;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;
    private ContentsTitleReadAdapter mCatalogueListAdapter;
    /**
     * scrollCurrentPosition reads the first visible row from this manager to decide which way to
     * scroll.
     */
    private ScrollSpeedLinearLayoutManger layout; //可控制滚动速度
    private BookShelfEvent event;
    /**
     * Parsed from the first part of the ARGS_KEY extra.
     */
    private int cartoonId;
    private int chapterId;
    /**
     * The page name given to MobclickAgent. The start and end calls must use the same name so that
     * each visit pairs up.
     */
    private final String mPageName = "ComicReadCatalogueActivity";
    private int currentPos;
    private ActivityComicReadCatalogueBinding binding;
    /**
     * While true, tapping a row shows a toast and does not navigate.
     */
    private boolean isVideoClicked = false;
    private boolean isBottom = false;
    private int page = 0;
    private GGRewardVideoView ggRewardVideoView;
    /**
     * Defaults to 0 when the intent has no AUTHID_KEY.
     */
    private int authId = 0;

    /**
     * Reset to 0 before each navigation and sent as the IS_VIDEO extra.
     */
    private int isVideo = 0;

    private boolean reverse = true;
    /**
     * True while the list is in the order it was received. The sort button flips this flag and
     * reverses the list.
     */
    private boolean isSorted = true;//判断是正序还是倒序
    /**
     * False means the next tap on the scroll button goes to the last row. True means it goes to
     * row 0.
     */
    private boolean isTop = false;//判断是否置顶

    @InjectPresenter
    private ComicReadPresenter mPresenter;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initBinding() {
        Intent intent = getIntent();

        if (intent != null) {
            String id = intent.getStringExtra("ARGS_KEY");
            requestId = intent.getStringExtra("REQUESTID");
            keywords = intent.getStringExtra("KEYWORDS");
            refer = intent.getStringExtra("REFER");
            cate = intent.getStringExtra("CATE");
            rate = intent.getStringExtra("RATE");
            // File.separator is "/" on Android, so an id of "12/345" gives cartoonId 12 and
            // chapterId 345. A missing ARGS_KEY makes id null and throws here. An id with no "/"
            // fails on idSplit[1], and non-digit text makes parseInt throw.
            String[] idSplit = id.split(File.separator);
            cartoonId = Integer.parseInt(idSplit[0]);
            chapterId = Integer.parseInt(idSplit[1]);
            authId = intent.getIntExtra("AUTHID_KEY",0);
        }
        // initView and updateContent both dereference binding, so this assignment has to happen
        // before either of them runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_read_catalogue);
        TLog.e("cartoonId:" + cartoonId + "chapterId:" + chapterId);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    //网络连接
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    //网络断开
    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void initData() {
        // updateContent(CartoonContentsBean) is the view callback that puts such contents into the
        // list.
        mPresenter.getContentsTopData(cartoonId);
    }

    //初始化视图
    @Override
    protected void initView() {

        layout = new ScrollSpeedLinearLayoutManger(this);
        // Lets the RecyclerView size itself to its rows.
        layout.setAutoMeasureEnabled(true);

        binding.rvList.setLayoutManager(layout);
        mCatalogueListAdapter = new ContentsTitleReadAdapter(R.layout.item_bookcontents_recyclerview_two);
        mCatalogueListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isVideoClicked){
                    // position indexes the adapter's current list. After a reverse, this is
                    // already the item the user sees at that row.
                    ContentsBean chapterItemList = ((ContentsTitleReadAdapter) adapter).getItem(position);
                    TLog.e(chapterItemList.toString());
                    isVideo = 0;
                    jump2ReadActivity(chapterItemList, position);
                }else {
                    MyToast.showToast(ComicReadCatalogueActivity.this,"已点击视频章节").show();
                }
            }
        });

        binding.rvList.setAdapter(mCatalogueListAdapter);

        binding.rlLeft.setOnClickListener(this);
        binding.ivScrollTop.setOnClickListener(this);
        binding.ivCurrent.setOnClickListener(this);
        binding.rlSort.setOnClickListener(this);

    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void updateContent(CartoonContentsBean content) {
        binding.tvTittle.setText(content.getCartoon_name());
        // An if_finish of 1 shows the "serialising" text; any other value shows "finished". Both
        // use total_chapter.
        if (content.getIf_finish() == 1) {
            binding.tvComicdetailAmount.setText("连载中（已更新" + content.getTotal_chapter() + "话）");
        } else {
            binding.tvComicdetailAmount.setText("已完结（共" + content.getTotal_chapter() + "话）");
        }
        // The bottom count is the size of the chapter list actually received, which can differ
        // from total_chapter.
        binding.tvBottom.setText("共" + content.getChapter().size() + "话");
        // Replaces the whole list in the order it arrived. This matches isSorted's initial value
        // of true.
        mCatalogueListAdapter.setNewData(content.getChapter());

        // Scrolls to the reading position as soon as the data is set.
        scrollCurrentPosition();
    }

    @Override
    public void updataCommentList(CommentListResponse content) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void monthOrderSuccess(MonthOrderBean monthOrderBean) {

    }

    @Override
    public void monthOrderError(String string) {

    }

    @Override
    public void paySuccess(String json) {

    }

    @Override
    public void payError() {

    }

    @Override
    public void sendCommentSuccess(String content) {

    }

    @Override
    public void priceSuccess(String price) {

    }

    @Override
    public void orderInfoSuccess(AlipayOrderInfoBean alipayOrderInfoBean) {

    }

    @Override
    public void orderInfoError(String result) {

    }

    @Override
    public void updateContent(ComicReadResponse content) {

    }

    //跳转到阅读页面
    private void jump2ReadActivity(ContentsBean item, int position) {
        TLog.e(item.getId() + "" + mCatalogueListAdapter.getItem(position).getId());
        int chapterId = item.getId();
        // Both branches build the same intent. The chapter id comes from the tapped item, so the
        // display order does not change the target.
        if (isSorted) {
            TLog.e(isSorted + "");
            Intent intent = new Intent(this, ChapterReadActivityV2.class);
            // Rebuilds ARGS_KEY in the same "cartoonId/chapterId" form that initBinding parses,
            // for example "12/345".
            intent.putExtra("ARGS_KEY", cartoonId + File.separator + chapterId + "");
            intent.putExtra("REQUESTID", requestId);
            intent.putExtra("KEYWORDS", keywords);
            intent.putExtra("REFER", refer);
            intent.putExtra("CATE", cate);
            intent.putExtra("RATE", rate);
            intent.putExtra("AUTHID_KEY", authId);
            intent.putExtra("IS_VIDEO", isVideo);
            startActivity(intent);
            TLog.e("cartoonId:" + cartoonId + "chapterId:" + chapterId);
        } else {
            TLog.e(isSorted + "");
            Intent intent = new Intent(this, ChapterReadActivityV2.class);
            intent.putExtra("ARGS_KEY", cartoonId + File.separator + chapterId + "");
            intent.putExtra("REQUESTID", requestId);
            intent.putExtra("KEYWORDS", keywords);
            intent.putExtra("REFER", refer);
            intent.putExtra("CATE", cate);
            intent.putExtra("RATE", rate);
            intent.putExtra("AUTHID_KEY", authId);
            intent.putExtra("IS_VIDEO", isVideo);
            startActivity(intent);
            TLog.e("cartoonId:" + cartoonId + "chapterId:" + chapterId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_current:
                scrollCurrentPosition();
                break;
            case R.id.iv_scroll_top:
                //平滑滑动到顶部 反复点
                TLog.e("TAG" + "点击滚动顶部");
                // Each tap alternates direction and swaps the icon. For 30 rows, the first tap
                // scrolls to index 29 and the next tap to 0.
                if (!isTop) {
                    binding.rvList.smoothScrollToPosition(mCatalogueListAdapter.getData().size() - 1);
                    binding.ivScrollTop.setBackgroundResource(R.mipmap.icon_contents_totop);
                    isTop = true;
                } else {
                    isTop = false;
                    binding.rvList.smoothScrollToPosition(0);
                    binding.ivScrollTop.setBackgroundResource(R.mipmap.icon_contents_bottom);
                }
                break;
            case R.id.rl_sort:
                // isSorted decides which helper runs, and each helper sets the opposite value.
                // Consecutive taps therefore alternate, and each tap reverses the list.
                if (isSorted) {
                    changeImg2Order();

                } else {
                    changeImg2BackOrder();
                }
                break;

            default:
        }
    }
    private void changeImg2BackOrder() {
        isSorted = true;
        binding.tvComicdetailOrder.setText("倒序");
        binding.ivComicdetailOrder.setImageResource(R.mipmap.icon_contents_zhengxu_logo);
        // The reverse mutates the adapter's own backing list in place, so notifyDataSetChanged is
        // needed to rebind every row.
        Collections.reverse(mCatalogueListAdapter.getData());
        mCatalogueListAdapter.notifyDataSetChanged();
    }
    private void changeImg2Order() {
        isSorted = false;
        binding.tvComicdetailOrder.setText("正序");
        binding.ivComicdetailOrder.setImageResource(R.mipmap.icon_contents_daoxu_logo);
        // Reversing in place changes which chapter sits at each position. This is why the
        // item-click handler reads the item by its current position.
        Collections.reverse(mCatalogueListAdapter.getData());
        mCatalogueListAdapter.notifyDataSetChanged();
    }

    /**
     * 滚动到当前阅读进度所在的话
     */
    private void scrollCurrentPosition() {
        // Read before the loop. It tells whether the current chapter is above the visible window
        // (first > i) or at or below it.
        int first = layout.findFirstVisibleItemPosition();
        //从数据中找到有阅读标签的那个话标识为当前阅读进度
        for (int i = 0; i < mCatalogueListAdapter.getData().size(); i++) {
            if (!mCatalogueListAdapter.getData().get(i).isCurrent()) continue;
            // The first four rows (index 0 to 3) are scrolled to directly, since there are no rows
            // above them to show as context.
            if (i <= 3) {
                binding.rvList.smoothScrollToPosition(i);
            } else if (i == mCatalogueListAdapter.getData().size() - 5) {
                binding.rvList.smoothScrollToPosition(i + 4);
            } else {
                // smoothScrollToPosition moves only until the target becomes visible. Aiming four
                // rows past the current chapter in the direction of travel leaves the current
                // chapter with about four rows of context. For example, with current 10 and first
                // visible 0, the target is 14. With current 10 and first visible 20, the target is
                // 6.
                if (first > i) {
                    binding.rvList.smoothScrollToPosition(i - 4);
                } else {
                   binding.rvList.smoothScrollToPosition(i + 4);
                }
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page-start and resume calls are matched by onPageEnd and onPause in onPause.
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
