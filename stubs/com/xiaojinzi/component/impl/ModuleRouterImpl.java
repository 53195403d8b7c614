// Small working replacement for the XiaoJinzi Component router 1.7 (not served): a module's route
// table, keyed "host/path"; subclasses fill routerBeanMap in initMap().
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

public abstract class ModuleRouterImpl {
    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();

    public void initMap() {
    }

    public abstract String getHost();

    public Map<String, RouterBean> getRouterMap() {
        if (routerBeanMap.isEmpty()) initMap();
        return routerBeanMap;
    }
}
