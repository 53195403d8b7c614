/*
 * Concrete binding for item_squeeze_page that fills the title, author and description text views
 * from the bound InfoBean. The constructor maps the layout's views into a seven-slot array, passes
 * them to the base class, clears the bound views' tags and calls invalidateAll so the first pass
 * binds everything. setItem and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later snapshots and clears those bits, then recomputes and
 * writes the texts. The item is not observed, so changes inside an item that is already set appear
 * only after another setItem or invalidateAll.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemSqueezePageBindingImpl extends ItemSqueezePageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without expressions get fixed slots 4 to 6. Slots 0 to 3 hold the root card and the
    // three text views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview, 4);
    sViewsWithIds.put(R.id.iv_bg, 5);
    sViewsWithIds.put(R.id.tv_start_read, 6);
  }

  public ItemSqueezePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, the highest slot index 6 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSqueezePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.support.v7.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings read to find these bound views.
    this.rlItem.setTag(null);
    this.tvAuthor.setTag(null);
    this.tvDescribe.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 is the catch-all bit, and because it lies inside the 0x3
        // mask that executeBindings tests, it forces every text to be recomputed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Also true right after construction, because invalidateAll has set a bit and the
        // scheduled pass has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // variable id 1: item
    if (1 == variableId) {
      // Id 1 is the item variable, and any other id returns false instead of throwing. A value of
      // the wrong type fails this cast with ClassCastException.
      setItem((com.z.pro.app.ych.mvp.response.SqueezePageResponse.DataBean.InfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.z.pro.app.ych.mvp.response.SqueezePageResponse.DataBean.InfoBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // Bit 0x1 is set and listeners of property id 1 are told before the rebind is requested.
    // requestRebind schedules executeBindings rather than running it inline.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is nothing to handle.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setItem that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.z.pro.app.ych.mvp.response.SqueezePageResponse.DataBean.InfoBean item = mItem;
    java.lang.String itemName = null;
    java.lang.String tvAuthorAuthorName = null;
    java.lang.String itemDescription = null;
    com.z.pro.app.ych.mvp.response.SqueezePageResponse.DataBean.InfoBean.AuthorBean itemAuthor = null;
    java.lang.String itemAuthorAuthorName = null;
    java.lang.String tvTitleStringTvTitleItemCartoonName = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item, the name, author and description stay null, and the views are still
      // written below.
      if (item != null) {
        // read item.cartoon_name
        itemName = item.getCartoon_name();
        // read item.author
        itemAuthor = item.getAuthor();
        // read item.description
        itemDescription = item.getDescription();
      }

      // read @string/tv_title(itemName)
      tvTitleStringTvTitleItemCartoonName = tvTitle.getResources().getString(R.string.tv_title, itemName);

      // A null author leaves the author name null, so getString formats tv_author with a null
      // argument.
      if (itemAuthor != null) {
        // read item.author.author_name
        itemAuthorAuthorName = itemAuthor.getAuthor_name();
      }

      // read @string/tv_author(itemAuthorAuthorName)
      tvAuthorAuthorName = tvAuthor.getResources().getString(R.string.tv_author, itemAuthorAuthorName);
    }
    // This is the same mask as the computation block, so views are written only when their values
    // were recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, tvAuthorAuthorName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, itemDescription);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleStringTvTitleItemCartoonName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
