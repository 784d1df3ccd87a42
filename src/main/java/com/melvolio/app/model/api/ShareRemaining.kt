/*
 * Carries a time span as separate, mutable day, hour, minute and second counts.
 */
package com.melvolio.app.model.api

data class ShareRemaining(
        var days: Int,
        var hours: Int,
        var minutes: Int,
        var seconds: Int
)
