/*
 * Callbacks for moving a list to its top, bottom or current position, or reversing its order.
 */
package com.z.pro.app.ui.fragment;

public interface BackToTopInterf {
    /**
     * 返回顶部
     */
    void toTop();

    /**
     * 插入排序按钮
     */
    void toReverse();

    /**
     * 返回当前位置
     */
    void toLocation();


    void toBottom();
}
