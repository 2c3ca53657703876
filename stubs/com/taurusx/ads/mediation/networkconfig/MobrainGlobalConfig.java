package com.taurusx.ads.mediation.networkconfig;

/** Stand-in for the TaurusX ads SDK's global Mobrain config; it is its own builder. */
public class MobrainGlobalConfig {
    boolean panglePaid;
    int pangleTitleBarTheme;
    boolean pangleShowNotify;
    boolean pangleShowPageWhenScreenLock;

    public static MobrainGlobalConfig Builder() {
        return new MobrainGlobalConfig();
    }

    public MobrainGlobalConfig isPanglePaid(boolean paid) {
        panglePaid = paid;
        return this;
    }

    public MobrainGlobalConfig setPangleTitleBarTheme(int theme) {
        pangleTitleBarTheme = theme;
        return this;
    }

    public MobrainGlobalConfig allowPangleShowNotify(boolean allow) {
        pangleShowNotify = allow;
        return this;
    }

    public MobrainGlobalConfig allowPangleShowPageWhenScreenLock(boolean allow) {
        pangleShowPageWhenScreenLock = allow;
        return this;
    }

    public MobrainGlobalConfig build() {
        return this;
    }
}
