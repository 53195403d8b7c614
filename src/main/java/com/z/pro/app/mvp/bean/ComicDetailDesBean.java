/*
 * Parsed detail answer that can also sit in a multi-type adapter list.
 */
package com.z.pro.app.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** v8/rcardetail: the legacy detail page; chapter holds the recommended comics. */
public class ComicDetailDesBean implements MultiItemEntity {

    private String cartoon_name;
    private String description;
    private List<CartoonBook> chapter;

    public String getCartoon_name() {
        return cartoon_name;
    }

    public String getDescription() {
        return description;
    }

    public List<CartoonBook> getChapter() {
        return chapter;
    }

    /**
     * Always 0, so every instance uses the same layout whatever its content.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
