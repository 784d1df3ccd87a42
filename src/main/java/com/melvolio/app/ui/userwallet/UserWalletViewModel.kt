/*
 * Fetches the wallet through UserWalletUseCase for signed-in users. Success goes into
 * userWalletResponse and error messages into userWalletErrorMessage, and the wallet is cached in
 * PreferenceStorage.
 */
package com.melvolio.app.ui.userwallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.coreUseCase.UserWalletUseCase
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class UserWalletViewModel @Inject constructor(
    var userWalletUseCase: UserWalletUseCase,
    var preferenceStorage: PreferenceStorage,
) : ViewModel() {

    private val _getUserWalletResponse = MutableLiveData<UserWalletResponse>()
    val userWalletResponse: LiveData<UserWalletResponse> = _getUserWalletResponse
    val _userWalletErrorResponse = MutableLiveData<String>()
    val userWalletErrorMessage: LiveData<String>
        get() = _userWalletErrorResponse

    fun getUserWallet() {
        // Signed-out users get no request and no LiveData update.
        if(preferenceStorage.isUserSignedIn()){
        // Each call launches another collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared. onEach runs on that scope's main dispatcher, which setValue
        // requires.
        userWalletUseCase.invoke().onEach {
            when (it) {
                is Resource.Success -> {
                    _getUserWalletResponse.value = UserWalletResponse(it.data?.data)
                    // Saves the wallet even when it is null.
                    preferenceStorage.setUserWallet(it.data?.data?.wallet)
                }
                is Resource.Error -> {
                    _userWalletErrorResponse.value = it.message
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
    }
}
