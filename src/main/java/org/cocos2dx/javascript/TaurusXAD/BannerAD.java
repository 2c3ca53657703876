/*
 * Keeps one banner ad view in a singleton that is created on first use. init() builds the view,
 * adds it hidden to the banner container and starts the first load. The listener then sets
 * isLoaded or isLoadFail. showAD() makes the view visible only when isLoaded is true; otherwise it
 * calls reLoadAD(), which requests a new load only after a reported failure. hideAD() hides the
 * view and, if an ad had loaded, starts loading the next one. init() must run before the other
 * methods, since they all use mBannerAdView.
 */
package org.cocos2dx.javascript.TaurusXAD;

import android.view.View;
import android.widget.LinearLayout;

import com.devccc.wgmatch.R;
import com.taurusx.ads.core.api.ad.BannerAdView;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.BannerAdSize;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.CommonBridge;

public class BannerAD {

    private static final String TAG = "Taurus_Banner";

    BannerAdView mBannerAdView;

    private static BannerAD _intance;

    private final static String AdUnitId = "YOUR_BANNER_AD_UNIT_ID";

    /**
     * Looked up from the activity layout in init(), so the activity's content view must already be
     * set.
     */
    public LinearLayout mContainer;
    /**
     * Set by onAdLoaded and cleared whenever a new load is started, so true means the current load
     * has finished and has not been replaced.
     */
    public boolean isLoaded = false;
    /**
     * Set by onAdFailedToLoad; reLoadAD() checks it so that it starts a new request only after a
     * failure.
     */
    public boolean isLoadFail = false;

    private BannerAD(){
    }

    public static BannerAD getInstance(){
        if(_intance == null){
            _intance = new BannerAD();
        }
        return _intance;
    }

    public void init(){
        mContainer = AppActivity.instance.findViewById(R.id.banner);

        mBannerAdView = new BannerAdView(AppActivity.instance);
        mBannerAdView.setAdUnitId(AdUnitId);
        mBannerAdView.setNetworkConfigs(NetworkConfigs.Builder()
			.build());
        mBannerAdView.setADListener(new AdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdLoaded: " + iLineItem.getName());
                isLoaded = true;
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdShown: " + iLineItem.getName());
                CommonBridge.takeData("total_AD_show");
                CommonBridge.takeData("Banner_AD_show");
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClicked: " + iLineItem.getName());
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClosed: " + iLineItem.getName());
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil.e(TAG, "onAdFailedToLoad: " + adError);
                LogUtil.e(TAG, "Error Code: " + adError.getCode());
                LogUtil.e(TAG, "Error Message: " + adError.getMessage());
                isLoadFail = true;
            }
        });
        // The view is added while invisible, so it holds its place in the container but cannot be
        // seen until showAD() runs.
        mContainer.addView(mBannerAdView);
        mBannerAdView.setVisibility(View.INVISIBLE);

        // The size is set before loadAd() so the request is made for a 320x50 banner.
        mBannerAdView.setAdSize(BannerAdSize.BANNER_320_50);
        mBannerAdView.loadAd();
    }

    public boolean showAD() {
        if (isLoaded) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBannerAdView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            reLoadAD();
        }
        // Returns the flag as read on the calling thread; the visibility change is posted to the
        // UI thread and may happen after this returns.
        return isLoaded;
    }

    //重新加载
    private void reLoadAD(){
        // While a load is still pending, both flags are false, so nothing happens and no second
        // request is made.
        if (isLoadFail) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBannerAdView.loadAd();
                }
            });
            // The flags are cleared right after posting, before loadAd() has run on the UI thread.
            isLoadFail = false;
            isLoaded = false;
        }
    }

    public boolean isReady(){
        // Has the same side effect as showAD(): asking while not loaded can trigger a reload after
        // a failure.
        if(!isLoaded){
            reLoadAD();
        }
        return isLoaded;
    }

    public void hideAD() {
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerAdView.setVisibility(View.INVISIBLE);
                // Only an ad that has already loaded is replaced; hiding before a load finishes
                // leaves that request running.
                if(isLoaded){
                    //隐藏后预加载下一条
                    mBannerAdView.loadAd();
                    isLoadFail = false;
                    isLoaded = false;
                }

            }
        });
    }

}
