/*
 * Turns the use case's observed results into a response stream and an error stream for the
 * code-entry screen, and carries the loading dialog that screen shows and hides. The subscription
 * is made once in init, so calling valideCode only starts the work and its outcome arrives through
 * that source.
 */
package com.melvolio.app.ui.fortune.keyfiturk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.domain.fortune.FortuneRateUseCase
import com.melvolio.app.domain.fortune.KeyfiTurkParametre
import com.melvolio.app.domain.fortune.KeyfiTurkUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.widget.LoadingDialogView
import javax.inject.Inject

class KeyfiTurkViewModel @Inject constructor(
    var keyfiTurkUseCase: KeyfiTurkUseCase,
    var fortuneRateUseCase: FortuneRateUseCase,
    var loadingDialogView: LoadingDialogView
 ) : ViewModel() {

    private val _validCodeResponse = MediatorLiveData<ApiResponseBody>()
    val validCodeResponse: LiveData<ApiResponseBody> = _validCodeResponse

    /**
     * Public and mutable; the fragment reads its current value directly to detect a message left
     * from an earlier view.
     */
    val errorMessage = MediatorLiveData<String>()

    init {

        // Success data goes to the response stream and error text to errorMessage; any other
        // Result kind is ignored.
        _validCodeResponse.addSource(keyfiTurkUseCase.observe()) {
            when (it) {
                is Result.Success -> {
                    _validCodeResponse.value = it.data!!
                }
                is Result.Error -> {
                    errorMessage.postValue(it.errorMessage!!)
                }
                else -> {}
            }

        }

    }


    fun valideCode(parameterName: KeyfiTurkParametre) =
        keyfiTurkUseCase.execute(parameter = parameterName)


}
