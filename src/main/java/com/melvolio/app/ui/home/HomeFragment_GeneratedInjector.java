/*
 * Injection hook; a Hilt component cast to this type injects a HomeFragment.
 */
package com.melvolio.app.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
