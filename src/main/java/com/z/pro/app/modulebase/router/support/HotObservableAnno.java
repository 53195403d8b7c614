/*
 * Source-only marker for hot-observable event methods and fields; value carries the message name
 * and is discarded after compilation.
 */
package com.z.pro.app.modulebase.router.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 热观察者所发送的事件，必须使用该注解
 */

@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface HotObservableAnno {
    String value() default "";      //  消息名 只能全局唯一
}
