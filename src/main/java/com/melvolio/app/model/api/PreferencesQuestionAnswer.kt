/*
 * Holds an answer value paired with a count, both as nullable integers.
 */
package com.melvolio.app.model.api

data class PreferencesQuestionAnswer(
    var answer: Int?,
    var count: Int?
)
