/*
 * Binds comic-update rows, where each item becomes either an ad slot or a comic card, chosen by
 * its ggao flag. convert picks one of two containers. Ad rows go to showAD, which sizes the slot
 * to the screen width. When NetDataHelper reports stored data and PolicyController returns a
 * config for place SG00000036, showAD fills the slot with a GGInterstitialFullPicView carrying the
 * channel id from setChannelIdInApp; otherwise it collapses the slot. Comic rows show the title, a
 * subtitle that depends on type, the description and a rounded cover sized from the screen width.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGInterstitialFullPicView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.ui.discover.adapter.RvLoadMoreView;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.UpdateResponse;

import java.util.List;

/**
 * 漫画更新 适配器
 *
 */

public class FragmentUpdateAdapter extends BaseBindingAdapter<UpdateResponse.DataBean.ListBean> {
    /**
     * Chooses the subtitle format in convert: 1 shows an online date, 2 shows the latest chapter
     * count. Set once in the constructor.
     */
    private int type;
    /**
     * Null until setChannelIdInApp is called; showAD reads it each time an ad row is bound.
     */
    private String  channelIdInApp;          //传给广告的内部渠道id

    public FragmentUpdateAdapter(List<UpdateResponse.DataBean.ListBean> data,int type) {
        super(R.layout.item_update_fragment_v2, data);
        this.type = type;
        // RvLoadMoreView supplies the footer row used while more pages load.
        setLoadMoreView(new RvLoadMoreView());
    }



    @Override
    protected void convert(BindingViewHolder holder, UpdateResponse.DataBean.ListBean item) {
        RelativeLayout  rv_update_ad=holder.getView(R.id.rl_update_ad);
        LinearLayout  ll_update_base=holder.getView(R.id.ll_update_base);
        rv_update_ad.setVisibility(View.GONE);
        ll_update_base.setVisibility(View.GONE);
        // Only ggao == 1 marks an ad row; any other value, including 0, renders the comic card.
        if (item.getGgao()==1){
            TLog.d("GG   这是广告");
            rv_update_ad.setVisibility(View.VISIBLE);
            ll_update_base.setVisibility(View.GONE);
            // The position is used only in showAD's log line.
            showAD(rv_update_ad,holder.getPosition());
        }else{
            rv_update_ad.setVisibility(View.GONE);
            ll_update_base.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_update_title, item.getCartoon_name());
            // A type other than 1 or 2 leaves tv_update_num untouched.
            switch (type){
                case 1:
                    holder.setText(R.id.tv_update_num, item.getOnlineDate() + "上线");
                    break;
                case 2:
                    holder.setText(R.id.tv_update_num, "更新至 第" + item.getTotal_chapter() + "话");
                    break;
                default:
                    break;
            }
            holder.setText(R.id.tv_describe, item.getDescription());
            int width = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
            // Keeps the cover at a 720:408 ratio using integer math, e.g. a 1080 px wide screen
            // gives 1080 * 408 / 720 = 612 px.
            int height = width * 408 / 720;
            // A fresh params object is built on every bind. Width follows the parent
            // (MATCH_PARENT) and only the height is computed.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            CardView cv_update_comic_border = holder.getView(R.id.cv_update_comic_border);
            cv_update_comic_border.setLayoutParams(layoutParams);
            // Loads with the application instance, so the request is not tied to an activity
            // lifecycle. The placeholder shows until the cover arrives, and RoundedCorners(10)
            // rounds the loaded bitmap.
            GlideApp.with(App.getInstance())
                    .load(item.getCover_img())
                    .placeholder(R.mipmap.brvah_holder_imgh)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) holder.getView(R.id.iv_update_comic_img));
            // Registers these four child ids so the host's child-click listener receives taps on
            // them; ad rows register none.
            holder.addOnClickListener(R.id.tv_describe);
            holder.addOnClickListener(R.id.iv_update_comic_img);
            holder.addOnClickListener(R.id.ll_update_name);
            holder.addOnClickListener(R.id.ll_more);
        }
    }

    /**
     * Affects only ad rows bound after the call, since showAD reads the field at bind time.
     */
    public void setChannelIdInApp(String channelIdInApp) {
        this.channelIdInApp = channelIdInApp;
    }

    private void showAD(RelativeLayout AdView,int position) {
        int width = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());

        // The cast throws ClassCastException unless the slot's params are LinearLayout params. The
        // same object is edited and set back in every branch below.
        LinearLayout.LayoutParams  layoutParams = (LinearLayout.LayoutParams) AdView.getLayoutParams();
        layoutParams.width = width;


        // There are three outcomes. Stored data plus a config shows the ad at wrap-content height.
        // Stored data without a config, or no stored data at all, sets the height to 0 so the row
        // takes no space.
        if(NetDataHelper.hasPrfData()){
            AdConfigInfo adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.SG00000036.getPlaceId());
            // PolicyController may return null for this place, so both uses of the config are
            // guarded.
            if (adConfigInfo != null) {
                adConfigInfo.setPlaceIdInApp(PlaceIdInApp.SG00000036.getPlaceId());
            }
            TLog.i("else PlaceIdInApp.SG00000036.getPlaceId():" + PlaceIdInApp.SG00000036.getPlaceId()+" position:"+position);

            if (adConfigInfo != null){
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                AdView.setLayoutParams(layoutParams);
                // Passes the channel id, which is null if setChannelIdInApp was never called.
                adConfigInfo.setInnerChannelid(channelIdInApp);
                // Creates a new ad view on every bind of an ad row and hands it the slot as its
                // container.
                GGInterstitialFullPicView ad = new GGInterstitialFullPicView(mContext);
                ad.showInterFullPicView(adConfigInfo, AdView);
            }else{
                layoutParams.height = 0;
                AdView.setLayoutParams(layoutParams);

            }
        }else{
            layoutParams.height = 0;
            AdView.setLayoutParams(layoutParams);
        }

    }





}
