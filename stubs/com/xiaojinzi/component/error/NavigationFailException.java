// Small working replacement for the XiaoJinzi Component router 1.7 (not served): a route could not
// be completed (unknown route or interceptor, no activity, result code mismatch, no result data).
package com.xiaojinzi.component.error;

public class NavigationFailException extends RuntimeException {
    public NavigationFailException(String message) {
        super(message);
    }
}
