/*
 * The component implements this interface, and Hilt_LikedMeFragment.inject casts to it to inject
 * the fragment.
 */
package com.melvolio.app.social.ui.home.likes.likedme;

public interface LikedMeFragment_GeneratedInjector {
  void injectLikedMeFragment(LikedMeFragment likedMeFragment);
}
