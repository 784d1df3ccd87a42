/*
 * Holds a nullable status code and token, both mutable.
 */
package com.melvolio.app.model

data class SettingsUpdateData(var status: Int?,
var token: String?)
