/*
 * Exposes biorhythm data, reading-ad results, custom-ad report results and errors to the screen as
 * LiveData. Each use case publishes Result values through observe(), and the init block bridges
 * those streams into private MediatorLiveData, unwrapping Success data and routing failures. The
 * biorhythm request starts at construction, while sendAdToReading and customAdReport trigger the
 * other use cases, whose results come back through the sources registered in init.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.CustomAdParametre
import com.melvolio.app.domain.CustomAdUseCase
import com.melvolio.app.domain.fortune.BiorhythmUseCase
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase
import com.melvolio.app.domain.fortune.FortuneReadingParametre
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.BioRhtymResponse
import com.melvolio.app.widget.LoadingDialogView

class BiorhytmViewModel constructor(
    var preferenceStorage: PreferenceStorage,
    var biorhythmUseCase: BiorhythmUseCase,
    var loadingDialogView: LoadingDialogView,
    var fortuneReadingAdUseCase: FortuneReadingAdUseCase,
    var remoteConfigDataSource: FirebaseRemoteConfigDataSource,
    var customAdUseCase: CustomAdUseCase,

    ): ViewModel() {

    /**
     * Mutable backing streams; the getters below expose them as read-only LiveData, so only this
     * class posts values.
     */
    private val _customAdResponse = MediatorLiveData<ApiResponseBody>()
    private val _getBioRhtymResponse = MediatorLiveData<BioRhtymResponse>()
    private val _isError = MediatorLiveData<Result.Error>()
    private val _getFortuneReadingWithAd = MediatorLiveData<ApiResponseBody>()

    val customAdResponse: LiveData<ApiResponseBody> get() = _customAdResponse
    val getBioRhtymResponse: LiveData<BioRhtymResponse> get() = _getBioRhtymResponse
    val errorMessage: LiveData<Result.Error> get() = _isError
    val getFortuneReadingWithAd: LiveData<ApiResponseBody> get() = _getFortuneReadingWithAd

    init {
        // Starts the biorhythm request as soon as the ViewModel is created, so the screen makes no
        // separate load call.
        biorhythmUseCase.execute(1)
        _getBioRhtymResponse.addSource(biorhythmUseCase.observe()){
            when(it){
                is Result.Success -> _getBioRhtymResponse.value = it.data!!
                is Result.Error -> errorMessageHandler(it)
            }
        }

        _getFortuneReadingWithAd.addSource(fortuneReadingAdUseCase.observe()){
            when(it){
                is Result.Success -> _getFortuneReadingWithAd.value = it.data!!
                is Result.Error -> _isError.value = it
            }
        }

        // Only successes are forwarded; an Error is matched but produces no update, so
        // customAdResponse stays silent on failure.
        _customAdResponse.addSource(customAdUseCase.observe()){
            when(it){
                is Result.Success -> _customAdResponse.value = it.data!!
                is Result.Error ->  false
            }
        }

    }


    /**
     * Publishes the error and hides the loading dialog, so a failed biorhythm load does not leave
     * the dialog showing; reading-ad errors set _isError directly without hiding it.
     */
    private fun errorMessageHandler(result: Result.Error){
        _isError.value = result
        loadingDialogView.hide()
    }

    /**
     * The outcome arrives later through getFortuneReadingWithAd or errorMessage, not as a return
     * value.
     */
    fun sendAdToReading(fortuneId: String, productType: ProductType, adRewardType : Int){
        fortuneReadingAdUseCase.execute(FortuneReadingParametre(fortuneId = fortuneId, productType = productType, adRewardType = adRewardType))
    }

    fun customAdReport(fortuneId: String?, type: Int, productId: Int?, contentId: Int?){
        customAdUseCase.execute(CustomAdParametre(fortuneId=fortuneId,type=type,productId=productId,contentId=contentId))
    }

}
