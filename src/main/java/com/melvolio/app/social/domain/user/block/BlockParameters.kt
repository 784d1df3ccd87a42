/*
 * Input for BlockProfileUseCase: a nullable target user id and a status flag.
 */
package com.melvolio.app.social.domain.user.block

data class BlockParameters(
    val blocked_user_id: Int?,
    val status: Boolean
)
