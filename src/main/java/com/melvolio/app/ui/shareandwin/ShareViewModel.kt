/*
 * Exposes two server results as LiveData. getResource fetches a resource list in a coroutine.
 * Share results come from ShareAndWinUseCase's observable stream, which init subscribes to.
 * Failures from both paths are sent to one errorMessage stream. getShare only starts the use case,
 * and its outcome arrives later through that subscription.
 */
package com.melvolio.app.ui.shareandwin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.domain.ResourceListUseCase
import com.melvolio.app.domain.ShareAndWinUseCase
import com.melvolio.app.model.api.ResourceListResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.Resource
import kotlinx.coroutines.launch

class ShareViewModel(private var resourceListUseCase: ResourceListUseCase,
                     private val shareAndWinUseCase: ShareAndWinUseCase
                    ): ViewModel() {

    private val _resourceListResponse = MutableLiveData<ResourceListResponse>()
    val resourceListResponse: LiveData<ResourceListResponse> get() = _resourceListResponse

    private val _shareResponse = MediatorLiveData<CoreApiResponseBody>()
    val shareResponse: LiveData<CoreApiResponseBody> get() = _shareResponse

    val _isError = MediatorLiveData<String>()
    val errorMessage: LiveData<String> get() = _isError

    /**
     * MediatorLiveData listens to its sources only while it has an active observer. So share
     * results and share errors are delivered only while something observes shareResponse.
     */
    init {
        //Listen to Result to update shareResponse
        _shareResponse.addSource(shareAndWinUseCase.observe()) { result ->
            when (result) {
                is CoreResult.Success -> _shareResponse.value = (result.data)
                is CoreResult.Error -> _isError.value = result.message
                else -> {}
            }
        }
    }

    fun getResource(providerId:Int) {
        // viewModelScope runs on the main thread and is cancelled when the ViewModel is cleared.
        // That lets the result be assigned with .value after getResource returns.
        viewModelScope.launch {
            val result = resourceListUseCase.getResource(providerId)
            when (result) {
                is Resource.Success -> _resourceListResponse.value = result.data
                is Resource.Error -> _isError.value = (result.message)
                else -> {}
            }
        }
    }
    fun getShare(revokeId :Int?) {
        shareAndWinUseCase.execute(revokeId)
    }
}
