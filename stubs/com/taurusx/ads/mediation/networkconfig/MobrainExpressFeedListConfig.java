package com.taurusx.ads.mediation.networkconfig;

/** Stand-in for the TaurusX ads SDK's Mobrain feed list config, with no options; it is its own builder. */
public class MobrainExpressFeedListConfig {
    public static MobrainExpressFeedListConfig Builder() {
        return new MobrainExpressFeedListConfig();
    }

    public MobrainExpressFeedListConfig build() {
        return this;
    }
}
