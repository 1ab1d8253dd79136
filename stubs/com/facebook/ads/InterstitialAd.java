// Stand-in for the ad SDK's interstitial: no ad service is reached. loadAd() reports the ad
// loaded on the main thread, and show() reports it displayed. After destroy() nothing is reported.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Both arguments are ignored here.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    /**
     * Returns nothing, whereas the SDK's show() returns a boolean.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
    }
}
