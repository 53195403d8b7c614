/*
 * Reuses MvpProxyImpl's binding unchanged, only adding the ActivityMvpProxy type to it.
 */
package app.cartoon.mu.com.baselibrary.base.proxy;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

public class ActivityMvpProxyImpl<V extends BaseView> extends MvpProxyImpl<V> implements ActivityMvpProxy {
    public ActivityMvpProxyImpl(V mView) {
        super(mView);

    }
}
