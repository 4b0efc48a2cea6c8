/*
 * Turns the device's active network into a small integer code. It checks in order: whether
 * anything is connected, whether it is Wi-Fi, and, for mobile data only, which radio generation
 * the subtype belongs to. One stateless static method asks ConnectivityManager afresh on every
 * call.
 */
package com.game.lib;

import static android.telephony.TelephonyManager.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Classes the active network for the game: 0 none, 1 Wi-Fi, 2 2G, 3 3G, 4 4G, 5 anything else.
 */
public class IntenetUtil {
    public static int getNetworkState(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No default network gives null, and a network that exists but is still connecting or is
        // suspended is also reported as 0.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return 0;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Other transports such as Ethernet or Bluetooth stop here, so their subtype is never
        // read.
        if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 5;
        }
        // Subtypes are TelephonyManager NETWORK_TYPE_ values, and any value not listed reaches
        // default and gives 5, for example NETWORK_TYPE_NR or NETWORK_TYPE_UNKNOWN.
        switch (networkInfo.getSubtype()) {
            case NETWORK_TYPE_GPRS:
            case NETWORK_TYPE_EDGE:
            case NETWORK_TYPE_CDMA:
            case NETWORK_TYPE_1xRTT:
            case NETWORK_TYPE_IDEN:
            case NETWORK_TYPE_GSM:
                return 2;
            case NETWORK_TYPE_UMTS:
            case NETWORK_TYPE_EVDO_0:
            case NETWORK_TYPE_EVDO_A:
            case NETWORK_TYPE_HSDPA:
            case NETWORK_TYPE_HSUPA:
            case NETWORK_TYPE_HSPA:
            case NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_EHRPD:
            case NETWORK_TYPE_HSPAP:
            case NETWORK_TYPE_TD_SCDMA:
                return 3;
            case NETWORK_TYPE_LTE:
            case NETWORK_TYPE_IWLAN:
                return 4;
            default:
                return 5;
        }
    }
}
