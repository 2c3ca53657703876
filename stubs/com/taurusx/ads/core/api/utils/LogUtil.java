package com.taurusx.ads.core.api.utils;

import android.util.Log;

/** Stand-in for the TaurusX ads SDK's log helper. */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
