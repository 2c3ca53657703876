package com.taurusx.ads.core.api.listener.newapi;

import com.taurusx.ads.core.api.ad.feedlist.Feed;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.model.ILineItem;

/** Stand-in for the TaurusX ads SDK's feed list listener. */
public interface FeedAdListener {
    void onAdLoaded(ILineItem iLineItem);

    void onAdShown(ILineItem iLineItem, Feed feed);

    void onAdClicked(ILineItem iLineItem, Feed feed);

    void onAdClosed(ILineItem iLineItem, Feed feed);

    void onAdFailedToLoad(AdError adError);
}
