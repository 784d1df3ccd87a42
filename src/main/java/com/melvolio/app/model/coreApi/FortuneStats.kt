/*
 * Holds one nullable Int each for coffee, clairvoyance and tarot.
 */
package com.melvolio.app.model.coreApi

data class FortuneStats(
    var coffee: Int?,
    var clairvoyance: Int?,
    var tarot: Int?
)
