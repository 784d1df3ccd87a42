/*
 * Base activity for WelcomeActivity that injects it through Hilt's generated component and manages
 * a saved-state holder for its ViewModels. The constructor registers a listener, so injection runs
 * when ComponentActivity dispatches context availability during onCreate. The lazily created
 * component manager serves both injection and the holder lookup. onCreate fetches the holder after
 * super.onCreate, and onDestroy clears it.
 */
package com.melvolio.app.ui.welcome;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for WelcomeActivity: injects once via the context-available callback and manages
 * the saved-state holder.
 */
public abstract class Hilt_WelcomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();
    /**
     * Volatile is required by the double-checked creation in componentManager(), so other threads
     * never see a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WelcomeActivity() {
        // Registering in the constructor puts the listener in place before onCreate dispatches the
        // context-available event.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a GeneratedComponentManager application the holder stays null, which onDestroy
        // checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // Only an invalid holder receives this activity's default creation extras.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or throwing injection never runs
            // twice.
            injected = true;
            ((WelcomeActivity_GeneratedInjector) generatedComponent()).injectWelcomeActivity((WelcomeActivity) this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By now the context-available listener has injected the activity.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
