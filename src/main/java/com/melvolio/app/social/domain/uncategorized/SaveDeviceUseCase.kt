/*
 * Sends a SocialDevice to the uncategorized repository's saveDevice and republishes its success or
 * error into the inherited result, dropping loading updates.
 */
package com.melvolio.app.social.domain.uncategorized

import com.melvolio.app.social.data.repository.uncategorized.DefaultUncategorizedRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.uncategorized.SocialDevice

class SaveDeviceUseCase(private val deviceRepository: DefaultUncategorizedRepository) :
    SocialUseCase<SocialDevice, PlainResponse>() {
    override fun execute(parameters: SocialDevice) {
        val source = deviceRepository.saveDevice(parameters)
        result.removeSource(source)
        result.addSource(source) {
            when(it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(response = it.response))
                is SocialResult.Error -> result.postValue(it)
                SocialResult.Loading -> return@addSource
            }
        }
    }

}
