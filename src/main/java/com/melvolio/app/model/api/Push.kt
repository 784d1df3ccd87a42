/*
 * Holds a nullable integer status and a nullable token string.
 */
package com.melvolio.app.model.api

data class Push(var status: Int?, var token: String?)
