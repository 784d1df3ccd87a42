/*
 * Sends coffee ML data and log entries through two use cases and republishes their results as
 * LiveData for the fortune category screen. At construction, the ViewModel subscribes once to each
 * use case's observe() stream through a MediatorLiveData, so the outcome of any later execute call
 * reaches these fields. Fortune successes go to getFortuneCoffeeMLResponse, fortune errors go to
 * errorMessage, and log successes go to sendLogResponse.
 */
package com.melvolio.app.ui.fortune.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.fortune.FortuneCoffeeMLParameters
import com.melvolio.app.domain.fortune.FortuneCoffeeMLUseCase
import com.melvolio.app.domain.logs.LogsParameters
import com.melvolio.app.domain.logs.LogsUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FortuneResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.widget.LoadingDialogView

import java.util.ArrayList

class FortuneCategoryViewModel(var preferenceStorage: PreferenceStorage,
                               val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
                               val loadingDialogView: LoadingDialogView,
                               val fortuneCoffeeMLUseCase: FortuneCoffeeMLUseCase,
                               private var logsUseCase: LogsUseCase
) : ViewModel() {

    /**
     * Only fortune use case failures set this value; failures from the log use case never reach
     * it.
     */
    private val _isError = MediatorLiveData<Result.Error>()
    val errorMessage: LiveData<Result.Error>
        get() = _isError

    private val _getFortuneCoffeeMLResponse = MediatorLiveData<FortuneResponse>()
    val getFortuneCoffeeMLResponse: LiveData<FortuneResponse>
        get() = _getFortuneCoffeeMLResponse

    private val _sendLogResponse = MediatorLiveData<CoreApiResponseBody>()
    val sendLogResponse: LiveData<CoreApiResponseBody>
        get() = _sendLogResponse

    /**
     * A MediatorLiveData forwards source values only while it has an active observer, so results
     * flow once the screen observes the public properties.
     */
    init {
        val liveData = fortuneCoffeeMLUseCase.observe()

        // Any Result subtype other than Success or Error leaves both LiveData objects unchanged.
        _getFortuneCoffeeMLResponse.addSource(liveData) { result ->
            if (result is Result.Success) {
                _getFortuneCoffeeMLResponse.value = result.data
            } else if (result is Result.Error) {
                _isError.value = result
            }
        }

        val liveSendLogData = logsUseCase.observe()

        _sendLogResponse.addSource(liveSendLogData) { result ->
            if (result is CoreResult.Success) {
                _sendLogResponse.value = result.data
            } else if (result is CoreResult.Error) {
            }
        }

    }

    /**
     * The arguments are wrapped unchanged in FortuneCoffeeMLParameters. The result arrives later
     * through getFortuneCoffeeMLResponse or errorMessage, not as a return value.
     */
    fun sendFortuneCoffeeML(
        coffeeType: Int,
        baseImageFile: ArrayList<String>,
        mlScore: ArrayList<Float>,
        mlApproved: String
    ) {
        fortuneCoffeeMLUseCase.execute(FortuneCoffeeMLParameters(coffeeType, baseImageFile, mlScore, mlApproved))
    }
    /**
     * Only a successful response is published, on sendLogResponse.
     */
    fun sendLog(log: String, stream: String) {
        logsUseCase.execute(LogsParameters(log, stream))
    }
}
