/*
 * Router service contract that reports whether a user is currently logged in.
 */
package com.z.pro.app.modulebase.router.service.interf.user;

public interface UserService {
    boolean isLogin();
}
