// Small working replacement for SmartRefreshLayout 1.1 (not served): what the layout hands its header/footer on initialisation.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
