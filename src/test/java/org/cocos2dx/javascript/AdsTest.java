/*
 * Exercises each ad kind through the CommonBridge calls the script uses, on a game freshly
 * launched by Launch. Each test checks readiness, the show counters logged under TalkingData, the
 * overlay views, the splash flag and the reload after a show. It idles the main looper so posted
 * loads and shows finish before the next assertion.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Launch.idle;
import static org.cocos2dx.javascript.Launch.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.devccc.wgmatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static boolean counted(String counter) {
        // The trailing space ends the event name, so a counter is not matched by a longer name
        // that starts with it.
        return logged("TalkingData", "onEvent: " + counter + " ");
    }

    /** The game goes to the background and comes back to the front. */
    private static void leaveAndReturn(ActivityController<AppActivity> game) {
        // Stopping and then restarting runs onRestart, where AppActivity decides on the splash ad;
        // the idle lets its posted UI work finish.
        game.pause().stop();
        game.restart().start().resume();
        idle();
    }

    @Test
    public void bannerShowsAndHides() throws Exception {
        AppActivity game = Launch.game(null).get();
        ViewGroup banner = game.findViewById(R.id.banner);
        assertTrue(CommonBridge.isReadyBannerAd());
        assertTrue(CommonBridge.showBannerAd());
        idle();
        // The banner's first child holds the ad and is toggled between visible and invisible
        // rather than removed.
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        assertTrue(counted("Banner_AD_show"));
        assertTrue(counted("total_AD_show"));

        CommonBridge.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getChildAt(0).getVisibility());
        // Hiding the banner makes it unready until the main looper runs the queued reload.
        assertFalse(CommonBridge.isReadyBannerAd());
        idle();
        assertTrue(CommonBridge.isReadyBannerAd());
    }

    @Test
    public void feedListShowsOneFeedAndHides() throws Exception {
        AppActivity game = Launch.game(null).get();
        ViewGroup feedList = game.findViewById(R.id.feedList);
        DisplayMetrics dm = game.getResources().getDisplayMetrics();
        // The expected height is half the screen in dp, capped at 370 dp, converted back to
        // pixels: a 600 dp tall screen at density 2 gives 300 dp, so 600 px.
        float dp = Math.min(dm.heightPixels / dm.density / 2, 370);
        assertEquals((int) (dp * dm.density), feedList.getLayoutParams().height);

        assertTrue(CommonBridge.isReadyFeedListAd());
        assertTrue(CommonBridge.showFeedListAd());
        idle();
        assertEquals(1, feedList.getChildCount());
        assertTrue(counted("Feedlist_AD_show"));

        CommonBridge.hideFeedListAd();
        idle();
        // Hiding a feed removes the child and hides the list itself.
        assertEquals(0, feedList.getChildCount());
        assertEquals(View.INVISIBLE, feedList.getVisibility());
    }

    @Test
    public void interstitialShowsAndLoadsNext() throws Exception {
        AppActivity game = Launch.game(null).get();
        assertTrue(CommonBridge.isReadyInterstitialAd());
        assertTrue(CommonBridge.showInterstitialAd());
        assertTrue(counted("Interstitial_AD_show"));
        // An interstitial leaves isShowSplash set, unlike the full-screen ad below, so the next
        // return still shows the splash.
        assertTrue(game.isShowSplash);
        // Right after a show the unit is unready; the idle runs the load queued for the next ad.
        assertFalse(CommonBridge.isReadyInterstitialAd());
        idle();
        assertTrue(CommonBridge.isReadyInterstitialAd());
    }

    @Test
    public void fullScreenShowsAndLoadsNext() throws Exception {
        AppActivity game = Launch.game(null).get();
        assertTrue(CommonBridge.isReadyFullScreenAd());
        assertTrue(CommonBridge.showFullScreenAd());
        assertTrue(counted("FullScreen_AD_show"));
        assertFalse(game.isShowSplash);
        assertFalse(CommonBridge.isReadyFullScreenAd());
        idle();
        assertTrue(CommonBridge.isReadyFullScreenAd());
    }

    @Test
    public void rewardedVideoRewardReachesScript() throws Exception {
        Launch.game(null);
        // Unit 2 must be preloaded before it can be ready; unit 3 is never preloaded, so it stays
        // unready and its show fails.
        assertTrue(CommonBridge.preloadRewardedVideoAd(2));
        idle();
        assertTrue(CommonBridge.isReadyRewardedVideoAd(2));
        assertTrue(CommonBridge.showRewardedVideoAd(2));
        // The reward reaches the script with the same type as the show.
        assertTrue(logged("Cocos2dxJSBridge", "cc.NativeCallBack.rewardedVideoCall(\"2\")"));
        assertTrue(counted("RewardedVideo_AD_show"));
        idle();
        assertTrue(CommonBridge.isReadyRewardedVideoAd(2));

        assertFalse(CommonBridge.isReadyRewardedVideoAd(3));
        assertFalse(CommonBridge.showRewardedVideoAd(3));
    }

    @Test
    public void splashShowsOnReturnAndTapSkipsIt() throws Exception {
        ActivityController<AppActivity> game = Launch.game(null);
        ViewGroup container = game.get().findViewById(R.id.layout_container);
        // The splash container starts hidden; only a return to the foreground shows it.
        assertEquals(View.INVISIBLE, container.getVisibility());

        leaveAndReturn(game);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(counted("Splash_AD_show"));

        // Tapping the splash hides it, and the next return shows it again.
        container.getChildAt(0).performClick();
        assertEquals(View.INVISIBLE, container.getVisibility());
        idle();
        leaveAndReturn(game);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void noSplashWhenGameItselfLeft() throws Exception {
        ActivityController<AppActivity> game = Launch.game(null);
        ViewGroup container = game.get().findViewById(R.id.layout_container);
        // showDesk counts as the game leaving by itself: the return shows no splash and re-arms
        // the flag.
        CommonBridge.showDesk("u-1", "u-2");
        leaveAndReturn(game);
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertTrue(game.get().isShowSplash);
    }

    @Test
    public void failedLoadsAreRetriedByNextCall() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(cm);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network every first load fails, so all units start unready.
        network.setActiveNetworkInfo(null);
        ActivityController<AppActivity> game = Launch.game(null);
        CommonBridge.preloadRewardedVideoAd(1);
        idle();
        assertFalse(CommonBridge.isReadyBannerAd());
        assertFalse(CommonBridge.isReadyFeedListAd());
        assertFalse(CommonBridge.isReadyInterstitialAd());
        assertFalse(CommonBridge.showFullScreenAd());
        assertFalse(CommonBridge.isReadyRewardedVideoAd(1));
        // The splash ad failed too, so returning shows nothing.
        leaveAndReturn(game);
        assertEquals(View.INVISIBLE, game.get().findViewById(R.id.layout_container).getVisibility());

        // The calls above retried while still offline; these find those loads failed and retry online.
        network.setActiveNetworkInfo(online);
        assertFalse(CommonBridge.showBannerAd());
        assertFalse(CommonBridge.showFeedListAd());
        assertFalse(CommonBridge.showInterstitialAd());
        assertFalse(CommonBridge.isReadyFullScreenAd());
        assertFalse(CommonBridge.showRewardedVideoAd(1));
        // The splash needs a return while online before a later return can show it.
        leaveAndReturn(game);
        idle();
        assertTrue(CommonBridge.isReadyBannerAd());
        assertTrue(CommonBridge.isReadyFeedListAd());
        assertTrue(CommonBridge.isReadyInterstitialAd());
        assertTrue(CommonBridge.isReadyFullScreenAd());
        assertTrue(CommonBridge.isReadyRewardedVideoAd(1));
        leaveAndReturn(game);
        assertEquals(View.VISIBLE, game.get().findViewById(R.id.layout_container).getVisibility());
    }
}
