package com.z.pro.app.modulebase.router.interceptor;

/**
 * 需要处理的跳转的path
 **/
public class InterceptorConfig {

    /**
     * 需要登录的跳转地址（这种方式不利于多个模块对登录公用）
     * 1.比如操作的是本模块登录，那可以在本模块添加path 并进行登录拦截
     * 2.比如操作的是其他模块登录，那就要在其他模块添加该获取其他模块登录path 或者要在本模块添加一个path去访问其他模块Service 获取需要登录的path
     *
     */
    public static final String USER_LOGIN = "app.login";

}
