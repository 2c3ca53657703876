package unnamed;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the anti-addiction SDK: logs what it is asked. */
public class g {
    private static final String TAG = "AntiAddiction";

    public static void a(String userId, int type) {
        Log.d(TAG, "check: " + userId + " type: " + type);
    }

    //实名认证
    public static void a(Activity activity) {
        Log.d(TAG, "real name from " + activity.getLocalClassName());
    }
}
