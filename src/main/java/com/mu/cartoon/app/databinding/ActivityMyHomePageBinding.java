/*
 * Declares the typed binding for activity_my_home_page. It holds final references to its views: a
 * card, a photo ImageView, the follow and fans containers, their count TextViews, name and
 * description text, a NestedScrollView, a status bar view and a SwipeRefreshLayout. It also holds
 * three included bindings: the header, the bottom content and an empty state. It declares no
 * bindable variables, so it offers view access and the usual inflate and bind entry points for
 * this layout id, and nothing more.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;

public abstract class ActivityMyHomePageBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    /**
     * The header include here is typed as CommentHomePageHeaderViewBinding, not the
     * CommentHeaderViewBinding used by the list screens.
     */
    @NonNull
    public final com.mu.cartoon.app.databinding.CommentHomePageHeaderViewBinding commentHeader;
    @NonNull
    public final android.widget.RelativeLayout flHud;
    @NonNull
    public final com.mu.cartoon.app.databinding.PublicMyHomePageContentViewBinding homePageBottomContent;
    @NonNull
    public final com.mu.cartoon.app.databinding.MyHomePageEmptyBinding homePageEmpty;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.LinearLayout llConcern;
    @NonNull
    public final android.widget.LinearLayout llFans;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nes;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swLayout;
    @NonNull
    public final android.widget.TextView tvConcernCount;
    @NonNull
    public final android.widget.TextView tvDescribe;
    @NonNull
    public final android.widget.TextView tvFans;
    @NonNull
    public final android.widget.TextView tvFansCount;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The constructor arguments are in alphabetical order of field name. A subclass must pass its
     * mapped views in exactly this order, or they are assigned to the wrong fields.
     */
    protected ActivityMyHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cardview
        , com.mu.cartoon.app.databinding.CommentHomePageHeaderViewBinding commentHeader
        , android.widget.RelativeLayout flHud
        , com.mu.cartoon.app.databinding.PublicMyHomePageContentViewBinding homePageBottomContent
        , com.mu.cartoon.app.databinding.MyHomePageEmptyBinding homePageEmpty
        , android.widget.ImageView ivPhoto
        , android.widget.LinearLayout llConcern
        , android.widget.LinearLayout llFans
        , android.support.v4.widget.NestedScrollView nes
        , android.view.View statusBarView
        , android.support.v4.widget.SwipeRefreshLayout swLayout
        , android.widget.TextView tvConcernCount
        , android.widget.TextView tvDescribe
        , android.widget.TextView tvFans
        , android.widget.TextView tvFansCount
        , android.widget.TextView tvName
        ) {
        // _localFieldCount comes from the subclass and sets how many child observers the base
        // class allocates.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.commentHeader = commentHeader;
        // Each of the three included bindings is registered as contained right after it is
        // assigned, so its rebinds are coordinated by this parent.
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
    public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_my_home_page under root, attaching it only when attachToRoot is true,
        // and casts the resulting binding.
        return (ActivityMyHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with no attach, so the returned views are detached.
        return (ActivityMyHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_home_page, null, false, bindingComponent);
    }
    public static ActivityMyHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyHomePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_my_home_page for this cast to hold.
        return (ActivityMyHomePageBinding)bind(bindingComponent, view, R.layout.activity_my_home_page);
    }
}
