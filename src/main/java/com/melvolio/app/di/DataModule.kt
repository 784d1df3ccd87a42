/*
 * Builds the app's data-layer objects by hand, and every provider returns a new instance on each
 * call. A caller that needs one shared instance must keep the first result itself.
 */
package com.melvolio.app.di

import android.content.Context
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView

class DataModule {

    /**
     * The PreferenceStorage is taken as an argument, so the value from providesPreferenceStorage
     * can be passed in here. Nothing in this class caches or pairs them.
     */
    fun provideInAppManager(preferenceStorage: PreferenceStorage, firebaseAnalyticsHelper: FirebaseAnalyticsHelper): InAppManager {
        return InAppManager(preferenceStorage, firebaseAnalyticsHelper)
    }

    fun providesLoadingDialogView(): LoadingDialogView {
        return LoadingDialogView()
    }

    fun providesPreferenceStorage(context: Context): PreferenceStorage {
        return SharedPreferenceStorage(context)
    }
}
