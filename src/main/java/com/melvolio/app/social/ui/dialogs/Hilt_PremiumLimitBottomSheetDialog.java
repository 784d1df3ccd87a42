/*
 * Base class adding Hilt injection to a bottom sheet dialog fragment. Attaching wraps the host
 * context in a component-aware wrapper and has the lazily created fragment component inject the
 * concrete dialog. That wrapper is what getContext and the layout inflater use, and the default
 * view model factory is routed through Hilt. The subclass must be PremiumLimitBottomSheetDialog,
 * because inject casts this to it.
 */
package com.melvolio.app.social.ui.dialogs;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_PremiumLimitBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and kept; null until the first attach or a
     * getContext call that reaches initialization.
     */
    private ContextWrapper componentContext;
    /**
     * Obtained from the host context at initialization; while false, getContext gives null
     * whenever the fragment has no base context.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked check in fragmentComponentManager sees a fully constructed manager
     * set on another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected = false;

    public Hilt_PremiumLimitBottomSheetDialog() {
        this.componentManagerLock = new Object();
    }

    public Hilt_PremiumLimitBottomSheetDialog(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the outer check avoids locking once the manager exists, the inner
     * check keeps two threads from both creating one.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return this.fragmentComponentManager();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapping this fragment, so inflated views can reach
        // its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models registered with Hilt are built by the component; all others go to the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean sameActivity;
        // A first attach has no wrapper and passes; any later attach passes only if the wrapper
        // resolves to this same activity, else checkState throws.
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            sameActivity = true;
        }
        else {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public void inject() {
        // Because the flag is set before injecting, the calls from both onAttach overloads inject
        // at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((PremiumLimitBottomSheetDialog_GeneratedInjector) this.generatedComponent()).injectPremiumLimitBottomSheetDialog((PremiumLimitBottomSheetDialog) this);
        }
    }
}
