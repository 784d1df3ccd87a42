/*
 * Fetches the likes list size and, once it arrives, may report the like list as seen, exposing
 * both responses and any error as LiveData. getLikesListSize starts the size request. Its success
 * handler publishes the response, clears the likes-count fetch flag on SocialDataManager and then
 * calls onLikeListNews. That second request runs only when passFlagLikeListSeen is set, and its
 * success sets the count flag again and clears passFlag. Both use cases feed one errorMessage,
 * where a null message becomes an empty string.
 */
package com.melvolio.app.social.ui.home.likes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.domain.home.GetLikesListSizeUseCase
import com.melvolio.app.social.domain.home.SetLikeListNewsUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.LikesListSizeResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class LikesViewModel(
    private val getLikesListSizeUseCase: GetLikesListSizeUseCase,
    private val setLikeListNewsUseCase: SetLikeListNewsUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    private val _getLikesListSizeResponse = MediatorLiveData<LikesListSizeResponse>()
    val getLikesListSizeResponse: LiveData<LikesListSizeResponse> = _getLikesListSizeResponse

    private val _getLikeListNewsResponse = MediatorLiveData<PlainResponse>()
    val getLikeListNewsResponse: LiveData<PlainResponse> = _getLikeListNewsResponse

    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    var onUpdateListSize: ((Boolean) -> Unit)? = null

    init {
        // Loading results are ignored, so the LiveData keeps its last value while a request is
        // pending.
        _getLikesListSizeResponse.addSource(getLikesListSizeUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _getLikesListSizeResponse.value = it.response
                    socialDataManager.isLikesCountFetchNeeded = false
                    // Runs only after a successful size fetch, so the seen report never goes out
                    // on its own.
                    onLikeListNews()
                }
                is SocialResult.Error -> {
                    _errorMessage.value = it.message ?: ""
                }
                SocialResult.Loading -> { }
            }
        }
        _getLikeListNewsResponse.addSource(setLikeListNewsUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _getLikeListNewsResponse.value = it.response
                    // Marks the count as needing a refetch, and clearing passFlag means the next
                    // size fetch does not send the seen report again.
                    socialDataManager.isLikesCountFetchNeeded = true
                    socialDataManager.passFlagLikeListSeen = false
                }
                is SocialResult.Error -> {
                    _errorMessage.value = it.message ?: ""
                }
                SocialResult.Loading -> { }
            }
        }
    }

    private fun onLikeListNews() {
        if (socialDataManager.passFlagLikeListSeen) {
            setLikeListNewsUseCase.execute(Unit)
        }
    }

    fun getLikesListSize() = getLikesListSizeUseCase.execute(Unit)

}
