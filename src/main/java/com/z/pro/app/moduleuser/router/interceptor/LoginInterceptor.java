/*
 * Gates a routed request on login state: it looks up the user service, lets the request continue
 * when someone is logged in, and otherwise opens the login page first. The chain is captured by
 * the login page's result callback, so the original request is resumed or failed later from there
 * rather than inside intercept.
 */
package com.z.pro.app.moduleuser.router.interceptor;

import android.app.Activity;

import com.xiaojinzi.component.error.ServiceNotFoundException;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterResult;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.xiaojinzi.component.support.CallbackAdapter;
import com.z.pro.app.modulebase.router.service.interf.user.UserService;

public class LoginInterceptor implements RouterInterceptor {

    /**
     * Lets the routed request through only for a logged-in user. Otherwise it opens the login page,
     * with the request's login refer, first and resumes the same request afterwards.
     */
    @Override
    public void intercept(Chain chain) throws Exception {
        Activity activity = chain.request().getRawOrTopActivity();
        UserService userService = ServiceManager.get(UserService.class);
        // With no registered service the login state can't be checked, so the chain is failed and
        // the early return keeps proceed from also running.
        if (userService == null){
            chain.callback().onError(new ServiceNotFoundException("can't found UserService"));
            return;
        }
        if (userService.isLogin()) {
            chain.proceed(chain.request());
        } else {
            Router.with(activity)
                    .host("app")
                    .path("loginAct")
                    .putString("refer", chain.request().bundle.getString("refer"))
                    .requestCodeRandom()
                    .forwardForResultCodeMatch(new CallbackAdapter() {
                        @Override
                        public void onSuccess(RouterResult result) {
                            chain.proceed(chain.request());
                        }

                        @Override
                        public void onError(RouterErrorResult errorResult) {
                            chain.callback().onError(new Exception("login fail"));
                        }
                    }, -1);
        }
    }

}
