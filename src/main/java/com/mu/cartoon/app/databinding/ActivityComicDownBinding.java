/*
 * Gives the activity_comic_down layout a typed view handle: one final field per identified view,
 * plus two bindable slots for a RecyclerView layout manager and adapter. All the static inflate
 * and bind factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_comic_down, so they return the subclass the binding library registers for that
 * layout. The constructor only stores the views it is handed. Which view fills which field, and
 * what the two abstract setters do, is decided by the subclass.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that inflation returns the registered implementation; the unchecked suppression
 * covers the generic inflateInternal calls below.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityComicDownBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, and is annotated non-null so
     * callers use it without checks.
     */
    @NonNull
    public final Button btnRelode;
    @NonNull
    public final LinearLayout flHud;
    @NonNull
    public final ImageView ivSelectAll;
    @NonNull
    public final ImageView ivTitlebarRight;
    @NonNull
    public final LinearLayout llBottomTools;
    @NonNull
    public final LinearLayout llDelect;
    @NonNull
    public final LinearLayout llEmptyDownload;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llSelectAll;
    @NonNull
    public final LinearLayout nes;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final RelativeLayout rlTitlebarCenter;
    @NonNull
    public final RelativeLayout rlTitlebarLeft;
    @NonNull
    public final RelativeLayout rlTitlebarRight;
    @NonNull
    public final RecyclerView rvLoadingComic;
    @NonNull
    public final RecyclerView rvRecomment;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout titleBarSetAbout;
    @NonNull
    public final TextView tvDelect;
    @NonNull
    public final TextView tvErrorviewContent;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView tvTitlebarCenter;
    @NonNull
    public final TextView tvTitlebarLeft;
    @NonNull
    public final TextView tvTitlebarRight;
    /**
     * Backing fields for the getters below; only the subclass setters write them, so both are null
     * until a setter runs.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because this
     * layout observes no objects.
     */
    protected ActivityComicDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRelode, LinearLayout flHud, ImageView ivSelectAll, ImageView ivTitlebarRight,
        LinearLayout llBottomTools, LinearLayout llDelect, LinearLayout llEmptyDownload,
        LinearLayout llError, LinearLayout llSelectAll, LinearLayout nes,
        SmartRefreshLayout refreshLayout, RelativeLayout rlBack, RelativeLayout rlInfo,
        RelativeLayout rlTitlebarCenter, RelativeLayout rlTitlebarLeft,
        RelativeLayout rlTitlebarRight, RecyclerView rvLoadingComic, RecyclerView rvRecomment,
        View statusBarView, RelativeLayout titleBarSetAbout, TextView tvDelect,
        TextView tvErrorviewContent, TextView tvSelectAll, TextView tvTitlebarCenter,
        TextView tvTitlebarLeft, TextView tvTitlebarRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRelode = btnRelode;
        this.flHud = flHud;
        this.ivSelectAll = ivSelectAll;
        this.ivTitlebarRight = ivTitlebarRight;
        this.llBottomTools = llBottomTools;
        this.llDelect = llDelect;
        this.llEmptyDownload = llEmptyDownload;
        this.llError = llError;
        this.llSelectAll = llSelectAll;
        this.nes = nes;
        this.refreshLayout = refreshLayout;
        this.rlBack = rlBack;
        this.rlInfo = rlInfo;
        this.rlTitlebarCenter = rlTitlebarCenter;
        this.rlTitlebarLeft = rlTitlebarLeft;
        this.rlTitlebarRight = rlTitlebarRight;
        this.rvLoadingComic = rvLoadingComic;
        this.rvRecomment = rvRecomment;
        this.statusBarView = statusBarView;
        this.titleBarSetAbout = titleBarSetAbout;
        this.tvDelect = tvDelect;
        this.tvErrorviewContent = tvErrorviewContent;
        this.tvSelectAll = tvSelectAll;
        this.tvTitlebarCenter = tvTitlebarCenter;
        this.tvTitlebarLeft = tvTitlebarLeft;
        this.tvTitlebarRight = tvTitlebarRight;
    }

    /**
     * Implemented by the subclass; getLayoutmanager returns whatever it last stored, or null if it
     * was never called.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    /**
     * Implemented by the subclass; getAdapter returns the stored adapter, or null if it was never
     * set.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the process-wide default DataBindingComponent and inflates with no parent, so the root
     * gets no layout params from a container.
     */
    @NonNull
    public static ActivityComicDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; it inflates detached, with a null parent
     * and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityComicDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityComicDownBinding>inflateInternal(inflater, R.layout.activity_comic_down, null, false, dataBindingComponent);
    }

    /**
     * Like the one-argument form, but the caller picks the parent used for layout params and
     * whether to attach to it.
     */
    @NonNull
    public static ActivityComicDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that also takes the component; every inflate overload ends here or at the
     * detached variant above.
     */
    @NonNull
    @Deprecated
    public static ActivityComicDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityComicDownBinding>inflateInternal(inflater, R.layout.activity_comic_down, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static ActivityComicDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComicDownBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast holds only when the view was inflated from activity_comic_down, because bind
        // looks the binding up by that layout id.
        return (ActivityComicDownBinding)bind(dataBindingComponent, view, R.layout.activity_comic_down);
    }
}
