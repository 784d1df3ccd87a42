package com.melvolio.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.revenuecat.purchases.Purchases

/**
 * The steps of logging out shared by the screens that log out, switch account or leave the social
 * part: clearing the stored user and restarting the app at the welcome screen.
 */
object LogoutProcess {

    /** Forgets the logged-in user, as the main screen's logout does. */
    fun userInfoReset(context: Context, preferenceStorage: PreferenceStorage) {
        preferenceStorage.removeUser()
        preferenceStorage.removeUserApiKey()
        preferenceStorage.photoFile = null
        preferenceStorage.isPremium = false
        preferenceStorage.isCheckUserIDForWelcomePage = false
        preferenceStorage.isShowMoreShowed = false
        preferenceStorage.isCheckUserIDForSocialOnboarding = false
        if (Purchases.isConfigured) Purchases.sharedInstance.logOut()
    }

    /** Forgets the social profile and its key; the main account stays logged in. */
    fun clearSocialData(preferenceStorage: PreferenceStorage) {
        preferenceStorage.socialUser = null
        preferenceStorage.removeSocialUserApiKey()
        preferenceStorage.setSocialUserSignedIn(false)
        preferenceStorage.setSocialUserLogout(true)
        preferenceStorage.isSocialPremium = false
    }

    /** Starts the app again at the welcome screen as the only task, with [flag] set to true. */
    fun restartApp(context: Context?, activity: Activity, flag: String) {
        val intent = Intent(context ?: activity, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(flag, true)
        activity.startActivity(intent)
        activity.finish()
    }
}
