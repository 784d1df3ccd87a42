/*
 * Fetches the motivational reading list through the use case and publishes the result as LiveData
 * for the screen to observe. On success, the result is rewrapped into a new response that holds
 * only its inner data. On error, the message goes through errorMessageHandler, which publishes it
 * and hides the loading dialog. Any other Resource case changes nothing.
 */
package com.melvolio.app.ui.motivational.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.fortune.MotivationalReadingListUseCase
import com.melvolio.app.model.api.MotivationalReadingListResponse
import com.melvolio.app.util.Resource
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.launch

class MotivationalReadingListViewModel(
    private var motivationalReadingListUseCase: MotivationalReadingListUseCase,
    var preferenceStorage: PreferenceStorage,
    var loadingDialogView: LoadingDialogView,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {

    /**
     * A null message is published as an empty string, so a Resource.Error whose message is null
     * still gives observers of errorMessage the value "" rather than null.
     */
    private fun errorMessageHandler(errorMessage: String?) {
        _isError.value = errorMessage ?: ""
        loadingDialogView.hide()
    }


    private val _isError = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _isError

    val _motivationalReadingListResponse =  MutableLiveData<MotivationalReadingListResponse>()
    val motivationalReadingListResponse: LiveData<MotivationalReadingListResponse>
        get() = _motivationalReadingListResponse


    fun getMotivationalReadingList() {
        // viewModelScope runs on the main dispatcher, which is why setting .value directly below
        // is allowed. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val response = motivationalReadingListUseCase.getMotivationalReadingList()
            if (response is Resource.Success) {
                val data = response.data
                // If the success payload or its data is null, observers still receive a response
                // object, with null inside it.
                _motivationalReadingListResponse.value = MotivationalReadingListResponse(data?.data)
            } else if (response is Resource.Error) {
                errorMessageHandler(response.message)
            }
        }
    }


}
