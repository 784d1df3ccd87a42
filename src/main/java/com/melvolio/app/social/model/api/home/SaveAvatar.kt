package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * The avatar flag stays null when absent, which is distinct from false.
 */
data class SaveAvatar(
    @c_2("avatar") val avatar: Boolean? = null
)
