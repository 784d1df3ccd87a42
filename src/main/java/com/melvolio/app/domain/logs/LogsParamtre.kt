/*
 * Pairs log text with a stream name in one mutable holder.
 */
package com.melvolio.app.domain.logs

data class LogsParamtre(
    var logs: String,
    var stream: String
)
