/*
 * Pairs an optional ChatThreadFortune with an optional list of FortuneModel entries.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.FortuneModel

data class ChatThreadData(
    val fortune: ChatThreadFortune?,
    val availabilityResponse: ArrayList<FortuneModel>?
)
