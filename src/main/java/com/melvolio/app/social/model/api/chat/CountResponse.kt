package com.melvolio.app.social.model.api.chat

import kg.c_2

/**
 * count defaults to null, which is distinct from a real zero.
 */
data class CountResponse(
    @c_2("count") val count: Int? = null,
) {

}
