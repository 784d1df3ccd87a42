/*
 * Fetches the interest list from the user repository and forwards each final outcome into the
 * shared result inherited from SocialUseCase.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.InterestResponse

class GetInterestListUseCase(private val interestRepository: DefaultSocialUserRepository) :
        SocialUseCase<Unit, InterestResponse>() {

    override fun execute(parameters: Unit) {
        val interestList = interestRepository.getInterestList()
        // Removing before adding leaves this source registered only once, with the observer below.
        result.removeSource(interestList)

        result.addSource(interestList) {
            when(it){
                is SocialResult.Success -> {
                    result.postValue(it.response.let { SocialResult.Success(it) })
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                // Loading emissions are dropped, which leaves the result's last value in place.
                SocialResult.Loading -> {
                }
            }
        }
    }
}
