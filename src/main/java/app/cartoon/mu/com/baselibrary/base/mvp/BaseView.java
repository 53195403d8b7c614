package app.cartoon.mu.com.baselibrary.base.mvp;

import android.view.View;

/**
 * <p>description：MVP
 */

public interface BaseView {
    void showMessage(String message);

    /**
     * 显示错误提示请求错误提示
     *
     * @param show       是否显示请求错误
     * @param message    GONE 后显示的文字
     * @param onRetryLis 点击回调
     */
    void toggleShowError(boolean show, String message, View.OnClickListener onRetryLis);

    /**
     * timeout 网络异常点击重试
     *
     * @param show 是否显示提示网络异常,点击重新加载
     */
    void toggleNetworkError(boolean show, View.OnClickListener onRetryLis);

    /**
     * 切换正在加载中(加载完成后显示内容)
     *
     * @param show    是否显示正在加载中
     * @param message GONE 后显示的文字
     */
    void toggleShowLoading(boolean show, String message);

    /**
     * 显示空布局
     *
     * @param show       是否显示
     * @param msg        GONE 后显示的文字
     * @param onEmptyLis 点击回调
     */
    void toggleShowEmpty(boolean show, String msg, View.OnClickListener onEmptyLis);
}
