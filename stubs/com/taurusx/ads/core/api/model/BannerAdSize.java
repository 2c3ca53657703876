package com.taurusx.ads.core.api.model;

/** Stand-in for the TaurusX ads SDK's banner sizes. */
public enum BannerAdSize {
    BANNER_320_50
}
