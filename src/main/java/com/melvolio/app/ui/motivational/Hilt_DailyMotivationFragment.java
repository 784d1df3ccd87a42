/*
 * Base fragment that wires Hilt injection into DailyMotivationFragment. On attach it first lets
 * Fragment attach, then wraps the host context in a component context, then injects the subclass
 * once through a lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand
 * out that wrapped context, so lookups and inflated views resolve through the fragment's
 * component.
 */
package com.melvolio.app.ui.motivational;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DailyMotivationFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once from the first host context and reused afterwards. The Activity overload of
     * onAttach compares its activity against this wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in lockedComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_DailyMotivationFragment(int layoutId) {
        super(layoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_DailyMotivationFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return lockedComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return lockedComponentManager().generatedComponent();
    }

    public Context getContext() {
        // super.getContext() is null while the fragment is not attached. Unless the fix is
        // disabled, null is returned instead of the wrapper kept from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so repeated or reentrant calls never inject twice.
            // The casts require the component to implement the injector interface and this object
            // to be a DailyMotivationFragment; otherwise a ClassCastException is thrown.
            this.injected = true;
            ((com.melvolio.app.ui.motivational.DailyMotivationFragment_GeneratedInjector) generatedComponent()).injectDailyMotivationFragment(
                    (DailyMotivationFragment) this);
        }
    }

    public void onAttach(Context activity) {
        super.onAttach(activity);
        initializeComponentContext();
        inject();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is this same one. Attaching to a different activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager lockedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
