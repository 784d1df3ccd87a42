/*
 * Base activity that gives ChatActivity its Hilt dependencies and view-model factory. The
 * component manager is created lazily on first use. Injection runs once, from a context-available
 * callback that both constructors register. onCreate then binds a saved-state holder, and
 * onDestroy clears it.
 */
package com.melvolio.app.social.ui.chat;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ChatActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked creation in getComponentManager publish a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a repeated callback or a direct call does not inject twice.
   */
  private boolean injected = false;

  public Hilt_ChatActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              inject();
          }
      });
  }

  private void initSavedStateHandleHolder() {
      // Skipped when the application does not hold a component manager, which leaves the holder
      // null.
      if (getApplication() instanceof GeneratedComponentManagerHolder) {
          savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
          // Extras are set only on an invalid holder, using the activity's default view-model
          // creation extras.
          if(savedStateHandleHolder.isInvalid()) {
              savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
      }
  }

  public GeneratedComponentManager<?> componentManager(){
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }


  public final ActivityComponentManager getComponentManager() {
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
      // Hands the default factory to Hilt's activity factory, which wraps it for view models
      // requested from this activity.
      return DefaultViewModelFactories.getActivityFactory(this,
              super.getDefaultViewModelProviderFactory()
      );
  }

  public void inject() {
      if (!injected) {
          injected = true;
      ChatActivity_GeneratedInjector generatedInjector =
              ((ChatActivity_GeneratedInjector) generatedComponent());
      // Throws ClassCastException if this class is extended by anything other than ChatActivity.
      ChatActivity unsafeCasted = (ChatActivity) this;
      generatedInjector.injectChatActivity(unsafeCasted);
      }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
      // Null when initSavedStateHandleHolder skipped its setup, in which case there is nothing to
      // clear.
      if(savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
      }
  }

  public Hilt_ChatActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
