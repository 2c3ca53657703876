package com.taurusx.ads.core.api.ad.nativead.layout;

/** Stand-in for the TaurusX ads SDK's clickable area of a native ad: the whole ad. */
public class InteractiveArea {
    public static InteractiveArea All() {
        return new InteractiveArea();
    }
}
