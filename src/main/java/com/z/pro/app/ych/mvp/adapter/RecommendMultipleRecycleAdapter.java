/*
 * Binds the rows of a multi-type home recommendation list: the constructor maps each item type
 * number to a layout, and convert dispatches on the same number to one bind method per row kind.
 * Most bind methods fill a module header, then attach a nested RecyclerView whose adapter is built
 * on a holder's first bind and afterwards only given new data, with the bound HomeModule kept in a
 * view tag so item clicks report the current row's ids. Ad rows ask PolicyController for an ad
 * configuration and collapse to zero height when none is available. Clicks and show events leave
 * through listener interfaces set by the host; setBannerScrollListener and setTopImageListener
 * must be set before type 0 pages change and type 1 rows bind, since those two are called without
 * a null check.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.base.RxManager;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGBannerView;
import com.z.pro.app.advert.core.GGFeedView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.BannerBean;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.HomeModule;
import com.z.pro.app.ui.discover.adapter.CardAdapter;
import com.z.pro.app.ui.discover.adapter.RvLoadMoreView;
import com.z.pro.app.ui.main.PositionChangedListener;
import com.z.pro.app.ych.mvp.response.ExtraCartoonBean;

public class RecommendMultipleRecycleAdapter extends BaseMultiItemQuickAdapter<HomeModule,BaseViewHolder> {

    protected RxManager mRxManager = new RxManager();

    /**
     * Activity used for the Glide load of the editor's pick cover and as the context of each
     * GGBannerView created for type 5 ad rows.
     */
    private Activity context;
    /**
     * Set only while a type 4 row binds, so it stays null until such a row has been bound; each
     * later type 4 bind replaces it.
     */
    private LinearLayout llLoadMore;
    private OnBannerScrollListener bannerScrollListener;
    private OnBannerItemClickListener bannerListener;
    private NewDataClickListener newDataClickListener;
    private OnGuessULikeClickListener guessULikeClickListener;
    private RecommendThisWeekClickListener recommendThisWeekClickListener;
    private RecommendHotEndClickListener recommendHotEndClickListener;
    private RecommendThisWeekTwoClickListener recommendThisWeekTwoClickListener;
    private RecommendClassicsSeeClickListener recommendClassicsSeeClickListener;
    private RecommendPopularSerialClickListener recommendPopularSerialClickListener;
    /**
     * Captured the same way as llLoadMore, from the last bound type 4 row.
     */
    private LinearLayout llGoCategory;
    private OnRecyclerViewVisibilityListener recyclerViewVisibilityListener;
    /**
     * Receives the layout position of every row as it binds, before the row's type is examined.
     */
    private PositionChangedListener listener;
    private TopImageListener topImageListener;
    /**
     * Notified once per bind of most module rows with a point id and module id; rebinding a
     * recycled row reports again.
     */
    private ModelShowClickListener modelShowClickListener;

    public LinearLayout getLlLoadMore() {
        return llLoadMore;
    }
    public LinearLayout getLlGoCategory(){
        return llGoCategory;
    }
    public void setListener(PositionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Starts with no rows; data is supplied later through the base adapter. init runs first so the
     * load-more view is in place before any type is registered.
     */
    public RecommendMultipleRecycleAdapter(Activity context) {
        super(null);
        this.context = context;

        init();

        // Each number registered here must match a case in convert and the value
        // HomeModule.getItemType returns; a type with a layout but no case is inflated and left
        // unfilled.
        addItemType(0, R.layout.recommend_item_top_banner);
        addItemType(99, R.layout.recommend_item_guessulike);
        addItemType(2, R.layout.recommend_item_six);
        addItemType(1,R.layout.recommend_item_six_two);
        addItemType(8, R.layout.recommend_item_lowfour);
        addItemType(3, R.layout.recommend_item_lowthree);
        addItemType(4, R.layout.recommend_item_lowfull);
        addItemType(5, R.layout.recommend_item_lowad);
        addItemType(10,R.layout.recommend_item_lowad_feed);
        addItemType(9,R.layout.item_recommend_popular_feedcomic);
        addItemType(7,R.layout.recommend_item_toclasssification);
        addItemType(-1, R.layout.recommend_item_top_banner_content);
    }

    /**
     * Called by the base adapter for each row as it appears; it reports the row's layout position
     * to the position listener, then hands the holder to the bind method chosen by the item type.
     * Types not listed in the switch bind nothing.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeModule item) {
        TLog.i();
        // Layout position is read once and passed to most bind methods; the change-button
        // listeners capture it, so a click reports the position the row had at bind time.
        int position = holder.getLayoutPosition();
        if (listener != null) {
            listener.currentPosition(position);
        }
        switch (item.getItemType()) {
            case 99:
                Log.e("TAG", "猜你喜欢");
                bindULikeData(holder, item,position);
                break;
            case 0:
                Log.e("TAG", "顶部Banner");
                bindTopBannerData(holder,item,position);
                break;
            case 2:
                Log.e("TAG", "本周推荐");
                bindSixData(holder, item, holder.getLayoutPosition());
                break;
            case 1:
                Log.e("TAG", "编辑强力推");
                bindSixTwoData(holder,item,position);
                break;
            case 3:
                Log.e("TAG", "恋爱男女  横向滑动的");
                bindThreeData(holder, item, position);
                break;
            case 4:
                Log.e("TAG", "底部随便看看");
                bindThreeFullData(holder, item, holder.getLayoutPosition());
                break;
            case 8:
                Log.e("TAG", "热血冒险");
                bindFourData(holder, item, position);
                break;

            case 5:
                bindADData(holder, item, holder.getLayoutPosition());
                break;
            case 10:
                bindFeedADData(holder, item, holder.getLayoutPosition());
                break;
            case 9:
                bindComicData(holder,item,holder.getLayoutPosition());
                break;
            case 7:
                Log.e("TAG", "底部没有更多");
                bindToClassificationData(holder,item,holder.getLayoutPosition());
                break;
        }
    }

    /**
     *  没有更多数据可加载时===>  点击进入分类页面
     * @param holder
     * @param item
     * @param position
     */
    private void bindToClassificationData(BaseViewHolder holder, HomeModule item, int position) {
        // Reports the show with a fixed first argument of 10 in place of a point id, together with
        // the module id.
        if (modelShowClickListener != null)
            modelShowClickListener.onModelShowClickListener(10,item.getModule_id());
        // Registering the view as a child click routes taps to the base adapter's item-child click
        // listener rather than to a listener set here.
        holder.addOnClickListener(R.id.arf_home_toclassification_base);
    }

    /**
     * 精品推荐    顶部的Banner广告
     */
    private void bindTopBannerData(BaseViewHolder holder, HomeModule item, int position) {
        // The top banner reports its show with a fixed first argument of 0 rather than the item's
        // point id.
        if (modelShowClickListener != null)
            modelShowClickListener.onModelShowClickListener(0,item.getModule_id());

        BGABanner bgaBanner = holder.getView(R.id.bga_homeindex_banner);
        // A new delegate is set on every bind; it forwards page clicks to bannerListener when one
        // is set, and does nothing otherwise.
        bgaBanner.setDelegate(new BGABanner.Delegate<View, BannerBean>() {

            @Override
            public void onBannerItemClick(BGABanner banner, View view, BannerBean model, int position) {
                if (bannerListener != null) {
                    bannerListener.onBannerItemClick(banner,view, model, position);
                }
            }
        });
        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                // The selected page index is shifted to one-based before it is reported, so the
                // first page arrives as 1, the third as 3.
                bannerScrollListener.onBannerScrollListener(position + 1, item.getModule_id());
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter fills each banner page as BGABanner creates it; pages whose image URL is
        // empty are left as inflated, without size or image.
        bgaBanner.setAdapter(new BGABanner.Adapter<View, BannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, BannerBean model, int position) {
                if (!TextUtils.isEmpty(model.getBanner_img())) {

                    ImageView mImage = itemView.findViewById(R.id.eiv_item_fresco_content);

                    // Screen width drives both sides of the image. For a width of 1080 pixels the
                    // height is 1080 / 1.1 = 981.8, cut to 981 by the int cast.
                    int homeBannerWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
                    // 首页  顶部 Banner 大图  高度为宽度的 0.91
                    int homeBannerHeight = (int) (homeBannerWidth / 1.1);

                    RelativeLayout.LayoutParams headerImageView = new
                            RelativeLayout.LayoutParams(homeBannerWidth, homeBannerHeight);

                    // FIT_XY stretches the picture into exactly the computed box, ignoring its own
                    // aspect ratio.
                    mImage.setLayoutParams(headerImageView);
                    mImage.setScaleType(ImageView.ScaleType.FIT_XY);

                    // glide 的占位图
                    RequestOptions holder = RequestOptions
                            .placeholderOf(R.mipmap.brvah_holder_imgh);

                    // Loading through the application context ties the request to the application
                    // lifecycle rather than to the Activity.
                    GlideApp.with(App.getInstance())
                            .load(model.getBanner_img())
                            .apply(holder)
                            .into(mImage);

                }
            }
        });
        // Delegate, page listener and adapter are attached before setData, so the pages built here
        // are filled by the adapter just set; each page uses the content layout given here and the
        // null argument supplies no tips.
        bgaBanner.setData(R.layout.homerecycle_item_top_banner_content,item.getBannerBeans(), null);
    }

    /**
     *  精品推荐    猜你喜欢
     * @param holder
     * @param item
     * @param position
     */
    private void bindULikeData(BaseViewHolder holder, HomeModule item, int position) {
        // Both the text and the icon are child clicks, handled by the base adapter's child click
        // listener.
        holder.addOnClickListener(R.id.tv_guess_like_more)//刷新
                .addOnClickListener(R.id.iv_guess_like_more);

        holder.setText(R.id.tv_home_header_title, item.getModule_name());
        holder.setText(R.id.tv_home_header_dec, item.getModule_info());
        ImageView ivHeader = holder.getView(R.id.iv_home_header_dec);
        // mContext is the base adapter's context; the header icon is reloaded on each bind.
        Glide.with(mContext).load(item.getModule_icon()).into(ivHeader);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // The tag is keyed by the view's own id so it does not replace the view's plain tag; the
        // click listener below reads the item back from here.
        recyclerView.setTag(R.id.recyclerView, item);
        // The inner adapter and its click listener are created only on the first bind of this
        // holder. Later binds only swap the data through setNewData. The listener reads the item
        // stored in the view tag, so the module id it reports is from the current bind.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusableInTouchMode(false);
            // Horizontal strip; focusable-in-touch-mode is turned off on the nested list.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            CardAdapter adapter = new CardAdapter(R.layout.item_recommend_guesslike);
            adapter.setNewData(item.getCartoons());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The module id is read from the tag at click time, not captured at creation,
                    // so a recycled holder reports the module of its latest bind.
                    if (guessULikeClickListener != null)
                        guessULikeClickListener.onGuessULikeClick((CardAdapter)adapter,view,position,((HomeModule) recyclerView.getTag(R.id.recyclerView)).getModule_id());
                }
            });
        } else {
            // The cast holds because this holder's list only ever receives a CardAdapter in this
            // method.
            CardAdapter adapter = (CardAdapter) recyclerView.getAdapter();
            adapter.setNewData(item.getCartoons());
        }
    }

    /**
     * 精品推荐    本周推荐
     * @param helper
     * @param item
     */
    private void bindSixData(BaseViewHolder helper, HomeModule item, int position) {
        // Shows are reported with the item's point id and module id on each bind.
        if (modelShowClickListener != null)
            modelShowClickListener.onModelShowClickListener(item.getPoint_id(),item.getModule_id());
        helper.setText(R.id.tv_home_header_title, item.getModule_name());
        helper.setText(R.id.tv_home_header_dec, item.getModule_info());
        ImageView ivHeader = helper.getView(R.id.iv_home_header_dec);
        Glide.with(mContext).load(item.getModule_icon()).into(ivHeader);

        // A fresh click listener replaces the previous one on each bind. It captures this bind's
        // position and item, and passes the module id, current page, total page and point id to
        // newDataClickListener, which is skipped when unset.
        helper.getView(R.id.ll_this_week_change) .setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (newDataClickListener != null)
                    newDataClickListener.onNewDataClickListener(position, item.getModule_id(),item.getCurrent_page(),item.getTotal_page(),item.getPoint_id());
            }
        });

        // The more button is a child click, delivered through the base adapter.
        helper.addOnClickListener(R.id.ll_this_week_go_more) ;

        // Point id and module id are copied into locals so the item click listener below reports
        // the values of this bind.
        int bindSixPosition = item.getPoint_id();
        int modelId = item.getModule_id();
        RecyclerView recyclerView = helper.getView(R.id.rv_recommend_this_week);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Unlike the other module rows, this one builds a new layout manager and adapter on every
        // bind, so its click listener captures the ids directly and needs no view tag. Three
        // columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        RecommendThisWeekAdapter adapter = new RecommendThisWeekAdapter(R.layout.item_recommend_this_week);
        adapter.setNewData(item.getCartoons());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (recommendThisWeekClickListener != null)
                    recommendThisWeekClickListener.onRecommendThisWeek((RecommendThisWeekAdapter)adapter,view,position,bindSixPosition,modelId);
            }
        });

    }

    /**
     * 精品推荐     编辑强推
     * @param helper
     * @param item
     */
    private void bindSixTwoData(BaseViewHolder helper, HomeModule item, int position) {
        // Shows are reported with the item's point id and module id on each bind.
        if (modelShowClickListener != null)
            modelShowClickListener.onModelShowClickListener(item.getPoint_id(),item.getModule_id());
        helper.setText(R.id.tv_home_header_title, item.getModule_name());
        helper.setText(R.id.tv_home_header_dec, item.getModule_info());
        ImageView ivHeader = helper.getView(R.id.iv_home_header_dec);
        Glide.with(mContext).load(item.getModule_icon()).into(ivHeader);

        int bindSixTwoPosition = item.getPoint_id();
        RequestOptions.bitmapTransform(new RoundedCorners(6));
        // Called on every bind of this row type with the item's point id.
        topImageListener.onTopImageListiner(bindSixTwoPosition);
        //==============确认是否有数据===============================
        if (item.getExtra_cartoon().size()>0){
            // Only the first extra cartoon fills the top card's title, description, cover and tag;
            // when the extra list is empty these views are left as they are.
            helper.setText(R.id.tv_top_title,((ExtraCartoonBean) item.getExtra_cartoon().get(0)).getCartoon_name());//标题
            helper.setText(R.id.tv_top_describe,((ExtraCartoonBean) item.getExtra_cartoon().get(0)).getDescription());//描述
            // This cover loads through the Activity held in context, with a placeholder and
            // 5-pixel rounded corners.
            RequestBuilder requestBuilder = Glide.with(context)//图片
                .load(((ExtraCartoonBean) item.getExtra_cartoon().get(0)).getCover_img())
                .placeholder(R.mipmap.brvah_holder_img);
            requestBuilder.apply(RequestOptions
                    .bitmapTransform(new RoundedCorners(5)))
                    .into((ImageView) helper.getView(R.id.iv_top_one));
            // 有 Top 字段时显示标签，否则隐藏
            if (((ExtraCartoonBean) item.getExtra_cartoon().get(0)).getIf_top()==1){
                // The top tag is shown and filled only when if_top is 1; any other value hides it.
                helper.setVisible(R.id.tv_popularity_hint,true);
                helper.setText(R.id.tv_popularity_hint, ((ExtraCartoonBean) item.getExtra_cartoon().get(0)).getTop());//类型
            }else {
                helper.setVisible(R.id.tv_popularity_hint,false);
            }
        }

        // Same change-button contract as the weekly row: the listener captures this bind's
        // position and item.
        helper.getView(R.id.ll_this_week_two_change).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (newDataClickListener != null)
                    newDataClickListener.onNewDataClickListener(position, item.getModule_id(),item.getCurrent_page(),item.getTotal_page(),item.getPoint_id());
            }
        });
        // The more link and the top card are both child clicks, told apart by view id in the base
        // adapter's child click listener.
        helper.addOnClickListener(R.id.ll_this_week_two_go_more).addOnClickListener(R.id.cardview);
        RecyclerView rv = helper.getView(R.id.rv_recommend_this_week_two);
        // Stored under the list's id so the item click below reads this bind's point id and module
        // id.
        rv.setTag(R.id.rv_recommend_this_week_two, item);
        // Same reuse rule: the adapter and listener are created once per holder. The point id and
        // module id that the click reports come from the item stored in the view tag, which each
        // bind updates.
        if (rv.getAdapter() == null) {
            // Nested scrolling is disabled so the outer list handles scrolling; three columns per
            // row.
            rv.setHasFixedSize(true);
            rv.setFocusableInTouchMode(false);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 3));
            RecommendThisWeekTwoAdapter adapter = new RecommendThisWeekTwoAdapter(R.layout.item_recommend_this_week_two);
            adapter.setNewData(item.getCartoons());
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (recommendThisWeekTwoClickListener != null)
                        recommendThisWeekTwoClickListener.onRecommendThisWeekTeo((RecommendThisWeekTwoAdapter)adapter,view,position,((HomeModule) rv.getTag(R.id.rv_recommend_this_week_two)).getPoint_id(),((HomeModule) rv.getTag(R.id.rv_recommend_this_week_two)).getModule_id());
                }
            });
        } else {
            // Reuse path: only the cartoon list is swapped; the tag set above keeps the click
            // reporting current.
            RecommendThisWeekTwoAdapter adapter = (RecommendThisWeekTwoAdapter) rv.getAdapter();
            adapter.setNewData(item.getCartoons());
        }
    }


    /**
     * 热血冒险
     * @param helper
     * @param item
     */
    private void bindFourData(BaseViewHolder helper, HomeModule item, int position) {
        // Shows are reported with the item's point id and module id on each bind.
        if (modelShowClickListener != null)
            modelShowClickListener.onModelShowClickListener(item.getPoint_id(),item.getModule_id());
        helper.setText(R.id.tv_home_header_title, item.getModule_name());

        // Same change-button contract: the captured position and item come from this bind.
        helper.getView(R.id.ll_hot_end_change).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (newDataClickListener != null)
                    newDataClickListener.onNewDataClickListener(position, item.getModule_id(),item.getCurrent_page(),item.getTotal_page(),item.getPoint_id());
            }
        });

        // The more link is a child click handled by the base adapter.
        helper.addOnClickListener(R.id.ll_hot_end_go_more);
        RecyclerView rv = helper.getView(R.id.rv_hot_end);
        ImageView ivHeader = helper.getView(R.id.iv_home_header_dec);
        Glide.with(mContext).load(item.getModule_icon()).into(ivHeader);
        // The tag is set before the adapter check so both the first bind and later binds see the
        // current item.
        rv.setTag(R.id.rv_hot_end, item);
        // Created once per holder. The reported point id and module id are read from the item
        // stored in the view tag on each bind.
        if (rv.getAdapter() == null) {
            rv.setHasFixedSize(true);
            rv.setFocusableInTouchMode(false);
            rv.setNestedScrollingEnabled(false);
            // Two columns per row, with nested scrolling off so the outer list handles scrolling.
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 2));
            RecommendHotEndAdapter adapter = new RecommendHotEndAdapter(R.layout.item_recommend_hot_end);
            adapter.setNewData(item.getCartoons());
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (recommendHotEndClickListener != null)
                        recommendHotEndClickListener.onRecommendHotEnd((RecommendHotEndAdapter)adapter,view,position,((HomeModule) rv.getTag(R.id.rv_hot_end)).getPoint_id(),((HomeModule) rv.getTag(R.id.rv_hot_end)).getModule_id());
                }
            });
        } else {
            // Reuse path: only the data changes; the listener set on creation keeps reading the
            // tag.
            RecommendHotEndAdapter adapter = (RecommendHotEndAdapter) rv.getAdapter();
            adapter.setNewData(item.getCartoons());
        }
    }

    /**
     * 恋爱男女  横向滑动的
     * @param helper
     * @param item
     */
    private void bindThreeData(BaseViewHolder helper, HomeModule item, int position) {
        // Shows are reported with the item's point id and module id on each bind.
        if (modelShowClickListener != null)
            modelShowClickListener.onModelShowClickListener(item.getPoint_id(),item.getModule_id());
        helper.setText(R.id.tv_home_header_title, item.getModule_name());
        helper.setText(R.id.tv_home_header_dec, item.getModule_info());
        ImageView ivHeader = helper.getView(R.id.iv_home_header_dec);
        Glide.with(mContext).load(item.getModule_icon()).into(ivHeader);
        // Text and icon are both child clicks for the base adapter.
        helper.addOnClickListener(R.id.tv_classics_see_more)//刷新
                .addOnClickListener(R.id.iv_classics_see_more);

        RecyclerView recyclerView = helper.getView(R.id.rv_classics_see);
        // Stored under the list's id; the item click reads point id and module id from it.
        recyclerView.setTag(R.id.rv_classics_see, item);
        // Created once per holder. Later binds replace the cartoon list and the tagged item, from
        // which the click reads the point id and module id.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            // Horizontal strip with nested scrolling off.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL,false));
            RecommendClassicsSeeAdapter adapter = new RecommendClassicsSeeAdapter(R.layout.item_recommend_classics_see);
            adapter.setNewData(item.getCartoons());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (recommendClassicsSeeClickListener != null)
                        recommendClassicsSeeClickListener.onRecommendClassicsSee((RecommendClassicsSeeAdapter)adapter,view,position,((HomeModule) recyclerView.getTag(R.id.rv_classics_see)).getPoint_id(),((HomeModule) recyclerView.getTag(R.id.rv_classics_see)).getModule_id());
                }
            });
        } else {
            // Reuse path: new cartoon list only; the tag keeps the click ids current.
            RecommendClassicsSeeAdapter adapter = (RecommendClassicsSeeAdapter) recyclerView.getAdapter();
            adapter.setNewData(item.getCartoons());
        }
    }

    /**
     * 底部随便看看的
     * @param helper
     * @param item
     */
    private void bindThreeFullData(BaseViewHolder helper, HomeModule item, int position) {
        // Shows are reported with the item's point id and module id on each bind.
        if (modelShowClickListener != null)
            modelShowClickListener.onModelShowClickListener(item.getPoint_id(),item.getModule_id());
        // These two views are exposed through getLlGoCategory and getLlLoadMore; the load-more
        // view id comes from the common module's resources.
        llGoCategory = helper.getView(R.id.ll_go_category);
        llLoadMore = helper.getView(com.z.common.R.id.load_more_loading_view);
        helper.setText(R.id.tv_home_header_title, item.getModule_name());
        helper.setText(R.id.tv_home_header_dec, item.getModule_info());

        // Same change-button contract: position and item are captured from this bind.
        helper.getView(R.id.ll_popular_serial_change).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (newDataClickListener != null)
                    newDataClickListener.onNewDataClickListener(position, item.getModule_id(),item.getCurrent_page(),item.getTotal_page(),item.getPoint_id());
            }
        });

        // Both the more link and the go-to-category view are child clicks for the base adapter.
        helper.addOnClickListener(R.id.ll_popular_serial_go_more).addOnClickListener(R.id.ll_go_category);
        ImageView ivHeader = helper.getView(R.id.iv_home_header_dec);
        Glide.with(mContext).load(item.getModule_icon()).into(ivHeader);
        RecyclerView rv = helper.getView(R.id.rv_popular_serial);
        // The tag carries the current item for the click listener below.
        rv.setTag(R.id.rv_popular_serial, item);
        // Created once per holder. The reported point id and module id come from the item stored
        // in the view tag on each bind.
        if (rv.getAdapter() == null) {
            rv.setHasFixedSize(true);
            rv.setFocusableInTouchMode(false);
            rv.setNestedScrollingEnabled(false);
            // Vertical list; nested scrolling is off so the outer list handles scrolling.
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            RecommendPopularSerialAdapter adapter = new RecommendPopularSerialAdapter(R.layout.item_recommend_popular_serial);
            adapter.setNewData(item.getCartoons());
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (recommendPopularSerialClickListener != null)
                        recommendPopularSerialClickListener.onRecommendPopularSerial((RecommendPopularSerialAdapter)adapter,view,position,((HomeModule) rv.getTag(R.id.rv_popular_serial)).getPoint_id(),((HomeModule) rv.getTag(R.id.rv_popular_serial)).getModule_id());
                }
            });
        } else {
            // Reuse path: only the data is swapped; the click keeps reading ids from the tag.
            RecommendPopularSerialAdapter adapter = (RecommendPopularSerialAdapter) rv.getAdapter();
            adapter.setNewData(item.getCartoons());
        }
    }

    /**
     * Picks an ad configuration by the row's position and shows it in the row's banner container,
     * or collapses the container to zero height when no preference data or no configuration is
     * available.
     */
    private void bindADData(BaseViewHolder holder, HomeModule item, int position) {
        AdConfigInfo ad;
        TLog.i("");
        RelativeLayout bannerLayout = holder.getView(R.id.rl_home_banner_ad);

        // Width is set to the full screen width in every case; only the height depends on whether
        // an ad is shown.
        int homeBannerWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        // The container is the row's root, so its layout params are the RecyclerView's own.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) bannerLayout.getLayoutParams();
        layoutParams.width = homeBannerWidth;

        // Without preference data no place is looked up and the row is collapsed.
        if (NetDataHelper.hasPrfData()) {
            // 按列表位置选择广告位
            switch (position) {
                case 2:
                case 3:
                    ad = PolicyController.getAdConfigInfo(PlaceIdInApp.SB00000015.getPlaceId());
                    if (ad != null)
                        TLog.i(ad.getRequestId());
                    break;
                case 4:
                case 5:
                    ad = PolicyController.getAdConfigInfo(PlaceIdInApp.SX00000016.getPlaceId());
                    if (ad != null)
                        TLog.i(ad.getRequestId());
                    break;
                case 6:
                case 7:
                    ad = PolicyController.getAdConfigInfo(PlaceIdInApp.SR00000017.getPlaceId());
                    if (ad != null)
                        TLog.i(ad.getRequestId());
                    break;
                case 8:
                case 9:
                    ad = PolicyController.getAdConfigInfo(PlaceIdInApp.SJ00000018.getPlaceId());
                    if (ad != null)
                        TLog.i(ad.getRequestId());
                    break;
                case 10:
                case 11: ad = PolicyController.getAdConfigInfo(PlaceIdInApp.SQ00000019.getPlaceId());
                    if (ad != null)
                        TLog.i(ad.getRequestId());
                    break;
                default: ad = PolicyController.getAdConfigInfo(PlaceIdInApp.SQ00000019.getPlaceId());
                    if (ad != null)
                        TLog.i(ad.getRequestId());
                    break;
            }
            if (ad != null) {
                // 广告 Banner  高度为宽度的 0.156
                layoutParams.height = (int) (homeBannerWidth / 6.4);
                bannerLayout.setLayoutParams(layoutParams);
                ad.setInnerChannelid("");
                // The tag records the position for which a banner view was last created in this
                // container. A rebind at the same position creates no second GGBannerView; a
                // recycled holder at a new position, or a first bind, creates one and records the
                // new position.
                Object tag = bannerLayout.getTag(R.id.rl_home_banner_ad);
                if (tag == null || (int) tag != holder.getPosition()) {
                    TLog.i("tag----" + tag + " helper.getPosition()----" + holder.getPosition());
                    bannerLayout.setTag(R.id.rl_home_banner_ad, holder.getPosition());
                    GGBannerView view = new GGBannerView(context);
                    view.showBannerView(ad, bannerLayout);
                } else {
                    TLog.i("tag----" + tag + " helper.getPosition()----" + holder.getPosition());
                }
            } else {
                // No configuration for the chosen place: the container is collapsed to zero
                // height.
                layoutParams.height = 0;
                bannerLayout.setLayoutParams(layoutParams);
            }
        } else {
            // No preference data: the container is collapsed the same way.
            layoutParams.height = 0;
            bannerLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows a feed ad from a single fixed place, whatever the row's position, or collapses the
     * container to zero height when no preference data or configuration is available.
     */
    private void bindFeedADData(BaseViewHolder holder, HomeModule item, int position) {
        AdConfigInfo ad;
        TLog.i("bindFeedADData");
        RelativeLayout bannerLayout = holder.getView(R.id.rl_home_feed_ad);

        int homeBannerWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) bannerLayout.getLayoutParams();
        layoutParams.width = homeBannerWidth;

        if (NetDataHelper.hasPrfData()) {
            ad = PolicyController.getAdConfigInfo(PlaceIdInApp.ST00000039.getPlaceId());
            if (ad != null)
                TLog.i(ad.getRequestId());

            if (ad != null) {
                // The place id is written onto the configuration before it is shown.
                ad.setPlaceIdInApp(PlaceIdInApp.ST00000039.getPlaceId());
                // Feed ads take their own height rather than one derived from the screen width.
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                bannerLayout.setLayoutParams(layoutParams);
                ad.setInnerChannelid("");
                // Same position tag rule as the banner ad: a GGFeedView is created only when the
                // recorded position differs from the holder's, or nothing is recorded yet.
                Object tag = bannerLayout.getTag(R.id.rl_home_feed_ad);
                if (tag == null || (int) tag != holder.getPosition()) {
                    TLog.i("tag----" + tag + " helper.getPosition()----" + holder.getPosition());
                    bannerLayout.setTag(R.id.rl_home_feed_ad, holder.getPosition());
                    // This view is created with the base adapter's context, unlike the banner ad,
                    // which uses the Activity held in context.
                    GGFeedView view = new GGFeedView(mContext);
                    view.showFeedView(ad, bannerLayout);
                } else {
                    TLog.i("tag----" + tag + " helper.getPosition()----" + holder.getPosition());
                }
            } else {
                // No configuration: the container is collapsed to zero height.
                layoutParams.height = 0;
                bannerLayout.setLayoutParams(layoutParams);
            }
        } else {
            // No preference data: the container is collapsed to zero height.
            layoutParams.height = 0;
            bannerLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fills a single comic card from the first cartoon of the item; rows whose cartoon list is
     * empty are left unfilled.
     */
    private void bindComicData(BaseViewHolder holder, HomeModule item, int position) {
        TLog.i("bindComicData");
        if (item != null && item.getCartoons().size() > 0) {
            // Only the first cartoon is used; any others in the list are ignored.
            CartoonBook cartoonBook = (CartoonBook) item.getCartoons().get(0);
            // The cover loads through the application context with a placeholder and 10-pixel
            // rounded corners.
            RequestBuilder requestBuilder = Glide.with(App.getInstance())
                    .load(cartoonBook.getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img);
            requestBuilder.apply(
                    RequestOptions.bitmapTransform(
                            new RoundedCorners(10)
                    ))
                    .into( (ImageView)holder.getView(R.id.iv_popular_serial) );
            // An if_top of 1 shows the top tag and hides the popularity block; any other value
            // shows popularity instead.
            if (cartoonBook.getIf_top() == 1) {
                holder.setVisible(R.id.rl_popularity_hint, false);//人气
                holder.setVisible(R.id.tv_top_hint, true);
                holder.setText(R.id.tv_top_hint, cartoonBook.getTop());//top字段
            } else {
                holder.setVisible(R.id.rl_popularity_hint, true);
                holder.setVisible(R.id.tv_top_hint, false);
                holder.setText(R.id.tv_popularity_hint, cartoonBook.getPopularity());//人气
            }
            holder.setText(R.id.tv_popular_serial_title, cartoonBook.getCartoon_name());
            // The chapter count is wrapped in the surrounding text, so a total of 120 is shown as
            // 全120话.
            holder.setText(R.id.tv_popular_serial_subtitle, "全" + cartoonBook.getTotal_chapter() + "话");//总章节
            holder.setText(R.id.tv_popular_serial_language, cartoonBook.getCategory());//类型
            holder.setText(R.id.tv_popular_serial_subscript, cartoonBook.getDescription());//描述
            // The whole content area is a child click handled by the base adapter.
            holder.addOnClickListener(R.id.rl_recommend_popular_content);//点击
        }
    }

    /**
     * Installs the custom load-more footer and turns load-more on; called from the constructor
     * before any item type is registered.
     */
    private void init() {
        setLoadMoreView(new RvLoadMoreView());
        setEnableLoadMore(true);
    }

    /**
     * Must be set before a top banner page changes, since the page listener calls it unchecked.
     */
    public void setBannerScrollListener(OnBannerScrollListener bannerScrollListener) {
        this.bannerScrollListener = bannerScrollListener;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.bannerListener = listener;
    }

    public interface OnBannerItemClickListener {
         void onBannerItemClick(BGABanner banner, View view, BannerBean item, int position);
    }

    public void setNewDataClickListener(NewDataClickListener listener) {
        newDataClickListener = listener;
    }

    /**
     * position is the row's layout position at bind time, model the module id, and the page values
     * come straight from the item.
     */
    public interface NewDataClickListener {
        void onNewDataClickListener(int position, int model, int currentPage, int totalPage,int point_id);
    }

    /**
     * position is one-based, and model is the banner row's module id.
     */
    public interface OnBannerScrollListener {
        void onBannerScrollListener(int position, int model);
    }

    public void setOnGuessULikeClickListener(OnGuessULikeClickListener guessULikeClickListener){
        this.guessULikeClickListener=guessULikeClickListener;
    }

    /**
     * Reports a click in the guess-you-like strip with the module id of the item currently bound
     * to its row.
     */
    public interface OnGuessULikeClickListener {
        void onGuessULikeClick(CardAdapter adapter, View view, int position,int moduleId);
    }

    public void setRecommendThisWeekClickListener(RecommendThisWeekClickListener recommendThisWeekClickListener){
        this.recommendThisWeekClickListener=recommendThisWeekClickListener;
    }

    /**
     * point_id and module_id are captured when the weekly row binds, since that row rebuilds its
     * adapter on every bind.
     */
    public interface RecommendThisWeekClickListener {
        void onRecommendThisWeek(RecommendThisWeekAdapter adapter, View view, int position,int point_id,int module_id);
    }

    public void setRecommendHotEndClickListener(RecommendHotEndClickListener recommendHotEndClickListener){
        this.recommendHotEndClickListener=recommendHotEndClickListener;
    }

    /**
     * point_id and module_id are read from the row's tagged item at click time.
     */
    public interface RecommendHotEndClickListener {
        void onRecommendHotEnd(RecommendHotEndAdapter adapter, View view, int position,int point_id,int module_id);
    }

    public void setRecommendThisWeekTwoClickListener(RecommendThisWeekTwoClickListener recommendThisWeekTwoClickListener){
        this.recommendThisWeekTwoClickListener=recommendThisWeekTwoClickListener;
    }

    /**
     * point_id and module_id are read from the row's tagged item at click time.
     */
    public interface RecommendThisWeekTwoClickListener {
        void onRecommendThisWeekTeo(RecommendThisWeekTwoAdapter adapter, View view, int position,int point_id,int module_id);
    }

    public void setRecommendClassicsSeeClickListener(RecommendClassicsSeeClickListener recommendClassicsSeeClickListener){
        this.recommendClassicsSeeClickListener=recommendClassicsSeeClickListener;
    }

    /**
     * point_id and module_id are read from the row's tagged item at click time.
     */
    public interface RecommendClassicsSeeClickListener {
        void onRecommendClassicsSee(RecommendClassicsSeeAdapter adapter, View view, int position,int point_id,int module_id);
    }

    public void setRecommendPopularSerialClickListener(RecommendPopularSerialClickListener recommendPopularSerialClickListener){
        this.recommendPopularSerialClickListener=recommendPopularSerialClickListener;
    }

    /**
     * point_id and module_id are read from the row's tagged item at click time.
     */
    public interface RecommendPopularSerialClickListener {
        void onRecommendPopularSerial(RecommendPopularSerialAdapter adapter, View view, int position,int point_id,int module_id);
    }

    public void setRecyclerViewVisibilityListener(OnRecyclerViewVisibilityListener recyclerViewVisibilityListener){
        this.recyclerViewVisibilityListener=recyclerViewVisibilityListener;
    }

    public interface OnRecyclerViewVisibilityListener {
        void onRecyclerViewVisibilityListener(int position, int model);
    }

    /**
     * Must be set before any type 1 row binds, since that bind calls it without a null check.
     */
    public void setTopImageListener(TopImageListener topImageListener){
        this.topImageListener =topImageListener;
    }

    /**
     * Receives the point id of each type 1 row as it binds.
     */
    public interface TopImageListener{
        void onTopImageListiner(int point_id);
    }

    public void setModelShowClickListener(ModelShowClickListener listener){
        this.modelShowClickListener =listener;
    }

    /**
     * Called as module rows bind; the top banner passes 0 and the go-to-category row passes 10 as
     * point_id, others pass the item's own point id.
     */
    public interface ModelShowClickListener{
        void onModelShowClickListener(int point_id, int model_id);
    }


}
