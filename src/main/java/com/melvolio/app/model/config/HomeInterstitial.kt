/*
 * isActive defaults to false, while days and readingCount are nullable with no defaults.
 */
package com.melvolio.app.model.config

data class HomeInterstitial constructor(
    var isActive: Boolean = false,
    var days: Int?,
    var readingCount: Int?
)
