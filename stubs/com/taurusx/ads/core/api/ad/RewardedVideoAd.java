package com.taurusx.ads.core.api.ad;

import android.content.Context;

import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;

/** Stand-in for the TaurusX ads SDK's rewarded video: an interstitial whose show also earns the reward. */
public class RewardedVideoAd extends InterstitialAd {
    public RewardedVideoAd(Context context) {
        super(context);
    }

    public void setADListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPlayed() {
        ((RewardedVideoAdListener) listener).onRewarded(lineItem);
    }
}
