/*
 * Small helpers: boolean settings kept in one private preferences file, and a way to call a named
 * script function from any Java thread.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Utils {
    private static final String TAG = "Utils";
    private static final String PREFS_NAME = "wgmatch";

    public static void putBoolean(Context context, String key, boolean value){
        // apply writes to disk in the background, but a getBoolean right after already sees the
        // new value.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean value){
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, value);
    }

    /**
     * Calls a script function with one string argument, or with none when value is null. The
     * script runs on the GL thread.
     */
    public static void toJSFunC(String function, String value){
        // Example: ("f", "2") builds f("2"), and ("f", null) builds f().
        final String js = value == null ? function + "()" : function + "(\"" + value + "\")";
        Log.d(TAG, "toJSFunC:" + js);
        // Returns before the script has run.
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
