/*
 * Feeds a context, preference storage and Converter.Factory from three providers into the module's
 * provideSocialCoreService and returns the non-null result. Its inputs match the data.api
 * core-service factory one for one; only the module method called and the returned type differ.
 * get() keeps no result between calls, so each call asks the providers and the module anew.
 */
package com.melvolio.app.di;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.data.api.MelvolioCoreService;

import retrofit2.Converter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds the social.data.api MelvolioCoreService, not the data.api type that shares its simple
 * name. The import is the only thing that separates the two.
 */
public final class AppModule_ProvideSocialCoreServiceFactory implements Provider {
  private final AppModule module;

  private final Provider contextProvider;

  private final Provider preferenceStorageProvider;

  private final Provider gsonConverterFactoryProvider;

  public AppModule_ProvideSocialCoreServiceFactory(AppModule module, Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider gsonConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public MelvolioCoreService get() {
    // The declared return type is the imported MelvolioCoreService, so it and the result of the
    // module's provideSocialCoreService must come from the same package for this to compile.
    return provideSocialCoreService(module, (Context) contextProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (Converter.Factory) gsonConverterFactoryProvider.get());
  }

  public static AppModule_ProvideSocialCoreServiceFactory create(AppModule module,
      Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider gsonConverterFactoryProvider) {
    return new AppModule_ProvideSocialCoreServiceFactory(module, contextProvider, preferenceStorageProvider, gsonConverterFactoryProvider);
  }

  public static MelvolioCoreService provideSocialCoreService(AppModule instance, Context context,
      PreferenceStorage preferenceStorage, Converter.Factory gsonConverterFactory) {
    MelvolioCoreService service = instance.provideSocialCoreService(context, preferenceStorage, gsonConverterFactory);
    // A null service from the module throws NullPointerException here.
    Preconditions.checkNotNull(service);
    return service;
  }
}
