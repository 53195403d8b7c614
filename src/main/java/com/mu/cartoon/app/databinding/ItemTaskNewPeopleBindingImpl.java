/*
 * Concrete binding for item_task_new_people that chooses the background of the inner LinearLayout
 * from the item's btnState. setItem registers the item as observable slot 0, so onFieldChange
 * marks it dirty when the whole item or its btnState property changes. Every path sets bits in
 * mDirtyFlags under the lock and requests a rebind. executeBindings snapshots those bits, tests
 * btnState 1 first and state 2 only when that test fails, and then applies the resulting drawable.
 * Only that background is bound; the six exposed views receive no data here.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemTaskNewPeopleBindingImpl extends ItemTaskNewPeopleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without expressions occupy slots 2 to 7. Slot 0 is the root RelativeLayout, and slot 1
    // is the LinearLayout whose background is bound.
    sViewsWithIds.put(R.id.iv_task, 2);
    sViewsWithIds.put(R.id.tv_task_title, 3);
    sViewsWithIds.put(R.id.tv_task_time, 4);
    sViewsWithIds.put(R.id.tv_task_note, 5);
    sViewsWithIds.put(R.id.tv_task_integral, 6);
    sViewsWithIds.put(R.id.bt_task, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ItemTaskNewPeopleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemTaskNewPeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot used by updateRegistration(0,
    // ...) in setItem.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The root and inner layout are kept privately because only they carry expressions. Their tags
    // are cleared once they have been found.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all bit. It lies inside the 0x7 mask that executeBindings tests, so it
        // forces a full recompute.
        mDirtyFlags = 0x4L;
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
    // variable id 1: item
    if (1 == variableId) {
      setItem((com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean Item) {
    // Registering before storing moves the change listener from the previous item to the new one.
    // A null item drops the registration.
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
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the item registered in setItem; there are no other slots.
        return onChangeItem((com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean Item, int fieldId) {
    // field id 0: whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // field id 3: btnState changed
    else if (fieldId == 3) {
      synchronized(this) {
        // A btnState change sets bit 0x2, which lies inside the 0x7 mask, so the background is
        // recomputed.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Returning true tells the base class to schedule a rebind. Changes to any other property
    // return false and cause no redraw.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.z.pro.app.mvp.bean.DailyTaskBean.DataBean.NewTaskDataBean item = mItem;
    android.graphics.drawable.Drawable itemBtnStateFinishedMboundView1FinishBgTimeBg = null;
    boolean itemBtnStateReceive = false;
    int itemBtnState = 0;
    boolean itemBtnStateFinished = false;

    if ((dirtyFlags & 0x7L) != 0) {

      // A null item leaves btnState at 0, which is neither 1 nor 2, so the time background is
      // chosen.
      if (item != null) {
        // read item.btnState
        itemBtnState = item.getBtnState();
      }

      // read item.btnState == 1
      itemBtnStateReceive = (itemBtnState) == (1);
      // Bits 0x40 and 0x20 record which branch of the outer conditional applies. Only the local
      // copy changes, never mDirtyFlags.
      if((dirtyFlags & 0x7L) != 0) {
        if(itemBtnStateReceive) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }

    // This block runs only when btnState is not 1, because 0x20 is set only on that branch.
    // Example: btnState 2 sets 0x20 and selects the finish background, while btnState 3 selects
    // the time background.
    if ((dirtyFlags & 0x20L) != 0) {

      // read item.btnState == 2
      itemBtnStateFinished = (itemBtnState) == (2);
      if((dirtyFlags & 0x20L) != 0) {
        if(itemBtnStateFinished) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // read item.btnState == 2 ? @drawable/shape_task_bt_finish_bg : @drawable/shape_task_bt_time_bg
        itemBtnStateFinishedMboundView1FinishBgTimeBg = ((itemBtnStateFinished) ? (getDrawableFromResource(mboundView1, R.drawable.shape_task_bt_finish_bg)) : (getDrawableFromResource(mboundView1, R.drawable.shape_task_bt_time_bg)));
    }

    // Stays null if no relevant bit is set.
    android.graphics.drawable.Drawable itemBtnStateReceiveMboundView1TaskBtBg = null;
    // Example: btnState 1 picks shape_task_bt_bg and ignores the nested value, which stays null
    // because its block never ran.
    if ((dirtyFlags & 0x7L) != 0) {

            // read item.btnState == 1 ? @drawable/shape_task_bt_bg : (item.btnState == 2 ? @drawable/shape_task_bt_finish_bg : @drawable/shape_task_bt_time_bg)
            itemBtnStateReceiveMboundView1TaskBtBg = ((itemBtnStateReceive) ? (getDrawableFromResource(mboundView1, R.drawable.shape_task_bt_bg)) : (itemBtnStateFinishedMboundView1FinishBgTimeBg));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Applied to mboundView1, the LinearLayout at slot 1, not to btTask.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemBtnStateReceiveMboundView1TaskBtBg);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.btnState
      flag 2 (0x4L): null
      flag 3 (0x8L): item.btnState == 2 ? @drawable/shape_task_bt_finish_bg : @drawable/shape_task_bt_time_bg
      flag 4 (0x10L): item.btnState == 2 ? @drawable/shape_task_bt_finish_bg : @drawable/shape_task_bt_time_bg
      flag 5 (0x20L): item.btnState == 1 ? @drawable/shape_task_bt_bg : (item.btnState == 2 ? ...)
      flag 6 (0x40L): item.btnState == 1 ? @drawable/shape_task_bt_bg : (item.btnState == 2 ? ...)
    flag mapping end*/
}
