// Stand-in for the ad SDK's entry point (the real SDK loads its code from a bundled dex that a
// JVM can't run). Nothing to start here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
