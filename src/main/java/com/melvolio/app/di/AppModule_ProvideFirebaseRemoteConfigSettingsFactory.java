/*
 * Asks the module for FirebaseRemoteConfigSettings with no inputs and rejects a null result; each
 * get() makes a fresh call to the module, with nothing kept between calls.
 */
package com.melvolio.app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class AppModule_ProvideFirebaseRemoteConfigSettingsFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideFirebaseRemoteConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideFirebaseRemoteConfigSettings(module);
  }

  public static AppModule_ProvideFirebaseRemoteConfigSettingsFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseRemoteConfigSettingsFactory(module);
  }

  public static FirebaseRemoteConfigSettings provideFirebaseRemoteConfigSettings(AppModule instance
      ) {
    FirebaseRemoteConfigSettings settings = instance.provideFirebaseRemoteConfigSettings();
    // Throws NullPointerException if the module returns null settings.
    Preconditions.checkNotNull(settings);
    return settings;
  }
}
