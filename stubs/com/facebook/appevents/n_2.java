// Stand-in for Facebook's app-events logger (an analytics server that can't be had), under the
// name the app calls: d(Context) gives the logger, b(String) logs an event.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class n_2 {
    private final String packageName;

    private n_2(Context context) {
        packageName = context.getPackageName();
    }

    public static n_2 d(Context context) {
        return new n_2(context);
    }

    public void b(String eventName) {
        Log.d("AppEventsLogger", packageName + " " + eventName);
    }
}
