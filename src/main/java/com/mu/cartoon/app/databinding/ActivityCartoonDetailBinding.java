/*
 * Declares the typed handle for the activity_cartoon_detail layout: one final field per view that
 * has an id, two nested bindings for included layouts, and one bindable data item. Every static
 * inflate and bind factory routes to the data binding library with this layout's id. The library
 * returns an instance of a concrete subclass, which passes the located views into the protected
 * constructor. Callers then push a CartoonDetailResponse.DataBean through setItem, and the
 * subclass decides which views to refresh from it.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;

/**
 * Abstract so that the work of turning mItem into view state lives in a subclass. This type only
 * exposes the views and the factories.
 */
public abstract class ActivityCartoonDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout arfHomeAdBase;

  /**
   * Holds the binding of an included layout, not a plain view. The constructor registers it as a
   * contained binding so it takes part in this binding's rebind cycle.
   */
  @NonNull
  public final CartoonDetailBottomDataBinding bottonData;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView eivContentsImg;

  /**
   * The same kind of nested binding as bottonData, for the header include, and registered the same
   * way in the constructor.
   */
  @NonNull
  public final CartoonDetailHeaderBinding header;

  @NonNull
  public final ImageView ivComicDescribeMore;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivContentsCollect;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCollectNowread;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContentsCollect;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NestedScrollView nes;

  @NonNull
  public final RelativeLayout rlComicDescribeMore;

  @NonNull
  public final RelativeLayout rlComicdetailAd;

  @NonNull
  public final RelativeLayout rlDetailTop;

  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final RelativeLayout rlTitlebarBack;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCartoonName;

  @NonNull
  public final TextView tvComicDescribeMore;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContentsBeginread;

  @NonNull
  public final TextView tvContentsCollect;

  @NonNull
  public final TextView tvContentsDes;

  @NonNull
  public final TextView tvDownloadNum;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final ImageView tvTitlebarBack;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopTittle;

  @NonNull
  public final View widthView;

  @Bindable
  protected CartoonDetailResponse.DataBean mItem;

  /**
   * Receives views the subclass has already located. Each argument is positional, so the subclass
   * call must keep exactly this order. _localFieldCount is the number of observed slots the
   * subclass tracks; the cartoon detail subclass passes 2, one for each nested binding.
   */
  protected ActivityCartoonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout arfHomeAdBase, CartoonDetailBottomDataBinding bottonData, CardView cardview,
      ImageView eivContentsImg, CartoonDetailHeaderBinding header, ImageView ivComicDescribeMore,
      ImageView ivComment, ImageView ivContentsCollect, ImageView ivDownload, ImageView ivShare,
      ImageView ivSmallIcon, ImageView ivTop, LinearLayout llCollectNowread,
      LinearLayout llComment, LinearLayout llContentsCollect, LinearLayout llDown,
      LinearLayout llIntro, LinearLayout llShare, NestedScrollView nes,
      RelativeLayout rlComicDescribeMore, RelativeLayout rlComicdetailAd,
      RelativeLayout rlDetailTop, RelativeLayout rlRead, RelativeLayout rlTitlebarBack,
      LinearLayout rlTop, RelativeLayout rlTopOne, View statusBarView, TextView tvAuthor,
      TextView tvCartoonName, TextView tvComicDescribeMore, TextView tvComment,
      TextView tvContentsBeginread, TextView tvContentsCollect, TextView tvContentsDes,
      TextView tvDownloadNum, TextView tvInterest, TextView tvPopularity, TextView tvShareNum,
      ImageView tvTitlebarBack, TextView tvTop, TextView tvTopTittle, View widthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arfHomeAdBase = arfHomeAdBase;
    this.bottonData = bottonData;
    // Links the nested binding to this one, so a rebind requested by bottonData is forwarded to
    // this binding instead of running on its own.
    setContainedBinding(this.bottonData);
    this.cardview = cardview;
    this.eivContentsImg = eivContentsImg;
    this.header = header;
    setContainedBinding(this.header);
    this.ivComicDescribeMore = ivComicDescribeMore;
    this.ivComment = ivComment;
    this.ivContentsCollect = ivContentsCollect;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.ivSmallIcon = ivSmallIcon;
    this.ivTop = ivTop;
    this.llCollectNowread = llCollectNowread;
    this.llComment = llComment;
    this.llContentsCollect = llContentsCollect;
    this.llDown = llDown;
    this.llIntro = llIntro;
    this.llShare = llShare;
    this.nes = nes;
    this.rlComicDescribeMore = rlComicDescribeMore;
    this.rlComicdetailAd = rlComicdetailAd;
    this.rlDetailTop = rlDetailTop;
    this.rlRead = rlRead;
    this.rlTitlebarBack = rlTitlebarBack;
    this.rlTop = rlTop;
    this.rlTopOne = rlTopOne;
    this.statusBarView = statusBarView;
    this.tvAuthor = tvAuthor;
    this.tvCartoonName = tvCartoonName;
    this.tvComicDescribeMore = tvComicDescribeMore;
    this.tvComment = tvComment;
    this.tvContentsBeginread = tvContentsBeginread;
    this.tvContentsCollect = tvContentsCollect;
    this.tvContentsDes = tvContentsDes;
    this.tvDownloadNum = tvDownloadNum;
    this.tvInterest = tvInterest;
    this.tvPopularity = tvPopularity;
    this.tvShareNum = tvShareNum;
    this.tvTitlebarBack = tvTitlebarBack;
    this.tvTop = tvTop;
    this.tvTopTittle = tvTopTittle;
    this.widthView = widthView;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind. Null is accepted; the
   * subclass then shows null texts and the non-favorite icon.
   */
  public abstract void setItem(@Nullable CartoonDetailResponse.DataBean Item);

  /**
   * Returns whatever was last passed to setItem, or null if nothing has been set.
   */
  @Nullable
  public CartoonDetailResponse.DataBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component held by DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fixed layout id keeps the result typed as this binding regardless of the caller.
    return ViewDataBinding.<ActivityCartoonDetailBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail, root, attachToRoot, component);
  }

  /**
   * Form with no parent, so no layout params from a parent are applied.
   */
  @NonNull
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view hierarchy is not attached anywhere.
    return ViewDataBinding.<ActivityCartoonDetailBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_cartoon_detail. The view must come from
   * this layout.
   */
  public static ActivityCartoonDetailBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCartoonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to produce; the result is then cast to this
    // type.
    return (ActivityCartoonDetailBinding)bind(component, view, R.layout.activity_cartoon_detail);
  }
}
