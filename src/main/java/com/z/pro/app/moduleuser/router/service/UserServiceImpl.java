/*
 * Implements the shared UserService login check by delegating straight to the account helper's
 * static login state, holding no state of its own.
 */
package com.z.pro.app.moduleuser.router.service;

import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.modulebase.router.service.interf.user.UserService;

public class UserServiceImpl implements UserService {
    @Override
    public boolean isLogin() {
        return AccountHelper.isLogin();
    }
}
