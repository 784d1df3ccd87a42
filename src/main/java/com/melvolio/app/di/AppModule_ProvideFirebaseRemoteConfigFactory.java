/*
 * Turns the settings from configSettingsProvider into a FirebaseRemoteConfig through the module
 * and checks that the result is not null. get() reads the settings provider on every call and
 * holds no state beyond the module and that provider.
 */
package com.melvolio.app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * FirebaseRemoteConfig depends only on the settings, so a change in how the settings are built reaches
 * every config made here.
 */
public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Provider {
  private final AppModule module;

  private final Provider configSettingsProvider;

  public AppModule_ProvideFirebaseRemoteConfigFactory(AppModule module,
      Provider configSettingsProvider) {
    this.module = module;
    this.configSettingsProvider = configSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The raw provider returns Object, so this cast is where a wrongly bound settings provider
    // would fail with a ClassCastException.
    return provideFirebaseRemoteConfig(module, (FirebaseRemoteConfigSettings) configSettingsProvider.get());
  }

  public static AppModule_ProvideFirebaseRemoteConfigFactory create(AppModule module,
      Provider configSettingsProvider) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(module, configSettingsProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(AppModule instance,
      FirebaseRemoteConfigSettings configSettings) {
    FirebaseRemoteConfig remoteConfig = instance.provideFirebaseRemoteConfig(configSettings);
    // A null config from the module throws NullPointerException here.
    Preconditions.checkNotNull(remoteConfig);
    return remoteConfig;
  }
}
