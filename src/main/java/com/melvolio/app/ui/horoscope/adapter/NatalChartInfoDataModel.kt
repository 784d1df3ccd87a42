/*
 * Mutable holder for one natal chart entry's title, subtitle, info text and image name.
 */
package com.melvolio.app.ui.horoscope.adapter

data class NatalChartInfoDataModel(
    var title: String?,
    var subTitle: String?,
    var info: String?,
    var imageName: String?,
)
