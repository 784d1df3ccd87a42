/*
 * Pairs a question with its answer, both nullable and reassignable.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.QuestionModel

data class QuestionAnswer(
    var Question: QuestionModel?,
    var Answer: QuestionModel?
)
