/*
 * Holds a loaded CustomReklamResponse or an error message, each defaulted so either can be
 * omitted.
 */
package com.melvolio.app.model.coreApi

data class CustomReklamState(
    val data: CustomReklamResponse? = null,
    val error: String? = ""
)
