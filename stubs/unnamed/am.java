package unnamed;

import android.util.Log;

/** Stand-in for DataRanger's game events: logs the register and purchase events it would send. */
public class am {
    private static final String TAG = "DataRanger";

    public static void a(String method, boolean isSuccess) {
        Log.d(TAG, "register: " + method + " success: " + isSuccess);
    }

    public static void a(String type, String name, String id, int num, String channel, String currency, boolean isSuccess, int amount) {
        Log.d(TAG, "purchase: " + type + " " + name + " " + id + " " + num + " " + channel + " " + currency + " success: " + isSuccess + " amount: " + amount);
    }
}
