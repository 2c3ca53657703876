package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.model.ILineItem;

import java.util.function.Consumer;

/** Stand-in helper for the TaurusX ads SDK: what each ad unit shares, its id, its configs and its load. */
public abstract class BaseAd {
    protected final Context context;
    protected String adUnitId;
    protected NetworkConfigs networkConfigs;
    // The ad that answers a load is named after the ad unit.
    protected final ILineItem lineItem = () -> adUnitId;

    protected BaseAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        this.networkConfigs = networkConfigs;
    }

    public void loadAd() {
        load(context, this::onLoaded, this::onFailed);
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(AdError error);

    /** Answers on the main thread: loaded, or failed when the device has no active network. */
    public static void load(Context context, Runnable loaded, Consumer<AdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                loaded.run();
            } else {
                failed.accept(new AdError(1, "no network"));
            }
        });
    }
}
