/*
 * Wraps one rewarded video unit. init builds it and starts the first load, and showAD and isReady
 * answer from the SDK's readiness. The listener counts shows, forwards rewards to the script and
 * preloads again after each close. isLoadFail links the listener to reLoadAD, so only a load known
 * to have failed is started again.
 */
package org.cocos2dx.javascript.TaurusXAD;

import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.CommonBridge;
import org.cocos2dx.javascript.Utils;

/**
 * One rewarded video ad unit, created by RewardedADMgr. Same flow as FullScreenAD; the reward is
 * passed to the script with the adType of the show that earned it.
 */
public class RewardedVideoAD {
    private static final String TAG = "Taurus_RewardedVideo";

    public String AdUnitId;

    RewardedVideoAd mRewardedVideoAd;

    /**
     * Set only by a failed load, and cleared on close and when a retry is posted, so a load still
     * in flight is not started again by callers polling readiness.
     */
    private boolean isLoadFail = false;
    /**
     * Written on the UI thread just before show and read in onRewarded, so the reward names the
     * type of the latest show.
     */
    private int adType;

    public void init(String adUnitId){
        AdUnitId = adUnitId;
        mRewardedVideoAd = new RewardedVideoAd(AppActivity.instance);
        mRewardedVideoAd.setAdUnitId(AdUnitId);
        mRewardedVideoAd.setNetworkConfigs(NetworkConfigs.Builder()
            .build());
        mRewardedVideoAd.setADListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdLoaded: " + iLineItem.getName());
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                CommonBridge.takeData("total_AD_show");
                CommonBridge.takeData("RewardedVideo_AD_show");
                LogUtil.d(TAG, "onAdShown: " + iLineItem.getName());
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClicked: " + iLineItem.getName());
            }

            @Override
            public void onRewarded(ILineItem iLineItem) {
                LogUtil.d(TAG, "onRewarded: " + iLineItem.getName() + ", adType: " + adType);
                // The type is passed as a quoted string: a show with adType 2 makes the script run
                // cc.NativeCallBack.rewardedVideoCall("2").
                Utils.toJSFunC("cc.NativeCallBack.rewardedVideoCall", String.valueOf(adType));
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClosed: " + iLineItem.getName());
                //关闭后预加载下一条
                mRewardedVideoAd.loadAd();
                isLoadFail = false;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil.e(TAG, "onAdFailedToLoad: " + adError);
                isLoadFail = true;
            }
        });
        mRewardedVideoAd.loadAd();
    }

    /**
     * Returns readiness as of the call, and show runs later on the UI thread. When not ready, only
     * a failed load is retried.
     */
    public boolean showAD(final int adType){
        boolean isLoaded = mRewardedVideoAd.isReady();
        if(isLoaded){
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RewardedVideoAD.this.adType = adType;
                    // Clearing the flag stops the splash ad from appearing when the game returns
                    // from the ad's screen.
                    AppActivity.instance.isShowSplash = false;
                    mRewardedVideoAd.show(AppActivity.instance);
                }
            });
        }else {
            //重新加载
            reLoadAD();
        }
        return isLoaded;
    }

    public boolean isReady(){
        boolean isLoaded = mRewardedVideoAd.isReady();
        if(!isLoaded){
            //未加载完成时
            reLoadAD();
        }
        return isLoaded;
    }

    //重新加载
    private void reLoadAD(){
        if(isLoadFail){
            //加载失败时
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRewardedVideoAd.loadAd();
                }
            });
            // Cleared at once, before the posted load reports back, so repeated calls post one
            // load; a fresh failure sets it again for the next call.
            isLoadFail = false;
        }
    }
}
