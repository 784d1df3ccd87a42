/*
 * Names the three countdown paywall variants, each with a string code from "1" to "3".
 */
package com.melvolio.app.ui.popup

enum class PaywallType(var value: String) {
    FIRST("1"),
    SECOND("2"),
    THIRD("3")
}
