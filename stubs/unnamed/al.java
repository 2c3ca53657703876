package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** Stand-in for the DataRanger analytics SDK: logs its start and each event it would send, with the user id set. */
public class al {
    private static final String TAG = "DataRanger";
    private static String userId;

    public static void a(Context context, aw config) {
        Log.d(TAG, "init: " + config.appId + " channel: " + config.channel);
    }

    public static void a(String eventName, JSONObject params) {
        Log.d(TAG, "event: " + eventName + " " + params + " user: " + userId);
    }

    public static void b(String eventName) {
        Log.d(TAG, "event: " + eventName + " user: " + userId);
    }

    public static void a(String id) {
        userId = id;
        Log.d(TAG, "user: " + id);
    }
}
