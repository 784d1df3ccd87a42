/*
 * Input for ReadingWithAdUseCase: nullable fortune id and ad reward type.
 */
package com.melvolio.app.domain.fortune

data class FortuneReadingParameter(
    val fortuneId: String?,
    val adRewardType: Int
)
