/*
 * Holds a required active flag plus a nullable remaining time and frequency.
 */
package com.melvolio.app.model.config

data class CountDownPremiumOffer(
    val isActive: Boolean,
    val remainingTime: Int?,
    val frequency: Int?
)
