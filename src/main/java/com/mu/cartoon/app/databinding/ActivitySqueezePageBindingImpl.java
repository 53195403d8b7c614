/*
 * Builds the binding for the squeeze page and pushes the adapter and layout manager variables into
 * an untagged RecyclerView found by binding tag. The setters store a value, OR a flag bit, notify
 * listeners and request a rebind. executeBindings then applies only the changed values and runs
 * the included header's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all pass through to the header, so the two bindings rebind together.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;

/**
 * Finds the views of activity_squeeze_page by tag and id, binds its variables.
 */
public class ActivitySqueezePageBindingImpl extends ActivitySqueezePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 0 (the root) includes comment_header_view, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"comment_header_view"},
            new int[] {2},
            new int[] {R.layout.comment_header_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slot 1, the RecyclerView, has no id entry and is found by
        // its binding tag instead.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_bottom, 4);
        sViewsWithIds.put(R.id.iv_footer, 5);
    }
    @NonNull
    private final RecyclerView mboundView1;

    public ActivitySqueezePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySqueezePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observed slot, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CommentHeaderViewBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        // flHud is the root (slot 0); its lookup tag is cleared, like the RecyclerView's on the
        // next lines.
        this.flHud.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate bit; executeBindings tests it in both masks, so both variables
            // are reapplied.
            mDirtyFlags = 0x8L;
        }
        // Keeps the header's rebinding in step with this one.
        commentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header also counts, even when this binding's flags are zero.
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setAdapter and id 5 to setLayoutmanager; any other id returns false,
        // telling the caller the variable was not set. The casts throw if the value has the wrong
        // type.
        if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setLayoutmanager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter changed; OR keeps other pending bits.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 2 that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            // Bit 0x4 marks the layout manager changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner so its observers follow the same lifecycle.
        commentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed slot 0 maps to flag 0x1.
                return onChange(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChange(int fieldId, long flag) {
        // Only a change with field id 0 marks the flag and returns true, which tells the base
        // class a rebind is needed; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables after taking the flags. A setter that runs after this point sets its
        // bit again, so the next pass applies it.
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // 0xa is adapter (0x2) or invalidate (0x8). For example, after only setAdapter the flags
        // are 0x2, so this branch runs and the 0xc check fails, leaving the layout manager alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
        // 0xc is layout manager (0x4) or invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setLayoutManager(layoutmanager);
        }
        // Runs after this binding's own updates, so the header is refreshed in the same pass.
        executeBindingsOn(commentHeader);
    }

    /**
     * All bits set at start; the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentHeader
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutmanager
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
