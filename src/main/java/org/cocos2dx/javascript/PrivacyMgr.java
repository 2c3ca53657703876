/*
 * Builds one zi helper in init and reuses it to show the privacy dialog, user agreement and
 * privacy policy, so init must run before any show method. The zd callback's b method first
 * reports the grant to ShareMgr. It then lets SplashActivity.instance continue through freeApp
 * when READ_PHONE_STATE is already granted, or asks for that permission.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.cocos2dx.javascript.TaurusXAD.SplashActivity;

import unnamed.zd;
import unnamed.zi;

public class PrivacyMgr {
    private static PrivacyMgr _intance;

    public static PrivacyMgr getInstance(){
        if(_intance == null)
            _intance = new PrivacyMgr();
        return _intance;
    }

    private PrivacyMgr(){
    }

    private zi privacyPolicyHelper;
    public void init(Context context){
        privacyPolicyHelper = new zi.a(context)
                .a(new zd(){
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {
                        ShareMgr.getInstance().submitPrivacyGrantResult(true);
                        if(SplashActivity.readPhoneStateGranted(SplashActivity.instance)){
                            SplashActivity.instance.freeApp();
                        }else {
                            requestPermission(SplashActivity.instance,1024);
                        }
                    }
                }).a();
    }

    /**
     * The requestCode, 1024 from the callback, is returned unchanged to the activity's
     * onRequestPermissionsResult.
     */
    public static void requestPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_PHONE_STATE}, requestCode);
    }

    public void showDialog(){
        privacyPolicyHelper.b();
    }
    public void showUserAgreement(){privacyPolicyHelper.c();    }
    public void showPrivacyPolicy(){privacyPolicyHelper.d();    }
}
