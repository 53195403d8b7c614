/*
 * Declares layout inflation, showing a given view, restoring, and access to the current layout,
 * view and context.
 */
package app.cartoon.mu.com.baselibrary.base.loading.three;

import android.content.Context;
import android.view.View;

public interface IVaryViewHelper {

    View inflate(int layoutId);

    /**
     * 显示loadingLayout，隐藏contentLayout
     */
    void showLayout(View view);

    void restoreView();

    View getCurrentLayout();
    View getView();

    Context getContext();
}
