/*
 * Input for BlockProfileListUseCase, whose offset is passed straight to blockProfileList.
 */
package com.melvolio.app.social.domain.user.block

data class BlockProfileListParameters(
    val offset: Int
)
