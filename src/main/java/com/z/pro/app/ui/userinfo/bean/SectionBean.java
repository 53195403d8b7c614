package com.z.pro.app.ui.userinfo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the avatar list: either a section header (isHeader, header) or an avatar (t).
 */
public class SectionBean implements MultiItemEntity {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_HEADER = 1;

    public boolean isHeader;
    public String header;
    public HeaderImg t;

    public SectionBean(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionBean(HeaderImg t) {
        this.t = t;
    }

    @Override
    public int getItemType() {
        return isHeader ? TYPE_HEADER : TYPE_IMAGE;
    }
}
