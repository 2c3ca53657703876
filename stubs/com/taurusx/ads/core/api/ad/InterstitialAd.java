package com.taurusx.ads.core.api.ad;

import android.app.Activity;
import android.content.Context;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;

/** Stand-in for the TaurusX ads SDK's interstitial: ready from a load until shown, and a show plays through at once. */
public class InterstitialAd extends BaseAd {
    protected AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setADListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    protected void onLoaded() {
        ready = true;
        listener.onAdLoaded(lineItem);
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onAdFailedToLoad(error);
    }

    public void show(Activity activity) {
        ready = false;
        listener.onAdShown(lineItem);
        onPlayed();
        listener.onAdClosed(lineItem);
    }

    protected void onPlayed() {
    }
}
