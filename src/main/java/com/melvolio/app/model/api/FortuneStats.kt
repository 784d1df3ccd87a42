/*
 * Holds three nullable integers, one each for coffee, clairvoyance and tarot.
 */
package com.melvolio.app.model.api

data class FortuneStats(
    var coffee: Int?,
    var clairvoyance: Int?,
    var tarot: Int?
)
