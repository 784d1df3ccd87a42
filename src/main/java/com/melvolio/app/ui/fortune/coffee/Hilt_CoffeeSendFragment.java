/*
 * Sets up Hilt injection for CoffeeSendFragment when it attaches to a host. The first onAttach
 * wraps the host context and reads the get-context flag. It then injects the subclass through a
 * FragmentComponentManager made on first request. The wrapped context is what getContext and the
 * fragment's layout inflater expose afterwards.
 */
package com.melvolio.app.ui.fortune.coffee;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CoffeeSendFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned once, always from a non-null host context, and not reset in this class.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to one run even though both onAttach overloads call it.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_CoffeeSendFragment() {
  }

  public Hilt_CoffeeSendFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily wraps the host context for the Hilt component.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // An existing wrapper must point at the activity being attached; moving a retained fragment to
    // a different activity fails here.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Only the clone carries the fragment's wrapper; the inflater from super is left as it was.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManagerInternal() {
    // Checked without the lock first, then again inside it, so concurrent callers share a single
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

  // Without a host context, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; a false flag gives null here, and a true
    // flag gives the wrapper kept from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting so reentry is a no-op; the casts need this object to be a
      // CoffeeSendFragment.
      injected = true;
      ((CoffeeSendFragment_GeneratedInjector) generatedComponent())
          .injectCoffeeSendFragment((CoffeeSendFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super goes first so there is a host context to wrap.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
