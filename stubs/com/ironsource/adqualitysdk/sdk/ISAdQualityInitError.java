// Stand-in for ironSource Ad Quality (not served by any registry): why its start-up failed.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    AD_QUALITY_ALREADY_INITIALIZED, ILLEGAL_USER_ID, ILLEGAL_APP_KEY, EXCEPTION_ON_INIT, NO_NETWORK_CONNECTION, CONFIG_LOAD_TIMEOUT
}
