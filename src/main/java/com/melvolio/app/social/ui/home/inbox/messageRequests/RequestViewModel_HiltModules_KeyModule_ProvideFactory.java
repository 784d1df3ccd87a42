/*
 * Provider for RequestViewModel's key string. create() returns one shared instance that
 * InstanceHolder's static field builds on first access, and get() delegates to provide().
 */
package com.melvolio.app.social.ui.home.inbox.messageRequests;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static RequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RequestViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule yields null, which the string literal it returns rules out.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final RequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
