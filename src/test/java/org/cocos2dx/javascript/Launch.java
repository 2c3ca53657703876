/*
 * Launches the app the way a first-time user does and gives tests two readers: idle to drain the
 * main looper and logged to search captured log lines.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.cocos2dx.javascript.TaurusXAD.BannerAD;
import org.cocos2dx.javascript.TaurusXAD.FeedListAD;
import org.cocos2dx.javascript.TaurusXAD.FullScreenAD;
import org.cocos2dx.javascript.TaurusXAD.InitInterstitialAD;
import org.cocos2dx.javascript.TaurusXAD.RewardedADMgr;
import org.cocos2dx.javascript.TaurusXAD.SplashAD;
import org.cocos2dx.javascript.TaurusXAD.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Shared by the tests: opens the app afresh as a user does, and reads what it logged. */
class Launch {
    /** The app builds these once per process; Robolectric keeps them from test to test. */
    static void reset() throws Exception {
        // Each listed class keeps its instance in a static _intance field; setting it to null
        // means the next launch does not reuse one made for an earlier activity.
        for (Class<?> c : new Class<?>[]{BannerAD.class, FeedListAD.class, FullScreenAD.class,
                InitInterstitialAD.class, RewardedADMgr.class, SplashAD.class}) {
            Field f = c.getDeclaredField("_intance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** First open with READ_PHONE_STATE held: Agree in the privacy dialog leads into the game, opened with link. */
    static ActivityController<AppActivity> game(Uri link) throws Exception {
        reset();
        // Holding the permission beforehand lets Agree start the game at once instead of asking
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        click(DialogInterface.BUTTON_POSITIVE);
        // Takes the intent the splash activity started and adds the opening link; a null link
        // leaves the intent without data.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().setData(link);
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class, intent).setup();
        idle();
        return game;
    }

    static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String tag, String text) {
        // Matches a substring in any message logged under the tag so far.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }
}
