/*
 * Sends the device record to the server through the NetworkBoundResource wrapper and hands the
 * caller the resulting asLiveData stream.
 */
package com.melvolio.app.social.data.repository.uncategorized

import androidx.lifecycle.LiveData

import com.melvolio.app.social.data.NetworkBoundResource
import com.melvolio.app.social.data.api.SocialApiResponse
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.uncategorized.SocialDevice
import com.melvolio.app.util.NetworkUtils

class DefaultUncategorizedRepository(
  private val socialService: SocialService,
  private val networkUtils: NetworkUtils
) {

  /**
   * device_data is forwarded as is, and a fresh resource is built per call, so each save gets its
   * own stream to observe.
   */
  fun saveDevice(device_data: SocialDevice): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> =
        socialService.saveDevice(device_data)
    }.asLiveData()
}
