/*
 * Shows an interstitial through a singleton that is created on first use. init() starts the first
 * load. showAD() and isReady() ask the SDK's isReady() and fall back to reLoadAD(), which reloads
 * only after a reported failure. Each close starts loading the next ad. Shows are reported as
 * "Interstitial_AD_show" together with the shared total. init() must run before the other methods.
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

public class InitInterstitialAD {
    private static final String TAG = "Taurus_InitInterstitial";

    private static InitInterstitialAD _intance;

    private final static String AdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    InterstitialAd mInterstitialAd;
    /**
     * Set by onAdFailedToLoad; reLoadAD() reads it to decide whether a new request is needed.
     */
    private  boolean isLoadFail = false;


    private InitInterstitialAD(){

    }

    public static InitInterstitialAD getInstance(){
        if(_intance == null){
            _intance = new InitInterstitialAD();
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
                CommonBridge.takeData("Interstitial_AD_show");
                LogUtil.d(TAG, "onAdShown: " + iLineItem.getName());
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClicked: " + iLineItem.getName());
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClosed: " + iLineItem.getName());
                // Reloading on close keeps one ad loading or ready between shows, as long as loads
                // succeed.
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
        // The ready state is checked on the calling thread, and show() is posted to the UI thread,
        // so the returned value says whether a show was queued.
        boolean isLoaded = mInterstitialAd.isReady();
        if(isLoaded){
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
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
        // After a failure only one reload is posted, because the flag is cleared straight away.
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
