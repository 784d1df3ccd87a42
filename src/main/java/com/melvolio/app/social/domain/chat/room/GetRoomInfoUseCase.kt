/*
 * Fetches room information for a recipient user from the room repository and relays the outcome
 * into the inherited result. Success is rewrapped with the same response and Error is posted as
 * is. A null recipient id is forwarded unchanged.
 */
package com.melvolio.app.social.domain.chat.room

import com.melvolio.app.social.data.repository.chat.DefaultRoomRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.chat.GetRoomInfoResponse

class GetRoomInfoUseCase(
    private val roomRepository: DefaultRoomRepository
) : SocialUseCase<GetRoomInfoParameters, GetRoomInfoResponse>() {

    override fun execute(parameters: GetRoomInfoParameters) {
        val source = roomRepository.getRoomInfo(parameters.recipientUserId)

        // Detaching before attaching keeps the same source from being registered twice.
        result.removeSource(source)
        result.addSource(source) { socialResult ->
            when (socialResult) {
                is SocialResult.Success -> {
                    result.postValue(SocialResult.Success(socialResult.response))
                }
                is SocialResult.Error -> {
                    result.postValue(socialResult)
                }
                // Loading emissions post nothing, so observers never see an in-progress state
                // here.
                SocialResult.Loading -> {

                }
            }
        }
    }
}
