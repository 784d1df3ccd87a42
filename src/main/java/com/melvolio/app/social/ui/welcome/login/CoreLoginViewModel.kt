/*
 * Runs the core login request and publishes each outcome two ways: as a CoreLoginState in a
 * StateFlow and through optional callbacks. Construction starts a login at once when the saved
 * state holds an Int under the key built from the stored user id. Otherwise a caller must invoke
 * loginWithCore. The use case's flow is collected in viewModelScope, so collection ends when the
 * view model is cleared.
 */
package com.melvolio.app.social.ui.welcome.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.domain.user.signin.GetCoreLoginUseCase
import com.melvolio.app.social.model.coreapi.CoreUser
import com.melvolio.app.util.Resource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoreLoginViewModel(
    private val getCoreLoginUseCase: GetCoreLoginUseCase,
    savedStateHandle: SavedStateHandle,
    preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * Both callbacks receive the CoreUser nested inside the response body. Assigning them after
     * construction only catches results emitted afterwards.
     */
    var onSuccess: ((CoreUser?) -> Unit)? = null
    var onError: ((CoreUser?) -> Unit)? = null

    private val _coreLoginResponse = MutableStateFlow(CoreLoginState())
    val coreLoginResponse: StateFlow<CoreLoginState> = _coreLoginResponse.asStateFlow()

    init {
        // The user id stored in the saved state triggers an immediate login
        savedStateHandle.get<Int>(preferenceStorage.userIDInt.toString())?.let { id ->
            loginWithCore(id)
        }
    }

    /**
     * Each call starts a separate collection. Two calls run two requests, and whichever emits last
     * decides the state.
     */
    fun loginWithCore(id: Int) {
        getCoreLoginUseCase.invoke(id).onEach {
            // Only Success and Error change the state; any other Resource case is ignored.
            when (it) {
                is Resource.Success -> {
                    // A new state replaces the old one whole, so an earlier error is cleared by a
                    // success and vice versa.
                    _coreLoginResponse.value = CoreLoginState(data = it.data)
                    onSuccess?.invoke(it.data?.data)
                }
                is Resource.Error -> {
                    _coreLoginResponse.value = CoreLoginState(error = it.message)
                    // The error callback still gets whatever user the error Resource carries,
                    // which may be null.
                    onError?.invoke(it.data?.data)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
