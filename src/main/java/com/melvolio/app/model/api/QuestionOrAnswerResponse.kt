/*
 * Extends ApiResponseBody with a nullable data field holding a QuestionOrAnswerModel.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class QuestionOrAnswerResponse(
    var data: QuestionOrAnswerModel?
) : ApiResponseBody()
