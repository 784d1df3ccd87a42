/*
 * Turns fortune-question requests into observable UI state. Callers invoke fortuneQuestion, which
 * hands the use case a FortuneQuestio built from its arguments. The results the use case exposes
 * through observe() are routed in init to the LiveData outputs. A success publishes the response
 * data; an error publishes both a plain message and an ApiResponseBody carrying the server message
 * and code.
 */
package com.melvolio.app.ui.fortune.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.fortune.FortuneQuestio
import com.melvolio.app.domain.fortune.FortuneQuestionUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.QuestionOrAnswerResponse
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView

class QuestionViewModel(
    var preferenceStorage: PreferenceStorage,
    var loadingDialogView: LoadingDialogView,
    var fortuneQuestionUseCase: FortuneQuestionUseCase,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource
): ViewModel() {
    private val _isError = MediatorLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _isError

    private val _getFortuneQuestion =
        MediatorLiveData<QuestionOrAnswerResponse>()
    val getFortuneQuestion: LiveData<QuestionOrAnswerResponse>
        get() = _getFortuneQuestion

    private val _getFortuneQuestionError = MutableLiveData<ApiResponseBody>()
    val getFortuneQuestionError: LiveData<ApiResponseBody>
        get() = _getFortuneQuestionError

    init {
        // Registered once at construction, and a MediatorLiveData only listens to its sources
        // while it has an active observer. So both success and error outputs update only while
        // getFortuneQuestion itself is observed.
        _getFortuneQuestion.addSource(fortuneQuestionUseCase.observe()) {
            if (it is Result.Success) {
                // A success with null data throws here; any Result type other than Success or
                // Error is ignored.
                _getFortuneQuestion.value = it.data!!
            } else if (it is Result.Error) {
                _isError.value = it.errorMessage!!
                _getFortuneQuestionError.value = ApiResponseBody().also { model ->
                    model.serverMessage = it.errorMessage
                    // A missing messageCode is stored as 0.
                    model.code = it.messageCode ?: 0
                }
            }
        }
    }

    /**
     * Returns nothing; question becomes selectedTextId and cardCount becomes type, and the outcome
     * arrives later through the LiveData fields above.
     */
    fun fortuneQuestion(fortuneId: String, question: String?, cardCount: Int) {
        fortuneQuestionUseCase.execute(
            parameters = FortuneQuestio(
                fortuneId = fortuneId,
                selectedTextId = question,
                type = cardCount
            )
        )
    }
}
