/*
 * Asserts nothing: launches the splash screen from a launcher intent and prints the first-open
 * dialog and all log output to standard output.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.javascript.TaurusXAD.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the app under Robolectric as the launcher would, and prints what the screen shows and the log. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Sends every log line to standard output as it is written.
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Running the main looper lets the dialog appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Prints the title, message and both button labels of the latest dialog.
        System.out.println("Screen: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage()
                + "\n  [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] ["
                + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");
    }
}
