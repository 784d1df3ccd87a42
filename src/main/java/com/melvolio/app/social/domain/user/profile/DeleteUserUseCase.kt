/*
 * Asks the repository to delete the user's account and relays the outcome into the shared result
 * inherited from SocialUseCase. Success and error reach observers, and loading updates are
 * dropped.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class DeleteUserUseCase(private val userRepository: DefaultSocialUserRepository) :
        SocialUseCase<Unit, PlainResponse>() {

    override fun execute(parameters: Unit) {
        val deleteResult = userRepository.deleteUserAccount()
        result.removeSource(deleteResult)

        // Loading is ignored, so observers see only the final Success or Error. A Success is
        // rebuilt around the same response.
        result.addSource(deleteResult) {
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
