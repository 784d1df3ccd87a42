/*
 * Base fragment that attaches a Hilt component to TarotSendFragment and performs member injection
 * on attach. A FragmentComponentManager is created on first demand, the host context is wrapped
 * once so getContext() and layout inflation go through the component, and the default ViewModel
 * factory is routed through Hilt. The wrapper is built after super.onAttach and injection follows
 * it, so the component is ready before any injected member is read.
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

public abstract class Hilt_TarotSendFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach, then keeps the same wrapper for this instance.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TarotSendFragment() {
  }

  public Hilt_TarotSendFragment(int contentLayoutId) {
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
    // With no base context, before attach or after detach, this yields null unless the
    // fix-disabled flag is set, which sends it on to the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    // Calling super first makes super.getContext() non-null before the wrapper and flag are
    // derived from it.
    super.onAttach(activity);

    // A fragment must not be attached again to a different activity.
    ContextWrapper wrapper = componentContext;
    // Rejects reattaching to a different activity: with an existing wrapper the activity found in
    // it must be the one passed in, and with no wrapper the check passes.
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
    // Views inflated through the cloned inflater get the component-wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /* Returns the component manager for this fragment, creating it on first use. */
  public final FragmentComponentManager componentManagerInternal() {
    // The volatile field makes the unlocked null check safe; re-checking under the lock ensures a
    // single manager even if two threads race.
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
    // The flag is set first so that, of the two onAttach overloads, only the first call performs
    // injection.
    if (!injected) {
      injected = true;
      ((TarotSendFragment_GeneratedInjector) generatedComponent()).injectTarotSendFragment((TarotSendFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is placed in front of the framework default, which handles
    // ViewModels Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
