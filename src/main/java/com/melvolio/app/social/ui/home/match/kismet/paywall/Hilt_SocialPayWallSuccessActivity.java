/*
 * Gives the success activity its injection wiring, with the same steps as the paywall activity. A
 * listener added in either constructor injects the activity once when a context becomes available.
 * The component manager is created lazily under a lock. After onCreate the activity seeds the
 * component's SavedStateHandleHolder with the default creation extras when it is invalid, and it
 * clears the holder in onDestroy.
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

public abstract class Hilt_SocialPayWallSuccessActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    // 액티비티 컴포넌트 매니저 객체
    private volatile ActivityComponentManager component;
    /**
     * Lock for the single creation of the component manager. The field above is volatile, so the
     * unlocked fast path is sound.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector is called, so a re-entrant inject() does not inject twice.
     */
    private boolean injected = false;

    /**
     * Only assigned when the application is a component manager; otherwise it stays null through
     * onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * The second null check inside the lock stops two racing first callers from each building a
     * manager.
     */
    public final ActivityComponentManager activityComponentManager() {
        if (component == null) {
            synchronized (componentManagerLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    // 컴포넌트 매니저 구현 매소드
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public Hilt_SocialPayWallSuccessActivity() {
        super();
        // Listener registration lives in both constructors, so injection happens however the
        // activity is constructed.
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
        // Routes default view-model creation through the injection factory, with the superclass
        // factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup comes after super.onCreate.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Without a component-managing application there is no holder to set up, and
        // savedStateHandleHolder remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager activityComponentManager = activityComponentManager();
            savedStateHandleHolder = activityComponentManager.getSavedStateHandleHolder();
            // Only an invalid holder receives this activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the path where onCreate never assigned a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public Hilt_SocialPayWallSuccessActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public void inject() {
        // The flag is flipped before injecting, so a second call does nothing.
        if (!injected) {
            injected = true;
            ((SocialPayWallSuccessActivity_GeneratedInjector) generatedComponent()).injectSocialPayWallSuccessActivity((SocialPayWallSuccessActivity) this);
        }
    }
}
