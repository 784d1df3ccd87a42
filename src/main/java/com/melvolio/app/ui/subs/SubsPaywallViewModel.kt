/*
 * Loads subscription packages and posts a paywall request through two use cases, each call running
 * in its own viewModelScope coroutine. Each call has its own pair of LiveData, one for success
 * data and one for error messages, so observers should watch both of the pair. Resource results
 * other than Success or Error change nothing.
 */
package com.melvolio.app.ui.subs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.domain.SubsPackageUseCase
import com.melvolio.app.domain.coreUseCase.SubsPaywallUseCase
import com.melvolio.app.model.api.SubsPackageResponse
import com.melvolio.app.model.coreApi.SubscriptionPaywallResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.launch

class SubsPaywallViewModel(
    private val subsPaywallUseCase: SubsPaywallUseCase,
    private val subsPackageUseCase: SubsPackageUseCase
) : ViewModel() {

    /**
     * Each private mutable holder is exposed only as a read-only LiveData, so only this ViewModel
     * can publish values.
     */
    private val _subsPaywallResponse = MutableLiveData<SubscriptionPaywallResponse>()
    val subsPaywallResponse: LiveData<SubscriptionPaywallResponse> get() = _subsPaywallResponse


    private val _subsPaywallErrorResponse = MutableLiveData<String>()
    val subsPaywallErrorResponse: LiveData<String> get() = _subsPaywallErrorResponse

    private val _subsPackageResponse = MutableLiveData<SubsPackageResponse>()
    val subsPackageResponse: LiveData<SubsPackageResponse> get() = _subsPackageResponse


    private val _subsPackageErrorResponse = MutableLiveData<String>()
    val subsPackageErrorResponse: LiveData<String> get() = _subsPackageErrorResponse

    fun getSubsPackage() {
        // A new coroutine starts on every call and earlier ones are not cancelled. With
        // overlapping calls, whichever finishes last sets the value.
        viewModelScope.launch {
            when (val subsPackageResult = subsPackageUseCase.getSubsPackage()) {
                is Resource.Success -> {
                    // A success does not clear an earlier error value, and an error does not clear
                    // an earlier success, so both holders can hold values at once.
                    _subsPackageResponse.value = subsPackageResult.data
                }

                is Resource.Error -> {
                    _subsPackageErrorResponse.value = subsPackageResult.message
                }

                else -> {}
            }
        }

    }

    /**
     * A null id is passed to the use case unchanged, with no check here.
     */
    fun postSubsPaywall(id: Int?) {
        viewModelScope.launch {
            when (val subsPaywallResult = subsPaywallUseCase.postSubsPaywall(id)) {
                is Resource.Success -> {
                    // Setting value directly relies on viewModelScope running on the main
                    // dispatcher, where LiveData setValue is allowed.
                    _subsPaywallResponse.value = subsPaywallResult.data
                }

                is Resource.Error -> {
                    _subsPaywallErrorResponse.value = subsPaywallResult.message
                }

                else -> {}
            }
        }
    }
}
