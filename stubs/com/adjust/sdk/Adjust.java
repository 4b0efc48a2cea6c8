// Stand-in for the Adjust SDK (an analytics server that can't be had): logs what it is given.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    /**
     * Logs only; Adjust starts its SDK here.
     */
    public static void onCreate(AdjustConfig config) {
        Log.d("Adjust", "onCreate " + config.settings);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "trackEvent " + event.eventToken);
    }
}
