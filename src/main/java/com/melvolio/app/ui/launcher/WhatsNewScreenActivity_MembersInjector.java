/*
 * Fills the pref field of a WhatsNewScreenActivity with a PreferenceStorage taken from a Provider.
 * injectMembers asks the provider on each call and hands the result to the static injectPref,
 * which only assigns it.
 */
package com.melvolio.app.ui.launcher;

import com.melvolio.app.data.PreferenceStorage;

public final class WhatsNewScreenActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider prefProvider;

  public WhatsNewScreenActivity_MembersInjector(javax.inject.Provider prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider prefProvider) {
    return new WhatsNewScreenActivity_MembersInjector(prefProvider);
  }

  /**
   * This is the untyped entry point of dagger.MembersInjector. Any argument that is not a
   * WhatsNewScreenActivity throws ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((WhatsNewScreenActivity) instance);
  }

  public void injectMembers(WhatsNewScreenActivity instance) {
    injectPref(instance, (PreferenceStorage) prefProvider.get());
  }

  public static void injectPref(WhatsNewScreenActivity instance, PreferenceStorage pref) {
    instance.pref = pref;
  }
}
