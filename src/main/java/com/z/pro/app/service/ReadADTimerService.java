/*
 * A started, unbound service that broadcasts a formatted time difference once per second. onCreate
 * calls init first because the scheduled task uses the timer, intent and helper that init builds.
 * Each tick runs on the Timer's background thread. It reads the show_interval preference string
 * and passes it to getsubtract, which measures it against the current time. The result is sent
 * under the time extra with the READ_AD_TIME action. onDestroy cancels the timer, which ends the
 * ticks.
 */
package com.z.pro.app.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.ActionKeyConstant;
import com.z.pro.app.global.constant.PreferenceKeyConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ReadADTimerService extends Service {
	public static final int MessageId = 1;
	private String TAG = "TimeService";
	private Timer timer = null;
	private Intent timeIntent = null;
	private RxSPTool_PreferenceHelper util;

	@Override
	public void onCreate() {
		super.onCreate();
		TLog.i("TimeService->onCreate");
		init();
		// 每秒在计时线程上发送一次时间广播
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				sendTimeChangedBroadcast();
			}

		}, 1000, 1000);
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.i(TAG, "TimeService->onBind");
		return null;
	}


	private void init(){
		util=new RxSPTool_PreferenceHelper();
		timer=new Timer();
		timeIntent=new Intent();
	}

	private void sendTimeChangedBroadcast() {
		try {
			// The same Intent is reused on every tick, so each broadcast overwrites the one time
			// extra. A ParseException skips only that tick's broadcast; the timer keeps running.
			timeIntent.putExtra("time",getsubtract(RxSPTool_PreferenceHelper.readString(App.getInstance(),PreferenceKeyConstant.KEY_PREF_NAME,"show_interval")));
			timeIntent.setAction(ActionKeyConstant.READ_AD_TIME);
			sendBroadcast(timeIntent);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}


	private String getTime() throws ParseException {
		// Returns the epoch time in milliseconds as a decimal string, which getsubtract parses
		// with the same pattern as the stored value.
		String time = String.valueOf(System.currentTimeMillis());
		return time;

	}

	public String getsubtract(String startTime) throws ParseException {

		// Both strings are parsed with the 12-hour hh:mm:ss pattern and subtracted in whole
		// seconds. Hours are the full quotient, while minutes and seconds wrap at 60. Example: a
		// 3725-second difference gives hour 1, min 62 → 2, sec 3725 → 5, returned as 01:02:05.
		SimpleDateFormat simpleDateformat = new SimpleDateFormat("hh:mm:ss");
		Date d1 = simpleDateformat.parse(getTime());
		Date d2 = simpleDateformat.parse(startTime);
		int diff = (int) ((d1.getTime() - d2.getTime()) / 1000); // 除以1000是为了转换成秒
		int hour = diff / 3600;
		int min = diff / 60;
		int sec = diff;

		if (sec >= 60) {
			sec = sec % 60;
		}
		if (min >= 60) {
			min = min % 60;
		}

		String dateDiff = (hour < 10 ? "0" + String.valueOf(hour) : String
				.valueOf(hour))
				+ ":"
				+ (min < 10 ? "0" + String.valueOf(min) : String.valueOf(min))+":"
				+(sec < 10 ? "0" + String.valueOf(sec) : String.valueOf(sec));
		return dateDiff;

	}

	@Override
	public ComponentName startService(Intent service) {
		Log.i(TAG, "TimeService->startService");
		return super.startService(service);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i(TAG, "TimeService->onDestroy");
		// Cancelling stops all later ticks; a task that is already running still finishes.
		if (timer != null) {
			timer.cancel();
		}
	}

}
