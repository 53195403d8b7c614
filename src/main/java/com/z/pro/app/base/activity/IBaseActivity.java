package com.z.pro.app.base.activity;

import com.z.pro.app.base.IBaseView;

/**
 * function: activity基础 接口
 */
public interface IBaseActivity extends IBaseView {

}
