/*
 * Registers the pages of the "app" host with the router. initMap first runs the parent's
 * initialisation, then builds one RouterBean per page and stores it in the inherited routerBeanMap
 * under a key. Each of the seven keys is "app/" plus a path, matching the host string that getHost
 * reports.
 */
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.ui.integral.IntegralTaskActivity;
import com.z.pro.app.ui.integral.SignInActivity;
import com.z.pro.app.ui.teenager.TeenagerActivity;
import com.z.pro.app.ui.userinfo.MyMessageActivity;
import com.z.pro.app.ui.userinfo.SuggestionFeedbackActivity;
import com.z.pro.app.ui.userinfo.UserInfoActivity;

import java.util.ArrayList;

/**
 * 我是自动生成的目标类的路由器部分,作用是将目标类的路由注册到框架中. ----> ^_^.<br>
 */
public final class AppRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // Each block assigns a new RouterBean before filling it. The map keeps the reference it is
        // given, so reusing one object would leave every key pointing at the last page's settings.
        RouterBean routerBean; // 我是一个目标类的注册信息对象
        
            routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(IntegralTaskActivity.class);
            // A new empty list with capacity zero means this route has no page interceptors. Each
            // route also gets its own list instead of sharing one.
            routerBean.setPageInterceptors(new ArrayList<>(0));

            // For example, the key "app/task" is the host "app", a slash, and the path "task", and
            // it resolves to IntegralTaskActivity.
            routerBeanMap.put("app/task", routerBean);
        
            routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(UserInfoActivity.class);
            routerBean.setPageInterceptors(new ArrayList<>(0));

            routerBeanMap.put("app/UserInfo", routerBean);
        
            routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(MyMessageActivity.class);
            routerBean.setPageInterceptors(new ArrayList<>(0));

            routerBeanMap.put("app/myMessageAct", routerBean);
        
            routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(SuggestionFeedbackActivity.class);
            routerBean.setPageInterceptors(new ArrayList<>(0));

            routerBeanMap.put("app/Suggestion", routerBean);
        
            routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(TeenagerActivity.class);
            routerBean.setPageInterceptors(new ArrayList<>(0));

            routerBeanMap.put("app/Teenager", routerBean);
        
            routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(LoginByPhoneAcyivityV2.class);
            routerBean.setPageInterceptors(new ArrayList<>(0));

            routerBeanMap.put("app/loginAct", routerBean);
        
            routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(SignInActivity.class);
            routerBean.setPageInterceptors(new ArrayList<>(0));

            routerBeanMap.put("app/SignIn", routerBean);
        
    }

    /**
     * Returns "app", the same prefix that begins every key registered in initMap.
     */
    @Override
    public String getHost() {
        return "app";
    }

}
