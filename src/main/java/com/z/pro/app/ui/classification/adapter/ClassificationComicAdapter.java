/*
 * Binds a paged RecyclerView list of comic entries mixed with feed-ad rows. Item type 1 uses the
 * ad layout and every other type uses the comic layout. Ad rows take an ad config chosen by the
 * row's layout position, stamp it with its place id and the channel id from setChannelIdInApp,
 * then show a GGFeedView inside the row container; if there is no config, the row collapses to
 * zero height. Comic rows fill the badge, subtitle, author and title text and load a rounded cover
 * through Glide. View tags hold the holder position so that rebinding the same position skips
 * reloading, and onViewRecycled clears the cover request.
 */
package com.z.pro.app.ui.classification.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGFeedView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.ui.discover.adapter.RvLoadMoreView;

import java.util.List;

public class ClassificationComicAdapter extends BaseMultiItemQuickAdapter<CartoonContentsBean, BaseViewHolder> {
    private boolean isOnScroll = false;
    /**
     * Copied into each ad config in bindADData; stays null until setChannelIdInApp is called, so
     * call it before ad rows bind.
     */
    private String channelIdInApp;

    /**
     * Passes null as the initial list and stores the Activity in the base class's mContext, which
     * the screen-width lookup, GGFeedView and Glide calls all use. The type-to-layout pairs must
     * match the values returned by each item's getItemType.
     */
    public ClassificationComicAdapter(Activity mContext) {
        super(null);
        this.mContext = mContext;
        init();
        addItemType(0, R.layout.item_classificationcartoon2_recyclerview);
        addItemType(1, R.layout.item_classificationcartoonad_recyclerview);
    }

    /**
     * Installs the shared RvLoadMoreView footer and turns load-more on, so the list can page.
     */
    private void init() {
        setLoadMoreView(new RvLoadMoreView());
        setEnableLoadMore(true);
    }

    /**
     * Dispatches on item type: 1 goes to the ad binder, while 0 and any other value go to the
     * comic binder. For ad rows, the layout position passed along is what picks the ad place.
     */
    @Override
    protected void convert(BaseViewHolder helper, CartoonContentsBean item) {
        int position = helper.getLayoutPosition();
        if (1 == item.getItemType()) {
            bindADData(helper, item, position);
        } else if (item.getItemType() == 0) {
            bindComicData(helper, item, position);
        } else {
            bindComicData(helper, item, position);
        }
    }

    public void setOnScroll(boolean onScroll) {
        isOnScroll = onScroll;
    }

    public void setChannelIdInApp(String channelId) {
        this.channelIdInApp = channelId;
    }

    /**
     * Always widens the ad container to the screen width and sets wrap-content height first. It
     * then drops the height to zero when there is no preference data or no config, so an empty ad
     * slot takes no space while staying in the list.
     */
    private void bindADData(BaseViewHolder helper, CartoonContentsBean item, int position) {
        TLog.i("bindADData position:" + position);
        RelativeLayout rlAd = helper.getView(R.id.rl_classificationcartoon_ad);
        int width = RxDeviceTool_ScreenUtil.getScreenWidth(mContext);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlAd.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Without preference data no config is looked up at all and the row is collapsed in the
        // final else.
        if (NetDataHelper.hasPrfData()) {
            AdConfigInfo adConfigInfo;
            // Place mapping by layout position: 3 uses IF00000001, 7 uses IF00000002, 11 uses
            // IF00000003, 15 uses IF00000004, and 19 and every other position use IF00000005. For
            // example, an ad at position 23 falls to the last branch and shares IF00000005.
            if (position == 3) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000001.getPlaceId());
                if (null!=adConfigInfo) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000001.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000001.getPlaceId():"+PlaceIdInApp.IF00000001.getPlaceId()+" position:"+position);
            } else if (position == 7) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000002.getPlaceId());
                if (null!=adConfigInfo) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000002.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000002.getPlaceId():"+PlaceIdInApp.IF00000002.getPlaceId()+" position:"+position);
            } else if (position == 11) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000003.getPlaceId());
                if (null!=adConfigInfo) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000003.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000003.getPlaceId():"+PlaceIdInApp.IF00000003.getPlaceId()+" position:"+position);
            } else if ( position == 15) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000004.getPlaceId());
                if (null!=adConfigInfo) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000004.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000004.getPlaceId():"+PlaceIdInApp.IF00000004.getPlaceId()+" position:"+position);
            } else if (position == 19) {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (null!=adConfigInfo) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                }
                TLog.i("PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId()+" position:"+position);
            } else  {
                adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
                if (null!=adConfigInfo) {
                    adConfigInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
                }
                TLog.i("else PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId()+" position:"+position);
            }

            if (null != adConfigInfo) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlAd.setLayoutParams(layoutParams);
                adConfigInfo.setInnerChannelid(channelIdInApp);
                // The tag under this key records the holder position the ad was last shown for;
                // only Integers are stored here, so the cast holds. A null tag (first bind) or a
                // different position shows a fresh GGFeedView; the same position leaves the
                // existing ad alone. Example: a container tagged 3 that rebinds at 3 skips
                // loading, but if recycled to position 7 it is retagged 7 and shows an IF00000002
                // ad.
                Object tag = rlAd.getTag(R.id.rl_classificationcartoon_ad);
                if (null == tag || (Integer) tag != helper.getPosition()) {
                    TLog.i("tag----" + tag + " helper.getPosition()----" + helper.getPosition());
                    rlAd.setTag(R.id.rl_classificationcartoon_ad, helper.getPosition());
                    new GGFeedView(mContext).showFeedView(adConfigInfo, rlAd);
                } else{
                    TLog.i("tag----" + tag + " helper.getPosition()----" + helper.getPosition());
                }
            } else {
                // No config for this place: zero height hides the row without removing the item
                // from the data.
                layoutParams.height = 0;
                rlAd.setLayoutParams(layoutParams);
            }
        } else {
            layoutParams.height = 0;
            rlAd.setLayoutParams(layoutParams);
        }
    }

    private void bindComicData(BaseViewHolder helper, CartoonContentsBean item, int position) {
        TLog.e("bindComicData position:" + position);
        ImageView imageView = helper.getView(R.id.iv_classificationcartoon_img);
        //在convert方法中进行设置Tag
        Object tag = imageView.getTag(R.id.iv_classificationcartoon_img);
        // If_top equal to 1 shows the top badge with getTop text and hides the popularity block;
        // any other value shows popularity instead.
        if (item.getIf_top() == 1) {
            helper.setVisible(R.id.rl_popularity_hint, false);
            helper.setVisible(R.id.tv_top_hint, true);
            helper.setText(R.id.tv_top_hint, item.getTop());
        } else {
            helper.setVisible(R.id.rl_popularity_hint, true);
            helper.setVisible(R.id.tv_top_hint, false);
            helper.setText(R.id.tv_popularity_hint, item.getPopularity());
        }
        // An empty cover URL clears any pending load and skips loading a cover. Subtitle, author,
        // title, description and click listener are still bound below.
        if (TextUtils.isEmpty(item.getCover_img())) {
            GlideApp.with(mContext).clear(imageView);
            imageView.setTag(R.id.iv_classificationcartoon_img, helper.getPosition());
        } else {
            // Clears only when a tag exists and names another position. A null tag or the same
            // position goes straight to loading, and Glide's into() then replaces any earlier
            // request on the view.
            if (null != tag && (Integer) tag != helper.getPosition()) {
                GlideApp.with(mContext).clear(imageView);
            }
            setPhotoViewImageByUrl(imageView, item.getCover_img(), helper.getPosition());
        }
        // If_finish 1 gives a blue "updated to chapter N" label, e.g. total 12 gives 更新至12话. A
        // value of 2 gives an orange "all N chapters" label, 全12话. Any other value writes nothing,
        // so the subtitle keeps whatever text and color the recycled view last had.
        if (item.getIf_finish() == 1) {
            helper.setText(R.id.tv_classificationcartoon_subtitle, "更新至" + item.getTotal_chapter() + "话");
            helper.setTextColor(R.id.tv_classificationcartoon_subtitle, Color.parseColor("#00a2ff"));
        } else if (item.getIf_finish() == 2) {
            helper.setText(R.id.tv_classificationcartoon_subtitle, "全" + item.getTotal_chapter() + "话");
            helper.setTextColor(R.id.tv_classificationcartoon_subtitle, Color.parseColor("#ff6d00"));
        }
        // getAuthor() is dereferenced directly, so every comic item needs a non-null author
        // object.
        helper.setText(R.id.tv_classificationcartoon_author, "作者：" + item.getAuthor().getAuthor_name());
        helper.setText(R.id.tv_classificationcartoon_title, item.getCartoon_name());
        // A trailing space is appended; a null description renders as "null " through string
        // concatenation.
        helper.setText(R.id.tv_classificationcartoon_subscript, item.getDescription() + " ");

        // Makes the base row a child click target, so taps reach the adapter's item-child click
        // listener rather than the item click listener.
        helper.addOnClickListener(R.id.ll_classification_cartoon_base);
    }

    /**
     * Shows the holder placeholder while loading and applies 10-pixel rounded corners as a bitmap
     * transform.
     */
    private void setPhotoViewImageByUrl(ImageView imageView, String CoverImg, final int position) {
        GlideApp.with(mContext)
                .load(CoverImg)
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(imageView);
    }

    /**
     * Cancels and clears the cover request when a row is recycled so its bitmap can be released.
     * Rows whose layout has no cover view skip this, and System.gc only requests a collection.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        TLog.e("onViewRecycled --- holder.getPosition()" + holder.getPosition());
        ImageView imageView = holder.getView(R.id.iv_classificationcartoon_img);
        if (null != imageView) {
            TLog.i("imageView!=null --- " + holder.getPosition());
            GlideApp.with(mContext).clear(imageView);
            System.gc();
        }
    }

    /**
     * This and the remaining lifecycle overrides only log and then delegate to the base adapter,
     * leaving its behaviour unchanged.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        TLog.d("onBindViewHolder --- position" + positions);
        super.onBindViewHolder(holder, positions, payloads);
    }

    /**
     * onViewAttachedToWindow中并不能保证holder一定可用，只不过是holder被添加到window中去
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        TLog.d("onViewAttachedToWindow --- holder.getPosition() " + holder.getPosition());
        super.onViewAttachedToWindow(holder);
    }


    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        TLog.d("onViewDetachedFromWindow --- holder.getPosition() " + holder.getPosition());
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        TLog.d("onAttachedToRecyclerView --- recyclerView " + recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        TLog.d("onDetachedFromRecyclerView --- recyclerView " + recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    //创建默认的布局
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TLog.d("onCreateDefViewHolder --- viewType " + viewType);
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TLog.d("onCreateViewHolder --- viewType " + viewType);
        return super.onCreateViewHolder(parent, viewType);
    }

}
