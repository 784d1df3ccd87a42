// Stand-in for Start.io's ad SDK (not served by any registry): the test-ads switch the app sets.
// It loads no ad.
package com.startapp.sdk.adsbase;

public final class StartAppSDK {
    private static boolean testAdsEnabled;

    private StartAppSDK() {
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
