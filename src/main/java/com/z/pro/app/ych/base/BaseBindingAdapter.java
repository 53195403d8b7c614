package com.z.pro.app.ych.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * BaseQuickAdapter whose rows are inflated through data binding, so convert can hand the item to
 * the row's binding with setVariable. Layouts without binding are inflated plainly.
 */
public abstract class BaseBindingAdapter<T> extends BaseQuickAdapter<T, BaseBindingAdapter.BindingViewHolder> {

    public BaseBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return binding != null ? binding.getRoot() : super.getItemView(layoutResId, parent);
    }

    /**
     * Sets the row binding's variable and binds it at once, so the row shows the item before it
     * is drawn.
     */
    protected void setVariable(BindingViewHolder holder, int variableId, Object value) {
        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            binding.setVariable(variableId, value);
            binding.executePendingBindings();
        }
    }

    public static class BindingViewHolder extends BaseViewHolder {

        public BindingViewHolder(View view) {
            super(view);
        }

        /**
         * The row's binding, or null for a row without one (header, footer, load-more).
         */
        public ViewDataBinding getBinding() {
            return DataBindingUtil.getBinding(itemView);
        }
    }
}
