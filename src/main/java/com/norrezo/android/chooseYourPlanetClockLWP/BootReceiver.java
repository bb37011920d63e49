/*
 * On each broadcast it receives, initializes the AppBucksAPI library with the receiving context
 * and does nothing else.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appbucks.sdk.AppBucksAPI;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        AppBucksAPI.initialize(context, 0L, "YOUR_APPBUCKS_API_KEY", false, null, null);
    }
}
