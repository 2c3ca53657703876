package com.taurusx.ads.core.api.ad.config;

/** Stand-in for the TaurusX ads SDK's express ad size in dp. */
public class AdSize {
    public final float width;
    public final float height;

    public AdSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
