/*
 * Interface that Hilt_FriendsFragment casts its component to, so it can call injectFriendsFragment
 * with itself.
 */
package com.melvolio.app.social.ui.home.friendsLegacy;

public interface FriendsFragment_GeneratedInjector {
  void injectFriendsFragment(FriendsFragment friendsFragment);
}
