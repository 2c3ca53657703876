package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for TalkingData's analytics SDK: logs each event it would send. */
public class TCAgent {
    private static final String TAG = "TalkingData";

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label, null);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
        Log.d(TAG, "onEvent: " + eventId + " label: " + label + " params: " + params);
    }
}
