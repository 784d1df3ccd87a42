/*
 * Base fragment that gives ChatFragment its Hilt dependencies. On attach it builds one wrapped
 * component context and then injects once. getContext and the layout inflater both hand out
 * wrapped contexts, so views inflated by the fragment can reach its component. The component
 * manager is created lazily under a lock, and the default view-model factory is routed through
 * Hilt.
 */
package com.melvolio.app.social.ui.chat;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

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

public abstract class Hilt_ChatFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Cached component {@link ContextWrapper}.
   */
  private ContextWrapper componentContext;
  /**
   * Read once from the original context; when true, getContext falls through to the wrapper even
   * while detached.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Set by the first inject, so later attaches skip injection.
   */
  private boolean injected = false;

  public Hilt_ChatFragment() {
  }

  public Hilt_ChatFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Initialize the cached component context for this {@link Fragment}.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created once and kept across attaches, which is why the activity check in
      // onAttach(Activity) requires the same activity every time.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException with this message if the cached wrapper belongs to a different
    // activity, as happens when a retained fragment is attached again elsewhere.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
            activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * This overload skips the activity check; it only wraps the context and injects.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
      // Returns null while detached, as Fragment.getContext does, unless the fix is disabled, in
      // which case it falls through to the wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
          return null;
      }
      initializeComponentContext();
      return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater cloneInContext = null;
      LayoutInflater previousLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones the inflater with a fresh wrapper, so views it inflates get a context
      // tied to this fragment.
      cloneInContext = previousLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
              previousLayoutInflater,
              this));
      return cloneInContext;
  }

  /**
   * Creates the {@link FragmentComponentManager} used to manage the
   * Hilt generated component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return the {@link FragmentComponentManager} that manages the component.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field ensures only one manager is created, even
      // with concurrent callers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public GeneratedComponentManager<?> componentManager(){
    return getComponentManager();
  }

  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

    public void inject() {
        if (!injected) {
            injected = true;
            ChatFragment_GeneratedInjector injector = ((ChatFragment_GeneratedInjector) generatedComponent());
            // Throws ClassCastException if the subclass is not ChatFragment.
            ChatFragment unsafeCasted = (ChatFragment) this;
            injector.injectChatFragment(unsafeCasted);
        }
    }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the default factory to Hilt's fragment factory, so view models requested here go
      // through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this,
              super.getDefaultViewModelProviderFactory()
      );
  }
}
