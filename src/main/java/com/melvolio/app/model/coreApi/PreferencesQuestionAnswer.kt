/*
 * Pairs a nullable answer with a nullable count for one preference question, the type of each
 * question field in Preferences.
 */
package com.melvolio.app.model.coreApi

data class PreferencesQuestionAnswer(
    var answer: Int?,
    var count: Int?,
)
