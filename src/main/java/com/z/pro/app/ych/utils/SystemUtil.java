package com.z.pro.app.ych.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ui.integral.SignInActivity;

/**
 * The new-user gift dialog and the daily sign-in reminder. context must be an Activity.
 */
public class SystemUtil {

    public interface NewUserClickListener {
        /**
         * The new-user dialog's "free to receive" button was pressed.
         */
        void freeToReceiveClickListener();
    }

    private static NewUserClickListener newUserClickListener;

    /**
     * The screen that shows the new-user dialog sets itself here; the last one set gets the click.
     */
    public static void setNewUserClickListener(NewUserClickListener listener) {
        newUserClickListener = listener;
    }

    public static void initNewUserDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("新用户福利")
                .setMessage("登录即可免费领取新用户福利")
                .setPositiveButton("免费领取", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (newUserClickListener != null) {
                            newUserClickListener.freeToReceiveClickListener();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Reminds of the daily sign-in at most once a day, and not after today's sign-in
     * (IS_SIGN_TODAY_FIRST). Its button goes where the home sign-in button goes.
     */
    public static void initEveryDayDialog(final Context context) {
        long now = System.currentTimeMillis();
        if (DateUtil.isSameData(now, SPUtils.getLong(context, "IS_SIGN_TODAY_FIRST", 0L))
                || DateUtil.isSameData(now, SPUtils.getLong(context, "IS_EVERYDAY_DIALOG", 0L))) {
            return;
        }
        SPUtils.saveLong(context, "IS_EVERYDAY_DIALOG", now);
        new AlertDialog.Builder(context)
                .setTitle("每日签到")
                .setMessage("今天还没有签到，签到可领取积分")
                .setPositiveButton("去签到", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (AccountHelper.isLogin()) {
                            context.startActivity(new Intent(context, SignInActivity.class));
                        } else {
                            GYManagerUtils.getInstance().isPreLoginResultValid(context, "login_home_sign", "", 0);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
