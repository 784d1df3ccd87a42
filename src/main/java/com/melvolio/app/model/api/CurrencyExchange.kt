/*
 * Three exchange values; Gson maps JSON key questions_answer onto questionsAnswer.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class CurrencyExchange(
    var reading: Int,
    var express: Double,

    @SerializedName("questions_answer")
    var questionsAnswer: Double
)
