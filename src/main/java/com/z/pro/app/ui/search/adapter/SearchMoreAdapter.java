/*
 * Binds search-result rows, each either an ad slot or a cartoon card, chosen by the ggao flag. A
 * card loads its cover through Glide with rounded corners and shows a status subtitle, the author
 * and the title. It registers two clickable children for the host. An ad row picks a placement
 * from its position in pairs and fills the slot through GGFeedView. The slot collapses to zero
 * height when no ad config is available. The channel id given to setChannelIdInApp is attached to
 * each ad config before display.
 */
package com.z.pro.app.ui.search.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.z.pro.app.mvp.bean.SearchResultMoreBean;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapterTwo;

import java.util.List;

public class SearchMoreAdapter extends BaseCompatAdapterTwo<SearchResultMoreBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Stays null until setChannelIdInApp is called. It is copied into every ad config that showAD
     * displays.
     */
    private String channelIdInApp;//栏目id（广告参数用）
    public SearchMoreAdapter(int layoutResId, List<SearchResultMoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultMoreBean.DataBean.ListBean item) {
        RelativeLayout ad_layout = helper.getView(R.id.rl_searchresult_ad);
        AspectRatioFrameLayout cover_layout = helper.getView(R.id.arf_searchresult_base);
        // Both areas are hidden first, so a recycled view coming from the other row type does not
        // keep its old visibility.
        ad_layout.setVisibility(View.GONE);
        cover_layout.setVisibility(View.GONE);
        if (item.getGgao() == 1) {//1：广告
            TLog.d("GG   这是广告");
            ad_layout.setVisibility(View.VISIBLE);
            cover_layout.setVisibility(View.GONE);
            // The holder's position selects the ad placement in showAD.
            showAD(ad_layout, helper.getPosition());
        } else {
            ad_layout.setVisibility(View.GONE);
            cover_layout.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(App.getInstance())
                    .load(item.getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_searchresult_img));
            // if_finish 1 shows "updated to N chapters" in blue, and 2 shows "all N chapters" in
            // orange. Any other value clears it.
            if (item.getIf_finish() == 1) {
                helper.setText(R.id.tv_searchresult_subtitle, "更新至" + item.getTotal_chapter() + "话");
                helper.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#00a2ff"));
            } else if (item.getIf_finish() == 2) {
                helper.setText(R.id.tv_searchresult_subtitle, "全" + item.getTotal_chapter() + "话");
                helper.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#ff6d00"));
            } else {
                helper.setText(R.id.tv_searchresult_subtitle, "");
            }
            helper.setVisible(R.id.tv_top_hint, false);
            helper.setVisible(R.id.rl_popularity_hint, false);
            // getAuthor() must not return null, or binding this row throws.
            helper.setText(R.id.tv_searchresult_author, "作者：" + item.getAuthor().getAuthor_name());
            helper.setText(R.id.tv_searchresult_title, item.getCartoon_name());
            // These two ids are what the activity's child-click listener receives.
            helper.addOnClickListener(R.id.rl_book);
            helper.addOnClickListener(R.id.item_search_result_begin_read);

        }
    }
    /**
     * 设置广告栏目id
     *
     * @param channelIdInApp
     */
    public void setChannelIdInApp(String channelIdInApp) {
        this.channelIdInApp = channelIdInApp;
    }
    /**
     * 广告
     */
    private void showAD(RelativeLayout layout, int position) {
        // The ad slot always spans the full screen width. Only its height varies.
        int width = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        // Zero height collapses the slot whenever no ad is shown.
        int height = 0;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.width = width;

        // Without preference data no placement is looked up and the slot is collapsed.
        if (NetDataHelper.hasPrfData()) {
            //按位置选择广告位
            AdConfigInfo adConfigInfo = null;
            // Positions map in pairs: 3–4 to IF00000001, 7–8 to IF00000002, 11–12 to IF00000003,
            // 15–16 to IF00000004, and 19–20 to IF00000005. Every other position also uses
            // IF00000005, so position 9 gets the same placement as 19.
            if (position == 3 || position == 4) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000001.getPlaceId());
                // The chosen placement id is recorded on the returned config.
                if (adConfigInfo != null)
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000001.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000001.getPlaceId():" + PlaceIdInApp.IF00000001.getPlaceId() + " position:" + position);
            } else if (position == 7 || position == 8) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000002.getPlaceId());
                if (adConfigInfo != null)
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000002.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000002.getPlaceId():" + PlaceIdInApp.IF00000002.getPlaceId() + " position:" + position);
            } else if (position == 11 || position == 12) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000003.getPlaceId());
                if (adConfigInfo != null)
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000003.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000003.getPlaceId():" + PlaceIdInApp.IF00000003.getPlaceId() + " position:" + position);
            } else if (position == 15 || position == 16) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000004.getPlaceId());
                if (adConfigInfo != null)
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000004.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000004.getPlaceId():" + PlaceIdInApp.IF00000004.getPlaceId() + " position:" + position);
            } else if (position == 19 || position == 20) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (adConfigInfo != null)
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000005.getPlaceId():" + PlaceIdInApp.IF00000005.getPlaceId() + " position:" + position);

            } else {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (adConfigInfo != null)
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                TLog.i("else PlaceIdInApp.IF00000005.getPlaceId():" + PlaceIdInApp.IF00000005.getPlaceId() + " position:" + position);

            }

            // The params are re-applied after the height changes so the new size takes effect. A
            // collapsed slot from an earlier bind then grows back to fit the ad.
            if (adConfigInfo != null) {
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                layout.setLayoutParams(params);

                adConfigInfo.setInnerChannelid(channelIdInApp);
                // Each bind of an ad row creates a new GGFeedView to fill the slot.
                new GGFeedView(mContext).showFeedView(adConfigInfo, layout);

            } else {
                // No config for this placement, so the slot is collapsed to zero height.
                params.height = height;
                layout.setLayoutParams(params);
            }
        } else {
            params.height = height;
            layout.setLayoutParams(params);
        }
    }

}
