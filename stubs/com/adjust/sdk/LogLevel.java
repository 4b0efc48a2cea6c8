// Stand-in for the Adjust SDK (an analytics server that can't be had).
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Adjust defines more levels than SUPRESS.
     */
    SUPRESS
}
