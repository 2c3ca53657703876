/*
 * Shows a splash ad inside the activity's layout_container through a singleton that is created on
 * first use. The constructor finds and hides that container. init() gives it to the SDK and starts
 * a load, and the listener sets isLoaded or isLoadedFail. show() makes the container visible once
 * loaded, reloads after a failure, and does nothing while a load is pending. When the ad closes,
 * the container is hidden again and reload() fetches the next ad.
 */
package org.cocos2dx.javascript.TaurusXAD;

import android.view.View;
import android.widget.FrameLayout;

import com.devccc.wgmatch.R;
import com.taurusx.ads.core.api.ad.SplashAd;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.SplashAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.CommonBridge;

public class SplashAD {
    private final String TAG = "Taurus_SplashAD";

    public static SplashAD _intance;

    private FrameLayout mContainer;

    private static final String AdUnitId = "YOUR_SPLASH_AD_UNIT_ID";
    private boolean isLoaded = false;
    private boolean isLoadedFail  = false;

    private SplashAd mSplashAd;

    /**
     * The container is looked up when the singleton is first created, so getInstance() needs
     * AppActivity.instance to have its layout set.
     */
    private SplashAD(){
        mContainer = AppActivity.instance.findViewById(R.id.layout_container);
        mContainer.setVisibility(View.INVISIBLE);
    }

    public static SplashAD getInstance(){
        if(_intance == null){
            _intance = new SplashAD();
        }
        return _intance;
    }

    public void show() {
        if (isLoaded) {
            // The container is made visible directly, not through runOnUiThread, so the caller has
            // to be on the UI thread.
            mContainer.setVisibility(View.VISIBLE);
        } else if(isLoadedFail){
            reload();
        }

    }

    /**
     * The flags are cleared before loadAd(), so the next listener callback alone decides the new
     * state. init() must have created mSplashAd before this is called.
     */
    public void reload(){
        isLoadedFail = false;
        isLoaded = false;

        mSplashAd.loadAd();
    }

    public void init(){
        mSplashAd = new SplashAd(AppActivity.instance);
        mSplashAd.setAdUnitId(AdUnitId);
        // The SDK renders the splash ad into this container, which stays hidden until show() makes
        // it visible.
        mSplashAd.setContainer(mContainer);
        mSplashAd.setNetworkConfigs(NetworkConfigs.Builder()
            .build());
        mSplashAd.setADListener(new SplashAdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                isLoaded = true;
                LogUtil.d(TAG, "onAdLoaded: " + iLineItem.getName());
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdShown: " + iLineItem.getName());
                CommonBridge.takeData("total_AD_show");
                CommonBridge.takeData("Splash_AD_show");
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClicked: " + iLineItem.getName());
            }

            @Override
            public void onAdSkipped(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdSkipped: " + iLineItem.getName());
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdClosed: " + iLineItem.getName());
                // The container is hidden first, then reload() clears both flags, so show()
                // displays nothing until the new ad loads.
                mContainer.setVisibility(View.INVISIBLE);
                //关闭后预加载下一条
                SplashAD.this.reload();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil.e(TAG, "onAdFailedToLoad: " + adError);
                isLoadedFail = true;
            }
        });
        mSplashAd.loadAd();
    }
}
