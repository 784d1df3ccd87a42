/*
 * Property delegate that reads and writes one boolean key in lazily created SharedPreferences,
 * falling back to the supplied default when the key is absent.
 */
package com.melvolio.app.data

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class BooleanPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String,
        private val defaultValue: Boolean
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return preferences.value.getBoolean(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val editor = preferences.value.edit()
        editor.putBoolean(name, value)
        // apply() writes asynchronously, but the in-memory value is updated at once, so a
        // following read sees the new value.
        editor.apply()
    }
}
