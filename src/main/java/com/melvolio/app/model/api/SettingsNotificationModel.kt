/*
 * Pairs an optional title with a mutable, non-null selected flag.
 */
package com.melvolio.app.model.api

data class SettingsNotificationModel(
    var title: String?,
    var isSelected: Boolean
)
