package com.z.pro.app.modulebase.router.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 是否登录
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface AutoLoginAnno {

}
