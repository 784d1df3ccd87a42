/*
 * Gives the paywall activity its injection wiring. Each constructor registers a listener that
 * injects the activity once, as soon as a context becomes available. The activity component
 * manager is created lazily under a lock and backs generatedComponent(). After super.onCreate, the
 * activity fetches the component's SavedStateHandleHolder and seeds it with the default view-model
 * creation extras if it is invalid. onDestroy clears that holder.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PaywallActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    // Activity 컴포넌트 매니저 객체
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards the lazy creation in activityComponentManager(); the volatile field makes the result
     * visible to threads that don't take the lock.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject() to a single run even if the context-available callback fires again.
     */
    private boolean injected = false;

    /**
     * Null until onCreate, and it stays null when the application is not a component manager,
     * which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Double-checked locking, so only one manager is ever created per activity, even under
     * concurrent first calls.
     */
    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // 컴포넌트 매니저 구현 매소드
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public Hilt_PaywallActivity() {
        super();
        // Both constructors register the listener, so injection happens whichever constructor a
        // subclass uses.
        _initHiltInternal();
    }

    // 추가 리스너 헬퍼 매소드
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this activity are built through the injection factory, which wraps the
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up with the activity already created.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application does not hold a component manager, which leaves
        // savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager activityComponentManager = activityComponentManager();
            savedStateHandleHolder = activityComponentManager.getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps its existing extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initSavedStateHandleHolder skipped setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public Hilt_PaywallActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public void inject() {
        // One-shot: the first call builds the component if needed and injects; later calls return
        // at once.
        if (!injected) {
            injected = true;
            ((PaywallActivity_GeneratedInjector) generatedComponent()).injectPaywallActivity((PaywallActivity) this);
        }
    }
}
