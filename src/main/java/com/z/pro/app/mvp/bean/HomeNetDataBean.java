/*
 * Groups the home page's banner list, module list and hot-keyword text in one object, with no
 * logic. It isn't Serializable, and both lists stay null until set.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

public class HomeNetDataBean {
    private List<BannerBean> banner;
    private List<HomeModule> modules;
    /**
     * A single string, not a list.
     */
    private String hotKeyWords;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<HomeModule> getModules() {
        return modules;
    }

    public void setModules(List<HomeModule> modules) {
        this.modules = modules;
    }

    public String getHotKeyWords() {
        return hotKeyWords;
    }

    public void setHotKeyWords(String hotKeyWords) {
        this.hotKeyWords = hotKeyWords;
    }
}
