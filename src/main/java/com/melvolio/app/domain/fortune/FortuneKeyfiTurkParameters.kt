/*
 * Holds the reading topic, code and file passed to FortuneKeyfiTurkUseCase.
 */
package com.melvolio.app.domain.fortune

data class FortuneKeyfiTurkParameters(
    val readingTopicId: Int,
    val code: String,
    val file: String
)
