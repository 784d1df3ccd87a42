/*
 * Holds the fields of one notice; every property is nullable and has no default.
 */
package com.melvolio.app.model.config

data class HomePageNoticeBoard(
    var id: Int?,
    var isEnabled: Boolean?,
    var imageURL: String?,
    var title: String?,
    var message: String?,
    var deeplink: String?
)
