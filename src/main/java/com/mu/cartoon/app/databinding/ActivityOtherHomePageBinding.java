/*
 * Abstract binding for the activity_other_home_page layout that holds seventeen final fields.
 * Three of these fields are bindings of included layouts rather than plain views. The constructor
 * stores each view and registers the three included bindings as contained. The static inflate and
 * bind overloads route through DataBindingUtil's default component to ViewDataBinding helpers that
 * use this layout's id.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ActivityOtherHomePageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttention;

  @NonNull
  public final CardView cardview;

  /**
   * Binding of an included layout rather than a view; it is registered as contained in the
   * constructor, as are homePageBottomContent and homePageEmpty.
   */
  @NonNull
  public final CommentHomePageHeaderViewBinding commentHeader;

  @NonNull
  public final RelativeLayout flHud;

  @NonNull
  public final PublicMyHomePageContentViewBinding homePageBottomContent;

  @NonNull
  public final MyHomePageEmptyBinding homePageEmpty;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llConcern;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final NestedScrollView nes;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvConcernCount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters arrive in alphabetical field order, and the subclass picks each one from its slot
   * in the mapped array, so this list and the subclass call must change together.
   */
  protected ActivityOtherHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAttention, CardView cardview,
      CommentHomePageHeaderViewBinding commentHeader, RelativeLayout flHud,
      PublicMyHomePageContentViewBinding homePageBottomContent,
      MyHomePageEmptyBinding homePageEmpty, ImageView ivPhoto, LinearLayout llConcern,
      LinearLayout llFans, NestedScrollView nes, View statusBarView, SwipeRefreshLayout swLayout,
      TextView tvConcernCount, TextView tvDescribe, TextView tvFans, TextView tvFansCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttention = btnAttention;
    this.cardview = cardview;
    this.commentHeader = commentHeader;
    // setContainedBinding needs the field already assigned, which is why it follows each include's
    // assignment here.
    setContainedBinding(this.commentHeader);
    this.flHud = flHud;
    this.homePageBottomContent = homePageBottomContent;
    setContainedBinding(this.homePageBottomContent);
    this.homePageEmpty = homePageEmpty;
    setContainedBinding(this.homePageEmpty);
    this.ivPhoto = ivPhoto;
    this.llConcern = llConcern;
    this.llFans = llFans;
    this.nes = nes;
    this.statusBarView = statusBarView;
    this.swLayout = swLayout;
    this.tvConcernCount = tvConcernCount;
    this.tvDescribe = tvDescribe;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityOtherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads fix the layout id to activity_other_home_page; the shorter
    // overloads only add the default component.
    return ViewDataBinding.<ActivityOtherHomePageBinding>inflateInternal(inflater, R.layout.activity_other_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityOtherHomePageBinding>inflateInternal(inflater, R.layout.activity_other_home_page, null, false, component);
  }

  public static ActivityOtherHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view already inflated from this layout and casts the binding built for it to
    // this type.
    return (ActivityOtherHomePageBinding)bind(component, view, R.layout.activity_other_home_page);
  }
}
