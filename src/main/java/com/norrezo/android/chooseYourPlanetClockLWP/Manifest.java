/*
 * Holds the app's cloud-to-device message permission name as a string constant.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.norrezo.android.chooseYourPlanetClockLWP.permission.C2D_MESSAGE";
    }
}
