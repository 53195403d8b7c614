/*
 * Declares the view handles of layout activity_integral_no_have, including a nested binding for an
 * included comment header, plus the static inflate and bind entry points for that layout. The
 * protected constructor stores the views in public final fields. It also registers the header
 * binding as contained, so rebind requests from the header are routed through this binding.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the ones that take it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Not-enough-points screen: the task, its price and discount, the balance, and the watch-an-ad offer.
 */
public abstract class ActivityIntegralNoHaveBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included header layout, not a plain view. The header's own views
     * are reached through that binding's fields.
     */
    @NonNull
    public final CommentHeaderViewBinding commentHeader;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final TextView tvCurrentScore;

    @NonNull
    public final TextView tvDiscountIntegral;

    @NonNull
    public final TextView tvGoDoTask;

    @NonNull
    public final TextView tvLoodAd;

    @NonNull
    public final TextView tvReadChapter;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskScore;

    /**
     * Arguments follow the alphabetical order of the fields. Several share the type TextView, so
     * swapping two of them would still compile but attach the wrong views.
     */
    protected ActivityIntegralNoHaveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommentHeaderViewBinding commentHeader
            , ImageView ivIcon
            , RelativeLayout rlAd
            , TextView tvCurrentScore
            , TextView tvDiscountIntegral
            , TextView tvGoDoTask
            , TextView tvLoodAd
            , TextView tvReadChapter
            , TextView tvTaskName
            , TextView tvTaskScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentHeader = commentHeader;
        // Must come after the field is assigned. It links the header binding to this one, so
        // header rebind requests are handled by this binding instead of being scheduled
        // separately.
        setContainedBinding(this.commentHeader);
        this.ivIcon = ivIcon;
        this.rlAd = rlAd;
        this.tvCurrentScore = tvCurrentScore;
        this.tvDiscountIntegral = tvDiscountIntegral;
        this.tvGoDoTask = tvGoDoTask;
        this.tvLoodAd = tvLoodAd;
        this.tvReadChapter = tvReadChapter;
        this.tvTaskName = tvTaskName;
        this.tvTaskScore = tvTaskScore;
    }

    @NonNull
    public static ActivityIntegralNoHaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralNoHaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through data binding, not a plain LayoutInflater call, is what creates this
        // binding object along with the nested header binding.
        return ViewDataBinding.<ActivityIntegralNoHaveBinding>inflateInternal(inflater, R.layout.activity_integral_no_have, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralNoHaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralNoHaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityIntegralNoHaveBinding>inflateInternal(inflater, R.layout.activity_integral_no_have, null, false, component);
    }

    public static ActivityIntegralNoHaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralNoHaveBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from activity_integral_no_have.
        return (ActivityIntegralNoHaveBinding) bind(component, view, R.layout.activity_integral_no_have);
    }
}
