/*
 * Binds a scrolling home page of comic modules, picking one row layout per HomeModule item type
 * and filling it from that module's banners or cartoon list. convert reads the row's layout
 * position, reports it to the position listener, then dispatches on the item type to one bind
 * method. Most bind methods fill the shared header texts and load covers with Glide into a fixed
 * number of slots. They register child click ids, so taps reach whatever item-child click listener
 * the host sets on this adapter. Fields set through the setters route banner taps, banner page
 * changes, inner card taps and per-module bind notices back to the host. Ad rows are sized from
 * the screen width and collapse to zero height when no ad configuration is available.
 */
package com.z.pro.app.ui.discover.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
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
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.BannerBean;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.HomeModule;
import com.z.pro.app.ui.main.PositionChangedListener;

import java.util.TimerTask;

/**
 * des   :漫画页面多工布局
 */

public class HomeMultipleRecycleAdapter extends BaseMultiItemQuickAdapter<HomeModule, BaseViewHolder> {
    /**
     * Optional Rx Manager
     */
    protected RxManager mRxManager = new RxManager();
    /**
     * Activity kept only to construct the GGBannerView in bindADData; every image load uses the
     * App instance instead.
     */
    private Activity context;
    /**
     * Null-checked before use, so banner taps are dropped while no listener is set.
     */
    private OnBannerItemClickListener bannerListener;

    /**
     * Null-checked in the inner card click handler; unset means card taps are ignored.
     */
    private OnGuessULikeClickListener guessULikeClickListener;

    /**
     * Called without a null check whenever a top-banner page is selected, so it must be set before
     * a type 0 row is bound and paged.
     */
    private OnBannerScrollListener bannerScrollListener;

    /**
     * Called without a null check when rows of types 8, 2, 3 and 4 are bound, so it must be set
     * before such rows appear.
     */
    private OnRecyclerViewVisibilityListener recyclerViewVisibilityListener;

    /**
     * Receives the layout position of every row as it is bound, before any type-specific work.
     */
    private PositionChangedListener listener;

    /**
     * Replaces any earlier position listener; passing null stops the reports.
     */
    public void setListener(PositionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Starts with no data (super(null)), turns on load-more through init, then maps each item type
     * to its layout; convert's type checks must use the same numbers as these registrations.
     */
    public HomeMultipleRecycleAdapter(Activity context) {
        super(null);
        this.context = context;
        init();
        addItemType(0, R.layout.homerecycle_item_top_banner);
        addItemType(99, R.layout.homerecycle_item_guessulike);
        addItemType(2, R.layout.home_recycle_item_six);
        addItemType(8, R.layout.homerecycle_item_lowfour);
        addItemType(3, R.layout.homerecycle_item_lowthree);
        addItemType(4, R.layout.homerecycle_item_lowfull);
        addItemType(5, R.layout.homerecycle_item_lowad);
        addItemType(7, R.layout.homerecycle_item_toclasssification);

        addItemType(-1, R.layout.homerecycle_item_top_banner_content);
    }

    /**
     * Dispatch order: report position, then bind by type, then notify the visibility listener with
     * a section code. The codes are: type 8 gives 2, type 2 gives 1 for module 4 and 3 for module
     * 3, type 3 gives 4, type 4 gives 5. Types 0, 99, 5 and 7 send no notice. Example: a type 2
     * row with module id 4 calls onRecyclerViewVisibilityListener(1, 4); a type 2 row with module
     * id 7 sends nothing.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final HomeModule item) {
        TLog.i();
        // Layout position at bind time; bindADData uses it to choose the ad placement, so moving
        // rows changes which placement an ad row asks for.
        final int position = helper.getLayoutPosition();
        if (listener != null) {
            listener.currentPosition(position);
        }
        if (item.getItemType() == 0) {
            bindTopBannerData(helper, item, position);
        } else if (99 == item.getItemType()) {
            Log.e("TAG", "猜你喜欢显示");
            bindULikeData(helper, item, position);
        } else if (8 == item.getItemType()) {
            Log.e("TAG", "新作来袭显示");
            bindFourData(helper, item, position);
            recyclerViewVisibilityListener.onRecyclerViewVisibilityListener(2, item.getModule_id());
        } else if (2 == item.getItemType()) {
            Log.e("TAG", "本周推荐 / 热门完结显示");
            bindSixData(helper, item, position);
            // Only module ids 4 and 3 get a section code; any other id of this type binds
            // silently.
            if (item.getModule_id() == 4) {
                recyclerViewVisibilityListener.onRecyclerViewVisibilityListener(1, item.getModule_id());
            } else if (item.getModule_id() == 3) {
                recyclerViewVisibilityListener.onRecyclerViewVisibilityListener(3, item.getModule_id());
            }

        } else if (3 == item.getItemType()) {
            Log.e("TAG", "经典必看显示");
            bindThreeData(helper, item, position);
            recyclerViewVisibilityListener.onRecyclerViewVisibilityListener(4, item.getModule_id());

        } else if (4 == item.getItemType()) {
            Log.e("TAG", "人气连载显示");
            bindThreeFullData(helper, item, position);
            recyclerViewVisibilityListener.onRecyclerViewVisibilityListener(5, item.getModule_id());
        } else if (5 == item.getItemType()) {
            bindADData(helper, item, position);
        } else if (7 == item.getItemType()) {
            bindToClassificationData(helper, item, position);
        }
    }

    /**
     * Wires the banner's click delegate, page-change listener and page adapter, then hands it the
     * BannerBean list. Each page is inflated from the banner content layout and filled by
     * fillBannerItem.
     */
    private void bindTopBannerData(BaseViewHolder helper, HomeModule item, int position) {
        BGABanner homeBannerView = helper.getView(R.id.bga_homeindex_banner);
        homeBannerView.setDelegate(new BGABanner.Delegate<View, BannerBean>() {

            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, BannerBean model, int position) {
                if (bannerListener != null) {
                    bannerListener.onBannerItemClick(banner, itemView, model, position);
                }
            }
        });
        homeBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indices are shifted to 1-based before reporting, so the first page arrives
                // as 1.
                bannerScrollListener.onBannerScrollListener(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        homeBannerView.setAdapter(new BGABanner.Adapter<View, BannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, BannerBean model, int position) {
                // A page whose image URL is empty is left untouched: no size, scale type or image
                // is set on it.
                if (!TextUtils.isEmpty(model.getBanner_img())) {
                    ImageView img = itemView.findViewById(R.id.eiv_item_fresco_content);
                    int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
                    // The page is as wide as the screen and 1/1.44 as tall; a 1080 px wide screen
                    // gives 1080 / 1.44 = 750 px.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth / 1.44));
                    img.setLayoutParams(layoutParams);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    RequestOptions options = RequestOptions.placeholderOf(R.mipmap.brvah_holder_imgh);
                    GlideApp.with(App.getInstance()).load(model.getBanner_img()).apply(options).into(img);
                }
            }
        });
        // Each BannerBean becomes one page inflated from this layout; no tip strings are passed.
        homeBannerView.setData(R.layout.homerecycle_item_top_banner_content, item.getBannerBeans(), null);
    }

    /**
     * Fills the header with the module's name, info and a fixed history link label. It then shows
     * the cartoons in a horizontal inner list whose CardAdapter is built once per inner
     * RecyclerView and reused on later binds.
     */
    private void bindULikeData(BaseViewHolder helper, HomeModule item, int position) {

        helper.setText(R.id.tv_home_header_title, item.getModule_name());
        helper.setText(R.id.tv_home_header_dec, item.getModule_info());
        helper.setText(R.id.tv_home_header_morehistory, "更多历史");
        helper.setBackgroundRes(R.id.iv_home_header_dec,R.mipmap.iv_home_guess);

        TLog.i();

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A recycled holder already carries its CardAdapter, so only the first bind sets the
        // layout manager, fixed size, click handler and adapter.
        if (recyclerView.getAdapter() == null) {
            TLog.i();
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusableInTouchMode(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            CardAdapter appAdapter = new CardAdapter(R.layout.item_card_recyclerview);
            // Forwards the inner tap with the adapter cast to CardAdapter; the position is the
            // index within the inner list, not the outer row.
            appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (guessULikeClickListener != null) {
                        guessULikeClickListener.onGuessULikeClick((CardAdapter) adapter, view, position);
                    }
                }
            });
            appAdapter.setNewData(item.getCartoons());
            recyclerView.setAdapter(appAdapter);
        } else {
            TLog.i();
            // Reuse path: setNewData swaps the cartoon list, and setting the same adapter again
            // rebinds the inner list from it.
            CardAdapter appAdapter = (CardAdapter) recyclerView.getAdapter();
            appAdapter.setNewData(item.getCartoons());
            recyclerView.setAdapter(appAdapter);
        }

        //添加点击书架点击事件等, 可以获取adapter获取点击事件
        helper.addOnClickListener(R.id.tv_home_header_morehistory);
    }

    /**
     * Fills the four-cover module. Scale types are set before the empty check, so they apply even
     * when there are no cartoons. With an empty list the method returns before the more link is
     * registered, so that link reports no taps. Slot i (0 to 3) is filled only when the list has
     * more than i entries and entry i is non-null; a list of 2 fills slots one and two only.
     */
    private void bindFourData(BaseViewHolder helper, HomeModule item, int position) {
        helper.setText(R.id.tv_home_header_title, item.getModule_name());
        helper.setBackgroundRes(R.id.iv_home_header_dec,R.mipmap.iv_home_new);
        helper.setText(R.id.tv_home_header_dec, item.getModule_info());
        helper.setText(R.id.tv_home_header_more, "查看更多");

        ImageView one = helper.getView(R.id.eiv_home_four_one_img);
        one.setScaleType(ImageView.ScaleType.FIT_XY);


        ImageView two = helper.getView(R.id.eiv_home_four_two_img);
        two.setScaleType(ImageView.ScaleType.FIT_XY);

        ImageView three = helper.getView(R.id.eiv_home_four_three_img);
        three.setScaleType(ImageView.ScaleType.FIT_XY);

        ImageView four = helper.getView(R.id.eiv_home_four_four_img);
        four.setScaleType(ImageView.ScaleType.FIT_XY);

        if (item.getCartoons().isEmpty()) {
            return;
        }
        helper.addOnClickListener(R.id.tv_home_header_more);
        if (item.getCartoons().size() > 0 && item.getCartoons().get(0) != null) {
            // Cover loads with a placeholder and corners rounded by 10 px.
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(0).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(one);
            // The caption backdrop is a bundled image with the same 10 px rounding, so its corners
            // line up with the cover under it.
            Glide.with(App.getInstance())
                    .load(R.mipmap.home_four_text_bg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_home_four_one_imgbg));

            helper.setText(R.id.tv_home_four_one_title, item.getCartoons().get(0).getCartoon_name());


            // Registers the slot's base view so a tap reports this row's position and the view id;
            // the id tells the host which of the four slots was tapped.
            helper.addOnClickListener(R.id.arf_home_four_one_base);
        }

        if (item.getCartoons().size() > 1 && item.getCartoons().get(1) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(1).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(two);
            Glide.with(App.getInstance())
                    .load(R.mipmap.home_four_text_bg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_home_four_two_imgbg));
            helper.setText(R.id.tv_home_four_two_title, item.getCartoons().get(1).getCartoon_name());

            helper.addOnClickListener(R.id.arf_home_four_two_base);
        }

        if (item.getCartoons().size() > 2 && item.getCartoons().get(2) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(2).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(three);
            Glide.with(App.getInstance())
                    .load(R.mipmap.home_four_text_bg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_home_four_three_imgbg));
            helper.setText(R.id.tv_home_four_three_title, item.getCartoons().get(2).getCartoon_name());
            helper.addOnClickListener(R.id.arf_home_four_three_base);
        }

        if (item.getCartoons().size() > 3 && item.getCartoons().get(3) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(3).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(four);
            Glide.with(App.getInstance())
                    .load(R.mipmap.home_four_text_bg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_home_four_four_imgbg));
            helper.setText(R.id.tv_home_four_four_title, item.getCartoons().get(3).getCartoon_name());
            helper.addOnClickListener(R.id.arf_home_four_four_base);
        }
    }

    /**
     * Fills the six-cover module: title, info and more label first, then up to six slots, each
     * with cover, name and category. Slot i is filled only when the list is longer than i and
     * entry i is non-null.
     */
    private void bindSixData(BaseViewHolder helper, HomeModule item, int position) {
        //设置标题
        helper.setText(R.id.tv_home_header_title, item.getModule_name());
        // Header icon depends on module id: 4 and 3 get their own images; any other id leaves the
        // icon from the layout or an earlier bind.
        if (item.getModule_id() == 4) {
            helper.setBackgroundRes(R.id.iv_home_header_dec,R.mipmap.iv_home_recommend);
        } else if (item.getModule_id() == 3) {
            helper.setBackgroundRes(R.id.iv_home_header_dec,R.mipmap.iv_home_hot);
        }
        helper.setText(R.id.tv_home_header_dec, item.getModule_info());
        helper.setText(R.id.tv_home_header_more, "查看更多");
        // An empty list returns here, after the header texts but before the more link and slots
        // are set.
        if (item.getCartoons().isEmpty()) {
            return;
        }
        helper.addOnClickListener(R.id.tv_home_header_more);

        ImageView one = helper.getView(R.id.eiv_home_six_one_img);
        ImageView two = helper.getView(R.id.eiv_home_six_two_img);
        ImageView three = helper.getView(R.id.eiv_home_six_three_img);
        ImageView four = helper.getView(R.id.eiv_home_six_four_img);
        ImageView five = helper.getView(R.id.eiv_home_six_five_img);
        ImageView six = helper.getView(R.id.eiv_home_six_six_img);

        if (item.getCartoons().size() > 0 && item.getCartoons().get(0) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(0).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(one);
            helper.setText(R.id.tv_home_six_one_title, item.getCartoons().get(0).getCartoon_name());
            helper.setText(R.id.tv_home_six_one_language, item.getCartoons().get(0).getCategory());
            helper.addOnClickListener(R.id.arf_home_six_one_base);
        }

        if (item.getCartoons().size() > 1 && item.getCartoons().get(1) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(1).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(two);
            helper.setText(R.id.tv_home_six_two_title, item.getCartoons().get(1).getCartoon_name());

            helper.setText(R.id.tv_home_six_two_language, item.getCartoons().get(1).getCategory());
            helper.addOnClickListener(R.id.arf_home_six_two_base);
        }

        if (item.getCartoons().size() > 2 && item.getCartoons().get(2) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(2).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(three);
            helper.setText(R.id.tv_home_six_three_title, item.getCartoons().get(2).getCartoon_name());

            helper.setText(R.id.tv_home_six_three_language, item.getCartoons().get(2).getCategory());
            helper.addOnClickListener(R.id.arf_home_six_three_base);
        }

        if (item.getCartoons().size() > 3 && item.getCartoons().get(3) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(3).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(four);
            helper.setText(R.id.tv_home_six_four_title, item.getCartoons().get(3).getCartoon_name());

            helper.setText(R.id.tv_home_six_four_language, item.getCartoons().get(3).getCategory());
            helper.addOnClickListener(R.id.arf_home_six_four_base);
        }

        if (item.getCartoons().size() > 4 && item.getCartoons().get(4) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(4).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(five);
            helper.setText(R.id.tv_home_six_five_title, item.getCartoons().get(4).getCartoon_name());

            helper.setText(R.id.tv_home_six_five_language, item.getCartoons().get(4).getCategory());
            helper.addOnClickListener(R.id.arf_home_six_five_base);
        }

        if (item.getCartoons().size() > 5 && item.getCartoons().get(5) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(5).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(six);
            helper.setText(R.id.tv_home_six_six_title, item.getCartoons().get(5).getCartoon_name());
            helper.setText(R.id.tv_home_six_six_language, item.getCartoons().get(5).getCategory());
            helper.addOnClickListener(R.id.arf_home_six_six_base);
        }
    }

    /**
     * Fills the three wide-cover module. All three images get one shared size computed from the
     * screen width before the empty check, so the sizing holds even with no cartoons.
     */
    private void bindThreeData(BaseViewHolder helper, HomeModule item, int position) {
        helper.setText(R.id.tv_home_header_title, item.getModule_name());

        helper.setBackgroundRes(R.id.iv_home_header_dec,R.mipmap.iv_home_classics);

        helper.setText(R.id.tv_home_header_dec, item.getModule_info());
        helper.setText(R.id.tv_home_header_more, "查看更多");

        ImageView one = helper.getView(R.id.eiv_home_three_one_img);
        ImageView two = helper.getView(R.id.eiv_home_three_two_img);
        ImageView three = helper.getView(R.id.eiv_home_three_three_img);

        int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(one.getContext());
        int padding = RxDeviceTool_ScreenUtil.dip2px(one.getContext(), 20.0F);
        // Width is the screen width less 20 dp and height is width / 1.7. Example: 1080 px at
        // density 3 gives padding 60, width 1020 and height (int) 600.0 = 600.
        int imgWidth = screenWidth - padding;
        int imgHeight = (int) (imgWidth / 1.7);
        // One LayoutParams object is shared by all three images, so a change to it affects every
        // slot.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
        one.setLayoutParams(layoutParams);
        two.setLayoutParams(layoutParams);
        three.setLayoutParams(layoutParams);
        if (item.getCartoons().isEmpty()) {
            return;
        }
        helper.addOnClickListener(R.id.tv_home_header_more);
        if (item.getCartoons().size() > 0 && item.getCartoons().get(0) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(0).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_imgh)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(one);
            helper.setText(R.id.tv_home_three_one_title, item.getCartoons().get(0).getCartoon_name());
            // The subtitle reads the author's name through getAuthor(), so each bound cartoon must
            // carry an author object.
            helper.setText(R.id.tv_home_three_one_language, "作者：" + item.getCartoons().get(0).getAuthor().getAuthor_name());
            helper.addOnClickListener(R.id.arl_home_three_one_base);
        }

        if (item.getCartoons().size() > 1 && item.getCartoons().get(1) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(1).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_imgh)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(two);
            helper.setText(R.id.tv_home_three_two_title, item.getCartoons().get(1).getCartoon_name());
            helper.setText(R.id.tv_home_three_two_language, "作者：" + item.getCartoons().get(1).getAuthor().getAuthor_name());
            helper.addOnClickListener(R.id.arl_home_three_two_base);
        }

        if (item.getCartoons().size() > 2 && item.getCartoons().get(2) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(2).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_imgh)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(three);
            helper.setText(R.id.tv_home_three_three_title, item.getCartoons().get(2).getCartoon_name());
            helper.setText(R.id.tv_home_three_three_language, "作者：" + item.getCartoons().get(2).getAuthor().getAuthor_name());
            helper.addOnClickListener(R.id.arl_home_three_three_base);
        }
    }

    /**
     * Fills the three-item list module. Covers for slots two and three load before the empty check
     * and only by list size, without the null-entry test that guards the text. Slot one, its text
     * and the more link follow after the empty check.
     */
    private void bindThreeFullData(BaseViewHolder helper, HomeModule item, int position) {
        helper.setText(R.id.tv_home_header_title, item.getModule_name());
        helper.setText(R.id.tv_home_header_dec, item.getModule_info());
        helper.setBackgroundRes(R.id.iv_home_header_dec,R.mipmap.iv_home_popularity);
        helper.setText(R.id.tv_home_header_more, "查看更多");
        // Size greater than 1 means index 1 exists; a list of exactly 2 loads this cover but skips
        // the slot three cover below.
        if (item.getCartoons().size() > 1) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(1).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_home_full_two_img));
        }
        if (item.getCartoons().size() > 2) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(2).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_home_full_three_img));
        }

        if (item.getCartoons().isEmpty()) {
            return;
        }
        helper.addOnClickListener(R.id.tv_home_header_more);
        if (item.getCartoons().size() > 0 && item.getCartoons().get(0) != null) {
            GlideApp.with(App.getInstance())
                    .load(item.getCartoons().get(0).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_home_full_one_img));
            // Builds the update line around the chapter count; a chapter_num of 25 gives "更新至25话",
            // drawn in #00a2ff.
            helper.setText(R.id.tv_home_full_one_subtitle, "更新至" + item.getCartoons().get(0).getChapter_num() + "话");
            helper.setTextColor(R.id.tv_home_full_one_subtitle, Color.parseColor("#00a2ff"));
            helper.setText(R.id.tv_home_full_one_title, item.getCartoons().get(0).getCartoon_name());
            helper.setText(R.id.tv_home_full_one_language, item.getCartoons().get(0).getCategory());
            helper.setText(R.id.tv_home_full_one_subscript, item.getCartoons().get(0).getCartoon_desc());
            helper.addOnClickListener(R.id.arr_home_full_one_base);
        }
        if (item.getCartoons().size() > 1 && item.getCartoons().get(1) != null) {
            helper.setText(R.id.tv_home_full_two_subtitle, "更新至" + item.getCartoons().get(1).getChapter_num() + "话");
            helper.setTextColor(R.id.tv_home_full_two_subtitle, Color.parseColor("#00a2ff"));
            helper.setText(R.id.tv_home_full_two_title, item.getCartoons().get(1).getCartoon_name());
            helper.setText(R.id.tv_home_full_two_language, item.getCartoons().get(1).getCategory());
            helper.setText(R.id.tv_home_full_two_subscript, item.getCartoons().get(1).getCartoon_desc());
            helper.addOnClickListener(R.id.arr_home_full_two_base);
        }
        if (item.getCartoons().size() > 2 && item.getCartoons().get(2) != null) {
            helper.setText(R.id.tv_home_full_three_subtitle, "更新至" + item.getCartoons().get(2).getChapter_num() + "话");
            helper.setTextColor(R.id.tv_home_full_three_subtitle, Color.parseColor("#00a2ff"));
            helper.setText(R.id.tv_home_full_three_title, item.getCartoons().get(2).getCartoon_name());
            helper.setText(R.id.tv_home_full_three_language, item.getCartoons().get(2).getCategory());
            helper.setText(R.id.tv_home_full_three_subscript, item.getCartoons().get(2).getCartoon_desc());
            helper.addOnClickListener(R.id.arr_home_full_three_base);
        }
    }

    /**
     * Sizes and fills an ad row. Width is forced to the screen width. The row collapses to zero
     * height when NetDataHelper reports no data or no config is found for the chosen placement.
     * Otherwise its height becomes width / 6.4 and a GGBannerView is shown into it.
     */
    private void bindADData(BaseViewHolder helper, HomeModule item, int position) {
        RelativeLayout rlAd = (RelativeLayout) helper.getView(R.id.rl_home_banner_ad);
        int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        // This cast holds only while rl_home_banner_ad is the row's root view, whose params come
        // from the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlAd.getLayoutParams();
        layoutParams.width = screenWidth;
        // With no data the row is hidden by zero height rather than removed, so it still occupies
        // a slot in the list.
        if (!NetDataHelper.hasPrfData()) {
            layoutParams.height = 0;
            rlAd.setLayoutParams(layoutParams);
            return;
        }
        AdConfigInfo configInfo = null;
        // Placement follows layout position in pairs: 2–3, 4–5, 6–7, 8–9 and 10–11 each use one
        // place id. Any other position, such as 1 or 12, falls through to the same id as 10–11.
        if ((position == 2) || (position == 3)) {
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SB00000003.getPlaceId());
            //添加广告配置信息获取到的标记
            if (configInfo != null) {
                TLog.i(configInfo.getRequestId());
            }
        } else if ((position == 4) || (position == 5)) {
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SX00000004.getPlaceId());
            //添加广告配置信息获取到的标记
            if (configInfo != null) {
                TLog.i(configInfo.getRequestId());
            }
        } else if ((position == 6) || (position == 7)) {
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SR00000005.getPlaceId());
            //添加广告配置信息获取到的标记
            if (configInfo != null) {
                TLog.i(configInfo.getRequestId());
            }
        } else if ((position == 8) || (position == 9)) {
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SJ00000006.getPlaceId());
            //添加广告配置信息获取到的标记
            if (configInfo != null) {
                TLog.i(configInfo.getRequestId());
            }
        } else if ((position == 10) || (position == 11)) {
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SQ00000007.getPlaceId());
            //添加广告配置信息获取到的标记
            if (configInfo != null) {
                TLog.i(configInfo.getRequestId());
            }
        } else {
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SQ00000007.getPlaceId());
            //添加广告配置信息获取到的标记
            if (configInfo != null) {
                TLog.i(configInfo.getRequestId());
            }
        }
        if (configInfo != null) {
            // Ad height keeps a 6.4:1 ratio to the width; 1080 px wide gives (int) 168.75 = 168
            // px.
            int adHeight = (int) (screenWidth / 6.4);
            layoutParams.height = adHeight;
            rlAd.setLayoutParams(layoutParams);
            // The config carries the exact pixel size of the container with an empty inner channel
            // before being shown.
            configInfo.setInnerChannelid("");
            configInfo.setWidth(screenWidth);
            configInfo.setHeight(adHeight);
            ///防止重载
            Object tag = rlAd.getTag(R.id.rl_home_banner_ad);
            if (tag != null && (int) tag == helper.getPosition()) {
                TLog.i("tag----" + tag + " helper.getPosition()----" + helper.getPosition());
                return;
            }
            TLog.i("tag----" + tag + " helper.getPosition()----" + helper.getPosition());

            // The tag is set before showing, so a rebind at this position that arrives while
            // showBannerView is still running also returns early.
            rlAd.setTag(R.id.rl_home_banner_ad, helper.getPosition());

            new GGBannerView(context).showBannerView(configInfo, rlAd);
        } else {
            // No config for the placement: the row collapses just like the no-data case.
            layoutParams.height = 0;
            rlAd.setLayoutParams(layoutParams);
        }
    }

    /**
     * The shortcut row has no data to bind; only taps on its base view are reported to the
     * item-child click listener.
     */
    private void bindToClassificationData(BaseViewHolder helper, HomeModule item, int position) {
        helper.addOnClickListener(R.id.arf_home_toclassification_base);
    }

    /**
     * Runs from the constructor so the custom load-more footer and load-more are in place before
     * any data arrives.
     */
    private void init() {
        this.setLoadMoreView(new RvLoadMoreView());
        this.setEnableLoadMore(true);//启用上拉加载更多
    }

    public void setBannerScrollListener(OnBannerScrollListener bannerScrollListener) {
        this.bannerScrollListener = bannerScrollListener;
    }

    /**
     * Counter starting at 5, decremented once per run of timerTask.
     */
    private int time = 5;

    /**
     * Each run lowers time by one; nothing in this class reads the result.
     */
    TimerTask timerTask = new TimerTask() {

        @Override
        public void run() {
            time--;
        }
    };

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.bannerListener = listener;
    }

    /**
     * Receives the banner, page view, BannerBean and page index exactly as BGABanner passes them.
     */
    public interface OnBannerItemClickListener {
        void onBannerItemClick(BGABanner banner, View itemView, BannerBean model, int position);
    }

    /**
     * The adapter is the inner CardAdapter and position is the card's index within it, so the host
     * can look the cartoon up there.
     */
    public interface OnGuessULikeClickListener {
        void onGuessULikeClick(CardAdapter adapter, View itemView, int position);
    }

    /**
     * scrollPosition is the selected page index plus one.
     */
    public interface OnBannerScrollListener {
        void onBannerScrollListener(int scrollPosition);
    }

    /**
     * The first argument is the section code assigned in convert (1 to 5); the second is the
     * module's id.
     */
    public interface OnRecyclerViewVisibilityListener {
        //第一个参数为模块类型编号
        void onRecyclerViewVisibilityListener(int position, int module_id);
    }

    /**
     * Stores the receiver for inner guess-you-like card taps; unset means those taps are ignored.
     */
    public void setOnGuessULikeClickListener(OnGuessULikeClickListener bannerListener) {
        this.guessULikeClickListener = bannerListener;
    }

    /**
     * Must be called before rows of types 8, 2, 3 or 4 are bound, since convert calls this
     * listener without a null check.
     */
    public void setRecyclerViewVisibilityListener(OnRecyclerViewVisibilityListener recyclerViewVisibilityListener) {
        this.recyclerViewVisibilityListener = recyclerViewVisibilityListener;
    }
}
