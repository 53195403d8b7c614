/*
 * Declares the view handles of the image crop screen, plus the static entry points that create a
 * binding for layout activity_image_clip, either by inflating it or by attaching to an already
 * inflated view. Subclasses pass the found views into the protected constructor, which keeps them
 * in public final fields. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.custom.CropImageView;

/**
 * Screenshot crop screen: the crop view and its reset, finish and save/share buttons.
 */
public abstract class ActivityImageClipBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImg;

    @NonNull
    public final LinearLayout llFinish;

    @NonNull
    public final LinearLayout llSaveShare;

    @NonNull
    public final RelativeLayout rlReset;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
     * watch. The four views must be supplied in this parameter order, which is alphabetical by
     * field name.
     */
    protected ActivityImageClipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CropImageView cropImg
            , LinearLayout llFinish
            , LinearLayout llSaveShare
            , RelativeLayout rlReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImg = cropImg;
        this.llFinish = llFinish;
        this.llSaveShare = llSaveShare;
        this.rlReset = rlReset;
    }

    @NonNull
    public static ActivityImageClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageClipBinding>inflateInternal(inflater, R.layout.activity_image_clip, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImageClipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityImageClipBinding>inflateInternal(inflater, R.layout.activity_image_clip, null, false, component);
    }

    public static ActivityImageClipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageClipBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for layout activity_image_clip and applies it to a view that has
        // already been inflated.
        return (ActivityImageClipBinding) bind(component, view, R.layout.activity_image_clip);
    }
}
