/*
 * Binds the comics inside one search-result section, showing each entry either as a feed ad or as
 * a comic card. Unlike SearchResultAdapter, every ad row here uses the single place SSJ0000038
 * whatever its position, and cards never show the top badge or popularity line.
 * SearchResultAdapterV2 creates one of these for each related-works or recommend section and sets
 * channel id CISS. It also registers the item-child click listener that receives taps on the card,
 * the cover image and the begin-read view.
 */
package com.z.pro.app.ui.search.adapter;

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
import com.z.pro.app.mvp.bean.SearchResultBean;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapterTwo;

public class SearchResultItemAdapter extends BaseCompatAdapterTwo<SearchResultBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * This stays null until setChannelIdInApp runs, and showAD copies it onto each ad config.
     */
    private String channelIdInApp;
    public SearchResultItemAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.DataBean.ListBean item) {
        RelativeLayout rl_searchresult_ad=helper.getView(R.id.rl_searchresult_ad);
        AspectRatioFrameLayout arf_searchresult_base=helper.getView(R.id.arf_searchresult_base);
        // Hiding both halves first clears state left on a recycled holder before exactly one half
        // is shown.
        rl_searchresult_ad.setVisibility(View.GONE);
        arf_searchresult_base.setVisibility(View.GONE);
        if (item.getGgao()==1){
            TLog.d("GG   这是广告");
            rl_searchresult_ad.setVisibility(View.VISIBLE);
            arf_searchresult_base.setVisibility(View.GONE);
            // The position is passed in, but showAD does not use it to choose a place.
            showAD(rl_searchresult_ad,helper.getPosition());
        }else {
            rl_searchresult_ad.setVisibility(View.GONE);
            arf_searchresult_base.setVisibility(View.VISIBLE);

            Glide.with(App.getInstance()).load(item.getCover_img()).placeholder(R.mipmap.brvah_holder_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into((ImageView) helper.getView(R.id.eiv_searchresult_img));
                // Only values 1 and 2 set the subtitle. Other values clear the text.
                if (item.getIf_finish() == 1) {
                    helper.setText(R.id.tv_searchresult_subtitle, "更新至" + item.getTotal_chapter() + "话");
                    helper.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#00a2ff"));
                } else if (item.getIf_finish() == 2) {
                    helper.setText(R.id.tv_searchresult_subtitle, "全" + item.getTotal_chapter() + "话");
                    helper.setTextColor(R.id.tv_searchresult_subtitle, Color.parseColor("#ff6d00"));
                } else {
                    helper.setText(R.id.tv_searchresult_subtitle, "");
                }

                // Cards in this adapter always hide the top badge and popularity line.
                helper.setVisible(R.id.tv_top_hint, false);
                helper.setVisible(R.id.rl_popularity_hint, false);

                // getAuthor() must not return null, or binding throws a NullPointerException.
                helper.setText(R.id.tv_searchresult_author, "作者：" + item.getAuthor().getAuthor_name());
                helper.setText(R.id.tv_searchresult_title, item.getCartoon_name());
                helper.addOnClickListener(R.id.arf_searchresult_base);
                // The cover image has its own click registration, so the listener can tell a cover
                // tap from other card taps by the clicked view.
                helper.addOnClickListener(R.id.eiv_searchresult_img);
                helper.addOnClickListener(R.id.item_search_result_begin_read);

        }
    }
    public void setChannelIdInApp(String channelIdInApp) {
        this.channelIdInApp = channelIdInApp;
    }
    private void showAD(RelativeLayout container, int position) {
        int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        // The cast requires the container's parent to be a FrameLayout, or it throws a
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = screenWidth;
        AdConfigInfo ggConfigInfo;
        // Without preference data, or with no config for SSJ0000038, the container drops to zero
        // height and no feed view is created.
        if (NetDataHelper.hasPrfData()) {
            ggConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SSJ0000038.getPlaceId());
            if (ggConfigInfo != null) {
                TLog.i();
                ggConfigInfo.setPlaceIdInApp(PlaceIdInApp.SSJ0000038.getPlaceId());
                // The height wraps content so the feed view sets the row height. The place id and
                // channel id are set on the config before GGFeedView renders into the container.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                container.setLayoutParams(layoutParams);
                ggConfigInfo.setInnerChannelid(channelIdInApp);
                new GGFeedView(mContext).showFeedView(ggConfigInfo, container);
            }else{
                TLog.i();
                layoutParams.height = 0;
                container.setLayoutParams(layoutParams);
            }
        } else {
            TLog.i();
            layoutParams.height = 0;
            container.setLayoutParams(layoutParams);
        }
    }
}
