/*
 * Base fragment that prepares dependency injection for the image-showing fragment subclass. On
 * attach it wraps the host context, lazily builds a single component manager and injects the
 * subclass once through its injector interface. getContext returns that wrapped context, the
 * layout inflater is cloned with a wrapper, and the view model factory goes through the same
 * component, so what the fragment creates shares one injection graph. The subclass must be
 * FortuneImageShowingFragment, because inject casts this to it.
 */
package com.melvolio.app.ui.fortune.fortunephoto;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FortuneImageShowingFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Host context wrapped with this fragment, built once and never cleared, so it outlives a
   * detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards inject so the injector runs at most once per instance.
   */
  private boolean injected = false;

  public Hilt_FortuneImageShowingFragment() {
  }

  public Hilt_FortuneImageShowingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context; once a wrapper exists and the
    // fix is disabled, that old wrapper is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  /**
   * Creates the ComponentManager. This can be overridden if additional initialization is necessary.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager componentManagerInstance() {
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
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, this attach must be to the same activity, otherwise the state
    // check throws.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Both attach overloads call inject, and the injected flag keeps a repeated call from
    // injecting twice.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FortuneImageShowingFragment_GeneratedInjector) generatedComponent()).injectFortuneImageShowingFragment(
          (FortuneImageShowingFragment) this);
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models with injected dependencies can be built, with the
    // default factory kept as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a component-aware wrapper gives views inflated for this fragment the same
    // injection context as getContext.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
