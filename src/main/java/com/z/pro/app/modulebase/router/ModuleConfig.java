/*
 * Holds string constants for router addresses: three scheme names and, per module, a module name
 * plus page or action keys. System groups keys for system actions such as dialing, the photo album
 * and the app settings screen. App groups keys for app screens such as login, sign-in, user info
 * and the message centre.
 */
package com.z.pro.app.modulebase.router;

public class ModuleConfig {

    public static final String APP_SCHEME = "Router";
    public static final String HTTP_SCHEME = "http";
    public static final String HTTPS_SCHEME = "https";


    public static class System {
        /**
         * 模块名：system
         */
        public static final String NAME = "system";

        /**
         * 拨打电话
         */
        public static final String CALL_PHONE = "callPhone";

        /**
         * 打开系统相册
         */
        public static final String TAKE_PHONE = "takePhone";

        /**
         * 打开应用设置界面
         */
        public static final String SYSTEM_APP_DETAIL = "appDetail";
    }

    /**
     * Inside this file App means this nested class, not the global App class used by BaseObserver.
     */
    public static class App {
        /**
         * 模块名：app
         */
        public static final String NAME = "app";

        /**
         * 登录Activity
         */
        public static final String LOGIN = "loginAct";

        /**
         * 记步
         */
        public static final String TASK = "task";

        /**
         * 签到
         */
        public static final String SIGNIN = "SignIn";
        /**
         * 是否青少年模式
         */
        public static final String TEENAGER = "Teenager";

        //个人信息
        public static final String USERINFO = "UserInfo";

        //消息中心
        public static final String MYMESSAGE = "myMessageAct";

        //反馈信息
        public static final String SUGGESTION = "Suggestion";

    }


}
