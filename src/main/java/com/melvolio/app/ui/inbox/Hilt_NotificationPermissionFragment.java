/*
 * Base class that connects NotificationPermissionFragment, a bottom-sheet dialog fragment, to
 * Hilt. On attach it builds a context wrapper tied to this fragment. It then injects fields once,
 * through the component of a lazily created FragmentComponentManager. getContext and the layout
 * inflater both hand out that wrapper, so lookups made through either resolve against the
 * fragment's component. The default ViewModel factory is wrapped so view models can come from the
 * same component.
 */
package com.melvolio.app.ui.inbox;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_NotificationPermissionFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards; getContext and later attaches reuse it rather
     * than building a new one.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();
    /**
     * volatile so that a thread skipping the lock in fragmentComponentManager still sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper
     * after the fragment detaches.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that member injection happens at most once per instance.
     */
    private boolean injected = false;

    public Hilt_NotificationPermissionFragment() {
    }

    public Hilt_NotificationPermissionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws with this message when a wrapper already exists for a different activity, meaning
        // the same fragment instance was reattached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // This overload may run in the same attach as the Activity one; the null check and the
        // injected flag stop a second wrapper or a second injection.
        initializeComponentContext();
        inject();

    }
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while the fragment is detached, unless the get-context fix is disabled.
     */
    @Override
    @Nullable
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }
    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        // Public and non-final so a subclass can supply its own manager; fragmentComponentManager
        // calls it at most once per instance.
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    @NonNull
    public final FragmentComponentManager fragmentComponentManager() {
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
        return fragmentComponentManager().generatedComponent();
    }
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper lets views inflated for this fragment reach its component, not
        // only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own factory is passed in as the fallback for view models the component
        // does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public void inject() {
        if (!injected) {
            // Set before the call, so an injection that throws is not retried on a later attach;
            // the cast of this also requires the runtime class to be
            // NotificationPermissionFragment.
            injected = true;
            ((NotificationPermissionFragment_GeneratedInjector) generatedComponent()).injectNotificationPermissionFragment(
                    (NotificationPermissionFragment) this);
        }
    }
}
