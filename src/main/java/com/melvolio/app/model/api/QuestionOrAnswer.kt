/*
 * Combines one non-null enabled flag, two optional flags and two nullable QuestionModel lists.
 */
package com.melvolio.app.model.api

data class QuestionOrAnswer(
    var isEnabled: Boolean,
    var isAdWatch: Boolean?,
    var isSelectionCompleted: Boolean?,
    var questions: ArrayList<QuestionModel>?,
    var answer: ArrayList<QuestionModel>?
)
