/*
 * Holds a nullable apiKey; LoginResponse carries it as its data.
 */
package com.melvolio.app.model.api

data class LoginData(val apiKey : String?)
