package com.melvolio.app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

/**
 * RemoteConfig depends only on the settings, so a change in how the settings are built reaches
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
  public RemoteConfig get() {
    // The settings are fetched from their provider again on each call.
    return provideFirebaseRemoteConfig(module, (RemoteConfigSettings) configSettingsProvider.get());
  }

  public static AppModule_ProvideFirebaseRemoteConfigFactory create(AppModule module,
      Provider configSettingsProvider) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(module, configSettingsProvider);
  }

  public static RemoteConfig provideFirebaseRemoteConfig(AppModule instance,
      RemoteConfigSettings configSettings) {
    // Checked for null before it is handed out.
    RemoteConfig remoteConfig = instance.provideFirebaseRemoteConfig(configSettings);
    Preconditions.checkNotNull(remoteConfig);
    return remoteConfig;
  }
}
