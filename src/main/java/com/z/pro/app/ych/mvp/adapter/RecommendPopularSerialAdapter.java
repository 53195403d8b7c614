/*
 * Binds the popular-serial list, where each CartoonBook is either an ad slot or a comic card.
 * convert hides both containers, then reveals the ad container when ggao is 1 and fills it through
 * showAD. Otherwise it reveals the content container and fills the cover, top or popularity hint,
 * title, chapter count, category and description. showAD sizes the ad container to the screen
 * width. It then either loads a feed ad for place ST00000039 into that container or collapses it
 * to zero height.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGFeedView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.CartoonBook;

/**
 * @Description: 热播连载适配器
 */
public class RecommendPopularSerialAdapter extends BaseQuickAdapter<CartoonBook, BaseViewHolder> {

    public RecommendPopularSerialAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonBook item) {
        RelativeLayout rlAd = helper.getView(R.id.rl_recommend_popular_ad);
        RelativeLayout rlContent = helper.getView(R.id.rl_recommend_popular_content);
        // Both containers start hidden, so a recycled row shows nothing from its previous item
        // until the branch below picks one.
        rlAd.setVisibility(View.GONE);
        rlContent.setVisibility(View.GONE);

        if (item.getGgao() == 1) {
            rlAd.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
            showAD(rlAd, helper.getPosition());
        } else {
            rlAd.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance())
                    .load(item.getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) helper.getView(R.id.iv_popular_serial));
            if (item.getIf_top() == 1) {
                helper.setVisible(R.id.rl_popularity_hint, false);
                helper.setVisible(R.id.tv_top_hint, true);
                helper.setText(R.id.tv_top_hint, item.getTop());
            } else {
                helper.setVisible(R.id.rl_popularity_hint, true);
                helper.setVisible(R.id.tv_top_hint, false);
                helper.setText(R.id.tv_popularity_hint, item.getPopularity());
            }

            helper.setText(R.id.tv_popular_serial_title, item.getCartoon_name());
            // The subtitle is built from the chapter count, so a count of 120 gives 全120话.
            helper.setText(R.id.tv_popular_serial_subtitle, "全" + item.getTotal_chapter() + "话");
            helper.setText(R.id.tv_popular_serial_language, item.getCategory());
            helper.setText(R.id.tv_popular_serial_subscript, item.getDescription());
        }
    }

    /**
     * Called only for ad rows. mContext here is the field inherited from BaseQuickAdapter, and it
     * serves as the context for the feed view.
     */
    private void showAD(RelativeLayout rlAd, int position) {
        int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        RelativeLayout.LayoutParams rlAdParams = (RelativeLayout.LayoutParams) rlAd.getLayoutParams();
        rlAdParams.width = screenWidth;

        // If there is no preference data, or no config for this place, the height is set to 0 so
        // the row takes no space. Only the path with a config sets WRAP_CONTENT and attaches a
        // feed view to rlAd.
        if (NetDataHelper.hasPrfData()) {
            AdConfigInfo adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.ST00000039.getPlaceId());
            if (adConfigInfo != null) {
                adConfigInfo.setPlaceIdInApp(PlaceIdInApp.ST00000039.getPlaceId());
                rlAdParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlAd.setLayoutParams(rlAdParams);
                //装载 广告
                adConfigInfo.setInnerChannelid("");
                // A new GGFeedView is created on every bind of an ad row, including rebinds of a
                // recycled holder.
                GGFeedView ggFeedView = new GGFeedView(mContext);
                ggFeedView.showFeedView(adConfigInfo, rlAd);
            } else {
                rlAdParams.height = 0;
                rlAd.setLayoutParams(rlAdParams);
            }
        } else {
            rlAdParams.height = 0;
            rlAd.setLayoutParams(rlAdParams);
        }
    }
}
