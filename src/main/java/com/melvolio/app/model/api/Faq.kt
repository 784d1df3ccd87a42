/*
 * Holds one question and answer with an id; every field is nullable.
 */
package com.melvolio.app.model.api

data class Faq(
    var id: Int?,

    var question: String?,

    var answer: String?,
) { }
