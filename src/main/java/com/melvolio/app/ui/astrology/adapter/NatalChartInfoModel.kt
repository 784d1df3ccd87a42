/*
 * Pairs a nullable planet name with a nullable zodiac sign name.
 */
package com.melvolio.app.ui.astrology.adapter

data class NatalChartInfoModel(
    var planetName: String?,
    var zodiacSignName: String?
)
