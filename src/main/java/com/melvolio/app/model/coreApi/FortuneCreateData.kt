/*
 * Bundles a wallet, an availability list and a user fortune; any of the three may be null.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.api.UserWalletData

data class FortuneCreateData (
    var wallet : UserWalletData?,
    var availability : ArrayList<FortuneModel>?,
    var fortune : UserFortuneModel?
)
