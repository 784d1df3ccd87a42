/*
 * Landing entry pairing an optional deeplink with non-null Options, both held in mutable
 * properties.
 */
package com.melvolio.app.model.coreApi

data class CoreLandingItem(
    var deeplink: String?,
    var options: Options
)
