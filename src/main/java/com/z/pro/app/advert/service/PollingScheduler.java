package com.z.pro.app.advert.service;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;

import com.z.common.log.TLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Repeating jobs keyed by job id (the PollingService action): each sends its PendingIntent after
 * the initial delay and then every period, on the main thread, until cleared.
 */
public class PollingScheduler {

    private static PollingScheduler sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> mTasks = new HashMap<>();

    public static synchronized PollingScheduler getInstance() {
        if (sInstance == null) {
            sInstance = new PollingScheduler();
        }
        return sInstance;
    }

    /** Schedules the job, replacing an earlier one with the same id. */
    public synchronized void addScheduleTask(final String jobId, final PendingIntent pendingIntent, long initialDelay, final long period) {
        clearScheduleTaskByJobId(jobId);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    TLog.e(e.getMessage());
                }
                synchronized (PollingScheduler.this) {
                    // not re-posted once cleared meanwhile (clearing may run on another thread)
                    if (mTasks.get(jobId) == this) {
                        mHandler.postDelayed(this, period);
                    }
                }
            }
        };
        mTasks.put(jobId, task);
        mHandler.postDelayed(task, initialDelay);
    }

    public synchronized void clearScheduleTaskByJobId(String jobId) {
        Runnable task = mTasks.remove(jobId);
        if (task != null) {
            mHandler.removeCallbacks(task);
        }
    }

    public synchronized void clearScheduleTasks() {
        for (Runnable task : mTasks.values()) {
            mHandler.removeCallbacks(task);
        }
        mTasks.clear();
    }
}
