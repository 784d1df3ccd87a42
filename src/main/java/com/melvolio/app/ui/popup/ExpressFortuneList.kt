/*
 * Holds one express popup card: its deeplink and optional text.
 */
package com.melvolio.app.ui.popup

import com.melvolio.app.util.enums.Deeplink

data class ExpressFortuneList(
    var deeplink: Deeplink,
    var lokaliseKey: String?
)
