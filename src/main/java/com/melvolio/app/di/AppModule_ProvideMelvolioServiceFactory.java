/*
 * Produces a MelvolioService by casting the outputs of three raw providers to Context,
 * PreferenceStorage and Converter.Factory and passing them to the module. The constructor only
 * stores the providers and reads none of them, so a provider need not be ready until get() is
 * first called. Each get() repeats the module call with fresh provider values.
 */
package com.melvolio.app.di;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.api.MelvolioService;

import retrofit2.Converter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies MelvolioService from the same three inputs as the core service: context, preference
 * storage and the converter factory.
 */
public final class AppModule_ProvideMelvolioServiceFactory implements Provider {
  private final AppModule module;

  private final Provider contextProvider;

  private final Provider preferenceStorageProvider;

  private final Provider gsonConverterFactoryProvider;

  public AppModule_ProvideMelvolioServiceFactory(AppModule module, Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider gsonConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public MelvolioService get() {
    // If any provider throws, the ones after it in argument order are not called and the module
    // method never runs.
    return provideMelvolioService(module, (Context) contextProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (Converter.Factory) gsonConverterFactoryProvider.get());
  }

  public static AppModule_ProvideMelvolioServiceFactory create(AppModule module,
      Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider gsonConverterFactoryProvider) {
    return new AppModule_ProvideMelvolioServiceFactory(module, contextProvider, preferenceStorageProvider, gsonConverterFactoryProvider);
  }

  public static MelvolioService provideMelvolioService(AppModule instance, Context context,
      PreferenceStorage preferenceStorage, Converter.Factory gsonConverterFactory) {
    MelvolioService service = instance.provideMelvolioService(context, preferenceStorage, gsonConverterFactory);
    // A null service from the module throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(service);
    return service;
  }
}
