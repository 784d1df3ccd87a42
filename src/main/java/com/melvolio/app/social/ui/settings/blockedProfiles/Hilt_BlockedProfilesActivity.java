/*
 * Gives BlockedProfilesActivity Dagger member injection and Hilt view-model support. A lazily
 * built ActivityComponentManager provides the component. A context-available listener registered
 * by both constructors calls inject(), which androidx triggers early in onCreate, ahead of
 * subclass code. onCreate then fills the SavedStateHandleHolder with creation extras when it is
 * invalid, and onDestroy clears it. The injected flag keeps injection to a single pass.
 */
package com.melvolio.app.social.ui.settings.blockedProfiles;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BlockedProfilesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a non-null value read without the lock always refers to a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Double-checked locking. The outer check avoids locking after the first call, and the inner
   * check stops two threads from both creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook. componentManager() invokes it no more than once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts this result to BlockedProfilesActivity_GeneratedInjector, so the component
    // has to implement that interface.
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Each constructor ends in _initHiltInternal, so injection is wired whichever one a subclass
   * uses.
   */
  public Hilt_BlockedProfilesActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_BlockedProfilesActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    
    // The context parameter goes unused; the callback only marks the point at which injection may
    // run.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Set only when the application implements GeneratedComponentManagerHolder; otherwise the holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives this activity's creation extras; a valid one is left
      // untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Calling super first means the context listener, and so inject(), has run before the holder
    // is fetched.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clear out any references to the ViewModelCreationExtras.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // Stops a repeated listener dispatch from injecting the fields a second time.
    if (!injected) {
      injected = true;
      ((BlockedProfilesActivity_GeneratedInjector) generatedComponent())
          .injectBlockedProfilesActivity((BlockedProfilesActivity) this);
    }
  }

  /**
   * Initialized right after super() and before the constructor body registers the listener, so it
   * starts as false despite its position.
   */
  private boolean injected = false;
}
