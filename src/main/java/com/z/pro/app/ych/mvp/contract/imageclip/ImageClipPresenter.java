/*
 * Empty presenter that binds the image-clip view and ImageClipModel through BasePresenter.
 */
package com.z.pro.app.ych.mvp.contract.imageclip;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

public class ImageClipPresenter extends BasePresenter<ImageClipContract.View, ImageClipModel> implements ImageClipContract.Presenter  {
}
