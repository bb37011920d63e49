/*
 * Stand-in for the Airpush ad service, which no registry here serves and which is not rebuilt:
 * each call is logged and no ad is shown.
 */
package com.YiDGk.GPaWv114803;

import android.content.Context;
import android.util.Log;

public class Airpush {
	private static final String TAG = "Airpush";

	public Airpush(final Context pContext) {
		Log.i(TAG, "created for " + pContext.getPackageName());
	}

	public void startSmartWallAd() {
		Log.i(TAG, "startSmartWallAd");
	}

	public void startDialogAd() {
		Log.i(TAG, "startDialogAd");
	}

	/**
	 * Only logs the flag, and schedules no notification.
	 */
	public void startPushNotification(final boolean pTestMode) {
		Log.i(TAG, "startPushNotification testMode=" + pTestMode);
	}
}
