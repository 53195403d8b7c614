package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layouts to their binding classes. Every layout needs a case both in getDataBinder and in
 * getLayoutId, or a tag resolves to an id that cannot be bound. The app's layouts are listed in
 * com.mu.cartoon.app.DataBinderMapperImpl.
 */
public abstract class DataBinderMapper {

  /**
   * Binds a layout that has a single root view. Any layout id not listed returns null, so callers
   * must handle null rather than expect an exception.
   */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  /**
   * The multi-root form, for layouts whose root is a merge.
   */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId);

  /**
   * Turns a view tag such as "layout/item_comment_list_0" into its layout resource id. Both a null
   * tag and an unknown tag return 0, which callers read as no match.
   */
  public abstract int getLayoutId(String tag);

  /**
   * Looks up the key name for a bindable property id; an unknown id returns null.
   */
  public abstract String convertBrIdToString(int id);

  /**
   * The mappers of the libraries this one depends on.
   */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
