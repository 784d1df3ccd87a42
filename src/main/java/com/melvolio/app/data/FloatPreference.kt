/*
 * Property delegate that stores a single float under a fixed key in lazily created
 * SharedPreferences.
 */
package com.melvolio.app.data

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class FloatPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String
) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): Float {
        // A missing key reads as 0f, so an unset value cannot be told apart from a stored zero.
        return preferences.value.getFloat(name, 0f)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
        val editor = preferences.value.edit()
        editor.putFloat(name, value)
        editor.apply()
    }

}
