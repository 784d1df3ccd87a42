/*
 * Sends the prompt, negative prompt and generation settings to the match repository, then passes
 * the Success or Error it returns into the result stream inherited from SocialUseCase. Observers
 * of result then receive either the KismetResponse or the error.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultMatchRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.KismetResponse

class GenerateDreamPartnerUseCase(
    private val matchRepository: DefaultMatchRepository
) : SocialUseCase<GenerateDreamPartnerParameters, KismetResponse>(){

    override fun execute(parameters: GenerateDreamPartnerParameters) {
        // Arguments are passed by position, so their order must match the parameter order of
        // generateDreamPartner.
        val clientProfileState = matchRepository.generateDreamPartner(
            parameters.prompt,
            parameters.negative,
            parameters.guidance,
            parameters.steps,
            parameters.seed
        )
        result.removeSource(clientProfileState)
        result.addSource(clientProfileState) {
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                else -> return@addSource
            }
        }
    }
}
