/*
 * Reacts to JPush broadcasts by action. It logs registration IDs, rich-push callbacks and
 * connection changes, and passes custom messages on as a local broadcast while MainActivity is in
 * the foreground. For notifications it parses the EXTRA JSON into a JPushBean, and the bean's type
 * picks the action. A type 3 notification starts an update check as soon as it arrives. When a
 * notification is tapped, the app's launch activity is started first, then type 1 or 2 opens
 * ComicDetailActivity and type 3 opens MainActivity.
 */
package com.z.pro.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.helper.Logger;

import com.google.gson.Gson;
import com.mu.cartoon.app.R;
import com.z.appupdate.UpdateWrapper;
import com.z.appupdate.bean.VersionModel;
import com.z.appupdate.net.CheckUpdateTask;
import com.z.common.log.TLog;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.JPushBean;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.update.CustomsUpdateActivity;
import com.z.pro.app.utils.RequestIDUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches JPush broadcasts by action. Every branch runs inside one try, so any exception is logged
 * and ends handling of that broadcast, including activities that have not started yet.
 */
public class JPushAllReceiver extends BroadcastReceiver {
    private static final String TAG = "jiguang";
    /**
     * Builds the REFER extra when a notification is tapped; because it is an instance field it is
     * cleared before each use, and type 2 gives "JPush_2".
     */
    private StringBuffer stringBuffer = new StringBuffer();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            Bundle bundle = intent.getExtras();
            // printBundle walks bundle.keySet(), so a broadcast without extras throws here and the
            // catch below logs it before any branch runs.
            Logger.d(TAG, "[JPushAllReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[JPushAllReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[JPushAllReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Forwarded only while MainActivity reports itself in the foreground; otherwise
                // the message is only logged.
                processCustomMessage(context, bundle);
                Log.d(TAG, bundle.getString("cn.jpush.android.EXTRA"));
                Log.d(TAG, bundle.getString("cn.jpush.android.ALERT"));
                Log.d(TAG, bundle.getString("cn.jpush.android.MSG_ID"));
                Log.d(TAG, bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));


            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[JPushAllReceiver] 接收到推送下来的通知");

                String extras = bundle.getString("cn.jpush.android.EXTRA");
                final JPushBean jPushBean = new Gson().fromJson(extras, JPushBean.class);
                Log.d(TAG, "[JPushAllReceiver] 接收到推送下来的通知" + jPushBean);
                Log.d(TAG, bundle.getString("cn.jpush.android.EXTRA"));
                Log.d(TAG, bundle.getString("cn.jpush.android.ALERT"));
                Log.d(TAG, bundle.getString("cn.jpush.android.MSG_ID"));
                Log.d(TAG, bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                // Bundle.getInt returns 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

                Log.d(TAG, "[JPushAllReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                // Type 3 marks an app-update push, and the check runs on receipt without waiting
                // for a tap.
                if (jPushBean.getType() == 3) {
                    // Built on the application context rather than the receiver's context; the
                    // callback only logs the version name, and the update screen is the activity
                    // set below.
                    UpdateWrapper.Builder builder = new UpdateWrapper.Builder(App.getInstance().getApplicationContext())
                            .setTime(0)
                            .setNotificationIcon(R.mipmap.ic_launcher)
                            .setUrl("https://updates.example/update_release.txt")
                            .setIsShowToast(false)
                            .setCallback(new CheckUpdateTask.Callback() {
                                @Override
                                public void callBack(VersionModel versionModel) {
                                    TLog.d("new version :" + versionModel.getVersionName());
                                }
                            });
                    builder.setCustomsActivity(CustomsUpdateActivity.class);
                    // setCustomsActivity is called before build(), so the built wrapper carries
                    // CustomsUpdateActivity.
                    builder.build().start();
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[JPushAllReceiver] 用户点击打开了通知");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                final JPushBean jPushBean = new Gson().fromJson(extras, JPushBean.class);
                Intent intent_comic = new Intent(context, ComicDetailActivity.class);
                // Drops text left from a previous tap before the type is appended.
                stringBuffer.setLength(0);
                stringBuffer.append("JPush_").append(jPushBean.getType());
                // 先打开应用的启动页
                Intent launchIntent = App.getInstance().getPackageManager().getLaunchIntentForPackage(App.getInstance().getPackageName());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(launchIntent);
                // Types 1 and 2 differ only in the "type" extra (0 or 1), and type 3 opens
                // MainActivity with "in" set to 1.
                switch (jPushBean.getType()) {
                    case 1:
                        Log.d(TAG, bundle.get("cn.jpush.android.EXTRA") + "和" + bundle.get("cn.jpush.android.EXTRA"));
                        intent_comic.putExtra("type", 0);
                        intent_comic.putExtra("mId", jPushBean.getCartoon_id());
                        // NEW_TASK is needed because this context belongs to a receiver, not an
                        // activity.
                        intent_comic.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_comic.putExtra("REQUESTID", RequestIDUtils.getRequestID(App.getInstance()));
                        intent_comic.putExtra("KEYWORDS", "");//关键字
                        // For a type 1 push this is "JPush_1".
                        intent_comic.putExtra("REFER", stringBuffer.toString());
                        intent_comic.putExtra("CATE", "");
                        intent_comic.putExtra("RATE", "");
                        intent_comic.putExtra("AUTHID_KEY", jPushBean.getAuthId());
                        context.startActivity(intent_comic);
                        break;
                    case 2:
                        Log.d(TAG, bundle.get("cn.jpush.android.EXTRA") + "和" + bundle.get("cn.jpush.android.EXTRA"));
                        intent_comic.putExtra("type", 1);
                        intent_comic.putExtra("mId", jPushBean.getCartoon_id());
                        intent_comic.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_comic.putExtra("REQUESTID", RequestIDUtils.getRequestID(App.getInstance()));
                        intent_comic.putExtra("KEYWORDS", "");//关键字
                        intent_comic.putExtra("REFER", stringBuffer.toString());
                        intent_comic.putExtra("CATE", "");
                        intent_comic.putExtra("RATE", "");
                        intent_comic.putExtra("AUTHID_KEY", jPushBean.getAuthId());
                        context.startActivity(intent_comic);
                        break;
                    case 3://更新
                        Intent updateIntent = new Intent(context, MainActivity.class);
                        updateIntent.putExtra("in", 1);
                        // NEW_TASK is set for the same reason: the receiver's context cannot start
                        // an activity into an existing task.
                        updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(updateIntent);
                        break;
                    default:
                        break;
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[JPushAllReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[JPushAllReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[JPushAllReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Any exception in a branch stops the rest of that branch, so a later startActivity in
            // the same branch does not run.
            Log.e(TAG, "[JPushAllReceiver] Failed to handle " + intent.getAction(), e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with its real type: NOTIFICATION_ID as an int, CONNECTION_CHANGE as a
        // boolean, and EXTRA expanded as JSON.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA adds no line to the result; only an info log is
                // written.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each top-level JSON key gets its own line, so an EXTRA of {"type":1}
                        // gives "key:cn.jpush.android.EXTRA, value: [type - 1]".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The JSONObject constructor throws before anything is appended, so malformed
                    // EXTRA adds no lines while other keys still print.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Other values are printed through string concatenation, so a null value shows as
                // "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    // send msg to MainActivity
    private void processCustomMessage(Context context, Bundle bundle) {
        // While MainActivity is not in the foreground the message is dropped here and nothing is
        // broadcast.
        if (MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            if (!ExampleUtil.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    // Extras are attached only when they parse to a non-empty object, so "{}" or
                    // invalid JSON sends the message alone.
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {
                }

            }
            // LocalBroadcastManager delivers only to receivers registered in this app's process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
