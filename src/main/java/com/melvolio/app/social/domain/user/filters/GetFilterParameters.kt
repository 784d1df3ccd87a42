/*
 * Wraps the optional filter type that GetFilterUseCase forwards to the repository.
 */
package com.melvolio.app.social.domain.user.filters

data class GetFilterParameters(
    val filterType: Int?
)
