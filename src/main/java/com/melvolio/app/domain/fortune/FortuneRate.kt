/*
 * Carries the fortune id, point and comment sent by FortuneRateUseCase.
 */
package com.melvolio.app.domain.fortune

data class FortuneRate(
    val fortuneId: String,
    val point: Int,
    val comment: String,
)
