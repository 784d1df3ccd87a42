/*
 * Entry point that the fragment base class casts its component to, in order to inject
 * UserWalletFragment.
 */
package com.melvolio.app.ui.userwallet;

public interface UserWalletFragment_GeneratedInjector {
  void injectUserWalletFragment(UserWalletFragment userWalletFragment);
}
