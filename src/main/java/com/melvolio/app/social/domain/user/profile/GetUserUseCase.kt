/*
 * Loads the current user's profile, caches the user it contains in preference storage, then
 * publishes the outcome through the shared result. Errors are posted unchanged, and loading
 * updates never reach observers.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.SocialUser
import com.melvolio.app.social.model.api.user.UserResponse

class GetUserUseCase(private val userRepository: DefaultSocialUserRepository,
                     private val preferenceStorage: PreferenceStorage) :
        SocialUseCase<Unit, UserResponse>() {

    private fun storeSocialUser(user: SocialUser) {
        preferenceStorage.setSocialUser(user)
    }

    override fun execute(parameters: Unit) {
        val userProfile = userRepository.getUserProfile()
        result.removeSource(userProfile)

        result.addSource(userProfile) {
            when(it){
                is SocialResult.Success -> {
                    // Storing happens before the success is posted. When result or data is null
                    // nothing is stored, yet the success is still posted.
                    it.response.result?.data?.let { user -> storeSocialUser(user) }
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
