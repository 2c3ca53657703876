/*
 * Runs once per process before any activity. It publishes the application in the static context
 * and creates the WeChat API handle in wxApi, then registers the app id with it. Last it starts
 * the DataRangerMgr singleton, so later code can read these statics without a context of its own.
 */
package com.devccc.wgmatch;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.DataRangerMgr;

/**
 * Holds the application context and the WeChat API for the rest of the app.
 */
public class MyApplication extends Application {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static Context context;
    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        //注册到微信
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        wxApi.registerApp(WX_APP_ID);

        //字节数据分析
        DataRangerMgr.getInstance().init(this);
    }
}
