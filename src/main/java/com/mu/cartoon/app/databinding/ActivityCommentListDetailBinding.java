/*
 * Declares the typed view handles for activity_comment_list_detail and three bindable values: a
 * CommentListDetailResponse.DataBean item, a RecyclerView layout manager and an adapter. A
 * subclass resolves the views and hands them to the constructor in a fixed order. It then
 * implements the abstract setters to store the value, mark it dirty and request a rebind; the
 * getters here only return the stored fields. The included comment_header_view binding is
 * registered as a child binding. The inflate and bind variants without a component delegate to the
 * component-taking ones, passing the default component.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.z.pro.app.ych.mvp.response.CommentListDetailResponse;

public abstract class ActivityCommentListDetailBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only generic View operations such as visibility are available on
     * it.
     */
    @NonNull
    public final View bottomLoadingView;
    @NonNull
    public final CommentHeaderViewBinding commentHeader;
    @NonNull
    public final EditText etSend;
    @NonNull
    public final ImageView ivItemOneDescribeLogo;
    @NonNull
    public final ImageView ivItemOnePhoto;
    @NonNull
    public final ImageView ivItemOnePraiseLogo;
    @NonNull
    public final LinearLayout llCeilingTop;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llUserHomePage;
    @NonNull
    public final NestedScrollView nes;
    @NonNull
    public final NineGridView nineGrid;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RelativeLayout rlPraise;
    @NonNull
    public final RelativeLayout rlSend;
    /**
     * Receives mAdapter and mLayoutmanager during a binding pass; assigning those fields alone
     * does not change it.
     */
    @NonNull
    public final RecyclerView rvAllComment;
    @NonNull
    public final SwipeRefreshLayout swLayout;
    @NonNull
    public final TextView tvAllCommentCount;
    @NonNull
    public final TextView tvCeilingTop;
    @NonNull
    public final TextView tvItemOneDescribe;
    @NonNull
    public final TextView tvItemOneDescribeNum;
    @NonNull
    public final TextView tvItemOneNum;
    @NonNull
    public final TextView tvItemOnePraiseNum;
    @NonNull
    public final TextView tvItemOneTime;
    @NonNull
    public final TextView tvItemOneUse;
    @NonNull
    public final TextView tvSend;
    /**
     * Source of the item's date, counts, user text, comic text and praise icon in the
     * implementation; when null, those show zero counts, null texts and the unpraised icon.
     */
    @Bindable
    protected CommentListDetailResponse.DataBean mItem;
    /**
     * Bindable like mItem; a null value is passed on to rvAllComment as is.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the 25 views plus
     * the header binding must arrive in exactly this parameter order, because each is stored in
     * its field by position.
     */
    protected ActivityCommentListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               View bottomLoadingView, CommentHeaderViewBinding commentHeader, EditText etSend,
                                               ImageView ivItemOneDescribeLogo, ImageView ivItemOnePhoto, ImageView ivItemOnePraiseLogo,
                                               LinearLayout llCeilingTop, LinearLayout llItem, LinearLayout llTop,
                                               LinearLayout llUserHomePage, NestedScrollView nes, NineGridView nineGrid,
                                               RelativeLayout rlItem, RelativeLayout rlPraise, RelativeLayout rlSend,
                                               RecyclerView rvAllComment, SwipeRefreshLayout swLayout, TextView tvAllCommentCount,
                                               TextView tvCeilingTop, TextView tvItemOneDescribe, TextView tvItemOneDescribeNum,
                                               TextView tvItemOneNum, TextView tvItemOnePraiseNum, TextView tvItemOneTime,
                                               TextView tvItemOneUse, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLoadingView = bottomLoadingView;
        this.commentHeader = commentHeader;
        // Marks the included header binding as contained in this one, so it is treated as part of
        // this layout's binding tree.
        setContainedBinding(this.commentHeader);
        this.etSend = etSend;
        this.ivItemOneDescribeLogo = ivItemOneDescribeLogo;
        this.ivItemOnePhoto = ivItemOnePhoto;
        this.ivItemOnePraiseLogo = ivItemOnePraiseLogo;
        this.llCeilingTop = llCeilingTop;
        this.llItem = llItem;
        this.llTop = llTop;
        this.llUserHomePage = llUserHomePage;
        this.nes = nes;
        this.nineGrid = nineGrid;
        this.rlItem = rlItem;
        this.rlPraise = rlPraise;
        this.rlSend = rlSend;
        this.rvAllComment = rvAllComment;
        this.swLayout = swLayout;
        this.tvAllCommentCount = tvAllCommentCount;
        this.tvCeilingTop = tvCeilingTop;
        this.tvItemOneDescribe = tvItemOneDescribe;
        this.tvItemOneDescribeNum = tvItemOneDescribeNum;
        this.tvItemOneNum = tvItemOneNum;
        this.tvItemOnePraiseNum = tvItemOnePraiseNum;
        this.tvItemOneTime = tvItemOneTime;
        this.tvItemOneUse = tvItemOneUse;
        this.tvSend = tvSend;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    /**
     * Abstract so the implementation can set its dirty bit and schedule a rebind as well as
     * storing the value.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public CommentListDetailResponse.DataBean getItem() {
        return mItem;
    }

    /**
     * Callers set the item here rather than writing the text views, so a later binding pass does
     * not overwrite their changes.
     */
    public abstract void setItem(@Nullable CommentListDetailResponse.DataBean item);

    @NonNull
    public static ActivityCommentListDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the root view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the {@code _bindingComponent} parameter.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityCommentListDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates activity_comment_list_detail and wraps it; root still supplies
        // layout parameters when not attached.
        return ViewDataBinding.<ActivityCommentListDetailBinding>inflateInternal(inflater, R.layout.activity_comment_list_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityCommentListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the {@code _bindingComponent} parameter.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityCommentListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent, the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityCommentListDetailBinding>inflateInternal(inflater, R.layout.activity_comment_list_detail, null, false, _bindingComponent);
    }

    public static ActivityCommentListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the {@code _bindingComponent} parameter.
     *
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityCommentListDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Finds or creates the binding for a view already inflated from
        // activity_comment_list_detail; the cast relies on that layout mapping to this class.
        return (ActivityCommentListDetailBinding)bind(_bindingComponent, view, R.layout.activity_comment_list_detail);
    }
}
