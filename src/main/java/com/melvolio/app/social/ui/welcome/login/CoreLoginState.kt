/*
 * Immutable snapshot of one core login outcome: response body or error text.
 */
package com.melvolio.app.social.ui.welcome.login

import com.melvolio.app.social.model.coreapi.CoreApiResponseBody

data class CoreLoginState(
    val data: CoreApiResponseBody? = null,
    val error: String? = ""
)
