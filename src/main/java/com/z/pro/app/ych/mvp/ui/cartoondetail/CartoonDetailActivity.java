/*
 * Shows a comic's detail screen: onResume asks the presenter for the detail and for the full
 * chapter menu, and the showSuccess and showMenuDetailSuccess callbacks fill the header, a
 * three-row chapter preview, the comment list, recommendations and a bottom-sheet menu of every
 * chapter. The preview keeps two small lists, the first three chapters and the last three in
 * reverse, while the menu dialog reverses its own list in place, so the flags isSequence and
 * isMenuSequence decide how a tapped row maps back to a chapter in menuResponse. A chapter tap
 * either opens the reader at once or, for lock value 2, first asks the presenter for an integral
 * operation; the answer arrives in showIntegralOperateSuccess, which reuses the position saved in
 * menuAndListCurrentPosition and isBottom. Favourites, praise and sharing follow the same
 * request-then-callback pattern, and the callbacks adjust local counts instead of refetching.
 */
package com.z.pro.app.ych.mvp.ui.cartoondetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityCartoonDetailBinding;
import com.umeng.socialize.UMShareAPI;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.common.tools.RxNetTool;
import com.z.common.widget.MyToast;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGBannerView;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ui.bookshelf.BookShelfEvent;
import com.z.pro.app.ui.download.SelectDownLoadActivity;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.utils.AddOrMinusToString;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.DisplayUtil;
import com.z.pro.app.ych.mvp.adapter.ComicBookChapterAdapter;
import com.z.pro.app.ych.mvp.adapter.ComicBookChapterAdapterTwo;
import com.z.pro.app.ych.mvp.adapter.CommentAdapter;
import com.z.pro.app.ych.mvp.adapter.GuessLiskAdapter;
import com.z.pro.app.ych.mvp.adapter.MenuDetailAdapter;
import com.z.pro.app.ych.mvp.contract.cartoondetail.CartoonDetailContract;
import com.z.pro.app.ych.mvp.contract.cartoondetail.CartoonDetailPresenter;
import com.z.pro.app.ych.mvp.response.CartoonDetailListResponse;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.mvp.ui.commentlist.CommentListActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.mvp.ui.home.ToListFragmentEvent;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;
import com.z.pro.app.ych.mvp.ui.myhomepage.MyHomePageActivity;
import com.z.pro.app.ych.mvp.ui.otherhomepage.OtherHomePageActivity;
import com.z.pro.app.ych.mvp.ui.publishcommet.PublishCommentActivity;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;
import com.z.pro.app.ych.utils.MyItemDecoration;
import com.z.pro.app.ych.utils.SPUtils;
import com.z.pro.app.ych.utils.ScrollSpeedLinearLayoutManger;
import com.z.pro.app.ych.utils.SystemUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *          描   述：漫画详情页
 */
public class CartoonDetailActivity extends BaseActivity<CartoonDetailPresenter> implements View.OnClickListener, CartoonDetailContract.View,DialogUtils.ShareCallBackListener,SystemUtil.NewUserClickListener {
    /**
     * Inflated in initBinding; every view method below reads it, so they all rely on initBinding
     * having run first.
     */
    private ActivityCartoonDetailBinding binding;
    /**
     * Comic id from the int extra "mId", or parsed from the string extra of the same key for push
     * entries; it keys every presenter request, the ad request and the reader arguments.
     */
    private int cartoonId;

    /**
     * Scratch bundle for navigation; every path that fills it first replaces it with a new Bundle,
     * so extras from one screen never leak into the next.
     */
    private Bundle bundle;
    private boolean isVideoClicked =false; //是否已点击视频章节
    /**
     * Both dialogs are built once in initView; the menu dialog must exist before initRecycler
     * looks up its child views.
     */
    private AlertDialog mDialogShare;
    private AlertDialog mDialogMenu;

    private int type; //请求类型
    private String typeStr;//页面传递过来的类型数据
    /**
     * Null until the first showSuccess; the click handlers and callbacks that read it assume the
     * detail has already loaded.
     */
    private CartoonDetailResponse.DataBean dataResponse; //漫画详情返回数据
    /**
     * Set by showMenuDetailSuccess and handed to the menu adapter; indexes into its chapter list
     * are mapped through isMenuSequence because the menu can be shown reversed.
     */
    private MenuDetailResponse.DataBean menuResponse; //目录详情返回数据
    private ComicBookChapterAdapter comicBookChapterAdapter;
    /**
     * Adapter for the three-row chapter preview; its data is swapped between
     * cartoonDetailListResponses and cartoonDetailFallSortListResponses as isSequence changes.
     */
    private ComicBookChapterAdapterTwo comicBookChapterAdapterTwo;

    private GuessLiskAdapter guessLiskAdapter;
    private CommentAdapter commentAdapter;
    private int maxlines = 4; //超过4行字则让其隐藏，显示更多按钮
    private Intent intent;

    private int mIdStr;//接收传递过来的id对象
    /**
     * Working copy of the favourite count, changed by one and written back in updateFavorites.
     */
    private int collectNum;
    private int praiseNum;  //点赞数
    private String refer; // 进入详情页的方式
    private String cate; //漫画类型
    private String rate;
    private String requestId; // 同源标识
    private String keywords; // 搜索关键词
    private double offect; //屏幕高度除以滚动的距离
    /**
     * Set only when the first share target in onClick is chosen; onRestart reads it to decide
     * whether to report the share, and onResume clears it.
     */
    private boolean isSharing = false;
    private Intent loginIntent;
    /**
     * Stored topBottom argument for goChapterReadTwo; the preview list sets it to false before an
     * integral request so the later callback takes the preview branch.
     */
    private boolean isBottom;
    /**
     * Author id from the extras; it goes to the ad config and, in goChapterReadTwo, to the reader
     * as AUTHID_KEY. Stays 0 when the extra is absent.
     */
    private int authId = 0;
    /**
     * True between onResume and onPause; the delayed check in onRestart reports a share only while
     * this is false.
     */
    private boolean isResume;
    private GGRewardVideoView ggRewardVideoView;
    private ImageView ivMenuOrder;
    private ImageView ivMenuScroll;
    private TextView tvMenuState;
    private TextView tvMenuUpdateState;
    private TextView tvMenuOrder;
    private TextView tvMenuSort;
    private boolean isDetailSort = true;
    private boolean isMenuSort = true;
    /**
     * Menu dialog views, looked up in initRecycler from mDialogMenu rather than from the activity
     * binding.
     */
    private RecyclerView rvMenu;
    /**
     * Layout manager of the menu list; scrollCurrentPosition reads its first visible row to choose
     * a scroll direction.
     */
    private ScrollSpeedLinearLayoutManger layout;
    private MenuDetailAdapter menuDetailAdapter;
    /**
     * Full-menu index saved before an integral request, so showIntegralOperateSuccess can open the
     * same chapter once the presenter answers.
     */
    private int menuAndListCurrentPosition;
    /**
     * Tracks which end the menu scroll button jumps to next; true means the next tap goes to the
     * bottom.
     */
    private boolean isTop = true;

    /**
     * Injected by the base activity's presenter mechanism; every request in this screen goes
     * through it.
     */
    @InjectPresenter
    private CartoonDetailPresenter mPresenter;
    /**
     * True while the preview shows chapters in server order; false while it shows the reversed
     * three-row list.
     */
    private boolean isSequence = true;
    /**
     * True while the menu adapter's data is in server order; menuListFall and menuListsequence
     * flip it together with reversing the list, and showMenuDetailSuccess resets it to true.
     */
    private boolean isMenuSequence = true;
    /**
     * Holds at most the first three chapters, rebuilt on every menu response by
     * getCartoonListData.
     */
    private List<CartoonDetailListResponse> cartoonDetailListResponses = new ArrayList<>(); //自定义集
    /**
     * Holds at most the last three chapters, newest first; row 0 is the final chapter of the menu.
     */
    private List<CartoonDetailListResponse> cartoonDetailFallSortListResponses = new ArrayList<>(); //自定义倒序集
    /**
     * The "" defaults are replaced by getString in getBundleExtras, which yields null for a
     * missing key; that is why callers test TextUtils.isEmpty before passing these on.
     */
    private String sort="";
    private String moduleId="";
    /**
     * Sent with ToListFragmentEvent when the top button returns home.
     */
    private int listId = 0;
    private int updatePos; //倒序点击时替换当前集
    private int currentPosition;

    /**
     * Sets up the status bar first, then inflates the layout through data binding, which also
     * becomes the content view.
     */
    @Override
    protected void initBinding() {
        //修改沉浸式状态栏
        StatusBarUtils.initStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cartoon_detail);
    }

    /**
     * Bundle.getInt returns 0 and getString returns null for missing keys, so an entry without
     * extras leaves ids at 0 and strings at null.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type");
        cartoonId = extras.getInt("mId");
        authId = extras.getInt("authId");
        requestId = extras.getString("REQUESTID");
        keywords = extras.getString("KEYWORDS");
        refer = extras.getString("REFER");
        cate = extras.getString("CATE");
        rate = extras.getString("RATE");
        sort = extras.getString("SORT");
        moduleId = extras.getString("MODULEID");
        Log.e("TAG","refer值："+refer );
        //获取推送消息数据，进入到详情页
        String typeStr = extras.getString("type");
        String mIdStr = extras.getString("mId");
        // Push entries carry type and id as strings and override the int values read above;
        // Integer.parseInt turns "12" into 12 and throws NumberFormatException if either string is
        // missing or not numeric.
        if(!TextUtils.isEmpty(refer)&&refer.equals("push_notice")){
            this.type = Integer.parseInt(typeStr);
            this.cartoonId= Integer.parseInt(mIdStr);
        }
    }

    /**
     * Runs on every return to the screen, so coming back from the reader, comment or download
     * pages refetches both the detail and the menu, whose callbacks rebuild all lists and reset
     * the menu order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Null sort or moduleId become "" so the presenter never receives null for them from this
        // path.
        mPresenter.getCartoonDetail(cartoonId, requestId, keywords, refer, cate, rate, TextUtils.isEmpty(sort)?"":sort, TextUtils.isEmpty(moduleId)?"":moduleId);
        mPresenter.getMenuDetail(cartoonId, requestId, keywords, refer, cate, rate,  TextUtils.isEmpty(sort)?"":sort, !TextUtils.isEmpty(moduleId)?moduleId:"");
        // onRestart runs before onResume, so it has already read isSharing by the time it is
        // cleared here.
        isVideoClicked = false;
        isSharing = false;
        isResume = true;
    }

    /**
     * Called on the main thread for bus events; the codes handled are the ones this screen reacts
     * to, and any other code is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventCenter event) {
        switch (event.getEventCode()) {
            case 18:
                // Refetches with sort and moduleId as stored, without the empty-string
                // substitution that onResume applies.
                mPresenter.getCartoonDetail(cartoonId, requestId, keywords, refer, cate, rate,  sort, moduleId);
                mPresenter.getMenuDetail(cartoonId, requestId, keywords, refer, cate, rate,  sort, moduleId);
                AccountHelper.isLogin();
                break;
            case 20:
                // Updates the last viewed chapter so the next goChapterRead builds ARGS_KEY from
                // it; dataResponse must already be loaded.
                int last_view = (Integer) event.getData();
                dataResponse.setLast_view(last_view);
                break;
            // Matches the request code passed with the favourite login prompt in onClick, so the
            // favourite is toggled once that flow posts it back.
            case 45:
                addCollect();
                break;
        }
    }

    /**
     * Registers this activity for every clickable view, sets up the ad, the scroll fade and both
     * dialogs, and only then calls initRecycler, which needs mDialogMenu to exist.
     */
    @Override
    protected void initView() {
        SystemUtil.setNewUserClickListener(this);
        binding.rlTitlebarBack.setOnClickListener(this);
        binding.header.rlTitlebarBack.setOnClickListener(this);
        binding.header.rlTitlebarLode.setOnClickListener(this);
        binding.llDown.setOnClickListener(this);
        binding.llComment.setOnClickListener(this);
        binding.header.rlTitlebarRight.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llContentsCollect.setOnClickListener(this);
        binding.rlRead.setOnClickListener(this);
        binding.tvContentsBeginread.setOnClickListener(this);
        binding.rlComicDescribeMore.setOnClickListener(this);
        binding.ivComicDescribeMore.setOnClickListener(this);
        binding.tvComicDescribeMore.setOnClickListener(this);
        binding.bottonData.tvWrite.setOnClickListener(this);
        binding.bottonData.ivWrite.setOnClickListener(this);
        binding.bottonData.rlMore.setOnClickListener(this);
        binding.bottonData.tvDiscussionPeopleCount.setOnClickListener(this);
        binding.bottonData.ivGoRight.setOnClickListener(this);
        binding.bottonData.tvCommentTotal.setOnClickListener(this);
        binding.bottonData.rlComicBookChapterMore.setOnClickListener(this);
        //初始化詳情廣告
        initAD();
        binding.bottonData.tvComicdetailOrder.setOnClickListener(this);
        binding.bottonData.rlComicdetailOrder.setOnClickListener(this);
        binding.bottonData.tvFallSort.setOnClickListener(this);
        binding.bottonData.rlFallSort.setOnClickListener(this);
        binding.rlTop.setOnClickListener(this);

        // Fades the top bar in as the page scrolls and switches the status bar styling once the
        // header is mostly scrolled away.
        binding.nes.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY 0 is handled apart so the ratio below never divides by zero; offect is
                // then reset to 0.
                if(scrollY!=0){
                    // Ratio of screen height to scroll distance, rounded to two decimals; for a
                    // height of 2000 and scrollY 800 it is 2.5, below 2.8, so the dark status bar
                    // branch runs.
                    double v1 = Double.valueOf(App.SCREEN_HEIGHT) / Double.valueOf(scrollY);
                    BigDecimal b = new BigDecimal(v1);
                    offect = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    //状态栏处理
                    if(scrollY>0&& offect <2.8){
                        ImmersionBar.with(CartoonDetailActivity.this).statusBarDarkFont(true).init();
                        ImmersionBar.with(CartoonDetailActivity.this);
                        ImmersionBar.setStatusBarView(CartoonDetailActivity.this,binding.statusBarView);
                        binding.rlTop.setAlpha(1.0f);
                    }else{
                        //按滚动距离相对260dp渐变显示
                        binding.rlTop.setAlpha((float) scrollY/DisplayUtil.dip2px(mContext,260f));
                    }

                }else{
                    offect=0;
                }

                // This block runs after the one above on every scroll and sets the alpha again;
                // with 420dp equal to 1260 px, scrollY 630 gives alpha 0.5, and past 1260 px the
                // bar is fully opaque.
                if(scrollY<=DisplayUtil.dip2px(mContext,420f)){
                    binding.rlTop.setAlpha((float) scrollY/DisplayUtil.dip2px(mContext,420f));
                }else{
                    StatusBarUtils.StatusBarLightMode(CartoonDetailActivity.this);
                    binding.rlTop.setAlpha(1.0f);
                }
            }
        });
        // The share and menu dialogs are built here; DialogUtils also receives this activity as
        // its share callback, which calls success().
        mDialogShare = DialogUtils.initCartoonBottomShare(this, R.layout.dialog_cartoon_detail_share);
        mDialogMenu = DialogUtils.initCartoonBottomMenu(this, R.layout.detail_bottom_menu_dialog);
        DialogUtils.setShareCallBackListener(this);

        // Must follow the dialog creation above, because it looks up the menu's child views in
        // mDialogMenu.
        initRecycler();
    }

    /**
     * Wires the four lists: the menu dialog list, the three-row preview, the comments and the
     * recommendation grid, each starting with an empty list that later callbacks replace.
     */
    private void initRecycler() {
        // These views live in the menu dialog's layout, so they are found through the dialog, not
        // the binding.
        rvMenu = (RecyclerView) mDialogMenu.findViewById(R.id.rv_menu);
        tvMenuState = (TextView) mDialogMenu.findViewById(R.id.tv_menu_state);
        tvMenuUpdateState = (TextView) mDialogMenu.findViewById(R.id.tv_menu_update_state);
        tvMenuOrder = (TextView) mDialogMenu.findViewById(R.id.tv_menu_comicdetail_order);
        tvMenuSort = (TextView) mDialogMenu.findViewById(R.id.tv_menu_fall_sort);
        ivMenuScroll = (ImageView) mDialogMenu.findViewById(R.id.iv_scroll_bottom);

        layout = new ScrollSpeedLinearLayoutManger(mContext);
        rvMenu.setLayoutManager(layout);
        menuDetailAdapter = new MenuDetailAdapter(new ArrayList<>());
        rvMenu.setAdapter(menuDetailAdapter);
        // A menu tap closes the dialog and, with a network and no video chapter already opened,
        // opens the reader with topBottom true, so position is read as an index into the menu list
        // as currently ordered.
        menuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mDialogMenu.dismiss();
                // A network type of -1 means no connection; the tap is then ignored without a
                // message.
                if (RxNetTool.getNetWorkType(mContext) != -1) {
                    if (!isVideoClicked) {
                        goChapterReadTwo(position, true,false,0);
                    } else {
                        MyToast.showToast(mContext, "已点击视频章节").show();
                    }
                }
            }
        });

        // The preview list shows at most three rows; a tap is mapped to a full-menu index before
        // reading.
        binding.bottonData.rvComicBookChapter.setLayoutManager(new LinearLayoutManager(mContext));
        comicBookChapterAdapterTwo = new ComicBookChapterAdapterTwo(new ArrayList<>());
        binding.bottonData.rvComicBookChapter.setAdapter(comicBookChapterAdapterTwo);
        comicBookChapterAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxNetTool.getNetWorkType(mContext) != -1) {
                    if (!isVideoClicked) {
                        // In server order the preview row index equals the menu index, since the
                        // preview holds the first three chapters.
                        if(isSequence){
                            int lock = cartoonDetailListResponses.get(position).getLock();
                            // Lock values 0, 1, 3, 4 and 5 open the reader directly; value 2 first
                            // goes through the presenter's integral operation, and any other value
                            // does nothing.
                            switch (lock){
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                    goChapterReadTwo(position,false, false,0);
                                    break;
                                case 2:
                                    // The position and isBottom false are saved so
                                    // showIntegralOperateSuccess can reopen this chapter through
                                    // the preview branch of goChapterReadTwo.
                                    menuAndListCurrentPosition = position;
                                    isBottom = false;
                                    // The chapter id here is read from the detail response's own
                                    // menu data, indexed by the preview row.
                                    mPresenter.getIntegralOperate("expansionMenu",requestId,"readChapter", String.valueOf(cartoonId), String.valueOf(dataResponse.getMenuData().getChapter().get(position).getId()));
                                    break;
                            }
                        }else{
                            int lock = cartoonDetailFallSortListResponses.get(position).getLock();
                            switch (lock){
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                    // updatePos keeps the tapped preview row so goChapterReadTwo
                                    // marks that row as current in the reversed list.
                                    updatePos = position;
                                    goChapterReadTwo(menuResponse.getChapter().size()-(position+1),false, false,0);
                                    break;
                                case 2:
                                    updatePos = position;
                                    menuAndListCurrentPosition = menuResponse.getChapter().size()-(position+1);
                                    isBottom = false;
                                    mPresenter.getIntegralOperate("expansionMenu",requestId,"readChapter", String.valueOf(cartoonId), String.valueOf(menuResponse.getChapter().get(isMenuSequence ? menuAndListCurrentPosition : position).getId()));
                                    break;
                            }
                        }
                    } else {
                        MyToast.showToast(mContext, "已点击视频章节").show();
                    }
                }
            }
        });

        // Comment list with a one-pixel-style divider drawable between rows.
        binding.bottonData.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        //设置RecyclerView分隔线
        MyItemDecoration pmMyItemDecoration = new MyItemDecoration(mContext, 1);
        pmMyItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider_cartoon_detail));
        binding.bottonData.rvComment.addItemDecoration(pmMyItemDecoration);

        commentAdapter = new CommentAdapter(new ArrayList<>(), mContext);
        binding.bottonData.rvComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Several child views of a comment row share one action, so their ids are grouped
                // into three cases: topic detail, praise and the author's home page.
                switch (view.getId()){
                    case R.id.iv_item_describe_logo: //话题详情
                    case R.id.tv_item_describe_num:
                    case R.id.ll_comment:
                    case R.id.rl_item_describe_num:
                        // The topic id travels under the key CARTOONID, which is the key
                        // CommentListDetailActivity reads.
                        bundle = new Bundle();
                        bundle.putInt("CARTOONID", dataResponse.getCommentData().getComicTopic().get(position).getId());
                        readyGo(CommentListDetailActivity.class,bundle);
                        break;
                    case R.id.iv_item_praise_logo: //点赞
                    case R.id.tv_item_praise_num:
                    case R.id.rl_praise:
                        if(AccountHelper.isLogin()){
                            // The current isPraise value and the row position go to the presenter
                            // so priceSuccess can flip the same row when the call succeeds.
                            mPresenter.price( dataResponse.getCommentData().getComicTopic().get(position).getId(), 0,dataResponse.getCommentData().getComicTopic().get(position).getIsPraise(),position);
                        }else{
                            //弹出登录界面
                            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_first", "", 0);
                        }
                        break;
                    case R.id.ll_user_home_page: //用户住页
                        if(AccountHelper.isLogin()){
                            // The author's own comments open the personal home page; anyone else's
                            // open the other-user page with their id as a string.
                            if(dataResponse.getCommentData().getComicTopic().get(position).getUser_id()==AccountHelper.getUserId()) {
                                readyGo(MyHomePageActivity.class);
                            }else{
                                bundle = new Bundle();
                                bundle.putString("OTHER_USERID", String.valueOf(dataResponse.getCommentData().getComicTopic().get(position).getUser_id()));
                                readyGo(OtherHomePageActivity.class,bundle);

                            }
                        }else{
                            //弹出登录界面
                            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_first", "", 0);
                        }
                        break;
                }
            }
        });

        // The value delivered by the adapter callback is passed on unchanged as CARTOONID.
        commentAdapter.setImageClickListener(new CommentAdapter.ImageClickListener() {
            @Override
            public void onImageClickListener(int position) {
                bundle = new Bundle();
                bundle.putInt("CARTOONID", position);
                readyGo(CommentListDetailActivity.class,bundle);
            }
        });

        // Recommendations are shown in a three-column grid.
        binding.bottonData.rvGuessLike.setLayoutManager(new GridLayoutManager(mContext,3));
        guessLiskAdapter = new GuessLiskAdapter(new ArrayList<>(), this);
        binding.bottonData.rvGuessLike.setAdapter(guessLiskAdapter);
        guessLiskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's base view open a recommendation; other child views of
                // the item are ignored.
                if(view.getId() == R.id.arf_home_six_one_base){
                    bundle = new Bundle();
                    bundle.putInt("mId", dataResponse.getGuessLike().get(position).getId());
                    bundle.putInt("type",0);
                    bundle.putInt("authId", dataResponse.getGuessLike().get(position).getAuthor().getAuthor_id());
                    bundle.putString("REQUESTID",requestId);
                    bundle.putString("KEYWORDS",keywords);
                    bundle.putString("REFER","cartoon_detail_recommend");
                    bundle.putString("CATE",cate);
                    bundle.putString("RATE",rate);
                    bundle.putString("SORT", TextUtils.isEmpty(sort)?"":sort);
                    bundle.putString("MODULEID", !TextUtils.isEmpty(moduleId)?moduleId:"");
                    // Opens this same activity for the recommended comic, keeping the tracking
                    // extras but setting refer to cartoon_detail_recommend and type to 0.
                    readyGoThenKill(CartoonDetailActivity.class,bundle);
                }
            }
        });
    }

    /**
     * Used to detect a return from a share target: the share is reported only when isSharing was
     * set before leaving.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        TLog.e("分享成功，留在微信");
        if (isSharing) {
            isSharing = false;
            // The check runs 200 ms later and reports only if isResume is still false then,
            // meaning onResume has not run in that window.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume){
                        TLog.i("分享成功，留在微信");
                        mPresenter.getIntegralOperate(requestId,"share",String.valueOf(cartoonId));
                    }
                }
            }, 200);
        }
    }

    /**
     * Clearing isResume here is what lets the delayed check in onRestart see the screen as not yet
     * resumed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.i("TAG", "onPause");
        isResume = false;
    }

    /**
     * Handles taps from the activity layout and from ids in the share and menu dialogs in one
     * switch; ids with no case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts the home-navigation events and the list id before finishing, so screens
            // listening on the bus can switch before this one closes.
            case R.id.rl_detail_top: //回到首页
                EventBus.getDefault().post(new EventCenter<>(35));
                EventBus.getDefault().post(new EventCenter<>(23));
                EventBus.getDefault().post(new ToListFragmentEvent(listId));
                finish();
                break;
            case R.id.tv_contents_beginread: //开始阅读
                // The start_read log is requested even without a network; the reader itself opens
                // only when a connection exists.
                mPresenter.getLogRecord(requestId,"start_read",String.valueOf(cartoonId),"",refer);
                if (RxNetTool.getNetWorkType(CartoonDetailActivity.this) != -1) {
                    // The bookshelf event is posted before the reader opens.
                    EventBus.getDefault().post(new BookShelfEvent(0));
                    goChapterRead(false,0);
                }
                break;
            case R.id.rl_titlebar_back: //头部返回箭头
            case R.id.rl_titlebar_back_show:
                finish();
                break;
            case R.id.ll_down: // 底部下载
            case R.id.rl_titlebar_lode: //头部下载
            case R.id.active_download:
            case R.id.rl_titlebar_lode_show:
                // The share dialog is dismissed first in case the download tap came from inside
                // it.
                if (mDialogShare != null) {
                    mDialogShare.dismiss();
                }
                bundle = new Bundle();
                bundle.putInt("id", cartoonId);
                readyGo(SelectDownLoadActivity.class, bundle);
                break;
            case R.id.rl_titlebar_right: //头部分享
            case R.id.ll_share:
            case R.id.rl_titlebar_right_show:
                mDialogShare.show();
                break;
            case R.id.ll_foot:
                mDialogShare.dismiss();
                break;
            case R.id.ll_contents_collect:
                // Logged-in users toggle the favourite directly; others get the login prompt with
                // code 45, which onEventComming turns into addCollect afterwards.
                if (AccountHelper.isLogin()) {
                    addCollect();
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_favorite", "", 45);
                }
                break;
            case R.id.ll_comment://立即评论
            case R.id.iv_write:
            case R.id.tv_write:
                // Writing a comment needs a login; channelId 20 goes with the comic id to the
                // publish page.
                if (AccountHelper.isLogin()) {
                    bundle = new Bundle();
                    bundle.putInt("CARTOONID", cartoonId);
                    bundle.putInt("channelId",20);
                    readyGo(PublishCommentActivity.class,bundle);
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_comment", "", 0);
                }
                break;
            case R.id.active_detail_sharewx:
                // Only this share target sets isSharing, so only it gets the delayed share report
                // in onRestart.
                isSharing = true;
                DialogUtils.showShareDetail("SHARE_WECHAT", mDialogShare, dataResponse, cartoonId, mContext);
                break;
            case R.id.active_detail_sharepyq:
                DialogUtils.showShareDetail("SHARE_WECHAT_FRIEND", mDialogShare, dataResponse, cartoonId, mContext);
                break;
            case R.id.active_detail_shareqq:
                DialogUtils.showShareDetail("SHARE_QQ", mDialogShare, dataResponse, cartoonId, mContext);
                break;
            case R.id.active_detail_shareqqroom:
                DialogUtils.showShareDetail("SHARE_QQ_FRIEND", mDialogShare, dataResponse, cartoonId, mContext);
                break;
            case R.id.active_detail_shareweibo:
                DialogUtils.showShareDetail("SHARE_SINA", mDialogShare, dataResponse, cartoonId, mContext);
                break;
            case R.id.iv_comic_describe_more: //描述更多
            case R.id.rl_comic_describe_more:
            case R.id.tv_comic_describe_more:
                // The button's own label is the state: "展开" expands the description to unlimited
                // lines and "收起" collapses it back to four with an ellipsis; any other label does
                // nothing.
                String describeMore = binding.tvComicDescribeMore.getText().toString();
                switch (describeMore){
                    case "展开":
                        binding.ivComicDescribeMore.setBackgroundResource(R.mipmap.iv_comic_describe_low_img);
                        binding.tvContentsDes.setMaxLines(Integer.MAX_VALUE);
                        binding.tvContentsDes.setText("简介:" + dataResponse.getDescription());
                        binding.tvComicDescribeMore.setText("收起");
                        break;
                    case "收起":
                        binding.ivComicDescribeMore.setBackgroundResource(R.mipmap.iv_comic_describe_more_img);
                        binding.tvContentsDes.setMaxLines(4);
                        binding.tvContentsDes.setEllipsize(TextUtils.TruncateAt.END);
                        binding.rlComicDescribeMore.setVisibility(View.VISIBLE);
                        binding.tvComicDescribeMore.setText("展开");
                        break;
                }
                break;
            case R.id.rl_comic_book_chapter_more: //漫画目录更多
                mDialogMenu.show();
                break;
            case R.id.tv_comicdetail_order: //顺序
            case R.id.rl_comicdetail_order:
                binding.bottonData.tvFallSort.setTextColor(Color.parseColor("#999999"));
                binding.bottonData.tvComicdetailOrder.setTextColor(Color.parseColor("#ff871b"));
                // The guard skips reloading when the preview already shows server order; the same
                // holds for the reversed case below.
                if(!isSequence){
                    isSequence = true;
                    comicBookChapterAdapterTwo.setNewData(cartoonDetailListResponses);
                    comicBookChapterAdapterTwo.notifyDataSetChanged();
                }
                break;
            case R.id.tv_fall_sort:
            case R.id.rl_fall_sort: //倒序
                binding.bottonData.tvFallSort.setTextColor(Color.parseColor("#ff871b"));
                binding.bottonData.tvComicdetailOrder.setTextColor(Color.parseColor("#999999"));
                if(isSequence){
                    isSequence = false;
                    comicBookChapterAdapterTwo.setNewData(cartoonDetailFallSortListResponses);
                    comicBookChapterAdapterTwo.notifyDataSetChanged();
                }
                break;
            case R.id.tv_menu_comicdetail_order: //顺序
            case R.id.rl_menu_comicdetail_order:
                // Menu order changes reverse the menu adapter's list in place, see
                // menuListsequence and menuListFall.
                menuListsequence();
                break;
            case R.id.tv_menu_fall_sort: //倒序
            case R.id.rl_menu_fall_sort:
                menuListFall();
                break;
            case R.id.iv_current:
                scrollCurrentPosition();
                break;
            case R.id.iv_go_right: //查看 更多评论
            // All four views open the full comment list with the comic id and name.
            case R.id.rl_more:
            case R.id.tv_comment_total:
            case R.id.tv_discussion_people_count:
                bundle = new Bundle();
                bundle.putInt("CARTOONID", cartoonId);
                bundle.putString("TITLE", dataResponse.getCartoon_name());
                readyGo(CommentListActivity.class, bundle);
                break;
            case R.id.iv_scroll_bottom:
                // Alternates between jumping to the last and the first menu row, swapping the
                // button icon each time.
                if(isTop){
                    isTop = false;
                    rvMenu.scrollToPosition(menuDetailAdapter.getData().size()-1);
                    ivMenuScroll.setImageResource(R.drawable.iv_menu_top);
                }else{
                    isTop = true;
                    rvMenu.scrollToPosition(0);
                    ivMenuScroll.setImageResource(R.drawable.iv_menu_bottom);
                }
                break;
            // This id comes from a library's R class and closes the menu dialog.
            case com.g.gysdk.R.id.top:
                mDialogMenu.dismiss();
                break;

        }
    }
    /*添加收藏*/
    private void addCollect() {
        if (dataResponse.getIf_favorite() == 1) {
            mPresenter.wfavorites(cartoonId, 2,RequestIDUtils.getRequestID(this));
        }
        if (dataResponse.getIf_favorite() == 0) {
            mPresenter.wfavorites(cartoonId, 1,RequestIDUtils.getRequestID(this));
        }
    }

    /**
     * 目录倒序
     */
    private void menuListFall() {
        // Reversal happens only when the menu is in server order, so repeated taps on the same
        // button never flip the list back.
        tvMenuSort.setTextColor(Color.parseColor("#ff871b"));
        tvMenuOrder.setTextColor(Color.parseColor("#999999"));
        if(isMenuSequence){
            isMenuSequence = false;
            Collections.reverse(menuDetailAdapter.getData());
            menuDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 目录顺序
     */
    private void menuListsequence() {
        // Reverses back only when the menu is currently reversed, restoring server order and
        // setting isMenuSequence so index mapping uses positions as they are.
        tvMenuSort.setTextColor(Color.parseColor("#999999"));
        tvMenuOrder.setTextColor(Color.parseColor("#ff871b"));
        if(!isMenuSequence){
            isMenuSequence = true;
            Collections.reverse(menuDetailAdapter.getData());
            menuDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 滚动至当前集
     */
    private void scrollCurrentPosition() {
        // Scrolls so the current chapter appears with about four rows of context on the side the
        // user is coming from. With 20 rows, current row 10 and first visible row 0, it scrolls to
        // 14; with first visible row 15 it scrolls to 6. Rows up to 3 scroll to themselves, and if
        // no row is current nothing happens.
        int firstPos = layout.findFirstVisibleItemPosition();
        for(int i=0;i<menuDetailAdapter.getData().size();i++){
            if(menuDetailAdapter.getData().get(i).isCurrent()){
                if(i<=3){
                    rvMenu.smoothScrollToPosition(i);
                }else if(i==menuDetailAdapter.getData().size()-5){
                    rvMenu.smoothScrollToPosition(i+4);
                }else{
                    if(firstPos>i){
                        rvMenu.smoothScrollToPosition(i-4);
                    }else{
                        rvMenu.smoothScrollToPosition(i+4);
                    }
                }
                break;
            }
        }
    }

    /**
     * 跳转章节详情页
     */
    private void goChapterRead(boolean showIntegral,int taskScore) {
        bundle = new Bundle();
        bundle.putString("ARGS_KEY", cartoonId + File.separator + dataResponse.getLast_view());
        bundle.putString("REQUESTID",requestId);
        bundle.putString("KEYWORDS",keywords);
        bundle.putString("REFER",refer);
        bundle.putString("CATE",cate);
        bundle.putString("RATE",rate);
        bundle.putString("SORT", TextUtils.isEmpty(sort)?"":sort);
        bundle.putString("MODULEID", !TextUtils.isEmpty(moduleId)?moduleId:"");
        if(showIntegral){
            bundle.putString("integral_type","true");
            bundle.putString("integral_task_score",String.valueOf(taskScore));
        }
        // The author id here comes from the detail response, while goChapterReadTwo uses the
        // authId extra.
        bundle.putInt("AUTHID_KEY", dataResponse.getAuthor().getAuthor_id());
        readyGo(ChapterReadActivityV2.class, bundle);
    }

    /**
     * 跳转章节详情页
     */
    private void goChapterReadTwo(int position, boolean topBottom, boolean showIntegral, int taskScore) {
        // Posted on the activity-scoped bus, unlike goChapterRead's start-read path which uses the
        // default bus.
        EventBusActivityScope.getDefault(this).post(new BookShelfEvent(0));
        bundle = new Bundle();

        // topBottom true means position is a row of the menu as it is now shown, so no order
        // mapping is applied to it.
        if (topBottom) {
            bundle.putString("ARGS_KEY", cartoonId + File.separator + menuResponse.getChapter().get(position).getId());
            // Clears the first row marked current, relying on at most one mark, then marks the
            // tapped row.
            for(int i=0;i<menuResponse.getChapter().size();i++){
                if(menuResponse.getChapter().get(i).isCurrent()){
                    menuResponse.getChapter().get(i).setCurrent(false);
                    break;
                }
            }
            menuResponse.getChapter().get(position).setCurrent(true);
            menuDetailAdapter.notifyDataSetChanged();

            for(int i=0;i<dataResponse.getMenuData().getChapter().size();i++){
                if(dataResponse.getMenuData().getChapter().get(i).isCurrent()){
                    dataResponse.getMenuData().getChapter().get(i).setCurrent(false);
                    break;
                }
            }
            // The detail response's own menu data backs only the preview's first three rows, so
            // only positions 0 to 2 get a mark there.
            if(position<=2){
                dataResponse.getMenuData().getChapter().get(position).setCurrent(true);
            }
            comicBookChapterAdapterTwo.notifyDataSetChanged();
        } else {
            // On this path position is always a full-menu index, already converted for reverse
            // order by the caller.
            // The menu dialog may have reversed the shared chapter list, so map back to server order.
            int menuPos = isMenuSequence ? position : menuResponse.getChapter().size() - 1 - position;
            bundle.putString("ARGS_KEY", cartoonId + File.separator + menuResponse.getChapter().get(menuPos).getId());
            // In server order the preview row equals position; the loop clears the first other
            // current row and stops.
            if(isSequence){
                updatePos = position;
                for(int i=0;i<cartoonDetailListResponses.size();i++){
                    if(i!=updatePos){
                        if(cartoonDetailListResponses.get(i).isCurrent()){
                            cartoonDetailListResponses.get(i).setCurrent(false);
                            break;
                        }
                    }
                }
                cartoonDetailListResponses.get(updatePos).setCurrent(true);
            }else{
                for(int i=0;i<cartoonDetailFallSortListResponses.size();i++){
                    if(i!=updatePos){
                        if(cartoonDetailFallSortListResponses.get(i).isCurrent()){
                            cartoonDetailFallSortListResponses.get(i).setCurrent(false);
                            break;
                        }
                    }
                }
                cartoonDetailFallSortListResponses.get(updatePos).setCurrent(true);
            }
            comicBookChapterAdapterTwo.notifyDataSetChanged();

            // The menu's mark moves to menuPos, the index already mapped for the menu's current
            // order.
            for(int i=0;i<menuResponse.getChapter().size();i++){
                if(menuResponse.getChapter().get(i).isCurrent()){
                    menuResponse.getChapter().get(i).setCurrent(false);
                    break;
                }
            }
            menuResponse.getChapter().get(menuPos).setCurrent(true);
            menuDetailAdapter.notifyDataSetChanged();
        }
        // The tracking extras are added the same way for both branches; null sort and moduleId
        // become "".
        bundle.putString("REQUESTID",requestId);
        bundle.putString("KEYWORDS",keywords);
        bundle.putString("REFER",refer);
        bundle.putString("CATE",cate);
        bundle.putString("RATE",rate);
        bundle.putString("SORT",TextUtils.isEmpty(sort)?"":sort);
        bundle.putString("MODULEID", !TextUtils.isEmpty(moduleId)?moduleId:"");
        bundle.putInt("AUTHID_KEY", authId);
        if(showIntegral){
            bundle.putString("integral_type","true");
            bundle.putString("integral_task_score",String.valueOf(taskScore));
        }
        readyGo(ChapterReadActivityV2.class, bundle);
    }

    /**
     * Binds the detail, chooses the read button label and then fills the header and lists; both
     * helpers read dataResponse, so it is set first.
     */
    @Override
    public void showSuccess(CartoonDetailResponse data) {
        dataResponse = data.getData();
        binding.setItem(dataResponse);

        //判断阅读的是否是第一话
        if (dataResponse.getIsFirstChapter() == 2) {
            binding.tvContentsBeginread.setText("开始阅读");
        } else {
            binding.tvContentsBeginread.setText("续看 " + dataResponse.getCurrentChapterNum() + " 话");
        }

        setValue();
        setRecycler();
    }

    /**
     * Builds both preview lists from the menu response and hands the one matching isSequence to
     * the adapter.
     */
    private void getCartoonListData(MenuDetailResponse bean) {
        cartoonDetailListResponses.clear();
        for(int i=0;i<bean.getData().getChapter().size();i++){
            // Stops after three chapters; with 2 chapters both are added, with none the list stays
            // empty.
            if(i>=3){
                break;
            }
            cartoonDetailListResponses.add(new CartoonDetailListResponse(
                    bean.getData().getChapter().get(i).getId(),
                    bean.getData().getChapter().get(i).getChapter_num(),
                    bean.getData().getChapter().get(i).getChapter_name(),
                    bean.getData().getChapter().get(i).getIf_update(),
                    bean.getData().getChapter().get(i).getLock(),
                    bean.getData().getChapter().get(i).isIsDownload(),
                    bean.getData().getChapter().get(i).isCurrent()));
        }

        cartoonDetailFallSortListResponses.clear();
        // Walks backward from the last chapter while the index is above size-4; with 10 chapters
        // it adds 9, 8 and 7, then stops at 6.
        for(int i= bean.getData().getChapter().size()-1;i>=0;i--){
            if(i>bean.getData().getChapter().size()-4){
                cartoonDetailFallSortListResponses.add(new CartoonDetailListResponse(
                        bean.getData().getChapter().get(i).getId(),
                        bean.getData().getChapter().get(i).getChapter_num(),
                        bean.getData().getChapter().get(i).getChapter_name(),
                        bean.getData().getChapter().get(i).getIf_update(),
                        bean.getData().getChapter().get(i).getLock(),
                        bean.getData().getChapter().get(i).isIsDownload(),
                        bean.getData().getChapter().get(i).isCurrent()));
            }else{
                break;
            }
        }
        // Keeps whichever order the preview was showing before the refresh.
        if(isSequence){
            comicBookChapterAdapterTwo.setNewData(cartoonDetailListResponses);
        }else{
            comicBookChapterAdapterTwo.setNewData(cartoonDetailFallSortListResponses);
        }
    }

    /**
     * Flips the favourite state and count locally after a successful request instead of
     * refetching; the two bookshelf events are posted either way.
     */
    @Override
    public void updateFavorites() {
        collectNum = dataResponse.getCollect_num();
        EventBus.getDefault().post(new BookShelfEvent(1));
        EventBus.getDefault().post(new BookShelfEvent(2));
        // A favourite of 1 becomes 0 with the count lowered by one; anything else becomes 1 with
        // the count raised by one, e.g. 41 becomes 42.
        if (dataResponse.getIf_favorite() == 1) {
            dataResponse.setCollect_num(--collectNum);
            dataResponse.setIf_favorite(0);
            ToastUtils.show(CartoonDetailActivity.this,"已取消收藏");
            binding.setItem(dataResponse);
            binding.tvContentsCollect.setText(AddOrMinusToString.minusToString(dataResponse.getCollect_num()));
        } else {
            dataResponse.setCollect_num(++collectNum);
            dataResponse.setIf_favorite(1);
            ToastUtils.show(CartoonDetailActivity.this,"已收藏");
            binding.setItem(dataResponse);
            binding.tvContentsCollect.setText(AddOrMinusToString.minusToString(dataResponse.getCollect_num()));
        }
    }

    /**
     * Flips the praise state of the row the request was made for; a praised row with 7 praises
     * becomes unpraised with 6, and an unpraised one with 7 becomes praised with 8.
     */
    @Override
    public void priceSuccess(String s,int position) {
        praiseNum=dataResponse.getCommentData().getComicTopic().get(position).getPraiseNum();
        if(dataResponse.getCommentData().getComicTopic().get(position).getIsPraise()==1){
            dataResponse.getCommentData().getComicTopic().get(position).setIsPraise(0);
            dataResponse.getCommentData().getComicTopic().get(position).setPraiseNum(--praiseNum);
        }else{
            dataResponse.getCommentData().getComicTopic().get(position).setIsPraise(1);
            dataResponse.getCommentData().getComicTopic().get(position).setPraiseNum(++praiseNum);
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the preview lists first, then loads the menu in server order, which is why
     * isMenuSequence is reset to true and the order labels are recoloured to match.
     */
    @Override
    public void showMenuDetailSuccess(MenuDetailResponse bean) {
        getCartoonListData(bean);

        menuResponse = bean.getData();
        isMenuSequence = true;
        tvMenuSort.setTextColor(getResources().getColor(com.z.common.R.color.blackthree_color));
        tvMenuOrder.setTextColor(getResources().getColor(R.color.colortheme));
        menuDetailAdapter.setNewData(bean.getData().getChapter());
        // An if_finish of 1 shows the ongoing label with the updated count; any other value shows
        // the finished label with the total.
        if(bean.getData().getIf_finish()==1){
            tvMenuState.setText("连载中");
            tvMenuUpdateState.setText("（已更新"+bean.getData().getTotal_chapter()+"话）");
        }else{
            tvMenuState.setText("已完结");
            tvMenuUpdateState.setText("（共"+bean.getData().getTotal_chapter()+"话）");
        }
        // The new-user dialog is shown once: only to logged-out users flagged new by the server,
        // and only while the stored flag is false.
        boolean isShow = SPUtils.getBoolean(mContext, "IS_NEWUSER_FIRST",false);
        if (bean != null&&bean.getData()!=null&&bean.getData().isNewUser() && !isShow  && !AccountHelper.isLogin()) {
            // The flag is saved before the dialog opens, so a second response in the same session
            // does not show it again.
            SPUtils.saveBoolean(mContext, "IS_NEWUSER_FIRST",true);
            SystemUtil.initNewUserDialog(mContext);
        }
    }

    /**
     * Shows the task toast with the task name and scores from the response, logs a share_cartoon
     * record and posts event 40.
     */
    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean bean) {
        TLog.e("分享成功"+bean.getData().getTask_name());
        TaskToast.show(this,getLayoutInflater(),bean.getData().getTask_name(),bean.getData().getTask_score(),bean.getData().getCurrent_score(),bean.getData().getRead_chapter());
        mPresenter.getLogRecord(requestId,"share_cartoon",String.valueOf(cartoonId),"",refer);
        EventBus.getDefault().post(new EventCenter<>(40));
    }

    /**
     * A failed task call still shows the share toast and posts event 40; only the task toast and
     * the log record are skipped.
     */
    @Override
    public void getIntegralOperateFalse(String message) {
        TLog.e("分享任务失败");
        ToastUtils.show(CartoonDetailActivity.this,"分享成功");
        EventBus.getDefault().post(new EventCenter<>(40));
    }

    /**
     * The operate string selects which request this answers. An isRead of 2 opens the reader with
     * the task score; any other value opens IntegralNoHaveActivity with the task details instead.
     */
    @Override
    public void showIntegralOperateSuccess(String operate, IntegralOperateBean bean) {
        switch (operate){
            case "startRead":
                if(bean.getData().getIsRead()==2){
                    goChapterRead(true,bean.getData().getTask_score());
                }else{
                    bundle = new Bundle();
                    bundle.putInt("cartoonId",cartoonId);
                    bundle.putInt("chapterId", dataResponse.getLast_view());
                    bundle.putInt("authorId", dataResponse.getAuthor().getAuthor_id());
                    bundle.putInt("lastChapterNum", dataResponse.getLast_view());
                    bundle.putString("integral_title",bean.getData().getTitle());
                    bundle.putInt("task_score",bean.getData().getTask_score());
                    bundle.putInt("discountIntegral",bean.getData().getDiscountIntegral());
                    bundle.putString("icon",bean.getData().getIcon());
                    bundle.putString("task_name",bean.getData().getTask_name());
                    bundle.putInt("lookAd",bean.getData().getLookAd());
                    bundle.putInt("read_chapter",bean.getData().getRead_chapter());
                    bundle.putInt("current_score",bean.getData().getCurrent_score());
                    readyGo(IntegralNoHaveActivity.class, bundle);
                }
                break;
            case "expansionMenu":
                if(bean.getData().getIsRead()==2){
                    // Reuses the index and branch flag saved before the request, so the reader
                    // opens the chapter that was tapped.
                    goChapterReadTwo(menuAndListCurrentPosition,isBottom,true,bean.getData().getTask_score());
                }else{
                    bundle = new Bundle();
                    bundle.putInt("cartoonId",cartoonId);
                    // Maps the saved index to the menu's current order; with 10 chapters and a
                    // reversed menu, index 8 becomes row 1.
                    int menuPos = isMenuSequence ? menuAndListCurrentPosition : menuResponse.getChapter().size() - 1 - menuAndListCurrentPosition;
                    bundle.putInt("chapterId", menuResponse.getChapter().get(menuPos).getId());
                    // lastChapterNum is filled with the chapter id on this path as well.
                    bundle.putInt("lastChapterNum", menuResponse.getChapter().get(menuPos).getId());
                    bundle.putInt("authorId", dataResponse.getAuthor().getAuthor_id());
                    bundle.putString("integral_title",bean.getData().getTitle());
                    bundle.putInt("task_score",bean.getData().getTask_score());
                    bundle.putInt("discountIntegral",bean.getData().getDiscountIntegral());
                    bundle.putString("icon",bean.getData().getIcon());
                    bundle.putString("task_name",bean.getData().getTask_name());
                    bundle.putInt("lookAd",bean.getData().getLookAd());
                    bundle.putInt("read_chapter",bean.getData().getRead_chapter());
                    bundle.putInt("current_score",bean.getData().getCurrent_score());
                    readyGo(IntegralNoHaveActivity.class, bundle);
                }
                break;
        }
    }

    /*设置默认值*/
    private void setRecycler() {
        //集
        if(dataResponse.getMenuData().getChapterCount()<=3){
            binding.bottonData.rlComicBookChapterMore.setVisibility(View.GONE);
        }else{
            binding.bottonData.rlComicBookChapterMore.setVisibility(View.VISIBLE);
        }

        //评论
        binding.bottonData.tvDiscussionPeopleCount.setText("#和"+(TextUtils.isEmpty(dataResponse.getCommentData().getPeopleCount())?"0":dataResponse.getCommentData().getPeopleCount())+"人一起讨论吧#");

        // Three cases: no comments shows the empty view, one to three disables the "more" row with
        // the no-more text, and more than three enables it with the remaining count.
        if (dataResponse.getCommentData().getTotalCount() <= 3) {
            if (dataResponse.getCommentData().getTotalCount() == 0) {
                binding.bottonData.rlEmptyComment.setVisibility(View.VISIBLE);
                binding.bottonData.rlMore.setVisibility(View.GONE);
                // The clickable span covers characters 6 to 8 of this text, the two characters
                // "评论", and opens the publish page or the login prompt when tapped.
                SpannableString spannableString=new SpannableString("听说第一个 评论 的人会很幸福呦~");
                spannableString.setSpan(new ClickableSpan() { //立即评论
                    @Override
                    public void onClick(View widget) {
                        bundle = new Bundle();
                        if (AccountHelper.isLogin()) {
                            bundle.putInt("CARTOONID", cartoonId);
                            bundle.putInt("channelId",20);
                            readyGo(PublishCommentActivity.class,bundle);
                        } else {
                            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_comment", "", 0);
                        }
                    }
                }, 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.bottonData.tvDescribe.setText(spannableString);
                // LinkMovementMethod is what makes the ClickableSpan react to taps.
                binding.bottonData.tvDescribe.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.bottonData.rlEmptyComment.setVisibility(View.GONE);
                binding.bottonData.rlMore.setVisibility(View.VISIBLE);
                binding.bottonData.tvCommentTotal.setText(com.z.common.R.string.no_more_comment);
                binding.bottonData.ivGoRight.setVisibility(View.INVISIBLE);
                binding.bottonData.rlMore.setEnabled(false);
                binding.bottonData.tvCommentTotal.setEnabled(false);
                binding.bottonData.tvCommentTotal.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            binding.bottonData.rlEmptyComment.setVisibility(View.GONE);
            binding.bottonData.rlMore.setVisibility(View.VISIBLE);
            binding.bottonData.rlMore.setEnabled(true);
            binding.bottonData.tvCommentTotal.setEnabled(true);
            // The first three topics are already shown, so 10 topics gives "查看其他7条话题".
            binding.bottonData.tvCommentTotal.setText("查看其他" + (dataResponse.getCommentData().getTotalCount() - 3) + "条话题 ");
            binding.bottonData.ivGoRight.setVisibility(View.VISIBLE);
            binding.bottonData.tvCommentTotal.setTextColor(Color.parseColor("#fffc771e"));
        }

        commentAdapter.setNewData(dataResponse.getCommentData().getComicTopic());//修改评论

        guessLiskAdapter.setNewData(dataResponse.getGuessLike());
    }

    /**
     * Loads the two images, fills the text fields and sets up the description collapse for the
     * current dataResponse.
     */
    private void setValue() {
        GlideApp.with(this)
                .load(dataResponse.getCartoon_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .into(binding.eivContentsImg);
        // The cover is drawn with 10 px rounded corners.
        GlideApp.with(this)
                .load(dataResponse.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(binding.ivSmallIcon);
        binding.tvTopTittle.setText(dataResponse.getCartoon_name());
        binding.tvCartoonName.setText(dataResponse.getCartoon_name());
        binding.tvAuthor.setText("作者: " + dataResponse.getAuthor().getAuthor_name());
        // The description is first laid out with no line limit so the line count can be compared
        // against maxlines.
        binding.tvContentsDes.setMaxLines(Integer.MAX_VALUE);
        binding.tvContentsDes.setText("简介:" + dataResponse.getDescription());
        // More than four lines collapses it to four with an ellipsis and shows the expand row;
        // otherwise that row is hidden and disabled.
        if (binding.tvContentsDes.getLineCount() > maxlines) {
            binding.tvContentsDes.setMaxLines(4);
            binding.tvContentsDes.setEllipsize(TextUtils.TruncateAt.END);
            binding.rlComicDescribeMore.setVisibility(View.VISIBLE);
            binding.rlComicDescribeMore.setEnabled(true);
            binding.ivComicDescribeMore.setBackgroundResource(R.mipmap.iv_comic_describe_more_img);
        } else {
            binding.rlComicDescribeMore.setVisibility(View.GONE);
            binding.rlComicDescribeMore.setEnabled(false);
        }
        binding.tvContentsCollect.setText(dataResponse.getCollect_num_string()+"·收藏");
        binding.tvComment.setText(AddOrMinusToString.nowToString(dataResponse.getCommentData().getTotalCount())+"·话题");
        binding.tvDownloadNum.setText(dataResponse.getDownload_num()+"·下载");
        binding.tvShareNum.setText(dataResponse.getShare_num()+"·分享");

        // An if_finish of 1 shows the ongoing label with the chapter count; any other value shows
        // the finished label.
        if(dataResponse.getIf_finish()==1){
            binding.bottonData.tvComicState.setText("连载中");
            binding.bottonData.tvComicUpdateState.setText("（已更新"+dataResponse.getMenuData().getChapterCount()+"话）");
        }else{
            binding.bottonData.tvComicState.setText("已完结");
            binding.bottonData.tvComicUpdateState.setText("（共"+dataResponse.getMenuData().getChapterCount()+"话）");
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Results are forwarded to the share SDK so its share callbacks can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called through DialogUtils' share callback; it sets result code 1 and reports the share,
     * which the delayed check in onRestart may also request.
     */
    @Override
    public void success() {
        TLog.e("分享成功");
        setResult(1);
        mPresenter.getIntegralOperate(requestId,"share",String.valueOf(cartoonId));
    }

    //初始化详情广告
    private void initAD() {
        TLog.i("authId -- " + authId + "|| cartoonId -- " + cartoonId);
        // Without stored preference data the slot keeps its layout defaults and no ad is
        // requested.
        if(!NetDataHelper.hasPrfData()){
            return;
        }
        int width = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlComicdetailAd.getLayoutParams();
        layoutParams.width = width;
        //初始化详情广告信息
        AdConfigInfo adInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.XQ00000020.getPlaceId());
        if (null != adInfo) {
            adInfo.setPlaceIdInApp(PlaceIdInApp.XQ00000020.getPlaceId());
            binding.rlComicdetailAd.setVisibility(View.VISIBLE);
            // The slot height is the screen width divided by 6.4, truncated; a 1080 px wide screen
            // gives 168 px.
            int height = (int) (width/6.4);
            layoutParams.height = height;
            binding.rlComicdetailAd.setLayoutParams(layoutParams);
            adInfo.setAuthId(authId+"");
            adInfo.setProcId(cartoonId+"");
            adInfo.setChapterId("");
            adInfo.setWidth(width);
            adInfo.setHeight(height);
            GGBannerView ggBannerView = new GGBannerView(this);
            ggBannerView.showBannerView(adInfo, binding.rlComicdetailAd);
        }else {
            // With no ad config the slot is given zero height and hidden so it takes no space.
            layoutParams.height = 0;
            binding.rlComicdetailAd.setLayoutParams(layoutParams);
            binding.rlComicdetailAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void freeToReceiveClickListener() {
        GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_detail_new_user", "STATE", 0);
    }
}
