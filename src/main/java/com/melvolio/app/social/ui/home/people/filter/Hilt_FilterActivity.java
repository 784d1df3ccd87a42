/*
 * Base activity that injects FilterActivity through Hilt. Each constructor registers a
 * context-available listener, so injection runs during super.onCreate, once the activity has a
 * context. onCreate then fetches the SavedStateHandleHolder from the component manager, and
 * onDestroy clears it. The component manager is created lazily under a lock and shared by
 * generatedComponent, inject and the holder setup.
 */
package com.melvolio.app.social.ui.home.people.filter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_FilterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so repeated context-available callbacks inject only once per instance.
     */
    private boolean injected = false;
    /**
     * Stays null when the application is not a component holder; onDestroy checks for that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FilterActivity() {
        // Both constructors register the listener, so injection is wired whichever constructor a
        // subclass uses.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FilterActivity.this.inject();
            }
        });
    }

    // Hands the view model creation extras to the holder when it still needs them.
    private void initSavedStateHandleHolder() {
        // Without a component-holding application there is no component to ask, so the holder is
        // not fetched and the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManagerInternal().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's own default factory, so Hilt-bound view models come from the
        // component and other view models fall back to the super factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before calling the component, so a second call returns early even if the
        // first one threw.
        this.injected = true;
        ((FilterActivity_GeneratedInjector) generatedComponent()).injectFilterActivity((FilterActivity) this);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, which has already dispatched the context listener, so
        // injection is done and the component manager exists.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManagerInternal() {
        // Double-checked locking: the volatile field lets calls after creation skip the lock, and
        // the recheck stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Passes a layout resource id up to AppCompatActivity and still registers the injection
     * listener.
     */
    public Hilt_FilterActivity(int i) {
        super(i);
        _initHiltInternal();
    }
}
