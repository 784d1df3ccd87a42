/*
 * Forwards fortune-question and fate-card requests to two use cases and republishes their Result
 * streams as LiveData. Each Success goes to that request's own LiveData, each Error message goes
 * to one shared error LiveData, and Loading is dropped. Both relays are registered in init, and a
 * MediatorLiveData forwards from its sources only while it has an active observer. The UI must
 * therefore observe the matching response LiveData, not just errorMessage, before calling
 * fortuneQuestion or sendFateFortune.
 */
package com.melvolio.app.ui.reading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.fortune.FateCardCreateParam
import com.melvolio.app.domain.fortune.FateCardCreateUseCase
import com.melvolio.app.domain.fortune.FortuneQuestio
import com.melvolio.app.domain.fortune.FortuneQuestionUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FateCardResponse
import com.melvolio.app.model.api.QuestionOrAnswerResponse
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView

class ReadingFortuneViewModel constructor(var preferenceStorage: PreferenceStorage,
                                                     val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
                                                     var loadingDialogView: LoadingDialogView,
                                                     var fortuneQuestionUseCase: FortuneQuestionUseCase,
                                                     var firebaseAnalyticsHelper: FirebaseAnalyticsHelper, var fateCardCreateUseCase: FateCardCreateUseCase): ViewModel() {

    /**
     * Shared error sink for both use cases; it has no sources of its own, is written only from the
     * two relay callbacks below, and holds just the latest message from either request.
     */
    val _isError = MediatorLiveData<String>()


    private val _getFortuneReadingWithCredits = MediatorLiveData<ApiResponseBody>()
    val getFortuneReadingWithCredits: LiveData<ApiResponseBody>
        get() = _getFortuneReadingWithCredits

    private val _getFortuneQuestion = MediatorLiveData<QuestionOrAnswerResponse>()
    val getFortuneQuestion: LiveData<QuestionOrAnswerResponse>
        get() = _getFortuneQuestion

    private val _getFateCardCreateResponse = MediatorLiveData<FateCardResponse>()
    val getFateCardCreateResponse: LiveData<FateCardResponse>
        get() = _getFateCardCreateResponse

    init {
        // This callback runs only while getFateCardCreateResponse has an active observer, so a
        // fate-card error reaches errorMessage only if that LiveData is being observed.
        _getFateCardCreateResponse.addSource(fateCardCreateUseCase.observe()) { response ->

            when (response) {
                is Result.Success -> {
                    // Setting value directly requires this callback to run on the main thread,
                    // which MediatorLiveData source callbacks do.
                    _getFateCardCreateResponse.value = response.data

                }
                is Result.Error -> {
                    _isError.value = response.errorMessage
                }
                is Result.Loading -> {
                }
            }
        }

        _getFortuneQuestion.addSource(fortuneQuestionUseCase.observe()) {
            when (it) {
                is Result.Success -> {
                    // Success data is asserted non-null here, so a Success carrying null throws a
                    // NullPointerException instead of posting.
                    _getFortuneQuestion.value = it.data!!

                }
                is Result.Error -> {
                    // Errors from both use cases share one LiveData, so an observer cannot tell
                    // from the message alone which request failed.
                    _isError.value = it.errorMessage
                }
                is Result.Loading -> {
                }
            }
        }
    }

    val errorMessage: LiveData<String>
        get() = _isError

    /**
     * Returns nothing. The answer arrives later through getFortuneQuestion, or a message through
     * errorMessage, and the arguments are passed into FortuneQuestio unchanged, nulls included.
     */
    fun fortuneQuestion(fortuneQuestionText: String?, visitor_fortune_id: String?, language_id: Int){
        fortuneQuestionUseCase.execute(FortuneQuestio(fortuneQuestionText,visitor_fortune_id,language_id))
    }

    /**
     * The outcome arrives later through getFateCardCreateResponse on success or errorMessage on
     * failure, and nothing reaches either unless the relays in init are being observed.
     */
    fun sendFateFortune(fortuneId: String){

        fateCardCreateUseCase.execute(FateCardCreateParam(fortuneId))

    }

}
