/*
 * Forwards the AppLovin SDK's initialization callback to one of two static AdsManager handlers,
 * chosen by the integer type set at construction, passing the manager and the SDK configuration.
 */
package com.melvolio.app.manager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AdsInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final int type;
    public final AdsManager manager;

    public AdsInitCallback(AdsManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Only type 0 reaches the standard handler; any other value, such as 1 or -3, goes to the
        // premium handler.
        switch (this.type) {
            case 0:
                AdsManager.onSdkInitialized$lambda$1(this.manager, appLovinSdkConfiguration);
                return;
            default:
                AdsManager.onPremiumSdkInitialized$lambda$2(this.manager, appLovinSdkConfiguration);
                return;
        }
    }
}
