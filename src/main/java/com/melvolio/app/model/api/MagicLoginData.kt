/*
 * Pairs a nullable email with a non-null flag marking a new registration.
 */
package com.melvolio.app.model.api

data class MagicLoginData(
    val email: String?,
    val newRegister: Boolean
)
