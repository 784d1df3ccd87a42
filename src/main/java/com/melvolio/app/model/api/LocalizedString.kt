/*
 * Holds one text per language and picks one according to the stored app language.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.PreferenceStorage

import java.io.Serializable

data class LocalizedString(
    val en: String,
    val tr: String,
    val ar: String,
): Serializable {
    fun localString(preferenceStorage: PreferenceStorage): String {
        // A null appLang counts as "tr"; any other unlisted code, such as "de", falls back to en.
        return when (preferenceStorage.appLang ?: "tr") {
            "tr" -> tr
            "ar" -> ar
            "en" -> en
            else -> en
        }
    }
}
