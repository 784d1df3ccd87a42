// Stand-in for ironSource Ad Quality (not served by any registry): the start-up settings.
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityConfig {
    final ISAdQualityInitListener initListener;
    /**
     * IronSourceAdQuality.initialize reads only initListener, so test mode changes nothing here.
     */
    final boolean testMode;

    private ISAdQualityConfig(Builder builder) {
        this.initListener = builder.initListener;
        this.testMode = builder.testMode;
    }

    public static final class Builder {
        private ISAdQualityInitListener initListener;
        private boolean testMode;

        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            this.initListener = listener;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
