/*
 * Property delegate that stores an object as a JSON string under one key, using Gson for both
 * reading and writing. modelClass tells Gson which type to build when reading the value back.
 */
package com.melvolio.app.data

import timber.log.Timber
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import kotlin.reflect.KProperty

class ObjectPreference<T>(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String,
        private val modelClass: Class<out T>
) {

    private val gson = GsonBuilder().create()

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val preference = preferences.value.getString(name, null)
        // A missing key returns null without parsing. Malformed JSON is logged and also returns
        // null instead of throwing.
        return preference?.let {
            try {
                gson.fromJson(preference, modelClass)
            } catch (ex: Throwable) {
                Timber.tag("PreferenceStorage").e("Error reading ${modelClass.simpleName}")
                null
            }
        }
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        val editor = preferences.value.edit()
        // Gson writes a null value as the text "null", which later reads back as null.
        editor.putString(name, gson.toJson(value))
        editor.apply()
    }

}
