/*
 * Marker subtype of IMvpProxy that declares no methods of its own.
 */
package app.cartoon.mu.com.baselibrary.base.proxy;

public interface ActivityMvpProxy extends IMvpProxy {
}
