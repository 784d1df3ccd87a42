/*
 * Base fragment that connects MolybdomancyStartFragment to Hilt. Each attach builds the context
 * wrapper if it is absent and injects once, taking the component from a FragmentComponentManager
 * made lazily under a lock and casting it to MolybdomancyStartFragment_GeneratedInjector. The
 * wrapper is what getContext returns and what the layout inflater is cloned with, and view-model
 * creation goes through DefaultViewModelFactories.
 */
package com.melvolio.app.ui.fortune.molybdomancy;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MolybdomancyStartFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created by the first initializeComponentContext call and never reset here, so it always
     * reflects the first attach.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector runs, so injection happens at most once per instance, even if
     * onAttach repeats or the injector throws.
     */
    private boolean injected = false;

    public Hilt_MolybdomancyStartFragment() {
    }

    public Hilt_MolybdomancyStartFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null base context with the flag unset yields null. With the flag set, the call falls
        // through to initializeComponentContext and returns the stored field.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast in the injector call requires this object to be a MolybdomancyStartFragment,
        // and any other subclass fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((MolybdomancyStartFragment_GeneratedInjector) generatedComponent()).injectMolybdomancyStartFragment((MolybdomancyStartFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // There is no earlier wrapper on a first attach, so the check passes. A later attach is
        // false only when FragmentComponentManager.b of the stored wrapper is not this activity.
        boolean sameActivity = true;
        if (contextWrapper != null) {
            if (FragmentComponentManager.findActivity(contextWrapper) == activity) {
                sameActivity = true;
            } else {
                sameActivity = false;
            }
        } 
        // Must run before initializeComponentContext, which leaves an existing wrapper in place,
        // so a reattach to another activity would otherwise keep the stale one. A false value
        // throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check, so only the Activity path catches a changed
        // host.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater makes inflated views see the wrapped context, not the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The unlocked test avoids locking once the manager exists, and the locked test stops two
        // threads that both saw null from each building one. The volatile field makes the new
        // reference visible without the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
