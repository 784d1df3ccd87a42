/*
 * Contract the component is cast to so it can inject FavoriteFragment.
 */
package com.melvolio.app.ui.inbox.page;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
