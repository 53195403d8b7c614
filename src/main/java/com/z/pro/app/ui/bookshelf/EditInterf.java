package com.z.pro.app.ui.bookshelf;

/**
 * 编辑接口
 */
public interface EditInterf {
    /**
     * 控制编辑界面和正常界面
     */
    void OnEditList(boolean isShow);

    /**
     * 控制编辑的选择添加事件
     */
    void OnSelect();

    /**
     * 控制编辑的删除事件
     */
    void OnDelete();
    /**
     * 控制全选事件
     */
    void ifShowFloatEdit();
}
