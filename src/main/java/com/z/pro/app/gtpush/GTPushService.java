/*
 * Subclasses the push SDK's PushService unchanged, giving the app its own service class.
 */
package com.z.pro.app.gtpush;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {

}
