/*
 * Binds each search-result row as either an ad slot or a comic entry. convert first hides both
 * containers, then shows only the one that matches the item's ggao flag. Comic rows load a rounded
 * cover with Glide and fill in the subtitle, author and title. Ad rows go to showAD, which sizes
 * the ad container to the screen width. When preference data and an ad config for the fixed place
 * id both exist, showAD hands the container to GGFeedView, tagged with the channel id from
 * setChannelIdInApp; otherwise it collapses the slot to zero height.
 */
package com.z.pro.app.ui.search.adapter;

import android.graphics.Color;
import android.view.View;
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
import com.z.pro.app.mvp.bean.SearchResultBean;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapterTwo;

public class SearchResultItemAdapterForResult extends BaseCompatAdapterTwo<SearchResultBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Copied into every ad config built in showAD. It stays null until setChannelIdInApp is
     * called, and showAD reads it again on each bind.
     */
    private String channelIdInApp;

    public SearchResultItemAdapterForResult(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean.DataBean.ListBean item) {

        RelativeLayout rl_searchresult_ad = holder.getView(R.id.rl_searchresult_ad);
        AspectRatioFrameLayout arf_searchresult_base = holder.getView(R.id.arf_searchresult_base);
        // Holders are recycled, so both containers are hidden before either branch runs; this
        // clears whatever the previous row left visible.
        rl_searchresult_ad.setVisibility(View.GONE);
        arf_searchresult_base.setVisibility(View.GONE);

        // Only a ggao value of 1 marks an ad row; every other value is bound as a comic entry.
        if (item.getGgao() == 1) {
            TLog.d("GG   这是广告");
            rl_searchresult_ad.setVisibility(View.VISIBLE);
            arf_searchresult_base.setVisibility(View.GONE);

            showAD(rl_searchresult_ad, holder.getPosition());
        } else {
            rl_searchresult_ad.setVisibility(View.GONE);
            arf_searchresult_base.setVisibility(View.VISIBLE);

            // RoundedCorners(10) gives the cover a 10-pixel corner radius. The load goes through
            // the application instance, so the request is not tied to any fragment's lifecycle.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(App.getInstance()).load(item.getCover_img()).placeholder(R.mipmap.brvah_holder_img).apply(requestOptions).into((ImageView) holder.getView(R.id.eiv_searchresult_img));

            // Only if_finish values 1 and 2 set the subtitle. Any other value clears the text, so
            // nothing from the row this holder showed before remains.
            if (item.getIf_finish() == 1) {
                holder.setText(R.id.tv_searchresult_subtitle, "更新至" + item.getTotal_chapter() + "话");
                holder.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#00a2ff"));    //这一句是用来改变文本颜色的代码
            } else if (item.getIf_finish() == 2) {
                holder.setText(R.id.tv_searchresult_subtitle, "全" + item.getTotal_chapter() + "话");
                holder.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#ff6d00"));    //这一句是用来改变文本颜色的代码
            } else {
                holder.setText(R.id.tv_searchresult_subtitle, "");
            }
            // Both hint views are forced hidden on every comic row, so a reused layout never shows
            // them in search results.
            holder.setVisible(R.id.tv_top_hint, false);
            holder.setVisible(R.id.rl_popularity_hint, false);

            // getAuthor() must not return null; a row without an author throws here.
            holder.setText(R.id.tv_searchresult_author, "作者：" + item.getAuthor().getAuthor_name());
            holder.setText(R.id.tv_searchresult_title, item.getCartoon_name());
            // The card, the cover and the begin-read button each register as child click targets
            // of the adapter, so a listener tells them apart by view id.
            holder.addOnClickListener(R.id.arf_searchresult_base);
            holder.addOnClickListener(R.id.eiv_searchresult_img);
            holder.addOnClickListener(R.id.item_search_result_begin_read);
        }

    }

    public void setChannelIdInApp(String channelIdInApp) {
        this.channelIdInApp = channelIdInApp;
    }

    private void showAD(RelativeLayout frameLayout, int pos) {

        int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        // The cast holds only while the ad container's layout params are FrameLayout.LayoutParams;
        // any other parent type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.width = screenWidth;

        if (NetDataHelper.hasPrfData()) {
            // 开始准备  获取要请求的广告参数信息
            AdConfigInfo adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SSJ0000038.getPlaceId());

            if (adConfigInfo != null) {
                TLog.i();
                adConfigInfo.setPlaceIdInApp(PlaceIdInApp.SSJ0000038.getPlaceId());
                // Keeps a 375:90 width-to-height ratio. For example, a 1080-pixel-wide screen
                // gives 1080 * 90 / 375 = 259, since integer division drops the .2.
                layoutParams.height = screenWidth * 90 / 375;
                frameLayout.setLayoutParams(layoutParams);
                adConfigInfo.setInnerChannelid(channelIdInApp);
                new GGFeedView(mContext).showFeedView(adConfigInfo, frameLayout);
            } else {
                TLog.i();
                // Zero height collapses the slot, so no blank gap is left when no ad config exists
                // for this place id.
                layoutParams.height = 0;
                frameLayout.setLayoutParams(layoutParams);
            }
        } else {
            TLog.i();
            // Same collapse when no preference data has been loaded yet.
            layoutParams.height = 0;
            frameLayout.setLayoutParams(layoutParams);
        }

    }

}
