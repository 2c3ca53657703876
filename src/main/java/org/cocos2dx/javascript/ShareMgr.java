/*
 * Wraps the share libraries. submitPrivacyGrantResult reports consent to MobSDK, and init starts
 * RichOXShare and passes an inviter uid from the install parameters to JavaScript. share builds an
 * invite link for a uid and sends it as text to a WeChat chat, while shareText sends given text
 * the same way without a link. Both share paths go through MyApplication.wxApi, which must be set
 * up first.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.devccc.wgmatch.MyApplication;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.richox.share.RichOXShare;
import com.richox.share.ShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import java.util.HashMap;

public class ShareMgr {
    private static final String TAG = "ShareMgr";
    private static ShareMgr _intance;
    private static final String URL = "http://fission.example/fission/chengyu.html";

    private ShareMgr(){}

    public static ShareMgr getInstance(){
        if(_intance == null) _intance = new ShareMgr();
        return _intance;
    }

    //同意隐私协议将此结果上报
    public void submitPrivacyGrantResult(boolean result){
        // The result is only logged; callers get no success or failure back.
        MobSDK.submitPolicyGrantResult(result, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d(TAG,"隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d(TAG,"隐私协议授权结果提交：失败");
            }
        });
    }

    public void init() {
        RichOXShare.init(AppActivity.instance);
        // Each key of the install parameters is logged, and only "uid" is forwarded, cast to
        // String, to cc.NativeCallBack.bindInviter. A null map or a failure is logged and nothing
        // is forwarded.
        RichOXShare.getInstallParams(new ShareCallback<HashMap<String, Object>>() {

            @Override
            public void onSuccess(HashMap<String, Object> stringObjectHashMap) {
                Log.d(TAG, "success");
                if (stringObjectHashMap != null) {
                    Log.d(TAG, "get the params:");
                    for (String key : stringObjectHashMap.keySet()) {
                        Log.d(TAG, "the key is " + key + " the value is " + stringObjectHashMap.get(key));
                        if("uid".equals(key)){
                            Utils.toJSFunC("cc.NativeCallBack.bindInviter",(String) stringObjectHashMap.get(key));
                        }
                    }

                }
            }

            @Override
            public void onFailed(final int i, final String str) {
                Log.d(TAG, "the code is " + i + " the msg is " + str);
            }
        });
    }

    public void share(final String uid){
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For uid "42" the parameters are {uid: "42", fission_activity_name: "default",
                // fission_share_channel_id: "default"}, passed with URL to
                // RichOXShare.genShareUrl.
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("fission_activity_name", "default");
                params.put("fission_share_channel_id", "default");
                RichOXShare.genShareUrl(URL, params, new ShareCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d(TAG, "the result is " + result);
                        // JavaScript is told about the invite as soon as the link exists and
                        // before the WeChat request is sent, so the call happens even if the
                        // WeChat step then fails.
                        Utils.toJSFunC("cc.NativeCallBack.inviteCall",null);

                        WXTextObject textObj = new WXTextObject();
                        textObj.text = "赶紧来成语夺宝赛，一起组队夺宝！大奖肯定是我们的。  下载地址："+result;

                        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = textObj;

                        //分享信息描述
                        msg.description = "成语夺宝赛，比赛拿现金！";

                        //构造一个Req
                        SendMessageToWX.Req wxReq = new SendMessageToWX.Req();
                        wxReq.transaction = "shareWx";
                        wxReq.message = msg;
                        // WXSceneSession sends to a chat rather than to the timeline. shareText
                        // uses the same scene and the same transaction tag "shareWx", so responses
                        // cannot be told apart by that tag.
                        wxReq.scene = SendMessageToWX.Req.WXSceneSession;
                        //调用api接口，发送数据到微信
                        MyApplication.wxApi.sendReq(wxReq);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        Log.d(TAG, "the code is " + i + " the msg is " + s);
                    }
                });
            }
        });
    }

    /**
     * Unlike share, this runs on the caller's thread and adds no link; title becomes the message
     * description.
     */
    public void shareText(String title,String text){
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;

        //分享信息描述
        msg.description = title;

        //构造一个Req
        SendMessageToWX.Req wxReq = new SendMessageToWX.Req();
        wxReq.transaction = "shareWx";
        wxReq.message = msg;
        wxReq.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        MyApplication.wxApi.sendReq(wxReq);
    }
}
