/*
 * Groups two string identifiers, display text and three nullable integer codes.
 */
package com.melvolio.app.model.api

data class QuestionModel(
    var id: String?,
    var textId: String?,
    var text: String?,
    var type: Int?,
    var status: Int?,
    var state: Int?
)
