// Stand-in for Umeng's set-up (an analytics server that can't be had): logs what it is given.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        // pushSecret is ignored here, unlike Umeng.
        Log.d("UMConfigure", "init " + context.getPackageName() + " " + deviceType);
    }
}
