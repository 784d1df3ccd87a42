package com.melvolio.app.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for MainActivity. inject() casts this to MainActivity, so no other activity can
 * extend it.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in getComponentManager sees a fully built manager from
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Lets field injection run at most once per instance.
     */
    private boolean injected = false;

    public Hilt_MainActivity() {
        super();
        // Registered from the constructor so injection happens once the context is available,
        // before code after the subclass's super.onCreate call.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(@NonNull Context context) {
                        inject();
                    }
                });
    }

    public Hilt_MainActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        // Both constructors must register the listener, or this path never injects.
        _initHiltInternal();
    }

    /** Fetches the saved state handle holder once the application provides components. */
    private void initSavedStateHandleHolder() {
        // If the application does not implement GeneratedComponentManager, the holder stays null and onDestroy has
        // nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Hand the activity's default view model creation extras to the holder when it asks for them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Provides the component manager which gives access to the Activity component.
     */
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Creates a new component manager that will be cached by {@link #getComponentManager()}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later call does nothing.
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Dropping the extras stored in onCreate keeps the holder from holding them after this
        // activity is destroyed.
        super.onDestroy();
        // Clear the view model creation extras, if any.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking creates exactly one manager. Later calls return it without taking
        // the lock.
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
