/*
 * Obtains an Android PowerManager by passing the context from contextProvider to the module's
 * providesPowerManager, asking the provider and the module again on each get() and rejecting a
 * null result.
 */
package com.melvolio.app.di;

import android.content.Context;
import android.os.PowerManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesPowerManagerFactory implements Provider {
  private final AppModule module;

  private final Provider contextProvider;

  public AppModule_ProvidesPowerManagerFactory(AppModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providesPowerManager(module, (Context) contextProvider.get());
  }

  public static AppModule_ProvidesPowerManagerFactory create(AppModule module,
      Provider contextProvider) {
    return new AppModule_ProvidesPowerManagerFactory(module, contextProvider);
  }

  public static PowerManager providesPowerManager(AppModule instance, Context context) {
    PowerManager manager = instance.providesPowerManager(context);
    // Throws NullPointerException here rather than returning null to code that expects a
    // PowerManager.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
