/*
 * Lets the fragment's component inject a SocialWelcomeFragment; Hilt_SocialWelcomeFragment casts
 * its component to this type.
 */
package com.melvolio.app.social.ui.welcome.login;

public interface SocialWelcomeFragment_GeneratedInjector {
  void injectSocialWelcomeFragment(SocialWelcomeFragment socialWelcomeFragment);
}
