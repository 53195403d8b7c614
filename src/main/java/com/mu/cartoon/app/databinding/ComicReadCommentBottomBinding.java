/*
 * Typed handle on the comic_read_comment_bottom layout, exposing 36 views as public final fields.
 * These are a comment total, a bottom LinearLayout, a more RelativeLayout, and three parallel sets
 * named One, Two and Three. Each set has the same shape: one LinearLayout, one RelativeLayout with
 * Praise in its name, three ImageViews and six TextViews. The protected constructor stores views a
 * subclass has looked up. The inflate and bind overloads route through
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding with
 * R.layout.comic_read_comment_bottom.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Up to three comments shown under a chapter in the reader, with a more button.
 */
public abstract class ComicReadCommentBottomBinding extends ViewDataBinding {
    /**
     * Fields are grouped by view type and sorted by name, so within each type the sets come in
     * One, Three, Two order rather than display order.
     */
    @NonNull
    public final ImageView ivItemOneDescribeLogo;

    /**
     * Photo, DescribeLogo and PraiseLogo recur in every set, so the Two and Three fields below
     * follow the same pattern as these One fields.
     */
    @NonNull
    public final ImageView ivItemOnePhoto;

    @NonNull
    public final ImageView ivItemOnePraiseLogo;

    @NonNull
    public final ImageView ivItemThreeDescribeLogo;

    @NonNull
    public final ImageView ivItemThreePhoto;

    @NonNull
    public final ImageView ivItemThreePraiseLogo;

    @NonNull
    public final ImageView ivItemTwoDescribeLogo;

    @NonNull
    public final ImageView ivItemTwoPhoto;

    @NonNull
    public final ImageView ivItemTwoPraiseLogo;

    /**
     * llBottom, rlMore and tvCommentTotal belong to none of the three sets.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final RelativeLayout rlMore;

    /**
     * Each Praise RelativeLayout is a separate view from the PraiseLogo ImageView and PraiseNum
     * TextView of the same set. A listener on rlOnePraise and an update to tvItemOnePraiseNum
     * therefore touch different views.
     */
    @NonNull
    public final RelativeLayout rlOnePraise;

    @NonNull
    public final RelativeLayout rlThreePraise;

    @NonNull
    public final RelativeLayout rlTwoPraise;

    @NonNull
    public final TextView tvCommentTotal;

    @NonNull
    public final TextView tvItemOneDescribe;

    @NonNull
    public final TextView tvItemOneDescribeNum;

    /**
     * tvItemOneNum, tvItemOneDescribeNum and tvItemOnePraiseNum are three distinct TextViews.
     * Writing a count into the wrong one still compiles, because they all share the TextView type.
     */
    @NonNull
    public final TextView tvItemOneNum;

    @NonNull
    public final TextView tvItemOnePraiseNum;

    @NonNull
    public final TextView tvItemOneTime;

    @NonNull
    public final TextView tvItemOneUse;

    @NonNull
    public final TextView tvItemThreeDescribe;

    @NonNull
    public final TextView tvItemThreeDescribeNum;

    @NonNull
    public final TextView tvItemThreeNum;

    @NonNull
    public final TextView tvItemThreePraiseNum;

    @NonNull
    public final TextView tvItemThreeTime;

    @NonNull
    public final TextView tvItemThreeUse;

    @NonNull
    public final TextView tvItemTwoDescribe;

    @NonNull
    public final TextView tvItemTwoDescribeNum;

    @NonNull
    public final TextView tvItemTwoNum;

    @NonNull
    public final TextView tvItemTwoPraiseNum;

    @NonNull
    public final TextView tvItemTwoTime;

    @NonNull
    public final TextView tvItemTwoUse;

    /**
     * Thirty-six parameters in the same order as the fields, matched by position. Many share a
     * type, for instance nineteen TextViews, so a swapped pair still compiles and shows text in
     * the wrong view.
     */
    protected ComicReadCommentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivItemOneDescribeLogo
            , ImageView ivItemOnePhoto
            , ImageView ivItemOnePraiseLogo
            , ImageView ivItemThreeDescribeLogo
            , ImageView ivItemThreePhoto
            , ImageView ivItemThreePraiseLogo
            , ImageView ivItemTwoDescribeLogo
            , ImageView ivItemTwoPhoto
            , ImageView ivItemTwoPraiseLogo
            , LinearLayout llBottom
            , LinearLayout llOne
            , LinearLayout llThree
            , LinearLayout llTwo
            , RelativeLayout rlMore
            , RelativeLayout rlOnePraise
            , RelativeLayout rlThreePraise
            , RelativeLayout rlTwoPraise
            , TextView tvCommentTotal
            , TextView tvItemOneDescribe
            , TextView tvItemOneDescribeNum
            , TextView tvItemOneNum
            , TextView tvItemOnePraiseNum
            , TextView tvItemOneTime
            , TextView tvItemOneUse
            , TextView tvItemThreeDescribe
            , TextView tvItemThreeDescribeNum
            , TextView tvItemThreeNum
            , TextView tvItemThreePraiseNum
            , TextView tvItemThreeTime
            , TextView tvItemThreeUse
            , TextView tvItemTwoDescribe
            , TextView tvItemTwoDescribeNum
            , TextView tvItemTwoNum
            , TextView tvItemTwoPraiseNum
            , TextView tvItemTwoTime
            , TextView tvItemTwoUse) {
        // Passes the observed-field count on to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemOneDescribeLogo = ivItemOneDescribeLogo;
        this.ivItemOnePhoto = ivItemOnePhoto;
        this.ivItemOnePraiseLogo = ivItemOnePraiseLogo;
        this.ivItemThreeDescribeLogo = ivItemThreeDescribeLogo;
        this.ivItemThreePhoto = ivItemThreePhoto;
        this.ivItemThreePraiseLogo = ivItemThreePraiseLogo;
        this.ivItemTwoDescribeLogo = ivItemTwoDescribeLogo;
        this.ivItemTwoPhoto = ivItemTwoPhoto;
        this.ivItemTwoPraiseLogo = ivItemTwoPraiseLogo;
        this.llBottom = llBottom;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.rlMore = rlMore;
        this.rlOnePraise = rlOnePraise;
        this.rlThreePraise = rlThreePraise;
        this.rlTwoPraise = rlTwoPraise;
        this.tvCommentTotal = tvCommentTotal;
        this.tvItemOneDescribe = tvItemOneDescribe;
        this.tvItemOneDescribeNum = tvItemOneDescribeNum;
        this.tvItemOneNum = tvItemOneNum;
        this.tvItemOnePraiseNum = tvItemOnePraiseNum;
        this.tvItemOneTime = tvItemOneTime;
        this.tvItemOneUse = tvItemOneUse;
        this.tvItemThreeDescribe = tvItemThreeDescribe;
        this.tvItemThreeDescribeNum = tvItemThreeDescribeNum;
        this.tvItemThreeNum = tvItemThreeNum;
        this.tvItemThreePraiseNum = tvItemThreePraiseNum;
        this.tvItemThreeTime = tvItemThreeTime;
        this.tvItemThreeUse = tvItemThreeUse;
        this.tvItemTwoDescribe = tvItemTwoDescribe;
        this.tvItemTwoDescribeNum = tvItemTwoDescribeNum;
        this.tvItemTwoNum = tvItemTwoNum;
        this.tvItemTwoPraiseNum = tvItemTwoPraiseNum;
        this.tvItemTwoTime = tvItemTwoTime;
        this.tvItemTwoUse = tvItemTwoUse;
    }

    @NonNull
    public static ComicReadCommentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root may be null, and attachToRoot decides whether the tree
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicReadCommentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding rather than the inflated view; getRoot() gives the view.
        return ViewDataBinding.<ComicReadCommentBottomBinding>inflateInternal(inflater, R.layout.comic_read_comment_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static ComicReadCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicReadCommentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the tree detached until the caller adds getRoot() to a
        // parent.
        return ViewDataBinding.<ComicReadCommentBottomBinding>inflateInternal(inflater, R.layout.comic_read_comment_bottom, null, false, component);
    }

    public static ComicReadCommentBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComicReadCommentBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a comic_read_comment_bottom tree.
        return (ComicReadCommentBottomBinding) bind(component, view, R.layout.comic_read_comment_bottom);
    }
}
