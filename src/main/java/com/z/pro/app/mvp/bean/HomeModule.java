/*
 * Parsed home module that is also a row in a multi-type list. getItemType returns style_type, so
 * setStyle_type changes which layout renders it. It is Serializable so a module can be passed
 * whole; each element of cartoons, extra_cartoon and bannerBeans must then be serializable too, or
 * serialization fails.
 */
package com.z.pro.app.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.z.pro.app.ych.mvp.response.ExtraCartoonBean;

import java.io.Serializable;
import java.util.List;

/**
 * One home module (v8/rhomepage, v8/getModuleSwitch); style_type is the row type. bannerBeans
 * and modulePosition are filled on the client.
 */
public class HomeModule implements MultiItemEntity, Serializable {

    private int module_id;
    private int point_id;
    private int style_type;
    private String module_name;
    private String module_info;
    private String module_icon;
    /**
     * current_page and total_page both have setters, so their values may be changed on the client
     * after parsing.
     */
    private int current_page;
    private int total_page;
    private List<CartoonBook> cartoons;
    private List<ExtraCartoonBean> extra_cartoon;
    /**
     * Stays null after parsing until setBannerBeans is called, so readers must handle null.
     */
    private List<BannerBean> bannerBeans;
    private int modulePosition;

    public int getModule_id() {
        return module_id;
    }

    public int getPoint_id() {
        return point_id;
    }

    public int getStyle_type() {
        return style_type;
    }

    public void setStyle_type(int style_type) {
        this.style_type = style_type;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getModule_info() {
        return module_info;
    }

    public String getModule_icon() {
        return module_icon;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<CartoonBook> getCartoons() {
        return cartoons;
    }

    public List<ExtraCartoonBean> getExtra_cartoon() {
        return extra_cartoon;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public int getModulePosition() {
        return modulePosition;
    }

    public void setModulePosition(int modulePosition) {
        this.modulePosition = modulePosition;
    }

    /**
     * Same value as getStyle_type, which ties the adapter's view type to the server's row type. An
     * unknown style_type reaches the adapter unchanged.
     */
    @Override
    public int getItemType() {
        return style_type;
    }
}
