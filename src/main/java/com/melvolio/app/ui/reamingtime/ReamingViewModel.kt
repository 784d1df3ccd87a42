/*
 * Fetches rewarded-ad data in viewModelScope through UserRewardAdsUseCase and passes the outcome
 * to observers. A success sets getRewardedAdsResponse and an error sets errorMessage. Any other
 * Resource state changes nothing.
 */
package com.melvolio.app.ui.reamingtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.UserRewardAdsParameter
import com.melvolio.app.domain.UserRewardAdsUseCase
import com.melvolio.app.model.api.RewardedAdModel
import com.melvolio.app.util.Resource
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.launch

class ReamingViewModel(
    var loadingDialogView: LoadingDialogView,
    var preferences: PreferenceStorage,
    private var userRewardAdsUseCase: UserRewardAdsUseCase,
) : ViewModel() {
    private val _getRewardedAdsResponse = MutableLiveData<RewardedAdModel>()
    /**
     * This is public and mutable, so code outside the ViewModel can also post messages.
     */
    val _isError = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _isError
    val getRewardedAdsResponse: LiveData<RewardedAdModel> get() = _getRewardedAdsResponse

    //Rewarded Ads
    fun getRewardedAds(type: Int? = 1, uniqueId: String?) {
        // Each call starts its own coroutine, so overlapping calls all post, and whichever
        // finishes last sets the final value.
        viewModelScope.launch {
            when (val response = userRewardAdsUseCase.adsRewards(
                UserRewardAdsParameter(type, uniqueId)
            )) {
                is Resource.Success -> {
                    // Assigning value directly works because viewModelScope runs on the main
                    // dispatcher.
                    _getRewardedAdsResponse.value = response.data
                }
                is Resource.Error -> {
                    _isError.value = response.message
                }
                else -> {}
            }
        }
    }
}
