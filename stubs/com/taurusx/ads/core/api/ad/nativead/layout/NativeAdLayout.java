package com.taurusx.ads.core.api.ad.nativead.layout;

/** Stand-in for the TaurusX ads SDK's native ad layout: keeps its clickable area. */
public class NativeAdLayout {
    public InteractiveArea interactiveArea;

    public static NativeAdLayout getLargeLayout1() {
        return new NativeAdLayout();
    }

    public NativeAdLayout setInteractiveArea(InteractiveArea area) {
        interactiveArea = area;
        return this;
    }
}
