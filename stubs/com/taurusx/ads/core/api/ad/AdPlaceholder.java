package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in helper for the TaurusX ads SDK: the plain view an ad shows, a solid colour with the word AD. */
public class AdPlaceholder extends TextView {
    /** Set by a load: the first time the view is on screen after it, onShown runs. */
    public boolean loaded;
    public Runnable onShown;

    public AdPlaceholder(Context context, int colour) {
        super(context);
        setText("AD");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(colour);
    }

    public void setSizeDp(float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (width * density));
        setMinHeight((int) (height * density));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (loaded && isShown()) {
            loaded = false;
            onShown.run();
        }
    }
}
