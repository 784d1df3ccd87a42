/*
 * Holds one nullable ip string and nothing else.
 */
package com.melvolio.app.model.api

data class PingModel(
    var ip: String?
)
