/*
 * Sends a coffee reading with up to three images. execute maps the first three entries of the
 * image list to front, left and right, then passes them with the topic id to the fortune
 * repository. The returned LiveData is relayed into the inherited result, with success recast to
 * FortuneResponse and errors forwarded as they are.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.Observer

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FortuneResponse

import javax.inject.Inject

class FortuneCoffeeUseCase @Inject constructor(
    private val fortuneRepository: FortuneRepository
) : UseCase<FortuneCoffeeParameters, FortuneResponse>() {
    override fun execute(parameters: FortuneCoffeeParameters) {
        var front: String? = null
        var left: String? = null
        var right: String? = null
        val arraySize = parameters.imageArray.size
        // Index 0 goes to front, 1 to left and 2 to right. Entries from index 3 on are ignored and
        // missing ones stay null, so a two-image list gives right = null and an empty list sends
        // three nulls.
        for (index in 0 until arraySize) {
            when (index) {
                0 -> {
                    front = parameters.imageArray[index]
                }
                1 -> {
                    left = parameters.imageArray[index]
                }
                2 -> {
                    right = parameters.imageArray[index]
                }
            }
        }

        val data = fortuneRepository.sendCoffeeWithImageFortune(parameters.readingTopicId, front, left, right)
        // The !! throws NullPointerException on a null LiveData before any source is attached.
        result.removeSource(data!!)
        result.addSource(data, Observer {
            when (it) {
                is Result.Success -> {
                    result.postValue(Result.Success(it.data as FortuneResponse))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        })
    }

}
