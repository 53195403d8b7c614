/*
 * Binds a home list of CartoonBook rows in which each row is either a feed ad slot or a book card.
 * convert checks getGgao(): 1 shows the ad container and passes it to showAD with the holder's
 * position. Any other value shows the card with cover, top or popularity badge, author, category,
 * title, description and favorite state, and registers click targets. showAD sizes the container
 * to the screen width, picks an ad place from the position, and either renders a GGFeedView
 * carrying the channel id or collapses the container to zero height. setChannelIdInApp must run
 * before ad rows are bound for the id to reach the ad config.
 */
package com.z.pro.app.ui.fragment.adapter;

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
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.ui.discover.adapter.BaseCompatAdapter;

import java.util.List;

public class HomeModuleAdapter extends BaseCompatAdapter<CartoonBook, BaseViewHolder> {
    /**
     * Copied onto each ad config just before rendering; it stays null until setChannelIdInApp is
     * called.
     */
    private String channelIdInApp;

    public HomeModuleAdapter(int layoutResId, List<CartoonBook> data, Activity context) {
        super(layoutResId, data);
        // mContext is replaced with the Activity, which showAD later passes to GGFeedView.
        mContext = context;
    }

    public HomeModuleAdapter(List<CartoonBook> data, Activity context) {
        super(data);
        mContext = context;
    }

    public HomeModuleAdapter(int layoutResId, Activity context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonBook item) {
        RelativeLayout rl_homemodule_ad = helper.getView(R.id.rl_homemodule_ad);
        AspectRatioRelativeLayout homemodule_parent = helper.getView(R.id.arl_homemodule_param);
        if (item.getGgao() == 1) {
            rl_homemodule_ad.setVisibility(View.VISIBLE);
            homemodule_parent.setVisibility(View.GONE);
            // The holder's position in the RecyclerView, not the item's index in the data list,
            // chooses the ad place.
            showAD(rl_homemodule_ad,helper.getPosition());
        } else {
            rl_homemodule_ad.setVisibility(View.GONE);
            homemodule_parent.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance())
                    .load(item.getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.eiv_homemodule_img));
            // if_top 1 shows the top text and hides the popularity badge; any other value does the
            // reverse. Both views are set on every bind, so recycled rows are reset.
            if (item.getIf_top() == 1) {
                helper.setVisible(R.id.tv_top_hint, true);
                helper.setVisible(R.id.rl_popularity_hint, false);
                helper.setText(R.id.tv_top_hint, item.getTop());
            } else {
                helper.setVisible(R.id.tv_top_hint, false);
                helper.setVisible(R.id.rl_popularity_hint, true);
                helper.setText(R.id.tv_popularity_hint, item.getPopularity());
            }
            // getAuthor() must not return null on book rows, because its name is read without a
            // check.
            helper.setText(R.id.tv_homemodule_author, "作者：" + item.getAuthor().getAuthor_name());
            helper.setText(R.id.tv_homemodule_classify, item.getCategory());
            helper.setText(R.id.tv_homemodule_title, item.getCartoon_name());
            // A trailing space is appended to the description text.
            helper.setText(R.id.tv_homemodule_subscript, item.getDescription() + " ");

            // Favorite state 1 shows the collected icon and text; any other value shows the
            // uncollected pair.
            if (item.getIs_favorite() == 1) {
                helper.setImageResource(R.id.iv_modulemore_collect, R.mipmap.home_more_collect_icon);
                helper.setImageResource(R.id.iv_modulemore_collect, R.drawable.collect_icon);
                helper.setText(R.id.tv_home_more_collect, "已收藏");
            } else {
                helper.setImageResource(R.id.iv_modulemore_collect, R.drawable.iv_collect);
                helper.setText(R.id.tv_home_more_collect, "收藏");
            }

            // Click targets are registered only on book rows. Ad rows add none here.
            helper.addOnClickListener(R.id.arf_homemodule_base);

            helper.addOnClickListener(R.id.iv_modulemore_collect);
            helper.addOnClickListener(R.id.rl_home_more_collect);
        }

    }

    public void setChannelIdInApp(String channelIdInApp){
        this.channelIdInApp = channelIdInApp;
    }
    private void showAD(RelativeLayout rl_homemodule_ad,int position){
        // The screen width in pixels becomes the ad container's width.
        int perWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());

        // This cast requires the ad container's parent to be a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rl_homemodule_ad.getLayoutParams();
        lp.width = perWidth;
        // Without preference data, no place is looked up and the slot collapses to zero height.
        if (NetDataHelper.hasPrfData()) {
            AdConfigInfo adConfigInfo = null;
            // Positions 3, 7, 11, 15 and 19 map in order to IF00000001 through IF00000005. Any
            // other position, for example 23, falls to the last branch and reuses IF00000005.
            if (position == 3) {

                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000001.getPlaceId());
                if (adConfigInfo != null) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000001.getPlaceId());

                }
                TLog.i("PlaceIdInApp.IF00000001.getPlaceId():"+PlaceIdInApp.IF00000001.getPlaceId() + " position:" + position);
            } else if (position == 7) {

                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000002.getPlaceId());
                if (adConfigInfo != null) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000002.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000002.getPlaceId():"+PlaceIdInApp.IF00000002.getPlaceId() + " position:" + position);
            } else if (position == 11) {

                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000003.getPlaceId());
                if (adConfigInfo != null) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000003.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000003.getPlaceId():"+PlaceIdInApp.IF00000003.getPlaceId() + " position:" + position);
            } else if (position == 15) {

                adConfigInfo= PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000004.getPlaceId());
                if (adConfigInfo != null) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000004.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000004.getPlaceId():"+PlaceIdInApp.IF00000004.getPlaceId() + " position:" + position);
            } else if (position == 19) {

                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (adConfigInfo != null) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId() + " position:" + position);
            } else {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (adConfigInfo != null) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                }
                TLog.i("else PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId() + " position:" + position);

            }
            // WRAP_CONTENT lets the rendered feed view set the height. The place id and the
            // channel id are both written onto the config before showFeedView receives it.
            if (adConfigInfo != null) {

                lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                rl_homemodule_ad.setLayoutParams(lp);
                adConfigInfo.setInnerChannelid(channelIdInApp);
                TLog.i("channelIdInApp:" + channelIdInApp);
                new GGFeedView(mContext).showFeedView(adConfigInfo,rl_homemodule_ad);
            }else {

                // A place with no config keeps the row in the list but gives it no height.
                lp.height = 0;
                rl_homemodule_ad.setLayoutParams(lp);
            }

        } else {

            lp.height = 0;
            rl_homemodule_ad.setLayoutParams(lp);
        }

    }
}
