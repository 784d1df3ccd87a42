/*
 * Relays promo-code results from PromoCodeUseCase to observers. The init block subscribes once to
 * the use case's observed stream, and promoCode only starts a run whose outcome comes back through
 * that stream. A Success puts its data on getPromoCodeResponse, an Error puts its message on
 * errorMessage, and any other result kind is ignored.
 */
package com.melvolio.app.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.user.PromoCodeUseCase
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView

class StoreViewModel(
    var loadingDialogView: LoadingDialogView,
    var inAppManager: InAppManager,
    val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    var preferenceStorage: PreferenceStorage,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private var promoCodeUseCase: PromoCodeUseCase

) : ViewModel() {

    val _isError: MediatorLiveData<String> = MediatorLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _isError

    private val _getPromoCodeResponse: MediatorLiveData<CoreApiResponseBody> =
        MediatorLiveData<CoreApiResponseBody>()
    val getPromoCodeResponse: LiveData<CoreApiResponseBody>
        get() = _getPromoCodeResponse

    /**
     * The source is registered at construction, so results of any later promoCode call reach the
     * mediator; MediatorLiveData forwards them only while it has an active observer.
     */
    init {
        val source = promoCodeUseCase.observe()
        _getPromoCodeResponse.addSource(source) { result: CoreResult<CoreApiResponseBody> ->

            when (result) {
                is CoreResult.Success -> {
                    _getPromoCodeResponse.value = result.data

                }
                is CoreResult.Error -> {
                    _isError.value = result.message

                }

                else -> {

                }
            }


        }
    }

    /**
     * Returns nothing; the outcome arrives later through getPromoCodeResponse or errorMessage.
     */
    fun promoCode(code:String){
        promoCodeUseCase.execute(code)
    }
}
