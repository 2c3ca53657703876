package com.taurusx.ads.core.api.ad.networkconfig;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the TaurusX ads SDK's per-network configs; it is its own builder. */
public class NetworkConfigs {
    public final List<Object> configs = new ArrayList<>();

    public static NetworkConfigs Builder() {
        return new NetworkConfigs();
    }

    public NetworkConfigs addConfig(Object config) {
        configs.add(config);
        return this;
    }

    public NetworkConfigs build() {
        return this;
    }
}
