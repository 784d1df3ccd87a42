/*
 * Read-only pair of nullable watchAdAndWin text and a non-null earning flag.
 */
package com.melvolio.app.model.coreApi

data class UserCreditFreeData(
    val watchAdAndWin: String?,
    val canUserEarnWithAds: Boolean
)
