/*
 * A Builder collects the settings and build freezes them into an UpdateWrapper. start throttles on
 * a timestamp stored in the "app_update" preferences, then runs a CheckUpdateTask. The task's
 * callback arrives on the main thread, compares versions, and either launches the prompt activity
 * or shows a toast.
 */
package com.z.appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.z.appupdate.bean.VersionModel;
import com.z.appupdate.net.CheckUpdateTask;
import com.z.appupdate.utils.ToastUtils;
import com.z.pro.app.update.CustomsUpdateActivity;

/**
 * Checks the update file at url. When its versionCode is above the local one, the update activity
 * (CustomsUpdateActivity unless set) starts with the model in the "model" extra (plus "notificationIcon" and
 * "ifDownloadToast" for the download it runs); otherwise "isShowToast" shows a latest-version
 * toast. The caller's callback gets every fetched model. setTime is the least number of
 * milliseconds between two checks (0: always check).
 */
public class UpdateWrapper {

    private static final String SP_NAME = "app_update";
    private static final String KEY_LAST_CHECK = "last_check_time";

    private final Builder mBuilder;

    private UpdateWrapper(Builder builder) {
        mBuilder = builder;
    }

    public void start() {
        final Context context = mBuilder.context;
        final SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Throttle example: with time 3600000 and a last check 10 minutes ago, 600000 < 3600000,
        // so nothing happens. A missing stored time reads as 0, so the first check always runs.
        if (mBuilder.time > 0 && now - sp.getLong(KEY_LAST_CHECK, 0) < mBuilder.time) {
            return;
        }
        // The time is saved before the fetch, so a failed or unreadable fetch still counts as a
        // check and blocks another until time passes.
        sp.edit().putLong(KEY_LAST_CHECK, now).apply();
        new CheckUpdateTask(mBuilder.url, new CheckUpdateTask.Callback() {
            @Override
            public void callBack(VersionModel model) {
                if (mBuilder.callback != null) {
                    // The caller's callback runs before the comparison, even when no update
                    // follows.
                    mBuilder.callback.callBack(model);
                }
                // The comparison is strict, so an equal versionCode counts as up to date.
                if (model.getVersionCode() > localVersionCode()) {
                    // With customsActivity set to null, a newer version shows no prompt and no
                    // toast.
                    if (mBuilder.customsActivity != null) {
                        Intent intent = new Intent(context, mBuilder.customsActivity);
                        intent.putExtra("model", model);
                        intent.putExtra("notificationIcon", mBuilder.notificationIcon);
                        intent.putExtra("ifDownloadToast", mBuilder.ifDownloadToast);
                        // NEW_TASK lets the start succeed when context is not an activity, such as
                        // the application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if (mBuilder.isShowToast) {
                    ToastUtils.show(context, "已经是最新版本");
                }
            }
        }).start();
    }

    private int localVersionCode() {
        // An explicit positive value overrides the installed code. When the package lookup fails,
        // 0 is used, so any remote code above 0 counts as newer.
        if (mBuilder.localVersionCode > 0) {
            return mBuilder.localVersionCode;
        }
        Context context = mBuilder.context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Minimum milliseconds between checks; 0 or negative turns the throttle off.
         */
        private long time;
        private int notificationIcon;
        private String url;
        private boolean isShowToast = true;
        private boolean ifDownloadToast;
        private int localVersionCode;
        private CheckUpdateTask.Callback callback;
        /** The app's update prompt unless the caller names another. */
        private Class<?> customsActivity = CustomsUpdateActivity.class;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setIsShowToast(boolean isShowToast) {
            this.isShowToast = isShowToast;
            return this;
        }

        public Builder setIfDownloadToast(boolean ifDownloadToast) {
            this.ifDownloadToast = ifDownloadToast;
            return this;
        }

        public Builder setLocalVersionCode(int localVersionCode) {
            this.localVersionCode = localVersionCode;
            return this;
        }

        public Builder setCallback(CheckUpdateTask.Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCustomsActivity(Class<?> customsActivity) {
            this.customsActivity = customsActivity;
            return this;
        }

        public UpdateWrapper build() {
            return new UpdateWrapper(this);
        }
    }
}
