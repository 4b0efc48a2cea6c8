// Stand-in for Facebook's app-events logger (an analytics server that can't be had): logs the
// events it is given.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    private final String packageName;

    private AppEventsLogger(Context context) {
        packageName = context.getPackageName();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName) {
        // Logs locally; Facebook's logger queues the event for upload.
        Log.d("AppEventsLogger", packageName + " " + eventName);
    }
}
