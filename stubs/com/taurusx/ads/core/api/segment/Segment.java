package com.taurusx.ads.core.api.segment;

/** Stand-in for the TaurusX ads SDK's user segment; it is its own builder. */
public class Segment {
    public String channel;

    public static Segment Builder() {
        return new Segment();
    }

    public Segment setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Segment build() {
        return this;
    }
}
