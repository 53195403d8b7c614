/*
 * Declares the views of the comment-detail layout, one included header binding, and three bindable
 * variables: a RecyclerView layout manager, an adapter and one comment item. The setters are
 * abstract, so the implementing class decides how a new value marks the binding dirty, while the
 * getters just return the stored field. Static factories inflate activity_comment_detail or bind
 * an inflated view, with the short forms passing the default component to the deprecated
 * overloads.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.custom.ninegridview.NineGridView;
import com.z.pro.app.ych.mvp.response.CommentDetailResponse;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, so the header's own views and values are reached
   * through it.
   */
  public final CommentHeaderViewBinding commentHeader;

  public final EditText etSend;

  public final ImageView ivItemOnePhoto;

  public final ImageView ivItemOnePraiseLogo;

  public final LinearLayout llItem;

  public final LinearLayout llTop;

  public final RelativeLayout llUserHomePage;

  public final NineGridView nineGrid;

  public final RelativeLayout rlPraise;

  public final RecyclerView rvCommentDetail;

  public final SwipeRefreshLayout swLayout;

  public final TextView tvItemOneDescribe;

  public final TextView tvItemOneNum;

  public final TextView tvItemOnePraiseNum;

  public final TextView tvItemOneTime;

  public final TextView tvSend;

  /**
   * These fields change only through the setters; each getter returns null until its setter has
   * run.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutmanager;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected CommentDetailResponse.DataBean mItem;

  /**
   * The views arrive in the order of this parameter list, which the implementing constructor must
   * follow when it casts its binding slots.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentHeaderViewBinding commentHeader, EditText etSend, ImageView ivItemOnePhoto,
      ImageView ivItemOnePraiseLogo, LinearLayout llItem, LinearLayout llTop,
      RelativeLayout llUserHomePage, NineGridView nineGrid, RelativeLayout rlPraise,
      RecyclerView rvCommentDetail, SwipeRefreshLayout swLayout, TextView tvItemOneDescribe,
      TextView tvItemOneNum, TextView tvItemOnePraiseNum, TextView tvItemOneTime, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentHeader = commentHeader;
    // Only the header is registered as contained; every other field is a plain view.
    setContainedBinding(this.commentHeader);
    this.etSend = etSend;
    this.ivItemOnePhoto = ivItemOnePhoto;
    this.ivItemOnePraiseLogo = ivItemOnePraiseLogo;
    this.llItem = llItem;
    this.llTop = llTop;
    this.llUserHomePage = llUserHomePage;
    this.nineGrid = nineGrid;
    this.rlPraise = rlPraise;
    this.rvCommentDetail = rvCommentDetail;
    this.swLayout = swLayout;
    this.tvItemOneDescribe = tvItemOneDescribe;
    this.tvItemOneNum = tvItemOneNum;
    this.tvItemOnePraiseNum = tvItemOnePraiseNum;
    this.tvItemOneTime = tvItemOneTime;
    this.tvSend = tvSend;
  }

  /**
   * In ActivityCommentDetailBindingImpl the setter stores the value, sets a dirty bit and asks for
   * a rebind, so the RecyclerView receives it on the next pass rather than at once.
   */
  public abstract void setLayoutmanager(RecyclerView.LayoutManager layoutmanager);

  public RecyclerView.LayoutManager getLayoutmanager() {
    return mLayoutmanager;
  }

  public abstract void setAdapter(RecyclerView.Adapter adapter);

  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * A null item is accepted: the implementation then shows empty texts, a praise count of "0" and
   * the unpraised logo.
   */
  public abstract void setItem(CommentDetailResponse.DataBean item);

  public CommentDetailResponse.DataBean getItem() {
    return mItem;
  }

  public static ActivityCommentDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_comment_detail under root and returns its binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  public static ActivityCommentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the view comes back unattached.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }

  public static ActivityCommentDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(View view, Object component) {
    // Casts the generic result of binding an existing view to this type.
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }
}
