/*
 * Wraps a list of HomeModule entries as its only field; unlike HomeItemBean it isn't Serializable,
 * and the list stays null until set.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

public class HomeModelChangeBean {
    private List<HomeModule> modules;

    public List<HomeModule> getModules() {
        return modules;
    }

    public void setModules(List<HomeModule> modules) {
        this.modules = modules;
    }
}
