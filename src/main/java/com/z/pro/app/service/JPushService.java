/*
 * Subclasses JPush's JCommonService without adding any behaviour of its own.
 */
package com.z.pro.app.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
