/*
 * Base class for WhatsNewScreenActivity that attaches it to a dependency component scoped to the
 * activity. Each constructor registers a listener that calls inject() once a context is available;
 * inject() casts the lazily built component to WhatsNewScreenActivity_GeneratedInjector and fills
 * in the subclass. After super.onCreate a SavedStateHandleHolder is taken from the component
 * manager, and onDestroy clears it. The default ViewModel factory is routed through Hilt's
 * activity factory.
 */
package com.melvolio.app.ui.launcher;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_WhatsNewScreenActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Serialises lazy manager creation; because the field is volatile, threads that skip the lock
     * still see the fully built manager.
     */
    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    /**
     * Remains null unless the Application implements GeneratedComponentManager when onCreate runs.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WhatsNewScreenActivity() {
        // Registering from every constructor guarantees the injection hook whichever constructor
        // is called.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires during ComponentActivity's onCreate, so injection is done before
        // initSavedStateHandleHolder runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public Hilt_WhatsNewScreenActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the Application is not a GeneratedComponentManager, leaving the holder
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = requireComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return requireComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return requireComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set first, so extra listener calls are no-ops and an injection that throws
        // is not retried.
        if (!injected) {
            injected = true;
            WhatsNewScreenActivity_GeneratedInjector injector = (WhatsNewScreenActivity_GeneratedInjector) generatedComponent();
            injector.injectWhatsNewScreenActivity((WhatsNewScreenActivity) this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The guard covers the case where onCreate fetched no holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager requireComponentManager() {
        // The unlocked check avoids the lock after creation; the locked re-check keeps
        // simultaneous first calls to one manager.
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
