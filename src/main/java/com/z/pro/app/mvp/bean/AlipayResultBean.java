/*
 * Has no fields, so any parsed body maps to an empty instance.
 */
package com.z.pro.app.mvp.bean;

public class AlipayResultBean {
}
