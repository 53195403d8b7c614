/*
 * Marker type for models; it declares no methods.
 */
package com.z.pro.app.base.model;

public interface IBaseModel {
}
