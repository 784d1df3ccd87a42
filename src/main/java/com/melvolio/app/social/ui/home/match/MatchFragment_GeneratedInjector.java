/*
 * The component implements this interface, and Hilt_MatchFragment.inject casts to it to inject the
 * fragment.
 */
package com.melvolio.app.social.ui.home.match;

public interface MatchFragment_GeneratedInjector {
  void injectMatchFragment(MatchFragment matchFragment);
}
