/*
 * Holds the loading dialog, preference storage and analytics helper for the welcome screen, and
 * adds no behaviour of its own.
 */
package com.melvolio.app.ui.welcome

import androidx.lifecycle.ViewModel
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView

class WelcomeViewModel(
    val loadingDialogView: LoadingDialogView,
    val preferenceStorage: PreferenceStorage,
    var analyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {
}
