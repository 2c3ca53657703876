package unnamed;

import android.util.Log;

/** Stand-in for the desk SDK: logs what it is asked. */
public class ui {
    private static final ui instance = new ui();

    public static ui a() {
        return instance;
    }

    public void a(String userId, String inviterId) {
        Log.d("Desk", "open: " + userId + " inviter: " + inviterId);
    }
}
