/*
 * Wires RequestActivity into Hilt. Each constructor registers a context listener whose callback
 * calls inject(), which casts the activity component to RequestActivity_GeneratedInjector and
 * injects the subclass's fields once. The component manager is created lazily under a lock and
 * shared by generatedComponent(), injection and the saved-state setup. onCreate fetches a
 * SavedStateHandleHolder from that component after super.onCreate, and onDestroy clears it.
 */
package com.melvolio.app.social.ui.home.inbox.messageRequests;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Must be extended by RequestActivity itself, since inject() casts this to RequestActivity and any
 * other subclass fails there with a ClassCastException.
 */
public abstract class Hilt_RequestActivity
        extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so inject() does its work at most once per instance, even if
   * that call throws.
   */
  private boolean injected = false;

  @SuppressWarnings("initialization")
  public Hilt_RequestActivity() {
    _initHiltInternal();
  }

  @SuppressWarnings("initialization")
  public Hilt_RequestActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * The listener fires when ComponentActivity's onCreate dispatches context availability, so
   * fields are injected before subclass code that follows super.onCreate().
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is taken from the component only when the application also implements GeneratedComponentManagerHolder.
    // Otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second check inside the lock stops two threads that both saw null from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RequestActivity_GeneratedInjector) generatedComponent()).injectRequestActivity((RequestActivity) this);
    }
  }

  @CallSuper
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
