/*
 * Empty model for image clipping; all behaviour comes from BaseModel.
 */
package com.z.pro.app.ych.mvp.contract.imageclip;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

public class ImageClipModel extends BaseModel implements ImageClipContract.Model {
}
