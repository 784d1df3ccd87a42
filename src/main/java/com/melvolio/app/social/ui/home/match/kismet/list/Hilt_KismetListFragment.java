/*
 * Gives the list fragment its injection wiring: when the fragment attaches, it wraps the host
 * context in a component-aware ContextWrapper and then injects the fragment once. The fragment
 * component manager is created lazily the first time it is asked for, and generatedComponent(),
 * componentManager() and inject() all share it. getContext() and onGetLayoutInflater() hand out
 * wrapped contexts, so lookups and views made from them can reach the same component. inject() is
 * reached from either onAttach overload, and it always runs after the wrapper has been built.
 */
package com.melvolio.app.social.ui.home.match.kismet.list;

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

public abstract class Hilt_KismetListFragment extends Fragment implements GeneratedComponentManagerHolder {
    // 컴포넌트 매니저 객체
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation in fragmentComponentManager(). The field above is volatile, so
     * a thread that skips the lock still sees a fully built manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Stays null until the first attach or the first getContext() with a host present, and is
     * reused from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context at the same time the wrapper is built. When true, getContext()
     * keeps returning the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Makes inject() run only once, so a repeated onAttach does not inject the fields a second
     * time.
     */
    private boolean injected = false;

    /**
     * Uses double-checked locking: the unlocked check keeps the common path cheap, and the second
     * check inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // 컴포넌트 매니저 구현 매소드
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Does nothing once componentContext exists, so the wrapper and the flag both reflect the
     * first host context only.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, it returns null like a plain detached fragment
        // instead of the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public Hilt_KismetListFragment() {
        super();
    }

    public Hilt_KismetListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects a re-attach to a different activity. An existing wrapper must resolve to the
        // same activity, because the wrapper and the injected objects are tied to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through this fragment are built by the injection factory, which
        // wraps the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component-aware wrapper so that views inflated from it can
        // find the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Runs at most once. generatedComponent() builds the component on first use, and the cast
     * injector then fills the fragment's fields.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((KismetListFragment_GeneratedInjector) generatedComponent())
                    .injectKismetListFragment((KismetListFragment) this);
        }
    }
}
