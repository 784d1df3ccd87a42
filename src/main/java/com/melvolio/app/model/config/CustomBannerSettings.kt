/*
 * Holds two nullable HomePageNoticeBoard values, one for birthchart and one for biorhytm.
 */
package com.melvolio.app.model.config

data class CustomBannerSettings(
    var birthchart: HomePageNoticeBoard?,
    var biorhytm: HomePageNoticeBoard?
)
