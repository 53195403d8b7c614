// Small working replacement for the XiaoJinzi Component router 1.7 (not served): registries for
// route tables and named interceptors, and the current top activity.
package com.xiaojinzi.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.impl.ModuleRouterImpl;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Component {
    private static final Map<String, RouterBean> ROUTES = new HashMap<>();
    private static final Map<String, RouterInterceptor> INTERCEPTORS = new HashMap<>();
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Application sApplication;

    /** Tracks started activities so a route from a plain Context can find the top one. */
    public static synchronized void init(Application application) {
        if (sApplication != null) return;
        sApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (Component.class) {
                    ACTIVITIES.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (Component.class) {
                    ACTIVITIES.remove(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static synchronized void registerModule(ModuleRouterImpl module) {
        ROUTES.putAll(module.getRouterMap());
    }

    public static synchronized void registerInterceptor(String name, RouterInterceptor interceptor) {
        INTERCEPTORS.put(name, interceptor);
    }

    public static synchronized RouterBean getRouterBean(String hostAndPath) {
        return ROUTES.get(hostAndPath);
    }

    public static synchronized RouterInterceptor getInterceptor(String name) {
        return INTERCEPTORS.get(name);
    }

    public static synchronized Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) return ACTIVITIES.get(i);
        }
        return null;
    }
}
