/*
 * Lets Hilt inject the dream interpretation input fragment. Attaching builds a context wrapper
 * from FragmentComponentManager, and inject() then casts the component to
 * DreamInterpretationInputFragment_GeneratedInjector and fills the fragment once. getContext and
 * the layout inflater both hand out that wrapper instead of the raw host context. The component
 * manager is built lazily under a lock, and view model factories are routed through Hilt's
 * fragment factory. Because inject casts this, a subclass must be a
 * DreamInterpretationInputFragment.
 */
package com.melvolio.app.ui.fortune.dream;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DreamInterpretationInputFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This field is volatile so that a thread skipping the lock in componentManager still sees a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read once, when the wrapper is first built; when true, getContext keeps returning an existing
   * wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  // This is set to true after we have already injected, and is used to avoid injecting more than
  // once.
  private boolean injected = false;

  public Hilt_DreamInterpretationInputFragment() {
    super();
  }

  public Hilt_DreamInterpretationInputFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;

    // On the first attach the wrapper is null and the check passes; on a later attach it fails if
    // the wrapper belongs to a different activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained"
            + ".");

    initializeComponentContext();

    // The injected flag makes this a no-op when both attach overloads run during the same attach.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();

    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, so every later getContext returns the same wrapper.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no host context, unless the context fix was disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DreamInterpretationInputFragment_GeneratedInjector) generatedComponent()).injectDreamInterpretationInputFragment(
        (DreamInterpretationInputFragment)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is the wrapper, so views inflated through this inflater get that wrapper
    // as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read keeps the common path cheap, and the second check inside the lock makes
    // createComponentManager run at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the usual factory to DefaultViewModelFactories, which returns the factory used for
    // this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
