package com.taurusx.ads.core.api.model;

/** Stand-in for the TaurusX ads SDK's line item: the ad that answered. */
public interface ILineItem {
    String getName();
}
