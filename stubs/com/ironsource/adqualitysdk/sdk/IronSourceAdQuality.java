// Stand-in for ironSource Ad Quality (not served by any registry): the SDK's entry point. No
// ad-quality service is reached: initialize checks the app key and reports through the
// config's listener, once; a second start reports AD_QUALITY_ALREADY_INITIALIZED.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

public final class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();
    private boolean initialized;

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, String appKey, ISAdQualityConfig config) {
        ISAdQualityInitListener listener = config != null ? config.initListener : null;
        if (initialized) {
            if (listener != null) listener.adQualitySdkInitFailed(ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, "Already initialized");
            return;
        }
        if (appKey == null || appKey.trim().isEmpty()) {
            if (listener != null) listener.adQualitySdkInitFailed(ISAdQualityInitError.ILLEGAL_APP_KEY, "App key is empty");
            return;
        }
        initialized = true;
        if (listener != null) listener.adQualitySdkInitSuccess();
    }
}
