/*
 * Adds a visibility check to the shared view contract for fragments.
 */
package com.z.pro.app.base.fragment;

import com.z.pro.app.base.IBaseView;

public interface IBaseFragment extends IBaseView {
    /**
     * 判断当前是否属于活动状态
     *
     * @return true | false
     */
    boolean isVisiable();
}
