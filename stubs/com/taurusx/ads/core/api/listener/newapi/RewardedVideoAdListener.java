package com.taurusx.ads.core.api.listener.newapi;

import com.taurusx.ads.core.api.model.ILineItem;

/** Stand-in for the TaurusX ads SDK's rewarded video listener. */
public interface RewardedVideoAdListener extends AdListener {
    void onRewarded(ILineItem iLineItem);
}
