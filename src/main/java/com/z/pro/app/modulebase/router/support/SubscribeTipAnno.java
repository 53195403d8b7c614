/*
 * Runtime-retained boolean switch for types, readable by reflection; applied without an argument
 * it is true, so turning it off needs an explicit false.
 */
package com.z.pro.app.modulebase.router.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类似 Rxjava  类中的方法有单独判断是否错误的 默认为开启状态
 **/

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeTipAnno {
    boolean value() default true;
}
