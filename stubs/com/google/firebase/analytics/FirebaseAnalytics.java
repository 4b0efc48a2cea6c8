// Stand-in for Firebase Analytics (an analytics server that can't be had): logEvent(String, Bundle)
// logs an event.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private final String packageName;

    private FirebaseAnalytics(Context context) {
        packageName = context.getPackageName();
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context);
    }

    public void logEvent(String name, Bundle params) {
        // Only logs; Firebase batches events for upload.
        Log.d("FirebaseAnalytics", packageName + " " + name + " " + params);
    }
}
