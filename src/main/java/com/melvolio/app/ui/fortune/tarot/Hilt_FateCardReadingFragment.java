/*
 * Base fragment that gives FateCardReadingFragment a Hilt component and injects it when attached.
 * It lazily creates a FragmentComponentManager, wraps the host context so getContext() and
 * inflated views resolve through that component, and sends default ViewModel creation through
 * Hilt's factory. Injection runs inside onAttach after super.onAttach, and the context wrapper is
 * built once and then reused by this instance.
 */
package com.melvolio.app.ui.fortune.tarot;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FateCardReadingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; once built it is never replaced, so a later attach reuses it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FateCardReadingFragment() {
  }

  public Hilt_FateCardReadingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null and this returns null unless the flag read from the
    // context says the fix is disabled, in which case it falls through to the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    // super.onAttach runs first so super.getContext() is set before the wrapper is built from it.
    super.onAttach(activity);

    // A fragment must not be attached again to a different activity.
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper already exists and belongs to a different activity than the one now
    // attaching; a first attach always passes because the wrapper is still null.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt "
            + "Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes views inflated by this fragment see the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /* Returns the component manager for this fragment, creating it on first use. */
  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking on a volatile field: the unlocked read is the fast path, and the
    // re-check under the lock stops two threads from each creating a manager.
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
    // Both onAttach overloads call this; setting the flag before injecting makes only the first
    // call inject.
    if (!injected) {
      injected = true;
      ((FateCardReadingFragment_GeneratedInjector) generatedComponent()).injectFateCardReadingFragment((FateCardReadingFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so ViewModels resolve through Hilt, with the default
    // factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
