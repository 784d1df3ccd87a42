/*
 * Runs game checkpoint and reward requests and publishes each outcome as LiveData. Checkpoint
 * posts go through a use case whose results come back through a MediatorLiveData set up in init.
 * Reward calls instead run in viewModelScope coroutines that await a Resource and write the result
 * directly. Both paths put failures into the shared errorResponse, so that stream alone does not
 * show which request failed. On success the inner data field of the response body is rewrapped in
 * GameRewardResponse or TierRewardsResponse.
 */
package com.melvolio.app.ui.unity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.domain.coreUseCase.GameCheckPointUseCase
import com.melvolio.app.domain.coreUseCase.GameUseCase
import com.melvolio.app.model.api.GameRewardResponse
import com.melvolio.app.model.api.TierRewardsResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.Resource

import kotlinx.coroutines.launch

class GameViewModel(
    private val gameCheckPointUseCase: GameCheckPointUseCase,
    private val gameUseCase: GameUseCase
) : ViewModel() {

    private val _checkPointResponse = MediatorLiveData<CoreApiResponseBody?>()
    val checkPointResponse: LiveData<CoreApiResponseBody?> get() = _checkPointResponse

    private val _tierRewardResponse = MutableLiveData<GameRewardResponse?>()
    val tierRewardResponse: LiveData<GameRewardResponse?> = _tierRewardResponse

    private val _levelRewardResponse = MutableLiveData<GameRewardResponse?>()
    val levelRewardResponse: LiveData<GameRewardResponse?> = _levelRewardResponse

    private val _tierRewardsResponse = MutableLiveData<TierRewardsResponse?>()
    val tierRewardsResponse: LiveData<TierRewardsResponse?> = _tierRewardsResponse

    private val _errorResponse = MutableLiveData<String?>()
    val errorResponse: LiveData<String?> = _errorResponse

    init {
        // The mediator listens to the use case stream only while checkPointResponse has active
        // observers. Checkpoint errors are lost when nobody is observing it.
        _checkPointResponse.addSource(gameCheckPointUseCase.observe()) { result ->
            when (result) {
                is CoreResult.Success -> _checkPointResponse.value = result.data
                is CoreResult.Error -> _errorResponse.value = result.message
                else -> {}
            }
        }
    }

    /**
     * Returns at once; the result arrives later through checkPointResponse or errorResponse.
     */
    fun postCheckPoint(checkPoint: String?) {
        gameCheckPointUseCase.execute(checkPoint)
    }

    fun postTierReward(level: String?) {
        // The coroutine is cancelled when the ViewModel is cleared, so a late response is never
        // published.
        viewModelScope.launch {
            // If response.data is null, the safe call still posts a wrapper holding null instead
            // of skipping the update.
            val response = gameUseCase.postTierReward(level)
            // Any Resource other than Success or Error is ignored, and no LiveData changes.
            when (response) {
                is Resource.Success -> _tierRewardResponse.value =
                    GameRewardResponse(response.data?.data)

                is Resource.Error -> _errorResponse.value = response.message
                else -> {}
            }
        }
    }

    /**
     * Follows the same flow as postTierReward but writes to levelRewardResponse. Tier and level
     * results arrive on separate streams.
     */
    fun postLevelReward(level: String?) {
        viewModelScope.launch {
            val response = gameUseCase.postLevelReward(level)
            when (response) {
                is Resource.Success -> _levelRewardResponse.value =
                    GameRewardResponse(response.data?.data)

                is Resource.Error -> _errorResponse.value = response.message
                else -> {}
            }
        }
    }

    /**
     * Fetches the full tier reward list. It sends no level and publishes a TierRewardsResponse.
     */
    fun getTierRewards() {
        viewModelScope.launch {
            val response = gameUseCase.getTierRewards()
            when (response) {
                is Resource.Success -> _tierRewardsResponse.value =
                    TierRewardsResponse(response.data?.data)

                is Resource.Error -> _errorResponse.value = response.message
                else -> {}
            }
        }
    }
}
