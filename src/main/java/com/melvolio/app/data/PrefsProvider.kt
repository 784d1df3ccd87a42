/*
 * Supplies the app's private SharedPreferences file as a () -> SharedPreferences, so it can back
 * the Lazy that the preference delegates take.
 */
package com.melvolio.app.data

import android.content.Context
import android.content.SharedPreferences

internal class PrefsProvider(
    private val context: Context,
    private val storage: SharedPreferenceStorage
) : Function0<SharedPreferences> {

    override fun invoke(): SharedPreferences {
        val prefs =
            context.applicationContext.getSharedPreferences("LOGIN_SETTINGS", Context.MODE_PRIVATE)
        // This attaches the storage's change listener every time the preferences are created
        // through this provider.
        prefs.registerOnSharedPreferenceChangeListener(storage.changeListener)
        return prefs
    }
}
