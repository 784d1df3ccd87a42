/*
 * Gives SettingsActivity Dagger member injection and Hilt view-model support. componentManager()
 * lazily builds one ActivityComponentManager, and its component serves as the injector. Both
 * constructors register a context-available listener, and androidx fires that listener early in
 * onCreate, so inject() runs before subclass code uses injected fields. onCreate then seeds the
 * component's SavedStateHandleHolder with creation extras, and onDestroy releases them. The
 * injected flag keeps injection to a single pass per activity instance.
 */
package com.melvolio.app.social.ui.settings;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading a non-null value outside the lock sees a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Double-checked locking. The first null check skips the lock once the manager exists. The
   * second check, inside the lock, stops two racing threads from each building a manager.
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
   * Left overridable so a subclass can supply another manager. componentManager() calls it at most
   * once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Both constructors go through _initHiltInternal, so the injection listener is registered
   * whichever one a subclass chains to.
   */
  public Hilt_SettingsActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SettingsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    
    // The context argument is ignored; the callback only marks the moment when injection can run.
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
    // The holder is set only when the application implements GeneratedComponentManagerHolder; otherwise it stays null and
    // onDestroy skips the clearing.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it gets this activity's creation extras; a holder
      // that is already valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate runs first, so the context listener, and with it inject(), has already fired
    // before the holder is set up.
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
    // Guards against a second listener dispatch injecting the same fields twice.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) generatedComponent())
          .injectSettingsActivity((SettingsActivity) this);
    }
  }

  /**
   * Although declared last, this initializer runs right after super() and before the constructor
   * body, so the flag is false by the time the listener is registered.
   */
  private boolean injected = false;
}
