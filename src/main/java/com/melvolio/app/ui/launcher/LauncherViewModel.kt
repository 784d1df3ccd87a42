/*
 * Turns the landing use case's results into a loading flag and a token-login use case's results
 * into a login response, both exposed to the UI as LiveData. The init block registers both use
 * cases' observable results as sources of MediatorLiveData fields. Calling loginWithToken starts
 * the login, and its outcome arrives later on getLoginWithToken. A source only forwards values
 * while its mediator has an active observer, so the UI must observe these fields to receive
 * updates.
 */
package com.melvolio.app.ui.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.LandingMainUseCase
import com.melvolio.app.domain.login.LoginWithTokenUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.LandingResponse
import com.melvolio.app.model.api.LoginResponse

class LauncherViewModel(
    val preferenceStorage: PreferenceStorage,
    private val useCase: LandingMainUseCase,
     var loginWithTokenUseCase: LoginWithTokenUseCase
) : ViewModel() {

    private val _isLoading = MediatorLiveData<Boolean>()
    val isLoading :LiveData<Boolean> = _isLoading

    private val _getLoginWithToken = MediatorLiveData<LoginResponse>()
    val getLoginWithToken :LiveData<LoginResponse> = _getLoginWithToken

    private val _launchDestination = MediatorLiveData<LandingResponse>()


    init {
        _isLoading.addSource(
            useCase.observe(),
            object : Observer<Result<LandingResponse>?> {
                override fun onChanged(result: Result<LandingResponse>?) {
                    // isLoading is true only while the latest landing result is Loading; any other
                    // result, including null, posts false.
                    _isLoading.postValue(result is Result.Loading)
                }
            }

        )

        _getLoginWithToken.addSource(
            loginWithTokenUseCase.observe(),
            object : Observer<Result<LoginResponse>?> {
                override fun onChanged(result: Result<LoginResponse>?) {
                    // Only Success reaches observers; Loading and Error are dropped, so
                    // getLoginWithToken keeps holding the last successful response.
                    when (result) {
                        is Result.Success<LoginResponse> ->{
                            _getLoginWithToken.value =  result.data!!
                        }
                        else -> {}
                    }

                }

            }
        )
    }

    /**
     * Nothing is returned here; the result is delivered through the source registered in init.
     */
    fun loginWithToken(token:String){
        loginWithTokenUseCase.execute(token)
    }
}
