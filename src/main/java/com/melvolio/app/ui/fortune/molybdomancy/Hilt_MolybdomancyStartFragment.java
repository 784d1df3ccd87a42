package com.melvolio.app.ui.fortune.molybdomancy;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.j1_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.android.internal.managers.o_2;

/**
 * Base of MolybdomancyStartFragment. inject() casts this to that subclass, so no other class can
 * extend it without a ClassCastException.
 */
public abstract class Hilt_MolybdomancyStartFragment extends Fragment implements fl.b_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile k_2 componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_MolybdomancyStartFragment() {
    }

    public Hilt_MolybdomancyStartFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs its body only while componentContext is null, so the first attach's context is kept for
     * the fragment's lifetime.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new o_2(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public fl.b_2 componentManager() {
        return componentManagerInternal();
    }

    public k_2 createComponentManager() {
        return new k_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment yields null unless disableGetContextFix is set. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public j1_2 getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector call, so a second onAttach never injects again.
     */
    public void inject() {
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
        // false only when k_2.b of the stored wrapper is not this activity.
        boolean sameActivity = true;
        if (contextWrapper != null) {
            if (k_2.b(contextWrapper) == activity) {
                sameActivity = true;
            } else {
                sameActivity = false;
            }
        } 
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new o_2(onGetLayoutInflater, this));
    }

    /**
     * Checked once without the lock for speed and again under it, so only one manager is ever
     * created. The field is volatile so the first read is sound.
     */
    public final k_2 componentManagerInternal() {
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
