/*
 * Inputs for GetUserLikeMatchListUseCase, passed unchanged to getUserLikeMatchList as limit and
 * offset.
 */
package com.melvolio.app.social.domain.home

data class GetUserLikeMatchListParameters(val limit: Int, val offset: Int)
