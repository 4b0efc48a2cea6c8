// Stand-in for the Adjust SDK (an analytics server that can't be had): what the app configures.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    String settings;

    public AdjustConfig(Context context, String appToken, String environment) {
        // The context is ignored here; Adjust keeps it for the SDK.
        settings = appToken + " " + environment;
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        settings += " secret " + secretId + " " + info1 + " " + info2 + " " + info3 + " " + info4;
    }

    public void setLogLevel(LogLevel logLevel) {
        settings += " " + logLevel;
    }
}
