package com.melvolio.app.social.ui.home.match.kismet.list;

/**
 * The fragment component's injection entry point, reached through the cast in inject().
 */
public interface KismetListFragment_GeneratedInjector {
  void injectKismetListFragment(KismetListFragment kismetListFragment);
}
