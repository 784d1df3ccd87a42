package com.melvolio.app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import remoteconfig.RemoteConfigSettings;

/**
 * The module is the only input, so get() just calls into it, again on every call.
 */
public final class AppModule_ProvideFirebaseRemoteConfigSettingsFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideFirebaseRemoteConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigSettings get() {
    return provideFirebaseRemoteConfigSettings(module);
  }

  public static AppModule_ProvideFirebaseRemoteConfigSettingsFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseRemoteConfigSettingsFactory(module);
  }

  public static RemoteConfigSettings provideFirebaseRemoteConfigSettings(AppModule instance
      ) {
    // A null settings object is checked here before it can reach the remote config factory.
    RemoteConfigSettings settings = instance.provideFirebaseRemoteConfigSettings();
    Preconditions.checkNotNull(settings);
    return settings;
  }
}
