/*
 * Sets NotificationAdapter's preferences field from a provider. injectMembers(Object) casts the
 * instance and forwards to the typed overload, which asks the provider for a value on every call.
 */
package com.melvolio.app.ui.inbox.adapter;

import com.melvolio.app.data.PreferenceStorage;

import injection.FieldInjector;

import javax.inject.Provider;

public final class NotificationAdapter_MembersInjector implements FieldInjector {
  private final Provider preferencesProvider;

  public NotificationAdapter_MembersInjector(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static FieldInjector create(
      Provider preferencesProvider) {
    return new NotificationAdapter_MembersInjector(preferencesProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((NotificationAdapter) instance);
  }

  public void injectMembers(NotificationAdapter instance) {
    // The raw Provider's result is cast to PreferenceStorage; a value of any other type fails here
    // with ClassCastException.
    injectPreferences(instance, (PreferenceStorage) preferencesProvider.get());
  }

  public static void injectPreferences(NotificationAdapter instance,
      PreferenceStorage preferences) {
    // Writes the field directly, so the field must be visible from this package.
    instance.preferences = preferences;
  }
}
