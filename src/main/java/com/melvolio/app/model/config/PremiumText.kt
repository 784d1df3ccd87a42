/*
 * Holds two nullable strings for a button title and a header title, both mutable.
 */
package com.melvolio.app.model.config

data class PremiumText(
    var button_title: String?,
    var header_title: String?
)
