/*
 * Pairs a question with its answer, each a nullable QuestionModel.
 */
package com.melvolio.app.model.api

data class QuestionAnswer(
    var Question: QuestionModel?,
    var Answer: QuestionModel?
)
