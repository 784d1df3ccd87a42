/*
 * Returns the module's Gson on each get(), with no inputs, throwing NullPointerException if the
 * module yields null.
 */
package com.melvolio.app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(AppModule instance) {
    Gson gson = instance.provideGson();
    // get() and the static provideGson share this check, so both paths reject a missing Gson the
    // same way.
    Preconditions.checkNotNull(gson);
    return gson;
  }
}
