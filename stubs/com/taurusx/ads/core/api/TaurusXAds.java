package com.taurusx.ads.core.api;

import android.content.Context;
import android.util.Log;

import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.segment.Segment;

/** Stand-in for the TaurusX ads SDK's entry point: keeps its settings and logs its start. */
public class TaurusXAds {
    private static final TaurusXAds defaultInstance = new TaurusXAds();
    boolean gdprConsent;
    boolean logEnable;
    Segment segment;
    NetworkConfigs globalNetworkConfigs;
    boolean networkDebugMode;
    int downloadConfirmNetwork;

    public static TaurusXAds getDefault() {
        return defaultInstance;
    }

    public void setGdprConsent(boolean consent) {
        gdprConsent = consent;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public void setGlobalNetworkConfigs(NetworkConfigs configs) {
        globalNetworkConfigs = configs;
    }

    public void setNetworkDebugMode(boolean debug) {
        networkDebugMode = debug;
    }

    public void setDownloadConfirmNetwork(int network) {
        downloadConfirmNetwork = network;
    }

    /**
     * This stub only writes a log line and does not start any ad network, whereas the TaurusX
     * SDK's init sets the SDK up for the given app id.
     */
    public void init(Context context, String appId) {
        Log.d("TaurusXAds", "init: " + appId + " channel: " + segment.channel + " gdpr: " + gdprConsent);
    }
}
