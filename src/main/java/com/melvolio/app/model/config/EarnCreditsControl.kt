/*
 * Holds one flag per credit-earning option; the first five are nullable, the last three are not.
 */
package com.melvolio.app.model.config

data class EarnCreditsControl(
    var youtube: Boolean?,
    var instagram: Boolean?,
    var watchAd: Boolean?,
    var share: Boolean?,
    var rate: Boolean?,
    var facebook: Boolean,
    var twitter: Boolean,
    var tiktok: Boolean,
)
