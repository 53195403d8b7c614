package com.z.pro.app.general.account;

import android.app.Application;
import android.text.TextUtils;

import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;

/**
 * The logged-in user, kept in memory and in SharedPreferences. getUser never returns null: without
 * a stored account it is an empty User, and changes made to it stay in memory until the next
 * updateUserCache saves them.
 */
public final class AccountHelper {

    private static AccountHelper instances;

    private final Application application;
    private User user;

    private AccountHelper(Application application) {
        this.application = application;
    }

    /**
     * 初始化，必须在Application中进行实现
     */
    public static void init(Application application) {
        instances = new AccountHelper(application);
        instances.user = RxSPTool_PreferenceHelper.loadFormSource(application, User.class);
    }

    /**
     * Logged in means a user id and a token are both stored.
     */
    public static boolean isLogin() {
        return getUserId() > 0 && !TextUtils.isEmpty(getCookie());
    }

    /**
     * The login token, or "" when there is none.
     */
    public static String getCookie() {
        String cookie = getUser().getCookie();
        return cookie == null ? "" : cookie;
    }

    public static long getUserId() {
        return getUser().getId();
    }

    public static String getUserName() {
        return getUser().getNickName();
    }

    public static synchronized User getUser() {
        if (instances == null) {
            TLog.e("AccountHelper instances is null, you need call init() method.");
            return new User();
        }
        if (instances.user == null) {
            instances.user = new User();
        }
        return instances.user;
    }

    /**
     * Makes user the current one and saves it. A null user changes nothing.
     */
    public static boolean updateUserCache(User user) {
        if (user == null || instances == null) {
            return false;
        }
        instances.user = user;
        return RxSPTool_PreferenceHelper.save(instances.application, user);
    }

    /**
     * Logs out: the current user becomes an empty one, in memory and in storage.
     */
    public static void clearUserCache() {
        if (instances == null) {
            return;
        }
        instances.user = new User();
        RxSPTool_PreferenceHelper.save(instances.application, instances.user);
    }
}
