/*
 * Binds the publish-comment screen: it maps the root layout, an included comment header, an edit
 * field, a text view and a recycler view. It also keeps the header's binding in step with its own.
 * A 64-bit dirty mask records what needs redrawing. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to the header binding, so both
 * refresh together. setVariable keeps no values, so a binding pass only clears the mask and runs
 * the header's pending bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public class ActivityPublishCommentBindingImpl extends ActivityPublishCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. Slot 0, the root, contains one include, which is
        // inflated from comment_header_view into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comment_header_view"},
            new int[] {1},
            new int[] {R.layout.comment_header_view});
        // Views found by id fill slots 2 to 4: et_text 2, tv_text 3 and rv_photo_select 4. The
        // constructor reads them back in field order, so the recycler (slot 4) is passed before
        // the text view (slot 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.rv_photo_select, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPublishCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPublishCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the header binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (CommentHeaderViewBinding) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag used during mapping. setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, replacing the all-ones starting mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit, and a full pass covers the
                // header bit as well.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty mask, so it must be invalidated separately.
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
        // Pending work in the header also counts, because executeBindings runs it.
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; no variable feeds executeBindings.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included header the same lifecycle owner as this binding.
        commentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header; any other local field id returns false.
                return onChangeCommentHeader((CommentHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentHeader(CommentHeaderViewBinding CommentHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets the header bit 0x1; returning true reports that the
                        // change matters.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step keeps a flag set during binding for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings in the same pass as this one.
        executeBindingsOn(commentHeader);
    }
    /**
     * Starts as all ones so a pass is pending from the moment of construction, until invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
