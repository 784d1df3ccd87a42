// Stand-in for the Singular attribution SDK (com.singular.sdk): the settings the app gives init.
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {
    /**
     * Singular.init reads only linkIntent and linkHandler, so the keys, logging and ids set here
     * change nothing.
     */
    final String apiKey;
    final String secret;
    boolean loggingEnabled;
    int logLevel;
    String facebookAppId;
    String customUserId;
    Intent linkIntent;
    SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withLoggingEnabled() {
        loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        logLevel = level;
        return this;
    }

    public SingularConfig withFacebookAppId(String appId) {
        facebookAppId = appId;
        return this;
    }

    public SingularConfig withCustomUserId(String userId) {
        customUserId = userId;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        linkIntent = intent;
        linkHandler = handler;
        return this;
    }
}
