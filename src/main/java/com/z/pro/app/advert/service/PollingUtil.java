/*
 * Starts and stops the service's polling jobs through PollingScheduler, using each intent action
 * as the job id.
 */
package com.z.pro.app.advert.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class PollingUtil {
    public static void startPollingService(Context context, String action, long millis){
        Intent intent = new Intent(context,PollingService.class);
        intent.setAction(action);
        // Intents differing only by action give different PendingIntents, so each action gets its
        // own scheduled job.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,0,intent, PendingIntent.FLAG_UPDATE_CURRENT);

        PollingScheduler.getInstance().addScheduleTask(action,pendingIntent,0,millis);
    }

    public static void stopPollingServices(){
        //轮询任务数据清空
        PollingScheduler.getInstance().clearScheduleTasks();
    }
}
