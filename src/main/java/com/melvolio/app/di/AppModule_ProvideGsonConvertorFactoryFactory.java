/*
 * Supplies a retrofit Converter.Factory, the type the service factories in this package cast their
 * gsonConverterFactoryProvider to, obtained from the module with no inputs on every get().
 */
package com.melvolio.app.di;

import retrofit2.Converter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonConvertorFactoryFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideGsonConvertorFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideGsonConvertorFactory(module);
  }

  public static AppModule_ProvideGsonConvertorFactoryFactory create(AppModule module) {
    return new AppModule_ProvideGsonConvertorFactoryFactory(module);
  }

  public static Converter.Factory provideGsonConvertorFactory(AppModule instance) {
    Converter.Factory converterFactory = instance.provideGsonConvertorFactory();
    // A null factory from the module throws NullPointerException here.
    Preconditions.checkNotNull(converterFactory);
    return converterFactory;
  }
}
