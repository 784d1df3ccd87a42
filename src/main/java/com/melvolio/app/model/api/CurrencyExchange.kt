package com.melvolio.app.model.api

import kg.c_2

/**
 * reading is a whole Int, while express and questionsAnswer hold fractional Double values.
 */
data class CurrencyExchange(
    var reading: Int,
    var express: Double,

    @c_2("questions_answer")
    var questionsAnswer: Double
)
