/*
 * Holds the four views of one item_chapter_read_last_chapter_recommend_list row, an image, a
 * container LinearLayout and two TextViews, as public final fields. The constructor only stores
 * the views its subclass hands it, so the subclass's argument order decides which view lands in
 * which field. The static inflate and bind methods go through ViewDataBinding with this row's
 * layout id, which creates the concrete binding. There are no bindable variables, so callers set
 * the row's image and text directly on these fields.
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
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * One recommended comic after the last chapter: cover, name and line.
 */
public abstract class ItemChapterReadLastChapterRecommendListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHotSearch;

    @NonNull
    public final LinearLayout llSearchFragmentHot;

    @NonNull
    public final TextView tvHotDescribe;

    @NonNull
    public final TextView tvHotTitle;

    /**
     * Field assignment follows parameter order, and the subclass must pass its slots in this same
     * order for each field to get the right view.
     */
    protected ItemChapterReadLastChapterRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHotSearch
            , LinearLayout llSearchFragmentHot
            , TextView tvHotDescribe
            , TextView tvHotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHotSearch = ivHotSearch;
        this.llSearchFragmentHot = llSearchFragmentHot;
        this.tvHotDescribe = tvHotDescribe;
        this.tvHotTitle = tvHotTitle;
    }

    @NonNull
    public static ItemChapterReadLastChapterRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChapterReadLastChapterRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only provides layout parameters, which is the usual
        // way a list row is inflated before it is added.
        return ViewDataBinding.<ItemChapterReadLastChapterRecommendListBinding>inflateInternal(inflater, R.layout.item_chapter_read_last_chapter_recommend_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChapterReadLastChapterRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChapterReadLastChapterRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the row's root takes no container layout
        // parameters.
        return ViewDataBinding.<ItemChapterReadLastChapterRecommendListBinding>inflateInternal(inflater, R.layout.item_chapter_read_last_chapter_recommend_list, null, false, component);
    }

    public static ItemChapterReadLastChapterRecommendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChapterReadLastChapterRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this row layout, casting it to this
        // type.
        return (ItemChapterReadLastChapterRecommendListBinding) bind(component, view, R.layout.item_chapter_read_last_chapter_recommend_list);
    }
}
