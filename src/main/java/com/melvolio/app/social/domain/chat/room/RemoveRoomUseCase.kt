/*
 * Removes a room through the room repository and relays the repository's result source into the
 * inherited result. Success is reposted as a new Success with the same response and Error as is,
 * so observers see only final outcomes.
 */
package com.melvolio.app.social.domain.chat.room

import com.melvolio.app.social.data.repository.chat.DefaultRoomRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class RemoveRoomUseCase(
    private val roomRepository: DefaultRoomRepository
) : SocialUseCase<RemoveRoomParameters, PlainResponse>() {

    override fun execute(parameters: RemoveRoomParameters) {
        val source = roomRepository.removeRoom(parameters.roomId)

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
                // Loading emissions are dropped, so result stays unchanged until Success or Error
                // arrives.
                SocialResult.Loading -> {

                }
            }
        }
    }
}
