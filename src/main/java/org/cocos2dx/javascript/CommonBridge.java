/*
 * Static entry points that route requests to the app's managers. Ad calls go to the TaurusXAD
 * singletons, events go to three analytics sinks at once, sharing goes to ShareMgr, privacy
 * screens go to PrivacyMgr and login goes to the WeChat API. Every method except getDeviceId
 * returns a boolean. Methods that post their work with AppActivity.instance.runOnUiThread return
 * true before that work runs, so their result is not a success signal.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.devccc.wgmatch.MyApplication;
import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.satori.sdk.io.event.openudid.OpenUDIDClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.TaurusXAD.BannerAD;
import org.cocos2dx.javascript.TaurusXAD.FeedListAD;
import org.cocos2dx.javascript.TaurusXAD.FullScreenAD;
import org.cocos2dx.javascript.TaurusXAD.InitInterstitialAD;
import org.cocos2dx.javascript.TaurusXAD.RewardedADMgr;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.g;
import unnamed.ui;

public class CommonBridge {
    private static final String TAG = "Common_Bridge";

    /**
     * Needs AppActivity.instance to exist, since it is the context handed to OpenUDIDClient.
     */
    public static String getDeviceId(){
        return OpenUDIDClient.getOpenUDID(AppActivity.instance);
    }

    /**
     * The clipboard write happens later on the UI thread, so true here does not mean the copy
     * succeeded; the clip is plain text labelled "text".
     */
    public static boolean copyText(final String text){
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager)AppActivity.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", text);
                clipboard.setPrimaryClip(clip);
            }
        });
        return true;
    }

    public static boolean showInterstitialAd(){
        return InitInterstitialAD.getInstance().showAD();
    }
    public static boolean isReadyInterstitialAd(){
        return InitInterstitialAD.getInstance().isReady();
    }
    public static boolean showFullScreenAd(){
        return FullScreenAD.getInstance().showAD();
    }
    public static boolean isReadyFullScreenAd(){
        return FullScreenAD.getInstance().isReady();
    }
    /**
     * The flag goes unchanged to RewardedADMgr, here and in the two methods below; what each value
     * means is decided there.
     */
    public static boolean showRewardedVideoAd(int flag){
        return RewardedADMgr.getInstance().show(flag);
    }
    public static boolean isReadyRewardedVideoAd(int flag){
        return RewardedADMgr.getInstance().isReady(flag);
    }
    /**
     * Returns true without looking at what preLoad did; the hide methods below likewise always
     * return true.
     */
    public static boolean preloadRewardedVideoAd(int flag){
        RewardedADMgr.getInstance().preLoad(flag);
        return true;
    }

    public static boolean showBannerAd(){
        return BannerAD.getInstance().showAD();
    }
    public static boolean isReadyBannerAd(){
        return BannerAD.getInstance().isReady();
    }
    public static boolean hideBannerAd(){
        BannerAD.getInstance().hideAD();
        return true;
    }

    public static boolean showFeedListAd(){
        return FeedListAD.getInstance().showAD();
    }
    public static boolean isReadyFeedListAd(){
        return FeedListAD.getInstance().isReady();
    }
    public static boolean hideFeedListAd(){
        FeedListAD.getInstance().hideAD();
        return true;
    }

    /**
     * Returns false with no side effects when WeChat is not installed. Otherwise it clears
     * AppActivity.instance.isShowSplash, then sends an auth request for the snsapi_userinfo scope
     * with a fixed state. True means the request was handed to sendReq, not that login succeeded.
     */
    public static boolean WXLogin() {
        if(MyApplication.wxApi.isWXAppInstalled()){
            Log.d(TAG,"WXLogin!!");
            AppActivity.instance.isShowSplash = false;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            MyApplication.wxApi.sendReq(req);
            return true;
        }else {
            return false;
        }
    }

    public static boolean log(String value) {
        Log.d(TAG,value);
        return true;
    }
    /**
     * Sends the bare event name to all three sinks. DataRangerMgr gets null, which picks its
     * parameterless branch, and TCAgent gets the name alone. EventIoHolder gets "label" set to the
     * string "null", not a Java null.
     */
    public static boolean takeData(String key) {
        Log.d(TAG,"takeData:" + key);

        //字节数据分析
        DataRangerMgr.getInstance().reportEvent(key,null);

        //TD数据分析
        TCAgent.onEvent(AppActivity.instance, key);

        //元梭数据分析
        Map<String, Object> map = new HashMap<>();
        map.put("label", "null");
        EventIoHolder.getHolder().trackEvent(key, map);
        return true;
    }

    /**
     * If JSONObject.put throws, the trace is printed and DataRangerMgr still gets the empty
     * object. TCAgent gets only value, as its label, and never sees paramName.
     */
    public static boolean takeDate_String(String key, String paramName, String value) {
        Log.d(TAG,"takeDate_String:" + key + " paramName:" + paramName + " value:" + value);

        //字节数据分析
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(paramName,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataRangerMgr.getInstance().reportEvent(key,jsonObject);

        //TD数据分析
        TCAgent.onEvent(AppActivity.instance, key, value);

        // 元梭数据分析
        Map<String, Object> map = new HashMap<>();
        map.put(paramName, value);
        EventIoHolder.getHolder().trackEvent(key, map);
        return true;
    }

    /**
     * TCAgent is called differently from the string variant. For key "lvl", paramName "level",
     * value 5: DataRangerMgr and EventIoHolder get {"level":5}, while TCAgent gets label "level"
     * with {"value":5}.
     */
    public static boolean takeData_Int(String key, String paramName, int value) {
        Log.d(TAG,"takeData_Int:" + key + " paramName:" + paramName + " value:" + value);

        //字节数据分析
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(paramName,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataRangerMgr.getInstance().reportEvent(key,jsonObject);

        //TD数据分析
        Map<String, Object> map = new HashMap<>();
        map.put("value", value);
        TCAgent.onEvent(AppActivity.instance, key, paramName, map);

        // 元梭数据分析
        Map<String, Object> map2 = new HashMap<>();
        map2.put(paramName, value);
        EventIoHolder.getHolder().trackEvent(key, map2);
        return true;
    }

    /**
     * The id goes to DataRangerMgr and becomes the EventIoHolder customer user id; TCAgent is not
     * given it.
     */
    public static boolean setUUID(String uuid) {
        Log.d(TAG,"setUUID:" + uuid);
        DataRangerMgr.getInstance().setUUID(uuid);
        EventIoHolder.getHolder().setCustomerUserId(uuid);
        return true;
    }


    /**
     * Constant false; nothing changes it.
     */
    public static boolean isOrigic(){
        return false;
    }

    public static boolean share(String uid){
        ShareMgr.getInstance().share(uid);
        return true;
    }
    public static boolean shareText(String title,String text){
        ShareMgr.getInstance().shareText(title,text);
        return true;
    }

    public static boolean showAntiAddiction(String userId){
        Log.d(TAG,"showAntiAddiction:" + userId);
        g.a(userId,0);
        return true;
    }

    public static boolean showDesk(String userId,String inviterId) {
        AppActivity.instance.isShowSplash = false;
        ui.a().a(userId,inviterId);
        return true;
    }

    /**
     * This and the two other privacy screens use the helper built in PrivacyMgr.init, which must
     * run first.
     */
    public static boolean showPrivacy(){
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PrivacyMgr.getInstance().showDialog();
            }
        });
        return true;
    }

    /**
     * On the UI thread, after true has been returned, the activity is finished and then
     * "frist_open_key" is stored as true, the key isFristOpen reads.
     */
    public static boolean exit(){
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.instance.finish();
                Utils.putBoolean(MyApplication.context, "frist_open_key", true);
            }
        });
        return true;
    }

    public static boolean showUserAgreement(){
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PrivacyMgr.getInstance().showUserAgreement();
            }
        });
        return true;
    }
    public static boolean showPrivacyPolicy(){
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PrivacyMgr.getInstance().showPrivacyPolicy();
            }
        });
        return true;
    }
    /**
     * Reads the key twice, once for the log and once for the result; if it was never written, the
     * default makes this return true.
     */
    public static boolean isFristOpen(){
        Log.d(TAG,"" + Utils.getBoolean(MyApplication.context, "frist_open_key", true));
        return Utils.getBoolean(MyApplication.context,"frist_open_key",true);
    }

    public static boolean openRealName(){
        AppActivity.instance.openRealName();
        return true;
    }
}
