/*
 * Input for FortuneQuestionUseCase: fortune, selected text and type; ids nullable.
 */
package com.melvolio.app.domain.fortune

data class FortuneQuestio(
    val fortuneId: String?,
    val selectedTextId: String?,
    val type: Int
)
