// Small working replacement for the XiaoJinzi Component router 1.7 (not served): route outcome.
package com.xiaojinzi.component.impl;

public interface Callback {
    void onSuccess(RouterResult result);

    void onError(RouterErrorResult errorResult);
}
