/*
 * Sends fortune requests through a use case and exposes the outcome as LiveData for the screen.
 * sendFortuneExpress only starts the request. The result comes back through the use case's
 * observable stream, which init wires into a MediatorLiveData. Success data goes to
 * getFortuneExpressResponse and failure text to errorMessage, so the UI must watch both.
 */
package com.melvolio.app.ui.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.domain.fortune.FortuneAdParameters
import com.melvolio.app.domain.fortune.FortuneExpressUseCase
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.widget.LoadingDialogView

class FortuneSuccessViewModel(
    val loadingDialogView: LoadingDialogView,
    val fortuneExpressUseCase: FortuneExpressUseCase,
    var preferenceStorage: PreferenceStorage
) : ViewModel() {

    private val _isError = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _isError

    private val _getFortuneExpressResponse = MediatorLiveData<CoreApiResponseBody?>()
    val getFortuneExpressResponse: LiveData<CoreApiResponseBody?> get() = _getFortuneExpressResponse
    /**
     * Returns the mutable mediator itself, so callers can set or clear the response value
     * directly.
     */
    fun get_getFortuneExpressResponse() = _getFortuneExpressResponse

    init {
        // MediatorLiveData only listens to its sources while it has active observers. Errors
        // therefore reach errorMessage only when getFortuneExpressResponse is being observed.
        _getFortuneExpressResponse.addSource(fortuneExpressUseCase.observe()) { result ->
            when (result) {
                is CoreResult.Success -> get_getFortuneExpressResponse().value = result.data
                is CoreResult.Error -> _isError.value = result.message ?: ""
                else -> {}
            }
        }
    }

    /**
     * The arguments are passed to FortuneAdParameters in a different order: id, send type, then
     * checkpoint.
     */
    fun sendFortuneExpress(fortuneId: String?, checkPoint: Int, fortuneSendType: ProductType) {
        fortuneExpressUseCase.execute(
            FortuneAdParameters(
                fortuneId,
                fortuneSendType,
                checkPoint
            )
        )
    }


}
