/*
 * Groups a wallet, an availability result and a fortune, each nullable and reassignable after
 * construction.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.Wallet

data class DreamPhotoData(
    var wallet: Wallet?,
    var availabilityResponse : UserAvailabilityResponse?,
    var fortune: UserFortuneModel?
)
