package com.satori.sdk.io.event.core.openapi;

import android.util.Log;

import java.util.Map;

/** Stand-in for the event tracker's SDK: logs each event it would send, with the user id set. */
public class EventIoHolder {
    private static final String TAG = "EventIo";
    private static final EventIoHolder holder = new EventIoHolder();
    private String customerUserId;

    public static EventIoHolder getHolder() {
        return holder;
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
        Log.d(TAG, "setCustomerUserId: " + userId);
    }

    public void trackEvent(String eventName, Map<String, Object> params) {
        Log.d(TAG, "trackEvent: " + eventName + " " + params + " user: " + customerUserId);
    }
}
