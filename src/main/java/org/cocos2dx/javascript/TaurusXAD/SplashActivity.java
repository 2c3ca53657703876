/*
 * Gates entry to the game on the stored first-open flag. A fresh install, with no stored value,
 * gets the privacy dialog. Every path ends in freeApp, which records the flag, starts AppActivity
 * and closes this screen.
 */
package org.cocos2dx.javascript.TaurusXAD;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.PrivacyMgr;
import org.cocos2dx.javascript.Utils;

/**
 * Launcher. A first open shows the privacy dialog, whose agreement frees the app (PrivacyMgr);
 * later opens go straight into the game.
 */
public class SplashActivity extends Activity {
    public static SplashActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        PrivacyMgr.getInstance().init(this);
        if(Utils.getBoolean(this, "frist_open_key", true)){
            PrivacyMgr.getInstance().showDialog();
        }else {
            freeApp();
        }
    }

    public static boolean readPhoneStateGranted(Activity activity){
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    // The game starts whether or not READ_PHONE_STATE was granted.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1024 is the request code used for READ_PHONE_STATE; the grant results are never read.
        if(requestCode == 1024){
            freeApp();
        }
    }

    //进入游戏
    public void freeApp(){
        // Written before the game starts, so any later launch skips the dialog; finish removes
        // this screen so Back does not return to it.
        Utils.putBoolean(this, "frist_open_key", false);
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
