/*
 * Holds optional sign details for the sun, moon and ascendant.
 */
package com.melvolio.app.model.api

data class GuestSignData(
    var Sun: SignsInfoData?,
    var Moon: SignsInfoData?,
    var Ascendant: SignsInfoData?
)
