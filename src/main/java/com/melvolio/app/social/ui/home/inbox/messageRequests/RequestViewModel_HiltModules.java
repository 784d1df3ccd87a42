/*
 * Holds two nested classes for RequestViewModel: KeyModule returns its package-qualified class
 * name as a string key, and BindsModule declares an abstract method taking it as a ViewModel.
 */
package com.melvolio.app.social.ui.home.inbox.messageRequests;

import androidx.lifecycle.ViewModel;

public final class RequestViewModel_HiltModules {
  private RequestViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RequestViewModel vm);
  }
}
