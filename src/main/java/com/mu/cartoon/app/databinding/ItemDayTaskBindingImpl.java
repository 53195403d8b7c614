/*
 * Renders a daily task bean and observes it, so a change to one of its properties refreshes only
 * the views that depend on it. The bits in mDirtyFlags are: 0x1 for a replaced item or all
 * properties changed, 0x2 for property id 3, 0x4 for property id 4, and 0x8 for invalidate-all.
 * executeBindings uses mask 0xb for the btnState-driven button state, text colour and background,
 * 0xd for the time text, and 0x9 for title and description. Each of those masks contains 0x1 and
 * 0x8.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemDayTaskBindingImpl extends ItemDayTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are id-only views. Slots 0 to 4 are the root, title, note, the LinearLayout
        // whose background is set, and btTask.
        sViewsWithIds.put(R.id.iv_task, 5);
        sViewsWithIds.put(R.id.tv_task_time, 6);
        sViewsWithIds.put(R.id.tv_task_integral, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemDayTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDayTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item bean, which setItem registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btTask.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTaskNote.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests, so every view refreshes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean Item) {
        // Moves observation from the previous bean to this one at index 0, so the new bean's
        // property notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered object; any other index returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean Item, int fieldId) {
        // Field id 0 is the data binding id for all properties. It marks the same bit as a new
        // item, so every view refreshes; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags together lets notifications that arrive mid-pass set
            // new bits for a following pass.
            mDirtyFlags = 0;
        }
        com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean item = mItem;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableShapeTaskBtTimeBgMboundView3AndroidDrawableShapeTaskBtFinishBg = null;
        android.graphics.drawable.Drawable btTaskBackground = null;
        java.lang.String describe = null;
        java.lang.String time = null;
        boolean btnStateInt3 = false;
        boolean itemBtnStateInt1 = false;
        java.lang.String title = null;
        boolean itemBtnStateInt2 = false;
        int itemBtnState = 0;
        int colorStringTaskBtnState3BlackFontJavaLangStringTaskBtnStateInt3WhiteColorBlack0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // A null item leaves btnState at 0. That gives a disabled button and white text,
                // and because 0 is not 2, the time background.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.btnState
                            itemBtnState = item.getBtnState();
                        }


                        // read item.btnState == 3
                        btnStateInt3 = (itemBtnState) == (3);
                        // read item.btnState == 1
                        itemBtnStateInt1 = (itemBtnState) == (1);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(btnStateInt3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                // Setting 0x40 when btnState is not 1 is what makes the block below choose between
                // the finish and time backgrounds. For state 1 that choice is skipped because
                // shape_task_bt_bg is used.
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemBtnStateInt1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.btnState == 3 ? @color/black_font : @color/white
                    colorStringTaskBtnState3BlackFontJavaLangStringTaskBtnStateInt3WhiteColorBlack0 = ((btnStateInt3) ? (getColorFromResource(btTask, R.color.black_font)) : (getColorFromResource(btTask, R.color.white)));
                }
                // Title and description have no property id of their own, so only a new item or
                // invalidate-all refreshes them.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (item != null) {
                            // read item.describe
                            describe = item.getDescribe();
                            // read item.title
                            title = item.getTitle();
                        }
                }
                // Of the bean's properties here, only time depends on property id 4.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.time
                            time = item.getTime();
                        }
                }
        }
        // This tests the local copy, so it runs only when the btnState block above ran in this
        // pass with a state other than 1.
        if ((dirtyFlags & 0x40L) != 0) {

                // read item.btnState == 2
                itemBtnStateInt2 = (itemBtnState) == (2);
            if((dirtyFlags & 0x40L) != 0) {
                if(itemBtnStateInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read item.btnState == 2 ? @drawable/shape_task_bt_finish_bg : @drawable/shape_task_bt_time_bg
                mboundView3AndroidDrawableShapeTaskBtTimeBgMboundView3AndroidDrawableShapeTaskBtFinishBg = ((itemBtnStateInt2) ? (getDrawableFromResource(mboundView3, R.drawable.shape_task_bt_finish_bg)) : (getDrawableFromResource(mboundView3, R.drawable.shape_task_bt_time_bg)));
        }
        // Worked cases: btnState 1 gives an enabled button, white text and shape_task_bt_bg. State
        // 2 gives disabled, white, shape_task_bt_finish_bg. State 3 gives disabled, black_font,
        // shape_task_bt_time_bg. The background goes on the LinearLayout at slot 3, not on btTask.
        if ((dirtyFlags & 0xbL) != 0) {

            // read item.btnState == 1 ? @drawable/shape_task_bt_bg : the finish/time background
            btTaskBackground = ((itemBtnStateInt1) ? (getDrawableFromResource(mboundView3, R.drawable.shape_task_bt_bg)) : (mboundView3AndroidDrawableShapeTaskBtTimeBgMboundView3AndroidDrawableShapeTaskBtFinishBg));
            this.btTask.setEnabled(itemBtnStateInt1);
            this.btTask.setTextColor(colorStringTaskBtnState3BlackFontJavaLangStringTaskBtnStateInt3WhiteColorBlack0);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, btTaskBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The time string becomes btTask's label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btTask, time);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, describe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
