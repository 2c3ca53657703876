/*
 * Follows the launch path through SplashActivity: the privacy dialog on first open, Agree with and
 * without READ_PHONE_STATE, Disagree, and a later open that skips the dialog. It also covers the
 * first-open flag across exit and the privacy dialogs opened from the game. setUp clears the ad
 * singletons so no test starts with units from another.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Launch.click;
import static org.cocos2dx.javascript.Launch.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.devccc.wgmatch.R;

import org.cocos2dx.javascript.TaurusXAD.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Launch.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Consumes the next recorded activity start and gives its class name, or null when nothing
        // was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstOpenAgreeAsksPhoneStateThenEntersGame() {
        // Application start-up has already initialised DataRanger before any activity is built.
        assertTrue(logged("DataRanger", "init: YOUR_DATARANGER_APP_ID"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());

        click(DialogInterface.BUTTON_POSITIVE);
        // Agreeing starts sharing, which logs success under ShareMgr.
        assertTrue(logged("ShareMgr", "成功"));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Without the permission, Agree asks for it with code 1024 and stays on the splash screen.
        assertFalse(splash.isFinishing());

        // Even a denied grant finishes the splash screen and starts the game.
        splash.onRequestPermissionsResult(1024, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, game).setup().get();
        // The game activity holds the banner, feed list and splash container from the ad overlay.
        assertNotNull(activity.findViewById(R.id.banner));
        assertNotNull(activity.findViewById(R.id.feedList));
        assertNotNull(activity.findViewById(R.id.layout_container));
    }

    @Test
    public void agreeWithPhoneStateHeldEntersGameAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(DialogInterface.BUTTON_POSITIVE);
        // With the permission already held nothing is requested, and the game starts at once.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(AppActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeStaysOnDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(DialogInterface.BUTTON_NEGATIVE);
        // Disagree starts nothing and keeps the splash screen, and the app still counts as a first
        // open.
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
        assertTrue(CommonBridge.isFristOpen());
    }

    @Test
    public void laterOpenGoesStraightIntoGame() {
        // Storing false matches a device that has agreed before.
        Utils.putBoolean(app, "frist_open_key", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No dialog at all: SplashActivity goes straight to freeApp.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(AppActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void isFristOpenUntilAgreedAndAgainAfterExit() throws Exception {
        assertTrue(CommonBridge.isFristOpen());
        AppActivity game = Launch.game(null).get();
        assertFalse(CommonBridge.isFristOpen());

        // exit finishes the game through the main looper and makes the next open a first open
        // again.
        CommonBridge.exit();
        Launch.idle();
        assertTrue(game.isFinishing());
        assertTrue(CommonBridge.isFristOpen());
    }

    @Test
    public void privacyDialogsFromGame() throws Exception {
        Launch.game(null);
        CommonBridge.showPrivacy();
        // Each call opens a new dialog; the latest one carries the title for the call just made.
        assertEquals("Privacy", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        CommonBridge.showUserAgreement();
        assertEquals("User Agreement", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        CommonBridge.showPrivacyPolicy();
        assertEquals("Privacy Policy", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
