/*
 * Receives push SDK callbacks and turns pass-through messages into system notifications; tapping
 * one opens CartoonDetailActivity or AboutWeActivity. onReceiveMessageData parses the payload into
 * rootJson and hands it to sendNotification. sendNotification copies the JSON fields into instance
 * fields, registers mBroadcastReceiver on the first call, and posts a notification that carries a
 * broadcast PendingIntent. When the user taps the notification, the broadcast reaches
 * mBroadcastReceiver, which builds its activity extras from those same fields, so they always
 * reflect the message handled most recently. The other callbacks only log, and command results are
 * mapped to string resources by code.
 */
package com.z.pro.app.gtpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.ui.userinfo.AboutWeActivity;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import org.json.JSONObject;

public class GTPushIntentService extends GTIntentService {
    /**
     * sendNotification's filter and its broadcast Intent both use these two values. If they
     * differ, taps never reach mBroadcastReceiver.
     */
    String BROADCAST_ACTION_DETAIL = "android.intent.action.BROADCAST_ACTION_DETAIL";
    String BROADCAST_ACTION = "android.intent.action.BROADCAST_ACTION";
    private static final String TAG = "GTPushIntentService";
    /**
     * cartoonId through content are filled by sendNotification from the latest payload and read
     * later by mBroadcastReceiver when the user taps. A newer message overwrites them before the
     * older notification is tapped.
     */
    private int cartoonId;
    private int authorId;
    //区分type
    private int type;
    //推送详情页界面属性
    private String requestID, keywords, refer, cate, rate;
    private String title;
    private String content;
    /**
     * The broadcast Intent chosen by message type for the notification being built.
     */
    private Intent intent;
    private TaskStackBuilder stackBuilder;
    private JSONObject rootJson;
    /**
     * The context the receiver is registered on, or null while it is not registered. It serves as
     * the register-once flag and tells onDestroy where to unregister.
     */
    private Context mReceiverContext;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        TLog.d("GTPushIntentServiceonReceiveServicePid -> " + pid);
    }

    @Override
    public void onDestroy() {
        // Unregisters only if sendNotification registered the receiver, because unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (mReceiverContext != null) {
            mReceiverContext.unregisterReceiver(mBroadcastReceiver);
            mReceiverContext = null;
        }
        super.onDestroy();
    }

    /**
     * Static, so it is shared by all instances. It counts payloads that equal the
     * push_transmission_data string.
     */
    private static int cnt = 0;
    //根据通知点击发出的广播跳转到对应的页面
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Extras come from the service's fields, not from the incoming broadcast. The author
            // id is sent twice: as a String under "AUTHID" and as an int under "AUTHID_KEY".
            if (intent.getAction().equals(BROADCAST_ACTION_DETAIL)) {
                //跳转作品详情
                Intent detailIntent = new Intent(context, CartoonDetailActivity.class);
                detailIntent.putExtra("type", String.valueOf(0));
                detailIntent.putExtra("mId", String.valueOf(cartoonId));
                detailIntent.putExtra("AUTHID", String.valueOf(authorId));
                detailIntent.putExtra("REQUESTID", requestID);
                detailIntent.putExtra("KEYWORDS", keywords);
                detailIntent.putExtra("REFER", refer);
                detailIntent.putExtra("CATE", cate);
                detailIntent.putExtra("RATE", rate);
                detailIntent.putExtra("AUTHID_KEY", authorId);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // Service's context, not from an Activity.
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(detailIntent);
            }
            // Checked separately from the detail action. A broadcast that matches neither action
            // starts nothing.
            if (intent.getAction().equals(BROADCAST_ACTION)){
                //跳转关于我们
                Intent aboutIntent = new Intent(context, AboutWeActivity.class);
                aboutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(aboutIntent);

            }

        }
    };

    /**
     * 接收透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Acknowledges receipt, parses the payload into rootJson and then calls sendNotification
        // only if parsing succeeded.
        Log.e(TAG, "onReceiveMessageData方法收到推送");
        String appid = msg.getAppid();

        // taskid and messageid identify this message in the receipt sent to the push service just
        // below. The other values are only logged.
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        TLog.d("GTPushIntentService" + "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        TLog.d("GTPushIntentService" + "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);

        // A null payload ends handling, and no notification is shown.
        if (payload == null) {
            TLog.e("GTPushIntentService" + "receiver payload = null");
            return;
        } else {
            String data = "";
            try {
                // Decodes the bytes with the platform's default charset.
                data = new String(payload);
                Log.e(TAG, "data的值:" + data);
                // A payload that is not a JSON object throws JSONException here. The catch then
                // returns before any notification is posted, and rootJson keeps its previous
                // value.
                rootJson = new JSONObject(data);
                TLog.d("GTPushIntentService" + "receiver payload = " + data);
                if (data.equals(getResources().getString(R.string.push_transmission_data))) {
                    data = data + "-" + cnt++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        }
        TLog.d("GTPushIntentService----------------------------------------------------------------------------------------------");
        // Reached only when the payload was non-null and parsed successfully.
        sendNotification(context,rootJson);
    }

    /**
     * 接收cid结果的反馈
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        TLog.e("GTPushIntentServiceonReceiveClientId -> " + "clientid = " + clientid);
    }

    /**
     * 接收在线状态
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        TLog.d(TAG + "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * 接收自定义消息回执结果
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        TLog.d(TAG + "onReceiveCommandResult -> " + cmdMessage);

        // Each action code is paired with the message subtype it is cast to. Codes not listed are
        // only logged above.
        int action = cmdMessage.getAction();

        if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        } else if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        }
    }

    /**
     * 接收通知消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Only logs the message fields. No state changes and nothing is posted here.
        Log.e(TAG, "收到个推消息了");
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();
        TLog.d(TAG + "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid
                + "\ntop_title = " + title + "\ncontent = " + content);

    }

    /**
     * 接收通知点击结果
     *
     * @param context 上下文
     * @param msg     消息
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Only logs the fields of the tapped notification. Navigation after a tap happens through
        // mBroadcastReceiver instead.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();
        TLog.d(TAG + "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid
                + "\ntop_title = " + title + "\ncontent = " + content);
    }

    /**
     * 根据返回值，处理设置注册标签返回结果
     *
     * @param cmdMessage 返回的message
     */
    private void setTagResult(SetTagCmdMessage cmdMessage) {
        String sn = cmdMessage.getSn();
        String code = cmdMessage.getCode();
        // Starts from the unknown-exception text, so any code outside the listed values logs that
        // text. Code 20005 also maps to it explicitly.
        int resultString = R.string.add_tag_unknown_exception;
        if (Integer.valueOf(code) == 0) {
            resultString = R.string.add_tag_success;
        } else if (Integer.valueOf(code) == 20001) {
            resultString = R.string.add_tag_error_count;
        } else if (Integer.valueOf(code) == 20002) {
            resultString = R.string.add_tag_error_frequency;
        } else if (Integer.valueOf(code) == 20003) {
            resultString = R.string.add_tag_error_repeat;
        } else if (Integer.valueOf(code) == 20004) {
            resultString = R.string.add_tag_error_unbind;
        } else if (Integer.valueOf(code) == 20005) {
            resultString = R.string.add_tag_unknown_exception;
        } else if (Integer.valueOf(code) == 20006) {
            resultString = R.string.add_tag_error_null;
        } else if (Integer.valueOf(code) == 20008) {
            resultString = R.string.add_tag_error_not_online;
        } else if (Integer.valueOf(code) == 20009) {
            resultString = R.string.add_tag_error_black_list;
        } else if (Integer.valueOf(code) == 20010) {
            resultString = R.string.add_tag_error_exceed;
        }

        TLog.d(TAG + "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(resultString));
    }

    /**
     * 根据返回值，处理绑定别名返回结果
     *
     * @param cmdMessage 返回的message
     */
    private void bindAliasResult(BindAliasCmdMessage cmdMessage) {
        String sn = cmdMessage.getSn();
        String code = cmdMessage.getCode();
        Log.e(TAG, "bindAliasResult方法进来了------------------code值为：" + code);
        // Same pattern as setTagResult. Codes not listed, such as 30004, fall through to the
        // unknown-exception text.
        int resultString = R.string.bind_alias_unknown_exception;

        if (Integer.valueOf(code) == 0) {
            Log.e(TAG, "收到推送并展示");
            resultString = R.string.bind_alias_success;
        } else if (Integer.valueOf(code) == 30001) {
            resultString = R.string.bind_alias_error_frequency;
        } else if (Integer.valueOf(code) == 30002) {
            resultString = R.string.bind_alias_error_param_error;
        } else if (Integer.valueOf(code) == 30003) {
            resultString = R.string.bind_alias_error_request_filter;
        } else if (Integer.valueOf(code) == 30005) {
            resultString = R.string.bind_alias_error_cid_lost;
        } else if (Integer.valueOf(code) == 30006) {
            resultString = R.string.bind_alias_error_connect_lost;
        } else if (Integer.valueOf(code) == 30007) {
            resultString = R.string.bind_alias_error_alias_invalid;
        } else if (Integer.valueOf(code) == 30008) {
            resultString = R.string.bind_alias_error_sn_invalid;
        }

        TLog.d(TAG + "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(resultString));
    }

    private void unbindAliasResult(UnBindAliasCmdMessage cmdMessage) {
        String sn = cmdMessage.getSn();
        String code = cmdMessage.getCode();
        // Uses the same code table as bindAliasResult, but with the unbind_ string resources.
        int resultString = R.string.unbind_alias_unknown_exception;

        if (Integer.valueOf(code) == 0) {
            resultString = R.string.unbind_alias_success;
        } else if (Integer.valueOf(code) == 30001) {
            resultString = R.string.unbind_alias_error_frequency;
        } else if (Integer.valueOf(code) == 30002) {
            resultString = R.string.unbind_alias_error_param_error;
        } else if (Integer.valueOf(code) == 30003) {
            resultString = R.string.unbind_alias_error_request_filter;
        } else if (Integer.valueOf(code) == 30005) {
            resultString = R.string.unbind_alias_error_cid_lost;
        } else if (Integer.valueOf(code) == 30006) {
            resultString = R.string.unbind_alias_error_connect_lost;
        } else if (Integer.valueOf(code) == 30007) {
            resultString = R.string.unbind_alias_error_alias_invalid;
        } else if (Integer.valueOf(code) == 30008) {
            resultString = R.string.unbind_alias_error_sn_invalid;
        }

        TLog.d(TAG + "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(resultString));
    }

    private void feedbackResult(FeedbackCmdMessage cmdMessage) {
        // Only logs the feedback fields. No state changes.
        String appid = cmdMessage.getAppid();
        String taskid = cmdMessage.getTaskId();
        String actionid = cmdMessage.getActionId();
        String result = cmdMessage.getResult();
        long timestamp = cmdMessage.getTimeStamp();
        String cid = cmdMessage.getClientId();

        TLog.d(TAG + "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    //通知
    private void sendNotification(Context context,JSONObject rootJson) {
        // The filter is rebuilt on every call, but it is used only for the first registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_ACTION_DETAIL);
        filter.addAction(BROADCAST_ACTION);
        // Registers once per service instance. Later calls reuse that registration, so one tap
        // never reaches two copies of the receiver.
        if (mReceiverContext == null) {
            context.registerReceiver(mBroadcastReceiver, filter);
            mReceiverContext = context;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //android8.0渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android 8.0 (API 26). This id must match the one passed
                // to NotificationCompat.Builder below.
                String channelId = "my_channel_01";
                String channelName = "my_channel";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                createNotificationChannel(notificationManager,channelId, channelName, importance);
            }
            // getInt and getString throw JSONException when a key is missing. The catch then
            // swallows it and no notification is posted, so all nine keys are required, even for
            // type 3.
            cartoonId = rootJson.getInt("cartoon_id");
            authorId = rootJson.getInt("author_id");
            //区分 类型
            type = rootJson.getInt("type");
            //详情跳转所需参数
            requestID = rootJson.getString("requestID");
            keywords = rootJson.getString("keywords");
            refer = rootJson.getString("refer");
            cate = rootJson.getString("cate");
            rate = rootJson.getString("rate");
            title = rootJson.getString("top_title");
            content = rootJson.getString("content");

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_01")
                    //设置小图标
                    .setSmallIcon(R.mipmap.ic_launcher)
                    //设置通知标题
                    .setContentTitle(title)
                    //点击后自动取消
                    .setAutoCancel(true)
                    //设置通知内容
                    .setContentText(content);
            // For example, type 1 or 2 posts a notification that broadcasts
            // BROADCAST_ACTION_DETAIL, and type 3 broadcasts BROADCAST_ACTION. Any other type
            // returns without notifying, but the fields above have already been overwritten.
            switch (type) {
                case 1:
                case 2:
                    intent = new Intent(BROADCAST_ACTION_DETAIL);
                    break;
                case 3:
                    intent = new Intent(BROADCAST_ACTION);
                    break;
                default:
                    return;
            }
//设置通知的点击事件
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, whose extras are replaced each time.
            builder.setContentIntent(pendingIntent);
            Notification notification = builder.build();
            // The fixed id 234 means each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(234, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called on every message. Once a channel with this id exists, the system keeps its
     * importance, lights and vibration, so later changes to these values do not reach installed
     * devices.
     */
    private void createNotificationChannel(NotificationManager notificationManager, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription("This is my channel");
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        // The pattern alternates wait and vibrate durations in milliseconds, starting with a wait.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
    }

}
