package com.z.pro.app.advert.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

/**
 * Like IntentService, handles each start intent in turn on one worker thread, but does not stop
 * itself after the queue drains: the polling jobs keep restarting it and its location listener
 * must outlive a single intent.
 */
public abstract class PollingIntentService extends Service {

    private final String mName;
    private HandlerThread mThread;
    private Handler mServiceHandler;

    public PollingIntentService(String name) {
        mName = name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mThread = new HandlerThread("PollingIntentService[" + mName + "]");
        mThread.start();
        mServiceHandler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onHandleIntent((Intent) msg.obj);
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mServiceHandler.sendMessage(mServiceHandler.obtainMessage(startId, intent));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mThread.quit();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Runs on the worker thread, one intent at a time. */
    protected abstract void onHandleIntent(Intent intent);
}
