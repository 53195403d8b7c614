// Stand-in for the Getui push SDK, a host service that cannot be had here: nothing is ever pushed from a server.
// Declared in the manifest through the app's subclass. Started with an intent carrying
//   EXTRA_PAYLOAD ("gt_payload", String or byte[]) -> onReceiveMessageData(GTTransmitMessage),
//     optional EXTRA_TASK_ID ("gt_taskid"), EXTRA_MESSAGE_ID ("gt_messageid"), EXTRA_APP_ID ("gt_appid");
//   EXTRA_CLIENT_ID ("gt_clientid") alone -> onReceiveClientId.
// Callbacks run on the main thread inside onStartCommand.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_PAYLOAD = "gt_payload";
    public static final String EXTRA_TASK_ID = "gt_taskid";
    public static final String EXTRA_MESSAGE_ID = "gt_messageid";
    public static final String EXTRA_APP_ID = "gt_appid";
    public static final String EXTRA_CLIENT_ID = "gt_clientid";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String cid = PushManager.getInstance().getClientid(this);
            if (intent.hasExtra(EXTRA_PAYLOAD)) {
                byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
                if (payload == null) {
                    payload = intent.getStringExtra(EXTRA_PAYLOAD).getBytes(StandardCharsets.UTF_8);
                }
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_APP_ID), getPackageName(), cid,
                        intent.getStringExtra(EXTRA_TASK_ID), intent.getStringExtra(EXTRA_MESSAGE_ID), payload));
            } else if (intent.hasExtra(EXTRA_CLIENT_ID)) {
                onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
