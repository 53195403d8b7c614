/*
 * Runtime-retained boolean flag for types, readable by reflection; applied without an argument,
 * its value is true.
 */
package com.z.pro.app.modulebase.router.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeLoadingAnno {
    boolean value() default true;
}
