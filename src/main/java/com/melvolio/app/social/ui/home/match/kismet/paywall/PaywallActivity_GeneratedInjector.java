package com.melvolio.app.social.ui.home.match.kismet.paywall;

/**
 * Activity component's injection entry point, used through the cast in inject().
 */
public interface PaywallActivity_GeneratedInjector {
    void injectPaywallActivity(PaywallActivity paywallActivity);

}
