/*
 * Binds a list of cartoon entries where some rows are ad slots instead. convert resets both the ad
 * slot and the cartoon card to hidden, then shows one of them based on the item's ad flag. Ad rows
 * go to showAD, which picks an ad placement from the row position, attaches the channel id set by
 * setChannelIdInApp, and either inflates a feed ad into the slot or collapses the slot to zero
 * height. Cartoon rows get a cover, title, author, category, episode text and a favorite toggle,
 * and they register click targets that the host listens for.
 */
package com.z.pro.app.ui.integral.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.sxjs.common.widget.aspect_ratio_layout.AspectRatioRelativeLayout;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGFeedView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.NewCartoonsBean;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapter;

@SuppressWarnings("all")
public class NewCartoonsAdapter extends BaseCompatAdapter<NewCartoonsBean.DataBean, BaseViewHolder> {


    public NewCartoonsAdapter(int layoutResId, Activity mContext) {
        super(layoutResId);
        // Stores the activity in the inherited context field; showAD later hands this context to
        // the feed ad view.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NewCartoonsBean.DataBean data) {
        RelativeLayout rlHomemodulead = viewHolder.getView(R.id.rl_homemodule_ad);
        AspectRatioRelativeLayout adContainer = viewHolder.getView(R.id.arl_homemodule_param);
        // Both containers start hidden so that a recycled row never keeps the wrong one visible.
        rlHomemodulead.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
        // An ad flag of 1 marks an ad row, and any other value marks a cartoon row.
        if (data.getGgao() == 1) {
            rlHomemodulead.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
            showAD(rlHomemodulead,viewHolder.getPosition());
        } else {
            rlHomemodulead.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance())
                    .load(data.getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) viewHolder.getView(R.id.eiv_homemodule_img));
            // A finish status of 1 gives "更新至12话" for 12 chapters, and 2 gives "全12话"; any other
            // value leaves the subtitle text unchanged.
            if (data.getIs_finish() == 1) { //全集，连载
                viewHolder.setText(R.id.tv_homemodule_subtitle, "更新至" + data.getChapter_num() + "话");
            } else if (data.getIs_finish() == 2) {
                viewHolder.setText(R.id.tv_homemodule_subtitle, "全" + data.getChapter_num() + "话");
            }
            viewHolder.setText(R.id.tv_homemodule_author, "作者：" + data.getAuthor().getAuthor_name());
            viewHolder.setText(R.id.tv_homemodule_classify, data.getCategory());
            viewHolder.setText(R.id.tv_homemodule_title, data.getCartoon_name());
            viewHolder.setText(R.id.tv_homemodule_subscript, data.getCartoon_desc() + " ");
            // A favorite flag of 1 shows the collected icon and label, and any other value shows
            // the not-collected state.
            if (data.getIs_favorite() == 1) {  //=1收藏
                viewHolder.setImageResource(R.id.iv_modulemore_collect, R.mipmap.home_more_collect_icon);
                viewHolder.setText(R.id.tv_home_more_collect, "已收藏");
            } else {
                viewHolder.setImageResource(R.id.iv_modulemore_collect, R.mipmap.home_more_collect_no_icon);
                viewHolder.setText(R.id.tv_home_more_collect, "收藏");
            }
            // Click targets are registered only on cartoon rows, so ad rows raise no item-child
            // clicks.
            viewHolder.addOnClickListener(R.id.arf_homemodule_base);
            viewHolder.addOnClickListener(R.id.iv_modulemore_collect);
            viewHolder.addOnClickListener(R.id.rl_home_more_collect);
        }
    }
    /**
     * Copied into every ad config built in showAD, so set it before ad rows bind; until then a
     * null id is passed along.
     */
    private String channelIdInApp;
    public void setChannelIdInApp(String channelIdInApp) {
        this.channelIdInApp = channelIdInApp;
    }

    @SuppressWarnings("all")
    private void showAD(RelativeLayout rlHomemoduleAd,int position) {
        // The slot is stretched to the full screen width; the cast assumes the slot's parent is a
        // FrameLayout.
        int screenWidth = RxDeviceTool_ScreenUtil
                .getScreenWidth(App.getInstance());
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) rlHomemoduleAd.getLayoutParams();
        params.width = screenWidth;
        // Without cached ad setup data, the slot is collapsed to zero height rather than left
        // blank at its layout height.
        if (NetDataHelper.hasPrfData()) {
            AdConfigInfo adConfigInfo = null;
            // Positions 3, 7, 11, 15 and 19 map to placements 1 to 5 in that order; position 7,
            // for example, uses IF00000002. Any other position falls back to placement 5.
            if (position ==3) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000001.getPlaceId());
                if (adConfigInfo != null) adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000001.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000001.getPlaceId():"+PlaceIdInApp.IF00000001.getPlaceId()+" position:"+position);
            }else if (position ==7) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000002.getPlaceId());
                if (adConfigInfo != null) adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000002.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000002.getPlaceId():"+PlaceIdInApp.IF00000002.getPlaceId()+" position:"+position);
            }else if (position ==11) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000003.getPlaceId());
                if (adConfigInfo != null) adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000003.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000003.getPlaceId():"+PlaceIdInApp.IF00000003.getPlaceId()+" position:"+position);
            }else if (position ==15) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000004.getPlaceId());
                if (adConfigInfo != null) adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000004.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000004.getPlaceId():"+PlaceIdInApp.IF00000004.getPlaceId()+" position:"+position);
            }else if (position ==19) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (adConfigInfo != null) adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                TLog.i("PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId()+" position:"+position);
            }else {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (adConfigInfo != null) adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                TLog.i("else PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId()+" position:"+position);
            }
            // A config for the placement means the slot wraps the ad's height and a new feed view
            // loads into it; with no config the slot is collapsed.
            if (adConfigInfo != null) {
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;

                rlHomemoduleAd.setLayoutParams(params);

                adConfigInfo.setInnerChannelid(channelIdInApp);
                TLog.i("channelIdInApp:"+channelIdInApp);

                // A fresh feed view is created on each bind, so rebinding a scrolled-back ad row
                // loads the ad again.
                new GGFeedView(mContext).showFeedView(adConfigInfo, rlHomemoduleAd);
            } else {
                params.height = 0;
                rlHomemoduleAd.setLayoutParams(params);
            }
        } else {
            params.height = 0;
            rlHomemoduleAd.setLayoutParams(params);
        }
    }
}
