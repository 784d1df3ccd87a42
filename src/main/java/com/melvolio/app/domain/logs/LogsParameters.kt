/*
 * Carries the nullable logs text and stream name passed to LogsUseCase.
 */
package com.melvolio.app.domain.logs

data class LogsParameters(
    var logs: String?,
    var stream: String?
) {
}
