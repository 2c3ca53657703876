package com.taurusx.ads.core.api.utils;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the TaurusX ads SDK's view helper. */
public class ViewUtil {
    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
