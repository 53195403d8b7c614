/*
 * Repeats BaseView's message, error, network, loading and empty toggles without extending it, so
 * MvpProxyImpl accepts a BaseViewV2 implementer only if it also implements BaseView.
 */
package app.cartoon.mu.com.baselibrary.base.mvp;

import android.view.View;

/**
 * <p>description：MVP
 */

public interface BaseViewV2 {
    void showMessage(String message);

    void toggleShowError(boolean show, String message, View.OnClickListener onRetryLis);
    void toggleNetworkError(boolean show, View.OnClickListener onRetryLis);
    void toggleShowLoading(boolean show, String message);
    void toggleShowEmpty(boolean show, String msg, View.OnClickListener onEmptyLis);
}
