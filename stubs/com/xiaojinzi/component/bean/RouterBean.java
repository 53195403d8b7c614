// Small working replacement for the XiaoJinzi Component router 1.7 (not served): one route's target.
package com.xiaojinzi.component.bean;

import java.util.List;

public class RouterBean {
    private String desc;
    private Class<?> targetClass;
    private List<String> pageInterceptors;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    /** Names of interceptors (see Component.registerInterceptor) run for this route only. */
    public List<String> getPageInterceptors() {
        return pageInterceptors;
    }

    public void setPageInterceptors(List<String> pageInterceptors) {
        this.pageInterceptors = pageInterceptors;
    }
}
