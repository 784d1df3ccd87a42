/*
 * Wraps a nullable Preferences object from the api package, not the coreApi Preferences class
 * defined alongside it.
 */
package com.melvolio.app.model.coreApi

data class PreferencesData(
    var preferences: com.melvolio.app.model.api.Preferences?,
)
