/*
 * Builds the data.api MelvolioCoreService from a context, preference storage and a retrofit
 * Converter.Factory, each fetched from its own provider at call time and passed to the module's
 * provideMelvolioCoreService. get() re-reads all three providers every time and returns whatever
 * the module yields for the current values. The static method lets a caller that already has the
 * values skip the providers.
 */
package com.melvolio.app.di;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.api.MelvolioCoreService;

import retrofit2.Converter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the MelvolioCoreService from data.api. The social.data.api package has a type with the
 * same simple name and its own factory, so this import decides which one is built here.
 */
public final class AppModule_ProvideMelvolioCoreServiceFactory implements Provider {
  private final AppModule module;

  private final Provider contextProvider;

  private final Provider preferenceStorageProvider;

  /**
   * Must yield a retrofit Converter.Factory; the cast in get() checks this only when get() runs,
   * not when the factory is built.
   */
  private final Provider gsonConverterFactoryProvider;

  public AppModule_ProvideMelvolioCoreServiceFactory(AppModule module, Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider gsonConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public MelvolioCoreService get() {
    // Context is fetched first, then preferences, then the converter factory, following Java's
    // left-to-right argument order.
    return provideMelvolioCoreService(module, (Context) contextProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (Converter.Factory) gsonConverterFactoryProvider.get());
  }

  public static AppModule_ProvideMelvolioCoreServiceFactory create(AppModule module,
      Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider gsonConverterFactoryProvider) {
    return new AppModule_ProvideMelvolioCoreServiceFactory(module, contextProvider, preferenceStorageProvider, gsonConverterFactoryProvider);
  }

  public static MelvolioCoreService provideMelvolioCoreService(AppModule instance, Context context,
      PreferenceStorage preferenceStorage, Converter.Factory gsonConverterFactory) {
    MelvolioCoreService service = instance.provideMelvolioCoreService(context, preferenceStorage, gsonConverterFactory);
    // A null service from the module throws NullPointerException here.
    Preconditions.checkNotNull(service);
    return service;
  }
}
