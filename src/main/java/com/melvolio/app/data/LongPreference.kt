/*
 * Reads and writes one long under a fixed key, whatever property or owner it is attached to.
 */
package com.melvolio.app.data

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Delegate for a Long key; preferences opened lazily.
 */
class LongPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String
) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.value.getLong(name, 0L)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        val editor = preferences.value.edit()
        editor.putLong(name, value)
        // apply updates the in-memory values at once and writes to disk in the background,
        // reporting no result.
        editor.apply()
    }

}
