/*
 * Base fragment that hooks MolybdomancyInteractionFragment into Hilt. On attach it builds the
 * context wrapper once and then injects once: inject takes the component from a
 * FragmentComponentManager created lazily under a lock and casts it to
 * MolybdomancyInteractionFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out
 * the wrapped context, and the view-model factory is routed through DefaultViewModelFactories.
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

public abstract class Hilt_MolybdomancyInteractionFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built by the first initializeComponentContext call and never cleared here, so later attaches
     * reuse it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so a second attach skips injection, and an injection that
     * throws is not retried.
     */
    private boolean injected = false;

    public Hilt_MolybdomancyInteractionFragment() {
    }

    public Hilt_MolybdomancyInteractionFragment(int contentLayoutId) {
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
        // Returns null when the base context is null and the flag is unset. With the flag set, the
        // call falls through to initializeComponentContext and returns the stored field.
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
        // The cast in the injector call means only a MolybdomancyInteractionFragment may extend
        // this base, and any other subclass throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((MolybdomancyInteractionFragment_GeneratedInjector) generatedComponent()).injectMolybdomancyInteractionFragment((MolybdomancyInteractionFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Stays true on the first attach, when no wrapper exists yet. It turns false only when the
        // cached wrapper's FragmentComponentManager.b result differs from the new activity.
        boolean sameActivity = true;
        if (contextWrapper != null) {
            if (FragmentComponentManager.findActivity(contextWrapper) == activity) {
                sameActivity = true;
            } else {
                sameActivity = false;
            }
        } 
        // Checked before initializeComponentContext because that call keeps an existing wrapper,
        // so a reattach to another activity would otherwise keep the old activity's context. A
        // false value throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not check that the host matches an earlier
        // one.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the wrapped context rather than the plain
        // one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The outer test skips the lock once a manager exists, and the inner test stops two
        // threads that both saw null from each creating one. Because the field is volatile, the
        // reference is visible to other threads without the lock.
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
