/*
 * Describes one home-page module (its name, script, more-link flag and type text) and the list of
 * items shown inside it. It is a MultiItemEntity with a fixed item type and a fixed span size,
 * while the server's type text is exposed separately through getType.
 */
package com.z.pro.app.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeItemBean implements MultiItemEntity, Serializable {
    private String module;//模块名称
    private String moduleScript;//模块处理脚本
    private String ifMore;//更多显示
    /**
     * Kept as text and returned by getType; it never feeds getItemType, which is fixed.
     */
    private String itemType;//类型
    private List<ItemContentListBean> itemContentList;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getModuleScript() {
        return moduleScript;
    }

    public void setModuleScript(String moduleScript) {
        this.moduleScript = moduleScript;
    }

    public String getIfMore() {
        return ifMore;
    }

    public void setIfMore(String ifMore) {
        this.ifMore = ifMore;
    }

    /**
     * Creates and stores an empty list on first access when none is set, so callers always get a
     * non-null list they can add to; after setItemContentList(null), the next call creates a new
     * empty list.
     */
    public List<ItemContentListBean> getItemContentList() {
        if (itemContentList == null) {
            itemContentList = new ArrayList<>();
        }
        return itemContentList;
    }

    public void setItemContentList(List<ItemContentListBean> itemContentList) {
        this.itemContentList = itemContentList;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getType() {
        return itemType;
    }

    /**
     * Static, so items hold no reference to an enclosing HomeItemBean; it has to be Serializable
     * for a HomeItemBean holding a list of them to serialize.
     */
    public static class ItemContentListBean implements Serializable {

        /**
         * imageUrl :
         * clickUrl : null
         * itemTitle : null
         * id : 8
         * itemSubTitle : null
         * itemSubscript : null
         * itemRecommendedLanguage : null
         * itemBackgroundImageUrl : null
         */

        private String imageUrl;
        private String clickUrl;
        private String itemTitle;
        private int id;
        private String itemSubTitle;
        private String itemSubscript;
        private String itemRecommendedLanguage;
        private String itemBackgroundImageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItemSubTitle() {
            return itemSubTitle;
        }

        public void setItemSubTitle(String itemSubTitle) {
            this.itemSubTitle = itemSubTitle;
        }

        public String getItemSubscript() {
            return itemSubscript;
        }

        public void setItemSubscript(String itemSubscript) {
            this.itemSubscript = itemSubscript;
        }

        public String getItemRecommendedLanguage() {
            return itemRecommendedLanguage;
        }

        public void setItemRecommendedLanguage(String itemRecommendedLanguage) {
            this.itemRecommendedLanguage = itemRecommendedLanguage;
        }

        public String getItemBackgroundImageUrl() {
            return itemBackgroundImageUrl;
        }

        public void setItemBackgroundImageUrl(String itemBackgroundImageUrl) {
            this.itemBackgroundImageUrl = itemBackgroundImageUrl;
        }
    }

    @Override
    public String toString() {
        // Prints only itemType and itemContentList, reading the field directly, so an unset list
        // shows as null and isn't created; items print with Object's default text because
        // ItemContentListBean has no toString.
        return "HomeItemBean{" +
                ", itemType='" + itemType + '\'' +
                ", itemContentList='" + itemContentList + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        // Always -1, so every module shares one view type in a multi-type adapter regardless of
        // its itemType text.
        return -1;
    }

    public int getSpanSize() {
        // Constant 6 for every module, whatever its type or item count.
        return 6;
    }
}
