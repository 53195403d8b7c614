/*
 * Declares an empty MVP contract for image clipping; View only inherits BaseView.
 */
package com.z.pro.app.ych.mvp.contract.imageclip;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

public interface ImageClipContract {

    interface View extends BaseView {

    }

    interface Model {

    }

   interface Presenter {
    }
}
