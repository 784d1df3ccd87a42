/*
 * Extends ApiResponseBody with a MotivationalData payload that, unlike QuestionOrAnswerResponse's,
 * is non-null.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class ReadingMotivationalResponse(
    var data: MotivationalData
) : ApiResponseBody()
