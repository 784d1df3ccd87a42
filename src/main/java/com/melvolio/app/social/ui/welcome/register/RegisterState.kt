/*
 * Holds the registration screen's error text, which is nullable and empty by default.
 */
package com.melvolio.app.social.ui.welcome.register

data class RegisterState (
    val error: String? = ""
)
