package com.melvolio.app.social.ui.home.match.kismet.paywall;

/**
 * Activity component's injection entry point for the success screen, cast to in inject().
 */
public interface SocialPayWallSuccessActivity_GeneratedInjector {
  void injectSocialPayWallSuccessActivity(SocialPayWallSuccessActivity socialPayWallSuccessActivity);

}
