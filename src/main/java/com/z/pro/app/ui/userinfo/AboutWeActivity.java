/*
 * About screen that shows the app icon, a fixed version label and links to the service terms and
 * privacy policy. In onCreate, when the network type is not -1, a CheckUpdateTask fetches the
 * latest version info. mInnerCallBack saves the code and name in the KEY_PREF_NAME preferences,
 * then on the UI thread shows the update button only if the server code is above the local 173.
 * Tapping that button runs UpdateWrapper with the same local code, and its callback saves the
 * returned code again. The back control finishes the activity.
 */
package com.z.pro.app.ui.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.appupdate.UpdateWrapper;
import com.z.appupdate.bean.VersionModel;
import com.z.appupdate.net.CheckUpdateTask;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.base.activity.BaseSupportActivity;
import com.z.pro.app.general.login.LoginAgreementPrivacyActivity;
import com.z.pro.app.general.login.LoginAgreementUserActivity;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;

public class AboutWeActivity extends BaseSupportActivity implements View.OnClickListener {


    //标题导航栏
    private RelativeLayout rl_titlebar_left_set_about;
    private ImageView iv_about_photo;
    private TextView tv_about_version;
    private RelativeLayout rl_about_serve;
    private RelativeLayout rl_about_privacy;
    private View statusBarView;
    private Button bt_update;
    /**
     * Set by mInnerCallBack and read in the Runnable it posts; stays 0 until a check result
     * arrives.
     */
    private int versionCode;//服务器端最新版本代码
    private String versionName = "";//服务器端最新版本名称字符串


    //点击事件
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_update:
                // Built from the application context; setLocalVersionCode(173) has to agree with
                // the 173 compared in mInnerCallBack and with the version label, or the button and
                // the updater will judge updates differently.
                new UpdateWrapper.Builder(this.getApplicationContext())
                        .setTime(0)
                        .setNotificationIcon(R.mipmap.ic_launcher)
                        .setUrl("https://update.example/update_release.txt")
                        .setIsShowToast(false)
                        .setIfDownloadToast(true)
                        .setLocalVersionCode(173)//本地版本号
                        .setCallback(new CheckUpdateTask.Callback() {
                            @Override
                            public void callBack(VersionModel result) {
                                TLog.d("new version :" + result.getVersionName());
                                // Only the code is saved here; versionName is written only by
                                // mInnerCallBack.
                                RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "versionCode", result.getVersionCode());
                            }
                        })
                        .build()
                        .start();
                break;
            //隐私政策
            case R.id.rl_about_privacy:
                Intent about_intent = new Intent(AboutWeActivity.this, LoginAgreementPrivacyActivity.class);
                startActivity(about_intent);
                break;
            //服务协议
            case R.id.rl_about_serve:
                Intent about_serve_intent = new Intent(AboutWeActivity.this, LoginAgreementUserActivity.class);
                startActivity(about_serve_intent);
                break;
            //左上角的点击
            case R.id.rl_titlebar_left_set_about:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_userinfo_set_about);
        // A result of -1 is treated as no network, so the check is skipped and bt_update stays as
        // the layout defines it.
        int netWorkType = RxNetTool.getNetWorkType(this);
        if (netWorkType != -1) {
            CheckUpdateTask checkUpdateTask = new CheckUpdateTask("https://update.example/update_release.txt", mInnerCallBack);
            checkUpdateTask.start();
        }

        initView();
    }

    //初始化控件及点击监听
    private void initView() {
        //标题栏左上角
        rl_titlebar_left_set_about = findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        //头像
        iv_about_photo = (ImageView) findViewById(R.id.iv_about_photo);

        // Glide loads the launcher icon with 40 px rounded corners, using the App instance as its
        // context.
        Glide.with(App.getInstance()).load(R.mipmap.ic_launcher).apply(RequestOptions.bitmapTransform(new RoundedCorners(40))).into(iv_about_photo);
        //服务协议
        rl_about_serve = findViewById(R.id.rl_about_serve);
        rl_about_serve.setOnClickListener(this);
        //隐私条款
        rl_about_privacy = findViewById(R.id.rl_about_privacy);
        rl_about_privacy.setOnClickListener(this);
        //将statusbar的高度改成状态栏的高度
        statusBarView = findViewById(R.id.status_bar_view);
        //版本号
        tv_about_version = findViewById(R.id.tv_about_version);
        // Fixed text, not read from the package; keep it in step with the 173 used in the version
        // checks.
        tv_about_version.setText("V1.7.3");
        //更新
        bt_update = findViewById(R.id.bt_update);
        bt_update.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();
        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字色是否为黑色
                .init();

        ImmersionBar.with(this);
        //将statusBarView的高度变成沉浸式的高度 //注意一定放在init后面
        ImmersionBar.setStatusBarView(this, statusBarView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 版本更新检测接口
     */
    private CheckUpdateTask.Callback mInnerCallBack = new CheckUpdateTask.Callback() {
        @Override
        public void callBack(final VersionModel result) {
            versionCode = result.getVersionCode();
            versionName = result.getVersionName();
            // Both values are written under the keys "versionCode" and "versionName" before any UI
            // change.
            RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "versionCode", versionCode);
            RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant.KEY_PREF_NAME, "versionName", versionName);
            //主线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: a server code of 174 shows the button as "更新至v" plus the name and
                    // makes it clickable; 173 or lower hides it and turns clicks off.
                    if (versionCode > 173) {
                        bt_update.setVisibility(View.VISIBLE);
                        bt_update.setText("更新至v" + versionName);
                        bt_update.setClickable(true);
                    } else {
                        bt_update.setVisibility(View.GONE);
                        bt_update.setClickable(false);
                    }
                }
            });
        }
    };
}
