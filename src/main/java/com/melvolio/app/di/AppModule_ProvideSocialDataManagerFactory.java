/*
 * Creates a SocialDataManager from the preference storage alone, reading it from its provider on
 * each get() and passing it to the module, whose result must not be null. Unlike the social
 * service factories it takes no context or converter.
 */
package com.melvolio.app.di;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.util.SocialDataManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideSocialDataManagerFactory implements Provider {
  private final AppModule module;

  private final Provider preferenceStorageProvider;

  public AppModule_ProvideSocialDataManagerFactory(AppModule module,
      Provider preferenceStorageProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public SocialDataManager get() {
    // The raw provider returns Object; a provider not bound to PreferenceStorage fails here with a
    // ClassCastException.
    return provideSocialDataManager(module, (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static AppModule_ProvideSocialDataManagerFactory create(AppModule module,
      Provider preferenceStorageProvider) {
    return new AppModule_ProvideSocialDataManagerFactory(module, preferenceStorageProvider);
  }

  public static SocialDataManager provideSocialDataManager(AppModule instance,
      PreferenceStorage preferenceStorage) {
    SocialDataManager manager = instance.provideSocialDataManager(preferenceStorage);
    // A null manager from the module throws NullPointerException here.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
