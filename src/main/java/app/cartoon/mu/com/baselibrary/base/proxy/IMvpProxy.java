/*
 * Presenter lifecycle contract: create and bind presenters, then unbind them.
 */
package app.cartoon.mu.com.baselibrary.base.proxy;

public interface IMvpProxy {
    void bindAndCreatePresenter();

    void unBindPresenter();
}
