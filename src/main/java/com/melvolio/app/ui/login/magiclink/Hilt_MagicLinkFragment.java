/*
 * Connects a fragment to Hilt injection. On attach it wraps the host context in a component
 * context and then injects the concrete subclass once, through a lazily created fragment component
 * manager. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route the
 * fragment's context, its inflated views and its view models through Hilt-aware wrappers. Both
 * onAttach overloads build the component context before inject(), and the injected flag keeps a
 * repeat attach from injecting twice.
 */
package com.melvolio.app.ui.login.magiclink;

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

public abstract class Hilt_MagicLinkFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    /**
     * Built the first time a live host context is seen, then kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set from FragmentGetContextFix once, with componentContext. When true, getContext keeps returning the
     * wrapper after detach.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_MagicLinkFragment() {}

    public Hilt_MagicLinkFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns the wrapped component context; null while detached unless the context fix is disabled.
     */
    @Override
    public Context getContext() {
        // The disable flag is only set together with componentContext, so passing this check while
        // the base context is null always finds an existing wrapper.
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

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // An existing wrapper must point at the activity being attached. Re-attaching to another
        // activity would leave a wrapper around the old one, so checkState throws.
        dagger.hilt.internal.Preconditions.checkState((wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The superclass call may already have run the Activity overload. The null check in
        // initializeComponentContext and the injected flag turn this repeat into a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a FragmentContextWrapper built from the inflater and this
        // fragment instead of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so re-entrant calls return at once. Both casts need this
     * object to be a MagicLinkFragment, and other subclasses would fail them.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((MagicLinkFragment_GeneratedInjector) generatedComponent()).injectMagicLinkFragment((MagicLinkFragment) this);
        }
    }

    /**
     * The volatile read outside the lock and the re-check inside it ensure that only one manager
     * is stored, even with concurrent first calls.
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
}
