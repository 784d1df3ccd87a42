/*
 * Reads and writes one string under a fixed key, whatever property or owner it is attached to.
 */
package com.melvolio.app.data

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Delegate for a String key; preferences opened lazily.
 */
class StringPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String
) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // A missing key reads as null.
        return preferences.value.getString(name, null)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        val editor = preferences.value.edit()
        // Putting null removes the key, so a later read also gives null.
        editor.putString(name, value)
        editor.apply()
    }

}
