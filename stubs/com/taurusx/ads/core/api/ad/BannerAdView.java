package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.graphics.Color;

import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.BannerAdSize;
import com.taurusx.ads.core.api.model.ILineItem;

/** Stand-in for the TaurusX ads SDK's banner view: the placeholder itself, shown once on screen after each load. */
public class BannerAdView extends AdPlaceholder {
    private String adUnitId;
    private NetworkConfigs networkConfigs;
    private AdListener listener;
    private final ILineItem lineItem = () -> adUnitId;

    public BannerAdView(Context context) {
        super(context, Color.rgb(0, 90, 200));
        onShown = () -> listener.onAdShown(lineItem);
        setOnClickListener(v -> listener.onAdClicked(lineItem));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        this.networkConfigs = networkConfigs;
    }

    public void setADListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The size argument is ignored here and the view always asks for 320 by 50 dp, while the SDK's
     * banner takes its size from the argument.
     */
    public void setAdSize(BannerAdSize size) {
        setSizeDp(320, 50);
    }

    public void loadAd() {
        BaseAd.load(getContext(), () -> {
            loaded = true;
            listener.onAdLoaded(lineItem);
        }, listener::onAdFailedToLoad);
    }
}
