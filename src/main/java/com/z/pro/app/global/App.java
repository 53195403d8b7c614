package com.z.pro.app.global;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.AppRouterGenerated;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.z.common.tools.RxNetTool;
import com.z.pro.app.advert.httpwork.helper.DeviceHelper;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.db.realm.Migration;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.modulebase.application.BaseApp;
import com.z.pro.app.modulebase.router.interceptor.InterceptorConfig;
import com.z.pro.app.modulebase.router.service.interf.user.UserService;
import com.z.pro.app.moduleuser.router.interceptor.LoginInterceptor;
import com.z.pro.app.moduleuser.router.service.UserServiceImpl;

import org.wlf.filedownloader.FileDownloadConfiguration;
import org.wlf.filedownloader.FileDownloader;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The Application. Holds the app-wide context, the main-thread handler and the screen size, and
 * initialises the helpers that must be set up here.
 */
public class App extends BaseApp {

    private static App instance;

    public static Context appContext;
    public static Handler appHandler;
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    /**
     * Network type at start-up, as RxNetTool.getNetWorkType reports it; sent as the "conn" header.
     */
    public int netType;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        appHandler = new Handler(Looper.getMainLooper());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        netType = RxNetTool.getNetWorkType(this);

        // These helpers say they must be initialised in the Application.
        AccountHelper.init(this);
        MobileUserHelper.init(this);
        DeviceHelper.init(this);
        NetDataHelper.init(this);

        // component router: the "app" routes, the login service and the "app.login" interceptor
        Component.init(this);
        Component.registerModule(new AppRouterGenerated());
        ServiceManager.register(UserService.class, new UserServiceImpl());
        Component.registerInterceptor(InterceptorConfig.USER_LOGIN, new LoginInterceptor());

        // chapter download list (DBDownloadList); version 1 is the schema Migration upgrades to
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("download.realm")
                .schemaVersion(1)
                .migration(new Migration())
                .build());
        FileDownloader.init(new FileDownloadConfiguration.Builder(this).build());
    }
}
