/*
 * Turns each result of CustomReklamUseCase into a CustomReklamState posted to
 * customReklamResponse, carrying either the data or the error message.
 */
package com.melvolio.app.ui.customReklam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.CustomReklamUseCase
import com.melvolio.app.model.coreApi.CustomReklamState
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CustomReklamViewModel(
    private val customReklamUseCase: CustomReklamUseCase,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * Written only here; observers read it through the read-only customReklamResponse.
     */
    private val _customReklamResponse = MutableLiveData<CustomReklamState>()
    val customReklamResponse: LiveData<CustomReklamState> = _customReklamResponse

    /**
     * Every call starts another collection in viewModelScope; the state carries the answer or the
     * error message.
     */
    fun getCustomReklam() {
        // setValue needs the main thread, and launchIn(viewModelScope) collects on the main
        // dispatcher. Results other than Success or Error leave the state unchanged.
        customReklamUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // Success carries result.data with no error, while Error carries only
                    // result.message.
                    _customReklamResponse.setValue(CustomReklamState(data = result.data))
                }
                is Resource.Error -> {
                    _customReklamResponse.setValue(CustomReklamState(error = result.message))
                }
                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }
}
