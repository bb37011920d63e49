/*
 * Stand-in for the AppBucks ad service, which no registry here serves and which is not rebuilt:
 * the call is logged and no ad is shown.
 */
package com.appbucks.sdk;

import android.content.Context;
import android.util.Log;

public class AppBucksAPI {
	private static final String TAG = "AppBucksAPI";

	public static void initialize(final Context pContext, final long pAppId, final String pApiKey,
			final boolean pTestMode, final Integer pIconResource, final Class<?> pTargetActivity) {
		// Only logs; the key and the remaining arguments are ignored.
		Log.i(TAG, "initialize for " + pContext.getPackageName() + " app " + pAppId);
	}
}
