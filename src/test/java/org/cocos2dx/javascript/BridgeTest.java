/*
 * Covers the CommonBridge calls that are not ads: device id, clipboard, logging, the three
 * analytics back ends, WeChat login and sharing, the inviter carried by the opening link, and the
 * anti-addiction, desk and real-name calls. Each test launches the game through Launch and checks
 * log tags or the intents Robolectric recorded.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Launch.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void installWeChat() {
        // Registering a package under the WeChat name makes the SDK treat WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** What the last request delivered to WeChat carried. */
    private Bundle sentToWeChat() {
        // Takes the next recorded activity start, so each call consumes one request; the assertion
        // fails if it was not sent to the WeChat package.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        return sent.getExtras();
    }

    @Test
    public void getDeviceIdIsStable() throws Exception {
        Launch.game(null);
        String id = CommonBridge.getDeviceId();
        assertFalse(id.isEmpty());
        assertEquals(id, CommonBridge.getDeviceId());
    }

    @Test
    public void copyTextPutsTextOnClipboard() throws Exception {
        Launch.game(null);
        assertTrue(CommonBridge.copyText("invite 42"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void logWritesUnderBridgeTag() throws Exception {
        Launch.game(null);
        CommonBridge.log("level 3 done");
        assertTrue(logged("Common_Bridge", "level 3 done"));
    }

    @Test
    public void analyticsReachAllThreeBackEnds() throws Exception {
        Launch.game(null);
        // One event fans out to three back ends, each logging it in its own format; an event
        // without a label shows label null in two of them.
        CommonBridge.takeData("start_game");
        assertTrue(logged("DataRanger", "event: start_game user"));
        assertTrue(logged("TalkingData", "onEvent: start_game label: null params: null"));
        assertTrue(logged("EventIo", "trackEvent: start_game {label=null}"));

        // With a string pair, the key and value form the params for DataRanger and EventIo, while
        // TalkingData gets the value as its label.
        CommonBridge.takeDate_String("pick", "item", "hammer");
        assertTrue(logged("DataRanger", "event: pick {\"item\":\"hammer\"}"));
        assertTrue(logged("TalkingData", "onEvent: pick label: hammer params: null"));
        assertTrue(logged("EventIo", "trackEvent: pick {item=hammer}"));

        // With an int pair the number stays unquoted in DataRanger's JSON, and TalkingData gets
        // the key as label and the number under value.
        CommonBridge.takeData_Int("level_end", "level", 3);
        assertTrue(logged("DataRanger", "event: level_end {\"level\":3}"));
        assertTrue(logged("TalkingData", "onEvent: level_end label: level params: {value=3}"));
        assertTrue(logged("EventIo", "trackEvent: level_end {level=3}"));
    }

    @Test
    public void setUUIDReachesDataRangerAndTracker() throws Exception {
        Launch.game(null);
        CommonBridge.setUUID("u-7");
        // Events sent after setUUID carry the id in the DataRanger and EventIo logs.
        CommonBridge.takeData("after_login");
        assertTrue(logged("DataRanger", "event: after_login user: u-7"));
        assertTrue(logged("EventIo", "trackEvent: after_login {label=null} user: u-7"));
    }

    @Test
    public void wxLoginNeedsWeChatAndSendsAuth() throws Exception {
        AppActivity game = Launch.game(null).get();
        // Application start-up already broadcast the WeChat registration before any login.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(
                i -> i.getAction().endsWith("ACTION_HANDLE_APP_REGISTER")));
        // Without WeChat installed the login fails and the splash flag is left set.
        assertFalse(CommonBridge.WXLogin());
        assertTrue(game.isShowSplash);

        installWeChat();
        assertTrue(CommonBridge.WXLogin());
        // A sent login clears the flag, so returning from WeChat shows no splash.
        assertFalse(game.isShowSplash);
        Bundle auth = sentToWeChat();
        assertEquals(1, auth.getInt("_wxapi_command_type"));
        assertEquals("snsapi_userinfo", auth.getString("_wxapi_sendauth_req_scope"));
    }

    @Test
    public void shareSendsTrackedLinkToWeChat() throws Exception {
        Launch.game(null);
        installWeChat();
        CommonBridge.share("42");
        assertTrue(logged("Cocos2dxJSBridge", "cc.NativeCallBack.inviteCall()"));
        Bundle message = sentToWeChat();
        assertEquals(2, message.getInt("_wxapi_command_type"));
        assertEquals("shareWx", message.getString("_wxapi_basereq_transaction"));
        assertEquals(0, message.getInt("_wxapi_sendmessagetowx_req_scene"));
        String text = message.getString("_wxtextobject_text");
        // The link starts at the first "http" in the message text; its uid is the id passed to
        // share.
        Uri link = Uri.parse(text.substring(text.indexOf("http")));
        assertEquals("42", link.getQueryParameter("uid"));
        assertEquals("/fission/chengyu.html", link.getPath());
    }

    @Test
    public void shareWithoutNetworkSendsNothing() throws Exception {
        Launch.game(null);
        installWeChat();
        // Without a network, share sends nothing to WeChat and never calls inviteCall.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CommonBridge.share("42");
        assertFalse(logged("Cocos2dxJSBridge", "inviteCall"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareTextSendsMessage() throws Exception {
        Launch.game(null);
        installWeChat();
        CommonBridge.shareText("Come play", "Beat my score");
        Bundle message = sentToWeChat();
        // The first argument becomes the description and the second the text.
        assertEquals("Beat my score", message.getString("_wxtextobject_text"));
        assertEquals("Come play", message.getString("_wxobject_description"));
    }

    @Test
    public void inviterFromOpeningLinkReachesScript() throws Exception {
        // The uid query parameter of the link the game was opened with is passed to the script as
        // the inviter.
        Launch.game(Uri.parse("https://fission.example/open?uid=1001&fission_activity_name=default"));
        assertTrue(logged("Cocos2dxJSBridge", "evalString: cc.NativeCallBack.bindInviter(\"1001\")"));
    }

    @Test
    public void noInviterWithoutLink() throws Exception {
        Launch.game(null);
        assertFalse(logged("Cocos2dxJSBridge", "bindInviter"));
    }

    @Test
    public void antiAddictionDeskAndRealName() throws Exception {
        AppActivity game = Launch.game(null).get();
        CommonBridge.showAntiAddiction("u-1");
        assertTrue(logged("AntiAddiction", "check: u-1 type: 0"));
        CommonBridge.showDesk("u-1", "u-9");
        assertTrue(logged("Desk", "open: u-1 inviter: u-9"));
        // Opening the desk clears the splash flag, as with other exits the game makes itself.
        assertFalse(game.isShowSplash);
        CommonBridge.openRealName();
        // openRealName posts to the UI thread, so the looper must run before the log appears.
        Launch.idle();
        assertTrue(logged("AntiAddiction", "real name from org.cocos2dx.javascript.AppActivity"));
    }

    @Test
    public void isOrigicIsFalse() {
        // Runs without a launched game.
        assertFalse(CommonBridge.isOrigic());
    }
}
