/*
 * Configures the default TaurusXAds instance once and then loads the ad placements. The private
 * constructor runs init, so the first getInstance call applies the settings and starts the SDK
 * with APPID. initAD is an instance method, so reaching it through getInstance guarantees that
 * setup happened first.
 */
package org.cocos2dx.javascript;

import com.devccc.wgmatch.MyApplication;
import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.segment.Segment;
import com.taurusx.ads.mediation.networkconfig.MobrainGlobalConfig;

import org.cocos2dx.javascript.TaurusXAD.BannerAD;
import org.cocos2dx.javascript.TaurusXAD.FeedListAD;
import org.cocos2dx.javascript.TaurusXAD.FullScreenAD;
import org.cocos2dx.javascript.TaurusXAD.InitInterstitialAD;
import org.cocos2dx.javascript.TaurusXAD.SplashAD;

/**
 * Constructing the singleton initialises the SDK. The first getInstance call therefore needs
 * MyApplication.context to be set already.
 */
public class TaurusXManager {
    private static TaurusXManager _intance;

    public static TaurusXManager getInstance(){
        if(_intance == null)
            _intance = new TaurusXManager();
        return _intance;
    }
    private TaurusXManager(){
        init();
    }

    public static final String APPID = "YOUR_TAURUSX_APP_ID";
    /**
     * All settings, including GDPR consent, logging, the channel segment and the network config,
     * are applied before init, so the SDK starts with them.
     */
    private void init() {
        //GDPR 用户已经同意广告协议
        TaurusXAds.getDefault().setGdprConsent(true);
        TaurusXAds.getDefault().setLogEnable(true);
        TaurusXAds.getDefault().setSegment(Segment.Builder().setChannel("bytedance").build());
        TaurusXAds.getDefault().setGlobalNetworkConfigs(NetworkConfigs.Builder()
                .addConfig(createMobrainGlobalConfig())
                .build());
        TaurusXAds.getDefault().setNetworkDebugMode(true);
        TaurusXAds.getDefault().setDownloadConfirmNetwork(1);
        // pass your TaurusXAds appid
        TaurusXAds.getDefault().init(MyApplication.context, APPID);
    }

    /**
     * Starts the banner, interstitial, full-screen, feed-list and splash placements in that order.
     */
    public void initAD(){
        BannerAD.getInstance().init();
        InitInterstitialAD.getInstance().init();
        FullScreenAD.getInstance().init();
        FeedListAD.getInstance().init();
        SplashAD.getInstance().init();
    }

    /**
     * Builds a fresh config on each call; init uses it once for the global network configs.
     */
    public MobrainGlobalConfig createMobrainGlobalConfig() {
        return MobrainGlobalConfig.Builder()
                .isPanglePaid(false)
                .setPangleTitleBarTheme(0)
                .allowPangleShowNotify(true)
                .allowPangleShowPageWhenScreenLock(true)
                .build();
    }
}
