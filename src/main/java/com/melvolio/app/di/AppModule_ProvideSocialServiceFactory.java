/*
 * Builds the SocialService from a context, preference storage and Converter.Factory, each read
 * from its own provider when get() runs and handed to the module's provideSocialService. No
 * instance is held between calls, and the static provideSocialService lets a caller with the three
 * values bypass the providers.
 */
package com.melvolio.app.di;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.data.api.SocialService;

import retrofit2.Converter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideSocialServiceFactory implements Provider {
  private final AppModule module;

  private final Provider contextProvider;

  private final Provider preferenceStorageProvider;

  private final Provider gsonConverterFactoryProvider;

  public AppModule_ProvideSocialServiceFactory(AppModule module, Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider gsonConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public SocialService get() {
    // Providers are asked in argument order: context, preferences, converter factory; a throw from
    // one skips the rest and the module call.
    return provideSocialService(module, (Context) contextProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (Converter.Factory) gsonConverterFactoryProvider.get());
  }

  public static AppModule_ProvideSocialServiceFactory create(AppModule module,
      Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider gsonConverterFactoryProvider) {
    return new AppModule_ProvideSocialServiceFactory(module, contextProvider, preferenceStorageProvider, gsonConverterFactoryProvider);
  }

  public static SocialService provideSocialService(AppModule instance, Context context,
      PreferenceStorage preferenceStorage, Converter.Factory gsonConverterFactory) {
    SocialService service = instance.provideSocialService(context, preferenceStorage, gsonConverterFactory);
    // A null service from the module throws NullPointerException here.
    Preconditions.checkNotNull(service);
    return service;
  }
}
