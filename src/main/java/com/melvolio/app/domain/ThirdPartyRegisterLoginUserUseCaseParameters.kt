/*
 * Bundles the social network name with an optional token, name and surname.
 */
package com.melvolio.app.domain

data class ThirdPartyRegisterLoginUserUseCaseParameters(
    val socialNetwork: String,
    val token: String?,
    val name: String?,
    val surname: String?
)
