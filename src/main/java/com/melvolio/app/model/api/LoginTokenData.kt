/*
 * Holds an API key string and a non-null flag for showing the IYS popup.
 */
package com.melvolio.app.model.api

data class LoginTokenData (
    var apiKey: String,
    var showIYSPopup: Boolean
)
