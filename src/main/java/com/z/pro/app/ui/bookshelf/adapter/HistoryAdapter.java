/*
 * Binds CartoonBook items into bookshelf rows using one of three layouts, chosen by the type given
 * at construction. Types 3 and 1 are list rows that can turn into ad slots; type 2 is a grid card.
 * setEditing flips the shared edit flag, marks every item, clears selections and rebinds. convert
 * then reads that flag to show check icons and to register extra click targets. Taps arrive
 * through BaseQuickAdapter's item-child click callback for the registered view ids. Items with
 * ggao 1 go to showAD, which picks an ad placement from the row position, sizes the container and
 * tags it so a rebind at the same position does not reload the ad.
 */
package com.z.pro.app.ui.bookshelf.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGFeedView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.CartoonBook;

public class HistoryAdapter extends BaseQuickAdapter<CartoonBook, BaseViewHolder> {
    /**
     * Edit-mode flag shared by convert (check icons and click targets) and showAD (ad indent).
     */
    private boolean isEditing;
    /**
     * Selects the branch in convert; any value other than 1, 2 or 3 binds nothing.
     */
    private int type;
    /**
     * 广告 渠道
     */
    private String channelIdInApp;
    /**
     * Captured from the first tv_sum bound. A recycled card that was turned orange can then get
     * its layout colour back when if_update is 0.
     */
    private ColorStateList sumDefaultColors;

    /**
     * mContext is BaseQuickAdapter's protected field; showAD needs it for dip2px and to build
     * GGFeedView.
     */
    public HistoryAdapter(int layoutResId, int type, Activity context) {
        super(layoutResId);
        this.type = type;
        this.mContext = context;
    }

    /**
     *  设置编辑状态
     * @param isEdit
     */
    public void setEditing(boolean isEdit) {
        isEditing = isEdit;
        // Every item's selection is cleared, so both entering and leaving edit mode start with
        // nothing checked. notifyDataSetChanged then rebinds all rows so icons, visibility and ad
        // margins follow the new flag.
        for (CartoonBook data : this.getData()) {
            data.setIsEditing(isEdit);
            data.setIsChildSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     *  获取编辑的当前状态
     * @return
     */
    public boolean isEditing() {
        return isEditing;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CartoonBook item) {
        Log.e("Bookshelf","LayoutManager:-----type"+type);
        // The same holder layout is used for every item of one adapter, so one branch serves every
        // row.
        switch (type) {
            case 3: {
                RelativeLayout rlHistoryAd = helper.getView(R.id.rl_history_ad);
                FrameLayout flHistory = helper.getView(R.id.fl_history);
                // An item flagged ggao 1 shows only the ad container and hides the book content;
                // otherwise the reverse.
                if (item.getGgao() == 1){
                    showAD(rlHistoryAd, helper.getPosition(),helper);
                    rlHistoryAd.setVisibility(View.VISIBLE);
                    flHistory.setVisibility(View.GONE);
                }else {
                    rlHistoryAd.setVisibility(View.GONE);
                    flHistory.setVisibility(View.VISIBLE);
                    Log.e("HistoryFragment", "LinearLayoutManager");
                    Glide.with(App.getInstance())
                            .load(item.getCover_img())
                            .placeholder(R.mipmap.brvah_holder_img)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) 10)))//圆角弧度
                            .into((ImageView) helper.getView(R.id.eiv_history_img));
                    // if_finish 1 shows "更新至N话" in blue and 2 shows "全N话" in orange. Other values
                    // set neither text nor colour, so a recycled row keeps its previous values.
                    if (item.getIf_finish() == 1) {
                        helper.setText(R.id.tv_history_subtitle, "更新至" + item.getTotal_chapter() + "话");
                        helper.setTextColor(R.id.tv_history_subtitle, Color.parseColor("#00a2ff"));
                    } else if (item.getIf_finish() == 2) {
                        helper.setText(R.id.tv_history_subtitle, "全" + item.getTotal_chapter() + "话");
                        helper.setTextColor(R.id.tv_history_subtitle, Color.parseColor("#ff6d00"));
                    }
                    // if_update 1 shows the update badge and 0 hides it; other values leave it
                    // unchanged.
                    if (item.getIf_update() == 1) {
                        helper.setVisible(R.id.iv_update, true);
                    } else if (item.getIf_update() == 0) {
                        helper.setVisible(R.id.iv_update, false);
                    }
                    // 置顶显示排名，否则显示人气
                    if (item.getIf_top() == 1) {
                        helper.setVisible(R.id.rl_popularity_hint, false);
                        helper.setVisible(R.id.tv_top_hint, true);
                        helper.setText(R.id.tv_top_hint, item.getTop());
                    } else {
                        helper.setVisible(R.id.rl_popularity_hint, true);
                        helper.setVisible(R.id.tv_top_hint, false);
                        helper.setText(R.id.tv_popularity_hint, item.getPopularity());
                    }
                    helper.setVisible(R.id.tv_author_count, true);
                    helper.setText(R.id.tv_author_count, "作者：" + item.getAuthor().getAuthor_name());
                    helper.setText(R.id.tv_history_title, item.getCartoon_name());
                    // A nonzero last chapter means reading has begun, so the continue button
                    // replaces the start button and the update count is hidden.
                    if (item.getLast_chapter_num() != 0) {
                        // 设置后面的点击状态
                        helper.setText(R.id.tv_history_subscript, " ");
                        helper.setVisible(R.id.bt_history_continue, true);
                        helper.setVisible(R.id.bt_history_start, false);
                        helper.setText(R.id.bt_history_continue, "续看");
                        helper.setVisible(R.id.tv_update_count, false);
                        helper.setTextColor(R.id.tv_update_count, App.getInstance().getResources().getColor(com.z.common.R.color.blackthree_color));

                    } else {
                        helper.setText(R.id.tv_history_subscript, " ");
                        helper.setText(R.id.bt_history_start, "开始阅读");
                        helper.setVisible(R.id.bt_history_continue, false);
                        helper.setVisible(R.id.bt_history_start, true);
                    }
                    // 设置监听点击事件
                    helper.addOnClickListener(R.id.bt_history_continue);
                    helper.addOnClickListener(R.id.arf_history_base);

                    // In edit mode the check icon mirrors the item's selection and the choose
                    // areas become clickable.
                    if (isEditing) {
                        HistoryCollectBiz.checkItem(item.isChildSelected(), (ImageView) helper.getView(R.id.iv_history_check));
                        helper.addOnClickListener(R.id.rl_history_choose);
                        helper.addOnClickListener(R.id.history_compile_choose_view);
                        helper.addOnClickListener(R.id.rl_shadow);
                    }
                    helper.addOnClickListener(R.id.eiv_history_img);
                    helper.addOnClickListener(R.id.lt_history_lt);
                }
                break;

            }
            // List row like case 3, but with fixed subtitle colours, a "看至第N话" progress line, and
            // edit views toggled with setGone.
            case 1: {
                RelativeLayout rlHistoryAd = helper.getView(R.id.rl_history_ad);
                FrameLayout flHistory = helper.getView(R.id.fl_history);
                if (item.getGgao() == 1) {
                    showAD(rlHistoryAd, helper.getPosition(), helper);
                    rlHistoryAd.setVisibility(View.VISIBLE);
                    flHistory.setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.fl_history).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_history_ad).setVisibility(View.GONE);
                    Log.e("HistoryFragment", "LinearLayoutManager");
                    Glide.with(App.getInstance())
                            .load(item.getCover_img())
                            .placeholder(R.mipmap.brvah_holder_img)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) 10)))//圆角弧度
                            .into((ImageView) helper.getView(R.id.eiv_history_img));
                    if (item.getIf_update() == 1) {
                        helper.setVisible(R.id.iv_update, true);
                    } else if (item.getIf_update() == 0) {
                        helper.setVisible(R.id.iv_update, false);
                    }
                    if (item.getIf_finish() == 1) {
                        helper.setText(R.id.tv_history_subtitle, "更新至" + item.getTotal_chapter() + "话");
                        helper.setTextColor(R.id.tv_history_subtitle, App.getInstance().getResources().getColor(com.z.common.R.color.blackthree_color));
                    } else if (item.getIf_finish() == 2) {
                        helper.setText(R.id.tv_history_subtitle, "全" + item.getTotal_chapter() + "话");
                        helper.setTextColor(R.id.tv_history_subtitle, App.getInstance().getResources().getColor(com.z.common.R.color.blackthree_color));
                    }
                    helper.setText(R.id.tv_history_author, "作者：" + item.getAuthor().getAuthor_name());
                    helper.setText(R.id.tv_author_count, "作者：" + item.getAuthor().getAuthor_name());
                    helper.setText(R.id.tv_history_title, item.getCartoon_name());
                    if (item.getLast_chapter_num() != 0) {
                        // 设置后面的点击状态
                        helper.setText(R.id.tv_history_subscript, " ");
                        helper.setVisible(R.id.bt_history_continue, true);
                        helper.setVisible(R.id.bt_history_start, false);
                        helper.setText(R.id.bt_history_continue, "续看");
                        helper.setText(R.id.tv_update_count, "看至第" + item.getLast_chapter_num() + "话");
                        helper.setTextColor(R.id.tv_update_count, App.getInstance().getResources().getColor(com.z.common.R.color.blackthree_color));

                    } else {
                        helper.setText(R.id.tv_history_subscript, " ");
                        helper.setText(R.id.bt_history_start, "开始阅读");
                        helper.setVisible(R.id.bt_history_continue, false);
                        helper.setVisible(R.id.bt_history_start, true);
                    }
                    // 设置监听点击事件
                    helper.addOnClickListener(R.id.bt_history_continue);
                    helper.addOnClickListener(R.id.arf_history_base);

                    // setGone with isEditing shows these views only while editing and removes them
                    // from layout otherwise.
                    helper.setGone(R.id.iv_history_check, isEditing);
                    helper.setGone(R.id.rl_history_choose, isEditing);
                    helper.setGone(R.id.rl_shadow, isEditing);
                    helper.setGone(R.id.tv_history_choose, isEditing);

                    if (isEditing) {
                        HistoryCollectBiz.checkItem(item.isChildSelected(), (ImageView) helper.getView(R.id.iv_history_check));
                        helper.addOnClickListener(R.id.rl_history_choose);
                        helper.addOnClickListener(R.id.history_compile_choose_view);
                        helper.addOnClickListener(R.id.rl_shadow);
                        helper.addOnClickListener(R.id.tv_history_choose);
                        // While editing, the continue button is hidden so that taps go to the
                        // choose areas.
                        helper.setVisible(R.id.bt_history_continue,false);
                    }
                    helper.addOnClickListener(R.id.eiv_history_img);
                    helper.addOnClickListener(R.id.lt_history_lt);
                    helper.addOnClickListener(R.id.bt_history_continue);
                }
                break;
            }

            // Grid card; it has no ad slot, so ggao is not read here.
            case 2: {
                Log.e("CollectFragment", "GridLayoutManager");
                Glide.with(App.getInstance())
                        .load(item.getCover_img())
                        .placeholder(R.mipmap.brvah_holder_img)

                        .apply(RequestOptions.bitmapTransform(
                                new RoundedCorners((int) 10)))//圆角弧度
                        .into((ImageView) helper.getView(R.id.eiv_collect_img));
                // A positive last_view shows the last chapter number; otherwise the card reads
                // "未看".
                if (item.getLast_view() > 0) {
                    helper.setText(R.id.tv_read_mode, item.getLast_chapter_num() + "话");
                } else {
                    helper.setText(R.id.tv_read_mode, "未看");
                }
                helper.setText(R.id.tv_sum, item.getTotal_chapter() + "话");
                TextView tvSum = helper.getView(R.id.tv_sum);
                if (sumDefaultColors == null) {
                    sumDefaultColors = tvSum.getTextColors();
                }
                // if_update 1 turns the total orange and 0 restores its layout colour.
                if (item.getIf_update() == 1) {
                    helper.setVisible(R.id.iv_sum_img, true);
                    helper.setTextColor(R.id.tv_sum,Color.parseColor("#ff6d00"));
                } else if (item.getIf_update() == 0) {
                    helper.setVisible(R.id.iv_sum_img, false);
                    tvSum.setTextColor(sumDefaultColors);
                }
                helper.setText(R.id.tv_title, item.getCartoon_name());

                // The check icon and selection overlay appear only while editing, and they use the
                // favourite icon set.
                helper.setGone(R.id.iv_collect_check, isEditing);
                helper.setGone(R.id.view_collect_chooseimg, isEditing);
                if (isEditing) {
                    HistoryCollectBiz.checkItemfavourite(item.isChildSelected(), (ImageView) helper.getView(R.id.iv_collect_check));
                    helper.addOnClickListener(R.id.view_collect_chooseimg);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * The value is copied into each ad config that showAD loads; it stays null until this is
     * called.
     */
    public void setChannelIdInApp(String channelIdInApp) {
        this.channelIdInApp = channelIdInApp;
    }

    /**
     * Works on the container inside its parent, so the cast below requires that parent to be a
     * LinearLayout.
     */
    private void showAD(RelativeLayout child, int position,BaseViewHolder helper) {

        int deviceWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        //设置 FeedView 的布局大小
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) child.getLayoutParams();
        // The ad container always spans the full screen width, whatever the outcome below.
        layoutParams.width = deviceWidth;
        //没有配置数据时 高度设置为 0
        if (!NetDataHelper.hasPrfData()) {
            layoutParams.height = 0;
            child.setLayoutParams(layoutParams);
            return;
        }
        AdConfigInfo configInfo = null;
        // Placements follow every fourth position starting at 3: 3, 7, 11, 15 and 19 map to
        // IF00000001 through IF00000005. Any other position falls back to IF00000001 when type is
        // 3 and to IF00000005 otherwise, without setPlaceIdInApp. Example: position 11 uses
        // IF00000003, and position 23 in a type 1 adapter uses IF00000005.
        if (position==3){//书架历史广告
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000001.getPlaceId());
            if (configInfo !=  null) {
                configInfo.setPlaceIdInApp(PlaceIdInApp.IF00000001.getPlaceId());
            }
            TLog.i("PlaceIdInApp.IF00000001.getPlaceId():"+PlaceIdInApp.IF00000001.getPlaceId()+" position:"+position);
        }else if (position==7){//书架历史广告
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000002.getPlaceId());
            if (configInfo !=  null) {
                configInfo.setPlaceIdInApp(PlaceIdInApp.IF00000002.getPlaceId());
            }
            TLog.i("PlaceIdInApp.IF00000002.getPlaceId():"+PlaceIdInApp.IF00000002.getPlaceId()+" position:"+position);
        }else if (position==11){//书架历史广告
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000003.getPlaceId());
            if (configInfo !=  null) {
                configInfo.setPlaceIdInApp(PlaceIdInApp.IF00000003.getPlaceId());
            }
            TLog.i("PlaceIdInApp.IF00000003.getPlaceId():"+PlaceIdInApp.IF00000003.getPlaceId()+" position:"+position);
        }else if (position==15){//书架历史广告
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000004.getPlaceId());
            if (configInfo !=  null) {
                configInfo.setPlaceIdInApp(PlaceIdInApp.IF00000004.getPlaceId());
            }
            TLog.i("PlaceIdInApp.IF00000004.getPlaceId():"+PlaceIdInApp.IF00000004.getPlaceId()+" position:"+position);
        }else if (position==19) {//书架历史广告
            configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
            if (configInfo !=  null) {
                configInfo.setPlaceIdInApp(PlaceIdInApp.IF00000005.getPlaceId());
            }
            TLog.i("PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId()+" position:"+position);
        }else {
            //书架广告
            if (type==3){
                configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000001.getPlaceId());

            }else {
                configInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.IF00000005.getPlaceId());
            }
            TLog.i("else PlaceIdInApp.IF00000005.getPlaceId():"+PlaceIdInApp.IF00000005.getPlaceId()+" position:"+position);
        }


        // Without a config the slot collapses to zero height and nothing loads.
        if (configInfo == null) {
            layoutParams.height = 0;
            child.setLayoutParams(layoutParams);
            return;
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Indents the ad by 42dp while editing and by nothing otherwise. setEditing rebinds
            // every row, so the margin follows each mode change.
            if (isEditing){
                layoutParams.setMargins(RxDeviceTool_ScreenUtil.dip2px(mContext,42), 0, 0, 0);
            }else{
                layoutParams.setMargins(0,0, 0, 0);
            }

            child.setLayoutParams(layoutParams);
        }
        configInfo.setInnerChannelid(channelIdInApp);
        //holder 每次加载不一样 广告要刷新
        Object object = child.getTag(R.id.rl_history_ad);
        if ( object != null && (int)object == helper.getPosition()) {
            TLog.i("tag----"+object+" helper.getPosition()----"+helper.getPosition());
            return;
        }
        TLog.i("tag----"+object+" helper.getPosition()----"+helper.getPosition());
        child.setTag(R.id.rl_history_ad,helper.getPosition());
        // A new GGFeedView is built for each load and receives the config and the container.
        GGFeedView feedView = new GGFeedView(mContext);
        feedView.showFeedView(configInfo, child);
    }
}
