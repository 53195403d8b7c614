package com.z.pro.app.ui.fragment.view;

/**
 * The two page states: expanded and shrunk.
 */
public enum PageType {
    EXPAND, //展开
    SHRINK  //收缩
}
