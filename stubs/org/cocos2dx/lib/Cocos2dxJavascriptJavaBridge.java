package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos2d-x script bridge: logs the script it would run in the game. */
public class Cocos2dxJavascriptJavaBridge {
    /**
     * The engine's evalString is a native call that returns an int; this one returns nothing.
     */
    public static void evalString(String value) {
        Log.d("Cocos2dxJSBridge", "evalString: " + value);
    }
}
