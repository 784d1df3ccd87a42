/*
 * Holds the fortune id passed to the fate card request; it may be null.
 */
package com.melvolio.app.domain.fortune

data class FateCardCreateParam (
    var fortune_id: String?
)
