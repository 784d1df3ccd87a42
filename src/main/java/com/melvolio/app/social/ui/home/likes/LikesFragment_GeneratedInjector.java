/*
 * Injection entry point that Hilt_LikesFragment casts its component to.
 */
package com.melvolio.app.social.ui.home.likes;

public interface LikesFragment_GeneratedInjector {
  void injectLikesFragment(LikesFragment likesFragment);
}
