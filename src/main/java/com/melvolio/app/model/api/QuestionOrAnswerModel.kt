/*
 * Wraps an optional QuestionOrAnswer, so the whole payload may be absent.
 */
package com.melvolio.app.model.api

data class QuestionOrAnswerModel(
    var questionOrAnswer: QuestionOrAnswer?
)
