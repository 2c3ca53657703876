/*
 * Publishes itself in instance for the ad and bridge classes that post work to it, and decides on
 * every return to the foreground whether the splash ad runs.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;

import com.devccc.wgmatch.R;

import org.cocos2dx.javascript.TaurusXAD.SplashAD;
import org.cocos2dx.lib.Cocos2dxActivity;

import unnamed.g;

/**
 * The game. The ad overlay is laid over the game view, and the ad units and sharing start once it
 * is there.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity instance;

    /**
     * Cleared when the game itself leaves (WeChat, the desk, a full-screen ad), so coming back
     * shows no splash ad.
     */
    public boolean isShowSplash = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        // Added after super.onCreate, so the overlay lands above the engine's own view.
        addContentView(getLayoutInflater().inflate(R.layout.ad_layout, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TaurusXManager.getInstance().initAD();
        ShareMgr.getInstance().init();
    }

    //回到前台
    @Override
    protected void onRestart() {
        super.onRestart();
        if(isShowSplash){
            SplashAD.getInstance().show();
        }
        // Re-armed after every return, so a cleared flag skips just one splash: after WXLogin
        // clears it, the first return shows none and the next one does.
        isShowSplash = true;
    }

    public void openRealName(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                g.a(AppActivity.this);
            }
        });
    }
}
