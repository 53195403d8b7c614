/*
 * Binds search-result rows of CartoonContentsBean, showing each item either as a feed ad or as a
 * comic card with cover, progress subtitle, author and title. The type field picks between two
 * card styles: a nonzero type shows the top badge and popularity line, and zero hides both. Ad
 * rows go through showAD. It maps the row position to an ad place, fetches that place's config
 * from PolicyController and, when one exists, renders a GGFeedView into the row container;
 * otherwise the container collapses to zero height. The channel id given to setChannelIdInApp is
 * attached to each ad config before it renders.
 */
package com.z.pro.app.ui.search.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.sxjs.common.widget.aspect_ratio_layout.AspectRatioFrameLayout;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGFeedView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapterTwo;

public class SearchResultAdapter extends BaseCompatAdapterTwo<CartoonContentsBean, BaseViewHolder> {
    /**
     * Zero selects the plain card style and any other value adds the top badge and popularity
     * line; the two-argument constructor leaves it at zero.
     */
    private int type = 0;
    /**
     * Copied onto each ad config in showAD; it stays null until setChannelIdInApp is called.
     */
    private String channelIdInApp;

    public SearchResultAdapter(int layoutResId, int type, Activity activity) {
        super(layoutResId);
        // The activity goes into the inherited mContext because showAD builds each GGFeedView from
        // it.
        this.mContext = activity;
        this.type = type;
    }

    public SearchResultAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.mContext = activity;
    }

    /**
     * Only rows bound after this call use the new style; rows already on screen keep the old one
     * until they are rebound.
     */
    public void changeType(int type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonContentsBean item) {
        RelativeLayout rl_searchresult_ad = helper.getView(R.id.rl_searchresult_ad);
        AspectRatioFrameLayout arf_searchresult_base = helper.getView(R.id.arf_searchresult_base);

        // Both halves are hidden first because a recycled holder may still show whichever half it
        // displayed for its previous item; exactly one is made visible below.
        rl_searchresult_ad.setVisibility(View.GONE);
        arf_searchresult_base.setVisibility(View.GONE);
        if (0 != type) {
            // getGgao() == 1 marks an ad slot, and none of the comic fields are read for it.
            if (item.getGgao() == 1) {
                TLog.d("GG   这是广告");
                rl_searchresult_ad.setVisibility(View.VISIBLE);
                arf_searchresult_base.setVisibility(View.GONE);
                // helper.getPosition() gives the adapter position, and showAD uses it to choose
                // the ad place.
                showAD(rl_searchresult_ad, helper.getPosition());
            } else {
                rl_searchresult_ad.setVisibility(View.GONE);
                arf_searchresult_base.setVisibility(View.VISIBLE);

                // The load uses the application context, so it is not tied to the activity
                // lifecycle, and the cover gets corners rounded with a 10-pixel radius.
                Glide.with(App.getInstance()).load(item.getCover_img()).placeholder(R.mipmap.brvah_holder_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into((ImageView) helper.getView(R.id.eiv_searchresult_img));
                // A value of 1 shows "updated to chapter N" in blue and 2 shows "complete, N
                // chapters" in orange; e.g. total_chapter 25 with if_finish 2 gives 全25话. Any
                // other value sets neither text nor color.
                if (item.getIf_finish() == 1) {
                    helper.setText(R.id.tv_searchresult_subtitle, "更新至" + item.getTotal_chapter() + "话");
                    helper.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#00a2ff"));
                } else if (item.getIf_finish() == 2) {
                    helper.setText(R.id.tv_searchresult_subtitle, "全" + item.getTotal_chapter() + "话");
                    helper.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#ff6d00"));
                }
                if (item.getIf_top() == 1) {
                    helper.setVisible(R.id.tv_top_hint, true);
                    helper.setText(R.id.tv_top_hint, item.getTop());
                } else {
                    helper.setVisible(R.id.tv_top_hint, false);
                }
                // getAuthor() must not return null here, or binding throws a NullPointerException.
                helper.setText(R.id.tv_searchresult_author, "作者：" + item.getAuthor().getAuthor_name());
                helper.setText(R.id.tv_searchresult_title, item.getCartoon_name());
                helper.setText(R.id.tv_search_popularity, item.getPopularity());
                helper.setVisible(R.id.rl_popularity_hint, true);
                // Child clicks registered here reach the listener set through
                // setOnItemChildClickListener, which tells a card tap from the begin-read button
                // by the clicked view.
                helper.addOnClickListener(R.id.arf_searchresult_base);
                helper.addOnClickListener(R.id.item_search_result_begin_read);
            }
        } else {
            // Type 0 binds the same way as the branch above, except that the top badge and
            // popularity line are always hidden.
            if (item.getGgao() == 1) {
                TLog.d("GG   这是广告");
                rl_searchresult_ad.setVisibility(View.VISIBLE);
                arf_searchresult_base.setVisibility(View.GONE);
                showAD(rl_searchresult_ad, helper.getPosition());
            } else {
                rl_searchresult_ad.setVisibility(View.GONE);
                arf_searchresult_base.setVisibility(View.VISIBLE);
                Glide.with(App.getInstance()).load(item.getCover_img()).placeholder(R.mipmap.brvah_holder_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into((ImageView) helper.getView(R.id.eiv_searchresult_img));
                if (item.getIf_finish() == 1) {
                    helper.setText(R.id.tv_searchresult_subtitle, "更新至" + item.getTotal_chapter() + "话");
                    helper.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#00a2ff"));
                } else if (item.getIf_finish() == 2) {
                    helper.setText(R.id.tv_searchresult_subtitle, "全" + item.getTotal_chapter() + "话");
                    helper.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#ff6d00"));
                }

                helper.setVisible(R.id.tv_top_hint, false);
                helper.setVisible(R.id.rl_popularity_hint, false);

                helper.setText(R.id.tv_searchresult_author, "作者：" + item.getAuthor().getAuthor_name());
                helper.setText(R.id.tv_searchresult_title, item.getCartoon_name());
                helper.addOnClickListener(R.id.arf_searchresult_base);
                helper.addOnClickListener(R.id.item_search_result_begin_read);

            }

        }
    }



    public void setChannelIdInApp(String channelIdInApp) {
        this.channelIdInApp = channelIdInApp;
    }
    /**
     * 加载广告
     */
    private void showAD(RelativeLayout container, int position) {
        // 屏幕宽度
        int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        // The cast requires the container's parent to be a FrameLayout; any other parent type
        // throws a ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        // The ad container always spans the full screen width, whatever width the layout gave it.
        layoutParams.width = screenWidth;

        AdConfigInfo ggConfigInfo;
        // Without stored preference data no ad config is looked up, and the container collapses in
        // the outer else.
        if (NetDataHelper.hasPrfData()) {
            // Positions map to places in pairs: 3–4 use IF00000001, 7–8 IF00000002, 11–12
            // IF00000003, 15–16 IF00000004, and 19–20 plus every other position IF00000005. For
            // example, position 8 maps to IF00000002, and position 5 falls through to the last
            // branch.
            if (position==3||position==4){
                ggConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000001.getPlaceId());
                // The place id is set on the returned config only when a config exists; a null
                // result is handled after the chain.
                if (ggConfigInfo != null) {
                    ggConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000001.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000001.getPlaceId():"+PlaceIdInApp.IF00000001.getPlaceId() + " position:" + position);
            }else if (position==7||position==8){
                ggConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000002.getPlaceId());
                if (ggConfigInfo != null) {
                    ggConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000002.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000002.getPlaceId():"+PlaceIdInApp.IF00000002.getPlaceId() + " position:" + position);
            }else if (position==11||position==12){
                ggConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000003.getPlaceId());
                if (ggConfigInfo != null) {
                    ggConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000003.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000003.getPlaceId():"+PlaceIdInApp.IF00000003.getPlaceId() + " position:" + position);
            }else if (position==15||position==16){
                ggConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000004.getPlaceId());
                if (ggConfigInfo != null) {
                    ggConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000004.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000004.getPlaceId():"+PlaceIdInApp.IF00000004.getPlaceId() + " position:" + position);
            }else if (position==19||position==20){
                ggConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (ggConfigInfo != null) {
                    ggConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId() + " position:" + position);
            }else {
                ggConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (ggConfigInfo != null) {
                    ggConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                }
                TLog.i("else PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId() + " position:" + position);
            }
            // When a config exists, the height becomes wrap_content so the feed view can size the
            // row, the channel id is attached, and a new GGFeedView renders into the container.
            if (null != ggConfigInfo) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                container.setLayoutParams(layoutParams);
                ggConfigInfo.setInnerChannelid(channelIdInApp);
                new GGFeedView(mContext).showFeedView(ggConfigInfo, container);
            }else{
                // With no config for the place, zero height keeps an empty gap out of the list.
                layoutParams.height = 0;
                container.setLayoutParams(layoutParams);
            }
        } else {
            layoutParams.height = 0;
            container.setLayoutParams(layoutParams);
        }

    }
}
