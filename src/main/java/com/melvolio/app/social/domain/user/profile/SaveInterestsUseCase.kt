/*
 * Sends the given Interests to the repository to be saved and mirrors the outcome in the shared
 * result. Success and error are passed on, and loading is dropped.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.user.Interests

class SaveInterestsUseCase(private val interestRepository: DefaultSocialUserRepository) :
        SocialUseCase<Interests, PlainResponse>() {

    override fun execute(parameters: Interests) {
        // The parameters go to the repository unchanged and unchecked, so an empty Interests is
        // sent as is.
        val saveResult = interestRepository.saveUserInterests(parameters)
        result.removeSource(saveResult)

        result.addSource(saveResult) {
            when(it){
                is SocialResult.Success -> {
                    result.postValue(it.response.let { SocialResult.Success(it) })
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                SocialResult.Loading -> {
                }
            }
        }
    }
}
