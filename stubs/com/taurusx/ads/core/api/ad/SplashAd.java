package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.SplashAdListener;

/** Stand-in for the TaurusX ads SDK's splash ad: a load puts a placeholder in the container, and a tap on it skips the ad. */
public class SplashAd extends BaseAd {
    private ViewGroup container;
    private SplashAdListener listener;

    public SplashAd(Context context) {
        super(context);
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setADListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        AdPlaceholder view = new AdPlaceholder(context, Color.rgb(200, 90, 0));
        view.loaded = true;
        view.onShown = () -> listener.onAdShown(lineItem);
        view.setOnClickListener(v -> {
            listener.onAdSkipped(lineItem);
            listener.onAdClosed(lineItem);
        });
        container.removeAllViews();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdLoaded(lineItem);
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onAdFailedToLoad(error);
    }
}
