/*
 * Holds nullable filter-save settings; SaveFilterUseCase always sends interests,
 * SaveFilterMatchUseCase only when filterType is 1.
 */
package com.melvolio.app.social.domain.user.filters

import com.melvolio.app.social.model.api.user.FilterInterest

data class SaveFilterParameters(
    val gender: Int?,
    val distance: Int?,
    val sunSign: String?,
    val moonSign: String?,
    val ascendantSign: String?,
    val minAgeValue: Int?,
    val maxAgeValue: Int?,
    val avatar: Boolean?,
    val interests: FilterInterest?,
    val filterType: Int?
)
