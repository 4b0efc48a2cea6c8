// Stand-in for the game's ad SDK (an ad service, not rebuilt): logs the activity it starts for.
package com.game.ad;

import android.app.Activity;
import android.util.Log;

public class AdSDK {
    public static void init(Activity activity) {
        Log.d("AdSDK", "init " + activity.getLocalClassName());
    }
}
