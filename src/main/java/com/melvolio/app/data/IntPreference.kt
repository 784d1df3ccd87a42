/*
 * Reads and writes one integer under a fixed key, whatever property or owner it is attached to.
 */
package com.melvolio.app.data

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Delegate for a Int key; preferences opened lazily.
 */
class IntPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String
) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): Int {
        // An absent key reads as 0, the same as a stored 0.
        return preferences.value.getInt(name, 0)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        val editor = preferences.value.edit()
        editor.putInt(name, value)
        editor.apply()
    }

}
