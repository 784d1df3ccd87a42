/*
 * Sets up dependency injection for the palm-send fragment. It lazily creates one component manager
 * per fragment, wraps the fragment's context so that lookups go through that component, and
 * injects the fragment once on its first attach. Both onAttach overloads follow the same order:
 * initialize the context, then inject. The layout inflater and the view-model factory are routed
 * through the same wrapping.
 */
package com.melvolio.app.ui.fortune.palmreading;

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

public abstract class Hilt_PalmSendFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the base context the first time the context is initialized; until then it is
     * false, so getContext returns null while the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Declared volatile so the unlocked null check in getComponentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Guards inject so that repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    public Hilt_PalmSendFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, so
     * concurrent first callers create exactly one manager.
     */
    public final FragmentComponentManager getComponentManager() {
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
    public Context getContext() {
        // Returns null once detached unless the flag read at initialization says to keep returning
        // the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;

    }

    private void initializeComponentContext() {
        // Wraps only once; later calls, including ones after a reattach, reuse the first wrapper.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called when the Fragment is attached to its context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // inject is idempotent through the injected flag, so either onAttach overload, or both,
        // can call it.
        inject();
    }


    /**
     * Injects the Fragment if it hasn't been injected yet.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PalmSendFragment_GeneratedInjector) generatedComponent()).injectPalmSendFragment((PalmSendFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;

        // Rejects an attach to a different activity from the one the existing wrapper was built
        // on; the first attach has no wrapper yet and always passes.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated by this fragment get the
        // component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public Hilt_PalmSendFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory and passes it in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
