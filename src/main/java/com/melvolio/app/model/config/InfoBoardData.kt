/*
 * Groups five nullable text values for one info board entry.
 */
package com.melvolio.app.model.config

data class InfoBoardData (
    var title: String?,
    var info: String?,
    var deeplink: String?,
    var buttonText: String?,
    var icon: String?
)
