package com.norrezo.android.chooseYourPlanetClockLWP;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
