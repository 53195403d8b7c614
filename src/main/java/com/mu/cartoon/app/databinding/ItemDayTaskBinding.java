/*
 * Abstract base for the daily-task row, holding the six view references and the bindable task
 * bean. Its static inflate and bind entry points all resolve through the data binding library with
 * layout item_day_task. A concrete subclass supplies setItem and the view updates, so callers
 * obtain an instance from inflate or bind first, then call setItem.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.DailyTaskBean;

public abstract class ItemDayTaskBinding extends android.databinding.ViewDataBinding  {

    /**
     * Written by the subclass setItem and read by getItem; it stays null until an item is set.
     */
    @Bindable
    protected DailyTaskBean.DataBean.NewTaskDataBean mItem;

    /**
     * The views arrive already located and cast by the subclass. _localFieldCount tells the base
     * how many observable objects the subclass will register.
     */
    protected ItemDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btTask
        , ImageView ivTask
        , TextView tvTaskIntegral
        , TextView tvTaskNote
        , TextView tvTaskTime
        , TextView tvTaskTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTask = btTask;
        this.ivTask = ivTask;
        this.tvTaskIntegral = tvTaskIntegral;
        this.tvTaskNote = tvTaskNote;
        this.tvTaskTime = tvTaskTime;
        this.tvTaskTitle = tvTaskTitle;
    }
    /**
     * Subclasses must store the bean in mItem for getItem to return it.
     */
    public abstract void setItem(@Nullable DailyTaskBean.DataBean.NewTaskDataBean Item);
    @Nullable
    public DailyTaskBean.DataBean.NewTaskDataBean getItem() {
        return mItem;
    }

    @NonNull
    public final TextView btTask;
    @NonNull
    public final ImageView ivTask;
    @NonNull
    public final TextView tvTaskIntegral;
    @NonNull
    public final TextView tvTaskNote;
    @NonNull
    public final TextView tvTaskTime;
    @NonNull
    public final TextView tvTaskTitle;
    /**
     * Uses the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemDayTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDayTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ItemDayTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_day_task, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDayTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a container itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDayTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemDayTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_day_task, null, false, component);
    }
    /**
     * For a view already inflated from item_day_task; the cast expects a binding for that layout.
     */
    public static ItemDayTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDayTaskBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ItemDayTaskBinding)bind(component, view, R.layout.item_day_task);
    }
}
