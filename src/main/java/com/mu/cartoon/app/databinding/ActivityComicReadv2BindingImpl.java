/*
 * Implements the activity_comic_readv2 binding by locating its views and three included-layout
 * bindings, then passing each lifecycle step on to those children: invalidation, pending checks,
 * lifecycle owner and execution. The layout has no variables, so mDirtyFlags only records which
 * child changed (0x1 empty comment bottom, 0x2 send bar, 0x4 comment bottom) or that everything
 * was invalidated (0x8). Each executeBindings pass runs all three children, whatever bits were
 * set.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;
import com.z.pro.app.ui.fragment.view.ReaderController;
import com.z.pro.app.ui.fragment.view.ReaderToolbar;

public class ActivityComicReadv2BindingImpl extends ActivityComicReadv2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count; setIncludes(1, ...) says the three layouts sit
        // inside the view in slot 1 and their bindings go to slots 2, 3 and 4 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"comic_read_comment_bottom_empty", "comic_read_comment_bottom", "comment_bootom_send"},
            new int[] {2, 3, 4},
            new int[] {R.layout.comic_read_comment_bottom_empty, R.layout.comic_read_comment_bottom, R.layout.comment_bootom_send});
        // Slots 5 to 9 hold the views found by id; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_read_interfullpic_top, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.rl_read_interfullpic_bottom, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.controller, 9);
    }
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    public ActivityComicReadv2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityComicReadv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding; their ids 0 to 2 are the localFieldId
        // values handled in onFieldChange, in an order different from the slot order.
        super(bindingComponent, root, 3
            , (ComicReadCommentBottomBinding) bindings[3]
            , (ComicReadCommentBottomEmptyBinding) bindings[2]
            , (CommentBootomSendBinding) bindings[4]
            , (ReaderController) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (ReaderToolbar) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three per-child bits, so a full invalidation can be told
                // apart from a single child's change.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the next pass redoes their bindings as well as this
        // one's.
        commentBottomEmpty.invalidateAll();
        commentBottom.invalidateAll();
        commentSend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or any of the three children still has work;
        // the first true answer ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentBottomEmpty.hasPendingBindings()) {
            return true;
        }
        if (commentBottom.hasPendingBindings()) {
            return true;
        }
        if (commentSend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so all parts of the screen are tied to one lifecycle.
        commentBottomEmpty.setLifecycleOwner(lifecycleOwner);
        commentBottom.setLifecycleOwner(lifecycleOwner);
        commentSend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is commentBottomEmpty, 1 is commentSend and 2 is commentBottom; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentBottomEmpty((ComicReadCommentBottomEmptyBinding) object, fieldId);
            case 1 :
                return onChangeCommentSend((CommentBootomSendBinding) object, fieldId);
            case 2 :
                return onChangeCommentBottom((ComicReadCommentBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentBottomEmpty(ComicReadCommentBottomEmptyBinding CommentBottomEmpty, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentSend(CommentBootomSendBinding CommentSend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentBottom(ComicReadCommentBottomBinding CommentBottom, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets this child's bit and returns true, which tells the base class to
            // schedule a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in this fixed order on every pass; executeBindingsOn has each child
        // apply its pending work now instead of on its own schedule.
        executeBindingsOn(commentBottomEmpty);
        executeBindingsOn(commentBottom);
        executeBindingsOn(commentSend);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
