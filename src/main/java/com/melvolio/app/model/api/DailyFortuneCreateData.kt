/*
 * Holds the wallet, fortune availability list and daily fortune from one create call, each
 * nullable.
 */
package com.melvolio.app.model.api

import java.util.ArrayList

data class DailyFortuneCreateData(

    var wallet: UserWalletData?,

    var availability: ArrayList<FortuneModel>?,

    var fortune: DailyFortuneModel?
)
