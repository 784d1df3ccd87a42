/*
 * The component implements this interface, and Hilt_VisitorsFragment.inject casts to it to inject
 * the fragment.
 */
package com.melvolio.app.social.ui.home.likes.visitors;

public interface VisitorsFragment_GeneratedInjector {
  void injectVisitorsFragment(VisitorsFragment visitorsFragment);
}
