/*
 * Supplies AccountUnderReviewDialog instances through a stateless shared factory; each get()
 * constructs a new dialog with no dependencies.
 */
package com.melvolio.app.social.ui.dialogs;

import javax.inject.Provider;

public final class AccountUnderReviewDialog_Factory implements Provider<AccountUnderReviewDialog> {
  @Override
  public AccountUnderReviewDialog get() {
    return newInstance();
  }

  public static AccountUnderReviewDialog_Factory create() {
    // The shared instance is built when the holder class is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static AccountUnderReviewDialog newInstance() {
    return new AccountUnderReviewDialog();
  }

  public static final class InstanceHolder {
    private static final AccountUnderReviewDialog_Factory INSTANCE = new AccountUnderReviewDialog_Factory();

    private InstanceHolder() {
    }
  }
}
