// Small working replacement for the XiaoJinzi Component router 1.7 (not served).
package com.xiaojinzi.component.error;

public class ServiceNotFoundException extends RuntimeException {
    public ServiceNotFoundException(String message) {
        super(message);
    }
}
