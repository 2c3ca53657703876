package com.taurusx.ads.core.api.ad.feedlist;

import android.content.Context;
import android.graphics.Color;

import com.taurusx.ads.core.api.ad.AdPlaceholder;
import com.taurusx.ads.core.api.ad.BaseAd;
import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.FeedAdListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the TaurusX ads SDK's feed list: a load makes count feeds, each a placeholder of the express size. */
public class FeedList extends BaseAd {
    private int count = 1;
    private NativeAdLayout nativeAdLayout;
    private AdSize expressAdSize = new AdSize(360, 240);
    private FeedAdListener listener;
    private List<Feed> feeds;

    public FeedList(Context context) {
        super(context);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        this.nativeAdLayout = nativeAdLayout;
    }

    public void setExpressAdSize(AdSize expressAdSize) {
        this.expressAdSize = expressAdSize;
    }

    public void setADListener(FeedAdListener listener) {
        this.listener = listener;
    }

    public List<Feed> getFeedList() {
        return feeds;
    }

    @Override
    protected void onLoaded() {
        feeds = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            AdPlaceholder view = new AdPlaceholder(context, Color.rgb(0, 130, 70));
            view.setSizeDp(expressAdSize.width, expressAdSize.height);
            Feed feed = new Feed(view, adUnitId + " feed " + i, "Feed " + i + " of " + count);
            view.loaded = true;
            view.onShown = () -> listener.onAdShown(lineItem, feed);
            view.setOnClickListener(v -> listener.onAdClicked(lineItem, feed));
            feeds.add(feed);
        }
        listener.onAdLoaded(lineItem);
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onAdFailedToLoad(error);
    }
}
