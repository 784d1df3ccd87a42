/*
 * Pairs whether a premium offer is active with its optional remaining time.
 */
package com.melvolio.app.ui.popup

data class PremiumOfferRemainingTime(val isActive: Boolean, val remainingTime: Int?)
