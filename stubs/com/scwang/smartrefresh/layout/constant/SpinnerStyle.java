// Small working replacement for SmartRefreshLayout 1.1 (not served): how a header/footer follows the drag (only Translate is implemented: it moves with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
