/*
 * Loads daily moon data through DailyMoonUseCase and exposes it as LiveData. getDailyMoon collects
 * the use case's flow in viewModelScope. Success data goes to getDailyMoonResponse and Error
 * messages go to errorMessage, and all other results are ignored. Each call starts another
 * collection, and every collection stops when the ViewModel is cleared.
 */
package com.melvolio.app.ui.fortune.dailymoon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.domain.DailyMoonUseCase
import com.melvolio.app.model.api.DailyMoonResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DailyMoonViewModel(
    val dailyMoonUseCase: DailyMoonUseCase
) : ViewModel() {

    private val _getDailyMoonResponse = MutableLiveData<DailyMoonResponse>()
    val getDailyMoonResponse:LiveData<DailyMoonResponse> = _getDailyMoonResponse

    private val _isError = MutableLiveData<String>()
    val errorMessage:LiveData<String>
        get() = _isError


    fun getDailyMoon(){
        // The collection runs in viewModelScope, whose default dispatcher is the main thread, so
        // the setValue calls below are allowed.
        dailyMoonUseCase.invoke().onEach { result->
            when (result) {
                is Resource.Success -> {
                    _getDailyMoonResponse.setValue(result.data)
                }
                is Resource.Error -> {
                    _isError.setValue(result.message)
                }
                else ->{
                }
            }

        }.launchIn(viewModelScope)
    }

}
