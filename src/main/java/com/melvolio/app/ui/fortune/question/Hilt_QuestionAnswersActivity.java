/*
 * Gives QuestionAnswersActivity a base that receives Hilt injection as soon as its context is
 * available. The constructors register a listener that calls inject, which injects the subclass
 * once through the lazily built ActivityComponentManager. onCreate then fetches the saved-state
 * holder from that manager, and onDestroy clears it.
 */
package com.melvolio.app.ui.fortune.question;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QuestionAnswersActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked check in getComponentManagerInternal sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Null until onCreate fetches it, and stays null when the application is not a
   * GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_QuestionAnswersActivity() {
    // Registered in the constructor so the listener exists before the context becomes available.
    _initHiltInternal();
  }

  public Hilt_QuestionAnswersActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the listener to ensure hilt is injected
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // inject is guarded by a flag, so repeated callbacks inject only once.
            Hilt_QuestionAnswersActivity.this.inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // Only when the application object implements GeneratedComponentManagerHolder. Otherwise savedStateHandleHolder stays
    // null, and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManagerInternal().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default creation extras; a valid one keeps what it
      // already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  @CallSuper
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Cleared on destroy so the holder no longer refers to this activity's extras. The null
      // check covers an application that does not implement GeneratedComponentManager.
      savedStateHandleHolder.clear();
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManagerInternal() {
    // Double-checked locking: the second check under the lock stops two threads from creating
    // separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a reentrant call does nothing; the cast requires this object to be
      // a QuestionAnswersActivity.
      injected = true;
      ((QuestionAnswersActivity_GeneratedInjector) generatedComponent())
          .injectQuestionAnswersActivity((QuestionAnswersActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the inherited factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
