/*
 * Limit and offset for GetLikesListUseCase, forwarded unchanged to getLikesList.
 */
package com.melvolio.app.social.domain.home

data class LikesParameters(val limit: Int, val offset: Int)
