/*
 * Generation settings GenerateDreamPartnerUseCase forwards, field by field, to
 * generateDreamPartner.
 */
package com.melvolio.app.social.domain.home

data class GenerateDreamPartnerParameters(
    val prompt: String,
    val negative: String,
    val guidance: Int,
    val steps: Int,
    val seed: Int
)
