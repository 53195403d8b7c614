/*
 * Callback that reports a new integer position to its listener.
 */
package com.z.pro.app.ui.main;

public interface PositionChangedListener {
    void currentPosition(int position);
}
