package com.taurusx.ads.core.api.listener.newapi;

import com.taurusx.ads.core.api.model.ILineItem;

/** Stand-in for the TaurusX ads SDK's splash ad listener. */
public interface SplashAdListener extends AdListener {
    void onAdSkipped(ILineItem iLineItem);
}
