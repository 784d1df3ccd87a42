/*
 * Exposes the like-related network calls as LiveData streams of SocialResult. Each method builds a
 * one-off anonymous NetworkBoundResource, supplies the matching SocialService call through
 * createCall, and returns what asLiveData produces.
 */
package com.melvolio.app.social.data.repository.like

import androidx.lifecycle.LiveData

import com.melvolio.app.social.data.NetworkBoundResource
import com.melvolio.app.social.data.api.SocialApiResponse
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.PeopleResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.util.NetworkUtils

class DefaultSocialLikeRepository(
  private val socialService: SocialService,
  private val networkUtils: NetworkUtils
) {
  /**
   * limit and offset reach the service unchanged; nothing here checks their range, so paging
   * bounds rest with callers.
   */
  fun getUserLikeMatchList(limit: Int, offset: Int): LiveData<SocialResult<PeopleResponse>> =
    object : NetworkBoundResource<PeopleResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PeopleResponse>> =
        socialService.getUserLikeMatchList(limit, offset)
    }.asLiveData()

  fun saveLikeStatus(userId: Int, status: Boolean): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> =
        socialService.saveLikeStatus(userId, status)
    }.asLiveData()
}
