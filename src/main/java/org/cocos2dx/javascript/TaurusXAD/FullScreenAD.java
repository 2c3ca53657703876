/*
 * Shows a full-screen interstitial through a singleton that is created on first use. init() sets
 * up the ad and starts the first load. Readiness comes from the SDK's own isReady() rather than a
 * local flag, so showAD() and isReady() both query the ad directly. When an ad closes, the
 * listener loads the next one. After a failure, reLoadAD() starts a new load the next time
 * showAD() or isReady() finds the ad not ready. init() must run before the other methods.
 */
package org.cocos2dx.javascript.TaurusXAD;

import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.CommonBridge;

public class FullScreenAD {

    private static final String TAG = "Taurus_FullScreen";

    private static FullScreenAD _intance;

    private final static String AdUnitId = "YOUR_FULLSCREEN_AD_UNIT_ID";

    InterstitialAd mInterstitialAd;
    /**
     * Set only by onAdFailedToLoad, and cleared when a new load starts from onAdClosed or
     * reLoadAD().
     */
    private boolean isLoadFail = false;


    private FullScreenAD(){

    }

    public static FullScreenAD getInstance(){
        if(_intance == null){
            _intance = new FullScreenAD();
        }

        return _intance;
    }

    public void init(){
        mInterstitialAd = new InterstitialAd(AppActivity.instance);
        mInterstitialAd.setAdUnitId(AdUnitId);
        mInterstitialAd.setNetworkConfigs(NetworkConfigs.Builder()
            .build());
        mInterstitialAd.setADListener(new AdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdLoaded: " + iLineItem.getName());
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                CommonBridge.takeData("total_AD_show");
                CommonBridge.takeData("FullScreen_AD_show");
                LogUtil.d(TAG, "onAdShown: " + iLineItem.getName());
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClicked: " + iLineItem.getName());
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClosed: " + iLineItem.getName());
                // Loading the next ad as soon as this one closes lets a later showAD() find an ad
                // ready.
                mInterstitialAd.loadAd();
                isLoadFail = false;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil.e(TAG, "onAdFailedToLoad: " + adError);
                LogUtil.e(TAG, "Error Code: " + adError.getCode());
                LogUtil.e(TAG, "Error Message: " + adError.getMessage());
                isLoadFail = true;
            }
        });
        mInterstitialAd.loadAd();
    }

    public boolean showAD(){
        // Readiness is read on the calling thread; the show itself is posted to the UI thread and
        // happens after this method returns.
        boolean isLoaded = mInterstitialAd.isReady();
        if(isLoaded){
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The activity's isShowSplash flag is cleared on the UI thread just before the
                    // interstitial is shown.
                    AppActivity.instance.isShowSplash = false;
                    mInterstitialAd.show(AppActivity.instance);
                }
            });
        }else {
            //重新加载
            reLoadAD();
        }
        return isLoaded;
    }

    public boolean isReady(){
        boolean isLoaded = mInterstitialAd.isReady();
        if(!isLoaded){
            //未加载完成时
            reLoadAD();
        }
        return isLoaded;
    }


    //重新加载
    private void reLoadAD(){
        // A load that is still pending leaves this false, so no second request is started while
        // waiting.
        if(isLoadFail){
            //加载失败时
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.loadAd();
                }
            });
            isLoadFail = false;
        }

    }
}
