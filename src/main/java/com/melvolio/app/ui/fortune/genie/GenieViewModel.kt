/*
 * Turns user actions on the genie fortune screen into use-case calls and republishes their results
 * as LiveData. In init, each use case's observable becomes the source of its own MediatorLiveData,
 * and successful results are unwrapped with !!, so a Success must carry non-null data. Errors from
 * the genie and custom-ad use cases go to one shared errorMessage, while errors from rating and
 * reading-with-ad are dropped. The send methods return nothing; callers observe the matching
 * LiveData for the outcome.
 */
package com.melvolio.app.ui.fortune.genie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.domain.CustomAdParametre
import com.melvolio.app.domain.CustomAdUseCase
import com.melvolio.app.domain.fortune.FortuneRate
import com.melvolio.app.domain.fortune.FortuneRateUseCase
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase
import com.melvolio.app.domain.fortune.FortuneReadingParametre
import com.melvolio.app.domain.fortune.GenieUseCase
import com.melvolio.app.manager.AdManager
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.GenieFortuneResponse
import com.melvolio.app.widget.LoadingDialogView

@Suppress("UNCHECKED_CAST")
class GenieViewModel(
    var genieUseCase: GenieUseCase,
    var fortuneRateUseCase: FortuneRateUseCase,
    var adManager: AdManager,
    var fortuneReadingAdUseCase: FortuneReadingAdUseCase,
    var loadingDialogView: LoadingDialogView,
    var customAdUseCase: CustomAdUseCase
) : ViewModel() {

    /**
     * Fed by two sources, so observers see only the latest error; a null message becomes an empty
     * string.
     */
    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _genieFortuneResponse = MediatorLiveData<GenieFortuneResponse>()
    val genieFortuneResponse: LiveData<GenieFortuneResponse> = _genieFortuneResponse

    private val _genieFortuneRateResponse = MediatorLiveData<ApiResponseBody>()
    val genieFortuneRateResponse: LiveData<ApiResponseBody> = _genieFortuneRateResponse

    private val _getFortuneReadingWithAd = MediatorLiveData<ApiResponseBody>()
    val getFortuneReadingWithAd: LiveData<ApiResponseBody> = _getFortuneReadingWithAd

    private val _customAdResponse = MediatorLiveData<ApiResponseBody>()
    val customAdResponse: LiveData<ApiResponseBody> = _customAdResponse

    init {

        _genieFortuneResponse.addSource(genieUseCase.observe()) {
            when (it) {
                is Result.Success -> _genieFortuneResponse.value = it.data!!
                is Result.Error -> _errorMessage.value = it.errorMessage ?: ""
                else -> {}
            }
        }

        _genieFortuneRateResponse.addSource(fortuneRateUseCase.observe()) {
            when (it) {
                is Result.Success -> _genieFortuneRateResponse.value = it.data!!
                is Result.Error -> {
                    // errors are ignored here
                }
                else -> {}
            }
        }

        _getFortuneReadingWithAd.addSource(fortuneReadingAdUseCase.observe()) {
            when (it) {
                is Result.Success -> _getFortuneReadingWithAd.value = it.data!!

                is Result.Error -> {
                    // errors are ignored here
                }
                else -> {}
            }
        }

        // Only Success and Error are handled; because this when is a statement, any other Result
        // state does nothing.
        _customAdResponse.addSource(customAdUseCase.observe()) {
            when (it) {
                is Result.Success -> {
                    _customAdResponse.value = it.data!!
                }
                is Result.Error -> _errorMessage.value = it.errorMessage ?: ""
            }
        }

    }

    /**
     * The result arrives via genieFortuneResponse, and a failure arrives via errorMessage.
     */
    fun sendGenieFortune() {
        genieUseCase.execute("")
    }

    /**
     * Failures stay invisible to the UI because the init block ignores Error for this use case.
     */
    fun sendFortuneRate(fortuneId: String, point: Int, comment: String) {
        fortuneRateUseCase.execute(FortuneRate(fortuneId, point, comment))
    }

    /**
     * The outcome shows up only in getFortuneReadingWithAd; errors are not surfaced.
     */
    fun sendAdToReading(fortuneId: String, productType: ProductType, adRewardType: Int) {
        fortuneReadingAdUseCase.execute(FortuneReadingParametre(fortuneId, productType, adRewardType))
    }

    /**
     * Nullable ids are passed through unchanged, and errors reach errorMessage.
     */
    fun customAdReport(fortuneId: String?, type: Int, productId: Int?, contentId: Int?) {
        customAdUseCase.execute(CustomAdParametre(fortuneId, type, productId, contentId))
    }

}
